package insets;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

/** Applies window insets to a view and returns what is left of them. */
public interface InsetsListener {
    WindowInsetsCompat applyInsets(View view, WindowInsetsCompat insets);
}
