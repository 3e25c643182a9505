/*
 * Lifecycle contract that ties a presenter to one view of type V.
 */
package ir.zaltavo.karobar.base;

public interface Presenter<V extends BaseView> {
  void attachView(V view);

  void detachView();

  boolean isViewAttached();
}
