/*
 * Observes LiveData for one of two fragments, and kind picks the branch. Kind 0 treats the value
 * as a notification list for a HomeFragment2, hands it to the notifications adapter and updates
 * the toolbar count badge. Any other kind passes the value, cast to Boolean, with the fragment to
 * WebViewFragment.o.
 */
package app.ui.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.paypal.android.platform.authsdk.authcommon.ui.webview.WebViewFragment;

import java.util.List;

public final class BadgeCountObserver implements Observer {
   
   public final int kind;
public final Fragment fragment;

   public BadgeCountObserver(Fragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object t) {
      Fragment fragment = this.fragment;
switch (kind) {
   case 0:
      List notifications = (List)t;
      // Kind 0 requires the fragment to be a HomeFragment2 and the value to be a List, otherwise
      // the casts throw ClassCastException.
      HomeFragment2 home = (HomeFragment2)fragment;
      home.notificationsAdapter.items = notifications;
      // filteredItems is reset after items is replaced, so no earlier filtered list stays paired
      // with the new items.
      home.notificationsAdapter.filteredItems = null;
      int count = notifications.size();
      // An empty list hides the badge. For example, 3 notifications make it visible with the text
      // "3".
      if (count > 0) {
         home.binding.toolbarLayout.notificationCount.setVisibility(View.VISIBLE);
         home.binding.toolbarLayout.notificationCount.setText(String.valueOf(count));
      } else {
         home.binding.toolbarLayout.notificationCount.setVisibility(View.GONE);
      }
      break;
   default:
      WebViewFragment.o((WebViewFragment)fragment, (Boolean)t);

}
   }
}
