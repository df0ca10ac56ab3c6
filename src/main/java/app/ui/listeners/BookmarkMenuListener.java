/*
 * Holds two objects whose roles depend on which of four interfaces is invoked, so each method
 * casts them differently. As a menu listener it edits, deletes or shares a bookmark for the
 * bookmarks activity. As an Rx consumer it loads a notification list into the home fragment's
 * adapter and refreshes the screen. The remaining two methods forward an SDK event and an
 * audio-attributes change to their listeners. Only the method that matches how the instance was
 * built can run without a ClassCastException.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.MenuItem;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.alsavex.alaelnet.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem;
import com.applovin.impl.hc_2;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.Collections;
import java.util.List;

public final class BookmarkMenuListener
        implements io.reactivex.functions.Consumer, hc_2.a_2, ListenerSet.Event, menus.MenuPopup.MenuItemListener {
    public final Object owner;

    public final Object target;

    public BookmarkMenuListener(Object target, Object owner) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void a(Object obj) {
        // In this role owner holds the error and target holds the listener that receives it
        // together with the event.
        Exception error = (Exception) this.owner;
        com.applovin.impl.s0_2 event = (com.applovin.impl.s0_2) obj;
        com.applovin.impl.r0_2.n((com.applovin.impl.s0_2.a_2) this.target, error, event);
    }

    @Override
    public final void accept(Object obj) {
        List searchList = (List) obj;
        adapters.NotificationsAdapter searchAdapter = ((HomeFragment2) this.target).notificationsAdapter;
        // Replaces the adapter's items with the emitted list and hands the adapter the dialog,
        // which may be null.
        searchAdapter.items = searchList;
        searchAdapter.dialog = (Dialog) this.owner;
        ((HomeFragment2) this.target).observeUserNotifications();
        // A null owner means no dialog is open, so only the observation above runs; otherwise the
        // dialog is closed and the notifications are set up again.
        if (((Dialog) this.owner) != null) {
            ((Dialog) this.owner).dismiss();
            ((HomeFragment2) this.target).setupNotifications();
        }
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onAudioAttributesChanged((AnalyticsListener.EventTime) this.target, (AudioAttributes) this.owner);
    }

    @Override
    public final void onMenuItemClick(MenuItem menuItem) {
        bookmarks.BookmarksAdapter.ClickListener host = (bookmarks.BookmarksAdapter.ClickListener) this.target;
        // A null host ignores the click; a non-null host is cast to the bookmarks activity, so any
        // other ClickListener fails here.
        if (host != null) {
            int itemId = menuItem.getItemId();
            bookmarks.BrowserBookmarksActivity activity = (bookmarks.BrowserBookmarksActivity) host;
            BrowserBookmark bookmark = (BrowserBookmarkItem) this.owner;
            if (itemId == R.id.edit_bookmark_menu) {
                Intent intent = new Intent(activity, bookmarks.EditBookmarkActivity.class);
                // The bookmark travels as an Intent extra, so BrowserBookmark must be Parcelable
                // or Serializable.
                intent.putExtra("bookmark", bookmark);
                activity.editBookmarkLauncher.launch(intent, null);
            } else if (itemId == R.id.delete_bookmark_menu) {
                activity.deleteBookmarks(Collections.singletonList(bookmark));
            } else if (itemId == R.id.share_bookmark_menu) {
                String url = bookmark.url;
                // Shares the URL as plain text through a chooser, with the fixed word "url" as the
                // subject; menu ids other than these three do nothing.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "url");
                intent.putExtra("android.intent.extra.TEXT", url);
                activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_via)));
            }
        }
    }
}
