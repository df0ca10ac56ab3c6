/*
 * Seek-bar listener whose a() recomputes a combined rating from four BubbleSeekBars and writes it
 * into a label as a whole number.
 */
package app.details;

import android.widget.TextView;

import app.ui.AppUtils;

import com.xw.repo.BubbleSeekBar;

public final class RatingSeekListener implements BubbleSeekBar.k_2 {
    public final TextView labelView;
    public final BubbleSeekBar seekBarOne;
    public final BubbleSeekBar seekBarTwo;
    public final BubbleSeekBar seekBarThree;
    public final BubbleSeekBar seekBarFour;

    public RatingSeekListener(TextView labelView, BubbleSeekBar seekerOne, BubbleSeekBar seekerTwo, BubbleSeekBar seekerThree, BubbleSeekBar seekerFour) {
        this.labelView = labelView;
        this.seekBarOne = seekerOne;
        this.seekBarTwo = seekerTwo;
        this.seekBarThree = seekerThree;
        this.seekBarFour = seekerFour;
    }

    @Override
    public final void a() {
        // Reads all four bars on each call and passes their float progress to
        // AppUtils.calculateRating with the flag true. The cast to int drops the fraction, so 7.8
        // shows as 7.
        String total = Integer.toString((int) AppUtils.calculateRating(this.seekBarOne.getProgressFloat(), this.seekBarTwo.getProgressFloat(), this.seekBarThree.getProgressFloat(), this.seekBarFour.getProgressFloat(), true));
        labelView.setText(total);
    }

}
