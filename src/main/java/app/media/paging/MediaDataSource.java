package app.media.paging;

import androidx.annotation.NonNull;

import api.ApiClient;
import api.ApiService;

import com.alsavex.alaelnet.data.local.entity.Media;

import w5.t_2;
import w5.u_2;
import w5.v_2;

/**
 * Pages one collection URL with Integer page keys.
 */
public final class MediaDataSource extends t_2<Integer, Media> {
    public final String url;

    public MediaDataSource(String url) {
        this.url = url;
    }

    /**
     * c and d both request the page named by params.a, which must be an Integer. They differ only
     * in which neighbouring key their callback reports.
     */
    @Override
    public final void c(@NonNull t_2.d_2 params, @NonNull u_2 callback) {
        ApiService apiService = (ApiService) ApiClient.getService();
        Integer page = (Integer) params.a;
        apiService.getCollectionMediaShow(this.url, page).D0(new NextPageCallback(params, callback));
    }

    @Override
    public final void d(@NonNull t_2.d_2 params, @NonNull u_2 callback) {
        ApiService apiService = (ApiService) ApiClient.getService();
        Integer page = (Integer) params.a;
        apiService.getCollectionMediaShow(this.url, page).D0(new PreviousPageCallback(params, callback));
    }

    /**
     * The initial load ignores params and always starts at page 1.
     */
    @Override
    public final void e(@NonNull t_2.c_2 params, @NonNull v_2 callback) {
        ApiService apiService = (ApiService) ApiClient.getService();
        Integer firstPage = 1;
        apiService.getCollectionMediaShow(this.url, firstPage).D0(new InitialLoadCallback(callback));
    }
}
