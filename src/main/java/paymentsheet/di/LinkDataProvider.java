/*
 * Returns a new LinkDataHolder bound to the payment sheet component's self on every get(). The
 * result is typed as Object.
 */
package paymentsheet.di;

import javax.inject.Provider;

public final class LinkDataProvider implements Provider {
   public final PaymentSheetComponent parentComponent;

   public LinkDataProvider(PaymentSheetComponent parentComponent) {
      this.parentComponent = parentComponent;
   }

   @Override
   public Object get() {
      return new LinkDataHolder(this.parentComponent.self);
   }
}
