/*
 * Writes a combined score from four BubbleSeekBar values into a TextView each time a() runs, using
 * AppUtils.calculateRating and dropping the fractional part.
 */
package app.moviedetails.listeners;

import android.widget.TextView;

import app.ui.AppUtils;

import com.xw.repo.BubbleSeekBar;

public final class RatingSliderListener implements BubbleSeekBar.k_2 {
    public final TextView ratingLabel;
    public final BubbleSeekBar seekBarFirst;
    public final BubbleSeekBar seekBarSecond;
    public final BubbleSeekBar seekBarThird;
    public final BubbleSeekBar seekBarFourth;

    /**
     * The bars are held for reading later, so the label follows their latest positions rather than
     * the ones at construction.
     */
    public RatingSliderListener(TextView ratingLabel, BubbleSeekBar seekBarFirst, BubbleSeekBar seekBarSecond, BubbleSeekBar seekBarThird, BubbleSeekBar seekBarFourth) {
        this.ratingLabel = ratingLabel;
        this.seekBarFirst = seekBarFirst;
        this.seekBarSecond = seekBarSecond;
        this.seekBarThird = seekBarThird;
        this.seekBarFourth = seekBarFourth;
    }

    @Override
    public final void a() {
        // calculateRating receives the four progress values plus true. The cast to int removes the
        // fraction, so 8.99 becomes "8".
        String it = Integer.toString((int) AppUtils.calculateRating(this.seekBarFirst.getProgressFloat(), this.seekBarSecond.getProgressFloat(), this.seekBarThird.getProgressFloat(), this.seekBarFourth.getProgressFloat(), true));
        this.ratingLabel.setText(it);
    }
}
