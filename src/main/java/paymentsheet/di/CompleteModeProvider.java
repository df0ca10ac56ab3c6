package paymentsheet.di;

import com.stripe.android.paymentsheet.analytics.EventReporter;

import inject.Factory;

/**
 * Always returns EventReporter.Mode.Complete. PaymentSheetComponent uses this value as its
 * reporting mode.
 */
public final class CompleteModeProvider implements Factory {
   @Override
   public EventReporter.Mode get() {
      EventReporter.Mode mode = EventReporter.Mode.Complete;
      com.vungle.warren.utility.z_2.d(mode);
      return mode;
   }

   public static final class Holder {
      public static final CompleteModeProvider INSTANCE = new CompleteModeProvider();
   }
}
