package base;

import androidx.lifecycle.Observer;

import com.alsavex.alaelnet.data.model.media.Resume;

import app.ui.AppUtils;
import playback.listeners.PlayerActivityInterface;

/**
 * Offline resume of an anime episode: seeks to the saved position when it was stored on this
 * device, else starts at 0. No saved record leaves the player where it is.
 */
public final class AnimeResumeObserver implements Observer<Resume> {

    public final PlayerActivityInterface activity;
    public final int kind;

    public AnimeResumeObserver(PlayerActivityInterface activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Resume resume) {
        if (resume == null) {
            return;
        }
        if (AppUtils.getDeviceId(activity.getBaseContext()).equals(resume.getDeviceId()) && resume.getResumePosition() != null) {
            activity.player.seekTo(resume.getResumePosition().longValue());
        } else {
            activity.player.seekTo(0L);
        }
    }
}
