/*
 * Shows question-and-answer sections as rows that expand and collapse. Each ExpandableSection
 * holds its own expanded flag, and binding shows or hides the answer from that flag. A row tap
 * flips the flag and asks RecyclerView to rebind that position, so the open state lives in the
 * model and survives holder recycling.
 */
package ir.zaltavo.karobar.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.model.ExpandableSection;
import ir.zaltavo.karobar.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class QuestionAdapter extends RecyclerView.Adapter {

    /**
     * The answer and question views are looked up once per holder and reused on every bind.
     */
    public class QuestionViewHolder extends RecyclerView.ViewHolder {
        TextView answerView;
        TextView questionView;

        public QuestionViewHolder(View itemView) {
            super(itemView);
            answerView = itemView.findViewById(R.id.sub_item_genre);
            questionView = itemView.findViewById(R.id.item_title);
        }
    }

    private Context context;
    /**
     * The empty list is replaced by the constructor's argument, which is kept by reference.
     */
    private List<ExpandableSection> questions = new ArrayList<>();

    public QuestionAdapter(Context context, List<ExpandableSection> questions) {
        this.context = context;
        this.questions = questions;
    }

    public QuestionViewHolder inflateHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_item_question_common, parent, false);
        return new QuestionViewHolder(v);
    }

    public void bindHolder(final QuestionViewHolder holder, final int position) {
        final ExpandableSection section = questions.get(position);

        if (section.getTitle() != null) {
            holder.questionView.setText(section.getTitle());
        } else {
            holder.questionView.setText("-");
        }

        if (section.getDescription() != null) {
            // The description is passed through AppUtils.fromHtml before it is displayed, and a
            // missing description shows "-" instead.
            holder.answerView.setText(AppUtils.fromHtml(section.getDescription()));
        } else {
            holder.answerView.setText("-");
        }

        // Visibility is set on every bind, so a recycled holder cannot keep another section's open
        // state.
        boolean expanded = section.isExpanded();
        holder.answerView.setVisibility(expanded ? View.VISIBLE : View.GONE);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read again at click time rather than taken from bind time, so
                // repeated taps keep toggling correctly.
                boolean expanded = section.isExpanded();
                section.setExpanded(!expanded);
                // Rebinding the row applies the new flag; the position is the one captured when
                // this holder was bound.
                notifyItemChanged(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return questions.size() == 0 ? 0 : questions.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((QuestionViewHolder)holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

}
