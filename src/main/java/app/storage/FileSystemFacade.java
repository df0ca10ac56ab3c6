package app.storage;

import android.net.Uri;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * The download manager's access to the files of downloads: file Uris in app storage.
 */
public final class FileSystemFacade {

    public final Resolver fsResolver = new Resolver();

    /** The path of fileName in the directory dir. */
    public String format(Uri dir, String fileName) {
        return new File(dir.getPath(), fileName).getPath();
    }

    /** The Uri of fileName in the directory dir, or null when there is no such file. */
    public Uri getFileUri(Uri dir, String fileName) throws FileNotFoundException {
        if (dir == null || dir.getPath() == null || fileName == null) return null;
        File file = new File(dir.getPath(), fileName);
        return file.exists() ? Uri.fromFile(file) : null;
    }

    /** Finds the file system that holds a Uri. */
    public static final class Resolver {

        public FileSystem resolve(Uri uri) {
            return new FileSystem();
        }
    }

    /** Files with file Uris. */
    public static final class FileSystem {

        public void deleteFile(Uri uri) throws FileNotFoundException {
            File file = new File(uri.getPath());
            if (!file.exists()) throw new FileNotFoundException(uri.toString());
            file.delete();
        }
    }
}
