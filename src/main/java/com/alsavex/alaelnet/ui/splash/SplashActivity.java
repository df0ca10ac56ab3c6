/*
 * Runs the splash screen and picks the next screen. onCreate injects fields, binds the layout and
 * marks the connection state. After delayMillis on the single-thread scheduler, it subscribes
 * UpdateCheckObserver to the server params request. launchNext takes the activity as an argument
 * and moves on in one of four ways: it opens BaseActivity at once when offline, shows a dialog
 * naming a detected app, closes the task when the VPN check applies, or schedules BaseActivity
 * after another delayMillis. Both delayed tasks share the scheduler, and onDestroy shuts it down,
 * which cancels any launch still pending.
 */
package com.alsavex.alaelnet.ui.splash;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.di.Injectable;
import com.alsavex.alaelnet.ui.base.BaseActivity;
import com.applovin.impl.ix_2;
import com.bumptech.glide.Glide;
import com.criteo.publisher.a1_2;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import config.AdConfigProvider;
import config.AdsHelper;
import config.ConfigRepository;

import app.binding.layouts.ActivitySplashBinding;

import app.ads.GenericActionClickListener;

import dagger.android.AndroidInjection;
import javax.inject.Named;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import model.SplashViewModel;


import app.settings.SdkCallbacks;

import app.ui.AppUtils;
import app.ui.GlideRequest;
import app.ui.GlideRequestManager;


