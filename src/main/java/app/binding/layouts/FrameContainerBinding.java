/*
 * Abstract binding that keeps references to three frame layouts and one constraint layout, storing
 * each exactly as the constructor receives it.
 */
package app.binding.layouts;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding extends ViewDataBinding {
   @NonNull
   public final FrameLayout firstFrame;
   @NonNull
   public final FrameLayout secondFrame;
   @NonNull
   public final FrameLayout thirdFrame;
   @NonNull
   public final ConstraintLayout constraintLayout;

   public FrameContainerBinding(Object bindingComponent, View root, FrameLayout firstFrame, FrameLayout secondFrame, FrameLayout thirdFrame, ConstraintLayout constraintLayout) {
      // A local field count of 0 means the base class watches no observable objects for this
      // layout.
      super(bindingComponent, root, 0);
      this.firstFrame = firstFrame;
      this.secondFrame = secondFrame;
      this.thirdFrame = thirdFrame;
      this.constraintLayout = constraintLayout;
   }
}
