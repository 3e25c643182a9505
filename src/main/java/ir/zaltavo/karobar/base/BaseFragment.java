/*
 * Fragment counterpart of the activity base. onCreateView inflates the layout into binding, lets
 * the subclass wire variables and the presenter, attaches the presenter and builds the views;
 * onDetach detaches it. onAttach keeps the host as callback when it implements Callback. Beyond
 * toasts and navigation, it offers form helpers that swap a view's background between a primary
 * and a red drawable. It also offers a permission dialog that can send the user to this app's
 * system settings page, and a keyboard hider.
 */
package ir.zaltavo.karobar.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.res.ResourcesCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ScrollView;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.api.ServiceFactory;
import ir.zaltavo.karobar.util.AppSettings;
import ir.zaltavo.karobar.util.FirstLaunchPrefs;
import ir.zaltavo.karobar.util.UserSession;
import ir.zaltavo.karobar.view.splash.SplashScreenActivity;
import ir.zaltavo.karobar.view.widget.ToastHelper;
import ir.zaltavo.karobar.view.widget.dialog.MessageDialog;

public abstract class BaseFragment<B extends ViewDataBinding, T extends Presenter> extends Fragment
    implements BaseView {
    public T presenter;
    public B binding;
    private ToastHelper messageDialog;
    private MessageDialog loadingDialog;
    /**
     * Stays null unless the attached context implements Callback, and is only set once onAttach
     * has run.
     */
    public Callback callback;

    protected abstract int getLayoutId();

    protected abstract void initViewBindings();

    protected abstract void setupViews(Bundle savedInstanceState);

    protected T getPresenter() {
        return this.presenter;
    }

    public B getBinding() {
        return this.binding;
    }

    public ServiceFactory getNavigator() {
        return new ServiceFactory();
    }

    public FirstLaunchPrefs getContextHelper() {
        return new FirstLaunchPrefs(this.getContext());
    }

    public AppSettings getDeviceHelper() {
        return new AppSettings(this.getContext());
    }

    public UserSession getAppHelper() {
        return new UserSession(this.getContext());
    }

    @Override
    public void onAttach(Context pContext) {
        super.onAttach(pContext);
        if (pContext instanceof Callback) {
            this.callback = (Callback)pContext;
        }

    }

    @Override
    public View onCreateView(LayoutInflater pInflater, @Nullable ViewGroup pContainer, @Nullable Bundle pSavedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        this.binding = DataBindingUtil.inflate(pInflater, this.getLayoutId(), pContainer, false);
        this.initViewBindings();
        // presenter must be set by initViewBindings, which runs just before; otherwise this
        // throws.
        this.presenter.attachView(this);
        this.setupViews(pSavedInstanceState);
        this.messageDialog = new ToastHelper(this.getContext(), this.getActivity());
        // Both helpers receive the fragment's context and host activity, which exist only once the
        // fragment is attached.
        this.loadingDialog = new MessageDialog(this.getContext(), this.getActivity());
        return this.binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the presenter's view when the fragment leaves its host, so later presenter calls
        // see no attached view.
        this.presenter.detachView();
    }

    public void restartActivity() {
        // Reuses the host's launching intent so the restarted activity gets the same extras; the
        // host is finished before the fragment starts the intent.
        Intent intent = this.getActivity().getIntent();
        intent.addFlags(65536);
        this.getActivity().finish();
        this.startActivity(intent);
    }

    public void navigateToSplash() {
        // Uses the same flag value as restartActivity, and likewise finishes the host before
        // launching the splash screen.
        Intent intent = new Intent(this.getActivity(), SplashScreenActivity.class);
        intent.addFlags(65536);
        this.getActivity().finish();
        this.startActivity(intent);
    }

    public void showLoading(String pMessage) {
        this.messageDialog = new ToastHelper(this.getContext(), this.getActivity());
        this.messageDialog.showToast(pMessage);
    }

    public void showError3(String pMessage) {
        this.messageDialog = new ToastHelper(this.getContext(), this.getActivity());
        this.messageDialog.showErrorToast(pMessage);
    }

    public void showWarning(String pMessage) {
        this.messageDialog = new ToastHelper(this.getContext(), this.getActivity());
        this.messageDialog.showSuccessToast(pMessage);
    }

    public MessageDialog getLoadingDialog() {
        return this.loadingDialog;
    }

    public void setPrimaryBackground(View pView) {
        Resources resources = this.getResources();
        // Resolves the drawable with no theme, so theme attributes inside it are not applied; it
        // is the counterpart that undoes the red background set by the two error helpers below.
        pView.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.sh_ed_primary, (Resources.Theme)null));
    }

    /**
     * Marks pView red and jumps pScrollView to its top-left corner so the start of the form is
     * visible, then shows pMessage as an error toast.
     */
    public void showErrorAndScrollTop(View pView, ScrollView pScrollView, String pMessage) {
        Resources resources = this.getResources();
        pView.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.sh_ed_red, (Resources.Theme)null));
        pScrollView.scrollTo(0, 0);
        this.showError3(pMessage);
    }

    public void showErrorBackground(View pView, String pMessage) {
        Resources resources = this.getResources();
        pView.setBackground(ResourcesCompat.getDrawable(resources, R.drawable.sh_ed_red, (Resources.Theme)null));
        this.showError3(pMessage);
    }

    public void showPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.getContext());
        builder.setTitle(this.getString(R.string.dialog_permission_title));
        builder.setMessage(this.getString(R.string.dialog_permission_message));
        // The positive button cancels the dialog and then opens this app's settings page; the
        // negative button only cancels.
        builder.setPositiveButton(this.getString(R.string.go_to_settings), (dialog, which) -> this.cancelAndOpenSettings(dialog, which));
        builder.setNegativeButton(this.getString(android.R.string.cancel), (dialog, which) -> cancelDialog(dialog, which));
        builder.show();
    }

    private void cancelAndOpenSettings(DialogInterface pDialog, int which) {
        pDialog.cancel();
        this.openAppSettings();
    }

    private static void cancelDialog(DialogInterface pDialog, int which) {
        pDialog.cancel();
    }

    private void openAppSettings() {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // Builds a URI of the form package:<package name>, which tells the details-settings action
        // which app to show.
        Uri packageUri = Uri.fromParts("package", this.getActivity().getPackageName(), (String)null);
        intent.setData(packageUri);
        // Request code 101 comes back to this fragment's onActivityResult when the user returns
        // from settings.
        this.startActivityForResult(intent, 101);
    }

    /**
     * Public twin of openAppSettings with the same intent and request code 101, so
     * onActivityResult cannot tell which path opened settings.
     */
    public void openAppSettings2() {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri packageUri = Uri.fromParts("package", this.getActivity().getPackageName(), (String)null);
        intent.setData(packageUri);
        this.startActivityForResult(intent, 101);
    }

    public void hideKeyboard(Activity pActivity) {
        // The string is the input-method service name, which is why the cast to InputMethodManager
        // holds.
        InputMethodManager inputMethodManager = (InputMethodManager)pActivity.getSystemService("input_method");
        View focusedView;
        // Without a focused view a throwaway one supplies the window token
        if ((focusedView = pActivity.getCurrentFocus()) == null) {
            focusedView = new View(pActivity);
        }

        // For the throwaway view this token is null, since that view was never added to any
        // window.
        IBinder windowToken = focusedView.getWindowToken();
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
    }

    /**
     * Contract a host activity implements so that onAttach stores it as callback; it has methods
     * for permission results and for a fragment handing itself to the host.
     */
    public interface Callback {
        void onPermissionGranted();

        void onPermissionDenied();

        void onFragmentReady(Fragment fragment);
    }
}
