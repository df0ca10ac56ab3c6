/*
 * RecyclerView adapter that shows a list of Media items as poster cards, each opening a details
 * screen on click. onCreateViewHolder inflates item_movie through data binding and applies the
 * card style chosen in the AdConfigProvider settings. onBindViewHolder fills title, badge, label,
 * highlight, poster and release year from the item at that position. The context and media fields
 * are public and the constructor does not set them. Both must be assigned before the list is laid
 * out, because creating a holder reads context and binding reads media.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import config.AdConfigProvider;
import app.binding.layouts.MovieItemBindingBase;
import app.ui.AppUtils;
import app.ui.LoadingState;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Media;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public final class MediaAdapter extends RecyclerView.Adapter {
    public final LoadingState preferences;
    public final AdConfigProvider mediaListener;
    public Context context;
    /**
     * A null list counts as empty: getItemCount then reports 0, so no holder is bound and nothing
     * reads from it.
     */
    public List<Media> media;

    public MediaAdapter(AdConfigProvider adConfigProvider, LoadingState loadingState) {
        this.mediaListener = adConfigProvider;
        this.preferences = loadingState;
    }

    @Override
    public final int getItemCount() {
        List<Media> list = this.media;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        MediaViewHolder mediaViewHolder = (MediaViewHolder) viewHolder;
        MediaAdapter mediaAdapter = mediaViewHolder.adapter;
        Media media2 = mediaAdapter.media.get(position);
        MovieItemBindingBase movieItemBindingBase = mediaViewHolder.binding;
        // 0 is View.VISIBLE and 8 is View.GONE; the badge shows only when the flag equals 1.
        movieItemBindingBase.badgeView.setVisibility(media2.getBadgeFlag() == 1 ? 0 : 8);
        movieItemBindingBase.titleText.setText(media2.getName());
        String type = media2.getType();
        // A new listener is attached on every bind, so a recycled row always opens the media
        // currently bound to it.
        movieItemBindingBase.itemLayout.setOnClickListener(new MediaClickListener(mediaViewHolder, type, media2));
        if (media2.getLabel() != null) {
            movieItemBindingBase.labelText.setVisibility(0);
            movieItemBindingBase.labelText.setText(media2.getLabel());
        } else {
            movieItemBindingBase.labelText.setVisibility(8);
        }
        if (media2.getHighlightFlag() == 1) {
            movieItemBindingBase.highlightView.setVisibility(0);
        } else {
            movieItemBindingBase.highlightView.setVisibility(8);
        }
        AppUtils.loadImage(mediaAdapter.context, media2.getPosterPath(), movieItemBindingBase.posterImage);
        String releaseDate = media2.getReleaseDate();
        TextView textView = movieItemBindingBase.yearText;
        // Only the year is shown: "2021-07-15" parses with yyyy-MM-dd and formats to "2021". A
        // null, blank or unparsable date sets empty text, so a recycled row does not keep an
        // earlier year.
        if (releaseDate == null || releaseDate.trim().isEmpty()) {
            textView.setText("");
        } else {
            try {
                textView.setText(new SimpleDateFormat("yyyy").format(new SimpleDateFormat("yyyy-MM-dd").parse(releaseDate)));
            } catch (ParseException unused) {
                textView.setText("");
            }
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int bindingFlags = MovieItemBindingBase.flags;
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        MovieItemBindingBase movieItemBindingBase = (MovieItemBindingBase) ViewDataBinding.inflateInternal(from, R.layout.item_movie, viewGroup, false, null);
        movieItemBindingBase.getClass();
        LoadingState loadingState = this.preferences;
        // The item-style comparison is passed to isLoading, and its get() value then decides
        // through Boolean.TRUE.equals whether applyItemStyle receives true; a null value counts as
        // false.
        loadingState.isLoading.r(this.mediaListener.getSettings().getItemStyle() == 1);
        AppUtils.applyItemStyle(this.context.getApplicationContext(), movieItemBindingBase.itemLayout, Boolean.TRUE.equals(loadingState.isLoading.get()));
        return new MediaViewHolder(movieItemBindingBase);
    }

    public final class MediaViewHolder extends RecyclerView.ViewHolder {
        /**
         * Each holder keeps its outer adapter, which MediaClickListener uses for the context and
         * the item list.
         */
        public final MediaAdapter adapter = MediaAdapter.this;
        public final MovieItemBindingBase binding;

        public MediaViewHolder(MovieItemBindingBase movieItemBindingBase) {
            super(movieItemBindingBase.getRoot());
            this.binding = movieItemBindingBase;
        }
    }
}
