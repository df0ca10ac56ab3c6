/*
 * Page-keyed source of Media items fetched from the API with getUserByType, filtered by filterKey
 * and filterValue and keyed by page number. loadInitial asks for page 1, and InitialPageCallback
 * names page 2 as next. Later pages come from loadAfter and loadBefore, whose callbacks work out
 * the neighbouring keys. Each load creates an API service and enqueues the call, so results arrive
 * asynchronously through those callbacks.
 */
package app.paging.media;

import androidx.annotation.NonNull;

import com.alsavex.alaelnet.data.local.entity.Media;

import api.ApiHolder;
import api.ApiService;

import managers.AccountManager;
import androidx.paging.PageKeyedDataSource;


public final class MediaPageDataSource extends PageKeyedDataSource<Integer, Media> {

    public final String filterKey;
    public final String filterValue;
    public final AccountManager provider;

    public MediaPageDataSource(String filterKey, String filterValue, AccountManager provider) {
        this.filterKey = filterKey;
        this.filterValue = filterValue;
        this.provider = provider;
    }

    /**
     * loadAfter and loadBefore send the same request for page params.key; only the callback they attach differs.
     */
    @Override
    public void loadAfter(@NonNull PageKeyedDataSource.LoadParams params, @NonNull PageKeyedDataSource.LoadCallback callback) {
        ((ApiService) ApiHolder.createApiService()).getUserByType(filterKey, filterValue, (Integer) params.key)
                .enqueue(new AfterPageCallback(params, callback));
    }

    @Override
    public void loadBefore(@NonNull PageKeyedDataSource.LoadParams params, @NonNull PageKeyedDataSource.LoadCallback callback) {
        ((ApiService) ApiHolder.createApiService()).getUserByType(filterKey, filterValue, (Integer) params.key)
                .enqueue(new BeforePageCallback(params, callback));
    }

    @Override
    public void loadInitial(@NonNull PageKeyedDataSource.LoadInitialParams params, @NonNull PageKeyedDataSource.LoadInitialCallback callback) {
        // Pages start at 1, which must agree with the next key of 2 that InitialPageCallback
        // reports.
        Integer firstPage = 1;
        ((ApiService) ApiHolder.createApiService()).getUserByType(filterKey, filterValue, firstPage)
                .enqueue(new InitialPageCallback(callback));
    }
}
