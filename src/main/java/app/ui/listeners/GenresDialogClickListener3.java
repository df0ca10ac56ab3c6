/*
 * Runs one of three click actions chosen by type. Type 0 opens a full-screen dialog of streaming
 * genres for a HomeFragment2: setting genreType to "streaming" feeds a switchMap, whose results a
 * GenresListObserver draws into the dialog's list. Type 1 forwards the click to a policies link
 * view, and any other value subscribes a SettingsActivity to its view model's live data.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.settings.SettingsActivity;
import com.alsavex.alaelnet.ui.viewmodels.StreamingGenresViewModel;
import com.applovin.impl.ix_2;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalPoliciesAndRightsLinkView;
import app.settings.SdkCallbacks;
import androidx.paging.PagedList;
import app.dialogs.DialogFactory;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.c_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

public final class GenresDialogClickListener3 implements View.OnClickListener {
    public final int type;
    public final Object owner;

    /**
     * The owner comes before type here, the reverse of ActionClickListener5 and MiscClickListener.
     */
    public GenresDialogClickListener3(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object owner = this.owner;
        switch (this.type) {
            case 0:
                HomeFragment2 homeFragment2 = (HomeFragment2) owner;
                PagedList.Config fragmentTags = HomeFragment2.REQUEST_CONFIG;
                Dialog dialog = new Dialog(homeFragment2.requireActivity());
                WindowManager.LayoutParams params = ix_2.b(DialogFactory.prepare(dialog, 1, R.layout.dialog_movies_by_genres, false), 0);
                SdkCallbacks.copyDialogParams2(dialog, params);
                // Gravity 80 is BOTTOM, and -1 for both sizes is MATCH_PARENT, so the dialog fills
                // the window anchored at the bottom.
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog.findViewById(R.id.movietitle)).setText(homeFragment2.requireActivity().getString(R.string.streaming_home));
                // The value is set before the switchMap is built and observed, so the first
                // observation loads the streaming genres straight away.
                homeFragment2.genresViewModel.genreType.setValue("streaming");
                StreamingGenresViewModel streamingGenresViewModel = homeFragment2.genresViewModel;
                LiveData genresLiveData = Transformations.switchMap(streamingGenresViewModel.genreType, new c_2(streamingGenresViewModel, 1));
                GenresListObserver genresListObserver = new GenresListObserver(homeFragment2, recyclerView, 0);
                LifecycleOwner viewLifecycleOwner = homeFragment2.getViewLifecycleOwner();
                // The observation is bound to the fragment's view lifecycle, so it also stops if
                // the fragment view is destroyed while the dialog is still open.
                genresLiveData.observe(viewLifecycleOwner, genresListObserver);
                // Detaching on dismiss keeps a closed dialog's observer from still updating its
                // RecyclerView, and stops observers piling up each time the dialog reopens.
                dialog.setOnDismissListener(d -> genresLiveData.removeObserver(genresListObserver));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new ClickHandler(dialog, 1));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                return;
            case 1:
                PayPalPoliciesAndRightsLinkView.a((PayPalPoliciesAndRightsLinkView) owner, view);
                return;
            default:
                SettingsActivity settingsActivity = (SettingsActivity) owner;
                // The observer is bound to the activity's lifecycle, so it is removed when the
                // activity is destroyed.
                settingsActivity.viewModel.liveData.observe(settingsActivity, new com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.h_2(settingsActivity, 2));
                return;
        }
    }
}
