package app.ui;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * The app's Glide request manager (Glide's generated API): Glide.with returns one, and each
 * request it starts is a GlideRequest.
 */
public class GlideRequestManager extends RequestManager {

    public GlideRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                               @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @Override
    public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        return new GlideRequest<>(glide, this, resourceClass, context);
    }
}
