package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.alaelnet.data.local.entity.Media;

import java.util.List;

import app.binding.layouts.MovieItemBindingBase;
import app.ui.AppUtils;
import app.ui.listeners.ActionClickListener5;
import app.ui.listeners.MiscClickListener;
import config.AdConfigProvider;
import util.MenuHandler;

/**
 * One media row of the home screen. A tap opens the details screen of the item's type (movie,
 * series or anime); a long press on the poster or the title shows the title.
 */
public final class ContextHolder extends RecyclerView.Adapter<ContextHolder.ItemViewHolder> {

    public final Context context;
    public final AdConfigProvider settingsManager;
    public final MenuHandler dimensions;
    public List<Media> media;

    public ContextHolder(Context context, AdConfigProvider settingsManager, MenuHandler dimensions) {
        this.context = context;
        this.settingsManager = settingsManager;
        this.dimensions = dimensions;
    }

    @Override
    public int getItemCount() {
        // Reports zero items until a media list is set.
        return media != null ? media.size() : 0;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(MovieItemBindingBase.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        Media item = media.get(position);
        MovieItemBindingBase binding = holder.binding;
        binding.titleText.setText(item.getName());
        // The VIP badge marks premium titles only, as the other adapters of this item do.
        binding.badgeView.setVisibility(item.getBadgeFlag() == 1 ? View.VISIBLE : View.GONE);
        AppUtils.loadImage(context, item.getPosterPath(), binding.posterImage);
        String type = item.getType();
        if ("movie".equals(type)) {
            binding.itemLayout.setOnClickListener(new MovieDetailsClickListener(this, item));
        } else if ("serie".equals(type)) {
            binding.itemLayout.setOnClickListener(new ActionClickListener5(2, this, item));
        } else if ("anime".equals(type)) {
            binding.itemLayout.setOnClickListener(new MiscClickListener(2, this, item));
        }
        binding.posterImage.setOnLongClickListener(new TitleLongClickListener(this, item));
        binding.titleText.setOnLongClickListener(new MediaNameLongClickListener2(this, item));
        // Long-clickable, the poster and the title take the touch: their tap opens the title as the card's does.
        binding.posterImage.setOnClickListener(v -> binding.itemLayout.performClick());
        binding.titleText.setOnClickListener(v -> binding.itemLayout.performClick());
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final MovieItemBindingBase binding;

        public ItemViewHolder(MovieItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
