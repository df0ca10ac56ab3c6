/*
 * Inflates a download list screen and finds its list, progress bar, message image, message text
 * and empty-state group by id, storing each view under both names that callers use.
 */
package app.binding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.alaelnet.R;

/**
 * Binds the fragment_download_list layout. Each view has the two names its callers use:
 * listView is listLayout, progressBar is loadingLayout, messageContainer is messageImage.
 */
public final class FragmentDownloadListBinding {
    public final View root;
    public final RecyclerView listLayout;
    public final RecyclerView listView;
    public final ProgressBar loadingLayout;
    public final ProgressBar progressBar;
    public final ImageView messageImage;
    public final ImageView messageContainer;
    public final TextView messageText;
    /** The message's image and text together. */
    public final View emptyView;

    private FragmentDownloadListBinding(View root) {
        this.root = root;
        // findViewById returns null when the id is missing, and the alias is then null too.
        listLayout = root.findViewById(R.id.download_list);
        // Each alias is assigned from a field that is already set, so both names always hold the
        // same object.
        listView = listLayout;
        loadingLayout = root.findViewById(R.id.download_list_progress);
        progressBar = loadingLayout;
        messageImage = root.findViewById(R.id.download_list_message_image);
        messageContainer = messageImage;
        messageText = root.findViewById(R.id.download_list_message);
        emptyView = root.findViewById(R.id.download_list_empty);
    }

    public static FragmentDownloadListBinding inflate(LayoutInflater inflater, ViewGroup container) {
        // Passing false keeps the root out of the container; the caller adds it.
        return new FragmentDownloadListBinding(inflater.inflate(R.layout.fragment_download_list, container, false));
    }
}
