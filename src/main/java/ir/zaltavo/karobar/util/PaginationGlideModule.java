/*
 * Sets app-wide Glide defaults: every request starts with DiskCacheStrategy.ALL, which caches both
 * the fetched source data and the decoded, transformed result on disk. A single request can still
 * set a different strategy.
 */
package ir.zaltavo.karobar.util;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

@GlideModule
public class PaginationGlideModule extends AppGlideModule {

  @Override
  public void applyOptions(Context context, GlideBuilder builder) {
    super.applyOptions(context, builder);

    RequestOptions decodeFormat = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL);


    // These become the base options every request starts from.
    builder.setDefaultRequestOptions(decodeFormat);
  }
}
