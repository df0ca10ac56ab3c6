/*
 * Image button that shows one of two drawables depending on a checked flag: the constructor reads
 * both from the StateImageButton attributes and setChecked swaps them. Both defaults are ic_info,
 * so the two states look the same unless the layout supplies its own drawables.
 */
package com.alsavex.alaelnet.ui.player.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageButton;

import com.alsavex.alaelnet.R;


@SuppressLint("AppCompatCustomView")
public class SubscribeStateImageButton extends ImageButton {

    public boolean checked = false;
    public int checkedDrawable;
    public int uncheckedDrawable;

    public SubscribeStateImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (attrs != null) {
            TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(
                    attrs,
                    R.styleable.StateImageButton,
                    0, 0);

            try {
                // Indexes 0 and 1 hold the checked and unchecked drawables, read from the same
                // styleable as the play button.
                checkedDrawable = typedArray.getResourceId(0, R.drawable.ic_info);
                uncheckedDrawable = typedArray.getResourceId(1, R.drawable.ic_info);
            } finally {
                typedArray.recycle();
            }
        }
        // A new button starts unchecked because checked is initialised to false.
        if (checked) {
            this.setBackgroundResource(checkedDrawable);
        } else {
            this.setBackgroundResource(uncheckedDrawable);
        }
        invalidate();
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
