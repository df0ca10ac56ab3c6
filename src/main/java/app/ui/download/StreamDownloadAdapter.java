package app.ui.download;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Download;
import com.alsavex.alaelnet.data.local.entity.Media;

import java.util.List;

import app.model.stream.StreamLink;
import config.AdConfigProvider;
import downloads.DownloadRepository;
import repository.ContentRepository;
import resolver.QualityDialog;

/**
 * Lists the download links of a movie; a row's click picks how the link is downloaded. context,
 * config, media and repository must be set before binding. A null links list counts as zero items.
 */
public final class StreamDownloadAdapter extends RecyclerView.Adapter {
    public Context context;
    public AdConfigProvider config;
    public Media media;
    public ContentRepository repository;
    public List<StreamLink> links;
    /** The movie's download entry, as the details screen last built it. */
    public Download download;

    // Set by the row's click while a link is resolved; the resolve and cancel callbacks close it.
    public ProgressDialog progressDialog;
    public QualityDialog qualityDialog;

    @Override
    public final int getItemCount() {
        List<StreamLink> links = this.links;
        return links != null ? links.size() : 0;
    }

    /**
     * Keeps a reference to its adapter so listeners can reach the context, media and settings.
     */
    public final class StreamViewHolder extends RecyclerView.ViewHolder {
        public final StreamDownloadAdapter adapter;
        public final TextView itemName;

        public StreamViewHolder(View itemView) {
            super(itemView);
            this.adapter = StreamDownloadAdapter.this;
            this.itemName = itemView.findViewById(R.id.item_name);
        }

        /**
         * Downloads a link in the app: the movie is kept for the player and the download manager
         * fetches the file into app storage, listed under the movie's id.
         */
        public final void startDownload(StreamLink streamLink, String url) {
            Media media = adapter.media;
            Download download = new Download(String.valueOf(media.getId()), String.valueOf(media.getTmdbId()),
                    media.getPosterPath(), media.getTitle(), url);
            download.type = "0";
            download.backdropPath = media.getBackdropPath();
            adapter.repository.saveDownload(download).subscribe();
            DownloadRepository.getInstance(adapter.context).add(download.getId(), download.type, media.getTitle(), url);
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        StreamViewHolder holder = (StreamViewHolder) viewHolder;
        StreamLink streamLink = links.get(position);
        holder.itemName.setText(streamLink.getServer());
        holder.itemView.setOnClickListener(new DownloadOptionsClickListener(holder, streamLink));
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_picker, viewGroup, false);
        return new StreamViewHolder(view);
    }
}
