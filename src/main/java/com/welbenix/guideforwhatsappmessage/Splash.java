/*
 * Shows a tinted progress spinner while an interstitial loads, then opens MainActivity and
 * finishes. If the ad loads, it is shown, and closing it moves on. If loading fails, the spinner
 * is hidden and a background thread waits three seconds before moving on.
 */
package com.welbenix.guideforwhatsappmessage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Splash extends Activity {
	private InterstitialAd interstitial;
	AdRequest adRequest;
	RelativeLayout rl;
	ProgressBar progressBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		adRequest = new AdRequest.Builder().build();
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getResources().getString(
				R.string.interstial_ad_unit_id));
		interstitial.loadAd(adRequest);
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {

			}
		});
		progressBar = findViewById(R.id.pb);
		rl = findViewById(R.id.rl);
		progressBar.getIndeterminateDrawable().setColorFilter(
				getResources().getColor(R.color.wallet_holo_blue_light), PorterDuff.Mode.MULTIPLY);
		progressBar.setVisibility(View.VISIBLE);
		rl.setVisibility(View.VISIBLE);
		// Replaces the instance loaded above; from here on the field, displayInterstitial and the
		// callbacks below all refer to this second instance.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getResources().getString(
				R.string.interstial_ad_unit_id));

		interstitial.loadAd(adRequest);
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				displayInterstitial();
			}

			@Override
			public void onAdClosed() {
				progressBar.setVisibility(View.GONE);
				rl.setVisibility(View.GONE);
				startActivity(new Intent(Splash.this, MainActivity.class));
				finish();
				super.onAdClosed();
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				progressBar.setVisibility(View.GONE);
				rl.setVisibility(View.GONE);
				// The wait runs on a separate thread so the UI thread is not blocked.
				Thread splashScreenThread = new Thread() {
					public void run() {
						// If the thread is interrupted, both startActivity and finish are skipped,
						// and the splash stays on screen.
						try {

							// A 3000 ms pause, so after a failed load the home screen opens about
							// three seconds later.
							sleep(3000);
							startActivity(new Intent(Splash.this, MainActivity.class));
							finish();
						} catch (InterruptedException ex) {
							
						}
					}
				};
				splashScreenThread.start();
				super.onAdFailedToLoad(errorCode);
			}
		});
	}

	@Override
	public void onBackPressed() {
		// Back navigation is disabled while the splash screen is shown.
	}

	public void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}
}
