/*
 * Base for data-binding activities paired with a presenter. onCreate runs a fixed sequence:
 * pre-layout setup, layout inflation into binding, subclass variable setup, presenter attach and
 * view setup. onDestroy detaches the presenter again. Subclasses supply the layout id and the
 * three hooks, and must assign presenter before it is attached. Toasts go through a ToastHelper
 * rebuilt on every call, and the navigation helpers finish this activity before starting the next
 * one.
 */
package ir.zaltavo.karobar.base;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import ir.zaltavo.karobar.api.ServiceFactory;
import ir.zaltavo.karobar.util.AppSettings;
import ir.zaltavo.karobar.util.FirstLaunchPrefs;
import ir.zaltavo.karobar.util.UserSession;
import ir.zaltavo.karobar.view.main.MainActivity;
import ir.zaltavo.karobar.view.widget.ToastHelper;
import ir.zaltavo.karobar.view.widget.dialog.MessageDialog;

import java.util.Locale;

public abstract class BaseActivity<B extends ViewDataBinding, T extends Presenter> extends AppCompatActivity
    implements BaseView {
    /**
     * Left for subclasses to assign; onCreate and onDestroy dereference it, so it must be non-null
     * once initBindingVariables returns.
     */
    public T presenter;
    public B binding;
    private ToastHelper messageDialog;
    private MessageDialog loadingDialog;

    protected abstract int getLayoutId();

    protected abstract void initBeforeLayout();

    protected abstract void initBindingVariables();

    protected abstract void setupViews(Bundle savedInstanceState);

    public T getPresenter() {
        return this.presenter;
    }

    public B getBinding() {
        return this.binding;
    }

    /**
     * Each helper getter here builds a new instance on every call rather than caching one.
     */
    public ServiceFactory getNavigator() {
        return new ServiceFactory();
    }

    public FirstLaunchPrefs getContextHelper() {
        return new FirstLaunchPrefs(this);
    }

    public AppSettings getDeviceHelper() {
        return new AppSettings(this);
    }

    public UserSession getAppHelper() {
        return new UserSession(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Locale locale = new Locale("fa");
        // Runs before setContentView, because window features such as the one setFullScreen
        // requests can only be requested before content is set.
        this.initBeforeLayout();
        this.binding = DataBindingUtil.setContentView(this, this.getLayoutId());
        this.initBindingVariables();
        // Comes after inflation so the presenter can reach the bound views; a presenter still null
        // at this point throws.
        this.presenter.attachView(this);
        this.setupViews(savedInstanceState);
        this.messageDialog = new ToastHelper(this, this);
        this.loadingDialog = new MessageDialog(this, this);
    }

    /**
     * Has an effect only when called before setContentView, for example from initBeforeLayout;
     * false does nothing.
     */
    protected void setFullScreen(boolean bool) {
        if (bool) {
            this.requestWindowFeature(1);
            this.getWindow().setFlags(1024, 1024);
        }

    }

    /**
     * Relaunches with the intent that started this activity, extras included, adding the same flag
     * value goToMainActivity uses. The activity is finished first so the old instance leaves the
     * back stack.
     */
    public void restartActivity() {
        Intent intent = this.getIntent();
        intent.addFlags(65536);
        this.finish();
        this.startActivity(intent);
    }

    @Override
    public void finish() {
        super.finish();
    }

    public void goToMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(65536);
        this.finish();
        this.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches only while a view is attached, so a presenter already detached elsewhere is
        // left as it is.
        if (this.presenter.isViewAttached()) {
            this.presenter.detachView();
        }

    }

    @Override
    public void startActivity(Intent pIntent) {
        super.startActivity(pIntent);
    }

    /**
     * Shows pMessage as a plain toast through a fresh ToastHelper, which replaces the one stored
     * in onCreate.
     */
    public void showLoading(String pMessage) {
        this.messageDialog = new ToastHelper(this, this);
        this.messageDialog.showToast(pMessage);
    }

    public void showError2(String pMessage) {
        this.messageDialog = new ToastHelper(this, this);
        this.messageDialog.showErrorToast(pMessage);
    }

    /**
     * Routes to showSuccessToast, so the message appears in the success style.
     */
    public void showWarning(String pMessage) {
        this.messageDialog = new ToastHelper(this, this);
        this.messageDialog.showSuccessToast(pMessage);
    }

    public MessageDialog getLoadingDialog() {
        return this.loadingDialog;
    }
}
