/*
 * Callback that reports bookmark check changes for shops, cooperations or jobs, passing each item
 * with its new checked state.
 */
package ir.zaltavo.karobar.callback;

import ir.zaltavo.karobar.model.CompanyPage;
import ir.zaltavo.karobar.model.JobOffer;
import ir.zaltavo.karobar.model.PageResult;

public interface BookmarkToggleListener
{
    void onShopToggled(PageResult.Shop shop, boolean isChecked);
    
    void onCooperationToggled(CompanyPage.CompanyListing cooperation, boolean isChecked);
    
    void onJobToggled(JobOffer job, boolean isChecked);
}
