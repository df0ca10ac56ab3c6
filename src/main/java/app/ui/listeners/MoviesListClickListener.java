package app.ui.listeners;

import android.view.View;
import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.base.BaseActivity;

/** Home movies list button: switches the main screen to the browse tab. */
public final class MoviesListClickListener implements View.OnClickListener {

    public final HomeFragment2 fragment;

    public MoviesListClickListener(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ((BaseActivity) fragment.requireActivity()).binding.navigation.setSelectedItemId(R.id.navigation_browse);
    }
}
