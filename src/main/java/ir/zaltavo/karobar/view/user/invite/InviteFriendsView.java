/*
 * View contract for the invite screen, adding nothing to BaseView.
 */
package ir.zaltavo.karobar.view.user.invite;

import ir.zaltavo.karobar.base.BaseView;

public interface InviteFriendsView extends BaseView {

}
