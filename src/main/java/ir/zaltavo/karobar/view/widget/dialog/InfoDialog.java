/*
 * Shows a reusable contact-card dialog that is built once in the constructor from an inflated
 * data-binding layout and reopened by showInfo or showInfoWithExtra. Each show call takes a
 * ContactInfo and writes its phone and email into text views, using the dasht string resource when
 * a value is null. It hides or reveals each social-link button and the whole social section with
 * null checks, rebinds every click listener, and then calls show. The binding, builder and dialog
 * are shared by all calls, so each call overwrites the listeners and visibility left by the
 * previous one.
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
import ir.zaltavo.karobar.binding.InfoDialogBinding;
import ir.zaltavo.karobar.model.ContactInfo;
import ir.zaltavo.karobar.util.AppUtils;
import ir.zaltavo.karobar.view.widget.ToastHelper;

public class InfoDialog {

    /**
     * Built in the constructor from the same context and activity. In the shown code it is used
     * only by the link click handlers, to show the no_saved_content toast when a link value is
     * null.
     */
    private ToastHelper messageView;
    private Context context;
    private Activity activity;
    /**
     * Inflated with a null parent and attachToParent false, so the AlertDialog can take the root
     * view through setView.
     */
    private InfoDialogBinding binding;

    private AlertDialog.Builder builder;
    /**
     * Created once in the constructor and reused. Each show call configures this same instance
     * instead of building a new dialog.
     */
    private AlertDialog dialog;

    public InfoDialog(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;

        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.info_dialog,
                null,
                false
        );

        builder = new AlertDialog.Builder(context);
        builder.setView(binding.getRoot());
        dialog = builder.create();
        // Lets the back key cancel the dialog as well as the close button.
        dialog.setCancelable(true);
        // Color 0 is fully transparent in ARGB, so the default dialog frame is not painted and
        // only the layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        messageView = new ToastHelper(context, activity);
    }

    /**
     * Cancels only while the activity is not finishing; once it is finishing the call does
     * nothing.
     */
    public void dismiss(){
        if(!activity.isFinishing()){
            if (dialog!=null)
                dialog.cancel();
        }
    }

    /**
     * Fills the shared layout from info and shows it with the extra button and its label hidden.
     * The header, increase and decrease listeners are attached as given and replace any set by an
     * earlier call. info must be non-null because its getters are called directly. The click
     * handlers keep a reference to info and read its getters again at tap time.
     */
    public void showInfo(ContactInfo info,
                     View.OnClickListener headerListener,
                     View.OnClickListener increaseClick,
                     View.OnClickListener decreaseClick){

        // Cancels only when the dialog is showing, so a tap that arrives after it has already
        // closed does nothing.
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing())
                    dialog.cancel();
            }
        });

        binding.headerButton.setOnClickListener(headerListener);
        // Hidden here because showInfoWithExtra makes them visible on the same shared binding;
        // without this step, an earlier extra call would leave them on screen.
        binding.extraButton.setVisibility(View.GONE);
        binding.extraLabel.setVisibility(View.GONE);

        binding.increaseButton.setOnClickListener(increaseClick);
        binding.decreaseButton.setOnClickListener(decreaseClick);

        // The phone goes through AppUtils.toPersianDigits before display. The email is placed in
        // addressText the same way, with the same placeholder for null.
        if (info.getPhone()!=null)
            binding.phoneText.setText(AppUtils.toPersianDigits(info.getPhone()));
        else
            binding.phoneText.setText(context.getString(R.string.dasht));

        if (info.getEmail()!=null)
            binding.addressText.setText(info.getEmail());
        else
            binding.addressText.setText(context.getString(R.string.dasht));

        // The social title and layout are shown when at least one of the five links is non-null,
        // and hidden only when all five are null. For example, with only telegram set, the section
        // is visible with just the telegram button. Each per-link branch below sets the section
        // visible again when its link exists, which agrees with this result.
        if (info.getSite()==null && info.getInstagram()==null
                && info.getTelegram()==null && info.getLinkedin()==null && info.getFacebook()==null){
            AppUtils.setVisible(binding.socialTitle,false);
            AppUtils.setVisible(binding.socialLayout,false);
        }else{
            AppUtils.setVisible(binding.socialTitle,true);
            AppUtils.setVisible(binding.socialLayout,true);
        }

        //if no website is available
        if(info.getSite()==null)
            AppUtils.setVisible(binding.websiteButton,false);
        else{
            AppUtils.setVisible(binding.websiteButton,true);
            AppUtils.setVisible(binding.socialTitle,true);
            AppUtils.setVisible(binding.socialLayout,true);
        }

        //if no telegram id is available
        if (info.getTelegram()==null)
            AppUtils.setVisible(binding.telegramButton,false);
        else{
            AppUtils.setVisible(binding.telegramButton,true);
            AppUtils.setVisible(binding.socialTitle,true);
            AppUtils.setVisible(binding.socialLayout,true);

        }

        //if no instagram id is available
        if (info.getInstagram()==null)
            AppUtils.setVisible(binding.instagramButton,false);
        else{
            AppUtils.setVisible(binding.instagramButton,true);
            AppUtils.setVisible(binding.socialTitle,true);
            AppUtils.setVisible(binding.socialLayout,true);

        }

        //if no linkedIn id is available
        if (info.getLinkedin()==null)
            AppUtils.setVisible(binding.linkedInButton,false);
        else{
            AppUtils.setVisible(binding.linkedInButton,true);
            AppUtils.setVisible(binding.socialTitle,true);
            AppUtils.setVisible(binding.socialLayout,true);

        }

        if (info.getFacebook()==null)
            AppUtils.setVisible(binding.facebookButton,false);
        else{
            AppUtils.setVisible(binding.facebookButton,true);
            AppUtils.setVisible(binding.socialTitle,true);
            AppUtils.setVisible(binding.socialLayout,true);
        }

        // Each link handler reads its value again when tapped. A null value falls back to the
        // no_saved_content toast, so null is never passed to the AppUtils openers.
        binding.websiteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (info.getSite()!=null)
                    AppUtils.openUrl(activity,info.getSite());
                else
                    messageView.showToast(context.getString(R.string.no_saved_content));
            }
        });

        binding.telegramButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (info.getTelegram()!=null)
                    AppUtils.openTelegram(activity,info.getTelegram());
                else
                    messageView.showToast(context.getString(R.string.no_saved_content));

            }
        });

        binding.instagramButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (info.getInstagram()!=null)
                    AppUtils.openInstagram(activity,info.getInstagram());
                else
                    messageView.showToast(context.getString(R.string.no_saved_content));
            }
        });

        binding.facebookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Of the five openers, only the Facebook one also receives the context along with
                // the activity.
                if (info.getFacebook()!=null)
                    AppUtils.openFacebookPage(context,activity,info.getFacebook());
                else
                    messageView.showToast(context.getString(R.string.no_saved_content));
            }
        });

        binding.linkedInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (info.getLinkedin()!=null)
                    AppUtils.openLinkedIn(activity,info.getLinkedin());
                else
                    messageView.showToast(context.getString(R.string.no_saved_content));

            }
        });

        // Called last, after all text, visibility and listeners are set, so the dialog does not
        // appear with the previous contact's data.
        dialog.show();
    }

    /**
     * Same as showInfo, except the extra button gets a listener and is marked selected. The extra
     * button and its label are made visible here, so an earlier showInfo call does not leave them
     * hidden.
     */
    public void showInfoWithExtra(ContactInfo info,
                     View.OnClickListener headerListener,
                     View.OnClickListener extraListener,
                     View.OnClickListener increaseClick,
                     View.OnClickListener decreaseClick){

        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing())
                    dialog.cancel();
            }
        });

        binding.headerButton.setOnClickListener(headerListener);
        // The extra listener is rebound on every call, replacing the one from the last
        // showInfoWithExtra.
        binding.extraButton.setOnClickListener(extraListener);
        // Selection is set only here; showInfo changes the button's visibility but not its
        // selected state.
        binding.extraButton.setSelected(true);
        binding.extraButton.setVisibility(View.VISIBLE);
        binding.extraLabel.setVisibility(View.VISIBLE);

        binding.increaseButton.setOnClickListener(increaseClick);
        binding.decreaseButton.setOnClickListener(decreaseClick);

        // Same phone and email handling as showInfo, including the Persian-digit conversion and
        // the dasht placeholder.
        if (info.getPhone()!=null)
            binding.phoneText.setText(AppUtils.toPersianDigits(info.getPhone()));
        else
            binding.phoneText.setText(context.getString(R.string.dasht));

        if (info.getEmail()!=null)
            binding.addressText.setText(info.getEmail());
        else
            binding.addressText.setText(context.getString(R.string.dasht));



        // Same section rule as showInfo: the section is visible if any of the five links is
        // non-null.
        if (info.getSite()==null && info.getInstagram()==null
                && info.getTelegram()==null && info.getLinkedin()==null && info.getFacebook()==null){
            AppUtils.setVisible(binding.socialTitle,false);
            AppUtils.setVisible(binding.socialLayout,false);
        }else{
            AppUtils.setVisible(binding.socialTitle,true);
            AppUtils.setVisible(binding.socialLayout,true);
        }

        //if no website is available
        if(info.getSite()==null)
            AppUtils.setVisible(binding.websiteButton,false);
        else{
            AppUtils.setVisible(binding.websiteButton,true);
            AppUtils.setVisible(binding.socialTitle,true);
            AppUtils.setVisible(binding.socialLayout,true);
        }

        //if no telegram id is available
        if (info.getTelegram()==null)
            AppUtils.setVisible(binding.telegramButton,false);
        else{
            AppUtils.setVisible(binding.telegramButton,true);
            AppUtils.setVisible(binding.socialTitle,true);
            AppUtils.setVisible(binding.socialLayout,true);

        }

        //if no instagram id is available
        if (info.getInstagram()==null)
            AppUtils.setVisible(binding.instagramButton,false);
        else{
            AppUtils.setVisible(binding.instagramButton,true);
            AppUtils.setVisible(binding.socialTitle,true);
            AppUtils.setVisible(binding.socialLayout,true);

        }

        //if no linkedIn id is available
        if (info.getLinkedin()==null)
            AppUtils.setVisible(binding.linkedInButton,false);
        else{
            AppUtils.setVisible(binding.linkedInButton,true);
            AppUtils.setVisible(binding.socialTitle,true);
            AppUtils.setVisible(binding.socialLayout,true);

        }

        if (info.getFacebook()==null)
            AppUtils.setVisible(binding.facebookButton,false);
        else{
            AppUtils.setVisible(binding.facebookButton,true);
            AppUtils.setVisible(binding.socialTitle,true);
            AppUtils.setVisible(binding.socialLayout,true);
        }

        // These link handlers match showInfo's and also read info again at tap time.
        binding.websiteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (info.getSite()!=null)
                    AppUtils.openUrl(activity,info.getSite());
                else
                    messageView.showToast(context.getString(R.string.no_saved_content));
            }
        });

        binding.telegramButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (info.getTelegram()!=null)
                    AppUtils.openTelegram(activity,info.getTelegram());
                else
                    messageView.showToast(context.getString(R.string.no_saved_content));

            }
        });

        binding.instagramButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (info.getInstagram()!=null)
                    AppUtils.openInstagram(activity,info.getInstagram());
                else
                    messageView.showToast(context.getString(R.string.no_saved_content));
            }
        });

        binding.facebookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (info.getFacebook()!=null)
                    AppUtils.openFacebookPage(context,activity,info.getFacebook());
                else
                    messageView.showToast(context.getString(R.string.no_saved_content));
            }
        });

        binding.linkedInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (info.getLinkedin()!=null)
                    AppUtils.openLinkedIn(activity,info.getLinkedin());
                else
                    messageView.showToast(context.getString(R.string.no_saved_content));

            }
        });

        dialog.show();
    }

}
