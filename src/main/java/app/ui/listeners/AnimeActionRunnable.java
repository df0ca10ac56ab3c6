/*
 * Serves as both an RxJava Action and an RxJava Consumer, and casts target and argument to the
 * types each branch expects. As a Consumer it shows a snackbar on the bookmarks activity about
 * deleted bookmarks. As an Action, type 0 subscribes the home fragment to the notifications table
 * and hands each emission, together with the dialog, to a BookmarkMenuListener. Any other type
 * deletes an anime row through the view model's repository.
 */
package app.ui.listeners;

import android.app.Dialog;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Animes;
import com.alsavex.alaelnet.ui.viewmodels.AnimeViewModel;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import bookmarks.BrowserBookmarksActivity;
import io.reactivex.BackpressureStrategy;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;
import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import repository.ContentRepository;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

public final class AnimeActionRunnable implements Action, Consumer
{
    /**
     * Selects the branch in run. The caller must pass a target and an argument of the types that
     * branch casts to, or a ClassCastException follows.
     */
    public final int type;
    public final Object target;
    public final Object argument;
    
    public AnimeActionRunnable(final int type, final Object target, final Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }
    
    @Override
    public void accept(final Object o) {
        // The emitted count is not used, because the plural form comes from the size of the
        // argument list. For example, a list of three items selects the quantity form for three.
        Integer count = (Integer) o;
        BrowserBookmarksActivity activity = (BrowserBookmarksActivity) target;
        String quantityString = activity.getResources()
                .getQuantityString(R.plurals.browser_bookmark_deleted, ((List) argument).size());
        Snackbar.make(activity.binding.rootLayout, quantityString, -1).show();
    }
    
    @Override
    public void run() {
        switch (type) {
            case 0: {
                HomeFragment2 fragment = (HomeFragment2) target;
                // The query runs on the io scheduler and its results arrive on the main thread.
                // BUFFER keeps every emission if the consumer falls behind.
                Flowable stream = ((Flowable) fragment.mediaRepository.notificationsDao.getNotifications().toFlowable(BackpressureStrategy.BUFFER))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                BookmarkMenuListener consumer = new BookmarkMenuListener(fragment, (Dialog) argument);
                // With this default handler, an error is not handled by the subscriber and is
                // routed to RxJava's global error handler.
                Consumer<Throwable> errorHandler = Functions.ON_ERROR_MISSING;
                stream.subscribe(consumer, errorHandler, Functions.EMPTY_ACTION);
                return;
            }
            default: {
                ContentRepository repository = ((AnimeViewModel) target).animeRepository;
                Animes animes = (Animes) argument;
                Object[] args = {animes.getName()};
                Timber.d("Removing %s to database", args);
                // The delete runs on whichever thread calls run, so the caller chooses the
                // scheduler.
                repository.animesDao.deleteAnime(animes);
                return;
            }
        }
    }
}
