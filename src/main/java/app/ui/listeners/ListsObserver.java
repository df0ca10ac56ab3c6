package app.ui.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.List;

/** The home "my lists" row: shown with the saved items, hidden while the list is empty. */
public final class ListsObserver implements Observer<List<com.alsavex.alaelnet.data.local.entity.Media>> {

    public final HomeFragment2 fragment;

    public ListsObserver(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(List<com.alsavex.alaelnet.data.local.entity.Media> items) {
        fragment.binding.listsLayout.setVisibility(items == null || items.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
