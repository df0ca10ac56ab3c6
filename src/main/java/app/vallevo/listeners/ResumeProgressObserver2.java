/*
 * Draws an episode row's resume progress from a Resume emission. If the point matches this
 * episode's media id and this device, the badge, the percentage bar and the remaining-time text
 * are shown. Otherwise all three are hidden.
 */
package app.vallevo.listeners;

import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import app.binding.layouts.BaseItemBinding;
import app.episode.EpisodeDetail;
import app.ui.AppUtils;

import com.alsavex.alaelnet.data.model.media.Resume;
import com.alsavex.alaelnet.ui.search.ResumeEpisodeMapper;

public final class ResumeProgressObserver2 implements Observer {
    public final EpisodesAdapter.EpisodeViewHolder viewHolder;
    public final EpisodeDetail episode;

    public ResumeProgressObserver2(EpisodesAdapter.EpisodeViewHolder viewHolder2, EpisodeDetail episode) {
        this.viewHolder = viewHolder2;
        this.episode = episode;
    }

    @Override
    public final void onChanged(Object obj) {
        Resume resume = (Resume) obj;
        BaseItemBinding binding = this.viewHolder.binding;
        // A null Resume clears the bar to 0 and hides all three views.
        if (resume == null) {
            binding.badgeImage.setVisibility(View.GONE);
            ProgressBar progressBar = binding.progressBar;
            progressBar.setProgress(0);
            progressBar.setVisibility(View.GONE);
            binding.durationText.setVisibility(View.GONE);
        } else if (resume.getMediaId() == null || resume.getPosition() == null || !resume.getMediaId().equals(String.valueOf(this.episode.getMediaId())) || !AppUtils.getDeviceId(this.viewHolder.adapter.context).equals(resume.getDeviceId())) {
            binding.badgeImage.setVisibility(View.GONE);
            ProgressBar progressBar = binding.progressBar;
            progressBar.setProgress(0);
            progressBar.setVisibility(View.GONE);
            binding.durationText.setVisibility(View.GONE);
        } else {
            binding.badgeImage.setVisibility(View.VISIBLE);
            // Position 450 and duration 900 give 50.0, which shows as 50. A zero duration yields
            // infinity or NaN, which the int cast turns into Integer.MAX_VALUE or 0.
            double percentage = ((double) resume.getPosition().intValue()) * 100.0d / ((double) resume.getDuration().intValue());

            ProgressBar progressBar = binding.progressBar;
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress((int) percentage);
            // The text comes from ResumeEpisodeMapper.remainingTime and is formatted by
            // AppUtils.formatDuration with true.
            binding.durationText.setText(AppUtils.formatDuration(ResumeEpisodeMapper.remainingTime(resume, resume.getDuration()), true));
            binding.durationText.setVisibility(View.VISIBLE);

        }
    }
}
