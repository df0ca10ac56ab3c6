/*
 * Click listener that stores its target as a View.OnCreateContextMenuListener and casts it
 * according to kind. Kind 0 opens the website from a HomeFragment2 in a viewer app. Kind 1 resets
 * a DiscoverFragment to its genre list, kind 2 passes the target and view to z2_2.b, and kind 3
 * dismisses a Dialog. Any other kind starts first-launch configuration from a SettingsActivity and
 * closes it.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.search.DiscoverFragment;
import com.alsavex.alaelnet.ui.search.DiscoverObserver;
import com.alsavex.alaelnet.ui.settings.SettingsActivity;
import com.alsavex.alaelnet.ui.splash.ConfiigurationFirstLaunch;

public final class MenuActionClickListener implements View.OnClickListener {
   
   public final int kind;

/**
 * Only the interface type is enforced here; each kind needs the concrete type it casts to.
 */
public final View.OnCreateContextMenuListener listener;

   public MenuActionClickListener(View.OnCreateContextMenuListener listener, int kind) {
      this.kind = kind;
      this.listener = listener;
   }

   @Override
   public final void onClick(View v) {
      View.OnCreateContextMenuListener listener = this.listener;
switch (kind) {
   case 0:
      HomeFragment2 fragment = (HomeFragment2)listener;
      // Fall back to the bundled link when no URL is configured.
      if (fragment.configProvider.getSettings().getWebsiteUrl().isEmpty()) {
         // getWebsiteUrl must be non-null, since isEmpty is called on it directly.
         fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(R.string.yobex))));
      } else {
         fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.configProvider.getSettings().getWebsiteUrl())));
      }
      break;
   case 1:
      DiscoverFragment discover = (DiscoverFragment)listener;
      // The filter panel is hidden only if it is showing; the rest of the reset runs either way.
      if (discover.binding.filterLayout.getVisibility() == View.VISIBLE) {
         discover.binding.filterLayout.setVisibility(View.GONE);
      }

      // Hiding results, empty state, progress and the clear button, clearing the text and showing
      // the genres returns the screen to its starting layout.
      discover.binding.searchResultsList.setVisibility(View.GONE);
      discover.binding.searchInput.setText("");
      discover.binding.genresList.setVisibility(View.VISIBLE);
      discover.binding.noResultsLayout.setVisibility(View.GONE);
      discover.binding.genresTitle.setVisibility(View.VISIBLE);
      discover.binding.progressBar.setVisibility(View.GONE);
      discover.binding.clearButton.setVisibility(View.GONE);
      // refresh() runs first, then a DiscoverObserver is attached with the view lifecycle owner,
      // so LiveData drops it when the fragment's view is destroyed.
      discover.viewModel.refresh();
      discover.viewModel.results.observe(discover.getViewLifecycleOwner(), new DiscoverObserver(discover, 0));
      break;
   case 2:
      com.wortise.ads.z2_2.b((com.wortise.ads.z2_2)listener, v);
      break;
   case 3:
      ((Dialog)listener).dismiss();
      break;
   default:
      SettingsActivity activity = (SettingsActivity)listener;
      // finish() removes settings from the back stack once the configuration screen is launched.
      activity.startActivity(new Intent(activity, ConfiigurationFirstLaunch.class));
      activity.finish();

}
   }
}
