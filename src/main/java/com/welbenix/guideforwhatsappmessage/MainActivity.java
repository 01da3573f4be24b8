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
 * requests an interstitial. Only bt1 to bt7 get listeners, so gam8 never reacts.
 */
public class MainActivity extends Activity implements View.OnClickListener {
	private InterstitialAd interstitialAds = null;
	/**
	 * Shared request for every interstitial on this screen. The emulator is registered as a test
	 * device.
	 */
	final AdRequest adRequest = new AdRequest.Builder()
			.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
			.addTestDevice("5554").build();
	Button gam1, gam2, gam3, gam4,gam5,gam6,gam7,gam8;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// The banner uses its own plain request, not adRequest.
		final AdView adview = (AdView) findViewById(R.id.adView);
		AdRequest adrequest = new AdRequest.Builder().build();
		adview.loadAd(adrequest);
		interstitialAds = new InterstitialAd(getApplicationContext()); 
		interstitialAds.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		gam1 = (Button) findViewById(R.id.bt1);
		gam1.setOnClickListener(this);
		gam2 = (Button) findViewById(R.id.bt2);
		gam2.setOnClickListener(this);
		gam3 = (Button) findViewById(R.id.bt3);
		gam3.setOnClickListener(this);
		gam4 = (Button) findViewById(R.id.bt4);
		gam4.setOnClickListener(this);
		gam5 = (Button) findViewById(R.id.bt5);
		gam5.setOnClickListener(this);
		gam6 = (Button) findViewById(R.id.bt6);
		gam6.setOnClickListener(this);
		gam7 = (Button) findViewById(R.id.bt7);
		gam7.setOnClickListener(this);
		
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(this, WebActivity.class);
		// Each case follows the same steps. It loads an ad, sets a listener that shows it once
		// loaded, and then starts WebActivity at once. The ad, if it arrives, appears after that
		// activity has been started.
		switch (v.getId()) {
		case R.id.bt1:
			interstitialAds.loadAd(adRequest);
			interstitialAds.setAdListener(new AdListener() {
				public void onAdLoaded() {
					displayInterstitial();
				}
			});
			intent.putExtra("url", "file:///android_asset/index1.html");
			startActivity(intent);
			break;
		case R.id.bt2:
			interstitialAds.loadAd(adRequest);
			interstitialAds.setAdListener(new AdListener() {
				public void onAdLoaded() {
					displayInterstitial();
				}
			});
			intent.putExtra("url", "file:///android_asset/index2.html");
			startActivity(intent);
			break;
		case R.id.bt3:
			interstitialAds.loadAd(adRequest);
			interstitialAds.setAdListener(new AdListener() {
				public void onAdLoaded() {
					displayInterstitial();
				}
			});
			intent.putExtra("url", "file:///android_asset/index3.html");
			startActivity(intent);
			break;
		case R.id.bt4:
			interstitialAds.loadAd(adRequest);
			interstitialAds.setAdListener(new AdListener() {
				public void onAdLoaded() {
					displayInterstitial();
				}
			});
			intent.putExtra("url", "file:///android_asset/index4.html");
			startActivity(intent);
			break;
			
		case R.id.bt5:
			interstitialAds.loadAd(adRequest);
			interstitialAds.setAdListener(new AdListener() {
				public void onAdLoaded() {
					displayInterstitial();
				}
			});
			intent.putExtra("url", "file:///android_asset/index5.html");
			startActivity(intent);
			break;
		case R.id.bt6:
			interstitialAds.loadAd(adRequest);
			interstitialAds.setAdListener(new AdListener() {
				public void onAdLoaded() {
					displayInterstitial();
				}
			});
			intent.putExtra("url", "file:///android_asset/index6.html");
			startActivity(intent);
			break;
		case R.id.bt7:
			interstitialAds.loadAd(adRequest);
			interstitialAds.setAdListener(new AdListener() {
				public void onAdLoaded() {
					displayInterstitial();
				}
			});
			intent.putExtra("url", "file:///android_asset/index7.html");
			startActivity(intent);
			break;
		}
	}

	private void displayInterstitial() {
		// show() is only called once an ad has loaded. An ad that failed or is still pending is
		// skipped without error.
		if (interstitialAds.isLoaded()) {
			interstitialAds.show();
		}
	}
	@Override
	public void onBackPressed() {
		AlertDialog.Builder ab =new AlertDialog.Builder(this);
		ab.setCancelable(false);
		ab.setMessage("Do you want to close please rate this App?");
		ab.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// "Yes" opens the store page for this package and leaves this activity open. Only
				// "No" finishes it.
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
