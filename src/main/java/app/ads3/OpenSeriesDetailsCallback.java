/*
 * An RxJava observer that opens ValleVoActivity for each emitted Media item. It passes the item
 * under the "movie" extra and starts it from the manager's context. Errors and completion are
 * ignored.
 */
package app.ads3;

import app.ads3.AdManager.AdSession;

import android.content.Intent;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import org.jetbrains.annotations.NotNull;

public final class OpenSeriesDetailsCallback
        implements Observer {

    public final AdSession owner;

    public OpenSeriesDetailsCallback(AdSession owner) {
        this.owner = owner;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {}

    @Override
    public final void onNext(@NotNull Object o) {
        // A non-Media emission throws ClassCastException at this cast.
        Media movie = (Media) o;
        Intent intent = new Intent(
                owner.manager.context,
                ValleVoActivity.class
        );
        intent.putExtra("movie", movie);
        owner.manager.context.startActivity(intent);
    }

    @Override public final void onError(@NotNull Throwable e) {}
    @Override public final void onComplete() {}
}
