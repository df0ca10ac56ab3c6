/*
 * Implements several callbacks whose behaviour depends on what target holds. The constructor
 * stores one object, and each method casts it to the type it needs, throwing ClassCastException on
 * a mismatch. The main one, test, filters downloads by the view model's search query.
 */
package app.ui.handlers

import android.text.TextUtils
import com.alsavex.alaelnet.ui.downloadmanager.core.model.data.entity.InfoAndPieces
import com.criteo.publisher.s_2
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.util.ListenerSet
import com.paypal.pyplcheckout.domain.featureflag.OnExperimentsFetched
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.PostAuthSuccessHandler
import com.stripe.android.view.CardMultilineWidget
import com.stripe.android.view.StripeEditText
import io.reactivex.functions.Predicate as ItemPredicate
import java.util.Locale

class DownloadSearchPredicate : ItemPredicate<Any?>,
    s_2.a_2<Any?>,
    ListenerSet.Event<Any?>,
    OnExperimentsFetched,
    StripeEditText.a_2 {

    val target: Any?

    constructor(
        time: AnalyticsListener.EventTime,
        list: List<*>
    ) : this(list)

    constructor(value: Any?) {
        target = value
    }

    override fun a_6(): Any? {
        val o = target as s_2
        return s_2.o1(o)
    }

    override fun b(it: String?) {
        val widget = target as CardMultilineWidget

        if (widget.t || widget.usZipCodeRequired) {
            if (widget.b) {
                widget.h.d()
            }
        }
    }

    override fun invoke() {
        val h = target as PostAuthSuccessHandler
        // Passes the handler to the static PostAuthSuccessHandler.a.
        PostAuthSuccessHandler.a(h)
    }

    /**
     * Passes every item when the query is empty; otherwise the item must contain the lowercased,
     * trimmed query in its title or, if present, its description.
     */
    override fun test(infoAndPieces: Any): Boolean {
        val andPieces = infoAndPieces as InfoAndPieces
        val b = (target as DownloadFilterViewModel)
        var flag: Boolean

        flag = if (!TextUtils.isEmpty(b.query)) {
            // Example: the query " Movie " becomes "movie", which matches a title "My Movie"; trim
            // drops every character up to and including the space character.
            val lowerCase = b.query.lowercase(Locale.getDefault()).trim { it <= ' ' }
            val info = andPieces.info
            val title = info.title
            val description = info.description
            // A null description is skipped, so such an item can only match by its title.
            title.lowercase(Locale.getDefault()).contains(lowerCase) || (
                    description != null && description.lowercase(Locale.getDefault()).contains(lowerCase)
            )
        } else {
            true
        }
        return flag
    }

    override fun invoke(value: Any) {
        (value as AnalyticsListener).javaClass
    }
}
