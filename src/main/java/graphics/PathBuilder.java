package graphics;

import android.graphics.Path;

/** Builds a drawing path step by step. */
public final class PathBuilder {
    public final Path path = new Path();

    public PathBuilder moveTo(float x, float y) {
        path.moveTo(x, y);
        return this;
    }
}
