package app.otpinput;

import config.AdConfigProvider;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Shared checks on the settings, and a subscriber for calls whose result is not used: it takes the
 * values and errors and does nothing with them.
 */
public final class MediaPlaybackHandler implements Consumer<Throwable>, Observer<Object> {

    /** True when the destroy-api setting is empty. */
    public static boolean isDisabled(AdConfigProvider settings) {
        return settings.getSettings().getDestroyApi().isEmpty();
    }

    /** isDisabled, as the episode page calls it. */
    public static boolean hasValidKey(AdConfigProvider settings) {
        return isDisabled(settings);
    }

    @Override
    public void accept(Throwable throwable) {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
