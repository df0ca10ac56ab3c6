/*
 * Loads the first page of titles in the picked genre and shows their names in the player's genres
 * list, with a new adapter each time. The media type comes from the player's playbackType. The
 * request is added to the player's disposables, so it is disposed along with the player's other
 * requests.
 */
package com.alsavex.alaelnet.ui.player.activities;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.data.model.genres.Genre;

import adapters.RelatedAdapter;
import api.ApiService;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import responses.MediaPageResponse;

/**
 * The player's genres spinner (the callers name it by its binary name): a picked genre loads its
 * titles for the current media type (series and anime from their player routes, anything else as
 * movies) into the genres panel's list.
 */
public final class EasyPlexMainPlayer$GenreSelectedListener implements AdapterView.OnItemSelectedListener {

    public final EasyPlexMainPlayer player;

    public EasyPlexMainPlayer$GenreSelectedListener(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Genre genre = (Genre) parent.getItemAtPosition(position);
        ApiService apiService = player.viewModel.repository.apiService;
        String apiKey = player.appSettings.getSettings().apiKey;
        Observable<MediaPageResponse> request;
        // playbackType "1" means series and "anime" means anime; any other value, such as "0" or
        // null, loads movies. Each case asks for page 1 only.
        if ("1".equals(player.playbackType)) {
            request = apiService.getSeriesGenrePlayer(genre.getId(), apiKey, 1);
        } else if ("anime".equals(player.playbackType)) {
            request = apiService.getAnimeGenrePlayer(genre.getId(), apiKey, 1);
        } else {
            request = apiService.getMovieGenreShow(genre.getId(), apiKey, 1);
        }
        player.disposables.add(request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(page -> {
                    RelatedAdapter adapter = new RelatedAdapter();
                    // A page with no data gives an empty list, not an error.
                    if (page.getData() != null) {
                        for (Media media : page.getData()) {
                            adapter.names.add(media.getName());
                        }
                    }
                    player.binding.recyclerView.setLayoutManager(new LinearLayoutManager(player));
                    player.binding.recyclerView.setAdapter(adapter);
                }, error -> player.binding.genreRetry.setVisibility(View.VISIBLE)));
    }

    /**
     * Left empty, so when the selection clears the last loaded list stays. A spinner also reports
     * its first item once it is laid out, so a genre loads without a tap.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
