package app.media.paging;

import com.alsavex.alaelnet.data.local.entity.Media;

import java.util.List;

import numbers.IntegerHelper;

import org.jetbrains.annotations.NotNull;

import responses.MediaPageResponse;

import t20.y_2;

import w5.t_2;
import w5.u_2;

/**
 * Delivers a page fetched forwards, together with the key of the page after it.
 */
public final class NextPageCallback implements t20.d_2<MediaPageResponse> {
    public final t_2.a_2 callback;
    public final t_2.d_2 params;

    public NextPageCallback(t_2.d_2 params, u_2 callback) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public final void a(@NotNull t20.b_2<MediaPageResponse> call, @NotNull Throwable throwable) {
    }

    @Override
    public final void b(@NotNull t20.b_2<MediaPageResponse> call, @NotNull y_2<MediaPageResponse> response) {
        if (response.a.q) {
            MediaPageResponse mediaPageResponse = response.b;
            List<Media> list = mediaPageResponse.getData();
            // The next key is always produced, even when the returned list is empty, so an end of
            // data is not signalled here.
            Integer nextPage = IntegerHelper.add((Integer) this.params.a, 1);
            this.callback.a(nextPage, list);
        }
    }
}
