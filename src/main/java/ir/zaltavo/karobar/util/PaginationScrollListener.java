package ir.zaltavo.karobar.util;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Asks for the next page once the last item has been scrolled into view.
 */
public abstract class PaginationScrollListener extends RecyclerView.OnScrollListener {


  private LinearLayoutManager layoutManager;

  protected PaginationScrollListener(LinearLayoutManager layoutManager) {
    this.layoutManager = layoutManager;
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);

    int visibleItemCount = layoutManager.getChildCount();
    int totalItemCount = layoutManager.getItemCount();
    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

    // Guards stop duplicate requests while one is in flight or after the final page.
    if (!isLastPage() && !isLoading()) {
      // Example: 10 visible rows starting at position 40 with 50 items gives 50 >= 50, so loadMore
      // runs.
      if ((visibleItemCount + firstVisibleItemPosition) >=
              totalItemCount && firstVisibleItemPosition >= 0) {
        loadMore();
      }
    }
  }

  /**
   * Called when the list has been scrolled to its end
   */
  protected abstract void loadMore();

  /**
   * @return true if is currently trying to load more items, false otherwise
   */
  public abstract boolean isLoading();

  /**
   * @return true if there are no more items to load
   */
  public abstract boolean isLastPage();
}
