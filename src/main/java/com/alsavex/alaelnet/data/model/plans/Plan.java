package com.alsavex.alaelnet.data.model.plans;

/**
 * Gson model of one subscription plan.
 */
public class Plan {
}
