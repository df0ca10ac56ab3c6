/*
 * Supplies EventReporter.Mode.Custom, the counterpart of CompleteModeProvider's Complete.
 */
package paymentsheet.di;

import com.stripe.android.paymentsheet.analytics.EventReporter;

import dagger.internal.Factory;

import java.util.Objects;
import dagger.internal.Preconditions;

public final class ModeProvider implements Factory {
   public final ModeComponent parent;

   public ModeProvider(ModeComponent parent) {
      this.parent = parent;
   }

   @Override
   public EventReporter.Mode get() {
      // The parent is not otherwise used. A null parent makes get() throw NullPointerException
      // when called, not when this provider is constructed.
      Objects.requireNonNull(this.parent);
      EventReporter.Mode mode = EventReporter.Mode.Custom;
      Preconditions.checkNotNullFromProvides(mode);
      return mode;
   }
}
