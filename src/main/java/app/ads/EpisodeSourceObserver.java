/*
 * Handles the result of an episode-detail request made for a latest-episodes row and decides how
 * playback starts. onNext reads only the first episode of the returned HomeData. If it has no
 * videos, the no-stream dialog is shown. If the server-dialog setting is 1, each video's server is
 * listed in a picker whose clicks go to SourceSelectionClickListener in mode 0. Otherwise the
 * clicked item's own fields choose between the embed screen, host-based playback and direct
 * streaming. A failed request also ends in the no-stream dialog.
 */
package app.ads;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;
import com.alsavex.alaelnet.ui.player.activities.EmbedActivity;

import io.reactivex.disposables.Disposable;
import app.episode.EpisodeDetail;
import app.episode.StreamSource;
import app.model.HomeData;
import io.reactivex.Observer;
import app.ui.DialogHelper;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the row holder, the clicked episode and the link captured when the request was subscribed.
 * SourceSelectionClickListener reads host back through the public field.
 */
public final class EpisodeSourceObserver implements Observer {
    public final LatestEpisodesAdapter.LatestEpisodesHolder host;
    public final LatestEpisodes episode;
    public final String link;

    public EpisodeSourceObserver(LatestEpisodesAdapter.LatestEpisodesHolder latestEpisodesHolder, LatestEpisodes latestEpisodes, String str) {
        this.host = latestEpisodesHolder;
        this.episode = latestEpisodes;
        this.link = str;
    }

    @Override // observers.ResultObserver
    public final void onNext(@NotNull Object obj) {
        // The cast expects the stream to emit HomeData. The episode list needs at least one entry,
        // because every read here goes through get(0).
        HomeData homeData = (HomeData) obj;
        LatestEpisodesAdapter.LatestEpisodesHolder latestEpisodesHolder = this.host;
        if (((EpisodeDetail) homeData.getEpisodes().get(0)).getVideos() == null || ((EpisodeDetail) homeData.getEpisodes().get(0)).getVideos().isEmpty()) {
            DialogHelper.showNoStreamDialog(latestEpisodesHolder.outer.context);
            return;
        }
        LatestEpisodes latestEpisodes = this.episode;
        if (latestEpisodesHolder.outer.preferences.getSettings().getServerDialog() == 1) {
            // Picker labels are built in the same order as the videos list. The index the dialog
            // reports therefore selects the matching video in SourceSelectionClickListener.
            String[] strArr = new String[((EpisodeDetail) homeData.getEpisodes().get(0)).getVideos().size()];
            for (int i = 0; i < ((EpisodeDetail) homeData.getEpisodes().get(0)).getVideos().size(); i++) {
                strArr[i] = String.valueOf(((StreamSource) ((EpisodeDetail) homeData.getEpisodes().get(0)).getVideos().get(i)).getServer());
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(latestEpisodesHolder.outer.context, R.style.MyAlertDialogTheme);
            builder.setTitle(R.string.source_quality);
            builder.setCancelable(true);
            builder.setItems(strArr, new SourceSelectionClickListener(this, latestEpisodes, homeData, 0));
            builder.show();
            return;
        }
        // Without the server dialog, the fetched videos only serve as the emptiness check. Embed
        // is a string flag compared with "1", and the captured link is what reaches the embed
        // screen.
        if (latestEpisodes.getEmbed().equals("1")) {
            LatestEpisodesAdapter latestEpisodesAdapter = latestEpisodesHolder.outer;
            Intent intent = new Intent(latestEpisodesAdapter.context, EmbedActivity.class);
            intent.putExtra("link", this.link);
            latestEpisodesAdapter.context.startActivity(intent);
        } else if (latestEpisodes.getSupportedHosts() == 1) {
            LatestEpisodesAdapter.LatestEpisodesHolder.playWithHosts(latestEpisodesHolder, latestEpisodes);
        } else {
            LatestEpisodesAdapter.LatestEpisodesHolder.playStream(latestEpisodesHolder, latestEpisodes, latestEpisodes.getLink());
        }
    }

    /**
     * The subscription handle is not kept, so this observer offers no way to cancel the request.
     */
    @Override // observers.ResultObserver
    public final void onSubscribe(@NotNull Disposable subscriptionHandle) {
    }

    @Override // observers.ResultObserver
    public final void onComplete() {
    }

    @Override // observers.ResultObserver
    public final void onError(@NotNull Throwable th) {
        // A failed request gets the same dialog as an empty video list.
        DialogHelper.showNoStreamDialog(this.host.outer.context);
    }
}
