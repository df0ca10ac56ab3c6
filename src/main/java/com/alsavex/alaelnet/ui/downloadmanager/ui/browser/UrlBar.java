/*
 * An editable text field the browser fills with each page's address through setUrl, which replaces
 * whatever was typed.
 */
package com.alsavex.alaelnet.ui.downloadmanager.ui.browser;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** The browser's address field. */
public class UrlBar extends AppCompatEditText {
    public UrlBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUrl(String url) {
        setText(url);
    }
}
