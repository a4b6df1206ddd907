/*
 * Full-screen page viewer for callers that pass an address in the url extra. The page is loaded
 * once, in onCreate, into the WebView of activity_web.
 */
package com.brinodex.resumesender.ui.activities;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brinodex.resumesender.R;

/**
 * Shows the page whose address comes in the "url" extra.
 */
public class WebViewActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        WebView webView = findViewById(R.id.webView);
        // Links open here rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
