package app.paging.media;

import app.model.response.MediaPageResponse;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.applovin.impl.et_2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import t20.y_2;

import w5.t_2;
import w5.u_2;

/**
 * Delivers the page before params.a; a() ignores its throwable and nothing is delivered.
 */
public final class BeforePageCallback implements t20.d_2<MediaPageResponse> {

    public final t_2.d_2 params;
    public final t_2.a_2 callback;

    public BeforePageCallback(t_2.d_2 params, u_2 callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void a(@NotNull t20.b_2<MediaPageResponse> call, @NotNull Throwable t) {
    }

    @Override
    public void b(@NotNull t20.b_2<MediaPageResponse> call, @NotNull y_2<MediaPageResponse> response) {
        if (response.a.q) {
            // params.a must be a non-null Integer or the unboxing throws; at 1 or below the key
            // passed on is null.
            Integer key = ((Integer) params.a).intValue() > 1 ? et_2.d((Integer) params.a, 1) : null;
            List<Media> users = response.b.getData();
            callback.a(key, users);
        }
    }
}
