package com.paypal.pyplcheckout.ui.feature.home.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import com.alsavex.alaelnet.data.local.entity.Media;

import com.alsavex.alaelnet.ui.viewmodels.StreamingGenresViewModel;

import kotlin.jvm.functions.Function1;

/** Mapping by kind for the home screen's list dialogs; kind 1 turns a list key into that list's titles, page by page. */
public final class c_2 implements Function1<String, LiveData<PagedList<Media>>> {
    public final StreamingGenresViewModel viewModel;
    public final int kind;

    public c_2(StreamingGenresViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public LiveData<PagedList<Media>> invoke(String key) {
        return viewModel.getMediaByType(key);
    }
}
