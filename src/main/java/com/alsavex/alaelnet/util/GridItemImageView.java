package com.alsavex.alaelnet.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Poster and avatar image of the grid items and headers.
 */
public class GridItemImageView extends AppCompatImageView {

    public GridItemImageView(Context context) {
        super(context);
    }

    public GridItemImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
