/*
 * Shows one of two job-offer lists for the signed-in user, chosen by an int argument that
 * newInstance stores and onCreate copies into jobOfferId, which setupViews then switches on. Case
 * 0 loads job requests into a JobOfferFromMeAdapter, and case 1 loads job offers into a
 * JobOfferToMeAdapter. Each list has its own View2 callbacks, empty-state text and retry action,
 * while the shared progressParent moves between loading, content, empty and error. Job toggles are
 * forwarded to the hosting MainActivity, and selecting a JobRequest2 opens a chat with its user.
 */
package ir.zaltavo.karobar.view.user.offers;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.adapter.JobOfferFromMeAdapter;
import ir.zaltavo.karobar.adapter.JobOfferToMeAdapter;
import ir.zaltavo.karobar.base.BaseFragment;
import ir.zaltavo.karobar.binding.JobOfferBaseBinding;
import ir.zaltavo.karobar.callback.BookmarkToggleListener;
import ir.zaltavo.karobar.callback.ProposalSelectListener;
import ir.zaltavo.karobar.model.CompanyPage;
import ir.zaltavo.karobar.model.JobOffer;
import ir.zaltavo.karobar.model.JobRequest2;
import ir.zaltavo.karobar.model.PageResult;
import ir.zaltavo.karobar.view.chat.ChatActivity;
import ir.zaltavo.karobar.view.main.MainActivity;
import ir.zaltavo.karobar.view.user.jobs.MyJobOffersContract;
import ir.zaltavo.karobar.view.user.jobs.MyJobOffersPresenterImpl;

import java.util.List;

