package com.mobilefuse.sdk.mraid;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import com.alsavex.alaelnet.data.local.entity.Media;

import kotlin.jvm.functions.Function1;

import languages.LanguagesAdapter;

/** switchMap function by kind; kind 1 (the only one used) maps a language id to its titles. */
public final class b_2 implements Function1<String, LiveData<PagedList<Media>>> {
    public final Object a;
    public final int b;

    public b_2(Object obj, int i) {
        this.a = obj;
        this.b = i;
    }

    @Override
    public final LiveData<PagedList<Media>> invoke(String id) {
        switch (this.b) {
            default:
                return ((LanguagesAdapter) this.a).getMoviesByLanguage(id);
        }
    }
}
