/*
 * Groups small static helpers with single-method callbacks so that one instance can serve as an
 * RxJava mapping function, a bundle-based factory and an OkHttp logging sink. apply turns an
 * InfoAndPieces row into a DownloadItem. The other callbacks pass their argument straight to
 * static calls elsewhere. The static helpers build a one-entry Bundle, join four strings, or run a
 * composable and then call B on the composer.
 */
package app.ui.handlers;

import android.os.Bundle;

import com.alsavex.alaelnet.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.alsavex.alaelnet.ui.downloadmanager.ui.main.DownloadItem;
import com.applovin.impl.o2_2;
import com.applovin.impl.r6_2;
import com.wortise.ads.e4_2;

import okhttp3.logging.HttpLoggingInterceptor;

public final class BundleHelper implements io.reactivex.functions.Function, o2_2.a_2, HttpLoggingInterceptor.Logger {

    public static Bundle createBundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static String concatenate(String androidIdHits, String concatenatedHashHits, String hashX, String androidId) {
        // Joins the four strings in argument order with no separator; a null argument shows up as
        // the text "null".
        return androidIdHits + concatenatedHashHits + hashX + androidId;
    }

    public static void invokeComposable(int value, f1.a_2 composable, x0.q2_2 colors, androidx.compose.runtime.a_2 composerImpl, int i) {
        composable.invoke(colors, composerImpl, value);
        // B is called with i only after the composable has run with value, so anything the
        // composable records comes first.
        composerImpl.B(i);
    }

    @Override
    public o2_2 a(Bundle bundle) {
        return r6_2.b(bundle);
    }

    @Override
    public Object apply(Object obj) {
        // A stream item of any other type makes this cast throw ClassCastException. Info and
        // pieces are assigned by reference, so the new DownloadItem shares both objects with the
        // source row.
        InfoAndPieces infoAndPiecesWithInfo = (InfoAndPieces) obj;
        DownloadItem downloadItem = new DownloadItem();
        downloadItem.info = infoAndPiecesWithInfo.info;
        downloadItem.pieces = infoAndPiecesWithInfo.pieces;
        return downloadItem;
    }

    @Override
    public void log(String s) {
        e4_2.b(s);
    }
}
