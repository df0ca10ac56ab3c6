package app.mylist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.di.Injectable;
import com.alsavex.alaelnet.ui.downloadmanager.ui.customview.EmptyRecyclerView;
import com.google.android.material.tabs.TabLayout;

import javax.inject.Inject;

import app.ads.MediaAdapter2;
import app.content.FavoritesByTypeFunction;
import app.content.FavoritesViewModel;
import managers.AuthManager;

/**
 * The My List tab, opened from the home drawer: the favourites of one kind (a tab each) in a
 * grid, the signed-in user's from the server or those kept on this device, as the settings say.
 */
public class MyListFragment extends Fragment implements Injectable {

    /** The kinds, as the favourites lists name them, in tab order. */
    public static final String[] KINDS = {"movies", "series", "animes", "streaming"};
    public static final int[] TITLES = {R.string.movies, R.string.series, R.string.animes, R.string.streaming};

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public AuthManager authManager;
    public FavoritesViewModel viewModel;
    public MediaAdapter2 adapter;
    public TabLayout tabs;
    public LiveData<PagedList<Media>> shown;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mylist, container, false);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(FavoritesViewModel.class);
        adapter = new MediaAdapter2(requireContext());
        EmptyRecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        recyclerView.setAdapter(adapter);
        recyclerView.setEmptyView(view.findViewById(R.id.emptyView));
        tabs = view.findViewById(R.id.mylistTabs);
        for (int title : TITLES) {
            tabs.addTab(tabs.newTab().setText(title));
        }
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                show();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The server list needs the signed-in user's id, kept at sign-in; without it the local list is shown.
        Integer userId = authManager.getUserInfo().getId();
        if (userId != null) {
            viewModel.userId.setValue(String.valueOf(userId));
        }
        show();
    }

    /** Shows the favourites of the selected tab's kind. */
    public void show() {
        if (shown != null) {
            shown.removeObservers(getViewLifecycleOwner());
        }
        shown = new FavoritesByTypeFunction(viewModel, KINDS[tabs.getSelectedTabPosition()]).invoke(viewModel.userId.getValue());
        shown.observe(getViewLifecycleOwner(), adapter::submitList);
    }
}
