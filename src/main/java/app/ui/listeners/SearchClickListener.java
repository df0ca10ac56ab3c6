package app.ui.listeners;

import android.content.Intent;
import android.view.View;
import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.base.BaseActivity;
import com.alsavex.alaelnet.ui.login.LoginActivity;

/** Kind 0 (drawer login button) opens the login screen; kind 1 (home search button) switches to the search tab. */
public final class SearchClickListener implements View.OnClickListener {

    public final HomeFragment2 fragment;
    public final int kind;

    public SearchClickListener(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            fragment.startActivity(new Intent(fragment.requireActivity(), LoginActivity.class));
        } else {
            ((BaseActivity) fragment.requireActivity()).binding.navigation.setSelectedItemId(R.id.navigation_search);
        }
    }
}
