package com.android.custom.priceinfo;

import android.app.Activity;

import java.util.ArrayList;

/**
 * Keeps the activities added to it so they can all be finished at once.
 */
public class AppManager {

	/**
	 * Created lazily on first call and shared by every caller.
	 */
	private static AppManager instance;
	private final ArrayList<Activity> mActivities = new ArrayList<Activity>();

	public static AppManager getAppManager() {
		if (instance == null) {
			instance = new AppManager();
		}
		return instance;
	}

	/**
	 * Duplicates are kept. An activity leaves the list only through finishAllActivity.
	 */
	public void addActivity(Activity activity) {
		mActivities.add(activity);
	}

	public void finishAllActivity() {
		for (Activity activity : mActivities) {
			activity.finish();
		}
		// Cleared so the finished activities are not held on to or finished a second time.
		mActivities.clear();
	}
}
