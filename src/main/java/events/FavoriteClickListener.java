package events;

import android.view.View;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.animes.AnimeDetailsActivity;

import app.ui.AppUtils;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import repository.ContentRepository;

/**
 * The favourite button of the anime details screen. With online favourites on and a signed-in
 * user the server list is changed; otherwise the local favourites are. The icon changes at once,
 * without waiting for the write, and goes back if the server request fails.
 */
public final class FavoriteClickListener implements View.OnClickListener {
    public final AnimeDetailsActivity activity;
    public final Media media;
    public final int kind;

    public FavoriteClickListener(AnimeDetailsActivity activity, Media media, int kind) {
        this.activity = activity;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AnimeDetailsActivity activity = this.activity;
        if (activity.settingsManager.getSettings().getFavoriteOnline() == 1 && activity.authManager.getUserInfo().getToken() != null) {
            // favorite true means the anime is a server favourite now, so this click removes it.
            if (activity.favorite) {
                com.applovin.impl.sdk.ad.k_2.b(activity.authRepository.apiService.removeAnimeFavorite(media.getId()).subscribeOn(Schedulers.io())).subscribe(result -> { }, error -> activity.runOnUiThread(() -> {
                    activity.favorite = true;
                    activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                }));
                activity.favorite = false;
                activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                return;
            }
            com.applovin.impl.sdk.ad.k_2.b(activity.authRepository.apiService.addAnimeToFavorites(media.getId()).subscribeOn(Schedulers.io())).subscribe(result -> { }, error -> activity.runOnUiThread(() -> {
                activity.favorite = false;
                activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
            }));
            activity.favorite = true;
            activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
            return;
        }
        ContentRepository repository = activity.contentRepository;
        // The id is a string parsed to int, so a non-numeric id throws NumberFormatException.
        if (repository.favoritesDao.isFavorite(Integer.parseInt(media.getId()))) {
            Completable.fromAction(() -> repository.favoritesDao.remove(media.getId(), "anime")).subscribeOn(Schedulers.io()).subscribe();
            activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
            AppUtils.showMessage(activity.getApplicationContext(), "Removed: " + media.getName());
            return;
        }
        Completable.fromAction(() -> repository.favoritesDao.put(media.getId(), "anime", media)).subscribeOn(Schedulers.io()).subscribe();
        activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
        AppUtils.showMessage(activity.getApplicationContext(), "Added: " + media.getName());
    }
}
