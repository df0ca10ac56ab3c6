package app.ui.content;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lists.GridItemAdapter;

/**
 * The content list screen the home screen's "see all" actions open: a three-column grid of the
 * pages submitted to adapter.
 */
public class ContentListFragment extends Fragment {

    public final GridItemAdapter adapter = new GridItemAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new GridLayoutManager(inflater.getContext(), 3));
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }
}
