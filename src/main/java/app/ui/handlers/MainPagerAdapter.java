/*
 * Supplies the two pages of a ViewPager2: position 0 is the queue fragment and position 1 the
 * downloads fragment, each created fresh with an empty argument bundle.
 */
package app.ui.handlers;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class MainPagerAdapter extends FragmentStateAdapter {

    @NonNull
    @Override
    public final Fragment createFragment(int position) {
        switch (position) {
            case 0:
                DownloadQueueFragment queueFragment =   new DownloadQueueFragment();
                queueFragment.setArguments(new Bundle());
                return queueFragment;
            case 1:

            DownloadsFragment downloadFragment =   new DownloadsFragment();
                 downloadFragment.setArguments(new Bundle());
            return downloadFragment;
        }
        // Not reached for the declared count of two, but any other position yields a blank
        // fragment instead of failing.
        return new Fragment();
    }

    @Override
    public final int getItemCount() {
        // Must match the cases in createFragment; raising it without adding a case shows blank
        // pages.
        return 2;
    }

    public MainPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) { super(fragmentManager, lifecycle); }
}
