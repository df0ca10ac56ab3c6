/*
 * Multipurpose callback that implements several library listener interfaces and picks its work
 * from the type code and the runtime type of target. As a Consumer, type 0 stores a notifications
 * list in the home fragment's adapter. Type 4 records the browser page's bookmark state and
 * rebuilds its menu, and any other type shares a list of strings from the bookmarks activity. The
 * remaining methods check a Sentry startup-crash marker or forward image and consent callbacks to
 * static helpers.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.downloadmanager.ui.browser.BrowserActivity;
import com.appodeal.consent.ConsentManager;
import com.appodeal.consent.ConsentManagerError;
import com.appodeal.consent.OnConsentFormDismissedListener;
import com.appodeal.consent.OnConsentFormLoadFailureListener;
import com.facebook.internal.ImageRequest;
import com.facebook.internal.ImageResponse;
import com.facebook.login.widget.ProfilePictureView;

import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.android.core.SentryAndroidOptions;

import java.io.File;
import java.util.List;

import bookmarks.BrowserBookmarksActivity;
import functional.ObjectConsumer;
import io.reactivex.functions.Consumer;
import adapters.NotificationsAdapter;

public final class MultiActionHandler implements Consumer, OnConsentFormLoadFailureListener, ImageRequest.Callback,
        io.sentry.util.f_2.a_2, ObjectConsumer
{
    public final int type;
    public final Object target;
    
    public MultiActionHandler(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }
    
    // Reports whether the startup crash marker file exists and deletes it if so.
    public Boolean a() {
        // Stays false when the outbox path is null or when reading the file throws. A marker that
        // exists but fails to delete still counts as present, so true is returned in that case.
        boolean markerExists = false;
        SentryOptions options = (SentryAndroidOptions) this.target;
        String outboxPath = options.getOutboxPath();
        if (outboxPath == null) {
            options.getLogger().log(SentryLevel.DEBUG, "Outbox path is null, the startup crash marker file does not exist");
        } else {
            // The marker is looked for directly inside the outbox directory under a fixed file
            // name.
            File file = new File(outboxPath, "startup_crash");
            try {
                boolean exists = file.exists();
                if (exists && !file.delete()) {
                    options.getLogger()
                            .log(SentryLevel.ERROR, "Failed to delete the startup crash marker file. %s.",
                            file.getAbsolutePath());
                }
                // Set only after exists and delete have both returned, so an exception from either
                // one leaves the result false.
                markerExists = exists;
            } catch (Throwable e) {
                options.getLogger()
                        .log(SentryLevel.ERROR, "Error reading/deleting the startup crash marker file on the disk", e);
            }
        }
        return markerExists;
    }
    
    @Override
    public void accept(final Object o) {
        switch (type) {
            case 0: {
                List list = (List) o;
                NotificationsAdapter adapter = ((HomeFragment2) target).notificationsAdapter;
                adapter.items = list;
                // Reset to null whenever a new list arrives, so no filtered copy of the earlier
                // list is kept.
                adapter.filteredItems = null;
                return;
            }
            case 4: {
                Boolean bookmarked = (Boolean) o;
                BrowserActivity activity = (BrowserActivity) target;
                // invalidateOptionsMenu makes the platform rebuild the menu, so the menu can
                // reflect the new bookmark state.
                activity.bookmarked = bookmarked;
                activity.invalidateOptionsMenu();
                return;
            }
            default: {
                List list = (List) o;
                Context context = (BrowserBookmarksActivity) target;
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "url");
                // An empty list sends the intent with no text extra. A single item is sent as it
                // is, and two or more items are joined with the platform line separator, so three
                // entries become three lines.
                if (!list.isEmpty()) {
                    if (list.size() == 1) {
                        intent.putExtra("android.intent.extra.TEXT", (String) list.get(0));
                    } else {
                        intent.putExtra("android.intent.extra.TEXT",
                                TextUtils.join(System.getProperty("line.separator"), list));
                    }
                }
                // The chooser lets the user pick where to share, under the localized title.
                context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_via)));
                return;
            }
        }
    }
    
    @Override
    public void onCompleted(final ImageResponse imageResponse) {
        // Forwards the finished image response to a static helper on the profile picture view held
        // as target.
        ProfilePictureView.a((ProfilePictureView) target, imageResponse);
    }
    
    @Override
    public void onConsentFormLoadFailure(final ConsentManagerError consentManagerError) {
        // Forwards the load error to a static helper on ConsentManager, together with the target.
        ConsentManager.a((OnConsentFormDismissedListener) target, consentManagerError);
    }
}
