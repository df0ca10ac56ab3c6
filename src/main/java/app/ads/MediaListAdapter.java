/*
 * Binds a list of Media items to cards in a RecyclerView. Each bind fills the card's badge, label,
 * highlight, title, poster and release year and attaches an ItemClickListener, while creating a
 * holder reads the grid-mode setting from the AdConfigProvider to choose the card style. The list
 * and the context are public fields that this class does not assign; a null list shows no items.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.layouts.MovieItemBindingBase;
import config.AdConfigProvider;
import app.ui.AppUtils;
import app.ui.LoadingState;
import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Media;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class MediaListAdapter extends RecyclerView.Adapter<MediaListAdapter.MediaViewHolder> {

    public Context context;

    /**
     * May be null; getItemCount treats null as an empty list.
     */
    public List<Media> medias;

    public final AdConfigProvider clickListener;

    public final LoadingState viewModel;


    public MediaListAdapter(AdConfigProvider clickListener, LoadingState viewModel) {
        this.clickListener = clickListener;
        this.viewModel = viewModel;
    }


    public final class MediaViewHolder extends RecyclerView.ViewHolder {

        public final MovieItemBindingBase binding;

        /**
         * Exposes the enclosing adapter so objects that hold only the holder can reach its context
         * and settings.
         */
        public final MediaListAdapter adapter = MediaListAdapter.this;

        public MediaViewHolder(MovieItemBindingBase binding) {
            super(binding.getRoot());

            this.binding = binding;

        }
    }

    @Override
    public int getItemCount() {
        return medias != null ? medias.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull MediaViewHolder holder, final int position) {

        // Every view below is set in both directions because holders are recycled; leaving one
        // unset would show a previous item's state.
        Media media = medias.get(position);

        holder.binding.badgeView.setVisibility(media.getBadgeFlag() == 1 ? View.VISIBLE : View.GONE);

        String type = media.getType();

        // A new listener is attached on each bind so a click uses the item now shown in this row.
        holder.binding.itemLayout.setOnClickListener(new ItemClickListener(holder,type,media,0));

        if (media.getSubtitle() != null){

            holder.binding.labelText.setText(media.getSubtitle());
            holder.binding.labelText.setVisibility(View.VISIBLE);

        }else {

            holder.binding.labelText.setVisibility(View.GONE);

        }

        if (media.getNewFlag() == 1){
            holder.binding.highlightView.setVisibility(View.VISIBLE);
        }else{
            holder.binding.highlightView.setVisibility(View.GONE);
        }

        holder.binding.titleText.setText(media.getName());
        AppUtils.loadPoster(context,media.getPosterPath(),holder.binding.posterImage);

        String releaseYear = media.getReleaseDate();
        // The release date is parsed as yyyy-MM-dd and only the year is shown, so "2021-07-15"
        // gives "2021". A null, blank or unparsable date, such as a year alone, clears the year.
        if (releaseYear != null && !releaseYear.trim().isEmpty()) {
            SimpleDateFormat fmt=new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat fmtOut=new SimpleDateFormat("yyyy");

            Date date;
            try {
                date = fmt.parse(releaseYear);
            } catch (ParseException ex){
                holder.binding.yearText.setText("");
                // Returns early with the year cleared; nothing else in the method follows this
                // step.
                return;
            }

            holder.binding.yearText.setText(fmtOut.format(date));
        }else{
            holder.binding.yearText.setText("");
        }
    }

    @NonNull
    @Override
    public MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        MovieItemBindingBase binding = MovieItemBindingBase.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        // Runs for each new holder, so a grid-mode change reaches cards created afterwards while
        // existing holders keep their style. Grid mode 1 stores true, any other value false.
        viewModel.isLoading.set(clickListener.getSettings().getGridMode() == 1);

        CardView cardView = binding.getRoot().findViewById(R.id.rootLayout);

        // Boolean.TRUE.equals treats an unset (null) value as false instead of failing on
        // unboxing.
        boolean isLoading = Boolean.TRUE.equals(viewModel.isLoading.get());

        AppUtils.applyCardStyle(parent.getContext().getApplicationContext(),cardView,isLoading);

        return new MediaViewHolder(binding);
    }

}
