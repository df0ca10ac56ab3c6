/*
 * Binds a bottom-sheet layout whose five views are found by id but carry no data expressions. The
 * constructor maps the views from the root, marks the binding dirty and asks for a rebind. After
 * that, executeBindings only clears the dirty flags, so hasPendingBindings turns false after the
 * first pass. Variable id 3 is accepted and any other is refused.
 */
package app.binding.layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alsavex.alaelnet.R;

public final class BottomSheetBinding extends BaseBinding {
   /**
    * Maps each layout id to its slot in the array that mapBindings returns; slot 0 is kept for the
    * root.
    */
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   /**
    * Pending-change bits, read and written only while holding the lock on this.
    */
   public long mDirtyFlags;

   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(R.id.bottom_servers, 1);
      sViewsWithIds.put(R.id.bottom_audio, 2);
      sViewsWithIds.put(R.id.bottom_refresh, 3);
      sViewsWithIds.put(R.id.bottom_playbackspeed, 4);
      sViewsWithIds.put(R.id.bottom_external_players, 5);
   }

   public BottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      super(bindingComponent, root, 0);
      // Six slots are asked for: the root at index 0 plus the five ids above, each at the index it
      // was given.
      Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds);
      // Starts with every bit set, then is narrowed to 2 by the invalidateAll call that ends the
      // constructor.
      this.mDirtyFlags = -1L;
      ((LinearLayout)bindings[0]).setTag((Object)null);
      super.setRootTag(root);
      this.invalidateAll();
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
      if (3 == variableId) {
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}
