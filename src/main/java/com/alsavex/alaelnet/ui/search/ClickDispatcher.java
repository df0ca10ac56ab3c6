/*
 * Click listener whose type decides how target and data are cast and what a click does. Type 0
 * passes a suggestion string to the search adapter's listener. Type 1 opens settings from a
 * featured-list row and dismisses the dialog held in data. Any other value opens a media item as a
 * movie from the details screen.
 */
package com.alsavex.alaelnet.ui.search;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.moviedetails.MovieDetailsActivity;
import com.alsavex.alaelnet.ui.settings.SettingsActivity;

import app.ads.FeaturedAdapter;

import config.AdConfigProvider;

import app.ui.AppUtils;

public final class ClickDispatcher implements View.OnClickListener {
	public final Object target;
	public final Object data;
	public final int type;

	public ClickDispatcher(int type, Object target, Object data) {
		this.type = type;
		this.target = target;
		this.data = data;
	}

	/**
	 * Suggestion constructor: fixes the type at 0 and does not keep position.
	 */
	public ClickDispatcher(AdapterSuggestionSearch target, String data, int position) {
		this.type = 0;
		this.target = target;
		this.data = data;
	}

	@Override
	public final void onClick(View view) {
		switch (this.type) {
			case 0:
				((AdapterSuggestionSearch) this.target).itemClickListener.onItemClick((String) this.data);
				return;
			case 1:
				FeaturedAdapter adapter = ((FeaturedAdapter.ViewHolder) this.target).outer;
				adapter.context.startActivity(new Intent(adapter.context, SettingsActivity.class));
				((Dialog) this.data).dismiss();
				return;
			default:
				MovieDetailsActivity activity = (MovieDetailsActivity) this.target;
				AdConfigProvider settingsHolder = activity.settingsHolder;
				AppUtils.openMedia(activity, (Media) this.data, settingsHolder, "movie");
				return;
		}
	}
}
