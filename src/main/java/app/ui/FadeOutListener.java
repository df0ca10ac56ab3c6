package app.ui;

import android.animation.AnimatorListenerAdapter;

/**
 * Listener of a view's fade-out animation; the caller hides the view itself, so the end of the
 * animation needs no further step.
 */
public final class FadeOutListener extends AnimatorListenerAdapter {
}
