/*
 * Holds a download list's sort column name and direction through BaseSorting; SortingColumn turns
 * a stored name into a column and compares two download items by it.
 */
package app.sorting;

import com.alsavex.alaelnet.ui.downloadmanager.ui.main.DownloadItem;

/**
 * How the download list is ordered: a column name and a direction.
 */
public final class DownloadSorting extends BaseSorting {

    public DownloadSorting(String columnName, SortDirection direction) {
        super(columnName, direction);
    }

    public enum SortingColumn {
        none, name, size, dateAdded;

        /** Unknown names, null included, give none. */
        public static SortingColumn fromValue(String value) {
            // Matching ignores case, so "DATEADDED" gives dateAdded.
            for (SortingColumn column : values()) {
                if (column.name().equalsIgnoreCase(value)) {
                    return column;
                }
            }
            return none;
        }

        /** none keeps the list's order. */
        public int compare(DownloadItem first, DownloadItem second, SortDirection direction) {
            int result;
            switch (this) {
                case name:
                    // String.valueOf turns a null file name into the text "null", which is then
                    // sorted like any other name.
                    result = String.valueOf(first.info.fileName).compareToIgnoreCase(String.valueOf(second.info.fileName));
                    break;
                case size:
                    result = Long.compare(first.info.totalBytes, second.info.totalBytes);
                    break;
                case dateAdded:
                    result = Long.compare(first.info.dateAdded, second.info.dateAdded);
                    break;
                default:
                    return 0;
            }
            // Any direction but ASC, null included, flips the sign; sizes 10 and 20 give -1 under
            // ASC and 1 otherwise.
            return direction == SortDirection.ASC ? result : -result;
        }
    }
}
