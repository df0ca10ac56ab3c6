/*
 * Always supplies EventReporter.Mode.Complete, passed through Dagger's non-null provides check.
 * PaymentSheetComponent memoizes it as its event mode, whereas ModeProvider yields Custom instead.
 */
package paymentsheet.di;

import com.stripe.android.paymentsheet.analytics.EventReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompleteModeProvider implements Factory {
   @Override
   public EventReporter.Mode get() {
      EventReporter.Mode mode = EventReporter.Mode.Complete;
      Preconditions.checkNotNullFromProvides(mode);
      return mode;
   }

   public static final class Holder {
      public static final CompleteModeProvider INSTANCE = new CompleteModeProvider();
   }
}
