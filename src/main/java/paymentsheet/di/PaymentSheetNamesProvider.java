package paymentsheet.di;

import collections.Sets;

import inject.Factory;

import java.util.Set;

/**
 * Supplies the set of names consumed as supportedFormatsProvider.
 */
public final class PaymentSheetNamesProvider implements Factory {
   @Override
   public Set get() {
      // A set with one element, "PaymentSheet", created on each call.
      Set names = Sets.setOf("PaymentSheet");
      com.vungle.warren.utility.z_2.d(names);
      return names;
   }

   public static final class Holder {
      public static final PaymentSheetNamesProvider INSTANCE = new PaymentSheetNamesProvider();
   }
}
