/*
 * Shows a filter dialog inflated once with a plain LayoutInflater rather than data binding. It
 * keeps direct references to its positive button and default check box. show and dismiss simply
 * forward to the AlertDialog.
 */
package ir.zaltavo.karobar.view.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import ir.zaltavo.karobar.R;

public class ShopFilterDialog  {

    private Context context;
    private Activity activity;
    private View view;
    /**
     * These two fields are package-private, so classes in the same package can reach them; this
     * class attaches no listeners to them.
     */
    Button positiveButton;
    CheckBox defaultCheckBox;

    private AlertDialog.Builder builder;
    private AlertDialog dialog;

    public ShopFilterDialog(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;

        // Inflated with a null root, so the root's layout parameters are not resolved against a
        // parent.
        view = LayoutInflater.from(context).inflate(R.layout.shop_filter_dialog, null);

        positiveButton = view.findViewById(R.id.ripple_positive_dialog);
        defaultCheckBox = view.findViewById(R.id.txt_default_view);

        builder = new AlertDialog.Builder(context);
        builder.setView(view);
        dialog = builder.create();
        dialog.setCancelable(true);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
