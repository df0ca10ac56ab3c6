package com.mobilefuse.sdk;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import com.alsavex.alaelnet.data.local.entity.Media;

import com.alsavex.alaelnet.ui.viewmodels.MovieDetailViewModel;

import kotlin.jvm.functions.Function1;

/** switchMap function by kind; kind 1 (the only one used) maps a cast id to that person's titles. */
public final class p_2 implements Function1<String, LiveData<PagedList<Media>>> {
    public final Object a;
    public final int b;

    public p_2(Object obj, int i) {
        this.a = obj;
        this.b = i;
    }

    @Override
    public final LiveData<PagedList<Media>> invoke(String id) {
        switch (this.b) {
            default:
                return ((MovieDetailViewModel) this.a).getFilmographie(id);
        }
    }
}
