/*
 * An RxJava observer that turns an emitted Resume record into the session's resume bar. When the
 * record passes the account, media and user checks, it shows the container, sets the progress bar
 * to the watched percentage and writes a formatted resume label. Otherwise, and on any upstream
 * error, it hides only the label. Subscription and completion are ignored.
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

public final class ContinueWatchingCallback
        implements Observer {

    public final AdSession owner;

    public ContinueWatchingCallback(
            AdSession owner
    ) {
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

        // The numeric main-account id is turned into a string before it is compared with the media
        // id. A failed check hides the label but leaves the container's visibility as it was.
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

        // Watched share in percent: for example, 1200 of 3000 gives 40.0. The int cast drops the
        // fraction, and a zero duration with a positive time gives infinity, which the cast turns
        // into Integer.MAX_VALUE.
        double percentage =
                resume.getCurrentTime() * 100.0
                        / resume.getDuration();

        session.binding.container.setVisibility(View.VISIBLE);
        session.binding.progress.setProgress((int) percentage);

        // The label text comes from mapping the record with its duration, then formatting with the
        // flag set to true.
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
        // An error in the stream hides the label the same way a mismatched record does.
        owner.binding.label.setVisibility(View.GONE);
    }

    @Override
    public final void onComplete() {
        // nothing to finish
    }
}
