package app.paging.media;

import app.model.response.MediaPageResponse;

import com.alsavex.alaelnet.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import t20.y_2;

import w5.t_2;
import w5.v_2;

/**
 * Hands the first page to callback with no keys; a() ignores the throwable, so callback is reached
 * only from b().
 */
public final class InitialPageCallback implements t20.d_2<MediaPageResponse> {

    public final t_2.b_2 callback;

    public InitialPageCallback(v_2 callback) {
        this.callback = callback;
    }

    @Override public void a(@NotNull t20.b_2<MediaPageResponse> call, @NotNull Throwable t) {
    }

    @Override public void b(@NotNull t20.b_2<MediaPageResponse> call, @NotNull y_2<MediaPageResponse> response) {
        // Data is passed on only when response.a.q is true; otherwise nothing is delivered.
        if (response.a.q) {
            List<Media> users = response.b.getData();
            callback.a(users);
        }
    }
}
