/*
 * Dispatches a click to one of four actions chosen by a code. 0 dismisses a dialog, and 1 opens
 * the configured website in a browser from the login screen. 2 submits client data and schedules a
 * delayed task on the splash screen. Any other code passes the bookmark held by a bookmark dialog
 * fragment to the DAO's changeBookmarks on an IO thread. The field's type is only a supertype that
 * Dialog, activities and fragments all implement; the real type depends on the code.
 */
package app.ads;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.alsavex.alaelnet.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.alsavex.alaelnet.ui.login.LoginActivity;
import com.alsavex.alaelnet.ui.splash.SplashActivity;
import com.applovin.impl.y00_2;
import com.applovin.impl.z00_2;
import io.reactivex.Single;
import app.downloads.DatabaseHolder;
import app.ui.AppUtils;
import app.ui.bookmarks.BookmarkDialogFragment;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;

public final class GenericActionClickListener implements View.OnClickListener {
    public final int action;
    public final View.OnCreateContextMenuListener listener;
    public GenericActionClickListener(View.OnCreateContextMenuListener onCreateContextMenuListener, int i) {
        this.action = i;
        this.listener = onCreateContextMenuListener;
    }

    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0:
                ((Dialog) this.listener).dismiss();
                return;
            case 1:
                LoginActivity loginActivity = (LoginActivity) this.listener;
                // ACTION_VIEW with the website URL from the config holder; startActivity throws
                // ActivityNotFoundException when no installed app can handle it.
                loginActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(loginActivity.configHolder.get().getWebsiteUrl())));
                return;
            case 2:
                SplashActivity splashActivity = (SplashActivity) this.listener;
                // Client data is submitted before the delayed task is scheduled on the activity's
                // own scheduler, with delayMillis read as milliseconds.
                splashActivity.configRepository.submitClientData(AppUtils.getClientData(splashActivity.getApplicationContext()));
                splashActivity.scheduler.schedule(new androidx.room.s_2(splashActivity, 7), splashActivity.delayMillis, TimeUnit.MILLISECONDS);
                return;
            default:
                BookmarkDialogFragment fragment = (BookmarkDialogFragment) this.listener;
                // The bookmark comes from the fragment's arguments under "bookmark";
                // getArguments() must not be null, and a missing bookmark makes the click do
                // nothing.
                BrowserBookmark bookmark = (BrowserBookmark) fragment.getArguments().getParcelable("bookmark");
                if (bookmark != null) {
                    DatabaseHolder databaseHolder = fragment.viewModel.databaseHolder;
                    List list = Collections.singletonList(bookmark);
                    // The single bookmark is wrapped in a one-element list for the DAO, and the
                    // work runs on the IO scheduler.
                    Single source = databaseHolder.database.bookmarkDao().changeBookmarks(list).subscribeOn(Schedulers.io());
                    Scheduler mainScheduler = AndroidSchedulers.mainThread();
                    // Observed on the main thread so both the success and the error consumer can
                    // touch the fragment's views.
                    Single task = source.observeOn(mainScheduler);
                    Disposable observer = task.subscribe(new y00_2(fragment, bookmark), new z00_2(fragment, bookmark));
                    // Kept in the fragment's disposables so it can be disposed together with the
                    // fragment's other subscriptions.
                    fragment.disposables.add(observer);
                }
                return;
        }
    }
}
