/*
 * Loads what is needed for playback on click, with the behaviour chosen by the type code. Type 0
 * treats the holder as a series view holder and the media as a Series, fetches its entry from the
 * adapter's view model, and hands the result to MediaOpenCallback. Other types treat the holder as
 * a MainPlaybackScreen callback, apply a login rule, then fetch the stream and pass it to
 * MediaPlayObserver.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.data.local.entity.Series;

import app.ads2.MainPlaybackScreen;
import app.ads2.MediaPlayObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class StreamClickListener implements View.OnClickListener {
    public final int type;
    public final RecyclerView.ViewHolder holder;
    public final Media media;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                SeriesAdapter.SeriesViewHolder seriesViewHolder = (SeriesAdapter.SeriesViewHolder) this.holder;
                // Casting media to Series requires a type 0 listener to be built with a Series
                // instance; the lookup runs on the IO scheduler and its result is delivered on the
                // main thread.
                seriesViewHolder.adapter.viewModel.getValleVo(((Series) this.media).getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MediaOpenCallback(seriesViewHolder));
                return;
            default:
                MainPlaybackScreen.MainPlaybackCallback mainPlaybackCallback = (MainPlaybackScreen.MainPlaybackCallback) this.holder;
                // The fetch is blocked only when the settings flag is exactly 1 and no access
                // token is stored; for example, flag 1 with a token, or flag 0 without one, both
                // go on to fetch.
                if (mainPlaybackCallback.screen.settingsManager.getSettings().getStreamRequiresLogin() == 1 && mainPlaybackCallback.screen.authManager.getAuth().getAccessToken() == null) {
                    Toast.makeText(mainPlaybackCallback.screen.context, R.string.you_must_be_logged_in_to_watch_the_stream, 0).show();
                    return;
                } else {
                    Media media = this.media;
                    // The stream request runs on the IO scheduler and its result is observed on
                    // the main thread.
                    mainPlaybackCallback.screen.streamRepository.fetchStream(media.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MediaPlayObserver(mainPlaybackCallback, media));
                    return;
                }
        }
    }

    /**
     * The parameter order differs from the field order: holder, media, then type code.
     */
    public StreamClickListener(RecyclerView.ViewHolder viewHolder, Media media, int i) {
        this.type = i;
        this.holder = viewHolder;
        this.media = media;
    }
}
