package app.ui.handlers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ActionMode;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.selection.SelectionTracker;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.layouts.FragmentDownloadListBinding;
import app.dialogs.AboutDialog;
import filter.DownloadFilter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the download tabs: a list of the downloads that pass the tab's filter (itemFilter) and
 * the search of the activity's DownloadFilterViewModel, sorted by its sorter. The names in pairs
 * (filterViewModel, searchPredicate, loadDownloads) are the ones the callers use.
 */
public abstract class DownloadFragmentHost extends Fragment {

    public final DownloadFilter itemFilter;
    public DownloadFilterViewModel viewModel;
    public DownloadListAdapter adapter;
    public FragmentDownloadListBinding binding;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** The dialog asking to delete the selected rows, the selection and its action mode. */
    public AboutDialog deleteDownloadsDialog;
    public SelectionTracker<Object> selectionTracker;
    public ActionMode actionMode;

    public DownloadFragmentHost(DownloadFilter itemFilter) {
        this.itemFilter = itemFilter;
    }

    public DownloadFilterViewModel getFilterViewModel() {
        return viewModel;
    }

    public DownloadFilter getSearchPredicate() {
        return itemFilter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity()).get(DownloadFilterViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDownloadListBinding.inflate(inflater, container);
        adapter = new DownloadListAdapter(this);
        binding.listView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.listView.setAdapter(adapter);
        // The tab's message tells of an empty list: it hides while the list has rows.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                binding.emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }
        });
        return binding.root;
    }

    /** Shows the downloads and keeps the list up to date; a forced sort and filter loads it again. */
    @SuppressWarnings("unchecked")
    public void refresh() {
        disposables.add(viewModel.getEngine().getRepository().observeItems()
                .subscribeOn(Schedulers.io())
                .flatMapSingle((Function) new SignInIntentHandler(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ListenerBridge(adapter), new InfoPieceUtils()));
        disposables.add(viewModel.dismissEvent.subscribe(new ScheduleActionHandler(this, 0)));
    }

    public void loadDownloads() {
        refresh();
    }

    @Override
    public void onStop() {
        super.onStop();
        disposables.clear();
    }
}
