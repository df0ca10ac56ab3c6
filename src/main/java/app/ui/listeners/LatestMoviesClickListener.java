/*
 * Click listener on a HomeFragment2. Kind 0 opens the media list under the "latestmovies" key,
 * with the localized latest-movies title and the fragment's image cache and repository. Any other
 * kind shows a new ContentListFragment, tagged with its simple class name, in the host activity.
 */
package app.ui.listeners;

import android.view.View;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.base.BaseActivity;

import app.ui.content.ContentListFragment;
import app.ui.AppUtils;

public final class LatestMoviesClickListener implements View.OnClickListener {
   
   public final int kind;
public final HomeFragment2 fragment;

   public LatestMoviesClickListener(HomeFragment2 fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View v) {
      HomeFragment2 fragment = this.fragment;
switch (kind) {
   case 0:
      AppUtils.openMediaList(fragment.requireActivity(), "latestmovies", fragment.requireActivity().getString(R.string.latest_movies), fragment.imageCache, fragment.repository);
      break;
   // The host activity must be a BaseActivity here, or the cast throws ClassCastException.
   default:
      ((BaseActivity)fragment.requireActivity()).showFragment(new ContentListFragment(), ContentListFragment.class.getSimpleName());

}
   }
}
