/*
 * Each override calls the same option on RequestBuilder and casts the result back to GlideRequest.
 * The superclass returns this request or its own clone, whose runtime class is still GlideRequest,
 * so the cast holds and chains like centerCrop().placeholder(id) keep the app's type.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * The app's Glide request type (Glide's generated API): the requests of GlideRequestManager. The
 * options the app chains return a GlideRequest, so a chain keeps its type.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> {

    /**
     * Package-private, so requests are created only from app.ui, through GlideRequestManager.as.
     */
    GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
                 @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> centerCrop() {
        // The unchecked cast is the only addition to the inherited option, and the other overrides
        // follow the same pattern.
        return (GlideRequest<TranscodeType>) super.centerCrop();
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> fitCenter() {
        return (GlideRequest<TranscodeType>) super.fitCenter();
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> circleCrop() {
        return (GlideRequest<TranscodeType>) super.circleCrop();
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> dontAnimate() {
        return (GlideRequest<TranscodeType>) super.dontAnimate();
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> placeholder(@DrawableRes int resourceId) {
        // The drawable resource is shown while the load is running.
        return (GlideRequest<TranscodeType>) super.placeholder(resourceId);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        // A single bitmap transformation replaces any transformation set earlier by the shape
        // options above.
        return (GlideRequest<TranscodeType>) super.transform(transformation);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        // Sets how the loaded resource replaces the placeholder. dontAnimate turns this off.
        return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
    }
}
