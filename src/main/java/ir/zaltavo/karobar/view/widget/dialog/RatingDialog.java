/*
 * Shows a rating dialog built once by setup from the constructor. It has a rating bar, a send
 * button wired by the caller, and a close image that dismisses it. The caller reads the chosen
 * value through getRating, which turns the bar's float rating into a whole-number string.
 */
package ir.zaltavo.karobar.view.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.binding.RatingDialogBinding;

public class RatingDialog {

    /**
     * Holds the last value returned by getRating; the first call replaces the initial value.
     */
    private String rating = "0.0";
    private Activity activity;
    private Context context;
    private RatingDialogBinding binding;
    private AlertDialog.Builder builder;
    private AlertDialog dialog;
    private int animationStyle;

    public RatingDialog(Activity activity, Context context){

        this.activity = activity;
        this.context = context;

        setup();
    }

    private void setup(){

        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.rating_dialog,
                null,
                false
        );

        builder = new AlertDialog.Builder(context);
        builder.setView(binding.getRoot());

        dialog = builder.create();

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCancelable(true);
    }

    public String getRating(){

        // The int cast drops the fraction: a bar at 3.5 gives 3 and returns "3", and 0.0 returns
        // "0".
        rating = String.valueOf((int)(binding.ratingBar.getRating()));
        return rating;
    }

    /**
     * Dismisses only while the given activity is not finishing. The close image passes the
     * activity stored at construction.
     */
    public void dismiss(Activity activity){
        if(!activity.isFinishing()){
            if(dialog!=null)
                dialog.dismiss();
        }
    }

    public void show(View.OnClickListener onClickListener){


        dialog.getWindow().getAttributes().windowAnimations = animationStyle;

        // Only the send button gets the caller's listener; closing is handled by the close image
        // below.
        binding.sendButton.setOnClickListener(onClickListener);
        binding.closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss(activity);
            }
        });

        dialog.show();
    }

}
