/*
 * Abstract binding that keeps a label text view and its linear-layout container, storing each as
 * passed and watching no observable fields.
 */
package app.binding.layouts;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLabelBinding extends ViewDataBinding {
   public static final int noId = 0;
   @NonNull
   public final LinearLayout container;
   @NonNull
   public final TextView label;

   public ItemLabelBinding(Object bindingComponent, View root, LinearLayout container, TextView label) {
      super(bindingComponent, root, 0);
      this.container = container;
      this.label = label;
   }
}
