/*
 * Implements BubbleSeekBar.k_2 so that each call to a() reads four seek bars, combines them
 * through AppUtils.calculateRating and shows the result as an integer in the label.
 */
package app.moviedetails.listeners;

import android.widget.TextView;

import app.ui.AppUtils;

import com.xw.repo.BubbleSeekBar;

public final class RatingProgressListener implements BubbleSeekBar.k_2 {
    public final TextView ratingLabel;
    public final BubbleSeekBar seekBarFirst;
    public final BubbleSeekBar seekBarSecond;
    public final BubbleSeekBar seekBarThird;
    public final BubbleSeekBar seekBarFourth;

    /**
     * The label and all four bars must be non-null; each is dereferenced on every call.
     */
    public RatingProgressListener(TextView ratingLabel, BubbleSeekBar seekBarFirst, BubbleSeekBar seekBarSecond, BubbleSeekBar seekBarThird, BubbleSeekBar seekBarFourth) {
        this.ratingLabel = ratingLabel;
        this.seekBarFirst = seekBarFirst;
        this.seekBarSecond = seekBarSecond;
        this.seekBarThird = seekBarThird;
        this.seekBarFourth = seekBarFourth;
    }

    @Override
    public final void a() {
        // The float result is truncated toward zero by the cast: 6.5 becomes "6" and 0.9 becomes
        // "0".
        String it = Integer.toString((int) AppUtils.calculateRating(this.seekBarFirst.getProgressFloat(), this.seekBarSecond.getProgressFloat(), this.seekBarThird.getProgressFloat(), this.seekBarFourth.getProgressFloat(), true));
        this.ratingLabel.setText(it);
    }
}
