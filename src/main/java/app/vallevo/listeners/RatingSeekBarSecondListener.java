/*
 * Keeps a TextView showing a rating computed from four BubbleSeekBar values. Each a() call passes
 * the four float progresses, in field order and with true, to AppUtils.computeRating.
 */
package app.vallevo.listeners;

import android.widget.TextView;

import app.ui.AppUtils;

import com.xw.repo.BubbleSeekBar;

public final class RatingSeekBarSecondListener implements BubbleSeekBar.k_2 {
    public final BubbleSeekBar seekBar1, seekBar2, seekBar3, seekBar4;
    public final TextView textView;

    /**
     * The bars are stored in argument order, and computeRating receives them in that same order.
     */
    public RatingSeekBarSecondListener(TextView textView, BubbleSeekBar seekBar, BubbleSeekBar seekBar2, BubbleSeekBar seekBar3, BubbleSeekBar seekBar4) {
        this.textView = textView;
        this.seekBar1 = seekBar;
        this.seekBar2 = seekBar2;
        this.seekBar3 = seekBar3;
        this.seekBar4 = seekBar4;
    }

    /**
     * The (int) cast drops any fraction, so a computed 7.9 shows as 7.
     */
    @Override // com.xw.repo.BubbleSeekBar.k_2
    public final void a() {
        // Shows the value computed from the four seek bars.
        this.textView.setText(Integer.toString((int)AppUtils.computeRating(this.seekBar1.getProgressFloat(), this.seekBar2.getProgressFloat(), this.seekBar3.getProgressFloat(), this.seekBar4.getProgressFloat(), true)));
    }
}
