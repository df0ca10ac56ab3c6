/*
 * Holds the views of a cast details layout, looked up by id without the data-binding base class;
 * inflate is the only way to build one, since the constructor is private.
 */
package app.binding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.alaelnet.R;

/**
 * Binds the activity_cast_details layout.
 */
public final class ActivityCastDetailsBinding {
    public final View root;
    public final ImageView castImage;
    public final TextView castName;
    public final TextView gender;
    public final TextView birthday;
    public final TextView views;
    public final TextView twitterButton;
    public final TextView facebookButton;
    public final TextView biography;
    public final RecyclerView filmographyList;

    private ActivityCastDetailsBinding(View root) {
        this.root = root;
        // findViewById returns null for an id that is not in the layout, and a view of another
        // type fails the implicit cast with ClassCastException.
        castImage = root.findViewById(R.id.castImage);
        castName = root.findViewById(R.id.castName);
        gender = root.findViewById(R.id.gender);
        birthday = root.findViewById(R.id.birthday);
        views = root.findViewById(R.id.views);
        twitterButton = root.findViewById(R.id.twitterButton);
        facebookButton = root.findViewById(R.id.facebookButton);
        biography = root.findViewById(R.id.biography);
        filmographyList = root.findViewById(R.id.filmographyList);
    }

    public static ActivityCastDetailsBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and unattached, so the caller adds root to a view hierarchy.
        return new ActivityCastDetailsBinding(inflater.inflate(R.layout.activity_cast_details, null, false));
    }
}
