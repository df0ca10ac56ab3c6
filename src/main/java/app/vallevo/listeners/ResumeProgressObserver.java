/*
 * Shows the resume state of one episode row from a saved Resume record. The progress bar, time
 * text and badge appear only when the record matches this episode's media id and this device. Any
 * other record resets and hides them, and an error hides only the badge.
 */
package app.vallevo.listeners;

import android.annotation.SuppressLint;
import android.view.View;

import io.reactivex.disposables.Disposable;
import app.episode.EpisodeDetail;
import io.reactivex.Observer;
import app.ui.AppUtils;

import com.alsavex.alaelnet.data.model.media.Resume;
import com.alsavex.alaelnet.ui.search.ResumeEpisodeMapper;

import org.jetbrains.annotations.NotNull;

public final class ResumeProgressObserver implements Observer {
    public final EpisodesAdapter.EpisodeViewHolder parent;
    public final EpisodeDetail user;

    public ResumeProgressObserver(EpisodesAdapter.EpisodeViewHolder parent, EpisodeDetail user) {
        this.parent = parent;
        this.user = user;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable e) {
        this.parent.binding.badgeImage.setVisibility(View.GONE);
    }

    @SuppressLint({"TimberArgCount", "SetTextI18n"})
    @Override
    public void onNext(@NotNull Object o) {
        Resume response = (Resume) o;
        // Both null checks come first so the equals calls can't fail on null. The media id is
        // compared as a string against the episode's id, and the stored device id must equal the
        // local one.
        if (response.getMediaId() != null && response.getCurrentPosition() != null && response.getMediaId().equals(String.valueOf(this.user.getMediaId())) && AppUtils.getDeviceId(this.parent.adapter.context).equals(response.getDeviceId())) {
            // This is the percentage watched, as a double. For example, position 450 of duration
            // 1800 gives 25.0, shown as 25. A zero duration yields Infinity or NaN, which the int
            // cast turns into Integer.MAX_VALUE or 0.
            double prog = response.getCurrentPosition().intValue() * 100.0 / response.getDuration().intValue();
            this.parent.binding.badgeImage.setVisibility(View.VISIBLE);
            this.parent.binding.progressBar.setVisibility(View.VISIBLE);
            this.parent.binding.progressBar.setProgress((int) prog);
            this.parent.binding.durationText.setText(AppUtils.formatTime(ResumeEpisodeMapper.computeTime(response, response.getDuration().intValue()), true));
            this.parent.binding.durationText.setVisibility(View.VISIBLE);
            return;
        }
        // Resetting the bar to 0 before hiding it clears any progress left over from an earlier
        // binding of this row.
        this.parent.binding.progressBar.setProgress(0);
        this.parent.binding.progressBar.setVisibility(View.GONE);
        this.parent.binding.durationText.setVisibility(View.GONE);
        this.parent.binding.badgeImage.setVisibility(View.GONE);
    }
}
