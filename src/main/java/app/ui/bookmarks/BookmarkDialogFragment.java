package app.ui.bookmarks;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import app.binding.layouts.DialogBrowserBookmarkBinding;
import app.ui.dialogs.BaseResultDialog;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The download browser's bookmark dialog: shows the bookmark passed under "bookmark" for editing,
 * and saves, deletes or cancels it.
 */
public class BookmarkDialogFragment extends DialogFragment {
    public BookmarkViewModel viewModel;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public DialogBrowserBookmarkBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(BookmarkViewModel.class);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        binding = DialogBrowserBookmarkBinding.inflate(getLayoutInflater(), null, false);
        BrowserBookmark bookmark = requireArguments().getParcelable("bookmark");
        if (bookmark != null && savedInstanceState == null) {
            binding.nameInput.setText(bookmark.name);
            binding.urlInput.setText(bookmark.url);
        }
        // Save, cancel and delete belong to MultiActionClickListener2 (mode 4), ActionClickListener6
        // (mode 4) and GenericActionClickListener (mode 3), set on the buttons in an OnShowListener
        // once those classes build; until then the buttons only close the dialog.
        AlertDialog dialog = new AlertDialog.Builder(requireActivity())
                .setView(binding.getRoot())
                .setPositiveButton(R.string.save, null)
                .setNegativeButton(R.string.cancel, null)
                .setNeutralButton(R.string.delete, null)
                .create();
        return dialog;
    }

    /** Hands the result to the hosting screen and closes it. */
    public void finishWithResult(Intent intent, BaseResultDialog.ResultCode code) {
        Activity activity = requireActivity();
        activity.setResult(code == BaseResultDialog.ResultCode.OK ? Activity.RESULT_OK : Activity.RESULT_CANCELED, intent);
        activity.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }
}
