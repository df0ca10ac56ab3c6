/*
 * Handles clicks for the home fragment, with the constructor's kind choosing the action: kind 0
 * opens the login screen, and any other value opens the latest-series category using the
 * fragment's image cache and repository.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.login.LoginActivity;

import androidx.paging.PagedList;
import app.ui.AppUtils;

public final class FragmentClickListener2 implements View.OnClickListener {
    public final int kind;
    public final HomeFragment2 fragment;

    public FragmentClickListener2(HomeFragment2 fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;

    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                HomeFragment2 host = fragment;
                PagedList.Config config = HomeFragment2.REQUEST_CONFIG;
                host.getClass();
                host.startActivity(new Intent(host.requireActivity(), LoginActivity.class));
                return;
            // Every kind other than 0 ends here, so a new kind needs its own case above this
            // default.
            default:
                HomeFragment2 hostFragment = fragment;
                PagedList.Config pagingConfig = HomeFragment2.REQUEST_CONFIG;

                AppUtils.openCategory(hostFragment.requireActivity(), "latestseries", hostFragment.requireActivity().getString(R.string.latest_series), hostFragment.imageCache, hostFragment.repository);
        }
    }


}
