/*
 * Lists chat contacts. setupViews wires the back button and asks the presenter for contacts with
 * the stored API token. The presenter's callbacks then switch progressLayout between loading, the
 * list, an empty state and an error view with a retry button.
 */
package ir.zaltavo.karobar.view.chat.contact;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.adapter.ContactListAdapter;
import ir.zaltavo.karobar.base.BaseActivity;
import ir.zaltavo.karobar.binding.ContactListBinding;
import ir.zaltavo.karobar.message.Contact;

import java.util.List;

public class ContactListChatActivity extends BaseActivity<ContactListBinding, ContactListChatPresenterImpl> implements View.OnClickListener, ContactListChatContract.ContactListChatView {

    private ContactListAdapter adapter;

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        // onClick handles only R.id.img_back, so finish runs only if backButton carries that id.
        getBinding().backButton.setOnClickListener(this);
        getPresenter().loadContacts(getAppHelper().getApiToken());
    }

    @Override
    public void showContacts(List<Contact> contacts) {
        adapter = new ContactListAdapter(contacts, this);
        // An empty list shows the empty state in place of the list; the adapter is still kept in
        // the field.
        if (adapter.isEmpty()) {
            getBinding().progressLayout.showEmpty(
                    R.drawable.ic_empty_util_pager,
                    getString(R.string.list_chat_get),
                    getString(R.string.no_get_chat));
        } else {
            // No showContent call here; this relies on hideLoading having run first, as the
            // presenter does.
            getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
            getBinding().recyclerView.setAdapter(adapter);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.contact_list_chat_activity;
    }

    @Override
    protected void initBindingVariables() {
        presenter = new ContactListChatPresenterImpl();
    }

    @Override
    protected void initBeforeLayout() {
    }

    @Override
    public void showLoading() {
        getBinding().progressLayout.showLoading();
    }

    @Override
    public void hideLoading() {
        getBinding().progressLayout.showContent();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    public void showConnectionError() {
        getBinding().progressLayout.showError(R.drawable.ic_wifi_util_pager, getString(R.string.internet_connection_title), getString(R.string.check_connection_internet), getString(R.string.try_again), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry repeats the whole load, including showLoading.
                getPresenter().loadContacts(getAppHelper().getApiToken());
            }
        });
    }
}
