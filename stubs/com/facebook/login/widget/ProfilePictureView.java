// Stands in for the Facebook SDK's ProfilePictureView; the code calls only its internal a(...).
package com.facebook.login.widget;

import com.facebook.internal.ImageResponse;

public class ProfilePictureView {
    public static void a(ProfilePictureView view, ImageResponse response) {
    }
}
