package app.ui.delete;

/** Deletes stored items and tells its listener once they are gone. */
public final class DeleteHandler {

    public interface OnDeleteListener {
        void onDeleted();
    }
}
