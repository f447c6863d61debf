/*
 * Boots the app under Robolectric and asks the package manager for the launch intent of the app's
 * own package. It then builds and fully sets up the activity class that intent names. Finally it
 * prints the application class, the activity class and an indented tree of every view in the
 * activity's window.
 */
package com.android.custom.priceinfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start in its host: launches the launcher activity as a phone's launcher would and
 * prints the screen. Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// If no activity is registered as the launcher, this gives null and the next line fails
		// with a NullPointerException.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		// setup() runs the activity through create, start, resume and becoming visible, so its
		// views exist before they are printed.
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
		System.out.println("Application: " + app.getClass().getName());
		System.out.println("On screen: " + activity.getClass().getName());
		print(activity.getWindow().getDecorView(), "");
	}

	private static void print(View view, String indent) {
		String line = indent + view.getClass().getSimpleName();
		// View.NO_ID is -1, so views without an id skip the name lookup.
		if (view.getId() > 0) {
			try {
				line += " #" + view.getResources().getResourceEntryName(view.getId());
			} catch (RuntimeException noName) {
				// a framework view without a name
			}
		}
		if (view instanceof TextView) {
			line += " \"" + ((TextView) view).getText() + "\"";
		}
		System.out.println(line);
		// Each level of nesting adds two spaces to the indent, so children of the decor view print
		// with two leading spaces.
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				print(group.getChildAt(i), indent + "  ");
			}
		}
	}
}
