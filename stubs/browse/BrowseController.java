// Stands in for an internal class of the PayPal Checkout SDK (not served), named as the code names it.
package browse;

public class BrowseController {

    public Host host;

    public static class Host {

        public StateHolder stateHolder;
    }

    public static class StateHolder {

        public void update(Object value) {
        }
    }
}
