// Stands in for the Stripe Android SDK's card brand enum (not served), under the name the code uses.
package cards;

public enum BrandType {
    Unknown;

    public boolean isMaxCvc(String cvc) {
        return false;
    }
}
