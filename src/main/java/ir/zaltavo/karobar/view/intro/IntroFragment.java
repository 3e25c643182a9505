/*
 * One intro page, which inflates child_fragment_intro through the base fragment, uses a
 * DefaultLayoutState as its presenter and does no view setup of its own.
 */
package ir.zaltavo.karobar.view.intro;

import android.os.Bundle;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.base.BaseFragment;
import ir.zaltavo.karobar.binding.InfoScreenBinding;
import ir.zaltavo.karobar.helper.DefaultLayoutState;

public class IntroFragment extends BaseFragment<InfoScreenBinding, DefaultLayoutState> {

    @Override
    protected void setupViews(Bundle savedInstanceState) {
    }

    @Override
    protected void initViewBindings() {
        presenter = new DefaultLayoutState();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.child_fragment_intro;
    }
}