import state.DetailState;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends AppCompatActivity implements Injectable {

    public SharedPreferences preferences;
    public SharedPreferences.Editor preferencesEditor;
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Bound as the layout's controller in onCreate, where its connected flag is also set.
     */
    public DetailState splashViewModel;
    public AdConfigProvider settingsRepository;
    /**
     * How long each scheduled task waits, in milliseconds. onCreate sets it to 3000, so the params
     * request starts about 3 s after creation, and launchNext opens BaseActivity about 3 s after
     * it schedules the launch.
     */
    public long delayMillis;
    public FirebaseRemoteConfig remoteConfig;
    /**
     * Both delayed tasks run here one at a time, off the main thread. shutdownNow in onDestroy
     * cancels whatever is still waiting, and launchNext checks isShutdown to catch a destroyed
     * activity.
     */
    public final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    public ActivitySplashBinding binding;
    public SplashViewModel viewModel;
    public AdsHelper adsHelper;
    public ConfigRepository configRepository;
    /**
     * When non-null, launchNext shows the full-screen detection dialog for this app instead of
     * moving on.
     */
    @Nullable
    @Named("snifferApp")
    public ApplicationInfo snifferAppInfo;
    /**
     * Only consulted when the settings' VPN check equals 1; in that case true closes every
     * activity of the task.
     */
    @Named("vpn")
    public boolean vpnChecked;
    /**
     * Passed as the flag argument when building the dialog params, and used as the zero in the
     * FLAG_ACTIVITY_SINGLE_TOP bitmask test.
     */
    public static final int NO_FLAG = 0;
    /** The splash wait in milliseconds, the value onCreate gives delayMillis. */
    public static final int SPLASH_SCREEN_DELAY = 3000;

    /**
     * Moves on from the splash screen. It reads the activity's settings, binding, injected fields
     * and scheduler, and every branch ends by starting BaseActivity, leaving the task, or waiting
     * on the dialog's buttons.
     */
    public static void launchNext(SplashActivity activity) {

        // A shut-down scheduler means onDestroy has run, so nothing is launched from a finished
        // activity.
        if (activity.scheduler.isShutdown()) {
            return;
        }
        // When offline it goes straight to BaseActivity, skipping the splash image, the detection
        // dialog and the VPN check.
        if (!AppUtils.isConnected(activity.getApplicationContext())) {
            Intent intent = new Intent(activity, BaseActivity.class);
            activity.startActivity(intent);
            activity.finish();
        } else {

            AppUtils.setupView(activity.getApplicationContext(), activity.binding.rootLayout);
            AppUtils.setupWindow(activity, true, 0);

            ((GlideRequest) ((GlideRequestManager) Glide.with(activity.getApplicationContext())).asBitmap().load(activity.settingsRepository.getSettings().getSplashImage())).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).transition(BitmapTransitionOptions.withCrossFade()).dontAnimate().into(activity.binding.splashImage);

            // The detection dialog takes precedence over the VPN check and the delayed launch. Its
            // buttons are the only way onward.
            if (activity.snifferAppInfo != null) {
                String packageName = activity.snifferAppInfo.loadLabel(activity.getPackageManager()).toString();
                Dialog snifferDialog = new Dialog(activity);
                snifferDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                snifferDialog.setContentView(R.layout.dialog_sniffer);
                snifferDialog.setCancelable(true);

                WindowManager.LayoutParams snifferDialogParams = ix_2.b(snifferDialog.getWindow(), NO_FLAG);
                SdkCallbacks.copyDialogParams2(snifferDialog, snifferDialogParams);
                snifferDialogParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                snifferDialogParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                // Close ends the whole task. The other button dismisses the dialog and opens
                // BaseActivity with no delay and without forwarding the launch extras.
                snifferDialog.findViewById(R.id.bt_close).setOnClickListener(view -> activity.finishAffinity());
                snifferDialog.findViewById(R.id.bt_getcode).setOnClickListener(view -> {
                    snifferDialog.dismiss();
                    Intent intent = new Intent(activity, BaseActivity.class);
                    activity.startActivity(intent);
                    activity.finish();
                });
                TextView animeTitleTv = snifferDialog.findViewById(R.id.app_sniffer_name);
                animeTitleTv.setText(packageName + " Detected !");
                snifferDialog.show();
                // The full-screen width and height set above take effect only here, after the
                // dialog is showing.
                snifferDialog.getWindow().setAttributes(snifferDialogParams);

            } else {
                // Both conditions must hold. For example, a VPN check of 1 with vpnChecked true
                // closes the app and shows the toast, while a VPN check of 0 continues whatever
                // vpnChecked is.
                if (activity.settingsRepository.getSettings().getVpnCheck() == 1 && activity.vpnChecked) {
                    activity.finishAffinity();
                    Toast.makeText(activity, R.string.vpn_message, Toast.LENGTH_SHORT).show();
                } else {
                    // Runs on the scheduler thread after delayMillis. If onDestroy cancels it
                    // first, the task never starts.
                    activity.scheduler.schedule(() -> {
                        // Extras on the launching intent are copied into the BaseActivity intent,
                        // so they reach the next screen. Without extras, a bare intent is used.
                        if (activity.getIntent() != null && activity.getIntent().getExtras() != null) {
                            Bundle bundle = activity.getIntent().getExtras();
                            Intent intent = new Intent(activity, BaseActivity.class);
                            intent.putExtras(bundle);

                            // A nonzero result means the launching intent had the SINGLE_TOP bit
                            // set, and the bit is carried over. For example, flags 0x20000000 &
                            // 0x20000000 is nonzero.
                            if ((activity.getIntent().getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != NO_FLAG) {
                                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            }
                            activity.startActivity(intent);
                            activity.finish();
                        } else {
                            Intent intent = new Intent(activity, BaseActivity.class);
                            activity.startActivity(intent);
                            activity.finish();
                        }

                    }, activity.delayMillis, TimeUnit.MILLISECONDS);
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so splashViewModel, configRepository and
        // remoteConfig are set before anything below uses them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = (ActivitySplashBinding) androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_splash);

        delayMillis = 3000;
        binding.setController(splashViewModel);
        // Records connectivity once, at creation; nothing here updates it later.
        splashViewModel.connected.set(AppUtils.isConnected(getApplicationContext()));

        // The server's params decide first whether an update is offered; UpdateCheckObserver then
        // launches the next screen.
        scheduler.schedule(() -> configRepository.api.getParams().subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new app.splash.UpdateCheckObserver(this)), delayMillis, TimeUnit.MILLISECONDS);
        binding.actionButton.setOnClickListener(new GenericActionClickListener(this, 2));

        remoteConfig.a().addOnCompleteListener(new a1_2(this, 3));
    }

    @Override
    protected void onDestroy() {
        // Cancels pending tasks so neither the params request nor the delayed launch fires after
        // destruction.
        scheduler.shutdownNow();
        super.onDestroy();
    }


}
