package clicks;

import android.view.View;
import android.widget.Toast;

import app.ui.DialogHelper;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.moviedetails.MovieDetailsActivity;
import com.applovin.impl.tt_2;

import settings.SettingsResponse;

/**
 * Kind 1: the download button of the movie details screen. Checked in order: login when the
 * settings require it, downloads switched off, a premium title for a non-premium user, the
 * ads-unlock dialog (its reward opens the downloads list) for a free title and a non-premium
 * user; otherwise the downloads list opens.
 */
public final class MediaClickListener implements View.OnClickListener {
    public final int kind;
    public final MovieDetailsActivity activity;
    public final Media media;

    public MediaClickListener(int kind, MovieDetailsActivity activity, Media media) {
        this.kind = kind;
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onClick(View view) {
        SettingsResponse settings = activity.settingsHolder.getSettings();
        if (settings.getDownloadLoginRequired() == 1 && activity.userSubscription.getToken().getAccessToken() == null) {
            Toast.makeText(activity, R.string.you_must_be_logged_in_to_download_the_stream, Toast.LENGTH_SHORT).show();
        } else if (settings.getDownloadEnabled() == 0) {
            DialogHelper.showNoDownloadDialog(activity, activity.getString(R.string.download_disabled));
        } else if (media.getPremium() == 1 && tt_2.c(activity.accountHolder) != 1) {
            DialogHelper.showPremiumDialog(activity);
        } else if (settings.getEnableAdsUnlock() == 1 && media.getPremium() != 1 && tt_2.c(activity.accountHolder) == 0) {
            activity.showSubscribeDialog(media, false);
        } else {
            activity.showDownloadsDialog(media);
        }
    }
}
