/*
 * ComponentBuilder that needs no input. Every build() wraps the parent address component in a new
 * ComponentImpl.
 */
package paymentsheet.di;

public final class FormComponentBuilderImpl implements ComponentBuilder {
   public final AddressElementComponent parent;

   public FormComponentBuilderImpl(AddressElementComponent parent) {
      this.parent = parent;
   }

   @Override
   public ComponentImpl build() {
      return new ComponentImpl(this.parent);
   }
}
