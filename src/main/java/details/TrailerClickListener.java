package details;

import android.view.View;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.animes.AnimeDetailsActivity;

import app.ui.AppUtils;
import app.ui.DialogHelper;
import util.NetworkHelper;

/**
 * The trailer button of the anime details screen. A missing trailer only shows a toast; with the
 * Wi-Fi check on, mobile data shows the Wi-Fi dialog instead of the trailer.
 */
public final class TrailerClickListener implements View.OnClickListener {
    public final AnimeDetailsActivity activity;
    public final Media media;

    public TrailerClickListener(AnimeDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onClick(View view) {
        if (media.getTrailerUrl() == null) {
            AppUtils.showMessage(activity.getApplicationContext(), activity.getString(R.string.trailer_not_found));
        } else if (activity.sharedPreferences.getBoolean("wifi_check", false) && NetworkHelper.isMobileData(activity)) {
            DialogHelper.showWifiDialog(activity);
        } else {
            AppUtils.playTrailer(activity, media.getTrailerUrl(), media.getTrailerKey(), media.getName(), activity.settingsManager, media.getTrailerSource());
        }
    }
}
