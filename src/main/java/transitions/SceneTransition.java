package transitions;

/** A scene transition whose listeners are told, one call at a time, that it was cancelled. */
public class SceneTransition {

    public interface Listener {
        void onTransitionCancel(SceneTransition transition);
    }

    /** One notification sent to a listener. */
    public interface ListenerCall {
        void cancelTransition(Listener listener, SceneTransition transition);
    }
}
