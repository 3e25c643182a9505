/*
 * Displays a contact's phone, email and social links in a cancelable dialog with a transparent
 * window background, and lets the caller supply the profile and chat actions. The layout, dialog
 * and a ToastHelper are created once in the constructor, and showInfo binds a ContactInfo's fields
 * and click handlers each time before showing. Each link button checks its field when tapped and
 * either opens it through AppUtils or shows a toast saying nothing is saved.
 */
package ir.zaltavo.karobar.view.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.binding.ContactBinding;
import ir.zaltavo.karobar.model.ContactInfo;
import ir.zaltavo.karobar.util.AppUtils;
import ir.zaltavo.karobar.view.widget.ToastHelper;

public class InfoCallDialog {
    private AlertDialog.Builder builder;
    private AlertDialog dialog;
    private ContactBinding binding;
    private Context context;
    private Activity activity;
    private ToastHelper toastHelper;

    public InfoCallDialog(Context context, Activity activity)
    {
        this.context = context;
        this.activity = activity;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.info_call_dialog, null,false);
        builder = new AlertDialog.Builder(context);
        builder.setView(binding.getRoot());
        dialog = builder.create();
        dialog.setCancelable(true);
        // Clears the default dialog frame so only the inflated layout's own background is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        toastHelper = new ToastHelper(context, activity);
    }

    /**
     * chat controls whether the profile row and its label are visible, and the chat button is
     * wired to chatRequest either way. contactInfo must be non-null. Its fields are read now for
     * phone and email and again inside the click handlers, so changes made to the object before a
     * tap are seen then.
     */
    public void showInfo(final ContactInfo contactInfo, View.OnClickListener onClickListenerProfile, View.OnClickListener chatRequest, boolean chat)
    {
        binding.closeButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Guarded so a tap arriving after the dialog has already closed does nothing.
                if (dialog.isShowing())
                    dialog.cancel();
            }
        });

        AppUtils.setVisible(binding.profileLayout,chat);
        AppUtils.setVisible(binding.profileLabel,chat);
        binding.profileLayout.setOnClickListener(onClickListenerProfile);
        binding.chatButton.setOnClickListener(chatRequest);

        // A null phone or email shows a placeholder string; an empty but non-null value is shown
        // as it is, which leaves the text blank.
        if (contactInfo.getPhone()!=null)
            binding.phoneText.setText(AppUtils.toPersianDigits(contactInfo.getPhone()));
        else binding.phoneText.setText(context.getString(R.string.phone_number_not_saved));

        if (contactInfo.getEmail()!=null)
            binding.emailText.setText(contactInfo.getEmail());
        else binding.emailText.setText(context.getString(R.string.email_not_saved));

        binding.websiteButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Only null counts as missing, so an empty string is still handed to AppUtils; the
                // same rule holds for every link button below.
                if (contactInfo.getSite()!=null)
                    AppUtils.openUrl(activity, contactInfo.getSite());
                else toastHelper.showToast(context.getString(R.string.no_saved_content));

            }
        });
        binding.telegramButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (contactInfo.getTelegram()!=null)
                AppUtils.openTelegram(activity, contactInfo.getTelegram());
                else toastHelper.showToast(context.getString(R.string.no_saved_content));
            }
        });
        binding.instagramButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (contactInfo.getInstagram()!=null)
                    AppUtils.openInstagram(activity, contactInfo.getInstagram());
                else toastHelper.showToast(context.getString(R.string.no_saved_content));
            }
        });
        binding.facebookButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (contactInfo.getFacebook()!=null)
                AppUtils.openFacebookPage(context,activity, contactInfo.getFacebook());
                else toastHelper.showToast(context.getString(R.string.no_saved_content));
            }
        });
        binding.linkedinButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (contactInfo.getLinkedin()!=null)
                    AppUtils.openLinkedIn(activity, contactInfo.getLinkedin());
                else toastHelper.showToast(context.getString(R.string.no_saved_content));
            }
        });
        dialog.show();
    }

}
