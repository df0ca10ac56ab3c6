/*
 * Passes each value emitted to this observer, cast to Resume, together with the stored history
 * entry, to the activity's updateResumeProgress.
 */
package app.vallevo.listeners;

import androidx.lifecycle.Observer;

import com.alsavex.alaelnet.data.local.entity.History;
import com.alsavex.alaelnet.data.model.media.Resume;
import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;

public final class ResumeObserver implements Observer {

    public final ValleVoActivity activity;
    public final History history;

    public ResumeObserver(ValleVoActivity activity, History history) {
        this.activity = activity;
        this.history = history;
    }

    @Override
    public void onChanged(Object obj) {
        // A value of any other type throws ClassCastException, while a null value passes the cast
        // and reaches updateResumeProgress as null.
        Resume resume = (Resume) obj;
        activity.updateResumeProgress(history, resume);
    }
}
