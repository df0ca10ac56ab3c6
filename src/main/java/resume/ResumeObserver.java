package resume;

import androidx.lifecycle.Observer;

import com.alsavex.alaelnet.data.local.entity.History;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.animes.AnimeDetailsActivity;

import app.listeners.ClickActionListener;

/**
 * Kind 1: the watch history of the anime on its details screen. With an entry, the play button
 * resumes that episode; it is rebound on every change, so it acts on the latest entry. Kind 1 is
 * the only kind the callers use.
 */
public final class ResumeObserver implements Observer<History> {
    public final int kind;
    public final Object owner;
    public final Object target;

    public ResumeObserver(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void onChanged(History history) {
        AnimeDetailsActivity activity = (AnimeDetailsActivity) this.owner;
        if (history != null) {
            // Any kind but 0 of ClickActionListener is the anime's resume branch.
            activity.binding.playButton.setOnClickListener(new ClickActionListener(activity, (Media) this.target, history, 1));
        }
    }
}
