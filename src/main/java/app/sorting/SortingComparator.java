/*
 * Orders download items using a DownloadSorting. Each comparison resolves the sorting column from
 * the stored column name and delegates to that column's compare with the stored direction.
 */
package app.sorting;

import androidx.annotation.NonNull;

import com.alsavex.alaelnet.ui.downloadmanager.ui.main.DownloadItem;

import java.util.Comparator;

public final class SortingComparator implements Comparator<DownloadItem> {
    public final DownloadSorting sorting;

    public SortingComparator(@NonNull DownloadSorting sorting) {
        this.sorting = sorting;
    }

    @Override // java.util.Comparator
    public final int compare(DownloadItem item, DownloadItem otherItem) {
        DownloadItem first = item;
        DownloadItem second = otherItem;
        BaseSorting baseSorting = this.sorting;
        // The column is resolved again on every compare call, so this lookup runs once for each
        // pair the sort visits.
        DownloadSorting.SortingColumn fromValue = DownloadSorting.SortingColumn.fromValue(baseSorting.columnName);
        return fromValue.compare(first, second, baseSorting.direction);
    }
}
