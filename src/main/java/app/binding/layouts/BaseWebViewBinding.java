/*
 * Holds the one web view of a layout for a concrete binding subclass, which finds the view and
 * passes it in.
 */
package app.binding.layouts;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.alsavex.alaelnet.ui.downloadmanager.ui.customview.NestedWebView;

/**
 * Views of the web view layout. WebViewBinding fills them.
 */
public abstract class BaseWebViewBinding extends ViewDataBinding {
    @NonNull
    public final NestedWebView webView;

    /**
     * The zero tells the base class that there are no observable fields to watch.
     */
    public BaseWebViewBinding(Object bindingComponent, View root, NestedWebView webView) {
        super(bindingComponent, root, 0);
        this.webView = webView;
    }
}
