/*
 * A click listener that navigates, chosen by kind, with the target cast to the matching type. Kind
 * 0 opens the recommended movies list, kind 1 starts a sign-in intent for a result, and kind 2
 * restarts the app at the splash screen from payment. Kind 3 forwards the click to the player's
 * settings button, and any other kind goes back from anime details with a split animation.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import app.ui.AppUtils;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.animes.AnimeDetailsActivity;
import com.alsavex.alaelnet.ui.login.LoginActivity;
import com.alsavex.alaelnet.ui.payment.Payment;
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer;
import com.alsavex.alaelnet.ui.splash.SplashActivity;

public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public NavigationClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        Object t = target;
        switch (kind) {
            case 0:
                HomeFragment2 h = (HomeFragment2) t;
                 AppUtils.openMoviesList(h.requireActivity(), "recommended", h.requireActivity().getString(R.string.recommended_for_you), h.imageCache, h.repository);
                 return;
            case 1:
                LoginActivity login = (LoginActivity) t;
                // 9002 is the request code; the activity's onActivityResult must check for the
                // same value to receive the sign-in result.
                login.startActivityForResult(login.signInClient.getSignInIntent(), 9002);
                return;
            case 2:
                Payment p = (Payment) t;
                Intent homeIntent = new Intent(p, SplashActivity.class);
                p.startActivity(homeIntent);
                // finish removes Payment from the back stack, so pressing back does not return to
                // it.
                p.finish();
                return;
            case 3:
                EasyPlexMainPlayer mp = (EasyPlexMainPlayer) t;
                mp.controls.settingsButton.performClick();
                return;
            default:
                AnimeDetailsActivity ac = (AnimeDetailsActivity) t;
                ac.onBackPressed();
                // Called right after onBackPressed, so the exit uses these animations instead of
                // the defaults.
                ac.overridePendingTransition(R.anim.animate_split_enter, R.anim.animate_split_exit);
        }
    }

}
