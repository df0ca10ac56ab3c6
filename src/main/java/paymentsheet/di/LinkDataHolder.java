// Stands in for an internal class of the Stripe Android SDK (not served), named as the code names it.
package paymentsheet.di;

public final class LinkDataHolder {

    public final PaymentSheetComponent parentComponent;

    public LinkDataHolder(PaymentSheetComponent parentComponent) {
        this.parentComponent = parentComponent;
    }
}
