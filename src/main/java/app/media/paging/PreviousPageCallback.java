package app.media.paging;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.applovin.impl.et_2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import responses.MediaPageResponse;

import t20.y_2;

import w5.t_2;
import w5.u_2;

/**
 * Delivers a page fetched backwards, together with the key of the page before it.
 */
public final class PreviousPageCallback implements t20.d_2<MediaPageResponse> {
    public final t_2.d_2 params;
    public final t_2.a_2 callback;

    public PreviousPageCallback(t_2.d_2 params, u_2 callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void a(@NotNull t20.b_2<MediaPageResponse> call, @NotNull Throwable throwable) {
    }

    @Override
    public final void b(@NotNull t20.b_2<MediaPageResponse> call, @NotNull y_2<MediaPageResponse> response) {
        boolean successful = response.a.q;
        Integer previousPage = null;
        if (successful) {
            // previousPage stays null when params.a is 1 or less, so the first page never reports
            // an earlier key. params.a must be a non-null Integer or the cast and unboxing throw.
            if (((Integer) this.params.a).intValue() > 1) {
                previousPage = et_2.d((Integer) this.params.a, 1);
            }
            List<Media> list = response.b.getData();
            this.callback.a(previousPage, list);
        }
    }
}
