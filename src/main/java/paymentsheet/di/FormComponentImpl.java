/*
 * Immutable result of FormBuilder.build(), holding the parent, the stripe intent holder, the
 * initial values and the client secret.
 */
package paymentsheet.di;

import com.stripe.android.model.StripeIntent;
import com.stripe.android.uicore.elements.IdentifierSpec;

import elements.StripeIntentHolder;

import java.util.Map;

public final class FormComponentImpl {
   public final AddressElementComponent parent;
   public final StripeIntent intent;
   public final Map<IdentifierSpec, String> currentValues;
   public final StripeIntentHolder stripeIntent;
   public final Map<IdentifierSpec, String> initialValues;
   public final String clientSecret;

   public FormComponentImpl(AddressElementComponent parent, StripeIntentHolder stripeIntent, Map<IdentifierSpec, String> initialValues, String clientSecret) {
      this.parent = parent;
      this.stripeIntent = stripeIntent;
      this.clientSecret = clientSecret;
      // The constructor takes no values for intent and currentValues, so both are always null on
      // this class, and readers must allow for null.
      this.intent = null;
      this.currentValues = null;
      this.initialValues = initialValues;
   }
}
