// Stands in for Material's ClampedCornerSize (newer than the served material 1.4.0): a size capped at half the shorter side.
package com.google.android.material.shape;

import android.graphics.RectF;

public final class ClampedCornerSize implements CornerSize {
    private final float target;

    public ClampedCornerSize(float target) {
        this.target = target;
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return Math.min(target, Math.min(bounds.width(), bounds.height()) / 2.0f);
    }
}
