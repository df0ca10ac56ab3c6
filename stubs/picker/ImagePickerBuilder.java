// Stands in for the image picker library's builder (not served) under its descriptive name: source, mime types, size and crop, then start().
package picker;

import android.app.Activity;
import android.content.Intent;

public class ImagePickerBuilder {
    /** The library's request code for the picked image's result. */
    public static final int REQUEST_CODE = 2404;

    public final Activity activity;
    public provider.ImageProvider provider;
    public String[] mimeTypes;
    public boolean crop;
    public float cropX;
    public float cropY;
    public int maxWidth;
    public int maxHeight;

    public ImagePickerBuilder(Activity activity) {
        this.activity = activity;
    }

    /**
     * Starts the picker's activity, which asks the system for one image of the given mime types; its
     * result (a file Uri of the picked image's copy) goes to the activity's onActivityResult.
     */
    public void start() {
        Intent intent = new Intent(activity, ImagePickerActivity.class).putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
