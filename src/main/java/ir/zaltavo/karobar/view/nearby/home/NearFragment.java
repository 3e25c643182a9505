/*
 * Offers a menu of three destinations and a back image, each routed through the fragment's
 * callback. Each of the three buttons hands a newly created fragment to onFragmentReady, while the
 * back image calls onPermissionDenied. DefaultLayoutState fills the presenter slot and is created
 * in initViewBindings.
 */
package ir.zaltavo.karobar.view.nearby.home;

import android.os.Bundle;
import android.view.View;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.base.BaseFragment;
import ir.zaltavo.karobar.binding.ShopsAndJobsBinding;
import ir.zaltavo.karobar.helper.DefaultLayoutState;
import ir.zaltavo.karobar.view.nearby.NearbyFragment;
import ir.zaltavo.karobar.view.poster.cooperation.filter.CooperationFilterFragment;
import ir.zaltavo.karobar.view.poster.filter.FilterFragment;

public class NearFragment extends BaseFragment<ShopsAndJobsBinding, DefaultLayoutState> implements View.OnClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.base_near_fragment;
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        // The fragment itself listens to all four views, and onClick tells them apart by view id.
        getBinding().imageBack.setOnClickListener(this);
        getBinding().buttonThird.setOnClickListener(this);
        getBinding().buttonFirst.setOnClickListener(this);
        getBinding().buttonSecond.setOnClickListener(this);
    }

    @Override
    protected void initViewBindings() {
        presenter=new DefaultLayoutState();
    }
    @Override
    public void onClick(View view) {
        // Every branch returns without effect when no callback is set, and a click from a view
        // whose id matches no case does nothing.
        switch (view.getId()) {
            case R.id.btn_shops_and_jobs:
                if (callback == null) {
                    return;
                }else {
                    callback.onFragmentReady(new NearbyFragment());
                }
                break;
            case R.id.btn_work_force:
                if (callback == null) {
                    return;
                }else {
                    callback.onFragmentReady(new FilterFragment());
                }
                break;
            case R.id.btn_employer:
                if (callback == null) {
                    return;
                }else {
                    callback.onFragmentReady(new CooperationFilterFragment());
                }
                break;
            // Back does not navigate by itself; it reports through onPermissionDenied and leaves
            // the response to the callback.
            case R.id.img_back:
                if (callback == null) {
                    return;
                }else {
                    callback.onPermissionDenied();
                }
                break;
        }
    }
}
