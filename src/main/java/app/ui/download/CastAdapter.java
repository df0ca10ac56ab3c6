/*
 * RecyclerView adapter that shows cast members, each as a circular profile image and a name. The
 * list is replaced wholesale through setCasts or its two aliases, each of which triggers a full
 * rebind. onCreateViewHolder inflates one data-bound row per item, and onBindViewHolder fills it
 * from the cast entry at that position. The fullImageUrl flag chooses which of two binding paths
 * runs.
 */
package app.ui.download;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.layouts.ListItemCastBinding;
import app.ui.AppUtils;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.model.credits.Cast;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.g0_2;

import config.AdConfigProvider;

import java.util.List;

public final class CastAdapter extends RecyclerView.Adapter {
    public final AdConfigProvider config;
    public final Context context;
    /**
     * Chooses the binding path. When true, getProfilePath is loaded as given and click handlers
     * are wired; when false, the configured image URL is prefixed and no handlers are set. The
     * constructor sets it to true.
     */
    public final boolean fullImageUrl;

    /**
     * Null until the first setCasts call, and getItemCount reports 0 until then. The list is held
     * by reference, so later changes made by the caller appear only after another notify.
     */
    public List<Cast> casts;

    public CastAdapter(AdConfigProvider adConfigProvider, Context context) {
        this.fullImageUrl = true;
        this.config = adConfigProvider;
        this.context = context;
    }

    public final void setCasts(List<Cast> castList) {
        this.casts = castList;
        // Rebinds every row, since no per-item change is computed.
        notifyDataSetChanged();
    }

    /** The details screens' name for setCasts. */
    public final void addCasts(List<Cast> castList) {
        setCasts(castList);
    }

    /** setCasts, as the movie and series details screens call it. */
    public final void setItems(List<Cast> castList) {
        setCasts(castList);
    }

    @Override
    public final int getItemCount() {
        List<Cast> casts = this.casts;
        return casts != null ? casts.size() : 0;
    }

    public final class CastViewHolder extends RecyclerView.ViewHolder {
        public final CastAdapter adapter;
        public final ListItemCastBinding binding;

        public CastViewHolder(ListItemCastBinding binding) {
            super(binding.getRoot());
            this.adapter = CastAdapter.this;
            this.binding = binding;
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        CastViewHolder castViewHolder = (CastViewHolder) viewHolder;
        CastAdapter adapter = castViewHolder.adapter;
        // A null entry leaves the recycled row showing whatever it last bound.
        Cast cast = adapter.casts.get(position);
        if (cast != null) {
            ListItemCastBinding binding = castViewHolder.binding;
            if (adapter.fullImageUrl) {
                CircularImageView circularImageView = binding.castImage;
                AppUtils.loadImage(adapter.context, cast.getProfilePath(), circularImageView);
                binding.castName.setText(cast.getName());
                View itemLayout = binding.castLayout;
                itemLayout.setOnClickListener(new g0_2(1, castViewHolder, cast));
                // The long-press listener shows the cast member's name in a short toast.
                itemLayout.setOnLongClickListener(new CastLongClickListener(castViewHolder, cast));
            } else {
                CircularImageView circularImageView = binding.castImage;
                // Joins the settings image URL and the profile path without adding a separator, so
                // any slash between them must come from one of the two values.
                AppUtils.loadImageFromServer(adapter.context, adapter.config.getSettings().getImageUrl() + cast.getProfilePath(), circularImageView);
                binding.castName.setText(cast.getName());
            }
        }
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Inflates list_item_cast without attaching it to the parent, because RecyclerView
        // attaches rows itself.
        ListItemCastBinding binding = (ListItemCastBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_cast, viewGroup, false, null);
        return new CastViewHolder(binding);
    }
}
