/*
 * Invite presenter adding nothing to BasePresenter's inherited behaviour.
 */
package ir.zaltavo.karobar.view.user.invite;

import ir.zaltavo.karobar.base.BasePresenter;

public class InviteFriendsPresenterImpl extends BasePresenter<InviteFriendsView> implements InviteFriendsPresenter {

}
