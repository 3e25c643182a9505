/*
 * Shows one saved-items list, either posters, employers or shops, chosen by an int argument, and
 * acts as the BookmarkView for BookmarkListPresenter. setupViews asks the presenter to load the
 * list for that type. The presenter answers with progress, list, empty or network-error states on
 * the binding's progressLayout. Row actions from the three adapters either open detail or chat
 * screens or call the presenter's save and offer methods. The results of those calls all go
 * through the one shared loading dialog from getLoadingDialog, and a short message is then shown.
 */
package ir.zaltavo.karobar.view.user.bookmark.list;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.adapter.EmployerAdapter;
import ir.zaltavo.karobar.adapter.ShopAdapter;
import ir.zaltavo.karobar.adapter.WorkForceAdapter2;
import ir.zaltavo.karobar.base.BaseFragment;
import ir.zaltavo.karobar.binding.BookMarkListBinding;
import ir.zaltavo.karobar.model.CompanyPage;
import ir.zaltavo.karobar.model.JobDescription;
import ir.zaltavo.karobar.model.PageResponse;
import ir.zaltavo.karobar.model.PageResult;
import ir.zaltavo.karobar.model.StatusResponse;
import ir.zaltavo.karobar.util.AppUtils;
import ir.zaltavo.karobar.view.chat.ChatActivity;
import ir.zaltavo.karobar.view.poster.employer.ShowEmployerActivity;
import ir.zaltavo.karobar.view.poster.shops.ShowShopActivity;
import ir.zaltavo.karobar.view.poster.workforce.ShowWorkForceActivity;
import ir.zaltavo.karobar.view.widget.dialog.JobOfferDialog2;

import java.util.List;

