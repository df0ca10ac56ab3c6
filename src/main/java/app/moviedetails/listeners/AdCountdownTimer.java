/*
 * Runs a ten-second countdown over a dialog that shows a pre-roll web page. The page is loaded on
 * a tick, and when time runs out the dialog is dismissed and the media starts playing. The
 * activity's isLoading flag is shared state: onTick sets it after loading so later ticks skip
 * reloading, and onFinish clears it for the next countdown.
 */
package app.moviedetails.listeners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ui.AppConstants;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.moviedetails.MovieDetailsActivity;

public final class AdCountdownTimer extends CountDownTimer {
    public final MovieDetailsActivity activity;
    public final Dialog dialog;
    public final Media media;

    public AdCountdownTimer(MovieDetailsActivity activity, Dialog dialog, Media media) {
        // A total of 10000 ms with a 1000 ms interval gives roughly ten onTick calls before
        // onFinish.
        super(10000L, 1000L);
        this.activity = activity;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public final void onFinish() {
        this.dialog.dismiss();
        this.activity.playMedia(this.media);
        this.activity.isLoading = false;
        // Cancels and drops the activity's stored timer reference so the finished timer is not
        // held on to after playback starts.
        if (this.activity.countDownTimer != null) {
            CountDownTimer timer = this.activity.countDownTimer;
            timer.cancel();
            this.activity.countDownTimer = null;
        }

    }

    @Override
    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    public final void onTick(long millisUntilFinished) {
        // Load the pre-roll page only once per countdown
        if (!this.activity.isLoading) {
            WebView webView = (WebView) this.dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            WebSettings settings = webView.getSettings();
            // New windows and script-opened windows are turned off so the page stays inside this
            // one WebView.
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A non-empty configured URL wins. A null or empty one falls back to the base URL
            // followed by "webview".
            if (this.activity.settingsHolder.getSettings().getWebViewUrl() != null && !this.activity.settingsHolder.getSettings().getWebViewUrl().isEmpty()) {
                webView.loadUrl(this.activity.settingsHolder.getSettings().getWebViewUrl());
            } else {
                webView.loadUrl(AppConstants.mainBaseUrl + "webview");
            }

            this.activity.isLoading = true;
        }
    }
}
