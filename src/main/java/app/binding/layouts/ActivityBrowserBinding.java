/*
 * Binds a browser layout with a UrlBar, a clear ImageButton and a WebView, built through inflate
 * or from an existing root. It keeps no dirty flags: the constructor does not invalidate,
 * hasPendingBindings always answers false and executeBindings is empty.
 */
package app.binding.layouts;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.downloadmanager.ui.browser.UrlBar;

/**
 * Binds the activity_browser layout.
 */
public class ActivityBrowserBinding extends ViewDataBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the ids take slots from 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.url_bar, 1);
        sViewsWithIds.put(R.id.clear_button, 2);
        sViewsWithIds.put(R.id.web_view, 3);
    }

    @NonNull
    public final UrlBar urlBar;
    @NonNull
    public final ImageButton clearButton;
    @NonNull
    public final WebView webView;

    public ActivityBrowserBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root in 0 and the three ids in 1 to 3, matching sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityBrowserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.urlBar = (UrlBar) bindings[1];
        this.clearButton = (ImageButton) bindings[2];
        this.webView = (WebView) bindings[3];
        setRootTag(root);
    }

    @NonNull
    public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds getRoot() to a window
        // or view group; without a parent, the root's layout params from the XML are not
        // generated.
        return new ActivityBrowserBinding(null, inflater.inflate(R.layout.activity_browser, null, false));
    }

    @Override
    public void invalidateAll() {
        // Still schedules a rebind, but that only runs the empty executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is handled, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing in the layout is bound to an expression.
    }
}
