/*
 * Shows a centered, long-duration toast that uses a custom layout and can have a red or green
 * background. One Toast and one bound view are built in the constructor and reused by every show
 * call, so each call changes the same text and background before showing.
 */
package ir.zaltavo.karobar.view.widget;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.res.ResourcesCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Toast;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.binding.ToastBaseBinding;

public class ToastHelper
{
    private Activity activity;
    private Toast toast;
    private ToastBaseBinding binding;
    private Context context;

    public ToastHelper(Context context, Activity activity)
    {
        this.activity = activity;
        this.context = context;
        // Inflated without a parent because the root view is handed to the Toast below.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_toast_layout,
                null, false);
        toast = new Toast(activity);
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(binding.getRoot());
    }

    /**
     * shows toast
     *
     * @param msg - the message
     */
    public void showToast(String msg)
    {
        // The background is not reset here, so after an error or success toast this one keeps that
        // red or green color.
        binding.toastText.setText(msg);
        toast.show();
    }

    public void showErrorToast(String msg)
    {
        binding.toastRoot.setBackground(ResourcesCompat.getDrawable(context.getResources(),
                R.drawable.sh_red_toast, null));
        binding.toastText.setText(msg);
        toast.show();
    }

    public void showSuccessToast(String msg)
    {
        binding.toastRoot.setBackground(ResourcesCompat.getDrawable(context.getResources(),
                R.drawable.sh_green_toast, null));
        binding.toastText.setText(msg);
        toast.show();
    }
}
