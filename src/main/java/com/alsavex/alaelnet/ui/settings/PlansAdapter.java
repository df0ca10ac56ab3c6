/*
 * Binds each Plan to an item_plan card, looking up the name, price and description views inside
 * the card, and makes the whole card open a payment choice. The dialog's index picks the screen: 0
 * starts Payment and any other index starts PaymentStripe. The adapter keeps the list it was
 * given, and a null list shows no rows.
 */
package com.alsavex.alaelnet.ui.settings;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.model.plans.Plan;
import com.alsavex.alaelnet.ui.payment.Payment;
import com.alsavex.alaelnet.ui.payment.PaymentStripe;

import java.util.List;

import app.binding.layouts.PlanItemBinding;

/**
 * The server's subscription plans as cards (item_plan); picking one asks how to pay: PayPal opens
 * Payment, a card opens PaymentStripe, each with the plan in the extras it reads.
 */
public class PlansAdapter extends RecyclerView.Adapter<PlansAdapter.PlanHolder> {

    /**
     * The activity supplies the strings, hosts the dialog and starts the payment screens.
     */
    public final Activity activity;
    public final List<Plan> plans;

    public PlansAdapter(Activity activity, List<Plan> plans) {
        this.activity = activity;
        this.plans = plans;
    }

    @NonNull
    @Override
    public PlanHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PlanItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_plan, parent, false);
        return new PlanHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PlanHolder holder, int position) {
        // The price and currency are joined by a space, so price 5 with currency "EUR" shows "5
        // EUR".
        Plan plan = plans.get(position);
        ((TextView) holder.binding.cardView.findViewById(R.id.planName)).setText(plan.name);
        ((TextView) holder.binding.cardView.findViewById(R.id.plan_price)).setText(plan.price + " " + plan.currency);
        ((TextView) holder.binding.cardView.findViewById(R.id.plan_description)).setText(plan.description);
        // The listener is reset on every bind, so a recycled card always opens the plan it
        // currently shows.
        holder.binding.cardView.setOnClickListener(v -> choosePayment(plan));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return plans == null ? 0 : plans.size();
    }

    void choosePayment(Plan plan) {
        // The array order fixes the dialog indexes: 0 is PayPal and 1 is card.
        String[] ways = {activity.getString(R.string.pay_with_paypal), activity.getString(R.string.pay_with_card)};
        new AlertDialog.Builder(activity).setTitle(plan.name).setItems(ways, (dialog, which) -> {
            if (which == 0) {
                // The id is passed as a String under "pack_id", so the receiver must read it as a
                // string.
                activity.startActivity(new Intent(activity, Payment.class)
                        .putExtra("pack_id", String.valueOf(plan.id))
                        .putExtra("price", plan.price)
                        .putExtra("currency", plan.currency)
                        .putExtra("pack_name", plan.name)
                        .putExtra("pack_duration", plan.packDuration));
            } else {
                // The card path sends the Stripe plan id and the price under Stripe keys and
                // passes no currency.
                activity.startActivity(new Intent(activity, PaymentStripe.class)
                        .putExtra("stripe_plan_id", plan.stripePlanId)
                        .putExtra("stripe_plan_price", plan.price)
                        .putExtra("pack_name", plan.name)
                        .putExtra("pack_duration", plan.packDuration));
            }
        }).show();
    }

    public static class PlanHolder extends RecyclerView.ViewHolder {
        public final PlanItemBinding binding;

        PlanHolder(PlanItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
