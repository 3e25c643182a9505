/*
 * Holds at most one view reference: attachView replaces it and detachView clears it. getView
 * returns null after a detach, so callers should check isViewAttached first.
 */
package ir.zaltavo.karobar.base;

import ir.zaltavo.karobar.api.ServiceFactory;

public class BasePresenter<V extends BaseView> implements Presenter<V> {
    private V view;

    @Override
    public void attachView(V pView) {
        this.view = pView;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public boolean isViewAttached() {
        return this.view != null;
    }

    /**
     * Returns a new ServiceFactory on each call; nothing is shared between calls.
     */
    public ServiceFactory getNavigator() {
        return new ServiceFactory();
    }

    public V getView() {
        return this.view;
    }
}
