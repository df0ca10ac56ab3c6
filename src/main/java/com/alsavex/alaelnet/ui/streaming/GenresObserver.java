/*
 * Observer that fills StreamingFragment's genre spinner when a GenresByID arrives. If its genre
 * list is empty, it shows the no-results view and hides the content layout instead.
 */
package com.alsavex.alaelnet.ui.streaming;

import android.view.View;

import androidx.lifecycle.Observer;

import com.alsavex.alaelnet.data.model.genres.GenresByID;

public final class GenresObserver implements Observer {

    public final StreamingFragment fragment;

    public GenresObserver(StreamingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object genres) {
        StreamingFragment fragmentObj = this.fragment;

        if (!((GenresByID) genres).getGenres().isEmpty()) {
            fragmentObj.binding.spinnerContainer.setVisibility(View.VISIBLE);
            fragmentObj.binding.genresSpinner.setItem(((GenresByID) genres).getGenres());
            // The first genre is selected before the item-selected listener is attached.
            fragmentObj.binding.genresSpinner.setSelection(0);
            fragmentObj.binding.genresSpinner.setOnItemSelectedListener(new StreamingFragment.ItemSelectedListener(fragmentObj));

        }else{
            fragmentObj.binding.noResults.setVisibility(View.VISIBLE);
            fragmentObj.binding.contentLayout.setVisibility(View.GONE);
        }
    }
}
