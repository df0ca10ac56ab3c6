package app.ui.lists;

import app.ui.content.ContentListFragment;

/**
 * Target of ResultObserver's mode 3: the content list whose adapter gets each loaded page list.
 */
public final class PagedListHolder {
    public final ContentListFragment fragment;

    public PagedListHolder(ContentListFragment fragment) {
        this.fragment = fragment;
    }
}
