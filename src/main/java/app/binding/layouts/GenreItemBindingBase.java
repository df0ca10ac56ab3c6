/*
 * Abstract base holding three views of the genre tile: the card, its name text and its image, each
 * set once from the constructor arguments. The trailing 0 passed to super declares no observable
 * fields.
 */
package app.binding.layouts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the genre tile layout. GenreItemBinding fills them.
 */
public abstract class GenreItemBindingBase extends ViewDataBinding {
    public static final int DEFAULT_CODE = 0;
    @NonNull
    public final CardView genreLayout;
    @NonNull
    public final TextView genreName;
    @NonNull
    public final ImageView genreImage;

    public GenreItemBindingBase(Object bindingComponent, View root, CardView genreLayout, TextView genreName, ImageView genreImage) {
        super(bindingComponent, root, 0);
        this.genreLayout = genreLayout;
        this.genreName = genreName;
        this.genreImage = genreImage;
    }
}
