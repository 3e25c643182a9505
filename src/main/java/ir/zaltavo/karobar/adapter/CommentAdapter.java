/*
 * Adds one extra position at the end of the comment rows. Counting, view types, holder creation
 * and binding each check whether a position equals the parent's item count; that position is the
 * footer, and every other position goes to CommentAdapter2 unchanged.
 */
package ir.zaltavo.karobar.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.binding.ShowAllCommentBinding;
import ir.zaltavo.karobar.callback.RefreshListener;
import ir.zaltavo.karobar.model.JobRequest;

import java.util.List;

/**
 * The first comments of a detail screen, as in CommentAdapter2, followed by a footer button that
 * asks the screen (onRefresh) to open the full comment list.
 */
public class CommentAdapter extends CommentAdapter2 {
    /**
     * Comment rows report type 0, so any type other than 1 is handed to CommentAdapter2 for holder
     * creation.
     */
    private static final int TYPE_FOOTER = 1;

    private RefreshListener listener;

    public class FooterViewHolder extends RecyclerView.ViewHolder {
        ShowAllCommentBinding binding;
        public FooterViewHolder(ShowAllCommentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public CommentAdapter(Context context, RefreshListener listener, List<JobRequest> items) {
        super(context, items);
        this.listener = listener;
    }

    @Override
    public boolean isEmpty() {
        // This has to call super.getItemCount(). The overridden getItemCount calls isEmpty, so
        // calling it from here would recurse without end.
        return super.getItemCount() == 0;
    }

    @Override
    public int getItemCount() {
        // The footer is shown only below at least one comment.
        return isEmpty() ? 0 : super.getItemCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 3 comments, positions 0 to 2 are comments, and position 3, which equals
        // the parent's count, is the footer.
        return position == super.getItemCount() ? TYPE_FOOTER : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        if (type != TYPE_FOOTER)
            return super.onCreateViewHolder(parent, type);
        ShowAllCommentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_item_comment_footer, parent, false);
        return new FooterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders are told apart by class, not by position. A footer holder only needs its button
        // wired, and that happens again on every bind.
        if (!(holder instanceof FooterViewHolder)) {
            super.onBindViewHolder(holder, position);
            return;
        }
        ((FooterViewHolder) holder).binding.showAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRefresh();
            }
        });
    }
}
