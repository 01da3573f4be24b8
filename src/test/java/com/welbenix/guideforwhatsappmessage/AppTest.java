/*
 * Runs the app's screens under Robolectric and checks what each one starts or shows. The splash
 * test and StartExample share awaitNextStarted. The guide test takes each intent MainActivity
 * starts and builds a WebActivity from it, so each step from button to loaded page is checked. The
 * back test uses showBackDialog twice, once for each answer.
 */
package com.welbenix.guideforwhatsappmessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The app's jobs, one test each. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/** Waits, with a bound, for the activity to start another from its own thread. */
	static Intent awaitNextStarted(Activity activity) throws InterruptedException {
		// Idling first runs whatever is already posted to the main looper, such as the stub
		// interstitial's failure callback, before polling begins.
		shadowOf(Looper.getMainLooper()).idle();
		// At most 100 polls with 100 ms sleeps between them, so it gives up after about ten
		// seconds.
		for (int i = 0; i < 100; i++) {
			Intent next = shadowOf(activity).getNextStartedActivity();
			if (next != null) {
				return next;
			}
			Thread.sleep(100);
		}
		throw new AssertionError("no activity started");
	}

	@Test
	public void splashIgnoresBackThenOpensHomeWhenNoAdLoads() throws Exception {
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		splash.onBackPressed();
		// Back is pressed before the hand-on and must not finish the splash.
		assertFalse(splash.isFinishing());

		Intent next = awaitNextStarted(splash);
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		// The splash finishes once it hands on.
		assertTrue(splash.isFinishing());
	}

	@Test
	public void eachButtonOpensItsBundledGuide() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertNotNull(main.findViewById(R.id.adView));
		int[] buttons = { R.id.bt1, R.id.bt2, R.id.bt3, R.id.bt4, R.id.bt5, R.id.bt6, R.id.bt7 };
		// n counts from 1 because the pages are numbered from 1, so bt1 must open index1.html and
		// bt7 index7.html.
		for (int n = 1; n <= buttons.length; n++) {
			main.findViewById(buttons[n - 1]).performClick();
			Intent intent = shadowOf(main).getNextStartedActivity();
			assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
			String url = "file:///android_asset/index" + n + ".html";
			assertEquals(url, intent.getStringExtra("url"));

			WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
			// WebActivity sets the WebView as its entire content, so it is the first child of the
			// content frame.
			WebView view = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
			assertEquals(url, shadowOf(view).getLastLoadedUrl());
			// Opening the asset proves the page file exists; open throws if it does not.
			web.getAssets().open("index" + n + ".html").close();
		}
	}

	@Test
	public void backAsksToRateThenYesOpensStoreAndNoCloses() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		AlertDialog dialog = showBackDialog(main);
		assertEquals("Do you want to close please rate this App?",
				((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
		// Not cancelable, so the dialog can be left only through its buttons.
		assertFalse(shadowOf(dialog).isCancelable());

		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling lets the click's work run before the started intent is read.
		shadowOf(Looper.getMainLooper()).idle();
		Intent store = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals(Uri.parse("http://play.google.com/store/apps/details?id=" + main.getPackageName()),
				store.getData());
		// Rating opens the store but leaves the app running.
		assertFalse(main.isFinishing());

		// Back is pressed again to get a fresh dialog for the negative answer.
		showBackDialog(main).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(main.isFinishing());
	}

	/**
	 * The cast to the support AlertDialog fails if the back press shows any other kind of dialog.
	 */
	private static AlertDialog showBackDialog(MainActivity main) {
		main.onBackPressed();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}
}
