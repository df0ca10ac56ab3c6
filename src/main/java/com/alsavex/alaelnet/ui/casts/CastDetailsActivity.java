package com.alsavex.alaelnet.ui.casts;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.alsavex.alaelnet.data.model.credits.Cast;
import com.alsavex.alaelnet.di.Injectable;
import com.alsavex.alaelnet.ui.viewmodels.MovieDetailViewModel;

import app.ads.MediaAdapter2;
import app.binding.layouts.ActivityCastDetailsBinding;
import app.ui.listeners.DispatchObserver;
import dagger.android.AndroidInjection;

/**
 * A cast member's screen, opened with the Cast under "cast": the person's details (cast/detail)
 * are loaded and shown by DispatchObserver, which also loads the filmography into adapter.
 */
public class CastDetailsActivity extends AppCompatActivity implements Injectable {

    public static final int DEFAULT_CODE = 0;

    public ViewModelProvider.Factory viewModelFactory;
    public ActivityCastDetailsBinding binding;
    public MovieDetailViewModel viewModel;
    public MediaAdapter2 adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = ActivityCastDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(MovieDetailViewModel.class);
        adapter = new MediaAdapter2(this);
        Cast cast = getIntent().getParcelableExtra("cast");
        // Kind 5 is DispatchObserver's cast-details branch.
        viewModel.castDetail.observe(this, new DispatchObserver(this, 5));
        viewModel.getCastDetail(String.valueOf(cast.getId()));
    }
}
