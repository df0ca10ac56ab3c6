/*
 * Handles a failed bookmark save by writing the error's message to the debug log through Timber,
 * so the fragment and the bookmark it holds are left as they were.
 */
package com.google.android.exoplayer2.analytics;

import app.ui.bookmarks.BookmarkDialogFragment;

import com.alsavex.alaelnet.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

/** Error handler of the edited-bookmark save: logs the failure; the dialog stays open. */
public final class a_2 implements Consumer {
    public final BookmarkDialogFragment a;
    public final BrowserBookmark b;

    public a_2(BookmarkDialogFragment fragment, BrowserBookmark bookmark) {
        this.a = fragment;
        this.b = bookmark;
    }

    @Override
    public final void accept(Object error) {
        // This assumes the value is a Throwable; a null message is printed as the text null.
        Timber.d("In onError()%s", ((Throwable) error).getMessage());
    }
}
