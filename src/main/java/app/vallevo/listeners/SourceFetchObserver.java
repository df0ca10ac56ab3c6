/*
 * Reacts to a fetched HomeData by taking the first episode and its videos and choosing one of four
 * routes. If server-dialog selection is 1, the user picks a server from a list handled by
 * StreamChoiceListener. Otherwise the first video decides: embed 1 opens EmbedActivity with its
 * link, and supported hosts 1 resolves the link through QualityDialog. Anything else starts the
 * player through ValleVoActivity.startPlayer.
 */
package app.vallevo.listeners;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.History;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.player.activities.EmbedActivity;
import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;

import org.jetbrains.annotations.NotNull;

import app.episode.EpisodeDetail;
import app.episode.StreamSource;
import resolver.QualityDialog;
import app.model.HomeData;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer for the episode stream fetch. The success callback picks a route and errors are shown
 * to the user; subscription and completion are ignored.
 */
public final class SourceFetchObserver implements Observer {

    public final ValleVoActivity activity;
    public final History history;
    public final Media media;

    public SourceFetchObserver(ValleVoActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    @SuppressLint({"StaticFieldLeak"})
    public final void onNext(@NotNull Object obj) {
        // Every route reads getEpisodes().get(0), so the result must hold at least one episode;
        // every route but the dialog also needs at least one video.
        HomeData homeData = (HomeData) obj;
        ValleVoActivity valleVoActivity = this.activity;
        if (valleVoActivity.settingsRepository.getSettings().getServerDialogSelection() == 1) {
            // One dialog row per video, labelled with its server value through String.valueOf. Row
            // i matches video i; for example, three videos give rows 0 to 2.
            String[] strArr = new String[((EpisodeDetail) homeData.getEpisodes().get(0)).getVideos().size()];
            for (int i = 0; i < ((EpisodeDetail) homeData.getEpisodes().get(0)).getVideos().size(); i++) {
                strArr[i] = String.valueOf(((StreamSource) ((EpisodeDetail) homeData.getEpisodes().get(0)).getVideos().get(i)).getServer());
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(valleVoActivity, R.style.MyAlertDialogTheme);
            builder.setTitle(R.string.source_quality);
            builder.setCancelable(true);
            builder.setItems(strArr, new StreamChoiceListener(this, homeData, history, media));
            builder.show();
        } else if (((StreamSource) ((EpisodeDetail) homeData.getEpisodes().get(0)).getVideos().get(0)).getEmbed() == 1) {
            Intent intent = new Intent(valleVoActivity, EmbedActivity.class);
            intent.putExtra("link", ((StreamSource) ((EpisodeDetail) homeData.getEpisodes().get(0)).getVideos().get(0)).getLink());
            valleVoActivity.startActivity(intent);
        } else if (((StreamSource) ((EpisodeDetail) homeData.getEpisodes().get(0)).getVideos().get(0)).getSupportedHosts() == 1) {
            QualityDialog qualityDialog = new QualityDialog(valleVoActivity);
            // The callback is set before resolve so the resolved links reach StreamSelectorHolder.
            qualityDialog.callback = new StreamSelectorHolder(this, homeData);
            qualityDialog.resolve(((StreamSource) ((EpisodeDetail) homeData.getEpisodes().get(0)).getVideos().get(0)).getLink());
        } else {
            ValleVoActivity.startPlayer(valleVoActivity, history, homeData, media);
        }
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th) {
        // The throwable's toString, its class name plus message, is shown as a short toast.
        Toast.makeText(this.activity, th.toString(), Toast.LENGTH_SHORT).show();
    }
}
