package details;

import android.view.View;
import android.widget.Toast;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.animes.AnimeDetailsActivity;
import com.applovin.impl.tt_2;

import app.ui.DialogHelper;
import clicks.PlayClickListener;
import settings.SettingsResponse;

/**
 * The download button of the anime details screen. Checked in order: login when the settings
 * require it, downloads switched off, a premium title for a non-premium user; otherwise the
 * episodes picker opens, whose rows carry the download buttons.
 */
public final class DownloadClickListener implements View.OnClickListener {
    public final AnimeDetailsActivity activity;
    public final Media media;

    public DownloadClickListener(AnimeDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onClick(View view) {
        SettingsResponse settings = activity.settingsManager.getSettings();
        if (settings.getDownloadLoginRequired() == 1 && activity.tokenManager.getToken().getAccessToken() == null) {
            Toast.makeText(activity, R.string.you_must_be_logged_in_to_download_the_stream, Toast.LENGTH_SHORT).show();
        } else if (settings.getDownloadEnabled() == 0) {
            DialogHelper.showNoDownloadDialog(activity, activity.getString(R.string.download_disabled));
        } else if (media.getPremium() == 1 && tt_2.c(activity.userManager) != 1) {
            DialogHelper.showPremiumDialog(activity);
        } else {
            new PlayClickListener(2, activity, media).onClick(view);
        }
    }
}
