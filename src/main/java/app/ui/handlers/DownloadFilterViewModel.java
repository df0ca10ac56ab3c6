package app.ui.handlers;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.applovin.impl.wx_2;

import app.downloads.DownloadManager;
import events.EventSubject;
import providers.DownloadManagerProvider;
import downloads.DownloadRepository;
import sorting.ColumnSorting;
import app.sorting.SortingComparator;
import sorting.SortingOptions;

/**
 * Holds download list state and the repositories used by the downloads screen.
 */
public final class DownloadFilterViewModel extends AndroidViewModel {

  public String query;

  public final SortingComparator sorter;

  public final wx_2 loadingState = new wx_2();

  public final wx_2 errorState = new wx_2();

  public final wx_2 resultState = new wx_2();

  public final EventSubject<Boolean> dismissEvent = new EventSubject<>();

  /**
   * The filter is built during field initialisation, before the constructor body runs. At that
   * point sorter and both repositories are still null.
   */
  public final DownloadSearchPredicate filter = new DownloadSearchPredicate(this);

  public final DownloadManager repository;

  public final DownloadRepository downloadRepository;


  public DownloadFilterViewModel(@NonNull Application application) {
    super(application);
    // The default sort has no column, in ascending direction.
    this.sorter = new SortingComparator(new ColumnSorting(ColumnSorting.SortingColumns.none.name(), SortingOptions.SortDirection.ASC));
    this.repository = DownloadManagerProvider.getInstance(application);
    this.downloadRepository = DownloadRepository.getInstance(application);
  }
}
