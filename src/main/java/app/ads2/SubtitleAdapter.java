/*
 * RecyclerView adapter that lists stream links, one row each, showing the language and server.
 * Premium links get a badge, and each row's title has a click handler. Its public fields are read
 * by the holders' callbacks, such as PlayerQualityCallback, which also stores the last playback
 * request built from a row in mediaInfo.
 */
package app.ads2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ironsource.xu_2;

import java.util.List;

import app.binding.layouts.RowSubstitleBinding;
import playback.PlaybackRequestFactory;
import app.model.stream.StreamLink;
import config.AdConfigProvider;

public final class SubtitleAdapter extends RecyclerView.Adapter<SubtitleAdapter.SubtitleViewHolder> {

    public Context context;
    public               List<StreamLink> items;
    public AdConfigProvider adState;
    public PlayerController player;
    public PlaybackRequestFactory mediaInfo;

    public final class SubtitleViewHolder extends RecyclerView.ViewHolder {

        public final RowSubstitleBinding binding;

        /** The adapter that created this holder, as the source pickers read it. */
        public final SubtitleAdapter outer = SubtitleAdapter.this;

        /** The same adapter, as the stream-link click handler reads it. */
        public final SubtitleAdapter adapter = SubtitleAdapter.this;

        public SubtitleViewHolder(RowSubstitleBinding row) {
            super(row.getRoot());
            binding= row;
        }

        // The adapter that created this holder.
        public SubtitleAdapter getAdapter() {
            return SubtitleAdapter.this;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows bind until items is set.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull  SubtitleViewHolder holder, int ignoredPosition) {
        // The position argument indexes the list directly, despite its name.
        StreamLink link = holder.getAdapter().items.get(ignoredPosition);
        RowSubstitleBinding binding= holder.binding;
        binding.title.setText(link.getLang() + " - " + link.getServer());
        // Only a value of 1 shows the badge; any other value hides it, which also resets recycled
        // rows.
        if (link.getLinkPremium() == 1) {
            binding.premium.setVisibility(View.VISIBLE);
        } else {
            binding.premium.setVisibility(View.GONE);
        }
        // A new xu_2 is created on every bind, with 3, the holder and this row's link.
        binding.title.setOnClickListener(
                new xu_2(3, holder, link));
    }

    @NonNull
    @Override
    public SubtitleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RowSubstitleBinding binding = RowSubstitleBinding.inflate(layoutInflater, parent, false);
        SubtitleViewHolder host = new SubtitleViewHolder(binding);
        return host;
    }
}
