/*
 * Takes each GenresByID result from an RxJava stream, pulls out its network list, and shows that
 * list in the home fragment's networks adapter. Only onNext does anything: completion and errors
 * are ignored, so a failed load leaves the previous networks on screen.
 */
package app.ui.listeners;

import androidx.fragment.app.FragmentActivity;

import com.alsavex.alaelnet.data.model.genres.GenresByID;
import com.alsavex.alaelnet.data.model.networks.Network;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import networks.NetworksAdapter;
import io.reactivex.Observer;

public final class NetworksLoadObserver implements Observer
{
    public final HomeFragment2 fragment;
    
    public NetworksLoadObserver(final HomeFragment2 fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onNext(final Object o) {
        GenresByID genres = (GenresByID) o;
        HomeFragment2 fragment = this.fragment;
        NetworksAdapter adapter = fragment.networksAdapter;
        // The list is read before the attachment check, so getNetworks is called even when the
        // result is then dropped.
        List<Network> list = genres.getNetworks();
        // getActivity returns null if the fragment is no longer attached when the result arrives.
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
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
