package com.amazon.aps.ads;

import app.ui.bookmarks.BookmarkViewModel;

import com.alsavex.alaelnet.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import io.reactivex.functions.Function;

/** Second step of an edited bookmark whose URL changed: after the old row is deleted, inserts the new one. */
public final class a_2 implements Function {
    public final BookmarkViewModel a;
    public final BrowserBookmark b;

    public a_2(BookmarkViewModel viewModel, BrowserBookmark bookmark) {
        this.a = viewModel;
        this.b = bookmark;
    }

    @Override
    public final Object apply(Object deleted) {
        return this.a.databaseHolder.database.bookmarkDao().add(this.b);
    }
}
