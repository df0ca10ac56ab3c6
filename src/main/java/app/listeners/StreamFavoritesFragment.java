/*
 * Fragment that inflates the favourites grid and asks the API for the current user, handing the
 * reply to StreamInfoObserver on the main thread; the observer works through this fragment's
 * public fields, so they are all set before the subscription starts.
 */
package app.listeners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alsavex.alaelnet.di.Injectable;

import javax.inject.Inject;

import app.ads.MediaAdapter2;
import app.binding.layouts.FavoriteListBinding;
import app.content.FavoritesViewModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import repository.AuthRepository;

/**
 * The favourite streams of My List in a grid. Once the signed-in user is known, StreamInfoObserver
 * sets the user id on the view model and fills the grid (adapter, also streamAdapter) with them.
 */
public class StreamFavoritesFragment extends Fragment implements Injectable {

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public AuthRepository authRepository;
    public FavoriteListBinding binding;
    public MediaAdapter2 adapter;
    public MediaAdapter2 streamAdapter;
    public FavoritesViewModel viewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FavoriteListBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(FavoritesViewModel.class);
        // Both fields point to one MediaAdapter2, so code using either sees the same list.
        adapter = streamAdapter = new MediaAdapter2(requireContext());
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        // The request runs on an io thread and delivers on the main thread, so the observer can
        // touch views and set the view model's LiveData.
        authRepository.apiService.getUser().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new StreamInfoObserver(this));
        return binding.getRoot();
    }
}
