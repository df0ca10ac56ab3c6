package downloads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.alsavex.alaelnet.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import java.io.File;

/**
 * What the download list does with a download once it has finished.
 */
public final class DownloadHelper {

    private DownloadHelper() {
    }

    /** Opens the finished download's file in an app that views its type. */
    public static void handleFinished(Context context, DownloadInfo info) {
        File file = DownloadRepository.getInstance(context).file(info);
        Uri uri = FileProvider.getUriForFile(context, "com.alsavex.alaelnet.provider", file);
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mimeType == null ? "*/*" : mimeType);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
