/*
 * Dispatches one of fourteen deferred actions chosen by the stored integer code. Most cases cast
 * the stored object and call a static method of its type, and code 10 invokes a Kotlin function.
 * Code 9 holds the one stateful step, run when all constraints of a piece of background work are
 * met. It moves the handler from state 0 to 1 and tries to start the work. On success it registers
 * a ten-minute timeout keyed by the work id.
 */
package com.amazon.device.ads;

import androidx.work.q_2;

import com.applovin.impl.kb_2;
import com.applovin.impl.r0_2;
import com.applovin.impl.sg_2;
import com.applovin.impl.v9_2;
import com.inmobi.ads.controllers.a_2;
import com.inmobi.media.u7_2;
import com.ironsource.dq_2;
import com.ironsource.i6_2;
import com.ironsource.lq_2;
import com.mobilefuse.sdk.mraid.MraidAdRendererContainer;
import com.unity3d.services.ads.operation.show.ShowOperationState;

import kotlin.jvm.functions.Function0;

import l7.d0_2;

import p.y0_2;

public final class WorkerActionRunnable implements Runnable {
    // Selects the action performed by run().
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ WorkerActionRunnable(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                DTBAdRequest.a((DTBAdRequest) this.f$0);
                return;
            case 1:
                kb_2.a((kb_2) this.f$0);
                return;
            case 2:
                r0_2.N((r0_2) this.f$0);
                return;
            case 3:
                sg_2.t((sg_2) this.f$0);
                return;
            case 4:
                v9_2.L((v9_2) this.f$0);
                return;
            case 5:
                i6_2.f((i6_2) this.f$0);
                return;
            case 6:
                // The target is cast to dq_2 but passed to a static method of lq_2.
                lq_2.c((dq_2) this.f$0);
                return;
            case 7:
                MraidAdRendererContainer.c((MraidAdRendererContainer) this.f$0);
                return;
            case 8:
                ShowOperationState.a((ShowOperationState) this.f$0);
                return;
            case 9:
                androidx.work.impl.background.systemalarm.c_2 handler = (androidx.work.impl.background.systemalarm.c_2) this.f$0;
                // Only state 0 advances to 1, so the start is attempted once. Any later run with
                // the same handler just logs that the work was already started.
                if (handler.i == 0) {
                    handler.i = 1;
                    q_2.d().a(androidx.work.impl.background.systemalarm.c_2.o, "onAllConstraintsMet for " + handler.d);
                    // If this start call returns false, the handler's d() runs instead and no
                    // timer is armed.
                    if (handler.f.f.j(handler.n, null)) {
                        // Starts a timeout timer for the work once it has been started.
                        d0_2 timer = handler.f.d;
                        k7.l_2 workId = handler.d;
                        // Under the timer's lock, a(workId) runs first, then a new timeout task
                        // and the handler are stored under the same id, so both maps stay in step.
                        synchronized (timer.d) {
                            q_2.d().a(d0_2.e, "Starting timer for " + workId);
                            timer.a(workId);
                            d0_2.b_2 timeoutTask = new d0_2.b_2(timer, workId);
                            timer.b.put(workId, timeoutTask);
                            timer.c.put(workId, handler);
                            // 600000 ms is 10 minutes. The task posted is the same one stored
                            // under workId.
                            timer.a.a.postDelayed(timeoutTask, 600000L);
                        }
                        return;
                    }
                    handler.d();
                    return;
                }
                q_2.d().a(androidx.work.impl.background.systemalarm.c_2.o, "Already started work for " + handler.d);
                return;
            case 10:
                ((Function0) this.f$0).invoke();
                return;
            case 11:
                a_2.d((a_2) this.f$0);
                return;
            case 12:
                u7_2.b((u7_2) this.f$0);
                return;
            default:
                ((y0_2) this.f$0).a();
                return;
        }
    }
}
