/*
 * Holds the parent address component, the application and the args component that
 * ActivityComponentBuilder collects. Every field is final and is set once in the constructor.
 */
package paymentsheet.di;

import address.AddressComponents;

import android.app.Application;

public final class ActivityComponent {
   public final AddressElementComponent parent;
   public final AddressComponents.ArgsComponent argsComponent;
   public final Application application;

   public ActivityComponent(AddressElementComponent parent, Application application, AddressComponents.ArgsComponent argsComponent) {
      this.parent = parent;
      this.argsComponent = argsComponent;
      this.application = application;
   }
}
