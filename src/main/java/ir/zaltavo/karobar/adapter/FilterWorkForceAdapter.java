/*
 * Feeds a RecyclerView with job-detail cards for a filtered workforce list. The list grows one
 * item at a time through addItem and addItems, and each addition sends its own insert
 * notification. onCreateViewHolder inflates one card layout, FilterWorkForceHolder caches its
 * child views, and onBindViewHolder fills them from the JobDetail at that position and wires the
 * clicks. A card tap goes to FilterListener.onDetailsAction. The call text opens the shared
 * InfoDialog, whose first three buttons pass the item to the listener's primary, secondary and
 * tertiary actions and then close the dialog. No method here removes or clears items.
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
import ir.zaltavo.karobar.model.PageResponse.JobDetail;
import ir.zaltavo.karobar.util.AppUtils;
import ir.zaltavo.karobar.util.Marker;
import ir.zaltavo.karobar.view.widget.dialog.InfoDialog;

import java.util.ArrayList;
import java.util.List;

public class FilterWorkForceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty and only grows through addItem, so an index in this list is the row's adapter
     * position.
     */
    private List<JobDetail> items;
    private Context context;
    private Activity activity;
    private Marker marker;
    /**
     * Built once in the constructor and shared by every row's call tap.
     */
    private InfoDialog dialog;
    private String footerText;
    private FilterListener listener;
    private boolean reachedEnd = false;
    private boolean loading = false;

    public FilterWorkForceAdapter(Context context, Activity activity, FilterListener listener, Marker marker) {
        this.activity = activity;
        this.listener = listener;
        this.context = context;
        this.marker = marker;
        items = new ArrayList<>();

        dialog = new InfoDialog(this.context, activity);
    }

    public void addItem(JobDetail model) {
        items.add(model);
        // Reports the index just filled: with three items already present, the new one is
        // announced at position 3.
        notifyItemInserted(items.size() - 1);
    }

    /**
     * Adds in list order and sends one insert notification per element rather than one range
     * notification; an empty list changes nothing.
     */
    public void addItems(List<JobDetail> model) {
        for (JobDetail detail : model) {
            addItem(detail);
        }
    }

    /**
     * Stores tryAgain in loading and asks the last row to rebind; a null text keeps the previous
     * footerText.
     */
    public void updateFooter(boolean tryAgain, String text) {
        loading = tryAgain;
        notifyItemChanged(items.size() - 1);
        if (text != null)
            footerText = text;
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    public void markEnd() {
        reachedEnd = true;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so isEmpty also reports true in that case.
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        // Returns the position itself as the item id.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type; onCreateViewHolder ignores
        // viewType, so every row still uses the same layout.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The position must lie within items. A null element skips all field binding but still
        // gets the card click listener below.
        JobDetail item = items.get(position);
        if (item != null) {
            // Only the first rating entry's average is shown; with no ratings the bar keeps
            // whatever value it already had.
            if (item.getJobRatings() != null && item.getJobRatings().size() != 0) {
                ((FilterWorkForceHolder) holder).ratingBar.setRating((float) item.getJobRatings().get(0).getAverage());
            }
            // Falls back to a string resource when the item has no expertise.
            if (item.getExpertise() != null)
                ((FilterWorkForceHolder) holder).titleText.setText(item.getExpertise());
            else
                ((FilterWorkForceHolder) holder).titleText.setText(context.getString(R.string.dasht));
            if (item.getDescription() != null)
                ((FilterWorkForceHolder) holder).descriptionText.setText(item.getDescription());

            // The same drawable is used while the image loads and when loading fails.
            RequestOptions glideOptions = new RequestOptions().centerCrop().placeholder(R.drawable.ic_post_no_image).error(R.drawable.ic_post_no_image);
            // Picks the picture in this order: the user picture when its status is "1", otherwise
            // the first job picture when its status is "1". With no user, or no picture status,
            // nothing is loaded even if job pictures exist.
            if (item.getUser() != null && item.getUser().getPicStatus() != null) {
                if (item.getUser().getPicStatus().equals("1"))
                    Glide.with(context)
                            .load(ir.zaltavo.karobar.api.ServiceFactory.serverUrl("http://media.example/pic_user/") + item.getUser().getPic())
                            .apply(glideOptions).into(((FilterWorkForceHolder) holder).shopImage);
                else if (item.getJobPics() != null && item.getJobPics().size() != 0) {
                    // Only the first job picture is checked; later entries are never tried.
                    if (item.getJobPics().get(0).getStatus().equals("1"))
                        Glide.with(context)
                                .load(ir.zaltavo.karobar.api.ServiceFactory.serverUrl("http://media.example/pic_job/") + item.getJobPics().get(0).getPic())
                                .apply(glideOptions).into(((FilterWorkForceHolder) holder).shopImage);
                }
            }
            // A missing work type clears the text instead of leaving what an earlier bind set.
            if (item.getWorkType() != null)
                ((FilterWorkForceHolder) holder).rangeText.setText(item.getWorkType());
            else
                ((FilterWorkForceHolder) holder).rangeText.setText("");
            // Without a user, the status text and icon are left untouched.
            if (item.getUser() != null) {
                if (item.getUser().getOnline()) {
                    ((FilterWorkForceHolder) holder).statusText.setText(context.getString(R.string.online));
                    ((FilterWorkForceHolder) holder).statusIcon.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.sh_online, null));
                } else {
                    ((FilterWorkForceHolder) holder).statusText.setText(context.getString(R.string.offline));
                    ((FilterWorkForceHolder) holder).statusIcon.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.sh_offline, null));
                }
            }
            // Joins the two as "city - district" and converts its digits; if either one is
            // missing, only a dash is shown.
            if (item.getCity() != null && item.getDistrict() != null)
                ((FilterWorkForceHolder) holder).timeText.setText(AppUtils.toPersianDigits(item.getCity() + " - " + item.getDistrict()));
            else
                ((FilterWorkForceHolder) holder).timeText.setText(AppUtils.toPersianDigits("-"));
            // The call action is wired only when the item has a user, although the contact fields
            // below are read from the item rather than from the user.
            if (item.getUser() != null) {
                ((FilterWorkForceHolder) holder).callText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ContactInfo info = new ContactInfo();
                        info.setEmail(item.getEmail());
                        info.setPhone(item.getTell());
                        info.setInstagram(item.getInstagram());
                        info.setTelegram(item.getTelegram());
                        info.setSite(item.getSite());
                        info.setLinkedin(item.getLinkedin());
                        info.setFacebook(item.getFacebook());
                        // Each of the first three callbacks forwards the item to its listener
                        // action and then dismisses the dialog; the fourth opens details and
                        // leaves the dialog showing.
                        dialog.showInfoWithExtra(info, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.onPrimaryAction(item);
                                dialog.dismiss();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.onSecondaryAction(item);
                                dialog.dismiss();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.onTertiaryAction(item);
                                dialog.dismiss();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.onDetailsAction(item);
                            }
                        });
                    }
                });
            }
        }
        // Set for every row, including a null item, in which case the listener receives null.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDetailsAction(item);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so that RecyclerView attaches the view itself.
        View card = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_filter_work_force, parent, false);
        return new FilterWorkForceHolder(card);
    }

    /**
     * Looks up every child view once, when the holder is built, so binding only sets values.
     */
    protected class FilterWorkForceHolder extends RecyclerView.ViewHolder {
        private AppCompatRatingBar ratingBar;
        private ImageView shopImage;
        private TextView descriptionText;
        private TextView rangeText;
        private TextView titleText;
        private TextView callText;
        private TextView statusText;
        private ImageView statusIcon;
        private TextView timeText;

        public FilterWorkForceHolder(View itemView) {
            super(itemView);
            rangeText = itemView.findViewById(R.id.tv_row_range_poster);
            timeText = itemView.findViewById(R.id.tv_row_time_poster);
            callText = itemView.findViewById(R.id.tv_row_call_poster);
            titleText = itemView.findViewById(R.id.tv_row_title_poster);
            statusIcon = itemView.findViewById(R.id.ic_status_user);
            statusText = itemView.findViewById(R.id.tv_row_status_poster);
            ratingBar = itemView.findViewById(R.id.appCompatRatingBar);
            descriptionText = itemView.findViewById(R.id.tv_row_des_poster);
            shopImage = itemView.findViewById(R.id.img_show_shop);
        }
    }

    /**
     * Receives the tapped item for each card action; the owner decides what each action means.
     */
    public interface FilterListener {
        void onPrimaryAction(JobDetail model);

        void onSecondaryAction(JobDetail model);

        void onTertiaryAction(JobDetail model);

        void onDetailsAction(JobDetail model);
    }
}
