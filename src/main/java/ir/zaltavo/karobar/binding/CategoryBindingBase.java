/*
 * Abstract holder of a category layout's seven views as public final fields, each assigned once by
 * the constructor from the values the generated subclass casts out of its bindings array.
 */
package ir.zaltavo.karobar.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import ir.zaltavo.karobar.view.widget.AFTextView;
import ir.zaltavo.karobar.view.widget.progress.ProgressConstraintLayout;

public abstract class CategoryBindingBase extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarCat;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressConstraintLayout progressParent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AFTextView tvTitleCategory;

  /**
   * Parameters run alphabetically by field name, and the subclass's cast list must follow this
   * order. Swapping two parameters here without the same change there would put views into the
   * wrong fields.
   */
  protected CategoryBindingBase(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarCat, ConstraintLayout constraintLayout,
      ImageView imageView, ProgressConstraintLayout progressParent, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh, AFTextView tvTitleCategory) {
    // _localFieldCount goes straight to ViewDataBinding before any view field is set; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarCat = appBarCat;
    this.constraintLayout = constraintLayout;
    this.imageView = imageView;
    this.progressParent = progressParent;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tvTitleCategory = tvTitleCategory;
  }
}
