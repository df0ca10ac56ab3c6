/*
 * Opens a bottom-anchored dialog sized to match its parent for one episode, showing its name,
 * overview, rating, still image and resume progress. The dialog's download icon starts a download
 * without checks through DownloadDirectListener, its play button goes through
 * StreamSelectClickListener, and its close button through DialogCloseClickListener. Resume
 * progress arrives later through a LiveData from the resume DAO, which ResumeProgressObserver
 * turns into a progress bar and a remaining time.
 */
package app.details;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.animes.AnimeDetailsActivity;
import com.applovin.impl.ix_2;
import com.bumptech.glide.Glide;

import app.ads.DialogCloseClickListener;
import app.dialogs.DialogFactory;
import app.episode.EpisodeDetail;
import app.ui.GlideRequestManager;
import app.util.DialogUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class MiniPlayerClickListener implements View.OnClickListener {
    public final StreamManager.ServerListener holder;
    public final EpisodeDetail episode;
    public final int index;

    public MiniPlayerClickListener(StreamManager.ServerListener holder, EpisodeDetail episode, int index) {
        this.holder = holder;
        this.episode = episode;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // A new Dialog is built on every click, so each click opens its own window with fresh
        // listeners.
        final Dialog show = new Dialog(this.holder.streamManager.context);
        WindowManager.LayoutParams layoutParams = ix_2.b(DialogFactory.setupDialog(show, 1, R.layout.dialog_mini_play, false), 0);
        DialogUtils.copyAttributes(show, layoutParams);
        // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT; these params only reach the window at the
        // end, through setAttributes.
        layoutParams.gravity = 80;
        layoutParams.width = -1;
        layoutParams.height = -1;
        TextView textOverflow = (TextView) show.findViewById(R.id.text_view_video_next_release_date);
        TextView textOverflow2 = (TextView) show.findViewById(R.id.text_overview_label);
        RatingBar ratingBarHD = (AppCompatRatingBar) show.findViewById(R.id.rating_bar);
        TextView textPlay = (TextView) show.findViewById(R.id.view_movie_rating);
        ImageView coverMedia = (ImageView) show.findViewById(R.id.next_cover_media);
        final ProgressBar progbar = (ProgressBar) show.findViewById(R.id.resume_progress_bar);
        final TextView resumeTitle = (TextView) show.findViewById(R.id.epResumeTitle);
        final TextView timeRemaining = (TextView) show.findViewById(R.id.timeRemaning);
        final LinearLayout playProgress = (LinearLayout) show.findViewById(R.id.resumePlayProgress);
        final LinearLayout resumeLinear = (LinearLayout) show.findViewById(R.id.resumeLinear);
        ((ImageView) show.findViewById(R.id.episodeDownload)).setOnClickListener(new DownloadDirectListener(this.holder, this.episode, this.index));
        ((Button) show.findViewById(R.id.PlayButtonIcon)).setOnClickListener(new StreamSelectClickListener(this.index, show, this.episode, this.holder));
        // The context is cast to AnimeDetailsActivity for the observer's lifecycle. Any other
        // context throws ClassCastException. Each click adds another observer.
        // The point is read under the owner the player keeps it under: the chosen profile with profile selection on, else the user
        Integer owner = this.holder.streamManager.settingsManager.getSettings().getProfileSelection() == 1 ? this.holder.streamManager.authManager.getProfile().getId() : this.holder.streamManager.authManager.getUser().getId();
        // playProgress and resumeLinear fill the observer's resumeLayout and infoLayout slots; it
        // always gives both the same visibility, and it checks the resume point's media id and
        // device id before showing anything.
        this.holder.streamManager.mediaRepository.resumeDao.getResumeForProfile(this.episode.getMediaId(), owner).observe((AnimeDetailsActivity) this.holder.streamManager.context, new ResumeProgressObserver(this.holder, this.episode, progbar, playProgress, timeRemaining, resumeLinear));
        textOverflow.setText(this.episode.getName());
        // The vote average is a numeric string halved for the bar, so 8.4 shows as 4.2; a
        // non-numeric value throws NumberFormatException here, before the dialog is shown.
        ratingBarHD.setRating(Float.parseFloat(this.episode.getVoteAverage()) / 2f);
        textPlay.setText(String.valueOf(this.episode.getVoteAverage()));
        resumeTitle.setText(this.episode.getName());
        textOverflow.setText(this.episode.getName());
        textOverflow2.setText(this.episode.getOverview());
        ((GlideRequestManager) Glide.with(this.holder.streamManager.context)).load(this.episode.getStillPath()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(coverMedia);
        show.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseClickListener(show, 5));
        show.show();
        // setAttributes runs after show(), so the size and gravity apply to the displayed window.
        show.getWindow().setAttributes(layoutParams);
    }
}
