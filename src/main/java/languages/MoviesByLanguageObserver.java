/*
 * Casts first to a LanguageHolder and second to a RecyclerView whenever the observed value
 * changes, wraps the new PagedList in a fresh MediaAdapter2 and shows it as a three-column grid.
 */
package languages;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.MediaAdapter2;

/** Observer by kind; kind 0 (the only one used) shows a language's titles in the dialog's grid. */
public final class MoviesByLanguageObserver implements Observer {
    public final int kind;
    public final Object first;
    public final Object second;

    public MoviesByLanguageObserver(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onChanged(Object obj) {
        // The switch has only a default branch, so every kind, not just 0, takes this path.
        switch (kind) {
            default:
                LanguagesAdapter.LanguageHolder holder = (LanguagesAdapter.LanguageHolder) first;
                RecyclerView recyclerView = (RecyclerView) second;
                // A new adapter is made on each change, using the outer adapter's context.
                MediaAdapter2 adapter = new MediaAdapter2(holder.outer.context);
                adapter.submitList((PagedList) obj);
                recyclerView.setLayoutManager(new GridLayoutManager(holder.outer.context, 3));
                recyclerView.setAdapter(adapter);
        }
    }
}
