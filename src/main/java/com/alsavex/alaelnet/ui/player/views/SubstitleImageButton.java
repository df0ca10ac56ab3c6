/*
 * Checkable image button that switches its background between a subtitles-on and a subtitles-off
 * drawable. The constructor reads both ids from the StateImageButton attributes and shows the off
 * drawable. setChecked, toggle and the static applyChecked all funnel into setChecked, which
 * stores the flag and redraws.
 */
package com.alsavex.alaelnet.ui.player.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatImageButton;

import com.alsavex.alaelnet.R;


public class SubstitleImageButton extends AppCompatImageButton implements Checkable {
    public boolean checked = false;
    public int onDrawable;
    public int offDrawable;

    public SubstitleImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (attrs != null) {
            TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(
                    attrs,
                    R.styleable.StateImageButton,
                    0, 0);

            try {
                // Index 0 is the on drawable and index 1 the off drawable; without attrs both ids
                // stay 0.
                onDrawable = typedArray.getResourceId(0, R.drawable.tubi_tv_drawable_subtitles_on_selector);
                offDrawable = typedArray.getResourceId(1, R.drawable.tubi_tv_drawable_subtitles_off_selector);
            } finally {
                typedArray.recycle();
            }
        }
        if (checked) {
            this.setBackgroundResource(onDrawable);
        } else {
            this.setBackgroundResource(offDrawable);
        }
        invalidate();
    }

    public static void applyChecked(SubstitleImageButton button, boolean checked) {
        button.setChecked(checked);
    }

    @Override
    public final boolean isChecked() {
        return this.checked;
    }

    /**
     * Implements Checkable so generic callers can set the state; the background is reapplied on
     * every call, even when the flag does not change.
     */
    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        if (checked) {
            this.setBackgroundResource(onDrawable);
        } else {
            this.setBackgroundResource(offDrawable);
        }
        invalidate();
    }

    @Override
    public final void toggle() {
        // Flips through setChecked so the background follows; two calls in a row return to the
        // starting state.
        this.setChecked(!this.checked);
    }
}
