/*
 * Handles the delete button of the remove-from-history dialog. It runs a DeferredTaskRunnable with
 * code 1 for the holder and series on the IO scheduler, then closes the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.alsavex.alaelnet.data.local.entity.Series;

import app.ui.listeners.DeferredTaskRunnable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Completable;

public final class RemoveFromHistoryClickListener implements View.OnClickListener {
    public final SeriesAdapter.SeriesViewHolder holder;
    public final Series series;
    public final Dialog dialog;

    public RemoveFromHistoryClickListener(SeriesAdapter.SeriesViewHolder seriesViewHolder, Series series, Dialog dialog) {
        this.holder = seriesViewHolder;
        this.series = series;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The subscription is added to the adapter's disposables, and the dialog is dismissed
        // right away without waiting for the background work to finish.
        this.holder.adapter.disposables.add(Completable.fromAction(new DeferredTaskRunnable(1, this.holder, this.series)).subscribeOn(Schedulers.io()).subscribe());
        this.dialog.dismiss();
    }
}
