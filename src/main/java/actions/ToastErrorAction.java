package actions;

/** Called when a toast could not be shown. */
public interface ToastErrorAction {
    void showToastError();
}
