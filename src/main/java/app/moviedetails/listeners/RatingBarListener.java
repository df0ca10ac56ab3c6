/*
 * Recomputes a rating from four BubbleSeekBar values whenever a() is invoked, and writes it as a
 * whole number into a label.
 */
package app.moviedetails.listeners;

import android.widget.TextView;

import app.ui.AppUtils;

import com.xw.repo.BubbleSeekBar;

/**
 * The four seek bars are read fresh on each call, so the label reflects their positions at that
 * moment.
 */
public final class RatingBarListener implements BubbleSeekBar.k_2 {
public final TextView ratingLabel;
public final BubbleSeekBar seekBarFirst;
public final BubbleSeekBar seekBarSecond;
public final BubbleSeekBar seekBarThird;
public final BubbleSeekBar seekBarFourth;


    public RatingBarListener(TextView ratingLabel, BubbleSeekBar seekBarFirst, BubbleSeekBar seekBarSecond, BubbleSeekBar seekBarThird, BubbleSeekBar seekBarFourth) {
        super();
        this.ratingLabel = ratingLabel;
        this.seekBarFirst = seekBarFirst;
        this.seekBarSecond = seekBarSecond;
        this.seekBarThird = seekBarThird;
        this.seekBarFourth = seekBarFourth;
    }

    @Override
    public final void a() {
        float firstProgress = seekBarFirst.getProgressFloat();
        float secondProgress = seekBarSecond.getProgressFloat();
        float thirdProgress = seekBarThird.getProgressFloat();
        float fourthProgress = seekBarFourth.getProgressFloat();

        // All four progress values go to calculateRating with a true flag. The int cast below
        // truncates rather than rounds, so 7.9 is shown as "7".
        float averageProgress = AppUtils.calculateRating(firstProgress, secondProgress, thirdProgress, fourthProgress, true);

        // تعيين النص إلى TextView
        ratingLabel.setText(Integer.toString((int) averageProgress));
    }
}
