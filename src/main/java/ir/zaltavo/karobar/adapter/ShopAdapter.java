/*
 * Binds PageResult.Shop entries to shop rows through data binding. Each row shows open or closed
 * status, the first rating's average, the first picture, opening time, title and description.
 * createHolder inflates row_item_shop, bindShop fills the views and wires two click targets, and
 * ShopViewHolder.bindRating sets the rating bar. One InfoDialog, created in the constructor, is
 * reused by every row to show a shop's contact details and route its three buttons to the
 * ShopActionListener. Every position reports its own view type, so RecyclerView only reuses a
 * holder for the position it was made for.
 */
package ir.zaltavo.karobar.adapter;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.binding.AbstractRowPosterBinding;
import ir.zaltavo.karobar.model.ContactInfo;
import ir.zaltavo.karobar.model.PageResult;
import ir.zaltavo.karobar.model.RatingSummary;
import ir.zaltavo.karobar.util.AppUtils;
import ir.zaltavo.karobar.view.widget.dialog.InfoDialog;

import java.util.List;

public class ShopAdapter extends RecyclerView.Adapter {
    private Context context;

    private Activity activity;

    /**
     * Built once from the constructor's context and activity and shared by every row; each
     * call-text tap refills it through showInfo.
     */
    private InfoDialog contactDialog;

    private ShopActionListener listener;

    private List<PageResult.Shop> shops;


    public ShopAdapter(List<PageResult.Shop> shops, Context context , Activity activity, ShopActionListener listener) {
        this.shops = shops;
        this.context = context;
        this.activity = activity;
        this.listener = listener;
        contactDialog = new InfoDialog(context,activity);

    }


    /**
     * Callbacks for the contact dialog's three buttons. A tap on the row body also calls
     * onRejectClick.
     */
    public interface ShopActionListener {
        void onDetailsClick(PageResult.Shop shop);
        void onAcceptClick(PageResult.Shop shop);
        void onRejectClick(PageResult.Shop shop);
    }

    public class ShopViewHolder extends RecyclerView.ViewHolder {
        private AbstractRowPosterBinding binding;

        public ShopViewHolder(AbstractRowPosterBinding b) {
            super(b.getRoot());
            this.binding = b;
        }

        /**
         * Uses only the first RatingSummary, and a null or empty list leaves the bar untouched.
         * For example, an average of 3.5 sets the bar to 3.5 after the cast to float.
         */
        public void bindRating(PageResult.Shop shop) {
            if (shop.getRatings() !=null) {

                if (shop.getRatings().size() != 0) {

                    RatingSummary currentSummary =shop.getRatings().get(0);

                        float average = (float) currentSummary.getAverage();
                        binding.ratingBar.setRating(average);

                }

            }
        }

    }

    public ShopViewHolder createHolder(ViewGroup parent, int viewType) {
        // قلب ماجرا که همون DataBinding هست در این قسمت بهمون کمک میکنه
        AbstractRowPosterBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.row_item_shop,
                parent ,
                false);


        return new ShopViewHolder(binding);
    }

    public void bindShop(ShopViewHolder holder, int position) {
        final PageResult.Shop shop = shops.get(position);

        // The morning pair is used when both its ends are non-null, otherwise the afternoon pair
        // under the same rule. Within the chosen pair, open equal to 1 shows the Persian open text
        // and sh_online, and any other value shows the closed text and sh_offline. When neither
        // pair is complete, both status views are hidden.
        if(shop.getMorningFrom()!= null && shop.getMorningTo()!= null) {

            if(shop.getOpen() != 1) {
                holder.binding.statusText.setText("بسته");
                holder.binding.userStatusIcon.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.sh_offline, null));
            } else {

                holder.binding.statusText.setText("باز");
                holder.binding.userStatusIcon.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.sh_online, null));
            }

        } else if(shop.getAfternoonFrom()!= null && shop.getAfternoonTo()!= null) {

            if(shop.getOpen() != 1) {
                holder.binding.statusText.setText("بسته");
                holder.binding.userStatusIcon.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.sh_offline, null));
            } else {

                holder.binding.statusText.setText("باز");
                holder.binding.userStatusIcon.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.sh_online, null));
            }

        } else  {

            holder.binding.statusText.setVisibility(View.GONE);
            holder.binding.userStatusIcon.setVisibility(View.GONE);
        }

        holder.bindRating(shop);

        // Only the first picture is used, and only when its status is the string 1; otherwise no
        // Glide request is made for this row.
        if (shop.getPictures().size() != 0) {
            if (shop.getPictures().get(0).getStatus().equals("1")) {
                // Disk caching is off, and the image is sized to 200 by 200 pixels and
                // centre-cropped, with the no-image drawable as placeholder and error image.
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.drawable.ic_post_no_image)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .override(200, 200)
                        .error(R.drawable.ic_post_no_image);

                // The picture's file name is appended to the base string returned by
                // ServiceFactory.serverUrl.
                Glide.with(context)
                        .load(ir.zaltavo.karobar.api.ServiceFactory.serverUrl("http://app-server.example/pic_shop/") + shop.getPictures().get(0).getFileName())
                        .apply(options)
                        .into(holder.binding.showShopImage);

            }

        }

        holder.binding.callText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Email and phone come from the shop's owner; the social and site links come from
                // the shop itself.
                ContactInfo contactInfo = new ContactInfo();

                contactInfo.setEmail(shop.getOwner().getEmail());

                contactInfo.setPhone(shop.getOwner().getMobile());

                contactInfo.setInstagram(shop.getInstagram());


                contactInfo.setTelegram(shop.getTelegram());

                contactInfo.setSite(shop.getSite());

                contactInfo.setLinkedin(shop.getLinkedin());

                contactInfo.setFacebook(shop.getFacebook());



                // The three listeners are passed to showInfo in this order: details, accept,
                // reject.
                contactDialog.showInfo(contactInfo, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onDetailsClick(shop);

                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onAcceptClick(shop);

                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onRejectClick(shop);
                    }
                });


            }
        });

        // A tap on the row body goes to onRejectClick with this shop.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onRejectClick(shop);

            }
        });

        // The opening time passes through AppUtils.toPersianDigits before it is shown.
        holder.binding.timeText.setText(AppUtils.toPersianDigits(shop.getOpeningTime()));
        holder.binding.titleText.setText(shop.getTitle());
        holder.binding.descText.setText(shop.getDescription());

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        return createHolder(parent, type);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindShop((ShopViewHolder)holder, position);
    }

    /**
     * Returns the position itself as the item id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * With the position as view type, each position gets its own holder pool, and
     * onCreateViewHolder ignores the type it receives.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // Null and empty lists report zero.
        return shops == null || shops.size() == 0 ? 0 : shops.size();
    }
}
