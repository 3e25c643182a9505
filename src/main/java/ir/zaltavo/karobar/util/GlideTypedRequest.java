/*
 * Subclasses Glide's RequestBuilder so load, apply, transition and clone return GlideTypedRequest
 * and chains keep this type. Each override calls the superclass and casts its result. The cast
 * holds as long as the superclass returns this builder or a clone of it. GlideRequestManager.as
 * creates instances.
 */
package ir.zaltavo.karobar.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.RequestOptions;

public class GlideTypedRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Package-private, so outside this package new instances come from GlideRequestManager.as.
     */
    GlideTypedRequest(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass,
                      Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public GlideTypedRequest<TranscodeType> load(Bitmap bitmap) {
        return (GlideTypedRequest<TranscodeType>) super.load(bitmap);
    }

    @Override
    public GlideTypedRequest<TranscodeType> load(Uri uri) {
        return (GlideTypedRequest<TranscodeType>) super.load(uri);
    }

    @Override
    public GlideTypedRequest<TranscodeType> apply(RequestOptions options) {
        return (GlideTypedRequest<TranscodeType>) super.apply(options);
    }

    @Override
    public GlideTypedRequest<TranscodeType> transition(
            TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (GlideTypedRequest<TranscodeType>) super.transition(transitionOptions);
    }

    @Override
    public GlideTypedRequest<TranscodeType> load(Object model) {
        return (GlideTypedRequest<TranscodeType>) super.load(model);
    }

    @Override
    public GlideTypedRequest<TranscodeType> load(String string) {
        return (GlideTypedRequest<TranscodeType>) super.load(string);
    }

    /**
     * Copies through super.clone, which keeps the runtime class; clone below delegates here.
     */
    public GlideTypedRequest<TranscodeType> b() {
        return (GlideTypedRequest<TranscodeType>) super.clone();
    }

    @Override
    public GlideTypedRequest<TranscodeType> clone() {
        return b();
    }
}
