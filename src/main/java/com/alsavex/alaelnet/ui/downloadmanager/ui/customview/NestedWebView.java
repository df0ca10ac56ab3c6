package com.alsavex.alaelnet.ui.downloadmanager.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The web view of the web screens, placed inside scrolling parents.
 */
public class NestedWebView extends WebView {

    public NestedWebView(Context context) {
        super(context);
    }

    public NestedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
