// Stands in for an internal class of the Stripe Android SDK (not served), named as the code names it.
package linkapi;

public class LinkApiClient {

    public final LinkApiService service;

    public LinkApiClient(LinkApiService service) {
        this.service = service;
    }
}
