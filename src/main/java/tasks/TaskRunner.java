package tasks;

/** Runs the app's background tasks; its listener is told of them. */
public final class TaskRunner {

    public interface Listener {
    }
}
