/*
 * Shows workforce poster cards from a list given at construction, binding each JobDetail through
 * the row's data-binding object. onCreateViewHolder and onBindViewHolder hand off to createHolder
 * and bindHolder. bindHolder fills the title, description, work type, online status, time and
 * picture, and wires two click targets. Tapping the card calls WorkForceListener.onDetailsAction.
 * Tapping the call text fills a ContactInfo and opens the shared InfoDialog, whose first three
 * buttons call onDetailsClick, onAcceptClick and onRejectClick and then close it, and whose fourth
 * calls onDetailsAction.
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
import com.bumptech.glide.request.RequestOptions;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.binding.AbstractRowPosterCardBinding;
import ir.zaltavo.karobar.model.ContactInfo;
import ir.zaltavo.karobar.model.PageResponse.JobDetail;
import ir.zaltavo.karobar.util.AppUtils;
import ir.zaltavo.karobar.view.widget.dialog.InfoDialog;

import java.util.List;

public class WorkForceAdapter2 extends RecyclerView.Adapter {

    private List<JobDetail> items;
    private Context context;
    private Activity activity;
    private InfoDialog dialog;
    private WorkForceListener listener;

    public WorkForceAdapter2(List<JobDetail> items, Context context, Activity activity, WorkForceListener listener) {
        // Stores the caller's list by reference; this adapter sends no change notifications of its
        // own.
        this.items = items;
        this.context = context;
        this.activity = activity;
        this.listener = listener;

        // One dialog instance is reused by every row's call tap.
        dialog = new InfoDialog(context, activity);
    }

    public class WorkForceHolder extends RecyclerView.ViewHolder {

        private AbstractRowPosterCardBinding binding;

        public WorkForceHolder(AbstractRowPosterCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Shows only the first rating entry's average; with no ratings the bar keeps its previous
         * value.
         */
        public void showRating(JobDetail model) {
            if (model.getJobRatings() != null && model.getJobRatings().size() != 0) {
                binding.ratingBar.setRating((float) model.getJobRatings().get(0).getAverage());
            }
        }
    }

    public WorkForceHolder createHolder(ViewGroup parent, int type) {
        AbstractRowPosterCardBinding abstractRowPosterCardBinding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.row_item_work_force, parent, false);
        return new WorkForceHolder(abstractRowPosterCardBinding);
    }

    public void bindHolder(WorkForceHolder holder, int position) {
        JobDetail model = items.get(position);
        holder.showRating(model);
        // Falls back to a string resource when expertise is missing.
        if (model.getExpertise() != null)
            holder.binding.titleText.setText(model.getExpertise());
        else
            holder.binding.titleText.setText(context.getString(R.string.dasht));
        // The description goes into rangeText and the work type into descText; missing values show
        // "-" and an empty string respectively.
        if (model.getDescription() != null)
            holder.binding.rangeText.setText(model.getDescription());
        else
            holder.binding.rangeText.setText("-");
        if (model.getWorkType() != null)
            holder.binding.descText.setText(model.getWorkType());
        else
            holder.binding.descText.setText("");
        // A poster with no user is shown as offline.
        if (model.getUser() != null && model.getUser().getOnline()) {
            holder.binding.statusText.setText("آنلاین");
            holder.binding.userStatusIcon.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.sh_online, null));
        } else {
            holder.binding.statusText.setText("آفلاین");
            holder.binding.userStatusIcon.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.sh_offline, null));
        }
        // The primary time is shown unchanged except for digit conversion.
        holder.binding.timeText.setText(AppUtils.toPersianDigits(model.getPrimaryTime()));
        // The same drawable is used as the placeholder and as the error image.
        RequestOptions glideOptions = new RequestOptions().centerCrop().placeholder(R.drawable.ic_post_no_image).error(R.drawable.ic_post_no_image);
        // Tries the user picture when its status is "1", otherwise the first job picture when its
        // status is "1"; without a user or a picture status, no image is requested.
        if (model.getUser() != null && model.getUser().getPicStatus() != null) {
            if (model.getUser().getPicStatus().equals("1"))
                Glide.with(context)
                        .load(ir.zaltavo.karobar.api.ServiceFactory.serverUrl("http://media.example/pic_user/") + model.getUser().getPic())
                        .apply(glideOptions).into(holder.binding.showShopImage);
            else if (model.getJobPics() != null && model.getJobPics().size() != 0) {
                if (model.getJobPics().get(0).getStatus().equals("1"))
                    Glide.with(context)
                            .load(ir.zaltavo.karobar.api.ServiceFactory.serverUrl("http://media.example/pic_job/") + model.getJobPics().get(0).getPic())
                            .apply(glideOptions).into(holder.binding.showShopImage);
            }
        }
        // Email and phone come from the user's email and mobile, while the social links come from
        // the item itself.
        holder.binding.callText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContactInfo info = new ContactInfo();
                info.setEmail(model.getUser().getEmail());
                info.setPhone(model.getUser().getMobile());
                info.setInstagram(model.getInstagram());
                info.setTelegram(model.getTelegram());
                info.setSite(model.getSite());
                info.setLinkedin(model.getLinkedin());
                info.setFacebook(model.getFacebook());
                // The first three callbacks each forward the item and then dismiss the dialog; the
                // last one opens details without dismissing it.
                dialog.showInfoWithExtra(info, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onDetailsClick(model);
                        dialog.dismiss();
                    }
                },
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.onAcceptClick(model);
                                dialog.dismiss();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.onRejectClick(model);
                                dialog.dismiss();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.onDetailsAction(model);
                            }
                        });
            }
        });
        // The whole card opens details regardless of which fields were present.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDetailsAction(model);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both report zero rows.
        if (items != null && items.size() != 0)
            return this.items.size();
        else
            return 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position becomes its own view type; createHolder ignores it, so every row uses one
        // layout.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder comes from createHolder.
        bindHolder((WorkForceHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * Each callback receives the JobDetail of the card whose button or body was tapped.
     */
    public interface WorkForceListener {
        void onDetailsClick(JobDetail detail);

        void onAcceptClick(JobDetail detail);

        void onRejectClick(JobDetail detail);

        void onDetailsAction(JobDetail detail);
    }

}
