/*
 * Immutable pair of a column name and a sort direction that other sort settings build on.
 */
package app.sorting;

public class BaseSorting {
    public final SortDirection direction;
    public final String columnName;

    public BaseSorting(String name, SortDirection dir) {
        this.direction = dir;
        this.columnName = name;
    }

    @Override
    public final String toString() {
        return "BaseSorting{" +
                "direction=" + direction +
                ", columnName='" + columnName + '\'' +
                '}';
    }

    public enum SortDirection {
        ASC, DESC;

        /**
         * Matches constant names ignoring case, so "desc" or "DESC" both give DESC. Null or any
         * unmatched text falls back to ASC instead of throwing.
         */
        public static SortDirection fromValue(String value) {
            for (SortDirection v : SortDirection.class.getEnumConstants()) {
                if (v.toString().equalsIgnoreCase(value)) {
                    return v;
                }
            }
            return ASC;
        }
    }
}
