package web;

import android.webkit.WebViewClient;

/**
 * Keeps the web player's pages inside the player's web view.
 */
public class WebPlayerListener extends WebViewClient {
}
