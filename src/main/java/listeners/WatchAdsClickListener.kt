package listeners

import android.app.Dialog
import android.view.View
import app.moviedetails.listeners.RewardListener
import app.ui.AppUtils
import com.alsavex.alaelnet.R
import com.alsavex.alaelnet.data.local.entity.Media
import com.alsavex.alaelnet.ui.moviedetails.MovieDetailsActivity

/**
 * "Watch ads to play" of the movie subscribe dialog. With AdMob as the rewarded network the loaded
 * rewarded ad is shown and its reward plays the movie (play true) or opens the downloads dialog;
 * without a loaded ad the user is told so. With any other network setting no ad is shown and the
 * same action runs at once. The dialog closes either way.
 */
class WatchAdsClickListener(
    @JvmField val activity: MovieDetailsActivity,
    @JvmField val media: Media?,
    @JvmField val play: Boolean,
    @JvmField val dialog: Dialog
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (activity.getString(R.string.admob) == activity.settingsHolder.getSettings().getDefaultRewardedNetworkAds()) {
            val ad = activity.rewardedAd
            if (ad == null) {
                AppUtils.showMessage(activity.applicationContext, "The rewarded ad wasn't ready yet")
            } else {
                ad.show(activity, RewardListener(activity, play, media))
            }
        } else if (play) {
            activity.playMedia(media!!)
        } else {
            activity.showDownloadsDialog(media)
        }
        dialog.dismiss()
    }
}
