/*
 * Recycler adapter that lists recent searches kept as JSON in private shared preferences. The
 * constructor loads the stored list and reverses it, so the last stored entry becomes the first
 * row. Each bound row gets a ClickDispatcher that hands the row's text to itemClickListener.
 */
package com.alsavex.alaelnet.ui.search;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.alaelnet.R;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AdapterSuggestionSearch extends RecyclerView.Adapter {
	public List<String> suggestions;
	public final SharedPreferences prefs;

	public interface OnItemClickListener {
		void onItemClick(String item);
	}

	/**
	 * Must be set before any row is clicked, since the dispatcher calls it without a null check.
	 */
	public OnItemClickListener itemClickListener;

	public AdapterSuggestionSearch(Context context) {
		this.prefs = context.getSharedPreferences("PREF_RECENT_SEARCH", Context.MODE_PRIVATE);
		suggestions = loadSearchHistory();
		// Reverses in place the list returned by loadSearchHistory; stored [a, b, c] shows as c,
		// b, a.
		Collections.reverse(suggestions);
	}

	public final List<String> loadSearchHistory() {
		// An absent key yields the empty default, which returns a new empty list without parsing.
		String json = prefs.getString("_SEARCH_HISTORY_KEY", "");
		if (json.equals("")) {
			return new ArrayList<>();
		}
		Gson gson = new Gson();
		SearchObject searchObject = gson.fromJson(json, SearchObject.class);
		// JSON null parses to a null object and an explicit null b leaves the list null, so both
		// fall back to an empty list.
		if (searchObject != null && searchObject.b != null) {
			return searchObject.b;
		} else {
			return new ArrayList<>();
		}
	}

	@Override
	public final int getItemCount() {
		return suggestions.size();
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		ViewHolder holder = (ViewHolder) viewHolder;
		String string = suggestions.get(position);
		holder.titleView.setText(string);
		// A fresh listener per bind captures this row's text, so a recycled view clicks through to
		// its current entry.
		holder.parentLayout.setOnClickListener(new ClickDispatcher(this, string, position));
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_suggestion, parent, false);
		ViewHolder viewHolder = new ViewHolder(view);
		viewHolder.titleView = (TextView) view.findViewById(R.id.title);
		viewHolder.parentLayout = (LinearLayout) view.findViewById(R.id.lyt_parent);

		return viewHolder;
	}

	public static class SearchObject implements Serializable {
		// The field name is the JSON key of the stored search history
		public List<String> b;

		/**
		 * Gson fills the object through this constructor, so stored JSON without a b key still
		 * yields an empty list.
		 */
		public SearchObject() {
			b = new ArrayList<>();
		}

		/**
		 * Leaves b null.
		 */
		public SearchObject(int i) {}
	}


	public class ViewHolder extends RecyclerView.ViewHolder {
		public TextView titleView;
		public LinearLayout parentLayout;

		public ViewHolder(View itemView) {
			super(itemView);
		}
	}
}
