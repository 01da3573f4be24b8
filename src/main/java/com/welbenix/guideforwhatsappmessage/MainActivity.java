/*
 * Shows the home screen with a banner ad and one shared interstitial, and sends each button tap to
 * WebActivity with a bundled page URL under the "url" extra. Every wired button runs the same
 * steps: load the interstitial, attach a listener that shows it once loaded, then start
 * WebActivity at once without waiting for the ad. Back opens a dialog that either opens this app's
 * store page or closes the activity.
 */
package com.welbenix.guideforwhatsappmessage;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Home screen with seven buttons. Each tap opens WebActivity on a bundled HTML page and also
 * requests an interstitial. Only bt1 to bt7 get listeners, so bt8 never reacts.
 */
public class MainActivity extends Activity implements View.OnClickListener {
	/**
	 * Created in onCreate; onClick and displayInterstitial call it without a null check, so they
	 * rely on onCreate having run first.
	 */
	private InterstitialAd interstitialAd = null;
	/**
	 * Built once per activity and reused on every tap; it marks the emulator and the listed id as
	 * test devices.
	 */
	final AdRequest adRequest = new AdRequest.Builder()
			.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
			.addTestDevice("5554").build();
	Button bt1, bt2, bt3, bt4,bt5,bt6,bt7,bt8;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		final AdView adview = findViewById(R.id.adView);
		// The banner uses a plain request with no test devices, unlike the interstitial request.
		adview.loadAd(new AdRequest.Builder().build());
		// All buttons share this one interstitial, so each tap reloads it and replaces the
		// previous listener.
		interstitialAd = new InterstitialAd(getApplicationContext()); 
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		bt1 = findViewById(R.id.bt1);
		bt1.setOnClickListener(this);
		bt2 = findViewById(R.id.bt2);
		bt2.setOnClickListener(this);
		bt3 = findViewById(R.id.bt3);
		bt3.setOnClickListener(this);
		bt4 = findViewById(R.id.bt4);
		bt4.setOnClickListener(this);
		bt5 = findViewById(R.id.bt5);
		bt5.setOnClickListener(this);
		bt6 = findViewById(R.id.bt6);
		bt6.setOnClickListener(this);
		bt7 = findViewById(R.id.bt7);
		bt7.setOnClickListener(this);
		
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(this, WebActivity.class);
		switch (v.getId()) {
		case R.id.bt1:
			// startActivity below does not wait for this load; the listener shows the ad whenever
			// onAdLoaded fires.
			interstitialAd.loadAd(adRequest);
			interstitialAd.setAdListener(new AdListener() {
				public void onAdLoaded() {
					displayInterstitial();
				}
			});
			intent.putExtra("url", "file:///android_asset/index1.html");
			startActivity(intent);
			break;
		case R.id.bt2:
			interstitialAd.loadAd(adRequest);
			interstitialAd.setAdListener(new AdListener() {
				public void onAdLoaded() {
					displayInterstitial();
				}
			});
			intent.putExtra("url", "file:///android_asset/index2.html");
			startActivity(intent);
			break;
		case R.id.bt3:
			interstitialAd.loadAd(adRequest);
			interstitialAd.setAdListener(new AdListener() {
				public void onAdLoaded() {
					displayInterstitial();
				}
			});
			intent.putExtra("url", "file:///android_asset/index3.html");
			startActivity(intent);
			break;
		case R.id.bt4:
			interstitialAd.loadAd(adRequest);
			interstitialAd.setAdListener(new AdListener() {
				public void onAdLoaded() {
					displayInterstitial();
				}
			});
			intent.putExtra("url", "file:///android_asset/index4.html");
			startActivity(intent);
			break;
			
		case R.id.bt5:
			interstitialAd.loadAd(adRequest);
			interstitialAd.setAdListener(new AdListener() {
				public void onAdLoaded() {
					displayInterstitial();
				}
			});
			intent.putExtra("url", "file:///android_asset/index5.html");
			startActivity(intent);
			break;
		case R.id.bt6:
			interstitialAd.loadAd(adRequest);
			interstitialAd.setAdListener(new AdListener() {
				public void onAdLoaded() {
					displayInterstitial();
				}
			});
			intent.putExtra("url", "file:///android_asset/index6.html");
			startActivity(intent);
			break;
		case R.id.bt7:
			interstitialAd.loadAd(adRequest);
			interstitialAd.setAdListener(new AdListener() {
				public void onAdLoaded() {
					displayInterstitial();
				}
			});
			intent.putExtra("url", "file:///android_asset/index7.html");
			startActivity(intent);
			break;
		}
	}

	/**
	 * Does nothing until the ad has finished loading, which is why it is called from onAdLoaded.
	 */
	private void displayInterstitial() {
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}
	@Override
	public void onBackPressed() {
		// With setCancelable(false) the dialog closes only through Yes or No, not by Back or a tap
		// outside it.
		AlertDialog.Builder ab =new AlertDialog.Builder(this);
		ab.setCancelable(false);
		ab.setMessage("Do you want to close please rate this App?");
		ab.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// The store URL is built from this app's package name, and the activity stays open
				// behind the store page.
				startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse("http://play.google.com/store/apps/details?id="
								+ getPackageName())));
			}
		});
		ab.setNegativeButton("No", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				finish();
				
			}
		});
		ab.create().show();
	}
}
