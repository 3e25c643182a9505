/*
 * Screen that reads a comment id and a selector from its launch intent, has CommentsPresenterImpl
 * fetch the matching list, and renders it in a RecyclerView. The presenter drives the root layout
 * through showLoading and hideLoading, then calls showComments or showError. An empty result
 * switches to an empty state, and the error state offers a retry that reruns setupViews.
 */
package ir.zaltavo.karobar.view.poster.comment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.adapter.CommentAdapter2;
import ir.zaltavo.karobar.base.BaseActivity;
import ir.zaltavo.karobar.binding.AbstractCommentsBinding;
import ir.zaltavo.karobar.model.JobRequest;
import ir.zaltavo.karobar.util.AppUtils;

import java.util.List;

/**
 * Shows one list of comments chosen by the "status_comment" extra: 1 job, 2 employer, 3 shop.
 */
public class ShowCommentsActivity extends BaseActivity<AbstractCommentsBinding, CommentsPresenterImpl> implements View.OnClickListener, CommentsContract.CommentsView {
    private CommentAdapter2 adapter;
    private int commentId;
    private int status;

    @Override
    public void showLoading() {
        getBinding().rootLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        // Showing content is how the loading state ends; the result or error call that follows
        // then fills or replaces it.
        getBinding().rootLayout.showContent();
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        // Bundle.getInt yields 0 for a missing key, and without extras both fields stay 0; status
        // 0 matches no case below, so no request is made.
        if (getIntent().getExtras() != null) {
            this.commentId = getIntent().getExtras().getInt("extras_comment");
            this.status = getIntent().getExtras().getInt("status_comment");
        }
        getBinding().backImage.setOnClickListener(this);
        // the status extra selects which comment list is loaded
        switch (this.status) {
            case 1:
                getPresenter().loadComments(this.commentId, getAppHelper().getApiToken());
                return;
            case 2:
                getPresenter().loadDraftComments(this.commentId, getAppHelper().getApiToken());
                return;
            case 3:
                getPresenter().loadArchivedComments(this.commentId, getAppHelper().getApiToken());
                return;
            default:
                return;
        }
    }

    @Override
    public void showComments(List<JobRequest> comments) {
        if (AppUtils.isNotNull(comments)) {
            if (comments.size() != 0) {
                this.adapter = new CommentAdapter2(this, comments);
                // The adapter's own emptiness check must also pass before the list is attached;
                // otherwise control falls to the empty state below.
                if (!this.adapter.isEmpty()) {
                    getBinding().commentsList.setLayoutManager(new LinearLayoutManager(this));
                    // Fixed size tells RecyclerView that adapter changes do not alter its own
                    // dimensions, so it can skip relayouts.
                    getBinding().commentsList.setHasFixedSize(true);
                    getBinding().commentsList.setNestedScrollingEnabled(false);
                    getBinding().commentsList.setAdapter(this.adapter);
                    return;
                }
            }
            // Reached for an empty list or an adapter reporting empty; a null list skips both
            // branches and leaves the content state as is.
            getBinding().rootLayout.showEmpty(R.drawable.ic_empty_util_pager, getString(R.string.no_saved_content), getString(R.string.no_saved_comments));
        }
    }

    @Override
    public void showError() {
        getBinding().rootLayout.showError(R.drawable.ic_wifi_util_pager, getString(R.string.internet_connection_title), getString(R.string.check_connection_internet), getString(R.string.try_again), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry runs setupViews again, so it reloads the list chosen by the status extra.
                ShowCommentsActivity.this.setupViews(null);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.show_comments_fragment;
    }

    @Override
    protected void initBindingVariables() {
        presenter = new CommentsPresenterImpl();
    }

    @Override
    protected void initBeforeLayout() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // img_back is the id behind the binding's backImage field, the only view given this
            // listener.
            case R.id.img_back:
                finish();
                return;
            default:
                return;
        }
    }
}
