/*
 * Drives the update dialog while an APK downloads, then installs it when the download is done.
 * onStart swaps the dialog's action row for the progress views. onProgress writes the downloaded
 * size, the elapsed seconds and a percentage. onFinished wraps the downloaded file in a
 * FileProvider content URI, launches the package installer, and then finishes every activity in
 * the task.
 */
package app.splash;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.alsavex.alaelnet.ui.splash.SplashActivity;

import java.io.File;

import app.binding.layouts.DialogBinding;
import downloads.DownloadListener;
import app.ui.AppUtils;
import timber.log.Timber;

public final class ApkDownloadCallback extends DownloadListener {
    public final SplashActivity activity;
    public final DialogBinding binding;

    public ApkDownloadCallback(SplashActivity splashActivity, DialogBinding dialogBinding) {
        this.activity = splashActivity;
        this.binding = dialogBinding;
    }

    @Override // app.download.DownloadListener
    @SuppressLint({"SetTextI18n"})
    public final void onProgress(String url, long downloaded, long total, long elapsed) {
        // elapsed is divided by 1000 with integer division, so 12500 is shown as 12s.
        this.binding.statusText.setText("Downloaded:" + AppUtils.formatFileSize(downloaded) + " Total Time :" + (elapsed / 1000) + "s");
        // The ratio is computed in float and then truncated to int, so 3 MB of 12 MB gives 0.25 *
        // 100 = 25.
        this.binding.progressBar.setProgress((int) ((((float) downloaded) / ((float) total)) * 100.0f));
        Timber.d(" progress:" + downloaded + " url:" + url, new Object[0]);
    }

    @Override // app.download.DownloadListener
    public final void onStart() {
        this.binding.statusText.setVisibility(0);
        this.binding.actionRow.setVisibility(8);
        this.binding.progressLayout.setVisibility(0);
        this.binding.footer.setVisibility(0);
    }

    @Override // app.download.DownloadListener
    @SuppressLint({"SetTextI18n"})
    public final void onFinished(Uri uri) {
        this.binding.statusText.setText("Completed");
        this.binding.progressBar.setProgress(100);
        // The installer receives a content URI from the app's FileProvider authority, built from
        // the path of the given URI, rather than the raw file path.
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.putExtra("android.intent.extra.NOT_UNKNOWN_SOURCE", true);
        intent.addFlags(268435456);
        intent.addFlags(1);
        intent.setDataAndType(FileProvider.getUriForFile(this.activity, "com.alsavex.alaelnet.provider", new File(uri.getPath())), "application/vnd.android.package-archive");
        this.activity.startActivity(intent);
        // finishAffinity runs right after the installer starts, so the splash screen and the
        // activities below it in the task are closed.
        this.activity.finishAffinity();
    }
}
