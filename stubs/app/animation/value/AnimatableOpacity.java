// Stand-in for Lottie's AnimatableIntegerValue (a mask opacity) under the name the app's merged code uses.
package app.animation.value;

public class AnimatableOpacity {
    public Object createAnimation() {
        return this;
    }
}
