package app.vallevo.listeners;

import com.alsavex.alaelnet.data.local.entity.History;
import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The resume position of the series' last watched episode, as the server keeps it: shown on the
 * resume bar as ResumeObserver shows the locally kept one.
 */
public final class RemoteResumeObserver implements Observer<Object> {
    public final ValleVoActivity activity;
    public final History history;

    public RemoteResumeObserver(ValleVoActivity activity, History history) {
        this.activity = activity;
        this.history = history;
    }

    @Override
    public void onNext(Object resume) {
        new ResumeObserver(activity, history).onChanged(resume);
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
