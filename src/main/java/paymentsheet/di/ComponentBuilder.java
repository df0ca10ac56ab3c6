/*
 * Contract for builders that yield a ComponentImpl; FormComponentBuilderImpl implements it.
 */
package paymentsheet.di;

import org.jetbrains.annotations.NotNull;

public interface ComponentBuilder {
   @NotNull
   ComponentImpl build();
}
