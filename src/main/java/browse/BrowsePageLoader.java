package browse;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;

import com.alsavex.alaelnet.data.model.genres.Genre;
import com.alsavex.alaelnet.ui.streaming.ActivityStateObserver;
import com.alsavex.alaelnet.ui.streaming.StreamingDetailsObserver;
import com.google.android.material.tabs.TabLayout;

import home.HomePageLoader;

/**
 * The browse tab's pickers: a chosen type (tab), sort order or genre loads the titles so picked
 * into the fragment's adapter.
 */
public final class BrowsePageLoader implements TabLayout.OnTabSelectedListener, AdapterView.OnItemSelectedListener {
    public final BrowseFragment fragment;
    private LiveData<?> pagedTitles;

    public BrowsePageLoader(BrowseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Type 2 is ActivityStateObserver's browse branch.
        track(fragment.load(BrowseFragment.TYPES[tab.getPosition()]))
                .observe(fragment.getViewLifecycleOwner(), new ActivityStateObserver(this, 2));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    /** Tapping the shown tab again loads its titles afresh. */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        new HomePageLoader(fragment).load(BrowseFragment.TYPES[tab.getPosition()]);
    }

    /** A picked genre shows that genre's titles; a picked sort entry shows all titles in that order. */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (parent == fragment.binding.genresSpinner) {
            fragment.genre = (Genre) parent.getItemAtPosition(position);
        } else {
            fragment.genre = null;
            fragment.sort = position;
            // Titles in a sort order are of no one genre: the genre picker reads its hint again.
            fragment.binding.genresSpinner.clearSelection();
        }
        // Type 4 is StreamingDetailsObserver's browse branch.
        track(fragment.load(fragment.type())).observe(fragment.getViewLifecycleOwner(), new StreamingDetailsObserver(this, 4));
    }

    private <T> LiveData<T> track(LiveData<T> data) {
        if (pagedTitles != null) {
            pagedTitles.removeObservers(fragment.getViewLifecycleOwner());
        }
        pagedTitles = data;
        return data;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
