// Stands in for the image picker library's own activity (not served), which its builder starts: it asks the system for one image and answers its caller with a file of the app's holding that image (file Uri), as the library does.
package picker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ImagePickerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            String[] mimeTypes = getIntent().getStringArrayExtra(Intent.EXTRA_MIME_TYPES);
            if (mimeTypes != null && mimeTypes.length > 0) {
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            }
            startActivityForResult(intent, ImagePickerBuilder.REQUEST_CODE);
        }
    }

    /** The system's answer (a content:// or file:// Uri) copied to a file in the app's cache; its file Uri is the result. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri picked = data == null ? null : data.getData();
        if (resultCode != RESULT_OK || picked == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        File dir = new File(getCacheDir(), "image_picker");
        File file = new File(dir, "IMG_" + System.currentTimeMillis());
        try (InputStream in = getContentResolver().openInputStream(picked)) {
            dir.mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
        } catch (IOException | SecurityException e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        finish();
    }
}
