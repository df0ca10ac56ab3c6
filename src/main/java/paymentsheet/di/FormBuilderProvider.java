/*
 * Creates a fresh FormComponentBuilder on each get(). It binds the builder to the parent's self
 * component, read at call time.
 */
package paymentsheet.di;

import javax.inject.Provider;

public final class FormBuilderProvider implements Provider {
   public final ParentComponent parent;

   public FormBuilderProvider(ParentComponent parent) {
      this.parent = parent;
   }

   @Override
   public FormComponent.Builder get() {
      return new FormComponentBuilder(this.parent.self);
   }
}
