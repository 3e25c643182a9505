/*
 * Supplies the fixed report reasons, in Persian, as a list of SelectableItem for the user to
 * choose from, in array order.
 */
package ir.zaltavo.karobar.util;

import ir.zaltavo.karobar.model.SelectableItem;

import java.util.ArrayList;
import java.util.List;

public class ReportReasons {

  private String[] reasons = {"محتوای آگهی نامناسب است.",
          "اطلاعات آگهی گمراه کننده و یا دروغ است.",
          "آگهی اسپم است و چندین بار پست شده است.", "آگهی در دسته بندی نامربوط قرار گرفته است.",
          "کالا یا خدمات ارائه شده مشمول <<فهرست مصادیق محتوای مجرمانه>> می شود.",
          "دلایل دیگر..."};

  public List<SelectableItem> getReasons() {

    // Builds a new list on each call, so a caller's changes to items or order never reach later
    // calls.
    List<SelectableItem> selectableItems = new ArrayList<>();
    for (String s : reasons) {
      selectableItems.add(new SelectableItem(s));
    }
    return selectableItems;
  }
}
