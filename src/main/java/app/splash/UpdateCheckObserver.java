/*
 * Handles the startup parameters response on the splash screen and decides how to proceed. It
 * first stores the hash-check and API-auth flags in the config preferences. It then compares the
 * built-in version with the latest version reported: if updates are enabled and a newer version
 * exists, it shows an update dialog; otherwise it either schedules the next step after the
 * activity's delay or launches the next screen at once. An error skips all of this and goes
 * straight to the next screen.
 */
package app.splash;

import android.app.Dialog;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.splash.SplashActivity;
import com.applovin.impl.gv_2;
import com.applovin.impl.ix_2;

import app.ads.ClickActionListener;
import app.binding.layouts.DialogBinding;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import settings.ParamsResponse;
import app.settings.SdkCallbacks;
import app.version.Version;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class UpdateCheckObserver implements Observer<ParamsResponse> {
    public final SplashActivity activity;

    public UpdateCheckObserver(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable e) {
        SplashActivity.launchNext(this.activity);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    @Override
    public final void onNext(ParamsResponse paramsResponse) {
        SplashActivity splashActivity = this.activity;
        boolean hashCheckEnabled = paramsResponse.isHashCheckEnabled();
        // commit() writes synchronously, so each flag is stored before the next step runs.
        splashActivity.configRepository.editor.putBoolean("ENABLE_API_CHECK_HASH_256", hashCheckEnabled).commit();
        SplashActivity splashActivity2 = this.activity;
        boolean apiAuthEnabled = paramsResponse.isApiAuthEnabled();
        splashActivity2.configRepository.editor.putBoolean("ENABLE_API_AUTH", apiAuthEnabled).commit();
        // isNewer is true only when the reported latest version sorts after 4.4.5; a reported
        // value equal to 4.4.5 gives compareTo 0 and therefore false.
        boolean isNewer = new Version("4.4.5").compareTo(new Version(paramsResponse.getLatestVersion())) < 0;
        if (paramsResponse.isUpdateEnabled() && isNewer) {
            DialogBinding binding = (DialogBinding) ViewDataBinding.inflateInternal(this.activity.getLayoutInflater(), R.layout.dialog_update_alert, null, false, null);
            Dialog dialog = new Dialog(this.activity);
            // DismissClickListener casts this owner activity back to SplashActivity.
            dialog.setOwnerActivity(this.activity);
            dialog.requestWindowFeature(1);
            dialog.setContentView(binding.getRoot());
            // A forceUpdate value of 0 makes the dialog cancelable; any other value makes it
            // non-cancelable.
            dialog.setCancelable(this.activity.settingsRepository.getSettings().getForceUpdate() == 0);
            WindowManager.LayoutParams params = ix_2.b(dialog.getWindow(), 0);
            SdkCallbacks.copyDialogParams2(dialog, params);
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            binding.progressLayout.setVisibility(8);
            binding.footer.setVisibility(8);
            binding.statusText.setVisibility(8);
            // The update button goes to ClickActionListener with code 2 and this binding, whose
            // progress views ApkDownloadCallback later updates.
            binding.updateButton.setOnClickListener(new ClickActionListener(2, this.activity, binding));
            // Only a forceUpdate of exactly 1 changes the close button's visibility, but the close
            // handler below is attached in every case; it dismisses the dialog and continues
            // through launchNext.
            if (this.activity.settingsRepository.getSettings().getForceUpdate() == 1) {
                binding.closeButton.setVisibility(8);
            }
            binding.closeButton.setOnClickListener(new DismissClickListener(dialog, 0));
            binding.titleText.setText(this.activity.settingsRepository.getSettings().getUpdateTitle());
            binding.messageText.setText(this.activity.settingsRepository.getSettings().getUpdateMessage());
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else if (paramsResponse.shouldDelayLaunch()) {
            ScheduledExecutorService scheduledExecutorService = this.activity.scheduler;
            gv_2 task = new gv_2(this, 7);
            SplashActivity splashActivity3 = this.activity;
            scheduledExecutorService.schedule(task, splashActivity3.delayMillis, TimeUnit.MILLISECONDS);
        } else {
            // No branch both shows the dialog and launches the next screen; once the dialog is up,
            // moving on depends on its buttons.
            SplashActivity.launchNext(this.activity);
        }
    }
}
