// Stand-in for ScrollGalleryView's MediaLoader (com.veinhorn.scrollgalleryview, not served): how
// the app loads one image and its thumbnail into the gallery.
package com.veinhorn.scrollgalleryview.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Lacks the real interface's isImage(), so loaders written against this stub need not implement
 * it.
 */
public interface MediaLoader {

    void loadMedia(Context context, ImageView imageView, SuccessCallback callback);

    void loadThumbnail(Context context, ImageView thumbnailView, SuccessCallback callback);

    interface SuccessCallback {
        void onSuccess();
    }
}
