package transforms;

import io.reactivex.ObservableTransformer;

/** Stream transformers shared by the screens. */
public final class Transforms {

    /** Passes the stream on as it is; the callers choose the schedulers after it. */
    public static final ObservableTransformer standard = upstream -> upstream;

    private Transforms() {
    }
}
