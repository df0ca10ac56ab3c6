/*
 * Switches playback to the web view: ExoPlayer is paused, the controller's web player client is
 * attached while its reference still holds one, and the media URL loads with JavaScript on.
 */
package states;

import android.view.View;

import controller.PlaybackController;
import session.PlayerHolder;
import web.WebPlayerListener;

/**
 * An embedded link plays in the web player instead of ExoPlayer.
 */
public class WebPlayerState extends PlayerState {

    @Override
    public void enter(PlaybackController controller) {
        PlayerHolder holder = controller.getPlayerHolder();
        // Without a web view or media there is nothing to load, so entering the state changes
        // nothing.
        if (holder == null || holder.webView == null || controller.media == null) {
            return;
        }
        if (holder.player != null) {
            holder.player.setPlayWhenReady(false);
        }
        WebPlayerListener listener = controller.webPlayerRef != null ? controller.webPlayerRef.get() : null;
        if (listener != null) {
            holder.webView.setWebViewClient(listener);
        }
        holder.webView.getSettings().setJavaScriptEnabled(true);
        holder.webView.setVisibility(View.VISIBLE);
        holder.webView.loadUrl(controller.media.url);
    }
}
