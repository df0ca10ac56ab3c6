/*
 * Factory that returns a fixed static value from the bacs data collection package.
 * PaymentSheetComponent memoizes it as its bacsProvider.
 */
package paymentsheet.di;

import dagger.internal.Factory;

public final class BacsFormProvider implements Factory {
   @Override
   public Object get() {
      return com.stripe.android.paymentsheet.paymentdatacollection.bacs.r_2.a;
   }

   public static final class Holder {
      public static final BacsFormProvider INSTANCE = new BacsFormProvider();
   }
}
