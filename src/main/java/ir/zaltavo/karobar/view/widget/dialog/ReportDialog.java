/*
 * Lets the user pick a report reason from a radio list and mails it in the background through
 * BackgroundMail. showReport resets the chosen reason, builds a fresh RadioListAdapter over
 * ReportReasons with this dialog as its selection listener, and wires the buttons. onRuleSelected
 * then updates selectedReason as the user taps. The positive button sends only when a reason is
 * set, and in either mail outcome it shows a toast and dismisses. With no reason chosen, it shows
 * a toast asking for a choice instead.
 */
package ir.zaltavo.karobar.view.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.creativityapps.gmailbackgroundlibrary.BackgroundMail;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.adapter.RadioListAdapter;
import ir.zaltavo.karobar.binding.ReportBinding;
import ir.zaltavo.karobar.model.SelectableItem;
import ir.zaltavo.karobar.util.ReportReasons;
import ir.zaltavo.karobar.view.widget.ToastHelper;

public class ReportDialog implements RadioListAdapter.OnRuleSelectedListener{

    private AlertDialog.Builder builder;
    private AlertDialog dialog;
    private ReportBinding binding;
    private Context context;
    private Activity activity;

    private RadioListAdapter adapter;
    /**
     * Null means no reason is chosen; the positive button checks this before sending anything.
     */
    private String selectedReason;
    private ToastHelper messageView;

    public ReportDialog(Context context, Activity activity){

        this.context = context;
        this.activity = activity;

        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.report_dialog,
                null,
                false
        );

        // Used for the choice prompt and for the success and failure messages of the mail
        // callbacks.
        messageView = new ToastHelper(context, activity);

        builder = new AlertDialog.Builder(context);
        builder.setView(binding.getRoot());
        dialog = builder.create();
        dialog.setCancelable(true);
    }

    public void dismiss(Activity activity){
        if(!activity.isFinishing()){
            if(dialog!=null)
                dialog.dismiss();
        }
    }

    /**
     * Stores null when the tapped item reports isSelected() true, and stores its label otherwise.
     * The value therefore follows the item's state at call time, and a null result blocks sending
     * until a later call stores a label.
     */
    @Override
    public void onRuleSelected(SelectableItem item) {

        if (item.isSelected())
            selectedReason = null;
        else
            selectedReason = item.getLabel();
    }

    /**
     * Creates a new adapter and reason list on every call, with no reason chosen yet.
     */
    public void showReport(String subject, String sentTo){

        selectedReason = null;
        ReportReasons reasons = new ReportReasons();
        adapter = new RadioListAdapter(context,reasons.getReasons(),this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);

        // The mail body is the reason label, a line break, then sentTo. For example, label L and
        // sentTo S give L on the first line and S on the second. The subject is passed through
        // unchanged.
        binding.positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (selectedReason!=null){
                    // send the selected reason by mail
                    BackgroundMail.newBuilder(activity)
                            .withUsername("sender@mail.example")
                            .withPassword("YOUR_PASSWORD")
                            .withMailto("support@company.example")
                            .withType("text/plain")
                            .withSubject(subject)
                            .withBody(selectedReason+"\n"+sentTo)
                            .withOnSuccessCallback(new BackgroundMail.OnSuccessCallback() {
                                // Both callbacks show a toast and then dismiss, so the dialog
                                // closes whether or not the mail was sent.
                                @Override
                                public void onSuccess() {
                                    messageView.showSuccessToast("با تشکر از همکاری شما");
                                    dismiss(activity);
                                }
                            })
                            .withOnFailCallback(new BackgroundMail.OnFailCallback() {
                                @Override
                                public void onFail() {
                                    messageView.showErrorToast("گزارش مشکل شما ارسال نشد،دوباره امتحان کنید");
                                    dismiss(activity);
                                }
                            })
                            .send();
                }
                else
                    messageView.showToast("یک گزینه را انتخاب کنید");

            }
        });

        // The negative button and the back image both dismiss without sending.
        binding.negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss(activity);
            }
        });

        binding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss(activity);
            }
        });

        dialog.show();
    }
}
