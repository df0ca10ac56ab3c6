/*
 * Bundles several unrelated single-method callbacks into one object with no fields. It filters
 * downloads, keeping only those whose status is not finished, maps a bookmark to its URL, rebuilds
 * color info from a bundle, and forwards an object function and window insets to other helpers.
 * Two static helpers sit alongside. One writes a set's size to a parcel and hands back the set's
 * iterator. The other builds a message and passes it to the failure reporter.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.os.Parcel;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.alsavex.alaelnet.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.alsavex.alaelnet.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem;
import com.applovin.impl.we_2;
import com.applovin.impl.ye_2;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.video.ColorInfo;

import java.util.Iterator;
import java.util.Set;

import org.bidon.sdk.ads.banner.render.ApplyInsetUseCase;

import errors.Failures;
import filter.DownloadFilter;
import functions.ObjectFunction;
import insets.InsetsListener;
import status.StatusCodes;

public final class CompositeCallbacks implements DownloadFilter, we_2.a_2, Bundleable.Creator,
        InsetsListener, ObjectFunction {
    /**
     * The size is written before any element, so a reader can learn how many entries to read back.
     * Writing the elements themselves is left to the caller through the returned iterator.
     */
    public static Iterator writeSizeAndIterate(Set set, Parcel parcel) {
        parcel.writeInt(set.size());
        return set.iterator();
    }

    /**
     * Pieces are appended in the fixed order number, first, second, third, so 3, "a", "b", "c"
     * yields the message "3abc".
     */
    public static void logAndThrow(StringBuilder builder, int number, String first, String second, String third) {
        builder.append(number);
        builder.append(first);
        builder.append(second);
        builder.append(third);
        // Reports the built message; execution does not continue past this point
        Failures.fail(builder.toString());
        throw null;
    }

    @Override
    public Object a(Object value) {
        return ye_2.b((Long) value);
    }

    @Override
    public Object apply(Object value) {
        return ((BrowserBookmarkItem) value).url;
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        return ColorInfo.CREATOR.fromBundle(bundle);
    }

    // Accepts only downloads whose status does not count as finished
    @Override
    public boolean test(Object value) {
        return !StatusCodes.isFinished(((InfoAndPieces) value).info.statusCode);
    }

    @Override
    public WindowInsetsCompat applyInsets(View view, WindowInsetsCompat compat) {
        return ApplyInsetUseCase.a(view, compat);
    }
}
