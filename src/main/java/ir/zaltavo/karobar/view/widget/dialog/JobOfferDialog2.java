/*
 * Wraps a job-offer form dialog whose layout is inflated once in the constructor. The caller wires
 * the send button in showWithConfirm. The caller reads the typed description through getInputText
 * and can reset it with clearInput. Because the same binding is reused, the text stays across show
 * calls until it is cleared.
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
import ir.zaltavo.karobar.binding.JobOfferBinding;
import ir.zaltavo.karobar.view.widget.ToastHelper;

public class JobOfferDialog2 {

    private Context context;
    private Activity activity;
    private JobOfferBinding binding;

    private AlertDialog.Builder builder;
    private AlertDialog dialog;
    private ToastHelper messageView;

    public JobOfferDialog2(Context context, Activity activity) {

        this.context = context;
        this.activity = activity;

        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.job_offer_dialog,
                null,
                false
        );

        builder = new AlertDialog.Builder(context);
        builder.setView(binding.getRoot());

        dialog = builder.create();
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        messageView = new ToastHelper(context, activity);
    }

    /**
     * Reads the description field from the view on each call, so it reflects any edits made after
     * the dialog was shown.
     */
    public String getInputText(){
        return binding.descriptionEdit.getText().toString();
    }

    /**
     * The check uses the activity stored by the constructor, and cancel runs only while that
     * activity is not finishing.
     */
    public void dismiss(Context context){
        if(!activity.isFinishing()){
            if(dialog!=null)
                dialog.cancel();
        }
    }

    /**
     * Rebinds the close icon and replaces the send button's listener on each call, then shows the
     * dialog. Nothing here closes the dialog on send, so the caller decides when to call dismiss.
     */
    public void showWithConfirm(View.OnClickListener onClickListener){

        binding.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing())
                    dialog.cancel();
            }
        });

        binding.sendButton.setOnClickListener(onClickListener);
        dialog.show();
    }

    /**
     * After this, getInputText returns an empty string until the user types again.
     */
    public void clearInput(){
        binding.descriptionEdit.setText("");
    }
}
