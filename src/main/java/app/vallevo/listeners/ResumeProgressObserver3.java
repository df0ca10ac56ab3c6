/*
 * LiveData observer that toggles an episode row's resume views from a Resume value: the badge, the
 * progress bar with its container, the remaining-time text and the resume container. Null or
 * non-matching values hide everything and reset the bar; a Resume for this row's episode saved on
 * this device shows the badge, the percentage and the remaining time.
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

public final class ResumeProgressObserver3 implements Observer {
    public final EpisodesAdapter.EpisodeViewHolder hostHolder;
    public final LinearLayout progressContainer;
    public final EpisodeDetail profile;
    public final ProgressBar progressBar;
    public final TextView progressText;
    public final LinearLayout resumeContainer;

    public ResumeProgressObserver3(EpisodesAdapter.EpisodeViewHolder holder, EpisodeDetail episode, ProgressBar progressBar, LinearLayout linearLayout, TextView textView, LinearLayout linearLayout2) {
        this.hostHolder = holder;
        this.profile = episode;
        this.progressBar = progressBar;
        this.progressContainer = linearLayout;
        this.progressText = textView;
        this.resumeContainer = linearLayout2;
    }

    @Override
    public final void onChanged(Object obj) {
        Resume resumeObject = (Resume) obj;
        EpisodesAdapter.EpisodeViewHolder host = this.hostHolder;
        BaseItemBinding binding = host.binding;
        ProgressBar progressBar = this.progressBar;
        LinearLayout layout = this.progressContainer;
        TextView textView = this.progressText;
        LinearLayout linearLayout = this.resumeContainer;
        // Null is handled first, so the checks below can call getters on the Resume without a null
        // test.
        if (resumeObject == null) {
            binding.badgeImage.setVisibility(View.GONE);
            progressBar.setProgress(0);
            progressBar.setVisibility(View.GONE);
            layout.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
            linearLayout.setVisibility(View.GONE);
            return;
        }
        // A match needs a non-null episode id and position, the episode id equal to the media id
        // in string form (media id 7 matches "7", not "07"), and the stored device id equal to
        // this device's.
        if (resumeObject.getEpisodeId() != null && resumeObject.getPosition() != null && resumeObject.getEpisodeId().equals(String.valueOf(this.profile.getMediaId())) && AppUtils.getDeviceId(host.adapter.context).equals(resumeObject.getDeviceId())) {
            binding.badgeImage.setVisibility(View.VISIBLE);
            // Both values are unboxed and the int times 100.0 is done in double: position 900 of
            // duration 3600 gives 25.0, which the cast below turns into 25.
            double percentage = resumeObject.getPosition().intValue() * 100.0 / resumeObject.getDuration().intValue();
            progressBar.setVisibility(View.VISIBLE);
            layout.setVisibility(View.VISIBLE);
            progressBar.setProgress((int) percentage);
            // The remaining time comes from ResumeEpisodeMapper using the duration as an int, and
            // formatTime is called with true.
            textView.setText(AppUtils.formatTime(ResumeEpisodeMapper.getRemaining(resumeObject, resumeObject.getDuration().intValue()), true));
            textView.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.VISIBLE);
            return;
        }
        // A present but non-matching Resume hides the badge and the progress views.
        binding.badgeImage.setVisibility(View.GONE);
        progressBar.setProgress(0);
        progressBar.setVisibility(View.GONE);
        textView.setVisibility(View.GONE);
        layout.setVisibility(View.GONE);
        linearLayout.setVisibility(View.GONE);
    }
}
