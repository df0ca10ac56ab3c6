/*
 * An RxJava observer that fills the session's resume bar from an emitted Resume record. A record
 * with a current time, a non-null main-account id that matches the media id, and a user id equal
 * to the app's current user shows the container, sets the progress percentage and writes the
 * formatted label. Any other record, and any stream error, hides the label.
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

public final class ResumeBarCallback
        implements Observer {

    public final AdSession owner;

    public ResumeBarCallback(AdSession owner) {
        this.owner = owner;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
        // nothing to observe
    }

    @SuppressLint("TimberArgCount")
    @Override
    public final void onNext(@NotNull Object o) {
        AdSession session = owner;
        Resume resume = (Resume) o;

        // The checks run in order and stop at the first failure, so a null current time never
        // reaches the division below. The account id is compared as a string with the media id.
        if (resume.getCurrentTime() == null
                || session.manager.holder
                .getMainAccount().getId() == null
                || !String.valueOf(session.manager.holder
                .getMainAccount().getId()).equals(resume.getMediaId())
                || !resume.getUserId().equals(
                AppUtils.getUserId(session.manager.context))) {
            session.binding.label.setVisibility(View.GONE);
            return;
        }

        // For example, 450 of 900 gives 50.0 and a progress value of 50. Fractions are truncated
        // by the int cast, and a zero duration with a positive time yields Integer.MAX_VALUE.
        double percentage =
                resume.getCurrentTime() * 100.0
                        / resume.getDuration();

        session.binding.container.setVisibility(View.VISIBLE);
        session.binding.progress.setProgress((int) percentage);

        // The label shows the mapped record formatted with the flag set to true.
        session.binding.label.setText(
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
        // Only the label is hidden on error; the container and progress keep their previous state.
        owner.binding.label.setVisibility(View.GONE);
    }

    @Override
    public final void onComplete() {
        // nothing to finish
    }
}
