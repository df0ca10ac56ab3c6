/*
 * Observes a settings request made during the update-check flow. A successful response continues
 * to the next screen through SplashActivity.launchNext; any error shows a toast about an APK
 * signature mismatch and stays on the splash screen.
 */
package app.splash;

import android.widget.Toast;

import com.alsavex.alaelnet.ui.splash.SplashActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import settings.SettingsResponse;

public final class ApkSignatureCallback implements Observer<SettingsResponse> {
    public final UpdateCheckObserver updateObserver;

    public ApkSignatureCallback(UpdateCheckObserver updateCheckObserver) {
        this.updateObserver = updateCheckObserver;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable e) {
        Toast.makeText(this.updateObserver.activity, "APK signature does not match.", 0).show();
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    @Override
    public final void onNext(SettingsResponse settingsResponse) {
        // The response content is not read; only its arrival matters.
        SplashActivity.launchNext(this.updateObserver.activity);
    }
}
