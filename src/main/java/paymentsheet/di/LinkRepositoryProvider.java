/*
 * Creates a new LinkRepositoryHolder for the payment sheet component on each get().
 * PaymentSheetComponent keeps one of these as its formFactory field.
 */
package paymentsheet.di;

import javax.inject.Provider;

public final class LinkRepositoryProvider implements Provider {
   public final PaymentSheetComponent parentComponent;

   public LinkRepositoryProvider(PaymentSheetComponent parentComponent) {
      this.parentComponent = parentComponent;
   }

   @Override
   public LinkRepositoryHolder get() {
      return new LinkRepositoryHolder(this.parentComponent.self);
   }
}
