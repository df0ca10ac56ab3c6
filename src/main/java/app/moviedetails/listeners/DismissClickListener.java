/*
 * Closes a dialog on click for modes 0 through 5, where target must be a Dialog. Any other mode
 * passes the target and the clicked view to e5_2.a instead.
 */
package app.moviedetails.listeners;

import android.app.Dialog;
import android.view.View;

import com.alsavex.alaelnet.ui.moviedetails.MovieDetailsActivity;
import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;
import com.alsavex.alaelnet.ui.settings.SettingsActivity;
import com.appodeal.ads.e5_2;

public final class DismissClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public DismissClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // The same target is cast differently per mode, so the mode given to the constructor must
        // match the object's type.
        Object source = this.target;

        switch (this.mode) {
            case 0:

                int movieCode = MovieDetailsActivity.DEFAULT_CODE;

                ((Dialog) source).dismiss();
                break;
            case 1:
                ((Dialog) source).dismiss();
                break;
            case 2:

                int serieValue = ValleVoActivity.DEFAULT_VALUE;

                ((Dialog) source).dismiss();
                break;
            case 3:

                int settingsCode = SettingsActivity.DEFAULT_CODE;

                ((Dialog) source).dismiss();
                break;
            case 4:
                ((Dialog) source).dismiss();
                break;
            case 5:
                ((Dialog) source).dismiss();
                break;
            // Any mode outside 0 to 5, including negative values, lands here and needs an e5_2
            // target.
            default:
                e5_2.a((e5_2) source, v);
        }

    }
}
