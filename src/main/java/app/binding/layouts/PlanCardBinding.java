/*
 * Abstract binding that keeps one card view and watches no observable fields; PlanItemBinding
 * extends it.
 */
package app.binding.layouts;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class PlanCardBinding extends ViewDataBinding {
   @NonNull
   public final CardView cardView;

   public PlanCardBinding(Object bindingComponent, View root, CardView cardView) {
      super(bindingComponent, root, 0);
      this.cardView = cardView;
   }
}
