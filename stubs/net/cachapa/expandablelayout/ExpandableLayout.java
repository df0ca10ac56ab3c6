// Stands in for net.cachapa.expandablelayout.ExpandableLayout (not served), members named as the code names them.
package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {

    /** State: 0 collapsed, 1 collapsing, 2 expanding, 3 expanded. */
    public int g;

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    /** Opens (true) or closes (false) the layout. */
    public void a(boolean expand) {
        g = expand ? 3 : 0;
        setVisibility(expand ? VISIBLE : GONE);
    }
}
