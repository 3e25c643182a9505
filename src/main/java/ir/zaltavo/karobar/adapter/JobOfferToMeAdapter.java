/*
 * Lists job requests addressed to the user, reading each request's JobDetail and User to fill the
 * name, description, time, visited icon, a Persian-calendar date, a photo and an online status.
 * Tapping a row opens a JobOfferDialog whose accept action reports the request through
 * ProposalSelectListener and dismisses the dialog. The call text opens an InfoCallDialog built
 * from the same request. Both dialogs are created once in the constructor and shared by every row,
 * and each dialog's dial action falls back to a toast when no mobile number is stored.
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
import ir.zaltavo.karobar.binding.AbstractRowOfferPosterBinding;
import ir.zaltavo.karobar.callback.ProposalSelectListener;
import ir.zaltavo.karobar.helper.PersianCalendar;
import ir.zaltavo.karobar.model.ContactInfo;
import ir.zaltavo.karobar.model.JobRequest2;
import ir.zaltavo.karobar.util.AppUtils;
import ir.zaltavo.karobar.view.widget.dialog.InfoCallDialog;
import ir.zaltavo.karobar.view.widget.dialog.JobOfferDialog;

import java.util.List;

public class JobOfferToMeAdapter extends RecyclerView.Adapter {

	private Context context;
	private Activity activity;
	/**
	 * Kept by reference from the constructor and never copied, so changes the caller makes show up
	 * only after the caller notifies the adapter.
	 */
	private List<JobRequest2> jobOffers;
	private ProposalSelectListener listener;
	/**
	 * Shared by every row; each row tap loads that row's request into it through showOffer.
	 */
	private JobOfferDialog acceptDialog;
	private InfoCallDialog contactDialog;

	public class JobOfferToMeViewHolder extends RecyclerView.ViewHolder {
		private AbstractRowOfferPosterBinding binding;

		public JobOfferToMeViewHolder(AbstractRowOfferPosterBinding dataBinding) {
			super(dataBinding.getRoot());
			binding = dataBinding;
		}
	}

	public JobOfferToMeAdapter(Context context, Activity activity, List<JobRequest2> jobOffers, ProposalSelectListener listener) {
		this.context = context;
		this.activity = activity;
		this.jobOffers = jobOffers;
		this.listener = listener;
		acceptDialog = new JobOfferDialog(context, activity);
		contactDialog = new InfoCallDialog(context, activity);
	}

	public JobOfferToMeViewHolder inflateHolder(ViewGroup parent, int viewType) {
		AbstractRowOfferPosterBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_job_offer_to_me, parent, false);
		return new JobOfferToMeViewHolder(itemBinding);
	}

	public void bindHolder(final JobOfferToMeViewHolder holder, final int position) {
		final JobRequest2 offer = jobOffers.get(position);
		// Kept in final locals so the click listeners below can read them. Neither is
		// null-checked, so each request must carry both a job and a user.
		final JobRequest2.JobDetail detail = offer.getJob();
		final JobRequest2.User user = offer.getUser();

		// A missing name falls back to a string resource, as does a missing description below.
		if (user.getName() != null) {
			holder.binding.titleText.setText(user.getName());
			holder.binding.titleText.setSelected(true);
		} else {
			holder.binding.titleText.setText(context.getString(R.string.no_name));
		}

		if (offer.getDescription() != null) {
			holder.binding.descText.setText(offer.getDescription());
		} else {
			holder.binding.descText.setText(context.getString(R.string.no_des));
		}

		// The job's time is shown with Persian digits, or as empty text when it is absent.
		if (detail.getTime() != null) {
			holder.binding.timeText.setText(AppUtils.toPersianDigits(detail.getTime()));
		} else {
			holder.binding.timeText.setText("");
		}

		// "0" and null show the disabled eye, "1" shows the enabled eye, and any other value keeps
		// the holder's previous icon.
		if (offer.getVisited() != null) {
			switch (offer.getVisited()) {
				case "0":
					holder.binding.eyeStatusIcon.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_eye_disable, null));
					break;

				case "1":
					holder.binding.eyeStatusIcon.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_eye_enabled, null));
					break;
			}
		} else {
			holder.binding.eyeStatusIcon.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_eye_disable, null));
		}

		// The null check is on the offer's own createdAt, which is the date parsed below.
		if (offer.getCreatedAt() != null) {
			// Shows the Gregorian creation date in the Persian calendar
			String created = offer.getCreatedAt();
			String[] parts = created.split("\\s+");
			String[] dateParts = parts[0].split("-");
			int[] jalali = PersianCalendar.gregorianToJalali(Integer.parseInt(dateParts[0]), Integer.parseInt(dateParts[1]),
					Integer.parseInt(dateParts[2]));
			holder.binding.dateText.setText(AppUtils.toPersianDigits(jalali[0] + "/" + jalali[1] + "/" + jalali[2]));
		} else {
			holder.binding.dateText.setText("");
		}

		RequestOptions options = new RequestOptions()
				.centerCrop()
				.placeholder(R.drawable.ic_post_no_image)
				.error(R.drawable.ic_post_no_image);

		// Only status "1" loads a picture; "0", "2" and others show the no-image placeholder.
		Glide.with(context).clear(holder.binding.showShopImage);
		holder.binding.showShopImage.setImageResource(R.drawable.ic_post_no_image);
		if (user.getPicStatus() != null) {
			switch (user.getPicStatus()) {
				case "0":
					break;

				case "1":
					Glide.with(context)
							.load(ir.zaltavo.karobar.api.ServiceFactory.serverUrl("http://jobboard.example/pic_user/") + user.getPic())
							.apply(options)
							.into(holder.binding.showShopImage);
					break;

				case "2":
					break;
			}
		}

		if (user.getOnline()) {
			holder.binding.statusText.setText(context.getString(R.string.online));
			holder.binding.userStatusIcon
					.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.sh_online, null));
		} else {
			holder.binding.statusText.setText(context.getString(R.string.offline));
			holder.binding.userStatusIcon
					.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.sh_offline, null));
		}

		// The dialog's two callbacks accept the request or dial the user's mobile.
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				acceptDialog.showOffer(offer, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Selecting the request here also dismisses the dialog, which the contact
						// dialog's matching callback below does not do.
						listener.onProposalSelected(offer);
						acceptDialog.dismissDialog();
					}
				}, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (user.getMobile() != null) {
							AppUtils.dial(activity, user.getMobile());
						} else {
							AppUtils.showToast(context, context.getString(R.string.no_saved_phone_number));
						}
					}
				});
			}
		});

		// Social links come from the job detail, while email and phone come from the user.
		holder.binding.callText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ContactInfo contactInfo = new ContactInfo();
				contactInfo.setFacebook(detail.getFacebook());
				contactInfo.setEmail(user.getEmail());
				contactInfo.setLinkedin(detail.getLinkedin());
				contactInfo.setSite(detail.getSite());
				contactInfo.setInstagram(detail.getInstagram());
				contactInfo.setTelegram(detail.getTelegram());
				contactInfo.setPhone(user.getMobile());

				contactDialog.showInfo(
						contactInfo,
						new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// Reports the same selection as the accept dialog but leaves the
								// dialog open. This call passes true as the last argument, where
								// JobOfferFromMeAdapter passes false.
								listener.onProposalSelected(offer);
							}
						},
						new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								if (user.getMobile() != null) {
									AppUtils.dial(activity, user.getMobile());
								} else {
									AppUtils.showToast(context, context.getString(R.string.no_saved_phone_number));
								}
							}
						}, true);
			}
		});
	}

	@Override
	public int getItemCount() {
		// Both branches return the size, so an empty list gives zero.
		return jobOffers.size() == 0 ? 0 : jobOffers.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindHolder((JobOfferToMeViewHolder) holder, position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return inflateHolder(parent, viewType);
	}
}
