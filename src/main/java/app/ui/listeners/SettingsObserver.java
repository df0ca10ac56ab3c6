package app.ui.listeners;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ads.ContextHolder;
import app.model.HomeData;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import settings.SettingsResponse;

/**
 * Loads the home feed (media/mobile/{code}) once the settings are in, and fills its rows: the
 * featured slider in the top row, the latest in the second. A row the server returns empty hides;
 * the feed is revealed when the load ends, even on an error.
 */
public final class SettingsObserver implements Observer<SettingsResponse>, io.reactivex.Observer<HomeData> {

    public final HomeFragment2 fragment;

    public SettingsObserver(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(SettingsResponse settings) {
        fragment.repository.apiService.getMobileMedia(settings.apiKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this);
    }

    @Override
    public final void onSubscribe(Disposable d) {
        fragment.disposables.add(d);
    }

    @Override
    public final void onNext(HomeData data) {
        fragment.bannerAdapter.featuredList = data.getFeatured();
        fill(fragment.binding.featuredRecycler, fragment.bannerAdapter, data.getFeatured());
        ContextHolder latest = fragment.getSectionAdapterK();
        latest.media = data.getLatest();
        fill(fragment.binding.latestRecycler, latest, data.getLatest());
        // The slider advances by itself when the settings ask for it.
        if (fragment.configProvider.getSettings().autoScrollEnabled() == 1) {
            fragment.restartAutoScroll();
        }
    }

    private static void fill(RecyclerView row, RecyclerView.Adapter<?> adapter, List<?> items) {
        row.setAdapter(adapter);
        row.setVisibility(items == null || items.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void onError(Throwable e) {
        onComplete();
    }

    @Override
    public final void onComplete() {
        fragment.setNavigationSelected(true);
        fragment.binding.scrollView.setVisibility(View.VISIBLE);
        fragment.binding.progressBar.setVisibility(View.GONE);
    }
}
