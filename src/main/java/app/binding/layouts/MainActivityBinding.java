/*
 * Concrete binding for a layout whose app bar, toolbar, logo image, tab layout and view pager are
 * mapped by id, none of them bound to data. Work is tracked in mDirtyFlags: invalidateAll sets bit
 * 1 and schedules a rebind, and executeBindings clears it. setVariable reports every variable id
 * as handled while storing nothing.
 */
package app.binding.layouts;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.alsavex.alaelnet.R;

public final class MainActivityBinding extends BaseBinding {
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(R.id.appbar, 1);
      sViewsWithIds.put(R.id.toolbar, 2);
      sViewsWithIds.put(R.id.logo_image_top, 3);
      sViewsWithIds.put(R.id.tab_layout, 4);
      sViewsWithIds.put(R.id.view_pager, 5);
   }

   public MainActivityBinding(Object bindingComponent, View root, int localFieldCount) {
      // No flags are set here, so hasPendingBindings stays false until invalidateAll runs.
      super(bindingComponent, root, localFieldCount);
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
