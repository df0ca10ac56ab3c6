/*
 * Each selection builds a new paged list for the chosen genre and observes it with the fragment's
 * view lifecycle. Only the newest list stays observed.
 */
package app.ui.browse;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;

import com.alsavex.alaelnet.data.model.genres.Genre;

/** Genre spinner of GenresPagerFragment: the genre picked has its titles paged into the fragment's adapter. */
public final class GenreSelectedListener implements AdapterView.OnItemSelectedListener {
    public final GenresPagerFragment fragment;
    private LiveData<?> pagedTitles;

    public GenreSelectedListener(GenresPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Genre genre = (Genre) parent.getItemAtPosition(position);
        // Pages hold 12 titles. The two false flags are passed to the repository's data source
        // factory as they are.
        track(new LivePagedListBuilder<>(fragment.viewModel.repository.createDataSourceFactory(genre.getName(), false, false), 12)
                .build()).observe(fragment.getViewLifecycleOwner(), list -> {
                    // The adapter can be missing when the list arrives, and then that page is
                    // dropped.
                    if (fragment.getAdapter() != null) {
                        fragment.getAdapter().submitList(list);
                    }
                });
    }

    /**
     * Removes the observers of the previous genre's list first, so an older list cannot overwrite
     * the adapter with its titles.
     */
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
