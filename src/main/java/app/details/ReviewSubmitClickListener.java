/*
 * Turns the four seek bar values into one score with AppUtils.calculateRating and, for a signed-in
 * user, posts it as an "anime" rating through the auth repository's API. When the media already
 * has a rating, the new score is averaged with it and the reply goes to ReviewSentObserver; a
 * first rating goes to RatingSentObserver. Without an access token nothing is sent and a login
 * message is shown.
 */
package app.details;

import android.app.Dialog;
import android.view.View;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.animes.AnimeDetailsActivity;
import com.xw.repo.BubbleSeekBar;

import app.ui.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class ReviewSubmitClickListener implements View.OnClickListener {
    public final AnimeDetailsActivity activity;
    public final Media media;
    public final BubbleSeekBar seekBarOne;
    public final BubbleSeekBar seekBarTwo;
    public final BubbleSeekBar seekBarThree;
    public final BubbleSeekBar seekBarFour;
    public final Dialog dialog;

    // Constructor
    public ReviewSubmitClickListener(AnimeDetailsActivity activity, Media media, BubbleSeekBar seekBarOne, BubbleSeekBar seekBarTwo, BubbleSeekBar seekBarThree, BubbleSeekBar seekBarFour, Dialog dialog) {
        this.activity = activity;
        this.media = media;
        this.seekBarOne = seekBarOne;
        this.seekBarTwo = seekBarTwo;
        this.seekBarThree = seekBarThree;
        this.seekBarFour = seekBarFour;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        double rating;
        // A stored rating of exactly 0 is treated as no rating yet.
        if (media.getRating() != 0f) {
            double storedRating = media.getRating();
            rating = AppUtils.calculateRating(seekBarOne.getProgressFloat(),
                    seekBarTwo.getProgressFloat(),
                    seekBarThree.getProgressFloat(),
                    seekBarFour.getProgressFloat(), false) + storedRating;
            // Math.round gives a long, and /2L is whole-number division: 7.6 + 8.0 = 15.6 rounds
            // to 16 and sends 8, while 15.4 rounds to 15 and sends 7.
            rating = Math.round(rating) / 2L;
            // The score is computed before the login check, but nothing is sent until a token
            // exists.
            if (activity.tokenManager.getToken().getAccessToken() != null) {
                // The request runs on the io scheduler and the observer is called on the main
                // thread, so it can touch the dialog.
                activity.authRepository.apiService
                        .addMediaRating(media.getId(), rating, "anime")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ReviewSentObserver(activity, dialog, media));
            } else {
                AppUtils.showMessage(activity, activity.getString(R.string.review_require_login));
            }
        } else {
            rating = AppUtils.calculateRating(
                    seekBarOne.getProgressFloat(),
                    seekBarTwo.getProgressFloat(),
                    seekBarThree.getProgressFloat(),
                    seekBarFour.getProgressFloat(), false
            );
            // Rounded to a whole number here too: a score of 8.6 rounds to 9 and sends 9.
            rating = Math.round(rating);
            if (activity.tokenManager.getToken().getAccessToken() != null) {
                activity.authRepository.apiService
                        .addMediaRating(media.getId(), rating, "anime")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RatingSentObserver(activity, dialog, media));
            } else {
                AppUtils.showMessage(activity, activity.getString(R.string.review_require_login));
            }
        }
    }
}
