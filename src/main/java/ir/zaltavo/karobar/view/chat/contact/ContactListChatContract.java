/*
 * Defines the callbacks the contact list presenter makes on its view after loading contacts; the
 * presenter interface adds nothing beyond the generic Presenter.
 */
package ir.zaltavo.karobar.view.chat.contact;

import ir.zaltavo.karobar.base.BaseView;
import ir.zaltavo.karobar.base.Presenter;
import ir.zaltavo.karobar.message.Contact;

import java.util.List;

public interface ContactListChatContract {
    interface ContactListChatView extends BaseView {

        void showContacts(List<Contact> response);

        void showLoading();

        void hideLoading();

        void showConnectionError();
    }

    interface ContactListChatPresenter extends Presenter<ContactListChatView> {

    }
}
