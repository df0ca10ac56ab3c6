/*
 * LiveData observer whose type code selects how it reacts to each new value. Type 0 ends the
 * session from the home fragment, and type 1 passes a boolean to the PayPal home activity. Type 2
 * fills the player's suggestions list with a paged list, and any other type submits a paged list
 * to a media adapter.
 */
package app.ui.listeners;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alsavex.alaelnet.data.model.auth.UserAuthInfo;
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer;
import com.alsavex.alaelnet.ui.splash.SplashActivity;
import com.paypal.pyplcheckout.ui.feature.home.activities.PYPLHomeActivity;

import app.ads.MediaAdapter2;
import androidx.paging.PagedList;
import playback.listeners.PlayerActivityInterface;
import app.ui.AppUtils;
import app.ui.GridSpacingItemDecoration;

public final class StateChangeObserver implements Observer
{
    public final int type;
    public final Object target;
    
    public StateChangeObserver(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }
    
    @Override
    public final void onChanged(final Object o) {
        switch (type) {
            case 0: {
                // The value itself is not used. Any emission shows the message, starts the splash
                // screen and finishes the current activity.
                UserAuthInfo info = (UserAuthInfo) o;
                Fragment fragment = (HomeFragment2) target;
                AppUtils.showMessage(fragment.requireActivity(), "You Subscription has ended !");
                fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
                fragment.requireActivity().finish();
                return;
            }
            case 1: {
                // Unboxing throws a NullPointerException if the LiveData emits null.
                boolean booleanValue = (Boolean) o;
                PYPLHomeActivity.K((PYPLHomeActivity) target, booleanValue);
                return;
            }
            case 2: {
                PagedList pagedList = (PagedList) o;
                EasyPlexMainPlayer.RelatedLoader loader = ((EasyPlexMainPlayer.RelatedLoader.ResultHandler) target).this$0;
                // A null page skips the layout manager, the decoration and the submission, but the
                // adapter is still attached below.
                if (pagedList != null) {
                    PlayerActivityInterface baseActivity = loader.val$b;
                    baseActivity.binding.suggestionsRecyclerView.setLayoutManager(new LinearLayoutManager(baseActivity, 0, false));
                    EasyPlexMainPlayer player = loader.val$b;
                    player.binding.suggestionsRecyclerView.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(player, 0)));
                    player.suggestionsAdapter.submitList(pagedList);
                }
                EasyPlexMainPlayer player = loader.val$b;
                player.binding.suggestionsRecyclerView.setAdapter(player.suggestionsAdapter);
                return;
            }
            default: {
                PagedList pagedList = (PagedList) o;
                // Null values are ignored, so the adapter keeps its current list.
                if (pagedList != null) {
                    ((MediaAdapter2) target).submitList(pagedList);
                }
                return;
            }
        }
    }
}
