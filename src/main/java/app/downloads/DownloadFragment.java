package app.downloads;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.binding.layouts.FragmentDownloadBinding;
import app.dialogs.PermissionDeniedDialog;
import app.settings.SettingsClickListener;
import app.settings.SettingsResultCallback;

/**
 * DownloadActivity's fragment: asks for the storage permission (a denial shows
 * PermissionDeniedDialog, see SettingsResultCallback) and opens or closes its expandable section
 * from the header (SettingsClickListener).
 */
public class DownloadFragment extends Fragment {

    public AppCompatActivity activity;
    public FragmentDownloadBinding binding;
    public PermissionDeniedDialog permDeniedDialog;
    /** Registered before the fragment is created, as AndroidX requires. */
    public final ActivityResultLauncher<String> storagePermission = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), new SettingsResultCallback(this, 1));

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof AppCompatActivity) {
            activity = (AppCompatActivity) context;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDownloadBinding.inflate(inflater, container);
        // Kind 4 is SettingsClickListener's expand/collapse branch.
        binding.expansionHeader.setOnClickListener(new SettingsClickListener(this, 4));
        permDeniedDialog = (PermissionDeniedDialog) getChildFragmentManager().findFragmentByTag("perm_denied_dialog");
        // Not asked again while the denied dialog is already shown, e.g. after rotation.
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED && permDeniedDialog == null) {
            storagePermission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return binding.root;
    }
}
