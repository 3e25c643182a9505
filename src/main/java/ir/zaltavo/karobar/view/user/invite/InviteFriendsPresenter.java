/*
 * Presenter type for the invite screen, bound to InviteFriendsView.
 */
package ir.zaltavo.karobar.view.user.invite;

import ir.zaltavo.karobar.base.Presenter;

public interface  InviteFriendsPresenter extends Presenter<InviteFriendsView> {

}
