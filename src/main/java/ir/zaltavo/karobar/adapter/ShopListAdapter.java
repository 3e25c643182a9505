/*
 * Shows shops as selectable cards in a RecyclerView, using the same pattern as the employer list.
 * Taps toggle a shop's membership in selectedItems and are reported to a BookmarkToggleListener,
 * while accept, reject and retry are reported to a ShopActionListener. The status string picks the
 * card's look: "0" is waiting, "1" is confirmed with a date and time, and any other non-null value
 * is an error with a retry button. The title fills both titleText and headerText.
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
import ir.zaltavo.karobar.binding.PostDetailBinding;
import ir.zaltavo.karobar.callback.BookmarkToggleListener;
import ir.zaltavo.karobar.model.PageResult.Shop;
import ir.zaltavo.karobar.helper.PersianCalendar;
import ir.zaltavo.karobar.util.AppUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ShopListAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<Shop> shops;
    private BookmarkToggleListener selectionListener;
    private ShopActionListener actionListener;
    /**
     * Holds the shops the user has selected; contains and remove match items by Shop.equals.
     */
    private List<Shop> selectedItems;

    public ShopListAdapter(Context context,
                           BookmarkToggleListener selectionListener,
                           ShopActionListener actionListener) {
        this.context = context;
        this.selectionListener = selectionListener;
        this.actionListener = actionListener;
        this.shops = new ArrayList<>();
        this.selectedItems = new ArrayList<>();
    }

    private void showSelection(final ShopViewHolder holder) {
        holder.binding.selectedIndicator.setVisibility(View.VISIBLE);
    }

    private void hideSelection(final ShopViewHolder holder) {
        // INVISIBLE keeps the indicator's space, so toggling does not move the card's content.
        holder.binding.selectedIndicator.setVisibility(View.INVISIBLE);
    }

    public ShopViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // The row_item_base_shops layout binds to PostDetailBinding; viewType is ignored.
        PostDetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_item_base_shops, parent, false);
        return new ShopViewHolder(binding);
    }

    public void bindItemViewHolder(ShopViewHolder holder, int position) {
        final Shop item = shops.get(position);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap toggles selection; true is sent on each select, false on each unselect.
                if (selectedItems.contains(item)) {
                    selectedItems.remove(item);
                    hideSelection(holder);
                    selectionListener.onShopToggled(item, false);

                } else {
                    selectedItems.add(item);
                    showSelection(holder);
                    selectionListener.onShopToggled(item, true);
                }
            }
        });

        // Reused holders get their indicator from selectedItems on every bind.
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

        // The four status views are hidden before the status check. A null status therefore leaves
        // them all hidden, and the branch below shows only the ones for the current status.
        holder.binding.waitingView.setVisibility(View.GONE);
        holder.binding.confirmedView.setVisibility(View.GONE);
        holder.binding.confirmedTimeLayout.setVisibility(View.GONE);
        holder.binding.errorView.setVisibility(View.GONE);
        if (item.getStatus() != null) {
            if (item.getStatus().equals("0")) {
                holder.binding.topBar.setBackground
                        (ResourcesCompat.getDrawable(context.getResources(), R.drawable.sh_waiting_top_shape, null));
                holder.binding.waitingView.setVisibility(View.VISIBLE);

            } else if (item.getStatus().equals("1")) {
                holder.binding.topBar.setBackground
                        (ResourcesCompat.getDrawable(context.getResources(), R.drawable.sh_confirm_top_shape, null));
                holder.binding.confirmedView.setVisibility(View.VISIBLE);
                holder.binding.confirmedTimeLayout.setVisibility(View.VISIBLE);

                if (item.getCreatedAt() != null) {
                    try {
                        // createdAt is read as a date and a time separated by whitespace, for
                        // example 2020-01-01 22:15:07. The date part splits on hyphens and goes to
                        // the Jalali conversion unchanged.
                        String[] dateSplit = item.getCreatedAt().split("\\s+");
                        String[] date = dateSplit[0].split("-");
                        int[] pDate = PersianCalendar.gregorianToJalali(
                                Integer.parseInt(date[0]),
                                Integer.parseInt(date[1]),
                                Integer.parseInt(date[2])
                        );

                        holder.binding.dateText.setText(AppUtils.toPersianDigits(pDate[0] + "/" + pDate[1] + "/" + pDate[2]));

                        // The time part is cut at any hyphen, then split on colons into hours,
                        // minutes and seconds.
                        String[] timeSplit = dateSplit[1].split("-");
                        String[] time = timeSplit[0].split(":");

                        Calendar cal = Calendar.getInstance();
                        // Only the clock fields are read back below, so the date that a new Date
                        // carries never reaches the screen.
                        java.util.Date curTime = new Date();
                        curTime.setHours(Integer.parseInt(time[0]));
                        curTime.setMinutes(Integer.parseInt(time[1]));
                        curTime.setSeconds(Integer.parseInt(time[2]));
                        cal.setTime(curTime);
                        // The shift of 3 hours 30 minutes applies to the time only, after the date
                        // has already been shown. For example, 22:15:07 becomes 1:45:7, while the
                        // date stays 2020-01-01 in Jalali form and does not roll to the next day.
                        cal.add(Calendar.HOUR, 3);
                        cal.add(Calendar.MINUTE, 30);
                        Date newCurTime = cal.getTime();

                        // There is no zero padding: 01:05:09 shows as 1:5:9.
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

        // A null title or city falls back to the R.string.dasht text; the title is used twice, in
        // titleText and in headerText.
        holder.binding.titleText.setText((item.getTitle() != null) ?
                item.getTitle() :
                context.getString(R.string.dasht)
        );

        holder.binding.cityText.setText((item.getCity() != null) ?
                item.getCity() :
                context.getString(R.string.dasht)
        );

        holder.binding.headerText.setText((item.getTitle() != null) ?
                item.getTitle() :
                context.getString(R.string.dasht)
        );
    }

    public void setItems(List<Shop> shops) {
        // clearItems empties the held list in place, so the caller's earlier list is emptied too,
        // and it drops the selection. A single notify follows the swap.
        clearItems(false);
        this.shops = shops;
        notifyDataSetChanged();
    }

    public void clearItems(boolean update) {
        this.shops.clear();
        this.selectedItems.clear();

        // When update is false the rebind is skipped, so setItems can notify just once.
        if (update)
            notifyDataSetChanged();

    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    public void clearSelection() {
        this.selectedItems.clear();
        // The full rebind hides every indicator.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return (shops != null) ? shops.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Giving each position its own view type keeps RecyclerView from rebinding a holder at any
        // other position.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((ShopViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public class ShopViewHolder extends RecyclerView.ViewHolder {

        private PostDetailBinding binding;

        public ShopViewHolder(PostDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Implemented by the owner of the list; each call carries the shop on that card.
     */
    public interface ShopActionListener {
        void onAccept(Shop item);

        void onReject(Shop item);

        void onRetry(Shop item);
    }
}
