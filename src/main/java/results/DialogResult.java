package results;

/**
 * The outcome a dialog reports.
 */
public final class DialogResult {

    public enum Result {
        OK
    }

    private DialogResult() {
    }
}
