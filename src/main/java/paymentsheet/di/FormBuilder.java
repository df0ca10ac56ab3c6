package paymentsheet.di;

import com.stripe.android.model.StripeIntent;
import com.stripe.android.uicore.elements.IdentifierSpec;

import coroutines.CoroutineScopeImpl;

import elements.StripeIntentHolder;

import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

import scoped.ScopedBuilder;

/**
 * Builder for FormComponentImpl. Its fields are public and may be set directly.
 */
public final class FormBuilder implements ScopedBuilder {
   public StripeIntentHolder stripeIntent;
   public StripeIntent intent;
   public Map<IdentifierSpec, String> currentValues;
   public Map<IdentifierSpec, String> initialValues;
   public String clientSecret;
   public CoroutineScope scope;
   public final AddressElementComponent parent;

   public FormBuilder(AddressElementComponent parent) {
      this.parent = parent;
   }

   @Override
   public FormBuilder scope(CoroutineScopeImpl scope) {
      this.scope = scope;
      return this;
   }

   /**
    * Only stripeIntent, initialValues and clientSecret reach the component. The map is passed by
    * reference, not copied.
    */
   public FormComponentImpl build() {
      com.vungle.warren.utility.z_2.a(StripeIntentHolder.class, this.stripeIntent);
      com.vungle.warren.utility.z_2.a(Map.class, this.initialValues);
      com.vungle.warren.utility.z_2.a(CoroutineScope.class, this.scope);
      com.vungle.warren.utility.z_2.a(String.class, this.clientSecret);
      return new FormComponentImpl(this.parent, this.stripeIntent, this.initialValues, this.clientSecret);
   }
}
