/*
 * Pairs small static arithmetic and recording helpers with two callbacks: an RxJava function that
 * reads a DownloadItem's info, and a Firebase registrar processor that returns the registrar's own
 * component list. The helpers compute a float offset and a modular index, pass four flags to a
 * composer in a fixed order, and append an exception message before logging.
 */
package app.ui.handlers;

import com.alsavex.alaelnet.ui.downloadmanager.ui.main.DownloadItem;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.mbridge.msdk.foundation.tools.aa_2;

import java.util.List;

public final class ComponentHelper implements io.reactivex.functions.Function, ComponentRegistrarProcessor {

    public static float computeRemainingFloat(float rowHeight, float currentRowIndex, float totalRowCount, float viewportHeight) {
        // Multiplication and division bind before subtraction. For example, row height 40, index
        // 3, count 6 and viewport 500 give 500 - 40*3/6 = 480. A zero count gives an infinite or
        // NaN result instead of throwing.
        return viewportHeight - rowHeight * currentRowIndex / totalRowCount;
    }

    public static int wrapIndex(int i, int i2, int i3, int i4) {
        // Java's % keeps the sign of the dividend. (2 + 4 - 1) % 4 = 1, but (1 + 0 - 3) % 5 = -2.
        // An i4 of zero throws ArithmeticException.
        return (i + i2 - i3) % i4;
    }

    public static void recordBooleans(androidx.compose.runtime.a_2 composer, boolean isEmptyList, boolean isFavorites, boolean isLoading, boolean isBottomBarGridEnabled) {
        composer.T(isEmptyList);
        composer.T(isFavorites);
        composer.T(isLoading);
        composer.T(isBottomBarGridEnabled);
    }

    public static void appendErrorAndLog(String TAG, StringBuilder stringBuilder, Throwable th) {
        // A throwable with no message appends the text "null" before the log call.
        stringBuilder.append(th.getMessage());
        aa_2.a(TAG, stringBuilder.toString());
    }

    @Override
    public List processRegistrar(ComponentRegistrar container) {
        return container.getComponents();
    }

    @Override
    public Object apply(Object obj) {
        return ((DownloadItem) obj).info;
    }
}
