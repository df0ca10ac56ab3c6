package overlay;

import android.view.animation.Animation;

/**
 * Follows the preroll image's fade; the image simply ends transparent.
 */
public final class FadeOutListener implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
