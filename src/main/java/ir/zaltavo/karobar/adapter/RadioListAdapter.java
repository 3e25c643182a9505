/*
 * Shows SelectableItem labels as radio buttons and keeps at most one checked across the list by
 * remembering the last checked button and its position in static fields. bindRule writes each
 * label and checked state from the model and seeds the remembered selection from a preselected
 * item. It also installs a click handler that notifies the listener, unchecks the previous button
 * and clears that item's model flag, then records the new one. That handler keeps the models'
 * selected flags and the static fields in step.
 */
package ir.zaltavo.karobar.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.model.SelectableItem;

import java.util.ArrayList;
import java.util.List;

public class RadioListAdapter extends RecyclerView.Adapter {
    private OnRuleSelectedListener listener;
    private List<SelectableItem> rules = new ArrayList<>();

    private Context context;
    /**
     * Static, so the remembered selection is shared by every instance of this adapter; each new
     * adapter clears it.
     */
    private static RadioButton selectedButton;
    /**
     * Index into rules of the remembered button. The constructor resets only selectedButton, so
     * this keeps its old value until a bind or click sets it, and it is read only while
     * selectedButton is non-null.
     */
    private static int selectedPosition;

    public interface OnRuleSelectedListener {
        void onRuleSelected(SelectableItem item);
    }

    public class RadioViewHolder extends RecyclerView.ViewHolder {
        private RadioButton radioButton;

        public RadioViewHolder(View itemView) {
            super(itemView);
            radioButton = itemView.findViewById(R.id.rb_rules);
        }
    }

    public RadioListAdapter(Context context, List<SelectableItem> items, OnRuleSelectedListener listener) {
        this.context = context;
        this.rules = items;
        this.listener = listener;
        selectedButton = null;
    }

    public RadioViewHolder createHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.row_report_list, parent, false);

        return new RadioViewHolder(view);
    }

    public void bindRule(RadioViewHolder holder, final int position) {

        holder.radioButton.setText(rules.get(position).getLabel());
        holder.radioButton.setChecked(rules.get(position).isSelected());
        // The position is stored in the tag so the click handler can read it back from the tapped
        // view itself.
        holder.radioButton.setTag(new Integer(position));

         // A preselected item seeds the remembered selection on bind, whatever its position.
         if (rules.get(position).isSelected() && holder.radioButton.isChecked()) {
             selectedButton = holder.radioButton;
             selectedPosition = position;
         }

            holder.radioButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    RadioButton radio = (RadioButton) view;


                    int radioPosition = (Integer) radio.getTag();

                    // The listener is told before any selection state changes, so at that moment
                    // the tapped item's isSelected still holds its old value.
                    listener.onRuleSelected(rules.get(position));
                    // Example: item 1 is checked and item 4 is tapped. Button 1 is unchecked and
                    // rules[1] becomes unselected. The remembered pair becomes item 4's button and
                    // 4, and rules[4] is then marked selected below.
                    if (radio.isChecked()) {

                        // only one radio button stays checked across the list
                        if (selectedButton != null) {
                            selectedButton.setChecked(false);

                            rules.get(selectedPosition).setSelected(false);
                        }


                        selectedButton = radio;
                        selectedPosition = radioPosition;
                    } else {
                        // A tap that leaves the button unchecked clears the memory, so the next
                        // check has no previous button to clear.
                        selectedButton = null;
                    }

                    SelectableItem rule = rules.get(radioPosition);
                    rule.setSelected(radio.isChecked());
                }
            });

    }

   @Override
    public int getItemCount() {
        return rules.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindRule((RadioViewHolder)holder , position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        return createHolder( parent, type);
    }


}
