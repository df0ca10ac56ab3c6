/*
 * One handler class implements several unrelated callback interfaces: tab titles, edit-text
 * binding, a URL request hook, bundle restoring, ad-process execution and listener events. Only
 * fromBundle reads kind to choose its behaviour. The companion holds small static helpers for
 * hashing, arithmetic, logging, layout rules, KClass lookup and JSON building.
 */
package app.ui.handlers

import android.os.Bundle
import android.text.InputFilter
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.preference.EditTextPreference
import com.alsavex.alaelnet.R
import com.applovin.impl.pc_2
import com.appodeal.ads.adapters.iab.unified.a_2
import com.appodeal.ads.adapters.iab.unified.d_2
import com.appodeal.ads.adapters.iab.unified.i_2
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaItem.ClippingConfiguration
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.source.ads.AdPlaybackState
import com.google.android.exoplayer2.source.ads.AdPlaybackState.AdGroup
import com.google.android.exoplayer2.util.Assertions
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.filters.TextInputFilter as ValueInputFilter
import io.bidmachine.AdProcessCallback
import io.bidmachine.Executable
import java.net.URLConnection
import kotlin.reflect.KClass
import org.json.JSONObject
import kotlin.jvm.internal.Reflection as KClasses

class AppHelpers(val kind: Int) :
    TabLayoutMediator.TabConfigurationStrategy,
    EditTextPreference.OnBindEditTextListener,
    d_2,
    Bundleable.Creator<Bundleable>,
    ListenerSet.Event<Any?>,
    Executable<Any?> {

    /**
     * Both arguments are ignored and kind becomes 7, so an instance built this way restores
     * AdPlaybackState in fromBundle.
     */
    constructor(
        time: AnalyticsListener.EventTime,
        metadata: MediaMetadata
    ) : this(7)

    @Override
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Only positions 0 and 1 get a title; any other position leaves the tab text unchanged.
        if (position == 0) tab.setText(
            R.string.fragment_title_queued
        )
        else if (position == 1)
            tab.setText(
                R.string.fragment_title_completed
            )
    }

    override fun a(urlConnection: URLConnection, requestType: String, listener: a_2) {
        i_2.a(urlConnection, requestType, listener)
    }

    override fun onBindEditText(edittext: EditText) {
        // setFilters replaces any filters already on the field, so this one filter is the only one
        // left.
        edittext.setFilters(arrayOf<InputFilter>(ValueInputFilter(0)))
    }

    @Override
    override fun fromBundle(bundle: Bundle): Bundleable {
        // Only kind 6 restores a ClippingConfiguration; every other kind, including 7 from the
        // secondary constructor, restores an AdPlaybackState.
        when (kind) {
            6 -> {
                // Missing keys fall back to the defaults; a negative start, or a negative end other
                // than Long.MIN_VALUE, fails the library's assertions.
                return ClippingConfiguration.CREATOR.fromBundle(bundle!!)
            }

            else -> {
                // A missing ad group list yields zero ad groups; present bundles are restored in
                // order.
                return AdPlaybackState.CREATOR.fromBundle(bundle!!)
            }

        }
    }

    /**
     * Throws ClassCastException if process is not an AdProcessCallback.
     */
    override fun execute(process: Any?) {
        (process as AdProcessCallback).processShown()
    }

    /**
     * Only casts and reads the class, so the sole effect is a ClassCastException for a listener of
     * another type.
     */
    override fun invoke(listener: Any) {
        (listener as AnalyticsListener).javaClass
    }

    companion object {
        /**
         * Declared as returning Nothing so callers can write throw rethrow(t) in expression
         * position; the throwable is thrown unchanged.
         */
        private fun rethrow(t: Throwable): Nothing {
            throw t
        }

        @JvmStatic
        fun hashCombine(word: List<*>, a: Int, b: Int): Int {
            // Example: a list hash of 10 with a = 2 and b = 3 gives (10 + 2) * 3 = 36; overflow
            // wraps as Int arithmetic.
            return (word.hashCode() + a) * b
        }

        @JvmStatic
        fun logMessage(s1: String, s2: String, tag: String) {
            // s2 is appended after s1 and the joined text is logged under tag.
            pc_2.d(tag, StringBuilder(s1).append(s2).toString())
        }

        @JvmStatic
        fun subtractScaledSum(a: Int, b: Int, c: Int, d: Int): Int {
            // Example: a = 1, b = 2, c = 3, d = 10 gives 10 - (1 + 2) * 3 = 1.
            return d - (a + b) * c
        }

        @JvmStatic
        fun addRuleForSubstring(word: String, a: Int, lp: RelativeLayout.LayoutParams?, b: Int) {
            // lp must not be null; the rule verb is b and the anchor is the hash of word from
            // index a onward, so an a past word's length throws.
            lp!!.addRule(
                b,
                word.substring(a).hashCode()
            )
        }

        @JvmStatic
        fun toKClass(
            parameterName: String,
            type: Class<*>,
            funName: String,
            receiverName: String
        ): KClass<*> {
            // Only type is used; the three name parameters have no effect on the result.
            return KClasses.getOrCreateKotlinClass(type)
        }

        @JvmStatic
        fun toJsonPair(firstValue: Int, secondValue: Int, firstKey: String, secondKey: String): JSONObject {
            // If firstKey equals secondKey, the second put overwrites the first value; any error
            // from put is rethrown unchanged.
            return try {
                JSONObject().also {
                    it.put(firstKey, firstValue)
                    it.put(secondKey, secondValue)
                }
            } catch (th: Throwable) {
                throw rethrow(th)
            }
        }
    }
}
