/*
 * Binds a list of JobRequest records to comment rows in a RecyclerView. onCreateViewHolder hands
 * off to createHolder, which inflates row_item_comment through data binding and wraps the binding
 * in a CommentViewHolder. onBindViewHolder casts the holder back and hands off to bindComment,
 * which copies the applicant name, description and creation date into the bound views. The list is
 * held by reference and may be null, which getItemCount reports as zero.
 */
package ir.zaltavo.karobar.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.binding.CommentItemBinding;
import ir.zaltavo.karobar.model.JobRequest;
import ir.zaltavo.karobar.util.AppUtils;

import java.util.List;

/**
 * Adapter class which fills the recycler view with a list of comments
 */
public class CommentAdapter2 extends RecyclerView.Adapter {
    private Context context;
    /**
     * Kept as the same list object that was passed in, and may be null; getItemCount and isEmpty
     * treat null as an empty list.
     */
    private List<JobRequest> comments;

    public class CommentViewHolder extends RecyclerView.ViewHolder {
        CommentItemBinding binding;
        public CommentViewHolder(CommentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public CommentAdapter2(Context context, List<JobRequest> items) {
        this.context = context;
        this.comments = items;
    }

    public CommentViewHolder createHolder(ViewGroup parent, int viewType) {
        CommentItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_item_comment ,
                parent,
                false) ;
        return new CommentViewHolder(binding);
    }

    /**
     * A null entry skips all three fields, and a null applicant skips only the name, so those
     * views are not written in that bind. A null name shows the Persian unnamed-user text instead.
     */
    public void bindComment(CommentViewHolder holder, int position) {
        final JobRequest comment = comments.get(position);
        if (comment != null) {
            if (comment.getApplicant() != null) {
                if (comment.getApplicant().getName()!= null) {
                    holder.binding.commentName.setText(comment.getApplicant().getName());
                } else {
                    holder.binding.commentName.setText("کاربر بدون نام");
                }
            }
            if (comment.getDescription() != null) {
                holder.binding.commentDescription.setText(comment.getDescription());
            } else {
                holder.binding.commentDescription.setText("");
            }

            // The date goes through AppUtils.convertJalaliDate and then AppUtils.toPersianDigits.
            // A null date writes an empty string, so a reused row does not keep an earlier date.
            if (comment.getCreatedAt() != null) {
                holder.binding.commentDate.setText(AppUtils.toPersianDigits(AppUtils.convertJalaliDate(comment.getCreatedAt())));
            } else {
                holder.binding.commentDate.setText("");
            }

        }
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    @Override
    public int getItemCount() {
        return comments== null ? 0: comments.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        return createHolder(parent, type);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindComment((CommentViewHolder)holder, position);
    }
}
