/*
 * Entry point that starts an ActivityComponentBuilder from an application.
 */
package paymentsheet.di;

import android.app.Application;

import org.jetbrains.annotations.NotNull;

public interface ActivityComponentFactory {
   @NotNull
   ActivityComponentBuilder create(@NotNull Application application);
}
