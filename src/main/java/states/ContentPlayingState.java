package states;

import android.view.View;

import com.google.android.exoplayer2.C;

import controller.PlaybackController;
import session.PlayerHolder;

/**
 * The title itself plays; the web player is hidden. A player that has no source yet gets the
 * controller's media source, from the holder's resume position when there is one.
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
            if (holder.player.getCurrentMediaItem() == null && controller.media != null && controller.media.mediaSource != null) {
                if (holder.resumePosition == C.TIME_UNSET) {
                    holder.player.setMediaSource(controller.media.mediaSource);
                } else {
                    holder.player.setMediaSource(controller.media.mediaSource, holder.resumePosition);
                }
                holder.player.prepare();
            }
            holder.player.setPlayWhenReady(true);
        }
    }
}
