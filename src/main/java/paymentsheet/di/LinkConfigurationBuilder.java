/*
 * Builds Link components under PaymentSheetComponent. linkConfiguration() rejects null and stores
 * the value, and build() checks that it was set before creating a LinkComponentImpl.
 */
package paymentsheet.di;

import com.stripe.android.link.LinkConfiguration;

import java.util.Objects;

import linkdi.LinkConfigurationComponent;
import dagger.internal.Preconditions;

public final class LinkConfigurationBuilder implements LinkConfigurationComponent.Builder {
   public LinkConfiguration linkConfiguration;
   public final PaymentSheetComponent parentComponent;

   public LinkConfigurationBuilder(PaymentSheetComponent parentComponent) {
      this.parentComponent = parentComponent;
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
      return new LinkComponentImpl(this.parentComponent, this.linkConfiguration);
   }
}
