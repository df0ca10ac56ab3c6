/*
 * Counts down five seconds in one-second ticks, updating the up-next label on each tick and then
 * clicking the play button.
 */
package com.alsavex.alaelnet.ui.vallevo;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

@SuppressWarnings({"WeakerAccess", "InnerClassMayBeStatic"})
public final class UpNextCountdown extends CountDownTimer {

    public final EpisodeDetailsActivity activity;

    public UpNextCountdown(EpisodeDetailsActivity activity) {
        super(5000L, 1000L);
        this.activity = activity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long l) {
        // Remaining milliseconds are truncated by integer division, so 3999 ms shows "3 s".
        activity.binding.upNextText.setText("Up Next in : " + l / 1000L + " s");
    }

    @Override
    public void onFinish() {
        // performClick triggers the listener that bindEpisode attached to the play button.
        activity.binding.playButton.performClick();
    }
}
