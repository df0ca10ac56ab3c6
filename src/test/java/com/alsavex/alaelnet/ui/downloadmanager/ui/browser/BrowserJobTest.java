/*
 * Drives the download manager's browser under Robolectric. It opens a page served by TestBackend
 * and delivers the page finish by hand. It bookmarks the page through the menu, starts the
 * bookmarks screen for a result, taps the only listed bookmark and returns that result to the
 * browser. The browser's loading and bookmarked flags are polled between steps, so each menu click
 * comes only after the earlier asynchronous work has settled.
 */
package com.alsavex.alaelnet.ui.downloadmanager.ui.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import androidx.recyclerview.widget.RecyclerView;
import bookmarks.BrowserBookmarksActivity;
import com.alsavex.alaelnet.R;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import testsupport.TestBackend;

/** The download manager's browser: a page opened there is bookmarked, and the bookmark opens it again. */
@RunWith(RobolectricTestRunner.class)
public class BrowserJobTest {

    /**
     * Runs once before any test in the class, so every URL built from TestBackend.base points at a
     * started backend.
     */
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void aPageIsBookmarkedAndOpenedAgainFromTheBookmarks() throws Exception {
        String page = TestBackend.base + "webview";
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class).setData(Uri.parse(page));
        // setup() takes the activity through create, start and resume, and visible() attaches its
        // window, so the menu clicks below act on a shown screen.
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, open).setup().visible().get();
        WebView web = browser.binding.webView;
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
        // Robolectric's web view fetches nothing: its client hears the page finish as from a real one.
        shadowOf(web).getWebViewClient().onPageFinished(web, page);
        // Waits for loading to clear on a page not yet bookmarked, so the add click that follows
        // acts on a finished page.
        TestBackend.await(() -> !browser.loading && !browser.bookmarked);

        assertTrue(shadowOf(browser).clickMenuItem(R.id.add_bookmark_menu));
        assertTrue(TestBackend.await(() -> browser.bookmarked));

        shadowOf(browser).clickMenuItem(R.id.bookmarks_menu);
        // The same intent later builds the bookmarks activity and matches the result delivered
        // back to the browser.
        ShadowActivity.IntentForResult shown = shadowOf(browser).getNextStartedActivityForResult();
        BrowserBookmarksActivity bookmarks = Robolectric.buildActivity(BrowserBookmarksActivity.class, shown.intent).setup().visible().get();
        RecyclerView list = bookmarks.binding.bookmarksList;
        assertTrue(TestBackend.await(() -> list.getAdapter().getItemCount() == 1));
        // Nothing is laid out by itself here; measuring and laying out the list creates the holder
        // for position 0 so it can be clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(bookmarks.isFinishing());

        // Hands the bookmarks screen's result to the browser as RESULT_OK, which should make it
        // load the bookmarked URL.
        shadowOf(browser).receiveResult(shown.intent, Activity.RESULT_OK, shadowOf(bookmarks).getResultIntent());
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
    }
}
