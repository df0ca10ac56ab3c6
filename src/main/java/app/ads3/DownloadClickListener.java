/*
 * On click, saves watch progress for the held history entry in the background and then closes the
 * dialog.
 */
package app.ads3;

import android.app.Dialog;
import android.view.View;

import com.alsavex.alaelnet.data.local.entity.History;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Completable;

public final class DownloadClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final History history;
    public final AdManager.AdSession holder;

    public DownloadClickListener(Dialog dialog, History history, AdManager.AdSession adSession) {
        this.holder = adSession;
        this.history = history;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AdManager.AdSession adSession = this.holder;
        AdManager adManager = adSession.adManager;
        CompositeDisposable taskExecutor = adManager.executor;
        // The save runs as a Completable on the io scheduler. Its subscription is added to the ad
        // manager's CompositeDisposable, so clearing or disposing that container cancels a save
        // that has not finished.
        SaveWatchProgressTask saveWatchProgressTask = new SaveWatchProgressTask(adSession, this.history);
        Completable completableBuilder = Completable.fromAction(saveWatchProgressTask);
        taskExecutor.add(completableBuilder.subscribeOn(Schedulers.io()).subscribe());
        // The dialog closes at once, without waiting for the save to finish.
        this.dialog.dismiss();
    }
}
