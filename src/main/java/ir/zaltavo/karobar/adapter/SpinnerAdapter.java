/*
 * Uses the single layout resource passed to the constructor for both the closed spinner view and
 * its drop-down rows, by routing both through bindRow.
 */
package ir.zaltavo.karobar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.model.Question;

import java.util.List;

/**
 * Gift spinner. Each row shows its gift's title and carries its id and required score in the
 * row's hidden tv_id_fake and tv_score_fake, which the score screen reads back from the selected
 * row.
 */
public class SpinnerAdapter extends ArrayAdapter<Question> {

    /**
     * Inflated for every new row, whether the spinner is closed or dropped down.
     */
    private int resource;

    public SpinnerAdapter(Context context, int resource, List<Question> items) {
        super(context, resource, items);
        this.resource = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bindRow(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bindRow(position, convertView, parent);
    }

    private View bindRow(int position, View convertView, ViewGroup parent) {
        // A recycled convertView is reused as it is. It comes from this same resource, so the
        // three ids below are present in it.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(resource, parent, false);
        }
        Question gift = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_title_gift)).setText(gift.getTitle());
        ((TextView) convertView.findViewById(R.id.tv_id_fake)).setText(String.valueOf(gift.getId()));
        ((TextView) convertView.findViewById(R.id.tv_score_fake)).setText(gift.getScore());
        return convertView;
    }
}
