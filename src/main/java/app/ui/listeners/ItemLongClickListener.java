package app.ui.listeners;

import android.view.View;

import completable.ActionCompletion;
import completable.ObserveOnCompletion;
import completable.SubscribeOnCompletion;
import completableobservers.CallbackCompletionObserver;
import mainthread.MainScheduler;
import reactive.Completion;
import reactive.TaskScheduler;
import schedulers.IoScheduler;

/**
 * On long press, runs BackgroundTask off the main thread. Completion goes to TaskCompleteAction
 * and errors to ErrorConsumer.
 */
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
        SubscribeOnCompletion source = new ActionCompletion(task).subscribeOn(IoScheduler.IO);
        TaskScheduler scheduler = MainScheduler.mainThread();
        Completion completion = new ObserveOnCompletion(source, scheduler);
        TaskCompleteAction onComplete = new TaskCompleteAction(fragment);
        ErrorConsumer onError = new ErrorConsumer(0);
        CallbackCompletionObserver observer = new CallbackCompletionObserver(onError, onComplete);
        completion.subscribe(observer);
        // Kept in the fragment's composite disposable, so disposing the composite cancels a
        // pending task.
        fragment.compositeDisposable.add(observer);
        // Returning false leaves the long click unconsumed, so other long-click handling on the
        // view still runs.
        return false;
    }
}
