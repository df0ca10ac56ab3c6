/*
 * On a long press, runs a BackgroundTask for the home fragment off the main thread. When that task
 * completes, TaskCompleteAction runs back on the main thread, and any error goes to an
 * ErrorConsumer. The subscription is added to the fragment's disposables so that it is cleared
 * along with them.
 */
package app.ui.listeners;

import android.view.View;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import dialogs.ErrorConsumer;

public final class ItemLongClickListener implements View.OnLongClickListener
{
    public final HomeFragment2 fragment;
    
    public ItemLongClickListener(final HomeFragment2 fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final boolean onLongClick(final View view) {
        HomeFragment2 fragment = this.fragment;
        BackgroundTask task = new BackgroundTask(fragment, 0);
        // Runs the task on the io scheduler and delivers the result on the main thread
        Completable source = Completable.fromAction(task).subscribeOn(Schedulers.io());
        Scheduler scheduler = AndroidSchedulers.mainThread();
        Completable completion = source.observeOn(scheduler);
        TaskCompleteAction onComplete = new TaskCompleteAction(fragment);
        ErrorConsumer onError = new ErrorConsumer(0);
        Disposable observer = completion.subscribe(onComplete, onError);
        fragment.disposables.add(observer);
        // Returning false leaves the long press unconsumed, so other handlers can still react to
        // it.
        return false;
    }
}
