// Stands in for an internal class of the Stripe Android SDK (not served), named as the code names it.
package formui;

import android.content.Context;
import collector.FormDataCollector;
import com.stripe.android.paymentsheet.paymentdatacollection.FormArguments;
import forms.FormHelper;
import kotlinx.coroutines.flow.Flow;

public class FormViewModel {

    public final Context context;
    public final FormArguments formArguments;
    public final FormHelper formHelper;
    public final FormDataCollector collector;
    public final Flow<Boolean> enabledFlow;

    public FormViewModel(Context context, FormArguments formArguments, FormHelper formHelper, FormDataCollector collector, Flow<Boolean> enabledFlow) {
        this.context = context;
        this.formArguments = formArguments;
        this.formHelper = formHelper;
        this.collector = collector;
        this.enabledFlow = enabledFlow;
    }
}
