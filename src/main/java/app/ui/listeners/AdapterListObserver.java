/*
 * Pushes each list emitted by an RxJava stream into the home fragment's collections adapter and
 * redraws the adapter. Only onNext does any work: subscription, completion and errors are ignored,
 * so a failed stream leaves the adapter showing its previous list.
 */
package app.ui.listeners;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.collections.CollectionsAdapter;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public final class AdapterListObserver implements Observer
{
    public final HomeFragment2 fragment;
    
    public AdapterListObserver(final HomeFragment2 fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onNext(final Object o) {
        List list = (List) o;
        HomeFragment2 fragment = this.fragment;
        CollectionsAdapter adapter = fragment.collectionsAdapter;
        // getActivity returns null if the fragment is detached when results arrive.
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        // The list and the context are replaced together before notifyDataSetChanged, so the
        // redraw sees both new values. When the activity is gone, neither is set.
        adapter.collections = list;
        adapter.context = activity;
        adapter.notifyDataSetChanged();
    }
    
    @Override
    public final void onSubscribe(@NotNull final Disposable disposable) {
    }
    
    @Override
    public final void onComplete() {
    }
    
    /**
     * Errors end here with no message shown or logged.
     */
    @Override
    public final void onError(@NotNull final Throwable t) {
    }
}
