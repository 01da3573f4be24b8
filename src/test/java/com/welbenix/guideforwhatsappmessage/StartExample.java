/*
 * Follows the real start path: it asks the package manager for the launcher intent, builds that
 * activity, waits through AppTest.awaitNextStarted for the intent it starts, builds that one too,
 * then prints the labels of the buttons on that second screen. The launcher must therefore hand on
 * within the polling bound or the run fails with an AssertionError.
 */
package com.welbenix.guideforwhatsappmessage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app: runs the manifest's launcher activity, lets it hand on, and prints the screen
 * that then shows. Run it with mvn test -Dtest=StartExample.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Activity activity = start(intent);
		intent = AppTest.awaitNextStarted(activity);
		activity = start(intent);
		System.out.println("Screen: " + activity.getClass().getSimpleName());
		print(activity.findViewById(android.R.id.content));
	}

	@SuppressWarnings("unchecked")
	private static Activity start(Intent intent) throws ClassNotFoundException {
		// The class comes from the intent's component name, so the intent must be explicit; an
		// unknown name throws ClassNotFoundException.
		Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/**
	 * Walks the view tree depth first and prints only Buttons, in tree order; any other leaf view
	 * is skipped.
	 */
	private static void print(View view) {
		if (view instanceof Button) {
			System.out.println("  [" + ((Button) view).getText() + "]");
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
