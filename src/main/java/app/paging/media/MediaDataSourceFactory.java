package app.paging.media;

import androidx.annotation.NonNull;

import com.alsavex.alaelnet.data.local.entity.Media;

import app.managers.AccountManager;
import app.managers.AdConfigProvider;

public final class MediaDataSourceFactory extends w5.e_2.b_2 {
  public final String filterKey;
  public final String filterValue;
  public final AccountManager provider;

  /**
   * helper is accepted but not stored; each a() builds a new data source from the same fields.
   */
  public MediaDataSourceFactory(String filterKey, AdConfigProvider helper, String filterValue, AccountManager provider) {
    this.filterKey = filterKey;
    this.filterValue = filterValue;
    this.provider = provider;
  }

  @NonNull @Override public w5.e_2<Integer, Media> a() {
    return new MediaPageDataSource(filterKey, filterValue, provider);
  }
}
