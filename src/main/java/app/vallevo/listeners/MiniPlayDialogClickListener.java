/*
 * Builds and shows a full-size, bottom-aligned episode details dialog on each click. It fills the
 * dialog from the EpisodeDetail (name, rating, overview, still image) and the adapter's season
 * count. It wires the play button to ExternalPlayerClickListener3 in mode 0 with this dialog as
 * extra, the download icon to ActionClickListener3 and the close button to DismissClickListener.
 * Unless resume is disabled, it observes a resume entry for the media from the repository's
 * resumeDao, and a resume observer fills the progress views; the main_account preference decides
 * which lookup is used.
 */
package app.vallevo.listeners;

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
import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;
import com.applovin.impl.ix_2;
import com.bumptech.glide.Glide;

import app.episode.EpisodeDetail;
import app.moviedetails.listeners.DismissClickListener;
import app.settings.SdkCallbacks;
import app.ui.GlideRequestManager;
import app.ui.listeners.ActionClickListener3;
import app.dialogs.DialogFactory;
import repository.ContentRepository;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public final class MiniPlayDialogClickListener implements View.OnClickListener {

    private final EpisodesAdapter.EpisodeViewHolder holder;
    private final EpisodeDetail media;
    private final int position;


    public MiniPlayDialogClickListener(EpisodesAdapter.EpisodeViewHolder episodeViewHolder, EpisodeDetail episodeDetail, int i) {
        this.holder = episodeViewHolder;
        this.media = episodeDetail;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = new Dialog(holder.adapter.context);
        // A new dialog is inflated on every click; layoutParams gets bottom gravity and
        // MATCH_PARENT size here but reaches the window only at the setAttributes call after show.
        WindowManager.LayoutParams layoutParams = ix_2.b(DialogFactory.prepare(dialog, 1, R.layout.dialog_mini_play, false),0);
        SdkCallbacks.copyDialogAttributes(dialog, layoutParams);
        layoutParams.gravity = android.view.Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        TextView textView = (TextView) dialog.findViewById(R.id.text_view_video_next_release_date);
        TextView overviewView = (TextView) dialog.findViewById(R.id.text_overview_label);
        RatingBar ratingBar = (AppCompatRatingBar) dialog.findViewById(R.id.rating_bar);
        TextView ratingView = (TextView) dialog.findViewById(R.id.view_movie_rating);
        ImageView imageView = (ImageView) dialog.findViewById(R.id.next_cover_media);
        ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.resume_progress_bar);
        TextView resumeTitleView = (TextView) dialog.findViewById(R.id.epResumeTitle);
        TextView seasonView = (TextView) dialog.findViewById(R.id.mseason);
        TextView timeRemainingView = (TextView) dialog.findViewById(R.id.timeRemaning);
        LinearLayout resumeProgressLayout = (LinearLayout) dialog.findViewById(R.id.resumePlayProgress);
        LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.resumeLinear);
        Button button = (Button) dialog.findViewById(R.id.PlayButtonIcon);
        ImageView downloadIcon = (ImageView) dialog.findViewById(R.id.episodeDownload);
        // The download icon and the play button get the same holder; the play button also gets
        // this dialog and position, so it can dismiss the dialog after starting the episode.
        downloadIcon.setOnClickListener(new ActionClickListener3(holder, 4));
        button.setOnClickListener(new ExternalPlayerClickListener3(this.holder, this.media, this.position, dialog, 0));
        if (holder.adapter.settingsManager.getSettings().getResumeDisabled() == 1) {
            // Resume is off, so the dialog's own resume progress views are hidden.
            resumeProgressLayout.setVisibility(View.GONE);
            linearLayout.setVisibility(View.GONE);
        } else {
            // With main_account true the entry is looked up by media id alone; otherwise it is
            // looked up by media id and owner id, and each path uses a different observer class.
            if (holder.adapter.preferences.getBoolean("main_account", false)) {
                // The observer follows the activity lifecycle, so the context must be a
                // ValleVoActivity or the cast throws.
                holder.adapter.mediaRepository.resumeDao.getResumeByMediaId(media.getMediaId()).observe((ValleVoActivity) holder.adapter.context, new ResumeProgressObserver3(this.holder, this.media, progressBar, resumeProgressLayout, timeRemainingView, linearLayout));
            } else {
                ContentRepository contentRepository = holder.adapter.mediaRepository;
                // The resume entry is looked up under the owner the player keeps it under: the chosen profile with profile selection on, else the user
                Integer profileId = holder.adapter.settingsManager.getSettings().getProfileSelection() == 1 ? holder.adapter.profileManager.getProfileData().getId() : holder.adapter.profileManager.getUserData().getId();
                int mediaId = media.getMediaId();
                contentRepository.resumeDao.getResumeByMediaIdAndProfile(mediaId, profileId).observe((ValleVoActivity) holder.adapter.context, new ResumeBarObserver(this.holder, this.media, progressBar, resumeProgressLayout, timeRemainingView, linearLayout));
            }
        }
        textView.setText(media.getName());
        // The vote average string is parsed and halved for the star bar, so "7.4" gives 3.7 stars
        // while the text view shows "7.4"; a null or non-numeric value makes parseFloat throw
        // before the dialog is shown.
        ratingBar.setRating(Float.parseFloat(media.getVoteAverage()) / 2.0f);
        ratingView.setText(String.valueOf(media.getVoteAverage()));
        resumeTitleView.setText(media.getName());
        // The season count comes from the adapter's seasons field, not from the episode.
        seasonView.setText("Seasons: " + holder.adapter.seasons);
        textView.setText(media.getName());
        overviewView.setText(media.getOverview());
        ((GlideRequestManager) Glide.with(holder.adapter.context)).load(media.getStillPath()).dontAnimate().transform(new CenterCrop()).into(imageView);
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog,1));
        dialog.show();
        // layoutParams takes effect only here, after show.
        dialog.getWindow().setAttributes(layoutParams);
    }
}
