/*
 * Opens a review sheet for the current media, where a logged-in user scores story, characters,
 * motion design and music on four seek bars. Each bar's listener receives all four bars and the
 * rating label. The submit button hands the activity, the media, the four bars and the dialog to
 * ReviewSubmitClickListener. Without an email on the stored user, only a short toast asking to log
 * in appears.
 */
package app.details;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.animes.AnimeDetailsActivity;
import com.applovin.impl.ix_2;
import app.settings.SdkCallbacks;
import com.xw.repo.BubbleSeekBar;

public final class ReviewDialogClickListener implements View.OnClickListener {
    private final AnimeDetailsActivity activity;
    private final Media media;

    public ReviewDialogClickListener(AnimeDetailsActivity animeDetailsActivity, Media media) {
        this.activity = animeDetailsActivity;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        AnimeDetailsActivity activity = this.activity;
        // A null email counts as logged out; the review_require_login text is shown and no dialog
        // is built.
        if (activity.authManager.getUserInfo().getEmail() == null) {
            Toast.makeText(activity, activity.getText(R.string.review_require_login), Toast.LENGTH_SHORT).show();
        } else {
            final Dialog reviewDialog = new Dialog(activity);
            reviewDialog.requestWindowFeature(1);
            reviewDialog.setContentView(R.layout.dialog_review);
            // Unlike the comments sheet, this one is cancelable, so back or an outside tap also
            // closes it.
            reviewDialog.setCancelable(true);
            WindowManager.LayoutParams params = ix_2.b(reviewDialog.getWindow(), 0);
            SdkCallbacks.copyDialogParams2(reviewDialog, params);
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            TextView titleView = (TextView)reviewDialog.findViewById(R.id.movietitle);
            TextView ratingView = (TextView)reviewDialog.findViewById(R.id.userRating);
            BubbleSeekBar storyBar = (BubbleSeekBar)reviewDialog.findViewById(R.id.storySeekbar);
            BubbleSeekBar charactersBar = (BubbleSeekBar)reviewDialog.findViewById(R.id.caractersSeekbar);
            BubbleSeekBar motionDesignBar = (BubbleSeekBar)reviewDialog.findViewById(R.id.mottionsdesginSeekbar);
            BubbleSeekBar musicBar = (BubbleSeekBar)reviewDialog.findViewById(R.id.musicSeekbar);
            Button submitButton = (Button)reviewDialog.findViewById(R.id.view_report);
            // The title comes from the captured media, so the sheet names the media this listener
            // was built for.
            titleView.setText(this.media.getName());
            // Every seek bar refreshes the combined rating shown in ratingView
            storyBar.setOnProgressChangedListener(new ProgressSumListener(ratingView, storyBar, charactersBar, motionDesignBar, musicBar));
            charactersBar.setOnProgressChangedListener(new ProgressSumListener2(ratingView, storyBar, charactersBar, motionDesignBar, musicBar));
            motionDesignBar.setOnProgressChangedListener(new ProgressSumListener3(ratingView, storyBar, charactersBar, motionDesignBar, musicBar));
            musicBar.setOnProgressChangedListener(new RatingSeekListener(ratingView, storyBar, charactersBar, motionDesignBar, musicBar));
            reviewDialog.findViewById(R.id.bt_close).setOnClickListener(v -> reviewDialog.dismiss());
            submitButton.setOnClickListener(new ReviewSubmitClickListener(activity, this.media, storyBar, charactersBar, motionDesignBar, musicBar, reviewDialog));
            reviewDialog.show();
            reviewDialog.getWindow().setAttributes(params);
            reviewDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(reviewDialog, 0));
            reviewDialog.show();
            reviewDialog.getWindow().setAttributes(params);
        }

    }
}
