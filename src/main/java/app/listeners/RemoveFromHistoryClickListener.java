package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.alsavex.alaelnet.data.local.entity.Series;

import app.reactive.completable.CompletableBuilder;
import app.reactive.schedulers.IoScheduler;
import app.ui.listeners.DeferredTaskRunnable;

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
        this.holder.adapter.disposables.add(new CompletableBuilder(new DeferredTaskRunnable(1, this.holder, this.series)).subscribeOn(IoScheduler.io).subscribe());
        this.dialog.dismiss();
    }
}
