package states;

import ads.AdsCallback;
import controller.PlaybackController;
import session.PlayerHolder;

/**
 * An ad break: the title pauses and the ads callback shows the ad; when it is done, the
 * controller goes back to the title.
 */
public class AdsPlayingState extends PlayerState {

    @Override
    public void enter(PlaybackController controller) {
        PlayerHolder holder = controller.getPlayerHolder();
        if (holder != null && holder.player != null) {
            holder.player.setPlayWhenReady(false);
        }
        AdsCallback callback = controller.listeners != null && controller.listeners.adsCallbackRef != null
                ? controller.listeners.adsCallbackRef.get() : null;
        if (callback != null) {
            callback.showAds(controller);
        } else {
            controller.onAdsFinished();
        }
    }
}
