package com.alsavex.alaelnet.ui.downloadmanager.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The clickable header of an expandable section; it shows whether the section is open. */
public class ExpansionHeader extends LinearLayout {

    public boolean expanded;

    public ExpansionHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** animate is accepted for the callers; the header only marks its state. */
    public void setExpanded(boolean expanded, boolean animate) {
        this.expanded = expanded;
        setActivated(expanded);
    }
}
