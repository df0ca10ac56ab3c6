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
    private final Media m;

    public ReviewDialogClickListener(AnimeDetailsActivity animeDetailsActivity, Media media) {
        this.activity = animeDetailsActivity;
        this.m = media;
    }

    @Override
    public final void onClick(View view) {
        AnimeDetailsActivity activity = this.activity;
        // A null email means not logged in, and reviews need an account.
        if (activity.authManager.getUserInfo().getEmail() == null) {
            Toast.makeText(activity, activity.getText(R.string.review_require_login), Toast.LENGTH_SHORT).show();
        } else {
            final Dialog fbDialog = new Dialog(activity);
            // 1 is Window.FEATURE_NO_TITLE.
            fbDialog.requestWindowFeature(1);
            fbDialog.setContentView(R.layout.dialog_review);
            // Cancelable, so back or an outside tap closes it.
            fbDialog.setCancelable(true);
            WindowManager.LayoutParams params = ix_2.b(fbDialog.getWindow(), 0);
            SdkCallbacks.copyDialogParams2(fbDialog, params);
            // Gravity.BOTTOM, with MATCH_PARENT width and height.
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            TextView titleView = (TextView)fbDialog.findViewById(R.id.movietitle);
            TextView ratingView = (TextView)fbDialog.findViewById(R.id.userRating);
            BubbleSeekBar storyBar = (BubbleSeekBar)fbDialog.findViewById(R.id.storySeekbar);
            BubbleSeekBar charactersBar = (BubbleSeekBar)fbDialog.findViewById(R.id.caractersSeekbar);
            BubbleSeekBar motionDesignBar = (BubbleSeekBar)fbDialog.findViewById(R.id.mottionsdesginSeekbar);
            BubbleSeekBar musicBar = (BubbleSeekBar)fbDialog.findViewById(R.id.musicSeekbar);
            Button submitButton = (Button)fbDialog.findViewById(R.id.view_report);
            titleView.setText(this.m.getName());
            // Every seek bar refreshes the combined rating shown in ratingView
            storyBar.setOnProgressChangedListener(new ProgressSumListener(ratingView, storyBar, charactersBar, motionDesignBar, musicBar));
            charactersBar.setOnProgressChangedListener(new ProgressSumListener2(ratingView, storyBar, charactersBar, motionDesignBar, musicBar));
            motionDesignBar.setOnProgressChangedListener(new ProgressSumListener3(ratingView, storyBar, charactersBar, motionDesignBar, musicBar));
            musicBar.setOnProgressChangedListener(new RatingSeekListener(ratingView, storyBar, charactersBar, motionDesignBar, musicBar));
            fbDialog.findViewById(R.id.bt_close).setOnClickListener(v -> fbDialog.dismiss());
            // The submit listener is given all four bars and the dialog.
            submitButton.setOnClickListener(new ReviewSubmitClickListener(activity, this.m, storyBar, charactersBar, motionDesignBar, musicBar, fbDialog));
            fbDialog.show();
            fbDialog.getWindow().setAttributes(params);
            // setOnClickListener replaces the listener set on bt_close above, so only this one
            // runs.
            fbDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(fbDialog, 0));
            fbDialog.show();
            fbDialog.getWindow().setAttributes(params);
        }

    }
}
