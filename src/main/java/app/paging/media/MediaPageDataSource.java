package app.paging.media;

import androidx.annotation.NonNull;

import com.alsavex.alaelnet.data.local.entity.Media;

import api.ApiClient;
import api.ApiService;

import app.managers.AccountManager;

import w5.t_2;
import w5.u_2;
import w5.v_2;

/**
 * Integer-keyed pages from getUserByType; every request rebuilds the service from provider.
 */
public final class MediaPageDataSource extends t_2<Integer, Media> {

    public final String filterKey;
    public final String filterValue;
    public final AccountManager provider;

    public MediaPageDataSource(String filterKey, String filterValue, AccountManager provider) {
        this.filterKey = filterKey;
        this.filterValue = filterValue;
        this.provider = provider;
    }

    /**
     * c and d send the same request for page params.a; only the callback they attach differs.
     */
    @Override
    public void c(@NonNull t_2.d_2 params, @NonNull u_2 callback) {
        ((ApiService) ApiClient.createService(provider)).getUserByType(filterKey, filterValue, (Integer) params.a)
                .D0(new AfterPageCallback(params, callback));
    }

    @Override
    public void d(@NonNull t_2.d_2 params, @NonNull u_2 callback) {
        ((ApiService) ApiClient.createService(provider)).getUserByType(filterKey, filterValue, (Integer) params.a)
                .D0(new BeforePageCallback(params, callback));
    }

    @Override
    public void e(@NonNull t_2.c_2 params, @NonNull v_2 callback) {
        // Numbering starts at 1, so BeforePageCallback passes a null key for this page.
        Integer firstPage = 1;
        ((ApiService) ApiClient.createService(provider)).getUserByType(filterKey, filterValue, firstPage)
                .D0(new InitialPageCallback(callback));
    }
}
