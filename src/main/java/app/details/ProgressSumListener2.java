/*
 * Writes the total of four BubbleSeekBar values into a text view. The a() override passes the
 * bars' float progress values to AppUtils.computeTotal and shows the integer result.
 */
package app.details;

import android.widget.TextView;

import app.ui.AppUtils;

import com.xw.repo.BubbleSeekBar;

public final class ProgressSumListener2 implements BubbleSeekBar.k_2 {
    public final TextView totalText;
    public final BubbleSeekBar seekBar1;
    public final BubbleSeekBar seekBar2;
    public final BubbleSeekBar seekBar3;
    public final BubbleSeekBar seekBar4;

    public ProgressSumListener2(TextView totalText, BubbleSeekBar seekBar1, BubbleSeekBar seekBar2, BubbleSeekBar seekBar3, BubbleSeekBar seekBar4) {
        this.totalText = totalText;
        this.seekBar1 = seekBar1;
        this.seekBar2 = seekBar2;
        this.seekBar3 = seekBar3;
        this.seekBar4 = seekBar4;
    }

    @Override
    public void a() {
        // The (int) cast drops any fraction toward zero, so 12.6 becomes 12. The same four bars
        // are read on every call, in fixed order, with the flag true.
        int sum = (int) AppUtils.computeTotal(seekBar1.getProgressFloat(), seekBar2.getProgressFloat(), seekBar3.getProgressFloat(), seekBar4.getProgressFloat(), true);
        String progress = Integer.toString(sum);
        totalText.setText(progress);
    }
}
