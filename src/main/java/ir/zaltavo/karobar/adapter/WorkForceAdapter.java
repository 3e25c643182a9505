/*
 * Keeps a growing list of PageResult.Shop entries, appended through addItem or addItems, and binds
 * each one to a row_item_work_force row. Each row shows rating, title, description, first picture,
 * open or closed status, opening time and a contact button. onCreateViewHolder inflates the row,
 * WorkForceViewHolder looks up its views once, and onBindViewHolder casts the holder and fills it.
 * One InfoDialog from the constructor serves every row. Its three buttons, like a tap on the row,
 * are routed to the WorkForceActionListener. getItemViewType returns the position, so each
 * position gets holders of its own type.
 */
package ir.zaltavo.karobar.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.model.ContactInfo;
import ir.zaltavo.karobar.model.PageResult;
import ir.zaltavo.karobar.util.AppUtils;
import ir.zaltavo.karobar.util.Marker;
import ir.zaltavo.karobar.view.widget.dialog.InfoDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter class which fills the recycler view with a list of shops
 */
public class WorkForceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Caches the row's views by id so that binding does no lookups; the outer adapter's
     * onBindViewHolder reads these fields directly.
     */
    protected class WorkForceViewHolder extends RecyclerView.ViewHolder {

        private TextView titleText;
        private TextView descriptionText;
        private AppCompatRatingBar ratingBar;
        private ImageView shopIcon;
        private TextView timeText;
        private TextView callText;
        private TextView statusText;
        private ImageView statusIcon;
        private TextView rangeText;



        public WorkForceViewHolder(View itemView) {
            super(itemView);

            rangeText = itemView.findViewById(R.id.tv_row_range_poster);
            timeText = itemView.findViewById(R.id.tv_row_time_poster);
            callText = itemView.findViewById(R.id.tv_row_call_poster);
            statusIcon = itemView.findViewById(R.id.ic_status_user);
            statusText = itemView.findViewById(R.id.tv_row_status_poster);

            titleText = itemView.findViewById(R.id.tv_row_title_poster);
            descriptionText = itemView.findViewById(R.id.tv_row_des_poster);
            ratingBar = itemView.findViewById(R.id.appCompatRatingBar);
            shopIcon = itemView.findViewById(R.id.img_show_shop);

        }
    }

    // listener
    public interface WorkForceActionListener {
        // واکنش به کلیک بر روی دکمه اول منو
        void onFirstOptionClicked(PageResult.Shop shop);

        // واکنش به کلیک بر روی دکمه دوم منو
        void onSecondOptionClicked(PageResult.Shop shop);

        // واکنش به کلیک بر روی عنصر لیست
        void onItemClicked(PageResult.Shop shop);
    }

    private Activity activity;
    /**
     * Created once in the constructor and shared by all rows; each call tap fills it with that
     * shop's contact details.
     */
    private InfoDialog contactDialog;
    // listener: نگهدارنده شنونده اکشن ها
    private WorkForceActionListener listener;
    // context: نگهدارنده فضای کاری فرمان
    private Context context;
    // items : نگهدارنده لیست اطلاعات
    private List<PageResult.Shop> items;



    // loading: نشانگر نمایش یا عدم نمایش لودر در انتهای لیست
    private boolean loading;
    /**
     * Replaced only when setLoading receives a non-null message; a null argument keeps the
     * previous one.
     */
    private String message;
    // endReached: نشانگر فرا رسیدن انتهای لیست
    private boolean endReached;
    private Marker configHelper;



    /**
     * سازنده نگهدارنده لیست عناصر
     * @param context : فضای کاری فرمان
     * @param listener : نگهدارنده شنونده اکشن ها
     */
    public WorkForceAdapter(Context context, Activity activity, WorkForceActionListener listener, Marker configHelper) {
        endReached = false;
        loading = false;
        this.activity = activity;
        this.listener = listener;
        this.context = context;
        this.configHelper = configHelper;
        // Starts empty and is owned by the adapter, so entries arrive only through addItem or
        // addItems.
        items = new ArrayList<>();
        contactDialog = new InfoDialog(context,activity);
    }

    public void addItem(PageResult.Shop item) {
        items.add(item);
        // Each append notifies just the new last index, so existing rows are not rebound. For
        // example, a list of 9 becomes 10 and index 9 is announced.
        notifyItemInserted(items.size() - 1);
    }

    public void addItems(List<PageResult.Shop> list) {

        // Items are added one at a time, so a batch of n raises n separate insert notifications.
        for (PageResult.Shop item : list) {
            addItem(item);
        }
    }

    /**
     * Stores the flag and asks for the current last item to be rebound through notifyItemChanged.
     */
    public void setLoading(boolean isLoading, String message) {

        loading = isLoading;

        notifyItemChanged(items.size() - 1);

        if (message != null) {
            this.message = message;
        }
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    /**
     * Only sets the flag; no change notification is sent.
     */
    public void markEndReached() {
        endReached = true;
    }



    @Override
    public int getItemCount() {
        return (items == null ? 0 : items.size());
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every field is written from this one shop. The holder can be cast to WorkForceViewHolder
        // because onCreateViewHolder only creates that type.
        final PageResult.Shop shop = items.get(position);

        // Only the first RatingSummary's average is shown; a null or empty list leaves the bar as
        // it is.
        if(shop.getRatings() != null) {
            if(shop.getRatings().size() ==0) {
            }else {
                ((WorkForceViewHolder) holder).ratingBar.setRating((float) shop.getRatings().get(0).getAverage());
            }
        }

        // A missing title falls back to the string resource dasht.
        if(shop.getTitle() != null) {
            ((WorkForceViewHolder) holder).titleText.setText(shop.getTitle());
        } else {
            ((WorkForceViewHolder) holder).titleText.setText(context.getString(R.string.dasht));
        }


        if(shop.getDescription() != null)
            ((WorkForceViewHolder) holder).descriptionText.setText(shop.getDescription());

            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.ic_post_no_image)
                    .error(R.drawable.ic_post_no_image);

        // The image loads only when the list exists, is non-empty and its first picture has status
        // 1. The URL is the base from ServiceFactory.serverUrl followed by the file name.
        if(shop.getPictures() != null) {
            if(shop.getPictures().size() != 0) {
                if (shop.getPictures().get(0).getStatus().equals("1")) {

                    Glide.with(context)
                            .load(ir.zaltavo.karobar.api.ServiceFactory.serverUrl("http://app-server.example/pic_shop/") + shop.getPictures().get(0).getFileName())
                            .apply(options)
                            .into(((WorkForceViewHolder) holder).shopIcon);

                }
            }
        }

        ((WorkForceViewHolder) holder).rangeText.setText("");

        // The morning pair is chosen when both its times are non-null, otherwise the afternoon
        // pair under the same rule, otherwise the status views are hidden. Within the chosen pair
        // the status shows unless both strings are empty; for example, an empty from with a to of
        // 08:00 still shows it. A non-null but empty morning pair hides the status without
        // checking the afternoon pair. Open equal to 1 gives the open text and sh_online, and any
        // other value gives the closed text and sh_offline.
        if(shop.getMorningFrom()!= null && shop.getMorningTo()!= null) {

            // hidden only when both morning times are empty
            if(!shop.getMorningFrom().equals("") || !shop.getMorningTo().equals("")) {
                if(shop.getOpen() != 1) {
                    ((WorkForceViewHolder) holder).statusText.setText("بسته");
                    ((WorkForceViewHolder) holder).statusIcon.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.sh_offline, null));
                } else {

                    ((WorkForceViewHolder) holder).statusText.setText("باز");
                    ((WorkForceViewHolder) holder).statusIcon.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.sh_online, null));
                }

            } else {

                ((WorkForceViewHolder) holder).statusText.setVisibility(View.GONE);
                ((WorkForceViewHolder) holder).statusIcon.setVisibility(View.GONE);
            }

        }

        else
            if(shop.getAfternoonFrom()!= null && shop.getAfternoonTo()!= null) {
                if(!shop.getAfternoonFrom().equals("") || !shop.getAfternoonTo().equals("")) {

                    if(shop.getOpen() != 1) {
                        ((WorkForceViewHolder) holder).statusText.setText("بسته");
                        ((WorkForceViewHolder) holder).statusIcon.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.sh_offline, null));
                    } else {

                        ((WorkForceViewHolder) holder).statusText.setText("باز");
                        ((WorkForceViewHolder) holder).statusIcon.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.sh_online, null));
                    }

                } else {

                    ((WorkForceViewHolder) holder).statusText.setVisibility(View.GONE);
                    ((WorkForceViewHolder) holder).statusIcon.setVisibility(View.GONE);
                }

            } else  {

                ((WorkForceViewHolder) holder).statusText.setVisibility(View.GONE);
                ((WorkForceViewHolder) holder).statusIcon.setVisibility(View.GONE);
            }



        ((WorkForceViewHolder) holder).timeText.setText(AppUtils.toPersianDigits(shop.getOpeningTime()));
        ((WorkForceViewHolder) holder).callText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Email and phone come from the shop's own fields, together with its social and
                // site links.
                ContactInfo contactInfo = new ContactInfo();
                contactInfo.setEmail(shop.getEmail());
                contactInfo.setPhone(shop.getPhone());
                contactInfo.setInstagram(shop.getInstagram());
                contactInfo.setTelegram(shop.getTelegram());
                contactInfo.setSite(shop.getSite());
                contactInfo.setLinkedin(shop.getLinkedin());
                contactInfo.setFacebook(shop.getFacebook());
                // The dialog's three listeners map in order to onFirstOptionClicked,
                // onSecondOptionClicked and onItemClicked.
                contactDialog.showInfo(contactInfo, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onFirstOptionClicked(shop);

                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onSecondOptionClicked(shop);

                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onItemClicked(shop);
                    }
                });

            }
        });

        // A tap on the row body goes straight to onItemClicked, the same callback as the dialog's
        // third button.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClicked(shop);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {

            // The type argument is ignored: every position inflates the same layout, even though
            // getItemViewType gives each position its own type.
            View date =  LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_item_work_force, viewGroup, false);
            return new WorkForceViewHolder(date);
    }
}
