// Stands in for the Facebook SDK's ImageResponse.
package com.facebook.internal;

public class ImageResponse {
}
