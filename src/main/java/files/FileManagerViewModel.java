package files;

import androidx.lifecycle.ViewModel;

import java.io.File;
import java.io.IOException;

/**
 * The file manager's state: the directory being browsed and the last error shown to the user.
 */
public class FileManagerViewModel extends ViewModel {

    /** What the file manager shows. */
    public static class State {
        public File currentDir;
    }

    public final State state = new State();
    public Exception lastError;

    /** Moves into the named child of the current directory. */
    public void openDirectory(String name) throws IOException {
        state.currentDir = new File(state.currentDir, name).getCanonicalFile();
    }
}
