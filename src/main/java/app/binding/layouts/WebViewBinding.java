/*
 * Concrete binding for a layout that holds one nested web view inside a linear-layout root. The
 * public constructor maps the views once and passes the array to a private constructor. That
 * constructor hands the web view to the base class, clears the root's tag, registers the binding
 * on the root and calls invalidateAll. After that, executeBindings only clears mDirtyFlags, and
 * setVariable accepts every id.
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
import com.alsavex.alaelnet.ui.downloadmanager.ui.customview.NestedWebView;

public final class WebViewBinding extends BaseWebViewBinding {
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(R.id.webView, 1);
   }

   public WebViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Two slots are asked for: index 0 holds the root, and index 1 holds the web view mapped in
      // sViewsWithIds.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
   }

   // The views are mapped once and handed on, as the web view is needed by the super constructor.
   private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (NestedWebView)bindings[1]);
      // Starts with every bit set, then is narrowed to 1 by the invalidateAll call that ends the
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
