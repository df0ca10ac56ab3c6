/*
 * Hands out a new LinkBuilderImpl on each get(), built from the parent's self reference at call
 * time.
 */
package paymentsheet.di;

import javax.inject.Provider;

import linkdi.LinkComponentCreator;

public final class LinkBuilderProvider implements Provider {
   public final ParentComponent parent;

   public LinkBuilderProvider(ParentComponent parent) {
      this.parent = parent;
   }

   @Override
   public LinkComponentCreator.Builder get() {
      return new LinkBuilderImpl(this.parent.self);
   }
}
