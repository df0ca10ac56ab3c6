// Stands in for Fast Android Networking's AndroidNetworking entry point (not served): starts a GET or a POST.
package network;

import request.NetRequest;

public class HttpRequest {
    public static NetRequest.GetBuilder get(String url) {
        return new NetRequest.GetBuilder(url);
    }

    public static NetRequest.PostBuilder post(String url) {
        return new NetRequest.PostBuilder(url);
    }
}
