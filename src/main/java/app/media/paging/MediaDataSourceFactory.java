/*
 * Supplies the paging library with a new MediaDataSource for the stored URL each time it asks for
 * a source, such as after the previous one is invalidated.
 */
package app.media.paging;

import androidx.annotation.NonNull;

import com.alsavex.alaelnet.data.local.entity.Media;

import config.AdConfigProvider;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

public final class MediaDataSourceFactory extends DataSource.Factory<Integer, Media> {
    public final String url;

    public MediaDataSourceFactory(String url, AdConfigProvider adConfigProvider) {
        this.url = url;
    }

    @Override
    @NonNull
    public final DataSource<Integer, Media> create() {
        return new MediaDataSource(this.url);
    }
}
