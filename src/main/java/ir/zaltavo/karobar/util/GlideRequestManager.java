/*
 * Subclasses Glide's RequestManager so request chains started from it are typed as
 * GlideTypedRequest and its default options as GlideRequestOptions. as builds a GlideTypedRequest
 * directly. asBitmap, asGif, asDrawable and the load overloads call the superclass and cast its
 * result. Those casts hold only if the superclass creates its builders through the overridden as
 * method; otherwise they throw ClassCastException at the call.
 */
package ir.zaltavo.karobar.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * Re-declares {@link RequestManager} methods such that they return
 * {@link GlideTypedRequest} requests.
 */
public class GlideRequestManager extends RequestManager {
    public GlideRequestManager(Glide glide, Lifecycle
            lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    protected void setRequestOptions(RequestOptions defaultOptions) {
        // Force options into the correct type.
        if (!(defaultOptions instanceof GlideRequestOptions)) {
            defaultOptions = new GlideRequestOptions().apply(defaultOptions);
        }
        super.setRequestOptions(defaultOptions);
    }


    @SuppressWarnings("unused")
    @Override
    public <ResourceType> GlideTypedRequest<ResourceType> as(
            Class<ResourceType> resourceClass) {
        // glide and context are protected fields inherited from RequestManager.
        return new GlideTypedRequest<>(glide, this, resourceClass, context);
    }

    @SuppressWarnings("unused")
    @Override
    public GlideTypedRequest<Bitmap> asBitmap() {
        return (GlideTypedRequest<Bitmap>) super.asBitmap();
    }

    @SuppressWarnings("unused")
    @Override
    public GlideTypedRequest<GifDrawable> asGif() {
        return (GlideTypedRequest<GifDrawable>) super.asGif();
    }

    @SuppressWarnings("unused")
    @Override
    public GlideTypedRequest<Drawable> asDrawable() {
        return (GlideTypedRequest<Drawable>) super.asDrawable();
    }

  @SuppressWarnings("unused")
  @Override
  public GlideTypedRequest<Drawable> load(String string) {
    return (GlideTypedRequest<Drawable>) super.load(string);
  }

    @SuppressWarnings("unused")
    @Override
    public GlideTypedRequest<Drawable> load(Uri uri) {
        return (GlideTypedRequest<Drawable>) super.load(uri);
    }


    @SuppressWarnings("unused")
    @Override
    public GlideTypedRequest<Drawable> load(Bitmap bitmap) {
        return (GlideTypedRequest<Drawable>) super.load(bitmap);
    }


}
