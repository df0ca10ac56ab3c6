package app.ui.listeners;

import android.app.Dialog;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Animes;
import com.alsavex.alaelnet.ui.viewmodels.AnimeViewModel;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import bookmarks.BrowserBookmarksActivity;
import conversion.ConversionMode;
import functional.ObjectConsumer;
import functions.Action;
import internal.NoOpAction;
import internalfunctions.RxDefaults;
import logging.AppLogger;
import mainthread.MainScheduler;
import observers.CallbackObserver;
import reactive.Stream;
import repository.AnimeRepository;
import schedulers.IoScheduler;

/**
 * Type drives run only. Accept ignores type and always treats target as the bookmarks activity and
 * argument as the deleted list.
 */
public final class AnimeActionRunnable implements Action, ObjectConsumer
{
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
        // The message's count comes from argument's size, not from the emitted value.
        Integer count = (Integer) o;
        BrowserBookmarksActivity activity = (BrowserBookmarksActivity) target;
        String quantityString = activity.getResources()
                .getQuantityString(R.plurals.browser_bookmark_deleted, ((List) argument).size());
        Snackbar.i(activity.binding.rootLayout, quantityString, -1).k();
    }
    
    @Override
    public void run() {
        switch (type) {
            case 0: {
                HomeFragment2 fragment = (HomeFragment2) target;
                // Notifications are read on the io scheduler and delivered on the main thread,
                // where the consumer can touch the dialog.
                Stream stream = ((Stream) fragment.mediaRepository.notificationsDao.getNotifications().convertWith(ConversionMode.DEFAULT))
                        .subscribeOn(IoScheduler.IO).observeOn(MainScheduler.mainThread());
                NotificationsConsumer consumer = new NotificationsConsumer(fragment, (Dialog) argument);
                // Errors go to the library's default missing-error handler rather than to a local
                // one.
                RxDefaults.MissingErrorHandler errorHandler = RxDefaults.MISSING_ERROR_HANDLER;
                stream.subscribe(new CallbackObserver<>(consumer, errorHandler, NoOpAction.INSTANCE));
                return;
            }
            default: {
                AnimeRepository repository = ((AnimeViewModel) target).animeRepository;
                Animes animes = (Animes) argument;
                Object[] args = {animes.getName()};
                // Deletes argument from the anime table on the calling thread.
                AppLogger.tree.debug("Removing %s to database", args);
                repository.animeDao.deleteAnime(animes);
                return;
            }
        }
    }
}
