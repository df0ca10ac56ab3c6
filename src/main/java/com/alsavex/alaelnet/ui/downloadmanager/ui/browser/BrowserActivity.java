/*
 * Runs a WebView browser in which the address bar, the intent's data and the bookmarks screen's
 * result all feed load(). The WebViewClient marks a load and refreshes the menu when a page
 * starts, and reports a finished page through BrowserModel.pageStatus to the observer set up in
 * onCreate. Bookmark lookups and inserts run on the io scheduler and come back on the main thread
 * to update bookmarked and the menu, and their subscriptions stay in disposables until onDestroy.
 */
package com.alsavex.alaelnet.ui.downloadmanager.ui.browser;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.alsavex.alaelnet.ui.downloadmanager.core.storage.AppDatabase;
import com.alsavex.alaelnet.ui.downloadmanager.core.storage.dao.BookmarkDao;

import app.binding.layouts.ActivityBrowserBinding;
import app.ui.listeners.ActionClickListener4;
import app.ui.listeners.LiveDataObserver;
import app.ui.listeners.MultiActionHandler;
import bookmarks.BrowserBookmarksActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The download manager's web browser: loads the address typed in the url bar (or the intent's data),
 * and bookmarks the shown page.
 */
public class BrowserActivity extends AppCompatActivity {
    public ActivityBrowserBinding binding;
    public BrowserModel viewModel;
    public BookmarkDao bookmarkDao;
    /**
     * Set whenever a page load begins; while it is true, the menu keeps Add bookmark disabled.
     */
    public boolean loading;
    /**
     * Set to true after a successful add and, together with loading, gates the add menu item.
     */
    public Boolean bookmarked = false;
    /**
     * Holds the database subscriptions so onDestroy can drop them.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    // A bookmark picked on the bookmarks screen comes back under "url" and is loaded.
    public final ActivityResultLauncher<Intent> bookmarksLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // The launcher is registered as a field, before the activity starts, as AndroidX
                // requires. Only an OK result with data is used, so a cancelled pick leaves the
                // page as it is.
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    load(result.getData().getStringExtra("url"));
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBrowserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(BrowserModel.class);
        bookmarkDao = AppDatabase.getInstance(this).bookmarkDao();
        // Kind 6 falls to LiveDataObserver's and ActionClickListener4's browser branches.
        viewModel.pageStatus.observe(this, new LiveDataObserver(this, 6));
        binding.clearButton.setOnClickListener(new ActionClickListener4(this, 6));
        // Any editor action loads the typed text unchanged and returns true to consume the action;
        // load() ignores an empty bar.
        binding.urlBar.setOnEditorActionListener((v, actionId, event) -> {
            load(v.getText().toString());
            return true;
        });
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                loading = true;
                binding.urlBar.setUrl(url);
                // Rebuilding the menu disables Add bookmark as soon as a new page starts.
                invalidateOptionsMenu();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The finish goes through pageStatus instead of being handled here, so it reaches
                // the screen through its LiveData observer.
                viewModel.pageStatus.setValue(BrowserModel.PageStatus.PAGE_FINISHED);
            }
        });
        Uri data = getIntent().getData();
        if (data != null) {
            load(data.toString());
        }
    }

    public void load(String url) {
        // Null or empty addresses, such as a blank url bar, are ignored.
        if (url == null || url.isEmpty()) {
            return;
        }
        loading = true;
        binding.webView.loadUrl(url);
    }

    /** Shows the finished page's address and looks up whether it is bookmarked. */
    public void onPageFinished() {
        String url = binding.webView.getUrl();
        binding.urlBar.setUrl(url);
        if (url != null) {
            // Skipped for a null url; MultiActionHandler kind 4 receives, on the main thread,
            // whether the page is bookmarked.
            disposables.add(bookmarkDao.exists(url).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new MultiActionHandler(this, 4)));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, R.id.add_bookmark_menu, 0, R.string.add_bookmark);
        menu.add(0, R.id.bookmarks_menu, 1, R.string.bookmarks);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // A page still loading or already bookmarked can't be added.
        menu.findItem(R.id.add_bookmark_menu).setEnabled(!loading && !bookmarked && binding.webView.getUrl() != null);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.add_bookmark_menu) {
            BrowserBookmark bookmark = new BrowserBookmark();
            bookmark.url = binding.webView.getUrl();
            bookmark.name = binding.webView.getTitle();
            bookmark.dateAdded = System.currentTimeMillis();
            // The row is written on the io scheduler; on success the page is marked bookmarked and
            // the menu refreshed, so it can't be added twice from here.
            disposables.add(bookmarkDao.add(bookmark).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(rows -> {
                        bookmarked = true;
                        invalidateOptionsMenu();
                    }));
            return true;
        }
        if (item.getItemId() == R.id.bookmarks_menu) {
            bookmarksLauncher.launch(new Intent(this, BrowserBookmarksActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping pending subscriptions keeps late database results from reaching this destroyed
        // activity.
        disposables.clear();
    }
}
