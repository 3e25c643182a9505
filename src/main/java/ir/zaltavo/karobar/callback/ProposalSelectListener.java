/*
 * Callback invoked with the JobRequest2 proposal that was selected.
 */
package ir.zaltavo.karobar.callback;

import ir.zaltavo.karobar.model.JobRequest2;

public interface ProposalSelectListener
{
    void onProposalSelected(JobRequest2 selectedProposal);
}
