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

    /** True when the resolver-url setting is empty. */
    public static boolean isResolverReady(AdConfigProvider settings) {
        return settings.getSettings().getResolverUrl().isEmpty();
    }

    /** isDisabled, as the player's episode servers call it. */
    public static boolean isEnabled(AdConfigProvider settings) {
        return isDisabled(settings);
    }

    /** isDisabled, as the anime episode downloads call it. */
    public static boolean isCasting(AdConfigProvider settings) {
        return isDisabled(settings);
    }

    /** isDisabled, as the anime stream picker calls it. */
    public static boolean isPremium(AdConfigProvider settings) {
        return isDisabled(settings);
    }

    /** isDisabled, as the player's episode list calls it. */
    public static boolean isKeyBlank(AdConfigProvider settings) {
        return isDisabled(settings);
    }

    /** isDisabled, as the player's episode server picker calls it. */
    public static boolean isEmpty(AdConfigProvider settings) {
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
