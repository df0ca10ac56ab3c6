/*
 * Paging DataSource.Factory that builds a new MediaPageDataSource on every create(), passing on
 * the filter key, the filter value and the account manager.
 */
package app.paging.media;

import androidx.annotation.NonNull;

import com.alsavex.alaelnet.data.local.entity.Media;

import managers.AccountManager;
import config.AdConfigProvider;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

public final class MediaDataSourceFactory extends DataSource.Factory {
  public final String filterKey;
  public final String filterValue;
  public final AccountManager provider;

  public MediaDataSourceFactory(String filterKey, AdConfigProvider helper, String filterValue, AccountManager provider) {
    this.filterKey = filterKey;
    this.filterValue = filterValue;
    this.provider = provider;
  }

  /**
   * The paging library calls create() again after each invalidation, so every new source starts
   * over from loadInitial with the same filter.
   */
  @NonNull @Override public DataSource<Integer, Media> create() {
    return new MediaPageDataSource(filterKey, filterValue, provider);
  }
}
