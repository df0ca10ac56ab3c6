/*
 * Empty model type with no fields or methods, so it carries no data.
 */
package auth;

public class SubscriptionStatus {
}
