/*
 * An RxJava observer for a review submission that handles it the same way as a rating. On a
 * response it dismisses the review dialog, toasts review_sent, refreshes the media by id and
 * reloads the activity's data. On an error it toasts the error message and keeps the dialog open.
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

public final class ReviewSentObserver implements Observer {
    public final AnimeDetailsActivity activity;
    public final Dialog dialog;
    public final Media media;

    public ReviewSentObserver(AnimeDetailsActivity activity, Dialog dialog, Media media) {
        this.activity = activity;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onNext(@NotNull Object m) {
        // The item is cast to RatingResponse, so any other type throws ClassCastException. The
        // response's content is not used.
        RatingResponse response = (RatingResponse) m;
        dialog.dismiss();
        Toast.makeText(activity, R.string.review_sent, Toast.LENGTH_SHORT).show();
        // The refresh is requested with the media id captured at construction, and the activity's
        // data is reloaded right after.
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
