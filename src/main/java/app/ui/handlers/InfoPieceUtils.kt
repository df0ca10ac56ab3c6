/*
 * Gathers unrelated single-method callbacks and small static helpers in one class that holds no
 * state. The instance methods each adapt one interface: clamping absolute corner sizes for a shape
 * model, rebuilding a StreamKey from a Bundle, creating a component through TransportRegistrar,
 * logging a Throwable, and forwarding to a static helper. The companion functions build strings,
 * register a broadcast receiver, compute an integer expression and compare text, and none of them
 * share state.
 */
package app.ui.handlers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import com.applovin.impl.tr_2
import com.applovin.impl.vb_2
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.offline.StreamKey
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.ClampedCornerSize
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.datatransport.TransportRegistrar
import com.ironsource.sdk.utils.Logger
import java.util.Locale
import timber.log.Timber

class InfoPieceUtils :
    io.reactivex.functions.Consumer<Throwable>,
    vb_2.b_2<Any?>,
    ShapeAppearanceModel.CornerSizeUnaryOperator, Bundleable.Creator<StreamKey>,
    ComponentFactory<Any> {
    /**
     * Only an AbsoluteCornerSize is wrapped, in a ClampedCornerSize of the same size; every other
     * CornerSize is returned unchanged.
     */
    override fun apply(cornerSize: CornerSize): CornerSize {
        var cornerSize = cornerSize
        if (cornerSize is AbsoluteCornerSize) {
            val absCornerSize = cornerSize as AbsoluteCornerSize
            cornerSize = ClampedCornerSize(absCornerSize.cornerSize)
        }
        return cornerSize
    }

    override fun a(o: Any?) {
        tr_2.b(o as com.applovin.impl.adview.b_2)
    }

    override fun fromBundle(bundle: Bundle): StreamKey {
        return StreamKey.fromBundle(bundle)
    }

    /**
     * The full stack trace, rendered as text by Log.getStackTraceString, is logged at error level.
     */
    override fun accept(t: Throwable?) {
        Timber.e("Getting info and pieces error: %s",
            Log.getStackTraceString(t))
    }

    override fun create(container: ComponentContainer): Any {
        return TransportRegistrar.a(container)
    }

    companion object {
/**
 * Computes ((factor + scaler) * vDim + hDim) * constant in Int arithmetic, so large inputs wrap on
 * overflow. For example, factor 2, scaler 3, vDim 4, hDim 1 and constant 10 gives (5 * 4 + 1) * 10
 * = 210.
 */
fun combineDimensions(factor:Int,scaler:Int,vDim:Int,hDim:Int,constant:Int):Int{
    var factor=factor
    factor+=scaler
    factor *= vDim
    factor+=hDim
    return factor * constant}

@JvmStatic
fun registerReceiverWith(action:String,ctx:Context,receiver: BroadcastReceiver?):Intent?{
    return ctx.registerReceiver(receiver,IntentFilter(action))
}
        /**
         * m only sets the builder's initial capacity, and a negative value throws. The result is
         * s, dot and kt joined in that order.
         */
        fun concatStrings(m: Int, s: String, dot: String, kt: String): String {

            return java.lang.StringBuilder(m)
                .append(s).append(dot).append(kt).toString()
        }

        /**
         * Only the first javesIndex arguments reach String.format. An index larger than the array
         * pads the copy with nulls, and a negative one throws. For example, an array of three
         * values with index 2 formats with the first two.
         */
        fun formatLocalized(javes:Array<Any>,javesIndex:Int,loc:Locale,string:String,format:String): String
        {
            val l= java.util.Arrays
                .copyOf(javes, javesIndex)
            return String.format(loc,string, *l)
        }
        /**
         * attr, url and format are concatenated with no separators and logged under tag.
         */
        fun logInfo(attr:String,url:String,format:String,tag:String){
            Logger.i(tag, StringBuilder(attr).append(url)
                .append(format).toString())
        }

        /**
         * TextUtils.equals treats two nulls as equal and otherwise compares the text by content.
         */
        fun equalsBodyText(body: com.bytedance.sdk.component.adexpress.dynamic.b.h_2, userName: String):Boolean
        {
            return android.text.TextUtils.equals(body.j().b(), userName)
        }
    }

}
