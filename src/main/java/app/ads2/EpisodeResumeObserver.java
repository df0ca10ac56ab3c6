/*
 * Fills an episode row's progress bar and remaining-time label from a Resume emitted by an RxJava
 * source. Subscribe, error and completion are ignored, so a failed fetch leaves the row as it was.
 */
package app.ads2;

import android.view.View;

import com.alsavex.alaelnet.data.model.media.Resume;
import com.alsavex.alaelnet.ui.search.ResumeEpisodeMapper;

import app.binding.layouts.RowPlayerEpisodesBinding;
import app.episode.EpisodeDetail;
import app.ui.AppUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Shows, on an episode row of the player, how far the episode was watched, from the resume
 * position the server keeps. An entry for another media hides the bar.
 */
public final class EpisodeResumeObserver implements Observer<Resume> {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final EpisodeDetail episode;

    public EpisodeResumeObserver(EpisodeAdapter.EpisodeViewHolder holder, EpisodeDetail episode) {
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public void onNext(Resume resume) {
        RowPlayerEpisodesBinding binding = holder.binding;
        // Any missing field counts as no resume. The stored id is compared with String.valueOf of
        // the episode's media id, so an id of 42 matches the string "42".
        if (resume.getMediaId() == null || resume.getPosition() == null || resume.getDuration() == null
                || !resume.getMediaId().equals(String.valueOf(episode.getMediaId()))) {
            binding.progressBar.setProgress(0);
            binding.progressBar.setVisibility(View.GONE);
            binding.remainingText.setVisibility(View.GONE);
        } else {
            binding.progressBar.setVisibility(View.VISIBLE);
            // The percentage is computed in double and then truncated: position 30 of duration 120
            // gives 25.
            binding.progressBar.setProgress((int) (resume.getPosition() * 100.0 / resume.getDuration()));
            binding.remainingText.setVisibility(View.VISIBLE);
            binding.remainingText.setText(AppUtils.formatDuration(ResumeEpisodeMapper.remainingTime(resume, resume.getDuration()), true));
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