public class MyJobOffersFragment extends BaseFragment<JobOfferBaseBinding, MyJobOffersPresenterImpl>
        implements BookmarkToggleListener,
        ProposalSelectListener,
        MyJobOffersContract.View2 {

    /**
     * Adapter for the JobRequest2 list from showOffers; this fragment is passed to it as its
     * listener.
     */
    private JobOfferToMeAdapter receivedAdapter;
    /**
     * Adapter for the JobOffer list from showRequests; this fragment fills both listener arguments
     * of its constructor.
     */
    private JobOfferFromMeAdapter sentAdapter;
    /**
     * Selects which list to load. It stays 0 when the fragment has no arguments, so the requests
     * list is the default.
     */
    private int jobOfferId;

    public MyJobOffersFragment() {
    }

    /**
     * Only 0 and 1 trigger a load; any other value leaves the screen on its loading state because
     * setupViews has no case for it.
     */
    public static MyJobOffersFragment newInstance(int id_job_offer) {
        Bundle args = new Bundle();
        args.putInt("extras_job_offer", id_job_offer);
        MyJobOffersFragment fragment = new MyJobOffersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void hideOffersProgress() {
        getBinding().progressParent.showContent();
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {

        // Loading is shown first and stays until a hide-progress, empty or error callback replaces
        // it.
        getBinding().progressParent.showLoading();
        switch (jobOfferId) {
            case 0:
                // Case 0: the retry button built in showRequestsError repeats this same call.
                getPresenter().loadJobRequests(getAppHelper().getApiToken());
                break;

            case 1:

                // Case 1: the retry button built in showOffersError repeats this same call.
                getPresenter().loadJobOffers(getAppHelper().getApiToken());
                break;

        }

    }

    /**
     * Shop and cooperation toggles take no action on this screen.
     */
    @Override
    public void onShopToggled(PageResult.Shop item, boolean isChecked) {

    }

    @Override
    public void onCooperationToggled(CompanyPage.CompanyListing item, boolean isChecked) {

    }

    /**
     * Opens the chat screen with the offer's sender: id, name, mobile and online status.
     */
    @Override
    public void onProposalSelected(JobRequest2 item) {
        Intent intent = new Intent(getActivity(), ChatActivity.class);
        intent.putExtra("id_user_chat_extras", item.getUserId());
        intent.putExtra("status_user_chat_extras", item.getUser().getOnline());
        intent.putExtra("phone_user_chat_extras", item.getUser().getMobile());
        intent.putExtra("name_user_chat_extras", item.getUser().getName());
        startActivity(intent);
    }

    /**
     * Passes the toggle straight to the host. The cast requires the fragment to sit in a
     * MainActivity, otherwise a ClassCastException is thrown.
     */
    @Override
    public void onJobToggled(JobOffer item, boolean isChecked) {

        ((MainActivity) getActivity()).onJobToggled(
                item,
                isChecked
        );
    }

    @Override
    public void showOffers(List<JobRequest2> result) {
        // A null list changes nothing, so whatever state progressParent already shows stays.
        if (result != null) {

            receivedAdapter = new JobOfferToMeAdapter(
                    getContext(),
                    getActivity(),
                    result,
                    this
            );

            // Emptiness is read from the adapter's item count: with zero items the empty panel is
            // shown and the RecyclerView never gets an adapter.
            if (receivedAdapter.getItemCount() == 0)
                getBinding().progressParent.showEmpty(
                        R.drawable.ic_empty_util_pager,
                        getString(R.string.job_offers_to_me),
                        getString(R.string.no_send_job_offer_to_me));
            else {
                // Both lists use the same RecyclerView, so a later call replaces the adapter; the
                // default LinearLayoutManager lays rows out vertically.
                getBinding().recyclerViewShowMyJobOffer.setHasFixedSize(true);
                getBinding().recyclerViewShowMyJobOffer.setLayoutManager(new LinearLayoutManager(getContext()));
                getBinding().recyclerViewShowMyJobOffer.setAdapter(receivedAdapter);
            }
        }
    }

    @Override
    protected void initViewBindings() {
        // The presenter created here is reached through getPresenter for every load and retry.
        presenter = new MyJobOffersPresenterImpl();
    }

    @Override
    public void showOffersError() {
        getBinding().progressParent.showError(
                R.drawable.ic_wifi_util_pager,
                getString(R.string.internet_connection_title),
                getString(R.string.check_connection_internet),
                getString(R.string.try_again),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Retry reloads the offers, reading the API token again from the app
                        // helper.
                        getPresenter().loadJobOffers(getAppHelper().getApiToken());
                    }
                });
    }

    @Override
    public void showRequests(List<JobOffer> result) {
        if (result != null) {

            sentAdapter = new JobOfferFromMeAdapter(
                    getContext(),
                    getActivity(),
                    this,
                    this
            );
            // The list goes in through setOffers after construction, whereas the received adapter
            // takes its list in its constructor.
            sentAdapter.setOffers(result);

            // Same empty rule as showOffers, but with the message for offers sent to others.
            if (sentAdapter.getItemCount() == 0)
                getBinding().progressParent.showEmpty(
                        R.drawable.ic_empty_util_pager,
                        getString(R.string.job_offers_to_me),
                        getString(R.string.no_send_job_offer_me_to_other)
                );
            else {
                getBinding().recyclerViewShowMyJobOffer.setHasFixedSize(true);
                getBinding().recyclerViewShowMyJobOffer.setLayoutManager(new LinearLayoutManager(getContext()));
                getBinding().recyclerViewShowMyJobOffer.setAdapter(sentAdapter);
            }
        }

    }

    @Override
    public void hideRequestsProgress() {
        getBinding().progressParent.showContent();
    }

    @Override
    public void showRequestsError() {
        getBinding().progressParent.showError(
                R.drawable.ic_wifi_util_pager,
                getString(R.string.internet_connection_title),
                getString(R.string.check_connection_internet),
                getString(R.string.try_again),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Retry reloads the requests list, not the offers.
                        getPresenter().loadJobRequests(getAppHelper().getApiToken());
                    }
                }
        );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.show_my_job_offer_fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Bundle.getInt returns 0 when the key is absent, which again selects case 0.
            jobOfferId = getArguments().getInt("extras_job_offer");
        }
    }

    /**
     * Tells the host about a job toggle with a new empty offer and false when this
     * fragment is destroyed; getActivity must still be a MainActivity at this point.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        JobOffer item = new JobOffer();
        ((MainActivity) getActivity()).onJobToggled(item, false);
    }
}
