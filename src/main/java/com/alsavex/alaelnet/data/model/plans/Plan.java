package com.alsavex.alaelnet.data.model.plans;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one subscription plan (plans/plans): its name, price and length, and the
 * Stripe plan a card payment subscribes to.
 */
public class Plan {
    @SerializedName("id") public int id;
    @SerializedName("name") public String name;
    @SerializedName("description") public String description;
    @SerializedName("price") public String price;
    @SerializedName("currency") public String currency;
    @SerializedName("pack_duration") public String packDuration;
    @SerializedName("stripe_plan_id") public String stripePlanId;
}
