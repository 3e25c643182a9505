/*
 * Shows company listings in a RecyclerView, one row per listing, where each row can show a rating,
 * a title, a description, a photo, a time and the owner's online status. Callers append rows with
 * addItem or addItems and report paging state through updateLoadState and markFinished. Each row's
 * call button fills a ContactInfo from its listing and opens one shared InfoDialog, whose three
 * click callbacks pass the listing to the EmployerActionListener's onOpen, onCall and onEdit.
 * Tapping the row itself goes straight to onEdit.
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
import ir.zaltavo.karobar.model.CompanyPage;
import ir.zaltavo.karobar.model.ContactInfo;
import ir.zaltavo.karobar.util.AppUtils;
import ir.zaltavo.karobar.util.Marker;
import ir.zaltavo.karobar.view.widget.dialog.InfoDialog;

import java.util.ArrayList;
import java.util.List;

public class EmployerAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private boolean finished = false;
	private boolean hasMore = false;

	private List<CompanyPage.CompanyListing> items;
	private Context context;
	private Activity activity;
	private EmployerActionListener listener;
	/**
	 * Created once in the constructor and reused by every row's call button, so only this one
	 * dialog instance is ever shown by the adapter.
	 */
	private InfoDialog optionsDialog;
	/**
	 * Holds the last non-null URL given to updateLoadState; a null argument keeps the earlier
	 * value.
	 */
	private String nextUrl;
	private Marker settings;

	public EmployerAdapter2(Context context, Activity activity, EmployerActionListener listener, Marker settings) {
		this.activity = activity;
		this.listener = listener;
		this.context = context;
		this.settings = settings;
		items = new ArrayList<>();
		optionsDialog = new InfoDialog(context, activity);
	}

	/**
	 * Appends at the end and reports only the new last index: with three items, the new one goes
	 * to index 3 and notifyItemInserted(3) is called.
	 */
	public void addItem(final CompanyPage.CompanyListing item) {
		items.add(item);
		notifyItemInserted(items.size() - 1);
	}

	/**
	 * Adds the elements one at a time in list order, so RecyclerView gets a separate insertion
	 * notice for each one rather than a single range change.
	 */
	public void addItems(List<CompanyPage.CompanyListing> itemList) {
		for (CompanyPage.CompanyListing item : itemList)
			addItem(item);
	}

	/**
	 * Stores the flag and asks for the current last row to be rebound, since that row is the one
	 * drawn nearest the load point.
	 */
	public void updateLoadState(boolean hasMore, String nextUrl) {
		this.hasMore = hasMore;
		notifyItemChanged(items.size() - 1);

		if (nextUrl != null) {
			this.nextUrl = nextUrl;
		}
	}

	public boolean isEmpty() {
		return getItemCount() == 0 ? true : false;
	}

	public void markFinished() {
		this.finished = true;
	}

	/**
	 * Ids equal positions, so a row's id changes whenever rows before it shift.
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getItemCount() {
		return items == null ? 0 : items.size();
	}

	/**
	 * Returning the position makes each row its own view type, so RecyclerView reuses a holder
	 * only for the same position.
	 */
	@Override
	public int getItemViewType(int position) {
		return position;
	}

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

		// A null entry in the list leaves the holder's views exactly as they were.
		final CompanyPage.CompanyListing listing = items.get(position);

		if (listing != null) {
			// Only the first rating entry is used; its average is cast to float for the rating
			// bar.
			if (listing.getCooperationRating() != null && listing.getCooperationRating().size() != 0) {
				((EmployerViewHolder) holder).ratingBar.setRating((float) listing.getCooperationRating().get(0).getAverage());
			}

			// A listing with no company name shows the fallback string resource instead.
			if (listing.getCompany() != null) {
				((EmployerViewHolder) holder).titleView.setText(listing.getCompany());
			} else {
				((EmployerViewHolder) holder).titleView.setText(context.getString(R.string.dasht));
			}

			if (listing.getDescription() != null) {
				((EmployerViewHolder) holder).descView.setText(listing.getDescription());
			}

			RequestOptions options = new RequestOptions()
					.centerCrop()
					.placeholder(R.drawable.ic_post_no_image)
					.error(R.drawable.ic_post_no_image);

			// The URL is the base returned by ServiceFactory.serverUrl for the cooperation-picture
			// path, followed by the file name of the first picture; with no pictures, no Glide
			// load is started.
			if (listing.getCooperationPic() != null && listing.getCooperationPic().size() != 0) {
				Glide.with(context)
						.load(ir.zaltavo.karobar.api.ServiceFactory.serverUrl("http://jobboard.example/pic_cooperation/") + listing.getCooperationPic().get(0).getFileName())
						.apply(options)
						.into(((EmployerViewHolder) holder).photoView);
			}

			if (listing.getTime() != null)
				((EmployerViewHolder) holder).rangeView.setText(listing.getTime());
			else {
				((EmployerViewHolder) holder).rangeView.setText("");
			}

			// With no owner, neither the status text nor the status icon is set.
			if (listing.getOwner() != null) {
				if (listing.getOwner().isOnline()) {
					((EmployerViewHolder) holder).statusView.setText(context.getString(R.string.online));
					((EmployerViewHolder) holder).statusIcon
							.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.sh_online, null));
				} else {
					((EmployerViewHolder) holder).statusView.setText(context.getString(R.string.offline));
					((EmployerViewHolder) holder).statusIcon
							.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.sh_offline, null));
				}
			}

			if (listing.getTime() != null) {
				((EmployerViewHolder) holder).timeView.setText(AppUtils.toPersianDigits(listing.getTime1()));
			}

			((EmployerViewHolder) holder).callButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The contact details are read from the listing when the button is clicked,
					// not when the row is bound.
					ContactInfo contactInfo = new ContactInfo();
					contactInfo.setEmail(listing.getEmail());
					contactInfo.setPhone(listing.getTell());
					contactInfo.setInstagram(listing.getInstagram());
					contactInfo.setTelegram(listing.getTelegram());
					contactInfo.setSite(listing.getSite());
					contactInfo.setLinkedin(listing.getLinkedin());
					contactInfo.setFacebook(listing.getFacebook());

					// The three callbacks are passed in order and forward the same listing to
					// onOpen, onCall and onEdit.
					optionsDialog.showInfo(
							contactInfo,
							new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									listener.onOpen(listing);
								}
							},
							new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									listener.onCall(listing);
								}
							},
							new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									listener.onEdit(listing);
								}
							});
				}
			});

			// A tap on the row skips the dialog and calls onEdit directly, the same action as the
			// dialog's third callback.
			holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					listener.onEdit(listing);
				}
			});
		}
	}

	/**
	 * Every view type inflates the same row layout, so the per-position types differ only in how
	 * holders are reused.
	 */
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		View v = inflater.inflate(R.layout.row_item_employer, parent, false);
		return new EmployerViewHolder(v);
	}

	protected class EmployerViewHolder extends RecyclerView.ViewHolder {
		private TextView rangeView, timeView, callButton;
		private TextView titleView;
		private ImageView statusIcon;
		private TextView statusView;
		private AppCompatRatingBar ratingBar;
		private TextView descView;
		private ImageView photoView;

		public EmployerViewHolder(View itemView) {
			super(itemView);
			rangeView = itemView.findViewById(R.id.tv_row_range_poster);
			timeView = itemView.findViewById(R.id.tv_row_time_poster);
			callButton = itemView.findViewById(R.id.tv_row_call_poster);
			titleView = itemView.findViewById(R.id.tv_row_title_poster);
			statusIcon = itemView.findViewById(R.id.ic_status_user);
			statusView = itemView.findViewById(R.id.tv_row_status_poster);
			ratingBar = itemView.findViewById(R.id.appCompatRatingBar);
			descView = itemView.findViewById(R.id.tv_row_des_poster);
			photoView = itemView.findViewById(R.id.img_show_shop);
		}
	}

	/**
	 * Each callback gets the listing object that is stored in the adapter's list.
	 */
	public interface EmployerActionListener {
		void onOpen(CompanyPage.CompanyListing listing);
		void onCall(CompanyPage.CompanyListing listing);
		void onEdit(CompanyPage.CompanyListing listing);
	}
}
