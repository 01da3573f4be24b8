/*
 * Hosts one WebView as the whole screen and loads into it the address the launching intent carries
 * under "url".
 */
package com.welbenix.guideforwhatsappmessage;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows the bundled page whose address MainActivity hands on in the extra "url".
 */
public class WebActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView webView = new WebView(this);
		setContentView(webView);
		webView.loadUrl(getIntent().getStringExtra("url"));
	}
}
