/*
 * Immutable pairing of a status with optional data; success takes non-null data, while error may
 * carry data or null.
 */
package api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Wrapper for a SUCCESS/ERROR/LOADING status with optional data. */
public final class Resource<T> {
    public enum Status { SUCCESS, ERROR, LOADING }

    @NonNull public final Status status;
    @Nullable public final T data;

    public Resource(@NonNull Status status, @Nullable T data) {
        this.status = status;
        this.data = data;
    }

    public static <T> Resource<T> success(@NonNull T data) {
        return new Resource<>(Status.SUCCESS, data);
    }
    /**
     * The data argument may be null or any value the caller keeps alongside the error.
     */
    public static <T> Resource<T> error(@Nullable T data) {
        return new Resource<>(Status.ERROR, data);
    }
}
