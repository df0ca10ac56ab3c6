/*
 * Gathers a stripe intent holder, initial field values, a client secret and a coroutine scope,
 * then creates a FormComponentImpl under the parent address component. Only scope() has a setter.
 * The other required fields are public and must be assigned directly before build().
 */
package paymentsheet.di;

import com.stripe.android.model.StripeIntent;
import com.stripe.android.uicore.elements.IdentifierSpec;

import coroutines.CoroutineScopeImpl;

import elements.StripeIntentHolder;

import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

import scoped.ScopedBuilder;
import dagger.internal.Preconditions;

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
    * All four of stripeIntent, initialValues, scope and clientSecret must be non-null, checked in
    * that order; the first null one raises IllegalStateException. The scope is checked but not
    * handed on, and intent and currentValues are not read here.
    */
   public FormComponentImpl build() {
      Preconditions.checkBuilderRequirement(this.stripeIntent, StripeIntentHolder.class);
      Preconditions.checkBuilderRequirement(this.initialValues, Map.class);
      Preconditions.checkBuilderRequirement(this.scope, CoroutineScope.class);
      Preconditions.checkBuilderRequirement(this.clientSecret, String.class);
      return new FormComponentImpl(this.parent, this.stripeIntent, this.initialValues, this.clientSecret);
   }
}
