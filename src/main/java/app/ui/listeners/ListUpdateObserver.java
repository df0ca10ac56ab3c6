/*
 * Copies each emitted list into the home fragment's list adapter, sets the activity as the
 * adapter's context, and redraws the adapter. Subscription, completion and errors are all ignored.
 */
package app.ui.listeners;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import lists.ListItemAdapter;
import io.reactivex.Observer;

public final class ListUpdateObserver implements Observer
{
    public final HomeFragment2 fragment;
    
    public ListUpdateObserver(final HomeFragment2 fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onNext(final Object o) {
        List list = (List) o;
        HomeFragment2 fragment = this.fragment;
        ListItemAdapter adapter = fragment.listAdapter;
        // There is no null check here: requireActivity throws IllegalStateException if the
        // fragment is detached when a list arrives.
        FragmentActivity activity = fragment.requireActivity();
        adapter.items = list;
        adapter.context = activity;
        adapter.notifyDataSetChanged();
    }
    
    @Override
    public final void onSubscribe(@NotNull final Disposable disposable) {
    }
    
    @Override
    public final void onComplete() {
    }
    
    @Override
    public final void onError(@NotNull final Throwable t) {
    }
}
