/*
 * Dispatches a view click to one of four actions chosen by kind, casting context and data to the
 * types each action expects. Kind 0 opens a featured stream, kind 1 requests data for an episode
 * row, and kind 2 handles the splash screen's update dialog. Every other kind dismisses a snackbar
 * and moves to login. Network calls run on the io scheduler and hand their results to observer
 * classes.
 */
package app.ads;

import app.ads.EpisodesAdapter.EpisodeViewHolder;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;
import com.alsavex.alaelnet.data.model.featureds.Featured;
import com.alsavex.alaelnet.ui.animes.AnimeDetailsActivity;
import com.alsavex.alaelnet.ui.login.LoginActivity;
import com.alsavex.alaelnet.ui.splash.SplashActivity;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;

import download.DownloadOptions;
import download.DownloadRequest;
import download.Downloader;
import app.binding.layouts.DialogBinding;
import app.splash.ApkDownloadCallback;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Branch selector: 0 expects a FeaturedAdapter.ViewHolder and a Featured, 1 an
     * EpisodeViewHolder and a LatestEpisodes, 2 a SplashActivity and a DialogBinding, and any
     * other value an AnimeDetailsActivity and a Snackbar; a mismatched pair fails with
     * ClassCastException on click.
     */
    public final int kind;
    public final Object context;
    public final Object data;
    public ClickActionListener(int kind, Object context, Object data) {
        this.kind = kind;
        this.context = context;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                FeaturedAdapter.ViewHolder owner = (FeaturedAdapter.ViewHolder) context;
                Object item = data;
                FeaturedAdapter host = owner.host;

                // The click stops at a toast only when the settings require login for streams
                // (value 1) and no user is signed in; any other setting value lets the request go
                // ahead.
                if (host.appConfig.getSettings().getStreamLoginRequired() == 1 && host.loginState.getAuthData().getUser() == null) {
                    Toast.makeText(host.context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
                } else {
                    // The featured ID becomes the stream ID and is sent with the configured API
                    // code; StreamingObserver opens the streaming details screen once the media
                    // arrives.
                    String type_id = String.valueOf(((Featured)item).getFeaturedId());
                    String adultInt = host.appConfig.getSettings().getApiCode();
                    com.applovin.impl.sdk.ad.k_2.b(host.myListRepository.apiService.getStreamShow(type_id, adultInt).subscribeOn(Schedulers.io())).subscribe(new StreamingObserver(owner));
                }
                break;
            }
            case 1: {
                EpisodeViewHolder owner = (EpisodeViewHolder) context;
                Object item = data;
                // The request runs on the io scheduler and results are delivered on the main
                // thread, so ValleVoObserver can touch the row's views.
                owner.host.apiService.fetchValleVo(String.valueOf(((LatestEpisodes)item).getSerieId())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ValleVoObserver(owner));
                break;
            }
            case 2: { // download the update APK directly, otherwise open the update link
                SplashActivity owner = (SplashActivity) context;
                DialogBinding popup = (DialogBinding) data;

                // Only a directUpdate value of 1 downloads the APK in the app; every other value
                // opens a link instead.
                if (owner.settingsRepository.getSettings().getDirectUpdate() == 1) {
                    // Whitespace is stripped from the version before it is joined to the prefix,
                    // so prefix "app-" and version "2 .1" give "app-2.1.apk".
                    String fileName = owner.settingsRepository.getSettings().getUpdateFilePrefix() + owner.settingsRepository.getSettings().getUpdateVersion().replaceAll("\\s+", "") + ".apk";
                    DownloadRequest request = Downloader.with(owner);
                    // The target folder is the path saved under the "cache" preference, or the
                    // public Downloads directory when that key is absent.
                    File destinationFile = new File(owner.preferences.getString("cache", String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS))), fileName);
                    request.setDestination(destinationFile);
                    DownloadOptions builderInfo = request.options;
                    // An existing file with the same name is overwritten, and no system
                    // notification is shown.
                    builderInfo.replaceExisting = true;
                    builderInfo.showNotification = false;
                    builderInfo.listener = new androidx.datastore.preferences.protobuf.t0_2(5);
                    String appUrl = owner.settingsRepository.getSettings().getUpdateUrl();
                    request.options.url = appUrl;
                    // The download starts only after destination, options and URL are set; results
                    // go to ApkDownloadCallback, which receives both the activity and the dialog
                    // binding.
                    request.start(new ApkDownloadCallback(owner, popup));
                } else {
                    // A null or empty update URL gives no usable target, so the code falls back to
                    // a URI held in a string resource.
                    if (owner.settingsRepository.getSettings().getUpdateUrl() != null && !owner.settingsRepository.getSettings().getUpdateUrl().isEmpty()) {
                        owner.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(owner.settingsRepository.getSettings().getUpdateUrl())));
                    } else {
                        owner.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(owner.getString(R.string.yobex))));
                    }
                }
                break;
            }
            default: { // snack bar actions
                int screenMode = AnimeDetailsActivity.screenMode;
                AnimeDetailsActivity owner = (AnimeDetailsActivity) context;
                Snackbar snackbar = (Snackbar) data;

                // The snackbar is dismissed before login opens, and finishing the details activity
                // removes it from the back stack, so going back from login does not return to it.
                snackbar.dismiss();

                owner.startActivity(new Intent(owner, LoginActivity.class));
                owner.finish();
                break;
            }
        }
    }
}
