/*
 * Declares the four views of a live channel item as final fields that a subclass passes in through
 * the constructor. inflate creates the item_live layout together with its binding. Passing 0 to
 * the base class means no fields are observed.
 */
package app.binding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alsavex.alaelnet.R;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Views of the live channel item layout. LiveItemBinding fills them.
 */
public abstract class LiveItemBindingBase extends ViewDataBinding {
    @NonNull
    public final CircularImageView image;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView vipLabel;
    @NonNull
    public final LinearLayout rootLayout;

    public LiveItemBindingBase(Object bindingComponent, View root, CircularImageView image, TextView title, TextView vipLabel, LinearLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.image = image;
        this.title = title;
        this.vipLabel = vipLabel;
        this.rootLayout = rootLayout;
    }

    /**
     * Inflates R.layout.item_live with no binding component and returns the resulting binding
     * under this base type. attachToRoot decides whether the new views join root.
     */
    @NonNull
    public static LiveItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_live, root, attachToRoot, null);
    }
}
