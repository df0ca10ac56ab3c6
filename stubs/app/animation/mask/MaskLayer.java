// Stand-in for Lottie's Mask (model.content.Mask: its path and opacity) under the name the app's merged mask-animation code uses.
package app.animation.mask;

import app.animation.value.AnimatableOpacity;

public class MaskLayer {
    public com.ibm.icu.impl.v_2 maskPath;
    public AnimatableOpacity opacity;
}
