/*
 * Form component produced by FormComponentBuilder. It keeps the form arguments and enabled flow,
 * and joins them with services from the parent to produce view models.
 */
package paymentsheet.di;

import collector.FormDataCollector;

import com.stripe.android.paymentsheet.paymentdatacollection.FormArguments;

import formui.FormViewModel;

import kotlinx.coroutines.flow.Flow;

public final class FormComponentImpl2 implements FormComponent {
   public final ParentComponent parent;
   public final FormArguments formArguments;
   public final Flow<Boolean> enabledFlow;

   public FormComponentImpl2(ParentComponent parent, FormArguments formArguments, Flow<Boolean> enabledFlow) {
      this.parent = parent;
      this.formArguments = formArguments;
      this.enabledFlow = enabledFlow;
   }

   @Override
   public FormViewModel getFormViewModel() {
      return new FormViewModel(this.parent.context, this.formArguments, this.parent.formHelperProvider.get(), new FormDataCollector(this.parent.resultProvider.get(), this.parent.coroutineContextProvider.get()), this.enabledFlow);
   }
}
