/*
 * Keeps direct references to the eight views of a download list item (cover and icon images,
 * title, subtitle and status texts, a card, and a progress bar with its container) so callers can
 * reach them without lookups. The constructor only stores the views it receives, and the class is
 * left abstract for a concrete binding to extend.
 */
package app.binding.layouts;

import android.view.View;

public abstract class DownloadItemBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout progressContainer;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageCover;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageIcon;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;
    @androidx.annotation.NonNull
    public final android.widget.TextView subtitleText;
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView cardView;
    @androidx.annotation.NonNull
    public final android.widget.ProgressBar progressBar;
    @androidx.annotation.NonNull
    public final android.widget.TextView statusText;

    static {
        DEFAULT_VALUE = 0;
    }

    public DownloadItemBinding(Object _bindingComponent, View _root,
        android.widget.FrameLayout progressContainer,
        android.widget.ImageView imageCover,
        android.widget.ImageView imageIcon,
        android.widget.TextView titleText,
        android.widget.TextView subtitleText,
        androidx.cardview.widget.CardView cardView,
        android.widget.ProgressBar progressBar,
        android.widget.TextView statusText
    ) {
        // The 0 passed to ViewDataBinding is its count of observable local fields, so this binding
        // registers no listeners on data objects and has no data changes to react to.
        super(_bindingComponent, _root, 0);
        this.progressContainer = progressContainer;
        this.imageCover = imageCover;
        this.imageIcon = imageIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.cardView = cardView;
        this.progressBar = progressBar;
        this.statusText = statusText;
    }
    
}
