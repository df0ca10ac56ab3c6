/*
 * LiveData observer that shows or hides an episode row's resume progress: the badge, the progress
 * bar and its container, the remaining-time text and the resume container. Each Resume value is
 * checked against the row's episode and the current device; only a match fills in the bar and
 * remaining time, and any other value hides them.
 */
package app.vallevo.listeners;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.binding.layouts.BaseItemBinding;
import app.episode.EpisodeDetail;
import app.ui.AppUtils;
import com.alsavex.alaelnet.data.model.media.Resume;
import com.alsavex.alaelnet.ui.search.ResumeEpisodeMapper;

public final class ResumeBarObserver implements Observer {
    public final ProgressBar progressBar;
    public final LinearLayout resumeContainer;
    public final TextView progressText;
    public final EpisodeDetail profile;
    public final LinearLayout progressContainer;
    public final EpisodesAdapter.EpisodeViewHolder hostHolder;

    public ResumeBarObserver(EpisodesAdapter.EpisodeViewHolder holder, EpisodeDetail episode, ProgressBar bar, LinearLayout linearLayout, TextView textView, LinearLayout linearLayout2) {
        this.hostHolder = holder;
        this.profile = episode;
        this.progressBar = bar;
        this.progressContainer = linearLayout;
        this.progressText = textView;
        this.resumeContainer = linearLayout2;
    }

    @Override
    public final void onChanged(Object o) {
        Resume resume = (Resume) o;
        EpisodesAdapter.EpisodeViewHolder holder = this.hostHolder;
        BaseItemBinding binding = holder.binding;
        ProgressBar bar = this.progressBar;
        LinearLayout progressContainer = this.progressContainer;
        TextView textView = this.progressText;
        LinearLayout linearLayout2 = this.resumeContainer;
        // True only when the Resume has an episode id and a position, the id equals the row's
        // media id as a string, and its device id equals this device's; for example episode id
        // "42" matches media id 42.
        boolean matches = (resume == null || resume.getEpisodeId() == null || resume.getPosition() == null || !resume.getEpisodeId().equals(String.valueOf(this.profile.getMediaId())) || !AppUtils.getDeviceId(holder.adapter.context).equals(resume.getDeviceId())) ? false : true;
        // A null Resume hides the badge as well as every progress view and resets the bar to 0.
        if (resume == null) {
            binding.badgeImage.setVisibility(View.GONE);
            bar.setProgress(0);
            bar.setVisibility(View.GONE);
            progressContainer.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
            linearLayout2.setVisibility(View.GONE);
            return;
        }
        // A present but non-matching Resume resets and hides the progress views but leaves the
        // badge's visibility unchanged.
        if (!matches) {
            bar.setProgress(0);
            bar.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
            progressContainer.setVisibility(View.GONE);
            linearLayout2.setVisibility(View.GONE);
            return;
        }
        binding.badgeImage.setVisibility(View.VISIBLE);
        // Percent watched, truncated by the int cast below: position 1500 of duration 6000 gives
        // 25.0, so the bar shows 25.
        double intValue = (resume.getPosition() * 100.0d) / resume.getDuration();
        bar.setVisibility(View.VISIBLE);
        progressContainer.setVisibility(View.VISIBLE);
        bar.setProgress((int) intValue);
        textView.setText(AppUtils.formatTime(ResumeEpisodeMapper.getRemaining(resume, resume.getDuration().intValue()), true));
        textView.setVisibility(View.VISIBLE);
        linearLayout2.setVisibility(View.VISIBLE);
    }
}
