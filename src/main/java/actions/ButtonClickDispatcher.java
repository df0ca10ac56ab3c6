/*
 * Reloads the profiles screen's list on a click: the progress bar shows, the user is fetched
 * again, and ProfileListObserver receives the result on the main thread.
 */
package actions;

import android.view.View;

import com.alsavex.alaelnet.ui.users.ProfileListObserver;
import com.alsavex.alaelnet.ui.users.UserProfiles;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** Click handler by kind; kind 4 is the profiles screen's reload button, which fetches the profiles again. */
public final class ButtonClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ButtonClickDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only kind 4 acts; any other kind makes the click a no-op.
        if (kind == 4) {
            UserProfiles profiles = (UserProfiles) target;
            profiles.binding.progressBar.setVisibility(View.VISIBLE);
            // The request runs on the io scheduler, off the main thread.
            profiles.repository.apiService.getUser().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ProfileListObserver(profiles));
        }
    }
}
