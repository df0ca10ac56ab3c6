/*
 * A Runnable like DispatchRunnable that runs one of four deferred calls picked by kind, with first
 * and second cast to what each call takes. Kind 0 serves as FadeItemAnimator's fade-in end action;
 * the other kinds forward the pair to methods of imported SDK classes.
 */
package app.ui.listeners;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.GraphRequestBatch;
import com.facebook.ProgressOutputStream;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.sh_2;

public final class DispatchTask implements Runnable {

    public final int kind;

    public final Object first;

    public final Object second;

    public DispatchTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // Reports the end of the new holder's fade-in so RecyclerView learns its change
            // animation is over.
            case 0:
                ((FadeItemAnimator) first).dispatchAnimationFinished((RecyclerView.ViewHolder) second);
                return;
            case 1:
                // The callback is cast to OnProgressCallback before the call, so a plain Callback
                // here would throw.
                GraphRequestBatch.Callback callback = (GraphRequestBatch.Callback) first;
                ProgressOutputStream progressOutputStream = (ProgressOutputStream) second;
                ProgressOutputStream.a((GraphRequestBatch.OnProgressCallback) callback, progressOutputStream);
                return;
            case 2:
                sh_2.b((sh_2) first, (IronSourceError) second);
                return;
            default:
                ((io.sentry.android.core.b_2) first).a.a.a((Activity) second);
                return;
        }
    }
}
