package browse;

import android.content.Context;
import android.util.AttributeSet;

import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

/** The browse tab's grid; setItems hands a page list to its paged adapter. */
public class BrowseList extends RecyclerView {

    public BrowseList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setItems(PagedList items) {
        ((PagedListAdapter) getAdapter()).submitList(items);
    }
}
