/*
 * Page-keyed paging source that fetches media pages for one URL through
 * ApiService.getCollectionMediaShow, keyed by Integer page numbers. loadInitial always asks for
 * page 1, while loadAfter and loadBefore ask for the key the library passes. Each call builds a
 * fresh ApiService and enqueues the request asynchronously. A separate Retrofit callback class
 * then turns each response into the page data and the neighbouring key.
 */
package app.media.paging;

import androidx.annotation.NonNull;

import api.ApiHolder;
import api.ApiService;

import com.alsavex.alaelnet.data.local.entity.Media;
import androidx.paging.PageKeyedDataSource;


public final class MediaDataSource extends PageKeyedDataSource<Integer, Media> {
    /**
     * Passed unchanged as the first argument of every page request this source makes.
     */
    public final String url;

    public MediaDataSource(String url) {
        this.url = url;
    }

    /**
     * loadAfter and loadBefore both request the page named by params.key, which must be an Integer. They differ only
     * in which neighbouring key their callback reports.
     */
    @Override
    public final void loadAfter(@NonNull PageKeyedDataSource.LoadParams params, @NonNull PageKeyedDataSource.LoadCallback callback) {
        ApiService apiService = (ApiService) ApiHolder.createApiService();
        Integer page = (Integer) params.key;
        apiService.getCollectionMediaShow(this.url, page).enqueue(new NextPageCallback(params, callback));
    }

    @Override
    public final void loadBefore(@NonNull PageKeyedDataSource.LoadParams params, @NonNull PageKeyedDataSource.LoadCallback callback) {
        ApiService apiService = (ApiService) ApiHolder.createApiService();
        Integer page = (Integer) params.key;
        apiService.getCollectionMediaShow(this.url, page).enqueue(new PreviousPageCallback(params, callback));
    }

    @Override
    public final void loadInitial(@NonNull PageKeyedDataSource.LoadInitialParams params, @NonNull PageKeyedDataSource.LoadInitialCallback callback) {
        ApiService apiService = (ApiService) ApiHolder.createApiService();
        // Paging starts at page 1, and InitialLoadCallback's fixed next key of 2 depends on this.
        Integer firstPage = 1;
        apiService.getCollectionMediaShow(this.url, firstPage).enqueue(new InitialLoadCallback(callback));
    }
}
