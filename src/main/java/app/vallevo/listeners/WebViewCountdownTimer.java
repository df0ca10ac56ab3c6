/*
 * Ten-second countdown, ticking every second, that shows a web page in a dialog before an episode
 * plays. A tick loads the page only while the adapter's webViewLoaded flag is false, then sets the
 * flag. When time runs out, it dismisses the dialog and loads the episode through the holder. It
 * then clears the flag and cancels and clears the adapter's stored timer.
 */
package app.vallevo.listeners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alsavex.alaelnet.R;

import app.episode.EpisodeDetail;
import app.ui.AppConstants;

public final class WebViewCountdownTimer extends CountDownTimer {

    public final EpisodesAdapter.EpisodeViewHolder holder;
    public final Dialog dialog;
    public final EpisodeDetail source;
    public final int position;

    public WebViewCountdownTimer(EpisodesAdapter.EpisodeViewHolder episodeViewHolder, Dialog dialog2, EpisodeDetail episodeDetail, int i) {
        // 10000 ms in total with a 1000 ms interval, so onTick runs about ten times; each run does
        // work only while webViewLoaded is false.
        super(10000, 1000);
        this.holder = episodeViewHolder;
        this.dialog = dialog2;
        this.source = episodeDetail;
        this.position = i;
    }

    @Override
    public final void onFinish() {
        this.dialog.dismiss();
        this.holder.loadEpisode(this.source, this.position);
        // Clearing the flag lets the next timer load the page again.
        this.holder.adapter.webViewLoaded = false;
        CountDownTimer timer = this.holder.adapter.countDownTimer;
        if (timer != null) {
            timer.cancel();
            this.holder.adapter.countDownTimer = null;
        }
    }

    @Override
    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    public final void onTick(long j) {
        if (!this.holder.adapter.webViewLoaded) {
            WebView webView = (WebView) this.dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            WebSettings settings = webView.getSettings();
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A null or empty configured link falls back to the main base URL with "webview"
            // appended.
            if (this.holder.adapter.settingsRepository.getSettings().getWebViewAdsLink() == null || this.holder.adapter.settingsRepository.getSettings().getWebViewAdsLink().isEmpty()) {
                webView.loadUrl(AppConstants.mainBaseUrl + "webview");
            } else {
                webView.loadUrl(this.holder.adapter.settingsRepository.getSettings().getWebViewAdsLink());
            }
            this.holder.adapter.webViewLoaded = true;
        }
    }
}
