package datasource;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;

import com.alsavex.alaelnet.data.local.entity.Media;

import config.AdConfigProvider;

/**
 * Builds the paged source of one genre's media; each source starts again from page 1.
 */
public final class SearchDataSourceFactory extends DataSource.Factory<Integer, Media> {
    public final String query;
    public final AdConfigProvider settingsManager;

    public SearchDataSourceFactory(String query, AdConfigProvider settingsManager) {
        this.query = query;
        this.settingsManager = settingsManager;
    }

    @NonNull
    @Override
    public DataSource<Integer, Media> create() {
        return new SearchDataSource(query, settingsManager);
    }
}
