/*
 * Fetches the contact list asynchronously and hands it to an attached ContactListChatView. It
 * calls showLoading before the request and hideLoading before the list or the error is delivered.
 */
package ir.zaltavo.karobar.view.chat.contact;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ir.zaltavo.karobar.base.BasePresenter;
import ir.zaltavo.karobar.message.Contact;

import java.util.List;

public class ContactListChatPresenterImpl extends BasePresenter<ContactListChatContract.ContactListChatView> implements ContactListChatContract.ContactListChatPresenter {

    public void loadContacts(String token) {
        // Without an attached view, nothing is requested and the loading state is never set.
        if (isViewAttached()) {
            getView().showLoading();
            getNavigator().getService().getContacts(token).enqueue(new Callback<List<Contact>>() {
                @Override
                public void onResponse(Call<List<Contact>> call, Response<List<Contact>> response) {
                    // The callback may run after the view has detached, so attachment is checked
                    // again before any view call.
                    if (isViewAttached()) {
                        // When response.isSuccessful() is false, the connection error screen is shown, the
                        // same as in the Throwable callback.
                        if (response.isSuccessful()) {
                            // hideLoading must come first, because it calls showContent, which
                            // would otherwise overwrite an empty state set by showContacts.
                            getView().hideLoading();
                            getView().showContacts(response.body());
                        } else {
                            getView().hideLoading();
                            getView().showConnectionError();
                        }
                    }
                }

                @Override
                public void onFailure(Call<List<Contact>> call, Throwable t) {
                    if (isViewAttached()) {
                        getView().hideLoading();
                        getView().showConnectionError();
                    }
                }
            });

        }
    }
}
