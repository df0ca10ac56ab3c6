package details;

import app.ads.MediaAdapter2;

/**
 * Carries a screen's paged title list to its adapter; ListObserver's default kind submits the
 * emitted list to outer.mediaAdapter.
 */
public final class DetailsCallback {

    public final Screen outer;

    public DetailsCallback(Screen outer) {
        this.outer = outer;
    }

    /** The screen part that shows the titles. */
    public static final class Screen {

        public final MediaAdapter2 mediaAdapter;

        public Screen(MediaAdapter2 mediaAdapter) {
            this.mediaAdapter = mediaAdapter;
        }
    }
}
