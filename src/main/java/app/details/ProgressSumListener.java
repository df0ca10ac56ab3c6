/*
 * Keeps a text view showing the combined value of four BubbleSeekBar controls. Its a() override
 * reads each bar's float progress, totals them with AppUtils.computeTotal and writes the result as
 * a whole number.
 */
package app.details;

import android.widget.TextView;

import app.ui.AppUtils;

import com.xw.repo.BubbleSeekBar;

public final class ProgressSumListener implements BubbleSeekBar.k_2 {
    public final TextView totalText;
    public final BubbleSeekBar seekBar1;
    public final BubbleSeekBar seekBar2;
    public final BubbleSeekBar seekBar3;
    public final BubbleSeekBar seekBar4;

    public ProgressSumListener(TextView totalText, BubbleSeekBar seekBar1, BubbleSeekBar seekBar2, BubbleSeekBar seekBar3, BubbleSeekBar seekBar4) {
        this.totalText = totalText;
        this.seekBar1 = seekBar1;
        this.seekBar2 = seekBar2;
        this.seekBar3 = seekBar3;
        this.seekBar4 = seekBar4;
    }

    @Override
    public void a() {
        // The int cast truncates toward zero, so a computed total of 7.9 is shown as 7. The last
        // argument to computeTotal is always true here.
        int sum = (int) AppUtils.computeTotal(seekBar1.getProgressFloat(), seekBar2.getProgressFloat(), seekBar3.getProgressFloat(), seekBar4.getProgressFloat(), true);
        String progress = Integer.toString(sum);
        totalText.setText(progress);
    }
}
