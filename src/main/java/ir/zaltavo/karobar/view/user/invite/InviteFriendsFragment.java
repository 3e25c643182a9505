/*
 * Shows the user's invite code and a server-provided invite title and description, and handles
 * three taps: opening a store page, copying the code, and going back. setupViews wires the click
 * listener, fills the code label, and fetches the invite text with the stored API token. The
 * callback fills the views or shows a connection-error state, but only while the presenter's view
 * is still attached. onClick dispatches on view IDs.
 */
package ir.zaltavo.karobar.view.user.invite;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import retrofit2.Call;
import retrofit2.Response;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.base.BaseFragment;
import ir.zaltavo.karobar.binding.InviteBinding;
import ir.zaltavo.karobar.model.Question;
import ir.zaltavo.karobar.util.AppUtils;

public class InviteFriendsFragment extends BaseFragment<InviteBinding, InviteFriendsPresenterImpl> implements View.OnClickListener, InviteFriendsView {

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        getBinding().shareToOther.setOnClickListener(this);
        getBinding().codeText.setOnClickListener(this);
        getBinding().backImage.setOnClickListener(this);

        // Without a stored reagent code the label falls back to a fixed unknown-code text instead
        // of appending null.
        if (getAppHelper().getReagentCode() != null) {
            getBinding().codeText.setText("کد دعوت شما: " + getAppHelper().getReagentCode());
        }
        else {
            getBinding().codeText.setText("کد دعوت شما:نامعلوم");
        }

        getBinding().descriptionText.setTypeface(AppUtils.getPersianTypeface(getContext()));
        getBinding().progressLayout.showLoading();
        getNavigator().getService().getInvite(getAppHelper().getApiToken()).enqueue(new retrofit2.Callback<Question>() {
            @Override
            public void onResponse(Call<Question> call, Response<Question> response) {
                if (getPresenter().isViewAttached()) {
                    if (response.isSuccessful()) {
                        getBinding().progressLayout.showContent();
                        // A null title or description becomes an empty string, so a partial body
                        // still shows the content state rather than an empty state.
                        getBinding().descriptionText.setHtml(response.body().getDescription() != null ? AppUtils.toPersianDigits(response.body().getDescription()) : "");
                        getBinding().titleText.setText(response.body().getTitle() != null ? response.body().getTitle() : "");
                    } else {
                        // A non-2xx response and a network failure both end in this same
                        // connection-error state.
                        getBinding().progressLayout.showEmpty(R.drawable.ic_wifi_util_pager, getString(R.string.internet_connection_title) ,
                                getString(R.string.check_connection_internet));
                    }
                }
            }

            @Override
            public void onFailure(Call<Question> call, Throwable t) {
                if (getPresenter().isViewAttached()) {
                    getBinding().progressLayout.showEmpty(R.drawable.ic_wifi_util_pager, getString(R.string.internet_connection_title) ,
                            getString(R.string.check_connection_internet));
                }
            }
        });
    }

    @Override
    protected void initViewBindings() {
        presenter = new InviteFriendsPresenterImpl();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.invite_friends_fragment;
    }


    @Override
    public void onClick(View view) {
        // Case labels must match the layout IDs of the views given this listener in setupViews; a
        // tap on any other ID matches no case and does nothing.
        switch (view.getId()) {
            case R.id.cons_share_to_other:
                try {
                    // The intent targets one store app by package; if that app is not installed,
                    // startActivity throws ActivityNotFoundException, which the catch turns into
                    // an error message.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("bazaar://details?id=ir.zaltavo.karobar"));
                    intent.setPackage("com.farsitel.bazaar");
                    startActivity(intent);
                }
                catch (Exception e) {
                    showError3("نرم افزار کافه بازار بر روی گوشی شما نصب نیست");
                }
                break;

            case R.id.tv_code_invite:
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the raw code without the label prefix, or an empty string when no code is
                // stored.
                ClipData clip = ClipData.newPlainText("کپی", getAppHelper().getReagentCode() != null ? getAppHelper().getReagentCode() : "");
                clipboard.setPrimaryClip(clip);
                showLoading("کد دعوت شما کپی شد");
                break;

            case R.id.img_back:
                // Back is handed to the inherited callback through onPermissionGranted; with no
                // callback set the tap does nothing.
                if (callback != null) {
                    callback.onPermissionGranted();
                }
                break;
        }
    }
}
