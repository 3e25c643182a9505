/*
 * Loads one fixed image URL into an ImageView through Picasso for a scroll gallery, either at full
 * size or as a thumbnail. Both paths show the same placeholder drawable while loading. Both wrap
 * the gallery's SuccessCallback in an adapter, so the gallery is told only when Picasso reports
 * success.
 */
package ir.zaltavo.karobar.helper;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.veinhorn.scrollgalleryview.loader.MediaLoader;

import ir.zaltavo.karobar.R;

/**
 * Image loader based on {@link Picasso}
 */
public class PicassoImageLoader implements MediaLoader {


  /**
   * URL given at construction and read by both load methods.
   */
  private String url;
  /**
   * Thumbnail size in pixels; null makes loadThumbnail use 100 for that side.
   */
  private Integer width;
  private Integer height;

  public PicassoImageLoader(String url) {
    this.url = url;
  }

  @Override
  public void loadMedia(final Context context, final ImageView view,
                                  final MediaLoader.SuccessCallback listener) {
    Picasso.get().load(url).placeholder(R.drawable.placeholder_image)
        .into(view, new ImageLoadCallback(listener));
  }

  @Override
  public void loadThumbnail(Context context, ImageView view, MediaLoader.SuccessCallback listener) {
    // Resizes to width by height (100 by 100 when both are null), and centerInside scales the
    // image to fit inside that box without cropping.
    Picasso.get().load(url).resize(width == null ? 100 : width, height
        == null ? 100 : height).placeholder(R.drawable.placeholder_image).centerInside().into(view, new
        ImageLoadCallback
            (listener));
  }

  /**
   * Forwards only Picasso's success to the gallery listener; onError does nothing, so on failure
   * the placeholder stays and the listener is not called.
   */
  private static class ImageLoadCallback implements Callback {

    private final MediaLoader.SuccessCallback listener;

    public ImageLoadCallback(MediaLoader.SuccessCallback listener) {
      this.listener = listener;
    }

    @Override public void onSuccess() {
      listener.onSuccess();
    }

    @Override public void onError(Exception e) {
    }
  }
}
