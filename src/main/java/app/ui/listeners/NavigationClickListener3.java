/*
 * Click handler that picks its action by type code. Type 0 opens the "popularseries" category from
 * the home fragment. Type 1 goes back from the streaming details screen with a custom transition.
 * Any other type changes the visibility of the player's preview layout.
 */
package app.ui.listeners;

import android.view.View;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer;
import com.alsavex.alaelnet.ui.streaming.StreamingetailsActivity;

import app.ui.AppUtils;

public final class NavigationClickListener3 implements View.OnClickListener
{
    public final int type;
    public final Object target;
    
    public NavigationClickListener3(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }
    
    @Override
    public final void onClick(final View view) {
        switch (type) {
            case 0: {
                HomeFragment2 fragment = (HomeFragment2) target;
                AppUtils.openCategory(fragment.requireActivity(), "popularseries",
                        fragment.requireActivity().getString(R.string.popular_series), fragment.settingsManager, fragment.mediaRepository);
                return;
            }
            case 1: {
                StreamingetailsActivity activity = (StreamingetailsActivity) target;
                activity.onBackPressed();
                // Called right after onBackPressed so that the custom animations apply to the
                // screen that is closing.
                activity.overridePendingTransition(R.anim.animate_split_enter, R.anim.animate_split_exit);
                return;
            }
            default:
                ((EasyPlexMainPlayer) target).binding.previewLayout.setVisibility(8);
                return;
        }
    }
}
