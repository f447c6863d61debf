/*
 * onKeyDown compares each press with the last stored one and always returns true, so the key is
 * consumed whether or not the app exits. keyCode is not checked.
 */
package com.android.custom.priceinfo.ui;

import android.app.Activity;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.widget.Toast;

import com.android.custom.priceinfo.AppManager;
import com.android.custom.priceinfo.R;

/**
 * First Back shows a tip; a second Back within 2 seconds finishes every activity AppManager holds.
 */
public class DoubleClickExitHelper {

	private static final long EXIT_INTERVAL = 2000;
	private final Activity mActivity;
	private long mLastBackTime;

	public DoubleClickExitHelper(Activity activity) {
		mActivity = activity;
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		long now = SystemClock.uptimeMillis();
		// 0 means no earlier press. A press at 1000 ms is stored; one at 2500 ms is 1500 later and
		// exits, while one at 3500 ms would be stored and show the tip again.
		if (mLastBackTime != 0 && now - mLastBackTime < EXIT_INTERVAL) {
			AppManager.getAppManager().finishAllActivity();
		} else {
			mLastBackTime = now;
			Toast.makeText(mActivity, R.string.tip_double_click_exit, Toast.LENGTH_SHORT).show();
		}
		return true;
	}
}
