// Stands in for the Facebook SDK's DaemonRequest callback type.
package com.facebook.gamingservices.cloudgaming;

import com.facebook.GraphResponse;

public class DaemonRequest {
    public interface Callback {
        void onCompleted(GraphResponse response);
    }
}
