/*
 * Inflates a browse screen and finds its tab row, list and two spinners by id, without the data
 * binding base class.
 */
package app.binding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alsavex.alaelnet.R;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.tabs.TabLayout;

import browse.BrowseList;

/**
 * Binds the fragment_browse layout.
 */
public final class FragmentBrowseBinding {
    public final View root;
    public final TabLayout browseTabs;
    public final BrowseList list;
    public final SmartMaterialSpinner sortSpinner;
    public final SmartMaterialSpinner genresSpinner;

    /**
     * findViewById returns null when no view in the tree has the id, so a field is null if the
     * layout lacks its id.
     */
    private FragmentBrowseBinding(View root) {
        this.root = root;
        browseTabs = root.findViewById(R.id.browseTabs);
        list = root.findViewById(R.id.list);
        sortSpinner = root.findViewById(R.id.sortSpinner);
        genresSpinner = root.findViewById(R.id.genresSpinner);
    }

    public static FragmentBrowseBinding inflate(LayoutInflater inflater, ViewGroup container) {
        // Passing false keeps the view out of the container, which only supplies layout
        // parameters; the caller adds the root itself.
        return new FragmentBrowseBinding(inflater.inflate(R.layout.fragment_browse, container, false));
    }
}
