/*
 * Holds the main screen's two tab bars, content area, fragment container, two floating buttons and
 * two plain views (divider and shadow) as final fields. A generated subclass sets them once.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.FrameLayout;

public abstract class MainBinding extends ViewDataBinding {

    // views
    public final FloatingActionButton addFab;
    public final FloatingActionButton callFab;
    /**
     * The container that fragments are placed into.
     */
    public final FrameLayout fragmentContainer;
    public final ConstraintLayout contentLayout;
    public final TabLayout subTabBar;
    public final TabLayout tabBar;
    public final View divider;
    public final View shadow;

    /**
     * The container parameter is stored as fragmentContainer. Arguments arrive starting with
     * tabBar, an order that differs from the field order, so the subclass call must match it.
     */
    protected MainBinding(DataBindingComponent bindingComponent, View view, int localFieldCount,
                          TabLayout tabBar, TabLayout subTabBar, ConstraintLayout contentLayout, FrameLayout container, FloatingActionButton addFab,FloatingActionButton callFab ,
                          View divider, View shadow) {
        super(bindingComponent, view, localFieldCount);
        this.tabBar = tabBar;
        this.subTabBar = subTabBar;
        this.contentLayout = contentLayout;
        this.fragmentContainer = container;
        this.addFab = addFab;
        this.callFab = callFab;
        this.divider = divider;
        this.shadow = shadow;
    }
}
