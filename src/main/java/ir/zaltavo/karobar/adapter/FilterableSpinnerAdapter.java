/*
 * Lists cities in a spinner-style dropdown and narrows them by name as text is typed. The Filter
 * matches against originalItems, a copy taken at construction, so every search sees the full
 * starting set. Matches replace the adapter's contents through clear and add. getView draws each
 * row from items, the list given to the superclass.
 */
package ir.zaltavo.karobar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.model.City;
import ir.zaltavo.karobar.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class FilterableSpinnerAdapter extends ArrayAdapter<City> {

    private Context context;

    private List<City> items;
    private List<City> originalItems;
    private List<City> filteredItems;

    public FilterableSpinnerAdapter(Context context, List<City> items) {
        super(context, R.layout.row_item_custom_spinner, items);
        this.context = context;
        this.items = items;

        originalItems = new ArrayList<>(items);
        filteredItems = new ArrayList<>();
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; a new one is inflated only when none is passed in.
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.row_item_custom_spinner, null);
        }
        City customModel = items.get(position);
        if (customModel != null) {
            TextView tv_name = convertView.findViewById(R.id.txt_row_custom_spinner);
            TextView tv_id = convertView.findViewById(R.id.txt_id_row_custom_spinner);
            if (tv_name != null) {
                tv_name.setText(AppUtils.toPersianDigits(customModel.getName()));
                // The id is written to its TextView, but that view is hidden, so only the name
                // shows.
                tv_id.setText(AppUtils.toPersianDigits(customModel.getCityId() + ""));
                tv_id.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    /**
     * performFiltering runs on a worker thread and publishResults on the UI thread, so only
     * publishResults changes the adapter.
     */
    Filter filter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            String str = ((City) (resultValue)).getName();
            return str;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();

            // A null constraint returns empty results with a count of 0, which publishResults
            // ignores.
            if (constraint != null) {
                // Each run fills a new filteredItems list, so results already handed to
                // publishResults stay as they were.
                filteredItems = new ArrayList<>();
                for (City customModel : originalItems) {
                    // Matching is case-insensitive and by substring, so "ab" matches a name that
                    // contains "AB" anywhere.
                    if (customModel.getName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                        filteredItems.add(customModel);
                    }
                }
                filterResults.values = filteredItems;
                filterResults.count = filteredItems.size();
            }

            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            List<City> customModelList = (ArrayList<City>) filterResults.values;
            // A search with no matches leaves the list as it was rather than emptying it.
            if (filterResults != null && filterResults.count > 0) {
                clear();
                for (City c : customModelList) {
                    add(c);
                    notifyDataSetChanged();
                }
            }
        }
    };

}
