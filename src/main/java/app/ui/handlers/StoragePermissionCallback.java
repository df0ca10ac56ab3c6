/*
 * Handles the result of the storage-write permission request for a download list fragment. When
 * permission is refused and a rationale may still be shown, it adds a permission-denied dialog to
 * the fragment's child fragments and keeps it on the fragment. A grant does nothing here.
 */
package app.ui.handlers;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.regex.Pattern;

import app.dialogs.PermissionDeniedDialog;
import app.util.AppUtils;

public final class StoragePermissionCallback implements ActivityResultCallback {

    public final
    DownloadListFragment fragment;

    public
    StoragePermissionCallback(DownloadListFragment fragment){

        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object o){

        // Unboxing means a null result would throw; a granted result ends the method at once.
        Boolean bool = (Boolean) o;
        DownloadListFragment fragment = this.fragment;
        fragment.getClass();
        if (!bool){
            FragmentActivity requireActivity = fragment.requireActivity();
            Pattern pattern = AppUtils.urlPattern;
            // Show the denied dialog only once while it is still attached
            if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity, "android" + ".permission.WRITE_EXTERNAL_STORAGE")) {
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                String tag = "perm_denied_dialog";

                // Looking the dialog up by tag prevents a second one from being added when the
                // result arrives while one is already attached.
                if (childFragmentManager.findFragmentByTag(tag) == null) {
                    fragment.permDeniedDialog = PermissionDeniedDialog.newInstance();
                    FragmentTransaction beginTransaction = childFragmentManager.beginTransaction();
                    beginTransaction.add(fragment.permDeniedDialog, tag);
                    // commitAllowingStateLoss lets the dialog be added even after the fragment's
                    // state was saved, though it may then be missing after a restore.
                    beginTransaction.commitAllowingStateLoss();

                }

            }

        }

    }
}
