package com.alsavex.alaelnet.ui.player.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plays an embedded stream: a web view on the page given in the "link" extra.
 */
public class EmbedActivity extends AppCompatActivity {

    public WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        WebSettings settings = webView.getSettings();
        // Embed players are script pages.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        // Pages the player opens stay in this view.
        webView.setWebViewClient(new WebViewClient());
        String link = getIntent().getStringExtra("link");
        if (link != null) {
            webView.loadUrl(link);
        }
    }
}
