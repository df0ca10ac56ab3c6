// Stands in for an internal class of the Stripe Android SDK (not served), named as the code names it.
package collector;

import kotlin.coroutines.CoroutineContext;
import formstate.FormStateHelper;

public class FormDataCollector {

    public final FormStateHelper.Factory helperFactory;
    public final CoroutineContext coroutineContext;

    public FormDataCollector(FormStateHelper.Factory helperFactory, CoroutineContext coroutineContext) {
        this.helperFactory = helperFactory;
        this.coroutineContext = coroutineContext;
    }
}
