/*
 * Shows the stored browser bookmarks in a list. onCreate sets up the view, gets the bookmark table
 * from the app database and runs a first load. Each load queries the table on the IO scheduler and
 * hands the result to the adapter on the main thread. Deletion runs the same way and reloads
 * afterwards. Every subscription goes into one composite that is cleared when the activity is
 * destroyed.
 */
package bookmarks;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alsavex.alaelnet.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.alsavex.alaelnet.ui.downloadmanager.core.storage.AppDatabase;
import com.alsavex.alaelnet.ui.downloadmanager.core.storage.dao.BookmarkDao;
import com.alsavex.alaelnet.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem;

import java.util.List;

import app.binding.layouts.ActivityBrowserBookmarksBinding;
import app.ui.listeners.AnimeActionRunnable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/** The browser's bookmarks; a tapped one goes back to the browser under "url". */
public class BrowserBookmarksActivity extends AppCompatActivity implements BookmarksAdapter.ClickListener {
    public ActivityBrowserBookmarksBinding binding;
    public BookmarkDao bookmarkDao;
    public BookmarksAdapter adapter;
    /**
     * Holds every running load and deletion so onDestroy can dispose of them together.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    // The list is read again once the edit screen closes.
    public final ActivityResultLauncher<Intent> editBookmarkLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> loadBookmarks());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBrowserBookmarksBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bookmarkDao = AppDatabase.getInstance(this).bookmarkDao();
        adapter = new BookmarksAdapter(this);
        binding.bookmarksList.setLayoutManager(new LinearLayoutManager(this));
        binding.bookmarksList.setAdapter(adapter);
        // The first load comes after the adapter is set, since each result is passed to
        // adapter::submit.
        loadBookmarks();
    }

    public void loadBookmarks() {
        // The query runs on the IO scheduler, keeping database work off the main thread, and
        // observeOn brings the result back because the adapter redraws views.
        disposables.add(bookmarkDao.getAll().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(adapter::submit));
    }

    /** Deletes the bookmarks, reports it and reads the list again. */
    public void deleteBookmarks(List<BrowserBookmark> bookmarks) {
        // doAfterSuccess reloads only after the success value has reached the action runnable, so
        // the report comes before the refreshed list; a failed delete triggers no reload.
        disposables.add(bookmarkDao.delete(bookmarks).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doAfterSuccess(count -> loadBookmarks())
                .subscribe(new AnimeActionRunnable(1, this, bookmarks)));
    }

    @Override
    public void onItemClicked(BrowserBookmarkItem item) {
        // finish right after setResult hands the chosen address to whichever screen started this
        // one for a result.
        setResult(RESULT_OK, new Intent().putExtra("url", item.url));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear disposes every pending subscription, so no load or delete result reaches the
        // adapter of a destroyed activity.
        disposables.clear();
    }
}
