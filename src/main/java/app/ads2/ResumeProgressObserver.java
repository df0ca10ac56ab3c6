/*
 * Keeps an episode row's resume progress bar and remaining-time text in step with observed Resume
 * data. Each onChanged either hides both views and zeroes the bar, or shows them with the watched
 * percentage and the formatted remaining time. Progress appears only for a record that has a media
 * id and position, matches this episode and was saved by this device.
 */
package app.ads2;

import android.view.View;

import androidx.lifecycle.Observer;

import com.alsavex.alaelnet.data.model.media.Resume;
import com.alsavex.alaelnet.ui.search.ResumeEpisodeMapper;

import app.binding.layouts.ResumeItemBinding;
import app.episode.EpisodeDetail;
import app.ui.AppUtils;

public final class ResumeProgressObserver implements Observer<Resume> {

    public final ResumeSection.ResumeSectionHolder owner;
    public final EpisodeDetail item;

    public ResumeProgressObserver(ResumeSection.ResumeSectionHolder resumeSectionHolder, EpisodeDetail episodeDetail) {
        this.owner = resumeSectionHolder;
        this.item = episodeDetail;
    }

    @Override
    public final void onChanged(Resume t) {
        Resume resume = (Resume) t;
        ResumeItemBinding resumeItemBinding = this.owner.binding;
        if (resume == null) {
            resumeItemBinding.progressBar.setProgress(0);
            resumeItemBinding.progressBar.setVisibility(View.GONE);
            resumeItemBinding.remainingText.setVisibility(View.GONE);
        } else if (resume.getMediaId() == null || resume.getPosition() == null
                || !resume.getMediaId().equals(String.valueOf(item.getMediaId()))
                || !AppUtils.getDeviceId(owner.section.authManager).equals(resume.getDeviceId())) {
            // Reached when a field is missing, when the record belongs to another episode (ids are
            // compared as strings), or when its device id differs from this device's.
            resumeItemBinding.progressBar.setProgress(0);
            resumeItemBinding.progressBar.setVisibility(View.GONE);
            resumeItemBinding.remainingText.setVisibility(View.GONE);
        } else {
            // Example: position 1800 and duration 3600 give 50.0, so the bar shows 50. A position
            // of 1799 gives 49.97, which the int cast truncates to 49. A duration of 0 yields
            // Infinity or NaN, which the cast turns into Integer.MAX_VALUE or 0.
            double valueOf = resume.getPosition() * 100.0 / resume.getDuration();
            resumeItemBinding.progressBar.setVisibility(View.VISIBLE);
            resumeItemBinding.progressBar.setProgress((int) valueOf);
            resumeItemBinding.remainingText.setVisibility(View.VISIBLE);
            resumeItemBinding.remainingText.setText(AppUtils.formatDuration(ResumeEpisodeMapper.remainingTime(resume,
                    resume.getDuration()), true));
        }
    }
}
