// Stands in for the image picker library's builder (not served) under its descriptive name: source, mime types, size and crop, then start().
package picker;

import android.app.Activity;

public class ImagePickerBuilder {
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

    public void start() {
    }
}
