package com.alsavex.alaelnet.ui.downloadmanager.ui.browser.bookmarks;

import com.alsavex.alaelnet.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

/**
 * One row of the bookmarks list.
 */
public class BrowserBookmarkItem extends BrowserBookmark {
}
