/*
 * Holds seven deferred actions selected by an integer code; the most involved is the splash
 * screen's routing step in code 4. That step reads the launching intent's data URI. A path under a
 * known prefix opens the matching details screen with a parent back stack. Any other URI starts a
 * background data load and opens the main or first-launch screen, and no URI opens the main or
 * login screen. Code 5 shows a progress bar, and the default dismisses a stream dialog and shows
 * an error message.
 */
package com.amazon.device.ads;

import android.app.TaskStackBuilder;
import android.content.Intent;
import android.net.Uri;

import androidx.core.widget.ContentLoadingProgressBar;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.animes.AnimeDetailsActivity;
import com.alsavex.alaelnet.ui.base.BaseActivity;
import com.alsavex.alaelnet.ui.login.LoginActivity;
import com.alsavex.alaelnet.ui.moviedetails.MovieDetailsActivity;
import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;
import com.alsavex.alaelnet.ui.splash.ConfiigurationFirstLaunch;
import com.alsavex.alaelnet.ui.splash.SplashActivity;
import com.alsavex.alaelnet.ui.streaming.StreamingetailsActivity;
import com.appsflyer.internal.AFd1oSDK;
import com.facebook.appevents.codeless.CodelessManager;
import com.ironsource.xj_2;

import app.details.StreamManager;
import app.details.StreamManager.ResolveSourceListener;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.otpinput.MediaPlaybackHandler;

import java.util.Objects;

import app.ui.AppConstants;
import app.ui.AppUtils;

import io.reactivex.schedulers.Schedulers;

public final class SplashLaunchRunnable implements Runnable {
    // Selects the action performed by run().
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ SplashLaunchRunnable(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                DtbOmSdkSessionManager.g((DtbOmSdkSessionManager) this.f$0);
                return;
            case 1:
                AFd1oSDK.c((AFd1oSDK) this.f$0);
                return;
            case 2:
                CodelessManager.a((String) this.f$0);
                return;
            case 3:
                xj_2.h((xj_2) this.f$0);
                return;
            case 4:
                int i = SplashActivity.NO_FLAG;
                SplashActivity splashActivity = (SplashActivity) this.f$0;
                // Null when the activity was started without a URI; that case skips to the
                // main-or-login branch further down.
                Uri data = splashActivity.getIntent().getData();
                Class<BaseActivity> cls = BaseActivity.class;
                if (data != null) {
                    String path = data.getPath();
                    if (path != null) {
                        Media media = new Media();
                        // The last path segment becomes the media id. For a path such as "/" it is
                        // null, and requireNonNull then throws.
                        String lastPathSegment = data.getLastPathSegment();
                        Objects.requireNonNull(lastPathSegment);
                        media.setId(lastPathSegment);
                        Class cls2 = null;
                        // Prefixes are matched with startsWith, so "/movies/42" opens the movie
                        // screen with id "42". A path matching none of the four prefixes leaves
                        // cls2 null and falls through to the generic branch.
                        if (path.startsWith("/movies")) {
                            cls2 = MovieDetailsActivity.class;
                        } else if (path.startsWith("/series")) {
                            cls2 = ValleVoActivity.class;
                        } else if (path.startsWith("/animes")) {
                            cls2 = AnimeDetailsActivity.class;
                        } else if (path.startsWith("/streaming")) {
                            cls2 = StreamingetailsActivity.class;
                        }
                        if (cls2 != null) {
                            Intent intent = new Intent(splashActivity, cls2);
                            intent.putExtra("movie", media);
                            // addNextIntentWithParentStack puts the target's declared parent
                            // activities before it, so back navigation from the details screen
                            // returns to the parent instead of leaving the app.
                            TaskStackBuilder create = TaskStackBuilder.create(splashActivity);
                            create.addNextIntentWithParentStack(intent);
                            create.startActivities();
                            // Finishing the splash keeps it off the back stack on every exit of
                            // this case.
                            splashActivity.finish();
                            return;
                        }
                    }
                    // The load runs on the io scheduler and delivers results on the main thread,
                    // while the navigation below proceeds without waiting for it.
                    splashActivity.viewModel.repository.loadData().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MediaPlaybackHandler());
                    // A startup flag of exactly 1 opens BaseActivity; any other value, such as 0,
                    // opens first-launch configuration instead.
                    Intent intent2 = new Intent(splashActivity, splashActivity.settingsRepository.getSettings().getStartupFlag() != 1 ? ConfiigurationFirstLaunch.class : cls);
                    splashActivity.startActivity(intent2);
                    splashActivity.finish();
                    return;
                }
                String str = AppConstants.apiKey;
                splashActivity.delayMillis = 3000L;
                // The same flag test is used here, but a value other than 1 opens the login screen
                // rather than first-launch configuration.
                Intent intent3 = new Intent(splashActivity, splashActivity.settingsRepository.getSettings().getStartupFlag() != 1 ? LoginActivity.class : cls);
                splashActivity.startActivity(intent3);
                splashActivity.finish();
                return;
            case 5:
                ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) this.f$0;
                // show() cancels a pending hide and shows the bar after its 500 ms delay.
                contentLoadingProgressBar.show();
                return;
            default:
                // Error path for stream resolution: closes the manager's progress dialog, then
                // shows the same fixed Arabic error message as the featured-list case.
                StreamManager streamManager = ((ResolveSourceListener) this.f$0).manager;
                streamManager.progressDialog.dismiss();
                AppUtils.showMessage(streamManager.context, "حدث خطأ أثناء المعالجة. جرب سيرفر أخر.");
                return;
        }
    }
}
