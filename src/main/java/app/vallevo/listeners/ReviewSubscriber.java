/*
 * RxJava observer for a rating submission: a response closes the review dialog, shows the
 * review_sent toast, asks the series view model to load the media again and then re-attaches the
 * activity's series observation; an error shows the throwable's message as a toast.
 */
package app.vallevo.listeners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.widget.Toast;

import app.api.RatingResponse;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;

import org.jetbrains.annotations.NotNull;

public final class ReviewSubscriber implements Observer {
    public final ValleVoActivity activity;
    public final Dialog dialog;
    public final Media media;

    public ReviewSubscriber(ValleVoActivity valleVoActivity, Dialog dialog, Media media) {
        this.activity = valleVoActivity;
        this.dialog = dialog;
        this.media = media;
    }

    /**
     * The Disposable is not kept, so this subscription cannot be cancelled from here.
     */
    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @SuppressLint({"NotifyDataSetChanged"})
    @Override
    public final void onNext(@NotNull Object obj) {
        RatingResponse ratingResponse = (RatingResponse) obj;
        this.dialog.dismiss();
        Toast.makeText(this.activity, R.string.review_sent, 0).show();
        ValleVoActivity valleVoActivity = this.activity;
        // The reload is by media id and is followed by observeSeries, so the activity observes the
        // refreshed series data.
        valleVoActivity.serieViewModel.getValleVo(this.media.getId());
        valleVoActivity.observeSeries();
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th) {
        Toast.makeText(this.activity, th.getMessage(), 0).show();
    }
}
