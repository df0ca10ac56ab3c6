package app.media.paging;

import com.alsavex.alaelnet.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import responses.MediaPageResponse;

import t20.y_2;

import w5.t_2;
import w5.v_2;

/**
 * Delivers the first page of a paged media list to the callback it was built with.
 */
public final class InitialLoadCallback implements t20.d_2<MediaPageResponse> {
    public final t_2.b_2 callback;

    public InitialLoadCallback(v_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void a(@NotNull t20.b_2<MediaPageResponse> call, @NotNull Throwable throwable) {
    }

    @Override
    public final void b(@NotNull t20.b_2<MediaPageResponse> call, @NotNull y_2<MediaPageResponse> response) {
        // Only when response.a.q is set is the page passed on; otherwise the callback is never
        // called.
        if (response.a.q) {
            List<Media> list = response.b.getData();
            this.callback.a(list);
        }
    }
}
