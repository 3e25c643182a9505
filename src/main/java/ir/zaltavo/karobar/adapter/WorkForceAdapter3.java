/*
 * Shows job records as cards in a RecyclerView. Records are appended through addItem or addItems,
 * and onBindViewHolder draws each one from a single row layout. Each card fills its title,
 * description, rating, work type, online status, time and image from the record, and uses defaults
 * where some of these are missing. A tap on a card reports the record through
 * PostActionListener.onView. The call button opens a shared InfoDialog with the record's contact
 * details, and the dialog's four buttons route back to the same listener.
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

public class WorkForceAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for string and drawable lookups and as the Glide load context.
     */
    private Context context;
    /**
     * Starts empty and only grows through addItem, so list index and adapter position are the
     * same.
     */
    private List<JobDetail> items;
    /**
     * Every click handler calls this without a null check, so it must be non-null.
     */
    private PostActionListener listener;
    /**
     * Built once in the constructor and reused by every row's call button instead of being created
     * per tap.
     */
    private InfoDialog confirmDialog;
    private Marker preferences;
    private String footerMessage;
    private boolean loading = false;
    private boolean endReached = false;
    private Activity activity;


    /**
     * onOpen, onCall and onEdit fire from the contact dialog's buttons; onView fires from that
     * dialog and from a tap on the card itself.
     */
    public interface PostActionListener {

        void onOpen(JobDetail item);

        void onCall(JobDetail item);

        void onEdit(JobDetail item);

        void onView(JobDetail item);

    }


    /**
     * The activity is needed only to build the shared InfoDialog, together with the context.
     */
    public WorkForceAdapter3(Context context, Activity activity, PostActionListener listener, Marker preferences) {
        this.activity = activity;
        this.listener = listener;
        this.context = context;
        this.preferences = preferences;
        this.items = new ArrayList<>();
        this.confirmDialog = new InfoDialog(context, activity);
    }


    /**
     * Notifies just the new last position: with 3 items the new one lands at index 3 and
     * notifyItemInserted(3) is sent.
     */
    public void addItem(JobDetail item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    /**
     * Each record sends its own insert notice; an empty list changes nothing, and a null list
     * throws in the for-each.
     */
    public void addItems(List<JobDetail> items) {
        for (JobDetail item : items) {
            addItem(item);
        }
    }

    public void setLoadingState(boolean loading, String message) {
        this.loading = loading;
        notifyItemChanged(items.size() - 1);
        // A null message keeps the footer text set by an earlier call.
        if (message != null) {
            this.footerMessage = message;
        }
    }

    /**
     * Goes through getItemCount, so a null backing list also counts as empty.
     */
    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    /**
     * One-way flag: nothing in this class clears it.
     */
    public void markEndReached() {
        this.endReached = true;
    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids follow positions rather than records.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView never hands one position's holder
        // to another position.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // For a null entry all filling is skipped, but the card still gets a click listener that
        // passes null to onView.
        final JobDetail job = items.get(position);
        if (job != null) {
            // Only the first rating's average is shown, narrowed to float for the bar.
            if (job.getJobRatings() != null && job.getJobRatings().size() != 0) {
                ((PostViewHolder) holder).ratingBar.setRating((float) job.getJobRatings().get(0).getAverage());
            }
            // Missing expertise falls back to the R.string.dasht text.
            if (job.getExpertise() != null)
                ((PostViewHolder) holder).titleText.setText(job.getExpertise());
            else {
                ((PostViewHolder) holder).titleText.setText(context.getString(R.string.dasht));
            }
            if (job.getDescription() != null)
                ((PostViewHolder) holder).descriptionText.setText(job.getDescription());

            // Shared by both image loads: centre-cropped, with the same no-image drawable shown
            // while loading and on failure.
            RequestOptions options = new RequestOptions().centerCrop().placeholder(R.drawable.ic_post_no_image).error(R.drawable.ic_post_no_image);
            // show the worker's image
            if (job.getUser() != null && job.getUser().getPicStatus() != null) {
                // The user's picture wins when its status is "1". Only otherwise is the first job
                // picture tried, and only if that picture's own status is also "1".
                if (job.getUser().getPicStatus().equals("1")) {
                    // The URL is ServiceFactory.serverUrl of the user picture folder, with the
                    // picture name appended.
                    Glide.with(context).load(ir.zaltavo.karobar.api.ServiceFactory.serverUrl("http://media.example/pic_user/") + job.getUser().getPic()).apply(options).into(((PostViewHolder) holder).shopImage);
                    // show image post
                } else if (job.getJobPics() != null) {
                    if (job.getJobPics().size() != 0) {
                        if (job.getJobPics().get(0).getStatus().equals("1")) {
                            // Same pattern with the job picture folder and the first job picture's
                            // name.
                            Glide.with(context).load(ir.zaltavo.karobar.api.ServiceFactory.serverUrl("http://media.example/pic_job/") + job.getJobPics().get(0).getPic()).apply(options).into(((PostViewHolder) holder).shopImage);
                        }
                    }
                }
            }
            // Sets empty text when work type is missing, so a reused row does not keep another
            // record's value.
            if (job.getWorkType() != null)
                ((PostViewHolder) holder).rangeText.setText((job.getWorkType()));
            else
                ((PostViewHolder) holder).rangeText.setText("");

            if (job.getUser() != null) {
                // Online and offline each set both the label and the status drawable.
                if (job.getUser().getOnline()) {
                    ((PostViewHolder) holder).statusText.setText(context.getString(R.string.online));
                    ((PostViewHolder) holder).statusIcon.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.sh_online, null));
                } else {
                    ((PostViewHolder) holder).statusText.setText(context.getString(R.string.offline));
                    ((PostViewHolder) holder).statusIcon.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.sh_offline, null));
                }
            }

            // Digits are converted with AppUtils.toPersianDigits before display.
            if (job.getPrimaryTime() != null) {
                ((PostViewHolder) holder).timeText.setText(AppUtils.toPersianDigits(job.getPrimaryTime()));
            }
            // The call button only gets a handler when the job has a user.
            if (job.getUser() != null) {
                ((PostViewHolder) holder).callButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The contact details come from the job record's own fields, not from its
                        // user.
                        ContactInfo contact = new ContactInfo();
                        contact.setEmail(job.getEmail());
                        contact.setPhone(job.getTell());
                        contact.setInstagram(job.getInstagram());
                        contact.setTelegram(job.getTelegram());
                        contact.setSite(job.getSite());
                        contact.setLinkedin(job.getLinkedin());
                        contact.setFacebook(job.getFacebook());

                        // The four handlers map in order to onOpen, onCall, onEdit and onView. The
                        // first three dismiss the dialog after notifying; the fourth leaves it
                        // open.
                        confirmDialog.showInfoWithExtra(contact, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                listener.onOpen(job);
                                confirmDialog.dismiss();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                listener.onCall(job);
                                confirmDialog.dismiss();

                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                listener.onEdit(job);
                                confirmDialog.dismiss();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                listener.onView(job);
                            }
                        });
                    }
                });
            }
        }

        // Set outside the null check, so every row is clickable and reports its entry to onView.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onView(job);
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every row uses the same layout, whatever the view type is.
        View postView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.row_item_work_force, viewGroup, false);

        return new PostViewHolder(postView);
    }


    /**
     * Caches the row's views, looked up once when the holder is created.
     */
    protected class PostViewHolder extends RecyclerView.ViewHolder {

        private TextView rangeText;
        private TextView timeText;
        private TextView callButton;
        private TextView titleText;
        private ImageView statusIcon;
        private TextView statusText;
        private AppCompatRatingBar ratingBar;
        private TextView descriptionText;
        private ImageView shopImage;

        public PostViewHolder(View itemView) {
            super(itemView);

            // All ids come from the row_item_work_force layout.
            rangeText = itemView.findViewById(R.id.tv_row_range_poster);
            timeText = itemView.findViewById(R.id.tv_row_time_poster);
            callButton = itemView.findViewById(R.id.tv_row_call_poster);
            titleText = itemView.findViewById(R.id.tv_row_title_poster);
            statusIcon = itemView.findViewById(R.id.ic_status_user);
            statusText = itemView.findViewById(R.id.tv_row_status_poster);
            ratingBar = itemView.findViewById(R.id.appCompatRatingBar);
            descriptionText = itemView.findViewById(R.id.tv_row_des_poster);
            shopImage = itemView.findViewById(R.id.img_show_shop);
        }
    }


}
