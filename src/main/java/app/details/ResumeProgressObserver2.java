/*
 * Shows saved watch progress for one episode when a Resume record arrives. If the record's media
 * id matches the episode and its email matches the current user, the progress bar and a time label
 * are made visible. Otherwise the bar is reset to 0 and both views are hidden. onError and
 * onComplete do nothing, so the views keep their last state.
 */
package app.details;

import android.annotation.SuppressLint;
import android.view.View;

import com.alsavex.alaelnet.data.model.media.Resume;
import com.alsavex.alaelnet.ui.search.ResumeEpisodeMapper;

import app.episode.EpisodeDetail;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import app.ui.AppUtils;

import org.jetbrains.annotations.NotNull;

public final class ResumeProgressObserver2 implements Observer {
    public final StreamManager.ErrorDialogHolder holder;
    public final EpisodeDetail episode;


    public ResumeProgressObserver2(StreamManager.ErrorDialogHolder holder, EpisodeDetail episode) {
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @SuppressLint({"TimberArgCount", "SetTextI18n"})
    @Override
    public void onNext(@NotNull Object o) {
        Resume resume = (Resume) o;
        // The checks short-circuit in order, so a null mediaId or progress never reaches equals.
        // mediaId is compared as a string against the episode's numeric media id.
        if (resume.getMediaId() != null
            && resume.getProgress() != null
            && resume.getMediaId().equals(String.valueOf(episode.getMediaId()))
            && AppUtils.getUserEmail(holder.streamManager.context).equals(resume.getUserEmail())) {
            // This gives the percent watched: progress 1800 and duration 3600 give 1800 * 100.0 /
            // 3600 = 50.0, which is set as 50.
            double sum = resume.getProgress().intValue() * 100.0 / resume.getDuration().intValue();
            holder.binding.progressBar.setVisibility(View.VISIBLE);
            holder.binding.progressBar.setProgress((int) sum);
            holder.binding.statusText.setVisibility(View.VISIBLE);
            // The label text is the value from ResumeEpisodeMapper.map for this record and its
            // duration, formatted by AppUtils.formatDuration with the flag true.
            holder.binding.statusText.setText(AppUtils.formatDuration(ResumeEpisodeMapper.map(resume, resume.getDuration().intValue()), true));
        } else {
            // Progress is zeroed as well as hidden, so showing the bar later starts from 0 rather
            // than an old value.
            holder.binding.progressBar.setProgress(0);
            holder.binding.progressBar.setVisibility(View.GONE);
            holder.binding.statusText.setVisibility(View.GONE);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
