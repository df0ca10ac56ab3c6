/*
 * Contract for a form component. Its builder requires form arguments and an enabled-state flow,
 * and the built component hands out FormViewModel instances. FormComponentBuilder and
 * FormComponentImpl2 implement these two interfaces.
 */
package paymentsheet.di;

import com.stripe.android.paymentsheet.paymentdatacollection.FormArguments;

import formui.FormViewModel;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface FormComponent {
   @NotNull
   FormViewModel getFormViewModel();

   public interface Builder {
      @NotNull
      Builder formArguments(@NotNull FormArguments formArguments);

      @NotNull
      Builder enabledFlow(@NotNull Flow<Boolean> enabledFlow);

      @NotNull
      FormComponent build();
   }
}
