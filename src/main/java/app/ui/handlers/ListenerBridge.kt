/*
 * Adapts several listener interfaces onto one untyped target, and each method casts it to the type
 * it needs. accept hands a list to a ListSink; in ScheduleActionHandler that sink is the download
 * adapter receiving freshly loaded items. create returns the target itself as the EventListener
 * for every call. The other callbacks forward to static helpers or invoke the target as a
 * function. timeUsToTargetTime converts a time in microseconds into a sample index.
 */
package app.ui.handlers

import com.facebook.GraphResponse
import com.facebook.gamingservices.ContextChooseDialog
import com.facebook.gamingservices.cloudgaming.DaemonRequest
import com.google.android.exoplayer2.extractor.BinarySearchSeeker
import com.google.android.exoplayer2.extractor.FlacStreamMetadata
import com.google.android.exoplayer2.util.Util
import com.google.android.gms.tasks.OnSuccessListener
import com.mobilefuse.sdk.ad.rendering.ExtendedController
import com.mobilefuse.sdk.mraid.MraidAdRenderer
import okhttp3.Call
import okhttp3.EventListener

class ListenerBridge(val target: Any?) : io.reactivex.functions.Consumer<Any?>, EventListener.Factory, com.criteo.publisher.s_2.a_2<Any?>,
    DaemonRequest.Callback, ExtendedController.AdCloseListener,
    OnSuccessListener<Any?> {

    fun timeUsToTargetTime(timeUs: Long): Long {
        target as FlacStreamMetadata
        // The multiplication comes before the division so that sub-second times keep their
        // precision. For example, 1_500_000 µs with target.sampleRate = 48000 gives 72000, which is passed
        // to Util.constrainValue with the bounds 0 and target.totalSamples - 1.
        return Util.constrainValue(timeUs * target.sampleRate / 1_000_000L, 0L, target.totalSamples - 1L)
    }

    /**
     * The cast only checks that o is a list; the element type is not checked, so ListSink receives
     * whatever the list holds.
     */
    override fun accept(o: Any?) {

    @Suppress("UNCHECKED_CAST")
    o as (MutableList<Any?>)
        (target as ListSink).submit(o)

    }

    override fun a_6(): Any? {
        return com.criteo.publisher.s_2.s1(target as com.criteo.publisher.s_2)
    }

    /**
     * The same target instance is returned for every call, so all calls share one listener and its
     * state.
     */
    override fun create(call: Call): EventListener {
        return target as EventListener
    }

    override fun onAdClosed() {
        MraidAdRenderer.d(target as MraidAdRenderer)
    }

    override fun onCompleted(response: GraphResponse) {
        ContextChooseDialog.a(target as ContextChooseDialog, response)
    }

    /**
     * The target must be a Kotlin function of one argument; its return value is discarded.
     */
    override fun onSuccess(o: Any?) {
        @Suppress("UNCHECKED_CAST")
        (target as Function1<Any?, Any?>).invoke(o)
    }

}
