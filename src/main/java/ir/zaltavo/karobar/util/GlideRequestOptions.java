/*
 * Subclasses RequestOptions so every builder method returns GlideRequestOptions, letting chained
 * calls keep the subtype. Each override delegates to RequestOptions and casts its result. The cast
 * holds as long as the superclass returns either this object or a copy made by clone, because
 * Object.clone keeps the runtime class. GlideRequestManager converts any plain default options
 * into this type through apply.
 */
package ir.zaltavo.karobar.util;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

public final class GlideRequestOptions extends RequestOptions implements Cloneable {

    /**
     * Copies through super.clone; the copy keeps this runtime class, which is why the cast
     * succeeds. clone below delegates here, so both names return the same kind of copy.
     */
    public final GlideRequestOptions a() {
        return (GlideRequestOptions) super.clone();
    }

    @Override
    public final GlideRequestOptions optionalCenterCrop() {
        return (GlideRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public final GlideRequestOptions centerCrop() {
        return (GlideRequestOptions) super.centerCrop();
    }

    @Override
    public final GlideRequestOptions fitCenter() {
        return (GlideRequestOptions) super.fitCenter();
    }

    @Override
    public final GlideRequestOptions centerInside() {
        return (GlideRequestOptions) super.centerInside();
    }

    @Override
    public final GlideRequestOptions circleCrop() {
        return (GlideRequestOptions) super.circleCrop();
    }

    @Override
    public final GlideRequestOptions dontTransform() {
        return (GlideRequestOptions) super.dontTransform();
    }

    @Override
    public final GlideRequestOptions dontAnimate() {
        return (GlideRequestOptions) super.dontAnimate();
    }

    /**
     * Scales the load size against the target, e.g. 0.5 on a 200 by 200 view decodes about 100 by
     * 100.
     */
    @Override
    public final GlideRequestOptions sizeMultiplier(float multiplier) {
        return (GlideRequestOptions) super.sizeMultiplier(multiplier);
    }

    /**
     * Fixes the decoded size in pixels instead of taking it from the target view.
     */
    @Override
    public final GlideRequestOptions override(int width, int height) {
        return (GlideRequestOptions) super.override(width, height);
    }

    @Override
    public final GlideRequestOptions placeholder(Drawable drawable) {
        return (GlideRequestOptions) super.placeholder(drawable);
    }

    /**
     * Merges the settings of the given options into this one. setRequestOptions in
     * GlideRequestManager relies on this to turn plain options into this subtype.
     */
    @Override
    public final GlideRequestOptions apply(RequestOptions options) {
        return (GlideRequestOptions) super.apply(options);
    }

    @Override
    public final GlideRequestOptions priority(Priority priority) {
        return (GlideRequestOptions) super.priority(priority);
    }

    @Override
    public final GlideRequestOptions downsample(DownsampleStrategy strategy) {
        return (GlideRequestOptions) super.downsample(strategy);
    }

    /**
     * Stores a typed value for an option key, e.g. a decoder setting that has no dedicated builder
     * method.
     */
    @Override
    public final <T> GlideRequestOptions set(Option<T> option, T value) {
        return (GlideRequestOptions) super.set(option, value);
    }

    @Override
    public final GlideRequestOptions transform(Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.transform(transformation);
    }

    @Override
    public final GlideRequestOptions placeholder(int value) {
        return (GlideRequestOptions) super.placeholder(value);
    }

    @Override
    public final GlideRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public final GlideRequestOptions signature(Key key) {
        return (GlideRequestOptions) super.signature(key);
    }

    @Override
    public final GlideRequestOptions decode(Class<?> resourceClass) {
        return (GlideRequestOptions) super.decode(resourceClass);
    }

    /**
     * true makes the request bypass the in-memory cache.
     */
    @Override
    public final GlideRequestOptions skipMemoryCache(boolean flag) {
        return (GlideRequestOptions) super.skipMemoryCache(flag);
    }

    @Override
    public GlideRequestOptions clone() {
        return a();
    }

    @Override
    public final GlideRequestOptions error(int value) {
        return (GlideRequestOptions) super.error(value);
    }

    /**
     * true makes the request use only cached data and never fetch the source.
     */
    @Override
    public final GlideRequestOptions onlyRetrieveFromCache(boolean flag) {
        return (GlideRequestOptions) super.onlyRetrieveFromCache(flag);
    }
}
