/*
 * Click handler whose kind picks the action. Kind 0 toggles the DiscoverFragment's suggestions
 * panel, and kind 1 forwards to a static helper of a button base class. Kind 2 dismisses a
 * ConfirmDialogFragment, and any other kind taps a GenresFragment's search button
 * programmatically.
 */
package com.alsavex.alaelnet.ui.search;

import android.view.View;

import app.ui.browse.GenresFragment;
import util.ViewHelper;

import com.facebook.FacebookButtonBase;
import com.google.common.collect.ImmutableList;

import dialogs.ConfirmDialogFragment;

public final class SearchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SearchClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                DiscoverFragment discoverFragment = (DiscoverFragment) obj;
                // Suggestions can open only when the settings' suggestions status is 1; any other
                // status forces the panel gone. Example: with status 1 and the panel gone (8),
                // showSuggestions runs; with status 1 and the panel visible or invisible,
                // ViewHelper hides it.
                if (discoverFragment.adConfigProvider.getSettings().getSuggestionsStatus() == 1) {
                    if (discoverFragment.binding.suggestionsView.getVisibility() == 8) {
                        discoverFragment.showSuggestions();
                        return;
                    } else {
                        ViewHelper.hide(discoverFragment.binding.suggestionsView);
                        return;
                    }
                }
                discoverFragment.binding.suggestionsView.setVisibility(8);
                return;
            case 1:
                FacebookButtonBase.a((FacebookButtonBase) obj, view);
                return;
            case 2:
                ImmutableList<Integer> immutableList = ConfirmDialogFragment.defaultIds;
                ((ConfirmDialogFragment) obj).dismiss();
                return;
            default:
                ((GenresFragment) obj).binding.searchButton.performClick();
                return;
        }
    }
}
