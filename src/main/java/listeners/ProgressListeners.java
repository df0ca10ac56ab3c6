package listeners;

import kotlin.jvm.functions.Function0;

/** Holds the callback that a progress listener runs (posted through DismissAndToastRunnable). */
public class ProgressListeners {

    public Function0 callback;

    /** A listener of the holder this$0, whose callback it runs. */
    public static class Listener {

        public ProgressListeners this$0;
    }
}
