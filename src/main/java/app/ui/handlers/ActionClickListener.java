/*
 * One click listener covers four actions, chosen by kind, and it casts target and payload
 * differently for each. Kind 0 passes a download item to the list's click listener. Kind 1 runs a
 * background task on the io scheduler, observes its result on the main thread, keeps the
 * subscription in the fragment, refreshes the views and closes a dialog. Kind 2 opens the settings
 * screen from an episode row and closes a dialog. Any other kind builds and shows a confirmation
 * dialog for a user profile.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import app.ui.listeners.DismissDialogClickListener;
import app.ui.listeners.HomeFragment2;
import app.ui.listeners.ProfileSaveClickListener;
import app.ui.listeners.BackgroundTask;

import settings.SettingsDialogHandler;
import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.model.auth.UserAuthInfo;
import com.alsavex.alaelnet.ui.settings.SettingsActivity;
import com.applovin.impl.ix_2;

import app.ui.listeners.TaskCompleteAction;
import dialogs.ErrorConsumer;
import app.settings.SdkCallbacks;
import app.ads.EpisodesAdapter;
import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * kind is read only in onClick. Each branch casts target and payload to its own types, so a
     * pair that does not match the kind throws ClassCastException at click time, not at
     * construction.
     */
    public final int kind;
    public final Object target;

    public final Object payload;

    public ActionClickListener(final int kind, final Object target, final Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(final View v) {

        switch (this.kind) {

            case 0: {
                final DownloadListAdapter.ClickListener menuClickListener =
                        (DownloadListAdapter.ClickListener) this.target;

                // A null listener makes the click a no-op, and the payload is not read at all.
                if (menuClickListener != null) {
                    menuClickListener.onItemClicked(
                            (com.alsavex.alaelnet.ui.downloadmanager.ui.main.DownloadItem)
                                    this.payload);
                }

                break;

            }

            case 1: {
                final HomeFragment2 homeFragment = (HomeFragment2) this.target;
                final BackgroundTask validateTask = new BackgroundTask(homeFragment, 0);
                // The task runs on Schedulers.io(), and observeOn sends both completion and error
                // to the main thread, so TaskCompleteAction can touch the fragment's views.
                final Completable subscribed =
                        Completable.fromAction(validateTask).subscribeOn(Schedulers.io());
                final Scheduler mainThread = AndroidSchedulers.mainThread();
                final Completable completable = subscribed.observeOn(mainThread);
                final TaskCompleteAction onComplete = new TaskCompleteAction(homeFragment);
                final ErrorConsumer onError = new ErrorConsumer(1);
                final Disposable observer = completable.subscribe(onComplete, onError);
                // The subscription goes into the fragment's disposables instead of being dropped.
                homeFragment.disposables.add(observer);
                // subscribe returns at once, so the refresh and the dismiss below run before the
                // background task finishes.
                homeFragment.refreshViews();
                ((Dialog) this.payload).dismiss();
                break;
            }

            case 2: {
                ((EpisodesAdapter.EpisodeViewHolder) this.target)
                        .outer.context.startActivity(new Intent(((EpisodesAdapter.EpisodeViewHolder)
                                this.target).outer.context, SettingsActivity.class));
                ((Dialog) this.payload).dismiss();

                break;
            }

            // Reached for every kind other than 0, 1 and 2.
            default: {

                final SettingsDialogHandler fragment = (SettingsDialogHandler) this.target;
                final Dialog dialog = new Dialog(fragment.context);
                final WindowManager.LayoutParams params =
                        ix_2.b(
                                app.dialogs.DialogFactory.setUp(dialog, 1, R.layout.dialog_confirm_cancel_subscription,
                                        true), 0);

                SdkCallbacks.copyDialogParams2(dialog, params);
                // -2 is WRAP_CONTENT for both dimensions. These params reach the window only
                // through setAttributes after show() below.
                params.width = -2;
                params.height = -2;
                // The get-code button gets the fragment, the payload cast to UserAuthInfo, and
                // this dialog, so it can act and then close it.
                dialog.findViewById(R.id.bt_getcode)
                        .setOnClickListener(
                                new ProfileSaveClickListener(
                                        fragment, (UserAuthInfo) this.payload, dialog, 1));
                dialog.findViewById(R.id.bt_close)
                        .setOnClickListener(new DismissDialogClickListener(dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                break;

            }
        }
    }
}
