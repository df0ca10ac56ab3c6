/*
 * Handles a view click with one of seven actions, chosen by the kind given at construction, and
 * casts the stored target to the type that kind expects. Kind 0 builds a full-screen dialog
 * anchored at the bottom that lists the fragment's notifications, and wires a clear-all button,
 * the adapter's notification callback and a close button. The other kinds dismiss a dialog, show a
 * tooltip popup, forward the click to another button, restart at the splash screen, or clear a
 * browser URL bar. A target whose type does not match its kind fails with ClassCastException on
 * click.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.downloadmanager.ui.browser.BrowserActivity;
import com.alsavex.alaelnet.ui.payment.Payment;
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer;
import com.alsavex.alaelnet.ui.splash.SplashActivity;
import com.alsavex.alaelnet.ui.streaming.StreamingetailsActivity;
import com.applovin.impl.ix_2;
import com.facebook.login.widget.ToolTipPopup;

public final class ActionClickListener4 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values 0 to 5 have their own case, and any other value falls
     * to the browser URL-bar reset.
     */
    public final int kind;

    public final Object target;

    public ActionClickListener4(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                HomeFragment2 fragment = (HomeFragment2) obj;
                // An empty adapter shows a toast and returns before any dialog is created.
                if (fragment.notificationsAdapter.getItemCount() == 0) {
                    Toast.makeText(fragment.requireActivity(), R.string.there_is_no_notifications_to_show, Toast.LENGTH_SHORT).show();
                    return;
                }
                Dialog dialog = new Dialog(fragment.requireActivity());
                WindowManager.LayoutParams lp = ix_2.b(app.dialogs.DialogFactory.prepare(dialog, 1, R.layout.dialog_movies_by_genres,
                        false), 0);
                app.util.DialogUtils.copyAttributes(dialog, lp);
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the window and
                // is anchored at the bottom.
                lp.gravity = 80;
                lp.width = -1;
                lp.height = -1;
                RecyclerView notificationsList = dialog.findViewById(R.id.rv_movies_genres);
                TextView title = dialog.findViewById(R.id.movietitle);
                LinearLayout clearAllBtn = dialog.findViewById(R.id.btn_clearAll);
                clearAllBtn.setVisibility(View.VISIBLE);
                title.setText(R.string.notifications);
                notificationsList.setLayoutManager(new LinearLayoutManager(fragment.requireActivity()));
                notificationsList.setAdapter(fragment.notificationsAdapter);
                clearAllBtn.setOnClickListener(new app.ui.handlers.ActionClickListener(1, fragment, dialog));
                // Installs the handler for a tapped notification on the shared adapter, replacing
                // any listener set there before.
                fragment.notificationsAdapter.notificationListener = new CallbackWrapper(fragment, 0);
                dialog.show();
                // The layout params are applied after show(), and from then on the window uses the
                // bottom, full-size layout set above.
                dialog.getWindow().setAttributes(lp);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogClickListener(dialog, 1));
                break;
            case 1:
                ((Dialog) obj).dismiss();
                break;
            case 2:
                ToolTipPopup.a((ToolTipPopup) obj, view);
                break;
            case 3:
                ((app.ui.browse.GenresListFragment) obj).binding.button.performClick();
                break;
            case 4:
                Payment payment = (Payment) obj;
                // Finishing the payment activity after starting the splash screen keeps Back from
                // returning to it.
                payment.startActivity(new Intent(payment, SplashActivity.class));
                payment.finish();
                break;
            case 5:
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) obj;
                easyPlexMainPlayer.binding.actionButton.performClick();
                break;
            default:
                ((BrowserActivity) obj).binding.urlBar.setUrl("");
                break;
        }
    }
}
