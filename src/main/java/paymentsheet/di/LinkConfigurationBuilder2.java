/*
 * Counterpart of LinkConfigurationBuilder for ParentComponent. The configuration is stored after a
 * null check, and build() verifies that it is present before returning a new LinkComponentImpl2.
 */
package paymentsheet.di;

import com.stripe.android.link.LinkConfiguration;

import java.util.Objects;

import linkdi.LinkConfigurationComponent;
import dagger.internal.Preconditions;

public final class LinkConfigurationBuilder2 implements LinkConfigurationComponent.Builder {
   public LinkConfiguration linkConfiguration;
   public final ParentComponent parent;

   public LinkConfigurationBuilder2(ParentComponent parent) {
      this.parent = parent;
   }

   @Override
   public LinkConfigurationComponent.Builder linkConfiguration(LinkConfiguration linkConfiguration) {
      Objects.requireNonNull(linkConfiguration);
      this.linkConfiguration = linkConfiguration;
      return this;
   }

   @Override
   public LinkConfigurationComponent build() {
      Preconditions.checkBuilderRequirement(this.linkConfiguration, LinkConfiguration.class);
      return new LinkComponentImpl2(this.parent, this.linkConfiguration);
   }
}
