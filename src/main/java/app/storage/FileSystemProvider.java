/*
 * Lazily builds a single FileSystemFacade with double-checked locking; the volatile field lets
 * threads that skip the lock see a fully built instance.
 */
package app.storage;

import android.content.Context;

/**
 * Gives the one FileSystemFacade of the process.
 */
public final class FileSystemProvider {

    private static volatile FileSystemFacade instance;

    private FileSystemProvider() {
    }

    public static FileSystemFacade get(Context context) {
        if (instance == null) {
            synchronized (FileSystemProvider.class) {
                if (instance == null) instance = new FileSystemFacade();
            }
        }
        return instance;
    }
}
