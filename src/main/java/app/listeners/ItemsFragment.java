package app.listeners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.downloadmanager.ui.customview.EmptyRecyclerView;

/**
 * A plain list with an empty state. LiveDataObserver's default branch puts the emitted items into
 * an ItemsAdapter on binding.list, which shows binding.emptyView while the list is empty.
 */
public class ItemsFragment extends Fragment {

    public Binding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new Binding(inflater.inflate(R.layout.layout_favorite_list, container, false));
        binding.list.setLayoutManager(new LinearLayoutManager(requireContext()));
        return binding.root;
    }

    /** The views of layout_favorite_list under the names this screen uses. */
    public static final class Binding {
        public final View root;
        public final EmptyRecyclerView list;
        public final View emptyView;

        public Binding(View root) {
            this.root = root;
            this.list = root.findViewById(R.id.recyclerView);
            this.emptyView = root.findViewById(R.id.emptyView);
        }
    }
}
