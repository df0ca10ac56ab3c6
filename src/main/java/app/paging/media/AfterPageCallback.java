package app.paging.media;

import app.model.response.MediaPageResponse;
import app.ui.handlers.ListenerHelpers;

import com.alsavex.alaelnet.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import t20.y_2;

import w5.t_2;
import w5.u_2;

/**
 * Delivers the page after params.a; a() ignores its throwable and nothing is delivered.
 */
public final class AfterPageCallback implements t20.d_2<MediaPageResponse> {

    public final t_2.a_2 callback;
    public final t_2.d_2 params;

    public AfterPageCallback(t_2.d_2 params, u_2 callback) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void a(@NotNull t20.b_2<MediaPageResponse> call, @NotNull Throwable t) {
    }

    @Override
    public void b(@NotNull t20.b_2<MediaPageResponse> call, @NotNull y_2<MediaPageResponse> response) {
        if (response.a.q) {
            List<Media> users = response.b.getData();
            // A next key is passed on with every successful response, whatever the size of the
            // data list.
            Integer key = ListenerHelpers.addIntegers((Integer) params.a, 1);
            callback.a(key, users);
        }
    }
}
