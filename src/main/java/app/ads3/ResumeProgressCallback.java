/*
 * An RxJava observer that renders a Resume record into the session's progress container, bar and
 * label. It first rejects null items, items without a current time, items whose media id does not
 * match the main account's id as a string, and items for another user; each rejection hides the
 * label and returns. A record that passes shows the container, sets the bar to the watched
 * percentage and sets a formatted resume label.
 */
package app.ads3;

import app.ads3.AdManager.AdSession;

import android.annotation.SuppressLint;
import android.view.View;

import com.alsavex.alaelnet.data.model.media.Resume;
import com.alsavex.alaelnet.ui.search.ResumeEpisodeMapper;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import app.ui.AppUtils;

import org.jetbrains.annotations.NotNull;

public final class ResumeProgressCallback
        implements Observer {

    public final AdSession owner;

    public ResumeProgressCallback(AdSession owner) {
        this.owner = owner;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {}

    @SuppressLint("TimberArgCount")
    @Override
    public final void onNext(@NotNull Object o) {
        AdSession session = owner;
        Resume resume = (Resume) o;

        // Unlike the other resume observers, this one also tolerates a null item. The order
        // matters because each later check dereferences the record.
        if (resume == null
                || resume.getCurrentTime() == null
                || session.manager.holder
                .getMainAccount().getId() == null
                || !String.valueOf(session.manager.holder
                .getMainAccount().getId()).equals(resume.getMediaId())
                || !resume.getUserId().equals(
                AppUtils.getUserId(session.manager.context))) {
            session.binding.label.setVisibility(View.GONE);
            return;
        }

        // For example, 300 of 1200 gives 25.0, so the bar shows 25. The cast truncates, and a zero
        // duration turns a positive time into Integer.MAX_VALUE.
        double percentage =
                resume.getCurrentTime() * 100.0
                        / resume.getDuration();

        session.binding.container
                .setVisibility(View.VISIBLE);
        session.binding.progress
                .setProgress((int) percentage);
        // The text comes from ResumeEpisodeMapper.map with the record's duration, then
        // AppUtils.formatResumeText with the flag set to true.
        session.binding.label
                .setText(
                        AppUtils.formatResumeText(
                                ResumeEpisodeMapper.map(
                                        resume,
                                        resume.getDuration()
                                ),
                                true
                        )
                );
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onError(@NotNull Throwable e) {
        // A stream error hides the label, the same outcome as a rejected record.
        owner.binding.label
                .setVisibility(View.GONE);
    }

    @Override public final void onComplete() {}
}
