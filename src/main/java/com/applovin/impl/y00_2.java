package com.applovin.impl;

import app.ui.bookmarks.BookmarkDialogFragment;

import com.alsavex.alaelnet.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import io.reactivex.functions.Consumer;

/** Success handler of the bookmark dialog's change: the change is stored, so the dialog closes. */
public final class y00_2 implements Consumer {
    public final BookmarkDialogFragment a;
    public final BrowserBookmark b;

    public y00_2(BookmarkDialogFragment fragment, BrowserBookmark bookmark) {
        this.a = fragment;
        this.b = bookmark;
    }

    @Override
    public final void accept(Object result) {
        this.a.dismiss();
    }
}
