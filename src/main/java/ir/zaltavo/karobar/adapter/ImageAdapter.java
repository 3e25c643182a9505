/*
 * Shows Picture items as image rows loaded by Glide from each picture's path, and opens
 * GalleryViewActivity for the tapped one. createHolder inflates row_item_show_image through data
 * binding. bindPhoto loads the image with a centre crop, using the no-image drawable as both
 * placeholder and error image. It also sets a click listener that passes the tapped path to the
 * gallery in a string list extra. The selectedImages list is shared by every row of one adapter.
 */
package ir.zaltavo.karobar.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.binding.AbstractRowImageBinding;
import ir.zaltavo.karobar.model.Picture;
import ir.zaltavo.karobar.view.gallery.GalleryViewActivity;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter {
    private Context context;

    /**
     * Reused on every tap and emptied first, so the gallery always receives exactly one path.
     */
    private ArrayList<String> selectedImages = new ArrayList<>();

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        AbstractRowImageBinding binding;
        public ImageViewHolder(AbstractRowImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private List<Picture> photos;

    public ImageAdapter(Context context, List<Picture> items) {
        this.context = context;
        this.photos = items;
    }

    public ImageViewHolder createHolder(ViewGroup parent, int viewType) {
        AbstractRowImageBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.row_item_show_image ,
                parent,
                false);
        return new ImageViewHolder(binding);
    }

    public void bindPhoto(ImageViewHolder holder, final int position) {
        final Picture photo = photos.get(position);

        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_post_no_image)
                .error(R.drawable.ic_post_no_image);
        Glide.with(context)
                .load(photo.getPath())
                .apply(options)
                .into(holder.binding.rowImage);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!selectedImages.isEmpty()) {
                    selectedImages.clear();
                }
                // The path is read again at click time from the position captured at bind, so it
                // reflects the list contents when the row is tapped.
                String uri = photos.get(position).getPath();
                selectedImages.add(uri);

                Intent intent = new Intent(context, GalleryViewActivity.class);
                // The gallery reads the list under the key gallery_view. For example, a tap on row
                // 3 sends a one-element list holding photos.get(3).getPath().
                intent.putStringArrayListExtra("gallery_view", selectedImages);
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Null and empty lists both report zero; any other list reports its size.
        if (photos == null) {
            return 0;
        }

        if (photos.size() == 0) {
            return 0;
        }

        return photos == null || photos.size() == 0 ? 0 : photos.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        return createHolder(parent, type);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindPhoto((ImageViewHolder)holder, position);
    }

}
