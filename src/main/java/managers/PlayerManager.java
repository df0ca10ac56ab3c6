package managers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the background work a details screen starts along with a playback (the history entry
 * it stores); release() drops what is still pending before the next playback starts.
 */
public class PlayerManager {

    public final CompositeDisposable disposables = new CompositeDisposable();

    public void add(Disposable disposable) {
        disposables.add(disposable);
    }

    public void release() {
        disposables.clear();
    }
}
