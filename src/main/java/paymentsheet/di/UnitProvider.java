/*
 * Factory that always returns the shared EmptyFormHelper.Factory singleton. PaymentSheetComponent
 * memoizes it as resultProvider.
 */
package paymentsheet.di;

import formstate.EmptyFormHelper;

import dagger.internal.Factory;

public final class UnitProvider implements Factory {
   @Override
   public EmptyFormHelper.Factory get() {
      return EmptyFormHelper.Factory.INSTANCE;
   }

   public static final class Holder {
      public static final UnitProvider INSTANCE = new UnitProvider();
   }
}
