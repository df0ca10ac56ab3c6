/*
 * Returns a new LinkConfigurationBuilder2 on each get(), so each caller configures its own Link
 * component under the parent's self.
 */
package paymentsheet.di;

import javax.inject.Provider;

import linkdi.LinkConfigurationComponent;

public final class LinkConfigProvider implements Provider {
   public final ParentComponent parent;

   public LinkConfigProvider(ParentComponent parent) {
      this.parent = parent;
   }

   @Override
   public LinkConfigurationComponent.Builder get() {
      return new LinkConfigurationBuilder2(this.parent.self);
   }
}
