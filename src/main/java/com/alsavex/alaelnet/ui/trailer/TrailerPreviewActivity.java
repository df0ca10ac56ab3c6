/*
 * The Media passed under "movie" supplies only its id; the full details are fetched through
 * MovieDetailViewModel and arrive at SearchResultObserver. From there the choice dialog routes to
 * playTrailer, which hands a URL to whichever app the user picks. showGenres, showReleaseDate and
 * onLoadMedia write the details into the binding.
 */
package com.alsavex.alaelnet.ui.trailer;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.data.model.genres.Genre;
import com.alsavex.alaelnet.di.Injectable;
import com.alsavex.alaelnet.ui.search.SearchResultObserver;
import com.alsavex.alaelnet.ui.viewmodels.MovieDetailViewModel;

import java.util.ArrayList;
import java.util.List;

import app.binding.layouts.ActivityTrailerPreviewBinding;
import app.ui.AppUtils;
import config.AdConfigProvider;
import dagger.android.AndroidInjection;

/**
 * A title's trailer screen, opened with the Media under "movie": the title is loaded (media/detail)
 * and SearchResultObserver plays its trailer or preview and fills the details.
 */
public class TrailerPreviewActivity extends AppCompatActivity implements Injectable {

    public ViewModelProvider.Factory viewModelFactory;
    public AdConfigProvider adConfigProvider;
    public ActivityTrailerPreviewBinding binding;
    public MovieDetailViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = ActivityTrailerPreviewBinding.inflate(getLayoutInflater());
        // The binding's rootLayout becomes the content view.
        setContentView(binding.rootLayout);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(MovieDetailViewModel.class);
        // Only the id of this Media is used; a missing extra would fail at getId below.
        Media media = getIntent().getParcelableExtra("movie");
        // Kind 3 is SearchResultObserver's trailer branch.
        viewModel.movieDetailMutableLiveData.observe(this, new SearchResultObserver(this, 3));
        viewModel.getMovieDetails(String.valueOf(media.getId()));
    }

    /** Lets the user pick the trailer or the preview. */
    public void showTrailerChoice(String trailerUrl, String name, String backdrop, String previewPath) {
        new AlertDialog.Builder(this)
                .setTitle(name)
                .setItems(new CharSequence[]{"Trailer", "Preview"}, (dialog, which) -> {
                    // Index 0 is "Trailer" and uses trailerUrl; index 1 uses previewPath.
                    if (which == 0) {
                        playTrailer(trailerUrl, name, backdrop, true);
                    } else {
                        playTrailer(previewPath, name, backdrop, false);
                    }
                })
                .show();
    }

    /** Opens a trailer URL as a page, and a preview path as a video. */
    public void playTrailer(String url, String name, String backdrop, boolean isTrailerUrl) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (isTrailerUrl) {
            intent.setData(Uri.parse(url));
        } else {
            intent.setDataAndType(Uri.parse(url), "video/*");
        }
        // The chooser, titled with the title's name, asks the user for an app each time.
        startActivity(Intent.createChooser(intent, name));
    }

    public void showGenres(List<Genre> genres) {
        List<String> names = new ArrayList<>();
        // Null genres leave the text empty; [Drama, Crime] shows "Drama, Crime".
        if (genres != null) {
            for (Genre genre : genres) {
                names.add(genre.getName());
            }
        }
        binding.genresText.setText(String.join(", ", names));
    }

    public void showReleaseDate(String releaseDate) {
        binding.releaseDateText.setText(releaseDate);
    }

    /** Shows the title's backdrop once its details are set. */
    public void onLoadMedia(Media media) {
        // The backdrop path of the media passed in is loaded into backdropImage.
        AppUtils.loadImage(this, media.getBackdropPath(), binding.backdropImage);
    }
}
