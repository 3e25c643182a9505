/*
 * Shows a list of picked work-sample pictures behind a fixed header row at position 0, which acts
 * as an add button. Adapter position p maps to samples index p - 1, and getItemCount,
 * onBindViewHolder and removeSample all follow that offset. The header refuses to add once eight
 * samples exist and otherwise calls SampleActionListener.onAddClick. Tapping a picture reports its
 * adapter position through onSampleClick.
 */
package ir.zaltavo.karobar.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.model.PathPicture;
import ir.zaltavo.karobar.util.AppUtils;

import java.util.List;

public class WorkSampleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept as passed in, so addSample and removeSample change the caller's list too.
     */
    private List<PathPicture> samples;
    private Context context;

    private SampleActionListener listener;

    public interface SampleActionListener {

        void onSampleClick(int index);

        void onAddClick();

    }

    public WorkSampleAdapter(List<PathPicture> samples, SampleActionListener listener, Context context) {
        this.samples = samples;
        this.listener = listener;
        this.context = context;
    }


    /**
     * After appending, notifyDataSetChanged rebinds every row, header included.
     */
    public void addSample(PathPicture picture) {
        this.samples.add(picture);
        notifyItemInserted(samples.size() - 1);
        notifyDataSetChanged();
    }

    public boolean isHeaderPosition(int position) {
        return (position == 0);
    }

    /**
     * Removes by list index and offsets the notices by one for the header. With 5 samples,
     * removing index 2 leaves 4, removes row 3 and refreshes rows 3 and 4 (count 4 - 2).
     */
    public void removeSample(int index) {
        this.samples.remove(index);
        notifyItemRemoved(index + 1);
        notifyItemRangeChanged(index + 1, samples.size() - index);
    }

    @Override
    public int getItemCount() {

        // A null list shows nothing. Otherwise one extra row is added for the header, so an empty
        // list still shows the add button.
        if (samples == null) return 0;
        else if (samples.size() == 0) return 1;
        else return samples.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 marks the header and 0 a sample; onCreateViewHolder picks the layout from this.
        return isHeaderPosition(position) ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (isHeaderPosition(position)) {
            ((HeaderViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // At eight or more samples, adding is blocked and a fixed toast is shown
                    // instead.
                    if (samples.size()>= 8)
                        AppUtils.showToast(view.getContext(), "\u0628\u06cc\u0634 \u0627\u0632 8 \u0639\u06a9\u0633 \u0646\u0645\u06cc \u062a\u0648\u0627\u0646\u06cc\u062f \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f");
                    else
                        listener.onAddClick();
                }
            });
        } else {

            // Rows are offset by the header: row 1 shows samples index 0.
            PathPicture sample = samples.get(position - 1);

            // Load errors are caught and printed, so one bad entry does not stop binding.
            try {

                if (holder instanceof SampleViewHolder) {
                    SampleViewHolder sampleHolder = (SampleViewHolder) holder;
                    RequestOptions options = new RequestOptions().placeholder(R.drawable.image_placeholder).centerCrop();
                    Glide.with(context).load(sample.getPath()).apply(options).into((sampleHolder).sampleImage);

                } else if (holder instanceof HeaderViewHolder) {
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 1 gets the sample layout.
        if (viewType != 1) {

            View sampleView = LayoutInflater.from(context).inflate(R.layout.row_item_work_sample, parent, false);
            return new SampleViewHolder(sampleView);
        } else {
            View headerView = LayoutInflater.from(context).inflate(R.layout.row_item_header_work_sample, parent, false);
            return new HeaderViewHolder(headerView);
        }

    }


    /**
     * Holds no views; its click handler is attached in onBindViewHolder.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class SampleViewHolder extends RecyclerView.ViewHolder {


        private ImageView sampleImage;

        public SampleViewHolder(View view) {

            super(view);

            sampleImage = view.findViewById(R.id.img_row_item_work_sample);

            sampleImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position includes the header, so the first picture reports 1 and its
                    // samples index is the reported value minus one.
                    listener.onSampleClick(getAdapterPosition());
                }
            });

        }



    }

}
