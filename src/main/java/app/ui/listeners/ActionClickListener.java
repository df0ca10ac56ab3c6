/*
 * One click listener serves four screens, chosen by kind. The target is cast to the type that kind
 * expects, so target and kind must be paired correctly at construction. Kind 0 opens the "choosed"
 * movies list from HomeFragment2, and kinds 1 and 2 forward the click by calling performClick on a
 * button of the target. Every other kind, negatives included, is handled as the login case.
 */
package app.ui.listeners;

import android.view.View;

import app.ads.FeaturedAdapter;
import app.ui.AppUtils;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.login.LoginActivity;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        Object t = target;
        switch (kind) {
            case 0:
                HomeFragment2 fr = (HomeFragment2) t;
                AppUtils.openMoviesList(fr.requireActivity(), "choosed", fr.requireActivity().getString(R.string.choosed_for_you), fr.imageCache, fr.repository);
                return;
            case 1:
                ((FeaturedAdapter.ViewHolder) t).binding.playButton.performClick();
                return;
            case 2:
                app.ui.browse.GenresPagerFragment b = (app.ui.browse.GenresPagerFragment) t;
                b.binding.button.performClick();
                return;
            default:
                LoginActivity l = (LoginActivity) t;
                l.binding.signInButton.performClick();
        }
    }
}
