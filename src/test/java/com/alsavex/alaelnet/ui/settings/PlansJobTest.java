/*
 * Follows the path to the subscription plans from a free title's unlock dialog and checks that
 * neither payment way leaves the account subscribed. plans finds the plans list and forces a
 * measure and layout so its view holders exist. pickPlan clicks the first plan, picks a payment
 * way in the chooser by position and returns the started intent. The card way must end with a
 * decline toast and the PayPal way with the payment error dialog. Only a saved user whose
 * subscribed field is 1 shows the active status and the cancel button.
 */
package com.alsavex.alaelnet.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.moviedetails.MovieDetailsActivity;
import com.alsavex.alaelnet.ui.payment.Payment;
import com.alsavex.alaelnet.ui.payment.PaymentStripe;
import com.google.gson.JsonObject;
import com.paypal.checkout.PayPalCheckout;
import com.google.gson.JsonParser;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import testsupport.MoviePage;
import testsupport.TestBackend;

/** Go pro from a title's unlock dialog: the plans from the server, a plan paid with PayPal or a card ends unpaid; a paid account (test code) sees its subscription. */
@RunWith(RobolectricTestRunner.class)
public class PlansJobTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    private static RecyclerView plans(SettingsActivity settings) {
        RecyclerView list = settings.findViewById(R.id.plans_list);
        // measure(0, 0) passes unspecified specs; the fixed 1000 by 1000 layout then gives the
        // RecyclerView room to bind rows, which it does not do before layout.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return list;
    }

    private static Intent pickPlan(SettingsActivity settings, int way) {
        plans(settings).findViewHolderForAdapterPosition(0).itemView.performClick();
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        // way serves as both position and id: 1 opens the card screen and 0 the PayPal screen, as
        // the test below shows.
        choice.getListView().performItemClick(null, way, way);
        return shadowOf(settings).getNextStartedActivity();
    }

    @Test
    public void aPlanPickedFromGoProEndsUnpaidAndAPaidAccountSeesItsSubscription() throws Exception {
        // Both calls come before the details page opens, so it and the settings reached from it
        // see the signed-in account.
        TestBackend.startBehindLicenceCheck();
        TestBackend.signIn();
        MovieDetailsActivity details = MoviePage.open("1", "Quiet Harbor");
        details.binding.favoriteButton.performClick(); // the play button: a free title's unlock dialog
        ShadowDialog.getLatestDialog().findViewById(R.id.text_view_go_pro).performClick();
        Intent goPro = shadowOf(details).getNextStartedActivity();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, goPro).setup().get();
        // Plans come from the server, so the adapter is awaited before its count of two is
        // checked.
        TestBackend.await(() -> plans(settings).getAdapter() != null);
        assertEquals(2, plans(settings).getAdapter().getItemCount());
        assertEquals(settings.getString(R.string.subscription_none), ((TextView) settings.findViewById(R.id.subscription_status)).getText().toString());

        // Position 1 is the card way; its intent must carry the first plan's id and name for the
        // payment screen.
        Intent card = pickPlan(settings, 1);
        assertEquals(PaymentStripe.class.getName(), card.getComponent().getClassName());
        assertEquals("plan_monthly", card.getStringExtra("stripe_plan_id"));
        assertEquals("Monthly", card.getStringExtra("pack_name"));
        PaymentStripe stripe = Robolectric.buildActivity(PaymentStripe.class, card).setup().get();
        stripe.binding.cardInputWidget.c.setText("4242424242424242");
        stripe.binding.payButton.performClick();
        // The decline is shown as a toast and the pay button stays visible.
        assertEquals("The card was declined.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, stripe.binding.payButton.getVisibility());

        Intent paypal = pickPlan(settings, 0);
        Payment payment = Robolectric.buildActivity(Payment.class, paypal).setup().get();
        payment.binding.submitButton.performClick();
        // The plan's price reached PayPal, which approved no order.
        assertEquals("4.99", PayPalCheckout.orders.get(PayPalCheckout.orders.size() - 1).purchaseUnitList.get(0).amount.value);
        Dialog refused = ShadowDialog.getLatestDialog();
        assertEquals(payment.getString(R.string.payment_error), ((TextView) refused.findViewById(android.R.id.message)).getText().toString());
        // A fresh settings screen rereads the account, which is still unsubscribed after both
        // attempts.
        SettingsActivity unpaid = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(unpaid.getString(R.string.subscription_none), ((TextView) unpaid.findViewById(R.id.subscription_status)).getText().toString());

        // Test code only: the kept account marked paid, as a paid subscription would leave it.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        // The saved user is parsed as JSON, with "{}" when absent, so only the subscribed field
        // changes and the rest of the account stays as saved.
        JsonObject user = JsonParser.parseString(prefs.getString("user", "{}")).getAsJsonObject();
        user.addProperty("subscribed", 1);
        // commit writes synchronously, so the settings screen built next already reads the paid
        // account.
        prefs.edit().putString("user", user.toString()).commit();
        SettingsActivity paid = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(paid.getString(R.string.subscription_active), ((TextView) paid.findViewById(R.id.subscription_status)).getText().toString());
        assertEquals(View.VISIBLE, paid.findViewById(R.id.cancel_subscription).getVisibility());
    }
}
