/*
 * Shows company listings as selectable cards in a RecyclerView. A tap on a card toggles it in
 * selectedItems and reports the change to a BookmarkToggleListener. The accept, reject and retry
 * buttons report to an EmployerActionListener. bindItemViewHolder picks the card's look from the
 * status string: "0" is waiting, "1" is confirmed with its creation date and time, and any other
 * non-null value is an error with a retry button. setItems and clearSelection call
 * notifyDataSetChanged so every card is rebound.
 */
package ir.zaltavo.karobar.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.binding.EmployerRowBinding;
import ir.zaltavo.karobar.callback.BookmarkToggleListener;
import ir.zaltavo.karobar.model.CompanyPage.CompanyListing;
import ir.zaltavo.karobar.helper.PersianCalendar;
import ir.zaltavo.karobar.util.AppUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class EmployerListAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<CompanyListing> employers;
    private BookmarkToggleListener selectionListener;
    private EmployerActionListener actionListener;
    /**
     * Holds the items the user has selected; contains and remove on this list match items by
     * CompanyListing.equals.
     */
    private List<CompanyListing> selectedItems;

    public EmployerListAdapter(Context context,
                               BookmarkToggleListener selectionListener,
                               EmployerActionListener actionListener) {
        this.context = context;
        this.selectionListener = selectionListener;
        this.actionListener = actionListener;
        this.employers = new ArrayList<>();
        this.selectedItems = new ArrayList<>();
    }

    private void showSelection(final EmployerViewHolder holder) {
        holder.binding.selectedIndicator.setVisibility(View.VISIBLE);
    }

    /**
     * INVISIBLE rather than GONE keeps the indicator's space, so toggling selection does not shift
     * the card's layout.
     */
    private void hideSelection(final EmployerViewHolder holder) {
        holder.binding.selectedIndicator.setVisibility(View.INVISIBLE);
    }

    public EmployerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflates row_item_base_employer with the parent's context; viewType is ignored because
        // every row uses the same layout.
        EmployerRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_item_base_employer, parent, false);
        return new EmployerViewHolder(binding);
    }

    public void bindItemViewHolder(EmployerViewHolder holder, int position) {
        final CompanyListing item = employers.get(position);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap toggles selection; the listener hears true on every select and false on
                // every unselect.
                if (selectedItems.contains(item)) {
                    selectedItems.remove(item);
                    hideSelection(holder);
                    selectionListener.onCooperationToggled(item, false);

                } else {
                    selectedItems.add(item);
                    showSelection(holder);
                    selectionListener.onCooperationToggled(item, true);
                }
            }
        });

        // Holders are reused, so the indicator is set from selectedItems on every bind rather than
        // left over from a previous item.
        if (selectedItems.contains(item)) {
            showSelection(holder);
        } else {
            hideSelection(holder);
        }


        holder.binding.acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.onAccept(item);
            }
        });

        holder.binding.rejectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.onReject(item);
            }
        });

        if (item.getStatus() != null) {
            holder.binding.waitingView.setVisibility(View.GONE);
            holder.binding.confirmedView.setVisibility(View.GONE);
            holder.binding.confirmedTimeLayout.setVisibility(View.GONE);
            holder.binding.errorView.setVisibility(View.GONE);
            if (item.getStatus().equals("0")) {
                holder.binding.topBar.setBackground
                        (ResourcesCompat.getDrawable(context.getResources(), R.drawable.sh_waiting_top_shape, null));
                // Only the matching view is made visible; the others are hidden above, since a
                // held view may be rebound at the same position with a new status.
                holder.binding.waitingView.setVisibility(View.VISIBLE);

            } else if (item.getStatus().equals("1")) {
                holder.binding.topBar.setBackground
                        (ResourcesCompat.getDrawable(context.getResources(), R.drawable.sh_confirm_top_shape, null));
                holder.binding.confirmedView.setVisibility(View.VISIBLE);
                holder.binding.confirmedTimeLayout.setVisibility(View.VISIBLE);

                if (item.getCreatedAt() != null) {
                    try {
                        // createdAt is read as a date and a time separated by whitespace, for
                        // example 2020-01-01 22:15:07. The first part splits on hyphens into year,
                        // month and day. The second part is cut at any hyphen, then split on
                        // colons into hours, minutes and seconds.
                        String[] dateSplit = item.getCreatedAt().split("\\s+");
                        String[] date = dateSplit[0].split("-");
                        String[] timeSplit = dateSplit[1].split("-");
                        String[] time = timeSplit[0].split(":");

                        Calendar cal = Calendar.getInstance();
                        // A new Date supplies today's date, and its clock fields are then replaced
                        // by the parsed time. The cal.set call below replaces the date fields with
                        // the parsed ones and keeps that time.
                        java.util.Date curTime = new Date();
                        curTime.setHours(Integer.parseInt(time[0]));
                        curTime.setMinutes(Integer.parseInt(time[1]));
                        curTime.setSeconds(Integer.parseInt(time[2]));
                        cal.setTime(curTime);
                        // Calendar months count from zero, hence the minus one; the plus one
                        // before the Jalali conversion turns the value back.
                        cal.set(Integer.parseInt(date[0]), Integer.parseInt(date[1]) - 1, Integer.parseInt(date[2]));
                        // The parsed moment is moved forward by 3 hours 30 minutes before the date
                        // is converted, so a late time can roll into the next day. For example,
                        // 2020-01-01 22:15:07 becomes 2020-01-02 01:45:07, and the Jalali date
                        // shown is that of 2 January.
                        cal.add(Calendar.HOUR, 3);
                        cal.add(Calendar.MINUTE, 30);
                        Date newCurTime = cal.getTime();

                        int[] pDate = PersianCalendar.gregorianToJalali(
                                cal.get(Calendar.YEAR),
                                cal.get(Calendar.MONTH) + 1,
                                cal.get(Calendar.DAY_OF_MONTH)
                        );

                        holder.binding.dateText.setText(AppUtils.toPersianDigits(pDate[0] + "/" + pDate[1] + "/" + pDate[2]));

                        // The fields are joined without zero padding, so 01:45:07 shows as 1:45:7
                        // in Persian digits.
                        String strTime = newCurTime.getHours() + ":" + newCurTime.getMinutes() + ":" + newCurTime.getSeconds();
                        holder.binding.timeText.setText(AppUtils.toPersianDigits(strTime));

                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                } else {
                    holder.binding.dateText.setText("");
                }

            } else {
                holder.binding.topBar.setBackground
                        (ResourcesCompat.getDrawable(context.getResources(), R.drawable.sh_error_top_shape, null));
                holder.binding.errorView.setVisibility(View.VISIBLE);

                // Only error cards get a retry listener.
                holder.binding.retryButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        actionListener.onRetry(item);
                    }
                });
            }
        }

        // A missing company, city or title each falls back to the R.string.dasht text.
        holder.binding.companyText.setText((item.getCompany() != null) ?
                item.getCompany() :
                context.getString(R.string.dasht)
        );

        holder.binding.cityText.setText((item.getCity() != null) ?
                item.getCity() :
                context.getString(R.string.dasht)
        );

        holder.binding.titleText.setText((item.getTitle() != null) ?
                item.getTitle() :
                context.getString(R.string.dasht)
        );

        // The count is the sum of the two numbers parsed from strings; for example, "3" and "2"
        // give 5, shown in Persian digits followed by the word نفر. If either number is null, the
        // fallback text is shown, and a non-numeric value throws NumberFormatException.
        holder.binding.countText.setText((item.getManNumber() != null && item.getWomenNumber() != null) ?
                (
                        AppUtils.toPersianDigits(
                                String.valueOf(
                                        Integer.parseInt(item.getManNumber())
                                                + Integer.parseInt(item.getWomenNumber())
                                )
                        ) + " نفر"
                ) :
                context.getString(R.string.dasht)
        );
    }

    public void setItems(List<CompanyListing> employers) {
        // clearItems empties the currently held list in place, so the list from an earlier
        // setItems call is emptied as well, and the selection is dropped. The new list is then
        // kept by reference.
        clearItems(false);
        this.employers = employers;
        notifyDataSetChanged();
    }

    public void clearItems(boolean update) {
        this.employers.clear();
        this.selectedItems.clear();

        // When update is false no rebind is requested; setItems relies on this and notifies once,
        // after swapping the list.
        if (update)
            notifyDataSetChanged();

    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    public void clearSelection() {
        // The rebind runs the selection check in every bind, which hides every indicator.
        this.selectedItems.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return (employers != null) ? employers.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView only rebinds a holder at the
        // position it was created for and never shares one between rows.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((EmployerViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public class EmployerViewHolder extends RecyclerView.ViewHolder {

        private EmployerRowBinding binding;

        public EmployerViewHolder(EmployerRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Implemented by the owner of the list; each call carries the card's listing.
     */
    public interface EmployerActionListener {
        void onAccept(CompanyListing item);

        void onReject(CompanyListing item);

        void onRetry(CompanyListing item);
    }
}
