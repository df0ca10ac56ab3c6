/*
 * Minimal component that only keeps a reference to its parent AddressElementComponent.
 */
package paymentsheet.di;

public final class ComponentImpl {
   public final AddressElementComponent parent;

   public ComponentImpl(AddressElementComponent parent) {
      this.parent = parent;
   }
}
