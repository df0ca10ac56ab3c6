/*
 * A view model holds the download list's filter and sort state. It keeps the search query, a
 * sorter with no column ascending, three state holders and a dismiss event subject, and it gets
 * the download manager and repository singletons for the application. Its predicate receives the
 * view model itself.
 */
package app.ui.handlers;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.applovin.impl.wx_2;

import app.downloads.DownloadManager;
import io.reactivex.subjects.PublishSubject;
import providers.DownloadManagerProvider;
import downloads.DownloadRepository;
import app.sorting.DownloadSorting;
import app.sorting.SortingComparator;
import app.sorting.BaseSorting;

public final class DownloadFilterViewModel extends AndroidViewModel {

  public String query;

  public final SortingComparator sorter;

  public final wx_2 loadingState = new wx_2();

  public final wx_2 errorState = new wx_2();

  public final wx_2 resultState = new wx_2();

  public final PublishSubject<Boolean> dismissEvent = PublishSubject.create();

  /**
   * This field is built before the constructor body runs. At that point sorter, repository and
   * downloadRepository are still null, so the predicate's constructor must not read them.
   */
  public final DownloadSearchPredicate filter = new DownloadSearchPredicate(this);

  public final DownloadManager repository;

  public final DownloadRepository downloadRepository;


  public DownloadFilterViewModel(@NonNull Application application) {
    super(application);
    this.sorter = new SortingComparator(new DownloadSorting(DownloadSorting.SortingColumn.none.name(), BaseSorting.SortDirection.ASC));
    this.repository = DownloadManagerProvider.getInstance(application);
    this.downloadRepository = DownloadRepository.getInstance(application);
  }

  /** The sorter under the name the list loading uses, for lists of any items (download items). */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public java.util.Comparator<Object> getSortFunction() {
    // The raw cast returns the same sorter object, unchecked.
    return (java.util.Comparator) sorter;
  }

  /** The download engine, the downloadRepository. */
  public DownloadRepository getEngine() {
    return downloadRepository;
  }
}
