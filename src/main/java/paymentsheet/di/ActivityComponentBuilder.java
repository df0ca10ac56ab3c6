/*
 * Collects the inputs for an ActivityComponent. create() stores a non-null application and returns
 * the same builder. build() checks that both the application and the args component are present,
 * then passes them with the parent to a new ActivityComponent.
 */
package paymentsheet.di;

import address.AddressComponents;

import android.app.Application;

import java.util.Objects;
import dagger.internal.Preconditions;

public final class ActivityComponentBuilder implements ActivityComponentFactory {
   public Application application;
   /**
    * No method in this class sets this field, so callers must assign it directly before build().
    * Otherwise build() throws IllegalStateException.
    */
   public AddressComponents.ArgsComponent argsComponent;
   public final AddressElementComponent parent;

   public ActivityComponentBuilder(AddressElementComponent parent) {
      this.parent = parent;
   }

   @Override
   public ActivityComponentBuilder create(Application application) {
      Objects.requireNonNull(application);
      this.application = application;
      return this;
   }

   public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(this.application, Application.class);
      Preconditions.checkBuilderRequirement(this.argsComponent, AddressComponents.ArgsComponent.class);
      return new ActivityComponent(this.parent, this.application, this.argsComponent);
   }
}
