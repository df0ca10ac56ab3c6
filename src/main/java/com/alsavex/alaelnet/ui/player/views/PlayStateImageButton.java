/*
 * Image button that swaps its background between two drawables according to a checked flag. The
 * constructor reads both drawable ids from the StateImageButton attributes, falling back to pause
 * and play selectors, and shows the unchecked one. Later, setChecked or the static applyChecked
 * wrapper records the flag and swaps the background to match.
 */
package com.alsavex.alaelnet.ui.player.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageButton;

import com.alsavex.alaelnet.R;


@SuppressLint("AppCompatCustomView")
public class PlayStateImageButton extends ImageButton {

    public boolean checked = false;
    /**
     * Resource id shown while checked; it stays 0 when the view is built with null attrs, and so
     * does uncheckedDrawable.
     */
    public int checkedDrawable;
    public int uncheckedDrawable;

    public PlayStateImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (attrs != null) {
            TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(
                    attrs,
                    R.styleable.StateImageButton,
                    0, 0);

            try {
                // Index 0 of the styleable array is the checked drawable and index 1 the unchecked
                // one; a missing attribute keeps the default selector.
                checkedDrawable = typedArray.getResourceId(0, R.drawable.tubi_tv_drawable_pause_selector);
                uncheckedDrawable = typedArray.getResourceId(1, R.drawable.tubi_tv_drawable_play_selector);
            } finally {
                // Recycled in finally so the array is given back even if reading a resource id
                // throws.
                typedArray.recycle();
            }
        }
        // checked is still false at this point, so a new button always starts on the unchecked
        // drawable.
        if (checked) {
            this.setBackgroundResource(checkedDrawable);
        } else {
            this.setBackgroundResource(uncheckedDrawable);
        }
        invalidate();
    }

    public static void applyChecked(PlayStateImageButton button, boolean checked) {
        button.setChecked(checked);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        if (checked) {
            this.setBackgroundResource(checkedDrawable);
        } else {
            this.setBackgroundResource(uncheckedDrawable);
        }
        invalidate();
    }
}
