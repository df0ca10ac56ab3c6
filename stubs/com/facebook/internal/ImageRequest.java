// Stands in for the Facebook SDK's ImageRequest callback type.
package com.facebook.internal;

public class ImageRequest {
    public interface Callback {
        void onCompleted(ImageResponse response);
    }
}
