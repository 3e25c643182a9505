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

/**
 * Re-declares RequestOptions methods so that chained calls keep the GlideRequestOptions type.
 */
public final class GlideRequestOptions extends RequestOptions implements Cloneable {

    /**
     * Each override only narrows the return type; the behaviour is the parent's.
     */
    @Override
    public final GlideRequestOptions a() {
        // The cast is valid because the parent returns this same object or a copy of its own
        // runtime class.
        return (GlideRequestOptions) super.a();
    }

    @Override
    public final GlideRequestOptions d() {
        return (GlideRequestOptions) super.d();
    }

    @Override
    public final GlideRequestOptions e() {
        return (GlideRequestOptions) super.e();
    }

    @Override
    public final GlideRequestOptions f() {
        return (GlideRequestOptions) super.f();
    }

    @Override
    public final GlideRequestOptions g() {
        return (GlideRequestOptions) super.g();
    }

    @Override
    public final GlideRequestOptions h() {
        return (GlideRequestOptions) super.h();
    }

    @Override
    public final GlideRequestOptions i() {
        return (GlideRequestOptions) super.i();
    }

    @Override
    public final GlideRequestOptions j() {
        return (GlideRequestOptions) super.j();
    }

    @Override
    public final GlideRequestOptions sizeMultiplier(float multiplier) {
        return (GlideRequestOptions) super.sizeMultiplier(multiplier);
    }

    @Override
    public final GlideRequestOptions override(int width, int height) {
        return (GlideRequestOptions) super.override(width, height);
    }

    @Override
    public final GlideRequestOptions a(Drawable drawable) {
        return (GlideRequestOptions) super.a(drawable);
    }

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

    @Override
    public final <T> GlideRequestOptions set(Option<T> option, T value) {
        return (GlideRequestOptions) super.set(option, value);
    }

    @Override
    public final GlideRequestOptions a(Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.a(transformation);
    }

    @Override
    public final GlideRequestOptions a(int value) {
        return (GlideRequestOptions) super.a(value);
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

    @Override
    public final GlideRequestOptions a(boolean flag) {
        return (GlideRequestOptions) super.a(flag);
    }

    /**
     * Java cloning goes through a(), which by the cast must yield a GlideRequestOptions.
     */
    @Override
    public Object clone() {
        return a();
    }

    @Override
    public final GlideRequestOptions b(int value) {
        return (GlideRequestOptions) super.b(value);
    }

    @Override
    public final GlideRequestOptions b(boolean flag) {
        return (GlideRequestOptions) super.b(flag);
    }
}