public class BookmarkListFragment extends BaseFragment<BookMarkListBinding, BookmarkListPresenter> implements View.OnClickListener,
        EmployerAdapter.EmployerActionListener, ShopAdapter.ShopActionListener, WorkForceAdapter2.WorkForceListener,
        BookmarkContract.BookmarkView{

    /**
     * 0 selects posters, 1 employers and 2 shops. Any other value makes setupViews load nothing
     * and showNetworkError show nothing.
     */
    private int bookmarkType;
    private WorkForceAdapter2 posterAdapter;
    private EmployerAdapter employerAdapter;
    private ShopAdapter shopAdapter;
    /**
     * The offer dialog is reused for every poster row, and its typed text survives until a
     * successful send clears it.
     */
    private JobOfferDialog2 offerDialog;



    /**
     * Stores the type under "book_mark_extras", the same key onCreate reads back.
     */
    public static BookmarkListFragment newInstance(int sectionNumber) {
        Bundle args = new Bundle();
        args.putInt("book_mark_extras", sectionNumber);
        BookmarkListFragment fragment = new BookmarkListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initViewBindings() {
        // Creates the presenter that every getPresenter() call in this fragment reaches.
        presenter = new BookmarkListPresenter();
    }

    /**
     * Packs the offer text and the poster id into the request body that sendOffer posts.
     */
    public JobDescription buildOffer(String text,int id){

        JobDescription jobDescription = new JobDescription();
        jobDescription.setJobId(id);
        jobDescription.setDescription(text);

        return jobDescription;
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {

        // Created before any row can be clicked, because onAcceptClick for posters and onOfferSent
        // both use it.
        offerDialog = new JobOfferDialog2(getContext(),getActivity());

        // Exactly one list is requested, and only the loader for the current type. Its reply comes
        // back through the matching showPosters, showEmployers or showShops.
        switch (bookmarkType){
            case 0:    //poster
                getPresenter().loadPosters(getAppHelper().getApiToken());
                break;
            case 1:  //employer
                getPresenter().loadEmployers(getAppHelper().getApiToken());
                break;
            case 2:      //shop
                getPresenter().loadShops(getAppHelper().getApiToken());
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.book_mark_fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments bookmarkType stays at its default 0, so the poster list is shown.
        if (getArguments() != null) {
            bookmarkType = getArguments().getInt("book_mark_extras");
        }
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onAcceptClick(final PageResponse.JobDetail jobDetail) {

        // Guests only get the login message. Logged-in users get the offer dialog, whose confirm
        // button runs the check below.
        if(getAppHelper().isLoggedIn()){
            offerDialog.showWithConfirm(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The trimmed length is used only for validation, so whitespace-only input is
                    // refused. Valid text is sent untrimmed: "  hi " passes with length 2 and goes
                    // out as "  hi ".
                    if(offerDialog.getInputText().trim().length() <= 0){
                        // show error and dont call api
                        showError3("توضیحات خود را وارد کنید");
                    }else {
                        // call api service
                        getPresenter().sendOffer(buildOffer(offerDialog.getInputText(),jobDetail.getId()),getAppHelper().getApiToken());
                    }
                }
            });
        }else {
            showError3(getString(R.string.please_login_to_user_account));
        }
    }

    @Override
    public void onRejectClick(PageResponse.JobDetail jobDetail) {

        // Sends the poster id to savePoster. The result comes back through onPosterSaved, or
        // through showSaveError on failure.
        if(getAppHelper().isLoggedIn()){
            getPresenter().savePoster(jobDetail.getId(),getAppHelper().getApiToken());
        }else {
            showError3(getString(R.string.please_login_to_user_account));
        }
    }

    @Override
    public void onDetailsClick(PageResponse.JobDetail jobDetail) {
        // Chat needs a logged-in user. The four extras describe the poster's user, and the
        // employer and shop handlers fill the same keys from their owner.
        if(getAppHelper().isLoggedIn()){
            Intent intent = new Intent(getActivity(), ChatActivity.class);

            // ChatActivity reads these keys, so they must stay identical in all three
            // onDetailsClick overloads.
            intent.putExtra("id_user_chat_extras",jobDetail.getUser().getId());
            intent.putExtra("status_user_chat_extras",jobDetail.getUser().getOnline());
            intent.putExtra("phone_user_chat_extras",jobDetail.getUser().getMobile());
            intent.putExtra("name_user_chat_extras",jobDetail.getUser().getName());

            startActivity(intent);
        }else {
            showError3(getString(R.string.please_login_to_user_account));
        }
    }

    @Override
    public void onDetailsAction(PageResponse.JobDetail jobDetail) {

        // Has no login check. The whole JobDetail goes in the extra, which Intent.putExtra accepts
        // only for Serializable or Parcelable objects.
        Intent intent = new Intent(getActivity(), ShowWorkForceActivity.class);
        intent.putExtra("work_key",jobDetail);
        startActivity(intent);
    }

    @Override
    public void onAcceptClick(CompanyPage.CompanyListing companyListing) {
        // Employer saving uses the employer progress and error callbacks, not the shared save
        // ones. The outcome arrives in onEmployerSaved.
        if(getAppHelper().isLoggedIn()) {
            getPresenter().saveEmployer(companyListing.getId(), getAppHelper().getApiToken());

        }else {
            showError3(getString(R.string.please_login_to_user_account));
        }
    }

    @Override
    public void onRejectClick(CompanyPage.CompanyListing companyListing) {
        // Opens the employer detail screen with the whole listing and needs no login.
        Intent intent = new Intent(getActivity(), ShowEmployerActivity.class);
        intent.putExtra("extras_model_employer",companyListing);
        startActivity(intent);
    }

    @Override
    public void onDetailsClick(CompanyPage.CompanyListing companyListing) {
        if(getAppHelper().isLoggedIn()){
            Intent intent = new Intent(getActivity(), ChatActivity.class);

            intent.putExtra("id_user_chat_extras",companyListing.getOwner().getId());
            intent.putExtra("status_user_chat_extras",companyListing.getOwner().isOnline());
            intent.putExtra("phone_user_chat_extras",companyListing.getOwner().getMobile());
            intent.putExtra("name_user_chat_extras",companyListing.getOwner().getName());

            startActivity(intent);
        }else {
            showError3(getString(R.string.please_login_to_user_account));
        }
    }

    @Override
    public void onAcceptClick(PageResult.Shop shop) {

        // The outcome arrives in onShopSaved, or through showShopError if the request fails.
        if(getAppHelper().isLoggedIn()){
            getPresenter().saveShop(shop.getId(),getAppHelper().getApiToken());
        }else {
            showError3(getString(R.string.please_login_to_user_account));
        }

    }

    @Override
    public void onRejectClick(PageResult.Shop shop) {

        // Opens the shop detail screen with the whole shop object and needs no login.
        Intent intent = new Intent(getActivity(), ShowShopActivity.class);
        intent.putExtra("extras_model_shop",shop);
        startActivity(intent);
    }

    @Override
    public void onDetailsClick(PageResult.Shop shop) {
        // Uses the shop owner's fields for the same chat extras the other overloads fill.
        if(getAppHelper().isLoggedIn()){
            Intent intent = new Intent(getActivity(), ChatActivity.class);

            intent.putExtra("id_user_chat_extras",shop.getOwner().getId());
            intent.putExtra("status_user_chat_extras",shop.getOwner().isOnline());
            intent.putExtra("phone_user_chat_extras",shop.getOwner().getMobile());
            intent.putExtra("name_user_chat_extras",shop.getOwner().getName());

            startActivity(intent);
        }else {
            showError3(getString(R.string.please_login_to_user_account));
        }
    }

    @Override
    public void showPosters(List<PageResponse.JobDetail> data) {
        // A null list changes nothing, so the layout stays in the content state hideProgress just
        // set. An empty list falls through to the empty state below.
        if (data != null) {
            if (data.size() != 0) {     // checker not empty data

                // Each call builds a new adapter and replaces the previous one, so a retry shows
                // only the latest reply.
                posterAdapter = new WorkForceAdapter2(data, getContext(), getActivity(), this);    // checker not null adapter data
                // The item count is rechecked after the adapter is built. If it reports 0 for a
                // non-empty list, the empty state is shown instead.
                if (posterAdapter.getItemCount() != 0) {
                    getBinding().recyclerView.setHasFixedSize(true);
                    getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    getBinding().recyclerView.setAdapter(posterAdapter);
                    return;
                }
            }
            //empty progress layout
            getBinding().progressLayout.showEmpty(R.drawable.ic_empty_util_pager, getString(R.string.no_saved_content),
                    getString(R.string.you_no_bookmark));
        }
    }

    @Override
    public void showEmployers(List<CompanyPage.CompanyListing> data) {
        if (data != null) {
            if (data.size() != 0) {     // checker not empty data

                // Same flow as showPosters. The employer rows report their clicks to this
                // fragment's employer handlers.
                employerAdapter = new EmployerAdapter(getContext(), getActivity(), data, this);
                if (employerAdapter.getItemCount() != 0) {
                    getBinding().recyclerView.setHasFixedSize(true);
                    getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    getBinding().recyclerView.setAdapter(employerAdapter);
                    return;
                }
            }
            //empty progress layout
            getBinding().progressLayout.showEmpty(R.drawable.ic_empty_util_pager, getString(R.string.no_saved_content),
                    getString(R.string.you_no_bookmark));
        }
    }

    @Override
    public void showShops(List<PageResult.Shop> data) {
        if (data != null) {
            if (data.size() != 0) {     // checker not empty data

                // Same flow as showPosters. Shop row clicks come back to the shop overloads of
                // onAcceptClick, onRejectClick and onDetailsClick.
                shopAdapter = new ShopAdapter(data, getContext(), getActivity(), this);
                if (shopAdapter.getItemCount() != 0) {
                    getBinding().recyclerView.setHasFixedSize(true);
                    getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    getBinding().recyclerView.setAdapter(shopAdapter);
                    return;
                }
            }
            //empty progress layout
            getBinding().progressLayout.showEmpty(R.drawable.ic_empty_util_pager, getString(R.string.no_saved_content),
                    getString(R.string.you_no_bookmark));
        }
    }

    @Override
    public void showNetworkError() {
        // The error screen is the same for all three types. Only the retry action differs, and it
        // reruns the loader that setupViews chose.
        switch (bookmarkType){ // network error progress layout

            case 0:

                getBinding().progressLayout.showError(R.drawable.ic_wifi_util_pager, getString(R.string.internet_connection_title),
                        getString(R.string.check_connection_internet), getString(R.string.try_again), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Retrying goes through loadPosters again, which switches back to
                                // the loading state before the new request.
                                getPresenter().loadPosters(getAppHelper().getApiToken());
                            }
                        });
                break;

            case 1:

                getBinding().progressLayout.showError(R.drawable.ic_wifi_util_pager, getString(R.string.internet_connection_title),
                        getString(R.string.check_connection_internet), getString(R.string.try_again), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getPresenter().loadEmployers(getAppHelper().getApiToken());
                            }
                        });
            break;

            case 2:

                getBinding().progressLayout.showError(R.drawable.ic_wifi_util_pager, getString(R.string.internet_connection_title),
                        getString(R.string.check_connection_internet), getString(R.string.try_again), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getPresenter().loadShops(getAppHelper().getApiToken());
                            }
                        });
                break;
        }
    }

    @Override
    public void showProgress() {
        // Puts progressLayout into its loading state. The presenter leaves it with hideProgress
        // before it delivers data or an error.
        getBinding().progressLayout.showLoading();
    }

    @Override
    public void onPosterSaved(StatusResponse statusResponse) {

        // The loading dialog was already closed by hideSaveProgress. A null response or a null
        // status shows no message at all.
        if(AppUtils.isNotNull(statusResponse)){
            if(AppUtils.isNotNull((Object) statusResponse.getStatus())){

                // Only the exact string "1" counts as success. Any other non-null status, such as
                // "0", shows the retry message.
                if(statusResponse.getStatus().equals("1")){
                    showWarning(getString(R.string.poster_save));

                }else {
                    showError3(getString(R.string.your_poster_no_saved_please_try_again));
                }
            }
        }
    }

    @Override
    public void onEmployerSaved(StatusResponse statusResponse) {

        if(AppUtils.isNotNull(statusResponse)){
            if(AppUtils.isNotNull((Object) statusResponse.getStatus())){

                if(statusResponse.getStatus().equals("1")){
                    // Closing again here leaves the shared dialog shut whichever branch runs. If
                    // the response or its status is null, it stays as hideEmployerProgress left
                    // it.
                    getLoadingDialog().close();
                    showWarning(getString(R.string.poster_save));

                }else {
                    getLoadingDialog().close();
                    showError3(getString(R.string.your_poster_no_saved_please_try_again));
                }
            }
        }

    }

    @Override
    public void onShopSaved(StatusResponse statusResponse) {
        if(AppUtils.isNotNull(statusResponse)){
            if(AppUtils.isNotNull((Object) statusResponse.getStatus())){

                if(statusResponse.getStatus().equals("1")){
                    // Same status handling as onEmployerSaved, with the dialog closed in both
                    // branches.
                    getLoadingDialog().close();
                    showWarning(getString(R.string.poster_save));

                }else {
                    getLoadingDialog().close();
                    showError3(getString(R.string.your_poster_no_saved_please_try_again));
                }
            }
        }
    }

    @Override
    public void showSaveProgress() {
         // The loading dialog is one object shared by poster saving, offers, employers and shops.
         // Overlapping requests therefore drive the same dialog.
         getLoadingDialog().showLoading();
    }

    @Override
    public void hideProgress() {

       // Switches progressLayout to the content state. A following showPosters or showNetworkError
       // may replace that state straight away.
       getBinding().progressLayout.showContent();
    }

    @Override
    public void showSaveError() {

        // The presenter calls hideSaveProgress before this, so the connection-error view is shown
        // by the dialog after it has been closed.
        getLoadingDialog().showConnectionError();
    }

    @Override
    public void hideSaveProgress() {

        // Called before every poster save result, whether it succeeded or not.
        getLoadingDialog().close();
    }

    @Override
    public void onOfferSent(StatusResponse statusResponse) {

        if(AppUtils.isNotNull(statusResponse)){
            if(AppUtils.isNotNull((Object) statusResponse.getStatus())){

                // Success is the string "1", checked the same way as the save results.
                if(statusResponse.getStatus().equals("1")){

                    showWarning(getString(R.string.job_offer_senede));
                    // Dismissing and clearing only on success means the next offer starts with an
                    // empty field.
                    offerDialog.dismiss(getContext());
                    offerDialog.clearInput();

                }else {
                    // The dialog is not dismissed here, so the typed text stays for another try.
                    showError3(getString(R.string.your_offer_no_send_please_try_again));
                }
            }
        }
    }

    @Override
    public void showOfferProgress() {
        // Offers share the single loading dialog with the save operations.
        getLoadingDialog().showLoading();
    }

    @Override
    public void hideOfferProgress() {
        getLoadingDialog().close();
    }

    @Override
    public void showOfferError() {
        getLoadingDialog().showConnectionError();
    }


    @Override
    public void showEmployerProgress() {
        // The employer save progress, hide and error callbacks map onto the same loading dialog
        // calls as the other operations.
        getLoadingDialog().showLoading();
    }

    @Override
    public void hideEmployerProgress() {
        getLoadingDialog().close();
    }

    @Override
    public void showEmployerError() {
        getLoadingDialog().showConnectionError();
    }


    @Override
    public void showShopProgress() {
        // The shop save callbacks likewise reuse the shared loading dialog.
        getLoadingDialog().showLoading();
    }

    @Override
    public void hideShopProgress() {
        getLoadingDialog().close();
    }

    @Override
    public void showShopError() {
        getLoadingDialog().showConnectionError();
    }
}
