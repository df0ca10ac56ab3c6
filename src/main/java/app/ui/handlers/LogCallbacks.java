/*
 * Gathers single-method callbacks behind one class. The ones with visible work are: an RxJava
 * consumer that logs a throwable's stack trace through Timber, a bundle-based factory that
 * forwards to r3_2.b, and an ID3 frame predicate that accepts two fixed four-id patterns. The
 * task-completion, delete and listener-event callbacks only read a static field or call getClass
 * on their argument.
 */
package app.ui.handlers;

import android.os.Bundle;
import android.util.Log;

import app.comments.CommentAdapter;
import app.ui.delete.DeleteHandler;
import androidx.paging.PagedList;
import app.ui.listeners.HomeFragment2;

import com.alsavex.alaelnet.ui.moviedetails.MovieDetailsActivity;
import com.applovin.impl.o2_2;
import com.applovin.impl.r3_2;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import timber.log.Timber;

public final class LogCallbacks implements io.reactivex.functions.Consumer, OnCompleteListener<Void>, o2_2.a_2, ListenerSet.Event, Id3Decoder.FramePredicate, DeleteHandler.OnDeleteListener {

    @Override
    public void onComplete(Task task) {
        PagedList.Config fragmentTags = HomeFragment2.REQUEST_CONFIG;
    }

    @Override
    public o2_2 a(Bundle bundle) {
        return r3_2.b(bundle);
    }

    @Override
    public void accept(Object obj) {
        // The cast throws ClassCastException for anything that is not a Throwable.
        String stackTraceString = Log.getStackTraceString((Throwable) obj);
        Object[] objArr = new Object[1];
        objArr[0] = stackTraceString;
        // The trace is passed as a format argument to %s rather than used as the format string, so
        // percent signs inside it are not read as format specifiers.
        Timber.e("Getting info and pieces error: %s", objArr);
    }

    @Override
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }

    @Override
    public void onDeleted() {
        int i = MovieDetailsActivity.DEFAULT_CODE;
    }

    @Override
    public boolean evaluate(int flags, int id1, int id2, int id3, int id4) {
        // A frame matches when id1 to id3 equal one of two fixed triples and either id4 equals
        // that triple's fourth value or flags is 2. For example, (2, 67, 79, 77, 0) is true while
        // (0, 67, 79, 77, 0) is false, because 0 is not the required fourth id.
        return (id1 == 67 && id2 == 79 && id3 == 77 && (id4 == 77 || flags == 2))
                || (id1 == 77 && id2 == 76 && id3 == 76 && (id4 == 84 || flags == 2));
    }
}
