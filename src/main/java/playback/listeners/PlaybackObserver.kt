package playback.listeners

import android.app.Dialog
import android.view.View
import app.model.HomeData
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer
import com.appodeal.ads.Appodeal
import com.appodeal.ads.InterstitialCallbacks
import uimodel.PlayerUiModel

/**
 * "Watch ads to play" of the player's unlock dialog: it shows the Appodeal interstitial the dialog
 * initialized and closes the dialog; when the ad is closed, the episode at position plays (anime
 * through playAnimeEpisode, series through playEpisode).
 */
class PlaybackObserver(
    @JvmField val player: EasyPlexMainPlayer,
    @JvmField val movie: HomeData,
    @JvmField val position: Int,
    @JvmField val dialog: Dialog
) : View.OnClickListener, InterstitialCallbacks {

    override fun onClick(v: View?) {
        Appodeal.setInterstitialCallbacks(this)
        Appodeal.show(player, Appodeal.INTERSTITIAL)
        dialog.dismiss()
    }

    override fun onInterstitialClosed() {
        if ((player.itemModel as PlayerUiModel).mediaType == "anime") {
            player.playAnimeEpisode(movie, position)
        } else {
            player.playEpisode(movie, position)
        }
    }

    override fun onInterstitialLoaded(isPrecache: Boolean) {}

    override fun onInterstitialFailedToLoad() {}

    override fun onInterstitialShown() {}

    override fun onInterstitialShowFailed() {}

    override fun onInterstitialClicked() {}

    override fun onInterstitialExpired() {}
}
