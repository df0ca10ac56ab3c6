/*
 * Handles the send click of the series page's review dialog. It turns four slider values into one
 * score and averages that with the media's stored rating when there is one. The result is posted
 * on an IO thread, and ReviewSubscriber handles the reply on the main thread. The owner must be a
 * ValleVoActivity, because it is cast to one.
 */
package review;

import android.app.Dialog;
import android.view.View;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;
import com.xw.repo.BubbleSeekBar;

import app.ui.AppUtils;
import app.vallevo.listeners.ReviewSubscriber;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Send button of the review dialog: turns the four slider scores into one rating and sends it for
 * the media, if the user is logged in. Type 1 is the series page (ValleVoActivity).
 */
public final class RatingSubmitClickListener implements View.OnClickListener {
    public final Object owner;
    public final Media media;
    public final BubbleSeekBar seekBarOne;
    public final BubbleSeekBar seekBarTwo;
    public final BubbleSeekBar seekBarThree;
    public final BubbleSeekBar seekBarFour;
    public final Dialog dialog;
    public final int type;

    public RatingSubmitClickListener(Object owner, Media media, BubbleSeekBar seekBarOne, BubbleSeekBar seekBarTwo, BubbleSeekBar seekBarThree, BubbleSeekBar seekBarFour, Dialog dialog, int type) {
        this.owner = owner;
        this.media = media;
        this.seekBarOne = seekBarOne;
        this.seekBarTwo = seekBarTwo;
        this.seekBarThree = seekBarThree;
        this.seekBarFour = seekBarFour;
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        ValleVoActivity activity = (ValleVoActivity) owner;
        double rating = AppUtils.calculateRating(seekBarOne.getProgressFloat(), seekBarTwo.getProgressFloat(),
                seekBarThree.getProgressFloat(), seekBarFour.getProgressFloat(), false);
        // A stored rating is averaged in, as the anime page does.
        if (media.getRating() != 0f) {
            // Math.round gives a long and the division by 2L is integer division, so the average
            // is cut down. For example, a new 7.4 and a stored 8 give round(15.4) = 15, then 15 /
            // 2 = 7.
            rating = Math.round(rating + media.getRating()) / 2L;
        } else {
            // With no stored rating the score is only rounded, so 6.6 becomes 7.
            rating = Math.round(rating);
        }
        // A null access token means no user is signed in. A message is shown, nothing is sent, and
        // this listener does not dismiss the dialog.
        if (activity.mediaRepository.getToken().getAccessToken() == null) {
            AppUtils.showMessage(activity, activity.getString(R.string.review_require_login));
            return;
        }
        // The score is sent with the "serie" type. ReviewSubscriber gets the activity, the dialog
        // and the media so it can act on the reply.
        activity.service.apiService.addMediaRating(media.getId(), rating, "serie")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReviewSubscriber(activity, dialog, media));
    }
}
