/*
 * Click listener whose integer kind, fixed at construction, picks the action: kinds 0 through 3
 * cast the target to a Dialog and dismiss it, and any other kind passes the target and the clicked
 * view to a static helper in a library package.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.alsavex.alaelnet.ui.moviedetails.MovieDetailsActivity;
import androidx.paging.PagedList;

public final class ClickHandler implements View.OnClickListener {

    /**
     * Selects the branch in onClick; a value outside 0 to 3 falls to the default branch, so the
     * target must then be of the library type cast there.
     */
    public final int kind;
    /**
     * Held untyped because its expected type depends on kind; a mismatch shows up as a
     * ClassCastException only when the view is clicked.
     */
    public final Object target;

    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                {
                    PagedList.Config config = HomeFragment2.REQUEST_CONFIG;
                    ((Dialog) target).dismiss();
                    return;
                }
            case 1:
                {
                    PagedList.Config config = HomeFragment2.REQUEST_CONFIG;
                    Dialog d = (Dialog) target;
                    d.dismiss();
                    return;
                }
            case 2:
                {
                    int code = MovieDetailsActivity.DEFAULT_CODE;
                    ((Dialog) target).dismiss();
                    return;
                }
            case 3:
                ((Dialog) target).dismiss();
                return;
            default:
                // Reached for any kind other than 0 to 3, for example 4 or -1.
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.b((com.applovin.impl.mediation.debugger.ui.testmode.a_2) target, v);
                return;
        }
    }
}
