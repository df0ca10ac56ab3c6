// Stand-in for Lottie's ShapeKeyframeAnimation (a mask path animation built from keyframes) under the name the app's merged code uses.
package app.animation.keyframe;

import java.util.List;

public class ShapePathAnimation {
    public final List keyframes;

    public ShapePathAnimation(List keyframes) {
        this.keyframes = keyframes;
    }
}
