// Stands in for an internal class of the Stripe Android SDK (not served), named as the code names it.
package formstate;

public class EmptyFormHelper {

    public static final class Factory implements FormStateHelper.Factory {

        public static final Factory INSTANCE = new Factory();
    }
}
