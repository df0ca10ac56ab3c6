/*
 * Sets up the streaming favourites list when the user's info arrives. onNext attaches the
 * fragment's adapter, writes the user id into the view model, and observes the favourites LiveData
 * switched on that id under the view lifecycle, with ResultObserver receiving the results. onError
 * repeats only the adapter and empty-view setup, without the lookup.
 */
package app.listeners;

import androidx.lifecycle.Transformations;

import app.binding.layouts.FavoriteListBinding;

import app.content.FavoritesByTypeFunction;
import app.content.FavoritesViewModel;

import app.ui.listeners.ResultObserver;

import com.alsavex.alaelnet.data.model.auth.UserAuthInfo;

import org.jetbrains.annotations.NotNull;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Only a() acts on the user info; on error the empty list view is shown; subscribe and completion callbacks do nothing.
 */
public final class StreamInfoObserver implements Observer {
    public final StreamFavoritesFragment fragment;

    public StreamInfoObserver(StreamFavoritesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object o) {
        UserAuthInfo counts = (UserAuthInfo) o;
        fragment.binding.recyclerView.setAdapter(fragment.adapter);
        // userId is set before Transformations.switchMap wraps it with the "streaming" function.
        fragment.viewModel.userId.setValue(String.valueOf(counts.getId()));
        FavoritesViewModel viewModel = fragment.viewModel;
        // switchMap runs the "streaming" lookup again whenever userId changes, and the observer
        // stops when the fragment's view is destroyed.
        Transformations.switchMap(viewModel.userId, new FavoritesByTypeFunction(viewModel, "streaming"))
                .observe(fragment.getViewLifecycleOwner(), new ResultObserver(this, 5));
        FavoriteListBinding binding = fragment.binding;
        binding.recyclerView.setEmptyView(binding.emptyView);
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onError(@NotNull Throwable e) {
        FavoriteListBinding binding = fragment.binding;
        // Same setup as onNext but without setting a user id, so no favourites are ever loaded on
        // this path.
        binding.recyclerView.setAdapter(fragment.adapter);
        binding.recyclerView.setEmptyView(binding.emptyView);
    }

    @Override
    public void onComplete() {

    }
}
