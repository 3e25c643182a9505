/*
 * Shows a job's schedule entries as rows, one JobTime per row, from a list given at construction.
 * onCreateViewHolder and onBindViewHolder only hand off to createHolder and bindHolder. These
 * inflate the data-bound row layout and fill its date line, its time line and its divider.
 * bindHolder picks one of three row shapes from the entry's week value, then builds the date text
 * and the morning and afternoon time ranges, with digits converted to Persian.
 */
package ir.zaltavo.karobar.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.binding.AbstractRowTimeBinding;
import ir.zaltavo.karobar.model.PageResponse.JobDetail.JobTime;
import ir.zaltavo.karobar.util.AppUtils;

import java.util.List;

public class TimeWorkAdapter extends RecyclerView.Adapter {

    private List<JobTime> items;
    private Context context;


    public TimeWorkAdapter(Context context, List<JobTime> items) {
        this.context = context;
        // Keeps the caller's list by reference; if the caller changes that list, it must notify
        // this adapter itself.
        this.items = items;
    }

    public class TimeWorkHolder extends RecyclerView.ViewHolder {

        private AbstractRowTimeBinding binding;

        public TimeWorkHolder(AbstractRowTimeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


    }

    /**
     * Inflates with the adapter's stored context rather than the parent's; type is not used.
     */
    public TimeWorkHolder createHolder(ViewGroup parent, int type) {
        AbstractRowTimeBinding abstractRowTimeBinding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.row_time_work, parent, false);
        return new TimeWorkHolder(abstractRowTimeBinding);
    }

    public void bindHolder(TimeWorkHolder holder, int position) {
        JobTime model = items.get(position);
        if (model.getWeek() != null) {
            // The three views are made visible first because an earlier bind of this holder may
            // have hidden them.
            holder.binding.lineView.setVisibility(View.VISIBLE);
            holder.binding.dateText.setVisibility(View.VISIBLE);
            holder.binding.timeText.setVisibility(View.VISIBLE);
            // type "1": repeats on this day until a date; type "0": only in the current week
            if (model.getWeek().equals("1")) {
                String date1 = model.getTitle();
                String date2 = model.getDateMax();
                holder.binding.dateText.setText(AppUtils.toPersianDigits(date1 + " ها" + " تا تاریخ " + date2));
                String primaryTime1 = "";
                String primaryTime2 = "";
                String secondaryTime1 = "";
                String secondaryTime2 = "";
                if (model.getMorningFrom() != null)
                    primaryTime1 = model.getMorningFrom();
                if (model.getMorningTo() != null)
                    primaryTime2 = model.getMorningTo();
                // A morning range is built only when both ends are non-empty. For example, from
                // "8" and to "12" gives the fixed morning phrase with 8 and 12 and a trailing
                // space, while a missing end drops the morning part entirely.
                if (!primaryTime1.equals("") && !primaryTime2.equals(""))
                    primaryTime1 = "صبح ها از ساعت " + primaryTime1 + " الی " + primaryTime2 + " ";
                else
                    primaryTime1 = "";

                if (model.getAfternoonFrom() != null)
                    secondaryTime1 = model.getAfternoonFrom();
                if (model.getAfternoonTo() != null)
                    secondaryTime2 = model.getAfternoonTo();
                // The afternoon phrase has no trailing space, so it always ends the combined text.
                if (!secondaryTime1.equals("") && !secondaryTime2.equals(""))
                    secondaryTime1 = "عصرها از ساعت " + secondaryTime1 + " الی " + secondaryTime2;
                else
                    secondaryTime1 = "";


                // With neither range present, the time line and the divider are hidden; otherwise
                // the morning part comes before the afternoon part in a single converted string.
                if (primaryTime1.equals("") && secondaryTime1.equals("")) {
                    holder.binding.timeText.setVisibility(View.GONE);
                    holder.binding.lineView.setVisibility(View.GONE);
                } else {
                    holder.binding.timeText.setText(AppUtils.toPersianDigits(primaryTime1 + secondaryTime1));
                }
            } else if (model.getWeek().equals("0")) {
                // In this branch a null dateMax becomes an empty string inside the parentheses.
                holder.binding.dateText.setText(AppUtils.toPersianDigits(model.getTitle() + " همین هفته " +
                        "(" + (model.getDateMax() == null ? "" : model.getDateMax()) + " )"));
                String primaryTime1 = "";
                String primaryTime2 = "";
                String secondaryTime1 = "";
                String secondaryTime2 = "";
                if (model.getMorningFrom() != null)
                    primaryTime1 = model.getMorningFrom();
                if (model.getMorningTo() != null)
                    primaryTime2 = model.getMorningTo();
                if (!primaryTime1.equals("") && !primaryTime2.equals(""))
                    primaryTime1 = "صبح ها از ساعت " + primaryTime1 + " الی " + primaryTime2 + " ";
                else
                    primaryTime1 = "";

                if (model.getAfternoonFrom() != null)
                    secondaryTime1 = model.getAfternoonFrom();
                if (model.getAfternoonTo() != null)
                    secondaryTime2 = model.getAfternoonTo();
                if (!secondaryTime1.equals("") && !secondaryTime2.equals(""))
                    secondaryTime1 = "عصر ها از ساعت " + secondaryTime1 + " الی " + secondaryTime2;
                else
                    secondaryTime1 = "";


                if (primaryTime1.equals("") && secondaryTime1.equals("")) {
                    holder.binding.timeText.setVisibility(View.GONE);
                    holder.binding.lineView.setVisibility(View.GONE);
                } else {
                    holder.binding.timeText.setText(AppUtils.toPersianDigits(primaryTime1 + secondaryTime1));
                }
            } else {
                // Any week value other than "1" or "0" shows only the title and a dash rule, with
                // the time line and divider hidden.
                holder.binding.dateText.setText(model.getTitle() + " ----------------- ");
                holder.binding.lineView.setVisibility(View.GONE);
                holder.binding.timeText.setVisibility(View.GONE);
            }
        } else {
            // A null week gets the same title-only row as an unrecognised value.
            holder.binding.dateText.setText(model.getTitle() + " ----------------- ");
            holder.binding.lineView.setVisibility(View.GONE);
            holder.binding.timeText.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {
        // items must be non-null here; the zero branch returns the same count the general case
        // would.
        if (items.size() == 0)
            return 0;
        return this.items.size();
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
        bindHolder((TimeWorkHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
}
