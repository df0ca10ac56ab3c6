/*
 * Implements six callback interfaces around one stored target, so each method casts target to the
 * type its caller needs, and invoke also reads kind. Most methods forward to an SDK or library
 * call. accept completes a download once its status counts as finished. bindAndShow runs a
 * notification action on the io scheduler, reports completion on the main thread and registers the
 * subscription with the fragment's disposables.
 */
package app.ui.listeners;

import android.app.Dialog;

import com.alsavex.alaelnet.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.applovin.impl.tl_2;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Completable;

public final class CallbackWrapper
        implements adapters.NotificationsAdapter.OnNotificationListener,
        callbacks.ItemConsumer,
        com.criteo.publisher.s_2.a_2,
        ListenerSet.Event,
        ComponentFactory,
        io.reactivex.functions.Consumer {
    /**
     * Only invoke reads kind: 3 sends a video-size change, and every other value sends a
     * DRM-keys-loaded event.
     */
    public final int kind;

    public final Object target;

    public CallbackWrapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        return com.applovin.impl.sdk.ad.b_2.A((com.applovin.impl.sdk.ad.b_2) this.target, (tl_2) obj);
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 3:
                ((Player.Listener) obj).onVideoSizeChanged((VideoSize) this.target);
                break;
            default:
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                analyticsListener.onDrmKeysLoaded((AnalyticsListener.EventTime) this.target);
                break;
        }
    }

    @Override
    public final Object a_6() {
        return com.criteo.publisher.s_2.N1((com.criteo.publisher.s_2) this.target);
    }

    @Override
    public final void accept(Object obj) {
        DownloadInfo downloadInfo = (DownloadInfo) obj;
        downloads.DownloadRepository downloadRepository = (downloads.DownloadRepository) this.target;
        // Only finished statuses reach the handler; other status updates pass without effect.
        if (status.StatusCodes.isFinished(downloadInfo.statusCode)) {
            downloads.DownloadHelper.handleFinished(downloadRepository.context, downloadInfo);
        }
    }

    @Override
    public Object create(ComponentContainer container) {
        return RemoteConfigRegistrar.a((Qualified) this.target, container);
    }

    @Override
    public void bindAndShow(notifications.AppNotification notification, Dialog dialog) {
        HomeFragment2 fragment = (HomeFragment2) this.target;
        // Wraps the notification work for the fragment; it runs only once the Completable is
        // subscribed, not when it is built here.
        DeferredTaskRunnable action = new DeferredTaskRunnable(0, fragment, notification);
        // Run the action in the background and deliver completion on the main thread
        Completable scheduled =
                Completable.fromAction(action).subscribeOn(Schedulers.io());
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        Completable task = scheduled.observeOn(mainScheduler);
        AnimeActionRunnable onComplete = new AnimeActionRunnable(0, fragment, dialog);
        androidx.lifecycle.l1_2 onError = new androidx.lifecycle.l1_2();
        // Subscribing starts the work; onComplete receives the dialog, and errors go to the
        // separate error consumer instead of surfacing as an unhandled Rx error.
        Disposable observer = task.subscribe(onComplete, onError);
        // Registering the Disposable lets the fragment cancel this task together with its other
        // subscriptions.
        fragment.disposables.add(observer);
        // Runs at once, before the background action has finished.
        fragment.setupNotifications();
    }
}
