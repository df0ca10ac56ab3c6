/*
 * Factory that always returns Boolean.FALSE. Both top-level components memoize it as the flag
 * passed to NetworkInfoProvider.
 */
package paymentsheet.di;

import dagger.internal.Factory;

public final class FalseProvider implements Factory {
   @Override
   public Boolean get() {
      return Boolean.FALSE;
   }

   public static final class Holder {
      public static final FalseProvider INSTANCE = new FalseProvider();
   }
}
