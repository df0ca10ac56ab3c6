/*
 * Handles a tap in an item's dialog. It runs the action built from the view holder and the
 * selected anime on the IO scheduler, and then closes the dialog without waiting for that work.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.alsavex.alaelnet.data.local.entity.Animes;
import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public final class AnimeSelectClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Animes anime;
    public final AnimeAdapter.AnimeViewHolder holder;

    public AnimeSelectClickListener(AnimeAdapter.AnimeViewHolder holder, Animes anime, Dialog dialog) {
        this.holder = holder;
        this.anime = anime;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        CompositeDisposable disposable = holder.adapter.disposables;
        com.google.android.exoplayer2.analytics.j_2 action = new com.google.android.exoplayer2.analytics.j_2(holder, anime);
        // Adding the subscription to the adapter's disposables lets the adapter cancel pending
        // work when it clears them.
        disposable.add(Completable.fromAction(action).subscribeOn(Schedulers.io()).subscribe());
        dialog.dismiss();
    }
}
