/*
 * Click listener whose kind chooses among three actions: kind 0 resubscribes a settings observer
 * for a HomeFragment2, kind 1 forwards the target and view to a library static helper, and any
 * other kind dismisses the target as a Dialog. Only kind 0 uses the stored observer.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

public final class ContextClickListener implements View.OnClickListener {

    public final int kind;
    /**
     * Typed as a context-menu listener, but each branch casts it to the concrete type that its
     * kind expects.
     */
    public final View.OnCreateContextMenuListener target;
    /**
     * Observer registered by the most recent kind-0 click; it stays null until the first such
     * click.
     */
    private SettingsObserver settingsObserver;

    public ContextClickListener(View.OnCreateContextMenuListener target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                {
                    HomeFragment2 f = (HomeFragment2) target;
                    // Each click replaces this listener's previous observer, bound to the view lifecycle.
                    // LiveData hands it the current value at once if one is set.
                    if (settingsObserver != null) {
                        f.settingsViewModel.settingsLiveData.removeObserver(settingsObserver);
                    }
                    settingsObserver = new SettingsObserver(f, 0);
                    f.settingsViewModel.settingsLiveData.observe(f.getViewLifecycleOwner(), settingsObserver);
                    return;
                }
            case 1:
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.a((com.applovin.impl.mediation.debugger.ui.testmode.a_2) target, v);
                return;
            // Any kind other than 0 and 1, for example 2, lands here and requires a Dialog target.
            default:
                ((Dialog) target).dismiss();
                return;
        }
    }
}
