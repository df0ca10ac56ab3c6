/*
 * RxJava Action that performs one stored write when run, chosen by the type code. Type 0 deletes a
 * notification by its id, type 1 adds a series through the adapter's view model, and any other
 * type inserts an anime row. The target and the argument must match the casts of the chosen
 * branch.
 */
package app.ui.listeners;

import com.alsavex.alaelnet.data.local.entity.Animes;
import com.alsavex.alaelnet.data.local.entity.Series;
import com.alsavex.alaelnet.ui.viewmodels.AnimeViewModel;

import io.reactivex.functions.Action;
import notifications.AppNotification;
import repository.ContentRepository;
import app.listeners.SeriesAdapter;

public final class DeferredTaskRunnable implements Action
{
    public final int type;
    public final Object target;
    public final Object argument;
    
    public DeferredTaskRunnable(final int type, final Object target, final Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }
    
    @Override
    public final void run() {
        switch (type) {
            case 0: {
                ContentRepository repository = ((HomeFragment2) target).mediaRepository;
                // Only the notification's id, not the whole object, is passed to the delete.
                String id = ((AppNotification) argument).id;
                repository.notificationsDao.deleteNotification(id);
                return;
            }
            case 1:
                ((SeriesAdapter.SeriesViewHolder) target).adapter.viewModel.addSeries((Series) argument);
                return;
            default:
                ((AnimeViewModel) target).animeRepository.animesDao.insertAnime((Animes) argument);
                return;
        }
    }
}
