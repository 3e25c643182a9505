/*
 * Shows a list of image paths, passed in the intent extras under "gallery_view", as a zoomable
 * scrolling gallery with thumbnails. setupViews wraps each path in a Picasso-backed loader and
 * hands the list to the gallery view from the binding, and initBeforeLayout requests full-screen
 * mode.
 */
package ir.zaltavo.karobar.view.gallery;

import android.os.Bundle;

import com.veinhorn.scrollgalleryview.MediaInfo;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.base.BaseActivity;
import ir.zaltavo.karobar.binding.GalleryBinding;
import ir.zaltavo.karobar.helper.DefaultLayoutState;
import ir.zaltavo.karobar.helper.PicassoImageLoader;

import java.util.ArrayList;
import java.util.List;

public class GalleryViewActivity extends BaseActivity<GalleryBinding, DefaultLayoutState> {
    private ArrayList<String> imagePaths;
    @Override
    protected void setupViews(Bundle savedInstanceState) {
        // get bundle arraylist of images
if(getIntent().getExtras() != null){
    imagePaths = getIntent().getExtras().getStringArrayList("gallery_view");
    // making list of images
    List<MediaInfo> mediaObjects = new ArrayList<>(imagePaths.size());

    // An empty list leaves the gallery unconfigured and without media, since the gallery view is
    // set up only when there is at least one path.
    if(imagePaths.size() != 0){
        for(int i = 0; i < imagePaths.size(); i++){
            // Each path gets its own loader, so the media order matches the order of paths in the
            // extra.
            mediaObjects.add(MediaInfo.mediaLoader(new PicassoImageLoader(imagePaths.get(i))));
        }

        getBinding().scrollGalleryView
                .setThumbnailSize(100)
                .setZoom(true)
                .setFragmentManager(getSupportFragmentManager())
                .addMedia(mediaObjects);
    }
}
    }

    @Override
    protected int getLayoutId() {
        return R.layout.gallery_view_activity;
    }

    @Override
    protected void initBindingVariables() {
        presenter = new DefaultLayoutState();
    }

    @Override
    protected void initBeforeLayout() {
        setFullScreen(true);
    }
}
