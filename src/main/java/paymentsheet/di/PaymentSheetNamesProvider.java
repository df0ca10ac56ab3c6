/*
 * Supplies an immutable one-element set holding "PaymentSheet", passed through the provides
 * non-null check. PaymentSheetComponent memoizes it and passes it to its Link repository, Link
 * state and account bindings.
 */
package paymentsheet.di;

import kotlin.collections.SetsKt;

import dagger.internal.Factory;

import java.util.Set;
import dagger.internal.Preconditions;

public final class PaymentSheetNamesProvider implements Factory {
   @Override
   public Set get() {
      Set names = SetsKt.setOf("PaymentSheet");
      Preconditions.checkNotNullFromProvides(names);
      return names;
   }

   public static final class Holder {
      public static final PaymentSheetNamesProvider INSTANCE = new PaymentSheetNamesProvider();
   }
}
