package app.ui.listeners;

import android.view.View;
import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.base.BaseActivity;

/** Home favourites button: switches the main screen to the downloads (saved) tab. */
public final class FavoritesClickListener implements View.OnClickListener {

    public final HomeFragment2 fragment;

    public FavoritesClickListener(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ((BaseActivity) fragment.requireActivity()).binding.navigation.setSelectedItemId(R.id.navigation_download);
    }
}
