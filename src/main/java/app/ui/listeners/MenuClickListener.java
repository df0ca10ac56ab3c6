package app.ui.listeners;

import android.view.View;
import androidx.core.view.GravityCompat;
import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.base.BaseActivity;

/** Kind 0 (home menu button) opens the drawer; kind 1 (watch-later button) switches to the downloads (saved) tab. */
public final class MenuClickListener implements View.OnClickListener {

    public final HomeFragment2 fragment;
    public final int kind;

    public MenuClickListener(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            fragment.binding.drawerLayout.openDrawer(GravityCompat.START);
        } else {
            ((BaseActivity) fragment.requireActivity()).binding.navigation.setSelectedItemId(R.id.navigation_download);
        }
    }
}
