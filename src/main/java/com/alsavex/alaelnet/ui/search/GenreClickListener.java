/*
 * Opens a full-screen dialog anchored at the bottom that lists the media of one genre when a genre
 * tile is clicked. The click writes the genre id, as a string, into the outer adapter's
 * MutableLiveData. A switchMap over that LiveData builds a paged source from the id, and a
 * ListObserver of kind 0 pushes each resulting list into the shared genreSource adapter that the
 * dialog's grid displays.
 */
package com.alsavex.alaelnet.ui.search;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import kotlin.jvm.functions.Function1;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.model.genres.Genre;
import com.alsavex.alaelnet.ui.base.BaseActivity;
import com.applovin.impl.ix_2;

import app.settings.SdkCallbacks;
import app.ui.AppUtils;
import app.ui.GridSpacingItemDecoration;

import app.dialogs.DialogFactory;

public final class GenreClickListener implements View.OnClickListener {
    public final DiscoverStyleAdapter.MainViewHolder holder;
    public final Genre genre;

    public GenreClickListener(DiscoverStyleAdapter.MainViewHolder mainViewHolder, Genre genre) {
        this.holder = mainViewHolder;
        this.genre = genre;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = DiscoverStyleAdapter.MainViewHolder.DEFAULT_CODE;
        DiscoverStyleAdapter.MainViewHolder mainViewHolder = this.holder;
        mainViewHolder.getClass();
        // The outer adapter's context is also cast to BaseActivity further down for observing, so
        // that adapter must be given a BaseActivity.
        Dialog dialog = new Dialog(mainViewHolder.outer.context);
        WindowManager.LayoutParams dialogDisplayMetrics = ix_2.b(DialogFactory.setupDialog(dialog, 1, R.layout.dialog_movies_by_genres, false), 0);
        SdkCallbacks.copyDialogParams2(dialog, dialogDisplayMetrics);
        // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the window fills the screen anchored at
        // the bottom; the params take effect only when they are set on the window after show.
        dialogDisplayMetrics.gravity = 80;
        dialogDisplayMetrics.width = -1;
        dialogDisplayMetrics.height = -1;
        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
        TextView textView = (TextView) dialog.findViewById(R.id.movietitle);
        Genre genre = this.genre;
        textView.setText(genre.getName());
        MutableLiveData<String> genreId = mainViewHolder.outer.liveText;
        // setValue must run on the main thread, which a click handler does. The id is set before
        // the switchMap is observed, so the first emission already carries this genre.
        genreId.setValue(String.valueOf(genre.getId()));
        // The observer is bound to the activity's lifecycle. Each click adds one, and it is
        // removed when the dialog is dismissed.
        LiveData genreList = Transformations.switchMap(genreId, (Function1) new SearchPagedListProvider(mainViewHolder));
        ListObserver listObserver = new ListObserver(mainViewHolder.outer.genreSource, 0);
        genreList.observe((BaseActivity) mainViewHolder.outer.context, listObserver);
        dialog.setOnDismissListener(d -> genreList.removeObserver(listObserver));
        // The grid has four columns; the spacing decoration is given 3 and a spacing of 0 dp
        // converted to pixels.
        recyclerView.setLayoutManager(new GridLayoutManager(mainViewHolder.outer.context, 4));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(mainViewHolder.outer.context, 0)));
        // genreSource belongs to the outer adapter, so each dialog opened from it shows that same
        // adapter's current list.
        recyclerView.setAdapter(mainViewHolder.outer.genreSource);
        dialog.show();
        dialog.getWindow().setAttributes(dialogDisplayMetrics);
        // The close button dismisses the dialog, which also runs the dismiss listener set above.
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog));
        dialog.show();
        dialog.getWindow().setAttributes(dialogDisplayMetrics);
    }
}
