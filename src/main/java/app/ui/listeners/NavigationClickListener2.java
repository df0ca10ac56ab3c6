/*
 * Click listener that picks one of four navigation actions by kind and casts target to the screen
 * that action expects. Kind 0 opens the new-releases list, kind 1 moves from login to the main
 * screen, and kind 2 opens login from registration. Any other kind forwards the click to the
 * player's action button.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.base.BaseActivity;
import com.alsavex.alaelnet.ui.login.LoginActivity;
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer;
import com.alsavex.alaelnet.ui.register.RegisterActivity;

import androidx.paging.PagedList;
import app.ui.AppUtils;

public final class NavigationClickListener2 implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public NavigationClickListener2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                HomeFragment2 homeFragment2 = (HomeFragment2) target;
                PagedList.Config fragmentTags = HomeFragment2.REQUEST_CONFIG;
                // Same call as the trending list, but with the key "new" and the new-releases
                // title.
                AppUtils.openContentList(homeFragment2.requireActivity(), "new", homeFragment2.requireActivity().getString(R.string.new_releases), homeFragment2.imageCache, homeFragment2.repository);
                return;
            case 1:
                LoginActivity loginActivity = (LoginActivity) target;
                int loginCode = LoginActivity.DEFAULT_CODE;
                loginActivity.getClass();
                // Finishing after starting the next screen removes login from the back stack.
                loginActivity.startActivity(new Intent(loginActivity, BaseActivity.class));
                loginActivity.finish();
                return;
            case 2:
                RegisterActivity registerActivity = (RegisterActivity) target;
                int registerCode = RegisterActivity.DEFAULT_CODE;
                registerActivity.getClass();
                // Registration is not finished here, so pressing back on login returns to it.
                registerActivity.startActivity(new Intent(registerActivity, LoginActivity.class));
                return;
            default:
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) target;
                int playerFlag = EasyPlexMainPlayer.defaultPlaybackFlag;
                // performClick runs the action button's own listener, as if the user had tapped
                // it.
                easyPlexMainPlayer.binding.actionButton.performClick();
                return;
        }
    }
}
