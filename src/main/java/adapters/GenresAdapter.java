/*
 * Shows a paged list of Media as rows of poster and title. PagedListAdapter diffs each new list
 * against the old one with DIFF_CALLBACK, so only rows that differ are rebound. Each bind loads
 * the poster through AppUtils.loadImage using the activity as context. The repository, ad, auth
 * and token managers and display flags are kept in fields, but no code here reads them.
 */
package adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.alaelnet.data.local.entity.Media;

import app.binding.layouts.MovieItemBindingBase;
import app.ui.AppUtils;
import config.AdConfigProvider;
import data.AdsRepository;
import managers.AuthManager;
import managers.TokenManager;
import repository.ContentRepository;
import util.MenuHandler;

/**
 * The paged titles of a genre on the home screen (poster and title per item).
 */
public class GenresAdapter extends PagedListAdapter<Media, GenresAdapter.ItemViewHolder> {

    public final FragmentActivity context;
    public final ContentRepository repository;
    public final AdConfigProvider settingsManager;
    public final AuthManager authManager;
    public final TokenManager tokenManager;
    public final AdsRepository adsRepository;
    public final MenuHandler dimensions;

    public GenresAdapter(FragmentActivity context, ContentRepository repository, AdConfigProvider settingsManager,
                         AuthManager authManager, TokenManager tokenManager, AdsRepository adsRepository,
                         MenuHandler dimensions) {
        // DIFF_CALLBACK must reach the superclass, which runs the list diffing with it.
        super(DIFF_CALLBACK);
        this.context = context;
        this.repository = repository;
        this.settingsManager = settingsManager;
        this.authManager = authManager;
        this.tokenManager = tokenManager;
        this.adsRepository = adsRepository;
        this.dimensions = dimensions;
    }

    /**
     * Items match by id, and their contents match by Media.equals.
     */
    public static final DiffUtil.ItemCallback<Media> DIFF_CALLBACK = new DiffUtil.ItemCallback<Media>() {
        @Override
        public boolean areItemsTheSame(@NonNull Media oldMedia, @NonNull Media newMedia) {
            // Identity is the id alone, so an item whose name or poster changed keeps its row and
            // is rebound instead of being removed and inserted. equals is called on getId(), so
            // the id has to be an object that is present.
            return oldMedia.getId().equals(newMedia.getId());
        }

        // The DiffUtilEquals lint warning is silenced for this equals call. When it returns true
        // the row is not rebound, so fields that equals ignores are never redrawn.
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull Media oldMedia, @NonNull Media newMedia) {
            return oldMedia.equals(newMedia);
        }
    };

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(MovieItemBindingBase.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        Media media = getItem(position);
        holder.binding.titleText.setText(media.getName());
        // The poster path and the row's posterImage go to AppUtils.loadImage with the activity as
        // the context.
        AppUtils.loadImage(context, media.getPosterPath(), holder.binding.posterImage);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final MovieItemBindingBase binding;

        public ItemViewHolder(MovieItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
