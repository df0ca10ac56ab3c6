package clicks;

import android.view.View;

import com.alsavex.alaelnet.ui.vallevo.EpisodeDetailsActivity;
import com.alsavex.alaelnet.ui.vallevo.UpNextCountdown;

/** Click action by kind; kind 3 (the only one used) starts the episode page's "up next" countdown, which presses play when it ends. */
public final class ActivityClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActivityClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 3:
                EpisodeDetailsActivity activity = (EpisodeDetailsActivity) this.target;
                activity.countDownTimer = new UpNextCountdown(activity).start();
                return;
            default:
        }
    }
}
