/*
 * Lists job offers in a RecyclerView and lets the user select several rows by tapping them. Offers
 * come in through setOffers, which empties the old list and the selection before taking the new
 * list. Each bind restores the row's selection mark from the selected list, then fills the name,
 * description, time, a creation date converted to the Persian calendar, a visited icon, a photo
 * and an online status. The contact button builds a ContactInfo from the offer's job and user and
 * opens a shared InfoCallDialog whose call action dials the user's mobile.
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
import ir.zaltavo.karobar.binding.AbstractRowJobOfferBinding;
import ir.zaltavo.karobar.callback.BookmarkToggleListener;
import ir.zaltavo.karobar.callback.ProposalSelectListener;
import ir.zaltavo.karobar.helper.PersianCalendar;
import ir.zaltavo.karobar.model.ContactInfo;
import ir.zaltavo.karobar.model.JobOffer;
import ir.zaltavo.karobar.util.AppUtils;
import ir.zaltavo.karobar.view.widget.dialog.InfoCallDialog;

import java.util.ArrayList;
import java.util.List;

public class JobOfferFromMeAdapter extends RecyclerView.Adapter {

	private Context context;
	private Activity activity;
	private List<JobOffer> offers;
	/**
	 * Offers that are toggled on. contains and remove rely on JobOffer's equals, and the list is
	 * emptied by clearOffers and setOffers.
	 */
	private List<JobOffer> selected;
	private BookmarkToggleListener selectionListener;
	private InfoCallDialog contactDialog;
	private ProposalSelectListener listener;

	public class JobOfferFromMeViewHolder extends RecyclerView.ViewHolder {
		private AbstractRowJobOfferBinding binding;

		public JobOfferFromMeViewHolder(AbstractRowJobOfferBinding dataBinding) {
			super(dataBinding.getRoot());
			binding = dataBinding;
		}
	}

	public JobOfferFromMeAdapter(Context context, Activity activity, BookmarkToggleListener selectionListener,
								 ProposalSelectListener listener) {
		this.context = context;
		this.activity = activity;
		this.listener = listener;
		offers = new ArrayList<>();
		selected = new ArrayList<>();
		this.selectionListener = selectionListener;
		// One dialog instance is shared by every row's contact button.
		contactDialog = new InfoCallDialog(context, activity);
	}

	private void showSelected(JobOfferFromMeViewHolder holder) {
		holder.binding.selectedMark.setVisibility(View.VISIBLE);
	}

	private void hideSelected(JobOfferFromMeViewHolder holder) {
		holder.binding.selectedMark.setVisibility(View.INVISIBLE);
	}

	/**
	 * Inflates through data binding with the adapter's own context; viewType plays no part.
	 */
	public JobOfferFromMeViewHolder inflateHolder(ViewGroup parent, int viewType) {
		AbstractRowJobOfferBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_job_offer_me_to_other, parent, false);
		return new JobOfferFromMeViewHolder(itemBinding);
	}

	public void bindHolder(final JobOfferFromMeViewHolder holder, final int position) {
		final JobOffer offer = offers.get(position);

		// Every select reports true with its offer, every deselect false.
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (selected.contains(offer)) {
					selected.remove(offer);
					hideSelected(holder);
					selectionListener.onJobToggled(offer, false);
				} else {
					selected.add(offer);
					showSelected(holder);
					selectionListener.onJobToggled(offer, true);
				}
			}
		});

		// Holders are recycled, so the mark must be set both ways on every bind, or a row could
		// show another offer's selection.
		if (selected.contains(offer)) {
			showSelected(holder);
		} else {
			hideSelected(holder);
		}

		if (offer.getUser().getName() != null) {
			holder.binding.nameView.setText(offer.getUser().getName());
			holder.binding.nameView.setSelected(true);
		} else {
			holder.binding.nameView.setText(context.getString(R.string.no_name));
		}

		if (offer.getDescription() != null) {
			holder.binding.descriptionView.setText(offer.getDescription());
		} else {
			holder.binding.descriptionView.setText(context.getString(R.string.no_des));
		}

		if (offer.getJob().getTime() != null) {
			holder.binding.timeView.setText(AppUtils.toPersianDigits(offer.getJob().getTime()));
		} else {
			holder.binding.timeView.setText("");
		}

		// Requires the text before the first whitespace to be three integers joined by '-', read
		// as year, month and day; anything after that whitespace is ignored.
		if (offer.getCreatedAt() != null) {
			// Shows the Gregorian creation date in the Persian calendar
			String created = offer.getCreatedAt();
			String[] parts = created.split("\\s+");
			String[] dateParts = parts[0].split("-");
			// The converted array holds year, month and day in that order; they are joined with
			// '/' and their digits are then turned into Persian digits.
			int[] jalali = PersianCalendar.gregorianToJalali(Integer.parseInt(dateParts[0]), Integer.parseInt(dateParts[1]),
					Integer.parseInt(dateParts[2]));
			holder.binding.dateView.setText(AppUtils.toPersianDigits(jalali[0] + "/" + jalali[1] + "/" + jalali[2]));
		} else {
			holder.binding.dateView.setText("");
		}

		// "0" and null both show the disabled eye, "1" shows the enabled eye, and any other value
		// leaves the icon as it was.
		if (offer.getVisited() != null) {
			switch (offer.getVisited()) {
				case "0":
					holder.binding.visitedIcon.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_eye_disable, null));
					break;

				case "1":
					holder.binding.visitedIcon.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_eye_enabled, null));
					break;
			}
		} else {
			holder.binding.visitedIcon.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_eye_disable, null));
		}

		RequestOptions options = new RequestOptions()
				.centerCrop()
				.placeholder(R.drawable.ic_post_no_image)
				.error(R.drawable.ic_post_no_image);

		// The picture status decides whether the image is loaded
		if (offer.getUser().getPicStatus() != null) {
			// Only "1" starts a Glide load; "0", "2", null and any other value leave the image
			// view untouched.
			switch (offer.getUser().getPicStatus()) {
				case "0":
					break;

				case "1":
					Glide.with(context)
							.load(ir.zaltavo.karobar.api.ServiceFactory.serverUrl("http://jobboard.example/pic_user/") + offer.getUser().getPic())
							.apply(options)
							.into(holder.binding.userImage);
					break;

				case "2":
					break;
			}
		}

		if (offer.getUser().getOnline()) {
			holder.binding.statusView.setText(context.getString(R.string.online));
			holder.binding.statusIcon
					.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.sh_online, null));
		} else {
			holder.binding.statusView.setText(context.getString(R.string.offline));
			holder.binding.statusIcon
					.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.sh_offline, null));
		}

		// Social links come from the job, while email and phone come from the user.
		holder.binding.contactButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ContactInfo contactInfo = new ContactInfo();
				contactInfo.setFacebook(offer.getJob().getFacebook());
				contactInfo.setEmail(offer.getUser().getEmail());
				contactInfo.setLinkedin(offer.getJob().getLinkedin());
				contactInfo.setSite(offer.getJob().getSite());
				contactInfo.setInstagram(offer.getJob().getInstagram());
				contactInfo.setTelegram(offer.getJob().getTelegram());
				contactInfo.setPhone(offer.getUser().getMobile());

				// The first callback does nothing and the second dials. The last argument is false
				// here, where JobOfferToMeAdapter passes true.
				contactDialog.showInfo(
						contactInfo,
						new View.OnClickListener() {
							@Override
							public void onClick(View v) {

							}
						},
						new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// A missing mobile number shows a toast instead of dialing.
								if (offer.getUser().getMobile() != null) {
									AppUtils.dial(activity, offer.getUser().getMobile());
								} else {
									AppUtils.showToast(context, context.getString(R.string.no_saved_phone_number));
								}
							}
						}, false);
			}
		});
	}

	/**
	 * Clearing without a refresh first empties the previous list object in place, so a list passed
	 * to an earlier setOffers call is emptied too. The new list is then kept by reference, and one
	 * full refresh is issued.
	 */
	public void setOffers(List<JobOffer> newOffers) {
		clearOffers(false);
		offers = newOffers;
		notifyDataSetChanged();
	}

	/**
	 * Also drops every selection. With refresh false, the caller has to notify RecyclerView
	 * itself.
	 */
	public void clearOffers(boolean refresh) {
		offers.clear();
		selected.clear();
		if (refresh) {
			notifyDataSetChanged();
		}
	}

	/**
	 * Both branches return the size, so an empty list gives zero.
	 */
	@Override
	public int getItemCount() {
		return offers.size() == 0 ? 0 : offers.size();
	}

	/**
	 * The cast holds because onCreateViewHolder only ever returns holders made by inflateHolder.
	 */
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindHolder((JobOfferFromMeViewHolder) holder, position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return inflateHolder(parent, viewType);
	}
}
