/*
 * Shows a list of categories in a RecyclerView, one data-bound row each, and sends a tap on a row
 * to one of two listener calls. A category whose status is 1 counts as a leaf: its image is hidden
 * and a tap reaches onLeafClick. Any other status shows the image, and a tap reaches
 * onCategoryClick. The list passed in is kept by reference, not copied.
 */
package ir.zaltavo.karobar.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.binding.CategoryItemBinding;
import ir.zaltavo.karobar.model.Category;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<Category> categories;

    private CategoryClickListener listener;

    public CategoryAdapter(Context context, List<Category> categories, CategoryClickListener listener) {
        this.context = context;
        this.categories = categories;
        this.listener = listener;
    }

    /**
     * Inflates row_item_category through data binding so the holder can reach its views as fields.
     */
    public CategoryViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        CategoryItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_item_category, parent, false);
        return new CategoryViewHolder(binding);
    }

    public void bindItemViewHolder(CategoryViewHolder holder, int position) {
        final Category category = categories.get(position);

        // Both branches below set the click listener and the image visibility, so a row reused for
        // another category keeps nothing from its previous one.
        holder.binding.categoryTitle.setText(category.getTitle());

        // if it's leaf
        if (category.getStatus() == 1) {
            holder.binding.rootLayout.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onLeafClick(category);
                        }
                    }
            );
            holder.binding.categoryImage.setVisibility(View.GONE);

            // it's not leaf
        } else {
            holder.binding.categoryImage.setVisibility(View.VISIBLE);

            holder.binding.rootLayout.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onCategoryClick(category);
                        }
                    }
            );
        }
    }

    @Override
    public int getItemCount() {
        return (categories.size() == 0) ? 0 : categories.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((CategoryViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    /**
     * Implemented by the screen that owns the list; each call receives the tapped category.
     */
    public interface CategoryClickListener {

        void onCategoryClick(Category category);

        void onLeafClick(Category category);
    }

    /**
     * Keeps the generated binding so bindItemViewHolder can set text, visibility and listeners
     * without view lookups.
     */
    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        CategoryItemBinding binding;

        public CategoryViewHolder(CategoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
