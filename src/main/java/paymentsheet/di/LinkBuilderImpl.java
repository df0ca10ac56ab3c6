/*
 * LinkComponentCreator builder that takes no inputs. Each build() returns a new
 * LinkComponentCreatorImpl bound to the parent component.
 */
package paymentsheet.di;

import linkcreator.LinkComponentCreatorImpl;

import linkdi.LinkComponentCreator;

public final class LinkBuilderImpl implements LinkComponentCreator.Builder {
   public final ParentComponent parent;

   public LinkBuilderImpl(ParentComponent parent) {
      this.parent = parent;
   }

   @Override
   public LinkComponentCreator build() {
      return new LinkComponentCreatorImpl(this.parent);
   }
}
