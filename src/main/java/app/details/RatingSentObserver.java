/*
 * An RxJava observer for a rating submission. On each emitted response it closes the rating
 * dialog, shows the rating_sent toast, asks the presenter to refresh the media by id and reloads
 * the activity's data. An error only toasts the exception message and leaves the dialog open.
 */
package app.details;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.animes.AnimeDetailsActivity;

import app.api.RatingResponse;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class RatingSentObserver implements Observer {
    public final AnimeDetailsActivity activity;
    public final Dialog dialog;
    public final Media media;

    public RatingSentObserver(AnimeDetailsActivity activity, Dialog dialog, Media media) {
        this.activity = activity;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onNext(@NotNull Object o) {
        // The emitted item must be a RatingResponse, or the cast throws ClassCastException. None
        // of its fields are read.
        RatingResponse ratingResponse = (RatingResponse) o;
        dialog.dismiss();
        Toast.makeText(activity, R.string.rating_sent, Toast.LENGTH_SHORT).show();
        // The refresh uses the media id captured at construction, not anything from the response.
        activity.presenter.refresh(media.getId());
        activity.reloadData();
    }

    @Override
    public void onError(@NotNull Throwable e) {
        Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {

    }
}
