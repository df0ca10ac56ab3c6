/*
 * A second factory that returns Boolean.FALSE. PaymentSheetComponent memoizes it as
 * debugFlagProvider2, apart from FalseProvider's flag.
 */
package paymentsheet.di;

import dagger.internal.Factory;

public final class FalseProvider2 implements Factory {
   @Override
   public Boolean get() {
      return Boolean.FALSE;
   }

   public static final class Holder {
      public static final FalseProvider2 INSTANCE = new FalseProvider2();
   }
}
