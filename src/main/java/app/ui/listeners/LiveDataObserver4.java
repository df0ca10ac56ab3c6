/*
 * LiveData observer whose kind picks between two callbacks. Kind 0 lays out a HomeFragment2 grid:
 * on a non-null paged list it gives the RecyclerView a three-column grid layout with spacing,
 * submits the list to the fragment's main adapter and attaches that adapter. Any other kind reacts
 * to a report result in a MovieDetailsActivity by closing the report dialog and showing a
 * confirmation. Both branches ignore a null value.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.model.report.Report;
import com.alsavex.alaelnet.ui.moviedetails.MovieDetailsActivity;

import app.ui.AppUtils;
import app.ui.GridSpacingItemDecoration;
import androidx.paging.PagedList;

/**
 * Kind 0 expects a HomeFragment2 owner, a RecyclerView view and a PagedList value. Every other kind
 * expects a MovieDetailsActivity owner, a Dialog view and a Report value.
 */
public final class LiveDataObserver4 implements Observer {

    public final int kind;
    public final Object owner;
    /**
     * Typed as KeyEvent.Callback so it can hold either a RecyclerView or a Dialog; each branch
     * casts it to the one it needs.
     */
    public final KeyEvent.Callback view;

    public LiveDataObserver4(Object owner, KeyEvent.Callback view, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void onChanged(Object t) {
        KeyEvent.Callback b = this.view;
        Object f = this.owner;
        switch (kind) {
            case 0:
                {
                    PagedList list = (PagedList) t;
                    PagedList.Config config = HomeFragment2.REQUEST_CONFIG;
                    HomeFragment2 fragment = (HomeFragment2) f;
                    if (list != null) {
                        // Three columns, the same span count that is passed to the spacing
                        // decoration below.
                        GridLayoutManager layoutManager = new GridLayoutManager(fragment.requireActivity(), 3);
                        RecyclerView recyclerView = (RecyclerView) b;
                        recyclerView.setLayoutManager(layoutManager);
                        recyclerView.addItemDecoration(
                                new GridSpacingItemDecoration(3, AppUtils.dpToPx(fragment.requireActivity(), 0)));
                        // The list is submitted before the adapter is attached, so the adapter
                        // already holds the data when the RecyclerView first binds.
                        fragment.mainAdapter.submitList(list);
                        recyclerView.setAdapter(fragment.mainAdapter);
                    }
                    return;
                }
            default:
                {
                    Report report = (Report) t;
                    int code = MovieDetailsActivity.DEFAULT_CODE;
                    // The activity serves as the Context for the string lookup and the message.
                    Context context = (MovieDetailsActivity) f;
                    if (report != null) {
                        ((Dialog) b).dismiss();
                        // The message is shown with the application context rather than the
                        // activity.
                        AppUtils.showMessage(context.getApplicationContext(), context.getString(R.string.report_sent));
                    }
                    return;
                }
        }
    }
}
