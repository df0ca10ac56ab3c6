/*
 * Concrete plan card binding that passes its card view to PlanCardBinding and tracks pending work
 * in one flag word. invalidateAll sets bit 1 and schedules a rebind. executeBindings only clears
 * the flags, because none of the three mapped views has a binding expression. setVariable reports
 * every id as handled without storing the value.
 */
package app.binding.layouts;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.alsavex.alaelnet.R;

public final class PlanItemBinding extends PlanCardBinding {
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      // The plan name, price and description views take slots 1 to 3.
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(R.id.planName, 1);
      sViewsWithIds.put(R.id.plan_price, 2);
      sViewsWithIds.put(R.id.plan_description, 3);
   }

   /**
    * No flags are set here, so nothing is pending until invalidateAll runs.
    */
   public PlanItemBinding(Object bindingComponent, View root, CardView cardView) {
      super(bindingComponent, root, cardView);
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      super.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
   }
}
