/*
 * On first launch, creates the bookmark dialog fragment, gives it the bookmark from the launching
 * intent as its argument, and shows it.
 */
package bookmarks;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.bookmarks.BookmarkDialogFragment;

/** Hosts the bookmark dialog for the bookmark passed under "bookmark"; the dialog ends it. */
public class EditBookmarkActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a re-creation the fragment manager restores the dialog already shown, so this
        // check keeps a second copy from being stacked on top.
        if (savedInstanceState == null) {
            BookmarkDialogFragment dialog = new BookmarkDialogFragment();
            Bundle args = new Bundle();
            args.putParcelable("bookmark", getIntent().getParcelableExtra("bookmark"));
            dialog.setArguments(args);
            dialog.show(getSupportFragmentManager(), "edit_bookmark");
        }
    }
}
