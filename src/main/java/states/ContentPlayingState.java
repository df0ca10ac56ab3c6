package states;

import android.view.View;

import controller.PlaybackController;
import session.PlayerHolder;

/**
 * The title itself plays; the web player is hidden.
 */
public class ContentPlayingState extends PlayerState {

    @Override
    public void enter(PlaybackController controller) {
        PlayerHolder holder = controller.getPlayerHolder();
        if (holder == null) {
            return;
        }
        if (holder.webView != null) {
            holder.webView.setVisibility(View.GONE);
        }
        if (holder.player != null) {
            holder.player.setPlayWhenReady(true);
        }
    }
}
