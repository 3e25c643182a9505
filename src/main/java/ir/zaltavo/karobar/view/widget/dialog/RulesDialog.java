/*
 * Shows rules text in a dialog built once by setup from the constructor, with accept and decline
 * buttons whose listeners come from the caller. show renders rulesValue as HTML in a Persian
 * typeface when it is non-null. When it is null, the text left by an earlier call stays in place.
 */
package ir.zaltavo.karobar.view.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.binding.RulesBinding;
import ir.zaltavo.karobar.util.AppUtils;

public class RulesDialog {

    private Activity activity;
    private Context context;
    private RulesBinding binding;
    private AlertDialog.Builder builder;
    private AlertDialog dialog;
    private int animationStyle;

    public RulesDialog(Activity activity, Context context){

        this.context = context;
        this.activity = activity;

        setup();
    }

    private void setup(){

        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.rules_dialog,
                null,
                false
        );

        builder = new AlertDialog.Builder(context);
        builder.setView(binding.getRoot());
        dialog  = builder.create();
        dialog.setCancelable(true);
    }

    /**
     * Dismisses only while the passed activity is not finishing.
     */
    public void dismiss(Activity activity){
        if(!activity.isFinishing()){
            if(dialog!=null)
                dialog.dismiss();
        }
    }

    public void show(String rulesValue,
                     View.OnClickListener acceptClickListener,
                     View.OnClickListener declineClickListener){

        dialog.getWindow().getAttributes().windowAnimations = animationStyle;

        // A null rulesValue skips both the typeface and the text update, so whatever the view last
        // held stays visible.
        if(rulesValue!=null){
            binding.tvRulesApplication.setTypeface(AppUtils.getPersianTypeface(context));
            binding.tvRulesApplication.setHtml(rulesValue);
        }

        // Neither button closes the dialog here; the caller's listeners must call dismiss if the
        // dialog should close.
        binding.btnOkRules.setOnClickListener(acceptClickListener);
        binding.btnNoRules.setOnClickListener(declineClickListener);
        dialog.show();

    }

}
