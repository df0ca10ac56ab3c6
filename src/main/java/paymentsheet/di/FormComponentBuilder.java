/*
 * Fluent builder for FormComponent. formArguments() and enabledFlow() each reject null with
 * NullPointerException at once and return this builder. Calling either setter twice keeps the last
 * value. build() then combines both with the parent into a FormComponentImpl2.
 */
package paymentsheet.di;

import com.stripe.android.paymentsheet.paymentdatacollection.FormArguments;

import java.util.Objects;

import kotlinx.coroutines.flow.Flow;
import dagger.internal.Preconditions;

public final class FormComponentBuilder implements FormComponent.Builder {
   public FormArguments formArguments;
   public Flow<Boolean> enabledFlow;
   public final ParentComponent parent;

   public FormComponentBuilder(ParentComponent parent) {
      this.parent = parent;
   }

   @Override
   public FormComponent.Builder formArguments(FormArguments formArguments) {
      Objects.requireNonNull(formArguments);
      this.formArguments = formArguments;
      return this;
   }

   @Override
   public FormComponent.Builder enabledFlow(Flow<Boolean> enabledFlow) {
      Objects.requireNonNull(enabledFlow);
      this.enabledFlow = enabledFlow;
      return this;
   }

   /**
    * Throws IllegalStateException naming the missing type if a setter was skipped, checking
    * formArguments before enabledFlow. Each successful call yields a separate component.
    */
   @Override
   public FormComponent build() {
      Preconditions.checkBuilderRequirement(this.formArguments, FormArguments.class);
      Preconditions.checkBuilderRequirement(this.enabledFlow, Flow.class);
      return new FormComponentImpl2(this.parent, this.formArguments, this.enabledFlow);
   }
}
