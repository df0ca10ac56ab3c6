/*
 * Binds a paged list of Media into a two-column grid of cards inflated from the item_genre layout.
 * DIFF_CALLBACK matches items by id and compares their contents with equals, so the paging library
 * rebinds only changed rows. Each bind loads the poster, prefers the name over the title, shows or
 * hides the subtitle, and sets a click listener that carries the media. Entry animation runs once
 * per new highest position, and the scroll listener added on attach switches animation off after
 * the first scroll-state change.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

import androidx.paging.PagedListAdapter;
import utils.ItemAnimation;
import util.MediaUtils;

public final class MediaAdapter2 extends PagedListAdapter {
    /**
     * A single static callback shared by all instances. Items with the same id but unequal
     * contents are kept in place and rebound rather than removed and inserted.
     */
    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        @Override
        @SuppressLint("DiffUtilEquals")
        public final boolean areContentsTheSame(Object oldItem, @NotNull Object newItem) {
            Media old = (Media) oldItem;
            Media nnew = (Media) newItem;
            return old.equals(nnew);
        }

        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            Media old = (Media) oldItem;
            Media nnew = (Media) newItem;
            // getId is dereferenced, so an old item with a null id throws here.
            return old.getId().equals(nnew.getId());
        }
    };

    public final Context context;
    /**
     * Fixed at 2 and used only as the column count passed to ItemAnimation.animate.
     */
    public final int spanCount;
    /**
     * Highest position animated so far; starting at -1 lets position 0 animate on its first bind.
     */
    public int lastAnimatedPosition = -1;
    /**
     * Cleared by scrollListener and never set back to true in this class.
     */
    public boolean animateItems = true;
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public final void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
            animateItems = false;

            super.onScrollStateChanged(recyclerView, newState);
        }
    };

    public MediaAdapter2(Context context) {
        super(DIFF_CALLBACK);
        this.context = context;
        spanCount = 2;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;
        Media media = (Media) this.getItem(position);

        // PagedListAdapter returns null for placeholder rows that are not loaded yet; those rows
        // get nothing bound.
        if (media != null) {
            ImageView imageView = mediaViewHolder.poster;
            String posterPath = media.getPosterPath();
            MediaUtils.loadImage(this.context, posterPath, imageView);

            View itemView = mediaViewHolder.itemView;

            // Animates only positions beyond any animated before. After binding 0 to 5,
            // lastAnimatedPosition is 5, so scrolling back to 3 binds without animation, and 6
            // animates next.
            if (position > this.lastAnimatedPosition) {
                // Once any scroll-state change has happened, -1 is passed in place of the
                // position.
                ItemAnimation.animate(this.animateItems ? position : -1, this.spanCount, itemView);

                this.lastAnimatedPosition = position;
            }

            String title;

            // Set Movie Title
            if (media.getName() != null) {
                // A non-null name wins even when it is empty; the title is used only when the name
                // is null.
                title = media.getName();
            } else {
                title = media.getTitle();
            }

            mediaViewHolder.title.setText(title);
            // The type label is hidden on every bind in this adapter.
            mediaViewHolder.typeLabel.setVisibility(View.GONE);


            // Setup subtitle
            String subTitle = media.getSubtitle();
            // Visibility is set in both branches because holders are recycled and may still carry
            // the previous row's state.
            if (subTitle != null) {
                TextView sonTextView = mediaViewHolder.subtitle;
                sonTextView.setText(media.getSubtitle());
                sonTextView.setVisibility(View.VISIBLE);
            } else {
                TextView sonTextView = mediaViewHolder.subtitle;
                sonTextView.setVisibility(View.GONE);
            }

            // OnClick listener
            MediaDetailsClickListener mediaDetailsClickListener =
                    new MediaDetailsClickListener(this, media, 0);
            // A new listener is built on each bind from this adapter, the bound media and mode 0.
            mediaViewHolder.rootLayout.setOnClickListener(mediaDetailsClickListener);
        }
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(this.context);
        // attachToRoot is false because RecyclerView adds the view itself; the parent only
        // supplies layout params.
        View layout = layoutInflater.inflate(R.layout.item_genre, parent, false);

        return new MediaViewHolder(layout);
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {

        // Any scroll-state change, including the first drag, clears animateItems for the rest of
        // the adapter's life. The listener is added on attach and removed on detach.
        recyclerView.addOnScrollListener(scrollListener);

        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public final void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // Removes the same listener instance that onAttachedToRecyclerView added, so a detached
        // RecyclerView no longer changes animateItems.
        recyclerView.removeOnScrollListener(scrollListener);

        super.onDetachedFromRecyclerView(recyclerView);
    }

    public static final class MediaViewHolder extends RecyclerView.ViewHolder {

        public final ImageView poster;
        public final TextView subtitle;
        public final TextView title;
        public final TextView typeLabel;
        public final LinearLayout rootLayout;

        /**
         * Each view is looked up once per holder rather than on every bind. findViewById returns
         * null for an id missing from the layout.
         */
        public MediaViewHolder(View itemView) {
            super(itemView);

            poster = (ImageView) itemView.findViewById(R.id.item_movie_image);
            rootLayout = (LinearLayout) itemView.findViewById(R.id.rootLayout);
            TextView genreName = (TextView) itemView.findViewById(R.id.mgenres);
            subtitle = (TextView) itemView.findViewById(R.id.substitle);
            title = (TextView) itemView.findViewById(R.id.movietitle);
            typeLabel = (TextView) itemView.findViewById(R.id.type);

        }

    }
}
