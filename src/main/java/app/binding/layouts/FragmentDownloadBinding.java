/*
 * Inflates a download screen and finds its expansion header and expandable layout by id, without
 * the data binding base class.
 */
package app.binding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.downloadmanager.ui.customview.ExpansionHeader;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Binds the fragment_download layout.
 */
public final class FragmentDownloadBinding {
    public final View root;
    public final ExpansionHeader expansionHeader;
    public final ExpandableLayout expandableLayout;

    private FragmentDownloadBinding(View root) {
        this.root = root;
        // Either field is null if the inflated tree has no view with that id.
        expansionHeader = root.findViewById(R.id.expansionHeader);
        expandableLayout = root.findViewById(R.id.expandableLayout);
    }

    public static FragmentDownloadBinding inflate(LayoutInflater inflater, ViewGroup container) {
        // The container only provides layout parameters; the caller attaches the root.
        return new FragmentDownloadBinding(inflater.inflate(R.layout.fragment_download, container, false));
    }
}
