package app.ui.dialogs;

/** The results a dialog hands back to the screen that opened it. */
public final class BaseResultDialog {
    public enum ResultCode {
        OK,
        CANCEL
    }
}
