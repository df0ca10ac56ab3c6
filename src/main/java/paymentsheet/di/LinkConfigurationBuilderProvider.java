/*
 * Supplies a fresh LinkConfigurationBuilder per get() and reads the parent's self only at that
 * moment. This lets PaymentSheetComponent hand out this provider while its own constructor is
 * still running.
 */
package paymentsheet.di;

import javax.inject.Provider;

import linkdi.LinkConfigurationComponent;

public final class LinkConfigurationBuilderProvider implements Provider {
   public final PaymentSheetComponent parentComponent;

   public LinkConfigurationBuilderProvider(PaymentSheetComponent parentComponent) {
      this.parentComponent = parentComponent;
   }

   @Override
   public LinkConfigurationComponent.Builder get() {
      return new LinkConfigurationBuilder(this.parentComponent.self);
   }
}
