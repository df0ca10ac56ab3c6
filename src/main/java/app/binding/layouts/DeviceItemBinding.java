/*
 * Concrete binding for a device row that hands its six views to the base class and tracks pending
 * work in one flag word. Its constructor sets no flags and asks for no rebind, so mDirtyFlags
 * keeps Java's default of 0. As a result, hasPendingBindings reports false until invalidateAll
 * sets bit 2. executeBindings binds nothing and only clears the flags.
 */
package app.binding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.alsavex.alaelnet.R;

public final class DeviceItemBinding extends BaseDeviceBinding {
   /**
    * Layout ids paired with the binding slots 1 to 6.
    */
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(R.id.info, 1);
      sViewsWithIds.put(R.id.deviceName, 2);
      sViewsWithIds.put(R.id.deviceModel, 3);
      sViewsWithIds.put(R.id.macadress, 4);
      sViewsWithIds.put(R.id.created, 5);
      sViewsWithIds.put(R.id.deleteDevice, 6);
   }

   public DeviceItemBinding(Object bindingComponent, View root, TextView created, LinearLayout deleteDevice, TextView deviceModel, TextView deviceName, CardView info, TextView macAddress) {
      super(bindingComponent, root, created, deleteDevice, deviceModel, deviceName, info, macAddress);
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
      // Locked so that this 64-bit write cannot interleave with the read in hasPendingBindings;
      // writes to a plain long are not guaranteed atomic without it.
      synchronized(this) {
         this.mDirtyFlags = 2L;
      }

      super.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object variable) {
      // The variable is accepted but nothing in the layout is bound to it.
      boolean handled;
      // Only id 3 counts as handled: setVariable(3, x) returns true and setVariable(4, x) returns
      // false.
      if (3 == variableId) {
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}
