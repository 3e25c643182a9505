/*
 * Fills and shows a cancelable dialog describing a job request: the requesting user's contact
 * details, link buttons for the job's site and social pages, the creation date converted to the
 * Persian calendar, a shifted creation time, name, description and online state. The layout,
 * dialog and ToastHelper are built once, and showOffer rebinds fields and handlers before each
 * show, so one instance can display different requests in turn. Link buttons read the job's fields
 * at tap time and fall back to a toast when a value is null.
 */
package ir.zaltavo.karobar.view.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.res.ResourcesCompat;
import android.view.LayoutInflater;
import android.view.View;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.binding.JobOfferDialogBinding;
import ir.zaltavo.karobar.model.JobRequest2;
import ir.zaltavo.karobar.helper.PersianCalendar;
import ir.zaltavo.karobar.util.AppUtils;
import ir.zaltavo.karobar.view.widget.ToastHelper;

import java.util.Calendar;
import java.util.Date;

public class JobOfferDialog {
    private AlertDialog.Builder builder;
    private AlertDialog dialog;
    private JobOfferDialogBinding binding;
    private Context context;
    private Activity activity;
    private ToastHelper toastHelper;

    public JobOfferDialog(Context context, Activity activity)
    {
        this.context = context;
        this.activity = activity;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.detail_job_offer_dialog, null,false);
        builder = new AlertDialog.Builder(context);
        builder.setView(binding.getRoot());
        dialog = builder.create();
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        toastHelper = new ToastHelper(context, activity);
    }

    /**
     * Cancels only while the activity is still running and a dialog exists.
     */
    public void dismissDialog() {
        if (!activity.isFinishing())
            if (dialog!=null)
                dialog.cancel();
    }

    /**
     * jobRequest and its getUser() must be non-null, since the user's fields are read without
     * checks; getJob() is read only when a link button is tapped.
     */
    public void showOffer(final JobRequest2 jobRequest, View.OnClickListener onClickListenerProfile,
                          View.OnClickListener chatRequest)
    {
        binding.profileButton.setOnClickListener(onClickListenerProfile);
        binding.chatButton.setOnClickListener(chatRequest);

        if (jobRequest.getUser().getMobile()!=null)
            binding.phoneText.setText(AppUtils.toPersianDigits(jobRequest.getUser().getMobile()));
        else binding.phoneText.setText(context.getString(R.string.phone_number_not_saved));

        if (jobRequest.getUser().getEmail()!=null)
            binding.emailText.setText(jobRequest.getUser().getEmail());
        else binding.emailText.setText(context.getString(R.string.email_not_saved));

        binding.websiteButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (jobRequest.getJob().getSite()!=null)
                    AppUtils.openUrl(activity, jobRequest.getJob().getSite());
                else toastHelper.showToast(context.getString(R.string.no_saved_content));

            }
        });
        binding.telegramButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (jobRequest.getJob().getTelegram()!=null)
                AppUtils.openTelegram(activity, jobRequest.getJob().getTelegram());
                else toastHelper.showToast(context.getString(R.string.no_saved_content));
            }
        });
        binding.instagramButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (jobRequest.getJob().getInstagram()!=null)
                    AppUtils.openInstagram(activity, jobRequest.getJob().getInstagram());
                else toastHelper.showToast(context.getString(R.string.no_saved_content));
            }
        });
        binding.facebookButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (jobRequest.getJob().getFacebook()!=null)
                AppUtils.openFacebookPage(context,activity, jobRequest.getJob().getFacebook());
                else toastHelper.showToast(context.getString(R.string.no_saved_content));
            }
        });
        binding.linkedinButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (jobRequest.getJob().getLinkedin()!=null)
                    AppUtils.openLinkedIn(activity, jobRequest.getJob().getLinkedin());
                else toastHelper.showToast(context.getString(R.string.no_saved_content));
            }
        });

        // createdAt is expected as a date and a time separated by whitespace, with the date as
        // year-month-day. For 2020-03-15 10:20:30 the first token splits into 2020, 3 and 15,
        // which go to gregorianToJalali, and its three results are joined with slashes and shown
        // in Persian digits. If createdAt is null, dateText keeps whatever an earlier showOffer
        // call set.
        if (jobRequest.getCreatedAt()!=null)
        {
            String date = jobRequest.getCreatedAt();
            String[] date_ = date.split("\\s+");
            String[] date__ = date_[0].split("-");
            int year = Integer.parseInt(date__[0]);
            int month = Integer.parseInt(date__[1]);
            int day = Integer.parseInt(date__[2]);
            int[] items = PersianCalendar.gregorianToJalali(year,month,day);
            String fullDate = items[0] + "/" + items[1] + "/" + items[2];
            binding.dateText.setText(AppUtils.toPersianDigits(fullDate));
        }

        if (jobRequest.getCreatedAt()!=null)
            try {
                String time = jobRequest.getCreatedAt();
                String[] time_ = time.split("\\s+");
                // The time token is cut at its first '-' and the part before it is split on ':'
                // into hour, minute and second, so anything after a '-' in the time token is
                // dropped.
                String[] time__ = time_[1].split("-");
                String[] time___ = time__[0].split(":");
                Calendar cal = Calendar.getInstance();
                // The parsed time is placed on today's date, so the shift below can roll into the
                // next day; only hour, minute and second are read back afterwards.
                Date date = new Date();
                date.setHours(Integer.parseInt(time___[0]));
                date.setMinutes(Integer.parseInt(time___[1]));
                date.setSeconds(Integer.parseInt(time___[2]));
                cal.setTime(date);
                // shift the parsed time by a fixed 3 hours 30 minutes
                cal.add(Calendar.HOUR, 3);
                cal.add(Calendar.MINUTE, 30);
                date = cal.getTime();
                // Fields are not zero-padded: 10:20:30 becomes 13:50:30, and 22:45:05 becomes
                // 2:15:5.
                String hours = String.valueOf(date.getHours());
                String minutes = String.valueOf(date.getMinutes());
                String seconds = String.valueOf(date.getSeconds());
                String timeDate = hours + ":" + minutes + ":" + seconds;
                binding.timeText.setText(AppUtils.toPersianDigits(timeDate));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

        if (jobRequest.getUser().getName()!=null) {
            binding.nameText.setText(jobRequest.getUser().getName());
            // A TextView runs marquee scrolling only while it is selected, which matters if the
            // layout uses marquee ellipsis.
            binding.nameText.setSelected(true);
        } else {
            binding.nameText.setText(context.getString(R.string.no_name));
        }

        if (jobRequest.getDescription()!=null)
            binding.descriptionText.setText(jobRequest.getDescription());
        else binding.descriptionText.setText(context.getString(R.string.no_des));

        // The online flag picks both the status label and the indicator drawable together.
        if (jobRequest.getUser().getOnline())
        {
            binding.statusText.setText(context.getString(R.string.online));
            binding.statusImage.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(),
                    R.drawable.sh_online, null));
        }
        else
        {
            binding.statusText.setText(context.getString(R.string.offline));
            binding.statusImage.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(),
                    R.drawable.sh_offline, null));
        }

        dialog.show();
    }
}
