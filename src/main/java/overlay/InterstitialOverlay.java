/*
 * A FrameLayout that inflates its overlay layout into itself when built and keeps the binding,
 * plus a PlayerUiModel field that starts null.
 */
package overlay;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.binding.layouts.ViewInterstitialOverlayBinding;
import uimodel.PlayerUiModel;

/**
 * The layer over the video that shows the item's preroll image.
 */
public class InterstitialOverlay extends FrameLayout {

    public final ViewInterstitialOverlayBinding binding;
    public PlayerUiModel model;

    public InterstitialOverlay(Context context) {
        super(context);
        // With attachToParent true the inflated views become children of this layout straight
        // away.
        binding = ViewInterstitialOverlayBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
