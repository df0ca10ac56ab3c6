/*
 * Abstract binding that holds a recycler view together with the views of its empty state: a
 * container plus title, message, action and hint texts. The constructor only stores the views
 * given to it. It passes a local field count of 0 to ViewDataBinding, so no observable fields are
 * tracked.
 */
package app.binding.layouts;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.alsavex.alaelnet.ui.downloadmanager.ui.customview.EmptyRecyclerView;

public abstract class EmptyListBinding extends ViewDataBinding {
   @NonNull
   public final LinearLayout emptyContainer;
   @NonNull
   public final TextView emptyHint;
   @NonNull
   public final TextView emptyMessage;
   @NonNull
   public final TextView emptyAction;
   @NonNull
   public final TextView emptyTitle;
   @NonNull
   public final EmptyRecyclerView recyclerView;

   public EmptyListBinding(Object bindingComponent, View root, EmptyRecyclerView recyclerView, LinearLayout emptyContainer, TextView emptyTitle, TextView emptyMessage, TextView emptyAction, TextView emptyHint) {
      super(bindingComponent, root, 0);
      this.recyclerView = recyclerView;
      this.emptyContainer = emptyContainer;
      this.emptyTitle = emptyTitle;
      this.emptyMessage = emptyMessage;
      this.emptyAction = emptyAction;
      this.emptyHint = emptyHint;
   }
}
