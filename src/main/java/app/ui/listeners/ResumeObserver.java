/*
 * LiveData observer selected by kind. Kind 0 builds a HomeFragment2's genre grid from a paged
 * list. Any other kind passes the Resume value and the stored History to
 * ValleVoActivity.updateResumeProgress. The owner and target are bound at construction and cast in
 * each branch.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.alaelnet.data.local.entity.History;
import com.alsavex.alaelnet.data.model.media.Resume;
import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;

import app.ui.AppUtils;
import app.ui.GridSpacingItemDecoration;
import androidx.paging.PagedList;

/**
 * Kind 0 expects a HomeFragment2 owner, a RecyclerView target and a PagedList value. Every other kind
 * expects a ValleVoActivity owner, a History target and a Resume value.
 */
public final class ResumeObserver implements Observer {

    public final int kind;
    public final Object owner;
    public final Object target;

    /**
     * The argument order differs from LiveDataObserver4: kind comes first here, then owner, then
     * target.
     */
    public ResumeObserver(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onChanged(Object t) {
        Object f = this.target;
        Object t_2 = this.owner;
        switch (kind) {
            case 0:
                {
                    PagedList list = (PagedList) t;
                    PagedList.Config config = HomeFragment2.REQUEST_CONFIG;
                    HomeFragment2 f_genres = (HomeFragment2) t_2;
                    // A null list leaves the RecyclerView untouched.
                    if (list != null) {
                        // Two columns with 2 dp spacing, where the grid in LiveDataObserver4 uses
                        // three columns and 0 dp.
                        GridLayoutManager layoutManager = new GridLayoutManager(f_genres.requireActivity(), 2);
                        RecyclerView recyclerView = (RecyclerView) f;
                        recyclerView.setLayoutManager(layoutManager);
                        recyclerView.addItemDecoration(
                                new GridSpacingItemDecoration(2,
                                        AppUtils.dpToPx(f_genres.requireActivity(), 2)));
                        // The genres adapter gets the list before it is attached to the
                        // RecyclerView.
                        f_genres.genresAdapter.submitList(list);
                        recyclerView.setAdapter(f_genres.genresAdapter);
                    }
                    return;
                }
            default:
                {
                    Resume settingsPlay = (Resume) t;
                    int value = ValleVoActivity.DEFAULT_VALUE;
                    ((ValleVoActivity) t_2).updateResumeProgress((History) f, settingsPlay);
                    return;
                }
        }
    }
}
