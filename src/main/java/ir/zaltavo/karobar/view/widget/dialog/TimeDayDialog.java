/*
 * Shows an editing dialog for one OpeningHours object. The constructor builds the dialog once, and
 * populate fills the inflated views from the object, wires every click and radio listener, then
 * shows it. Each picker callback writes straight into the OpeningHours passed to populate, so
 * Listener.onSubmit and onRemove receive that same instance with all edits already applied. A
 * radio group switches between a computed end-of-current-week date (week "0") and a user-picked
 * date (week "1"); clearDate and the at-week handler switch the date box's look and clickability.
 * Four time fields open time pickers that store "hh:mm" text into the morning and afternoon
 * from/to values.
 */
package ir.zaltavo.karobar.view.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.res.ResourcesCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.binding.TimeDayDialogBinding;
import ir.zaltavo.karobar.helper.PersianCalendar;
import ir.zaltavo.karobar.model.OpeningHours;
import ir.zaltavo.karobar.util.AppLogger;
import ir.zaltavo.karobar.util.AppUtils;
import ir.zaltavo.karobar.view.custom.timePicker.TimePicker;
import ir.zaltavo.karobar.view.custom.timePicker.TimePickerDialog;
import ir.zaltavo.karobar.view.main.MainActivity;

import java.util.Calendar;

/**
 * One instance owns a single binding and a single AlertDialog, and both are reused across populate
 * calls. Each populate call replaces the click listeners it sets, so handlers always refer to the
 * OpeningHours from the latest call.
 */
public class TimeDayDialog {


    /**
     * Receives the OpeningHours given to the latest populate call, already changed in place by any
     * pickers the user used before tapping the button.
     */
    public interface Listener {
        void onSubmit(OpeningHours openingHours);
        void onRemove(OpeningHours openingHours);
    }

    /**
     * Set once in the constructor and called from the submit and remove handlers; it must be
     * non-null before either button is tapped, since both call it directly.
     */
    private Listener listener;

    /**
     * Inflated once in the constructor. populate, clearDate and resetTimes all read and write
     * these views, so text left by one populate call stays visible in the next unless it is
     * overwritten.
     */
    private TimeDayDialogBinding binding;

    private Activity activity;
    private Context context;
    /**
     * Only used in the constructor to create the dialog; later calls go through the dialog field.
     */
    private AlertDialog.Builder builder;
    /**
     * Created once and shown by populate; cancel is the only method here that closes it.
     */
    private AlertDialog dialog;

    /**
     * Builds the dialog but does not show it. It stays hidden until populate is called with a
     * non-null OpeningHours.
     */
    public TimeDayDialog(Context context, Activity activity, Listener onclick) {

        this.context = context;

        this.activity=activity;

        this.listener = onclick;

        // Inflated with a null parent and attachToParent false, because the root view is handed to
        // the builder as the dialog content right after.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.time_day_dialog, null, false);

        builder = new AlertDialog.Builder(context);

        builder.setView(binding.getRoot());

        // create must come after setView so the dialog picks up the inflated layout as its
        // content.
        dialog = builder.create();

        // With cancelable true the back key can close the dialog without either listener callback
        // running.
        dialog.setCancelable(true);

        // ColorDrawable(0) is fully transparent in ARGB, so only the inflated layout's own drawing
        // is visible, not the default window frame. getWindow is called after create, when the
        // window exists.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

    }

    /**
     * Puts the date section into this-week mode: checks the only-this-week radio, gives the date
     * box the unpressed drawable and border color, disables it, and removes the date click
     * listener so no date picker can open. It does not change tvDate's text, so callers set the
     * text themselves before or after.
     */
    private void clearDate(){
        // When called from populate the radio group listener is detached at this point, so these
        // setChecked calls fire nothing. When called from the only-this-week handler that button
        // is already checked, so the group's selection does not change.
        binding.rbOnlyThisWeek.setChecked(true);
        binding.rbAtWeek.setChecked(false);
        binding.layoutDate.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.sh_unpress_ed_primary,null));
        binding.tvDate.setTextColor(ResourcesCompat.getColor(context.getResources(),R.color.borderColor,null));
        binding.tvDate.setTextColor(ResourcesCompat.getColor(context.getResources(),R.color.borderColor,null));
        // Disabling a parent layout does not stop clicks on its child views, which is why tvDate's
        // own listener is also cleared below.
        binding.layoutDate.setEnabled(false);
        binding.layoutDate.setSelected(false);
        binding.tvDate.setOnClickListener(null);
    }
    /**
     * Writes "00:00" into all four time views and a blank date placeholder. populate leaves a time
     * view untouched when both of its stored values are null, so without this reset, text from an
     * earlier populate call stays visible.
     */
    public void resetTimes() {
        binding.tvFirstStart.setText(AppUtils.toPersianDigits("00:00"));
        binding.tvFirstEnd.setText(AppUtils.toPersianDigits("00:00"));
        binding.tvSecondStart.setText(AppUtils.toPersianDigits("00:00"));
        binding.tvSecondEnd.setText(AppUtils.toPersianDigits("00:00"));
        // The placeholder contains only slashes and spaces, so it is set directly without
        // toPersianDigits.
        binding.tvDate.setText("   /     /   ");
    }

    /**
     * Cancels the dialog built in the constructor. Neither the submit nor the remove handler
     * closes the dialog, so the owner closes it here after handling those callbacks.
     */
    public void cancel(Context context){
        dialog.cancel();
    }

    /**
     * Does nothing when openingHours is null, and in that case the dialog is not shown either.
     * Otherwise it sets up, in order, the title, the remove button, the date mode, the radio
     * listener, the time views, the submit button and the four time pickers, then shows the
     * dialog.
     */
    public void populate(final OpeningHours openingHours){
        if (openingHours != null){
            // A null title shows as empty text, so a title from an earlier populate call is not
            // left on screen.
            if (openingHours.getTitle() != null) {
                binding.tvTitle.setText(openingHours.getTitle());
            } else {
                binding.tvTitle.setText("");
            }
            // The handler captures this openingHours, so onRemove gets the object from this call
            // even if the user edited it first.
            binding.btnRemove.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    listener.onRemove(openingHours);
                }
            });
            // Detaching first keeps the setChecked calls below from firing a listener left over
            // from an earlier populate call. That old listener holds the earlier OpeningHours and
            // would write a date into it.
            binding.rgWeek.setOnCheckedChangeListener(null);
            // When week is null, none of the date UI is set up, and week stays null until
            // a radio button is changed.
            if (openingHours.getWeek() != null) {
                //self define date
                if (openingHours.getWeek().equals("1")){
                    // Week "1" means a user-chosen date. The date box gets the pressed drawable
                    // and primary text color and is enabled and selected, so it looks active
                    // before any tap.
                    binding.rbAtWeek.setChecked(true);
                    binding.rbOnlyThisWeek.setChecked(false);
                    binding.tvDate.setText(AppUtils.toPersianDigits(openingHours.getDateMax()));
                    binding.layoutDate.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.sh_press_ed_primary, null));
                    binding.tvDate.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.colorPrimary, null));
                    binding.tvDate.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.colorPrimary, null));
                    binding.layoutDate.setEnabled(true);
                    binding.layoutDate.setSelected(true);
                    // The picker listener is attached whether or not a date is stored yet.
                    if (openingHours.getDateMax() != null)
                        binding.tvDate.setText(AppUtils.toPersianDigits(openingHours.getDateMax()));
                    else
                        binding.tvDate.setText("   /     /   ");
                    // Installing this listener is what makes the date text clickable in
                    // chosen-date mode. clearDate and the only-this-week handler remove it.
                    binding.tvDate.setOnClickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(View view) {
                            com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar persianDate = new com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar();
                            // Each bound is the current moment with only its year shifted, ten
                            // years back for min and ten years ahead for max.
                            Calendar min = Calendar.getInstance();
                            Calendar max = Calendar.getInstance();
                            max.set(Calendar.YEAR, max.get(Calendar.YEAR)+10);
                            min.set(Calendar.YEAR, min.get(Calendar.YEAR)-10);
                            com.alirezaafkar.sundatepicker.DatePicker.Builder datePicker = new com.alirezaafkar.sundatepicker.DatePicker.Builder()
                                    .minDate(min).maxDate(max)
                                    .future(true);
                            // The picker starts on today's Persian date. Note the argument order
                            // is day, month, year, and the month from getPersianMonth() is passed
                            // plus one.
                            datePicker.date(persianDate.getPersianDay(), persianDate.getPersianMonth()+1, persianDate.getPersianYear());

                            // The picker is shown through the static MainActivity.fragmentManager
                            // with an empty tag. That manager must be set before the date text is
                            // tapped.
                            datePicker.build(new com.alirezaafkar.sundatepicker.interfaces.DateSetListener() {
                                @Override
                                public void onDateSet(int id, Calendar calendar, int day, int month, int year) {
                                    // Built with plain int concatenation, so a single-digit month
                                    // or day has no leading zero. This matches the unpadded
                                    // strings the end-of-week paths produce.
                                    String data = ""+year+"/"+month+"/"+day;
                                    binding.tvDate.setText(AppUtils.toPersianDigits(data));
                                    // The picked date is written into openingHours right away, so
                                    // it is kept even if the dialog is later dismissed without
                                    // submit.
                                    openingHours.setDateMax(data);
                                }
                            }).show(MainActivity.fragmentManager,"");
                        }
                    });

                    // Keeps the week value consistent with the radio state set above, since the
                    // radio listener is not attached yet and cannot set it.
                    openingHours.setWeek("1");
                } else {
//                    default date

                    com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar persianDate = new com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar();

                    String[] split = persianDate.getPersianShortDate().split("/");

                    // The current date from getPersianShortDate() is split on "/" into year, month and day, then
                    // converted with jalaliToGregorian. Each part is parsed with Integer.parseInt,
                    // so a part that is not a number throws here.
                    int j[] = PersianCalendar.jalaliToGregorian(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]));
                    // calendar starts as now, but each case below resets its year, month and day
                    // from j. The time of day stays from now and does not affect the resulting
                    // date.
                    Calendar calendar=Calendar.getInstance();

                    // Stays -1 when the weekday name matches none of the seven cases. In that case
                    // no offset case runs, dateMax keeps whatever it already held, and that value
                    // is what tvDate shows at the end of this branch.
                    int day = -1;
                    // Turns the weekday name from getPersianWeekDayName() into an index from 0 to 6. The offset
                    // switch below depends on this exact mapping, so the two must change together.
                    switch (persianDate.getPersianWeekDayName()){
                        case "\u0634\u0646\u0628\u0647":
                            day = 0;
                            break;
                        case "\u062f\u0648\u0634\u0646\u0628\u0647":
                            day = 2;
                            break;
                        case "\u0633\u0647\u200c\u0634\u0646\u0628\u0647":
                            day = 3;
                            break;
                        case "\u0686\u0647\u0627\u0631\u0634\u0646\u0628\u0647":
                            day = 4;
                            break;
                        case "\u067e\u0646\u062c\u200c\u0634\u0646\u0628\u0647":
                            day = 5;
                            break;
                        case "\u062c\u0645\u0639\u0647":
                            day = 6;
                            break;
                        case "\u06cc\u06a9\u200c\u0634\u0646\u0628\u0647":
                            day = 1;
                            break;
                    }
                    // move forward to the end of the current week (Friday)
                    switch (day){
                        // The number of days added is 6 minus the index: index 0 adds 6, index 1
                        // adds 5, and so on down to index 5 adding 1, while index 6 adds nothing.
                        // For example, index 2 adds 4, so the result is the date whose index is 6
                        // within the same week.
                        case 0:
                            // The -1 here and the +1 when MONTH is read back treat j's month as
                            // 1-based, because Calendar.MONTH is 0-based.
                            calendar.set(j[0], j[1] - 1, j[2]);
                            // Calendar.add rolls over month and year boundaries, so adding days
                            // near the end of a month gives a valid date in the next month.
                            calendar.add(Calendar.DAY_OF_MONTH, 6);

                            // The shifted Gregorian date is converted back to Persian and stored
                            // as unpadded year/month/day. The same text, passed through
                            // toPersianDigits, goes to tvDate.
                            int jday[] = PersianCalendar.gregorianToJalali(calendar.get(Calendar.YEAR),
                                    calendar.get(Calendar.MONTH) + 1,
                                    calendar.get(Calendar.DAY_OF_MONTH));
                            openingHours.setDateMax(""+jday[0]+"/"+jday[1]+"/"+jday[2]);
                            binding.tvDate.setText(AppUtils.toPersianDigits(""+jday[0]+"/"+jday[1]+"/"+jday[2]));
                            break;
                        case 1:
                            // Same conversion as index 0, with one fewer day added.
                            calendar.set(j[0], j[1] - 1, j[2]);
                            calendar.add(Calendar.DAY_OF_MONTH, 5);

                            jday = PersianCalendar.gregorianToJalali(calendar.get(Calendar.YEAR),
                                    calendar.get(Calendar.MONTH) + 1,
                                    calendar.get(Calendar.DAY_OF_MONTH));
                            openingHours.setDateMax(""+jday[0]+"/"+jday[1]+"/"+jday[2]);
                            binding.tvDate.setText(AppUtils.toPersianDigits(""+jday[0]+"/"+jday[1]+"/"+jday[2]));
                            break;
                        case 2:
                            // Same as above with 4 days added.
                            calendar.set(j[0], j[1] - 1, j[2]);
                            calendar.add(Calendar.DAY_OF_MONTH, 4);

                            jday = PersianCalendar.gregorianToJalali(calendar.get(Calendar.YEAR),
                                    calendar.get(Calendar.MONTH) + 1,
                                    calendar.get(Calendar.DAY_OF_MONTH));
                            openingHours.setDateMax(""+jday[0]+"/"+jday[1]+"/"+jday[2]);
                            binding.tvDate.setText(AppUtils.toPersianDigits(""+jday[0]+"/"+jday[1]+"/"+jday[2]));
                            break;
                        case 3:
                            // Same as above with 3 days added.
                            calendar.set(j[0], j[1] - 1, j[2]);
                            calendar.add(Calendar.DAY_OF_MONTH, 3);

                            jday = PersianCalendar.gregorianToJalali(calendar.get(Calendar.YEAR),
                                    calendar.get(Calendar.MONTH) + 1,
                                    calendar.get(Calendar.DAY_OF_MONTH));
                            openingHours.setDateMax(""+jday[0]+"/"+jday[1]+"/"+jday[2]);
                            binding.tvDate.setText(AppUtils.toPersianDigits(""+jday[0]+"/"+jday[1]+"/"+jday[2]));
                            break;
                        case 4:
                            // Same as above with 2 days added.
                            calendar.set(j[0], j[1] - 1, j[2]);
                            calendar.add(Calendar.DAY_OF_MONTH, 2);

                            jday = PersianCalendar.gregorianToJalali(calendar.get(Calendar.YEAR),
                                    calendar.get(Calendar.MONTH) + 1,
                                    calendar.get(Calendar.DAY_OF_MONTH));
                            openingHours.setDateMax(""+jday[0]+"/"+jday[1]+"/"+jday[2]);
                            binding.tvDate.setText(AppUtils.toPersianDigits(""+jday[0]+"/"+jday[1]+"/"+jday[2]));
                            break;
                        case 5:
                            // Same as above with 1 day added.
                            calendar.set(j[0], j[1] - 1, j[2]);
                            calendar.add(Calendar.DAY_OF_MONTH, 1);

                            jday = PersianCalendar.gregorianToJalali(calendar.get(Calendar.YEAR),
                                    calendar.get(Calendar.MONTH) + 1,
                                    calendar.get(Calendar.DAY_OF_MONTH));
                            openingHours.setDateMax(""+jday[0]+"/"+jday[1]+"/"+jday[2]);
                            binding.tvDate.setText(AppUtils.toPersianDigits(""+jday[0]+"/"+jday[1]+"/"+jday[2]));
                            break;
                        case 6:
                            // For index 6 no days are added. The case only logs the friday string
                            // resource before converting today's date back to Persian.
                            calendar.set(j[0], j[1] - 1, j[2]);
                            AppLogger.logInfo(context.getString(R.string.friday));

                            jday = PersianCalendar.gregorianToJalali(calendar.get(Calendar.YEAR),
                                    calendar.get(Calendar.MONTH) + 1,
                                    calendar.get(Calendar.DAY_OF_MONTH));
                            openingHours.setDateMax(""+jday[0]+"/"+jday[1]+"/"+jday[2]);
                            binding.tvDate.setText(AppUtils.toPersianDigits(""+jday[0]+"/"+jday[1]+"/"+jday[2]));
                            break;
                    }


                    // Called after dateMax is written. It switches the box to the dim,
                    // non-clickable look and leaves the text set above unchanged.
                    clearDate();
                    // Any stored week value other than "1" ends up as "0" after this branch.
                    openingHours.setWeek("0");
                    binding.rbOnlyThisWeek.setChecked(true);
                    binding.rbAtWeek.setChecked(false);
                    // Re-applies dateMax to tvDate. When the weekday lookup failed, this is the
                    // previously stored value, not a computed one.
                    binding.tvDate.setText(AppUtils.toPersianDigits(openingHours.getDateMax()));
                }
            }
            // Attached only after the initial radio state is set, so it reacts only to changes the
            // user makes. It captures this openingHours, which is why every populate call installs
            // a fresh listener.
            binding.rgWeek.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    switch (i){
                        // Recomputes the end-of-week date the same way as the default branch of
                        // populate, then dims the date box and sets week to "0".
                        case R.id.rb_only_this_week:
                            com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar persianDate = new com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar();

                            String[] split = persianDate.getPersianShortDate().split("/");

                            // Each part of the split short date goes through Integer.parseInt, so
                            // any part that is not a plain number throws inside the radio
                            // callback.
                            int j[] = PersianCalendar.jalaliToGregorian(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]));
                            // Logs the converted Gregorian date and the raw weekday name, which
                            // helps check the name-to-index mapping below.
                            AppLogger.logInfo(j[0]+"/"+j[1]+"/"+j[2]);
                            AppLogger.logInfo(persianDate.getPersianWeekDayName());

                            Calendar calendar=Calendar.getInstance();

                            // As in populate, an unmatched name leaves -1, no case runs, and
                            // dateMax is not changed.
                            int day = -1;

                            switch (persianDate.getPersianWeekDayName()){
                                case "\u0634\u0646\u0628\u0647":
                                    day = 0;
                                    break;
                                case "\u062f\u0648\u0634\u0646\u0628\u0647":
                                    day = 2;
                                    break;
                                case "\u0633\u0647\u200c\u0634\u0646\u0628\u0647":
                                    day = 3;
                                    break;
                                case "\u0686\u0647\u0627\u0631\u0634\u0646\u0628\u0647":
                                    day = 4;
                                    break;
                                case "\u067e\u0646\u062c\u200c\u0634\u0646\u0628\u0647":
                                    day = 5;
                                    break;
                                case "\u062c\u0645\u0639\u0647":
                                    day = 6;
                                    break;
                                case "\u06cc\u06a9\u200c\u0634\u0646\u0628\u0647":
                                    day = 1;
                                    break;
                            }
                            // move forward to the end of the current week (Friday)
                            switch (day){
                                // Offsets follow the same 6-minus-index rule as in populate. Index
                                // 3, for example, adds 3 days.
                                case 0:
                                    // The month is shifted to 0-based for Calendar here and
                                    // shifted back with +1 when read.
                                    calendar.set(j[0], j[1] - 1, j[2]);
                                    calendar.add(Calendar.DAY_OF_MONTH, 6);

                                    int jday[] = PersianCalendar.gregorianToJalali(calendar.get(Calendar.YEAR),
                                            calendar.get(Calendar.MONTH) + 1,
                                            calendar.get(Calendar.DAY_OF_MONTH));
                                    openingHours.setDateMax(""+jday[0]+"/"+jday[1]+"/"+jday[2]);
                                    binding.tvDate.setText(AppUtils.toPersianDigits(""+jday[0]+"/"+jday[1]+"/"+jday[2]));
                                    break;
                                case 1:
                                    calendar.set(j[0], j[1] - 1, j[2]);
                                    calendar.add(Calendar.DAY_OF_MONTH, 5);

                                    jday = PersianCalendar.gregorianToJalali(calendar.get(Calendar.YEAR),
                                            calendar.get(Calendar.MONTH) + 1,
                                            calendar.get(Calendar.DAY_OF_MONTH));
                                    openingHours.setDateMax(""+jday[0]+"/"+jday[1]+"/"+jday[2]);
                                    binding.tvDate.setText(AppUtils.toPersianDigits(""+jday[0]+"/"+jday[1]+"/"+jday[2]));
                                    break;
                                case 2:
                                    calendar.set(j[0], j[1] - 1, j[2]);
                                    calendar.add(Calendar.DAY_OF_MONTH, 4);

                                    jday = PersianCalendar.gregorianToJalali(calendar.get(Calendar.YEAR),
                                            calendar.get(Calendar.MONTH) + 1,
                                            calendar.get(Calendar.DAY_OF_MONTH));
                                    openingHours.setDateMax(""+jday[0]+"/"+jday[1]+"/"+jday[2]);
                                    binding.tvDate.setText(AppUtils.toPersianDigits(""+jday[0]+"/"+jday[1]+"/"+jday[2]));
                                    break;
                                case 3:
                                    calendar.set(j[0], j[1] - 1, j[2]);
                                    calendar.add(Calendar.DAY_OF_MONTH, 3);

                                    jday = PersianCalendar.gregorianToJalali(calendar.get(Calendar.YEAR),
                                            calendar.get(Calendar.MONTH) + 1,
                                            calendar.get(Calendar.DAY_OF_MONTH));
                                    openingHours.setDateMax(""+jday[0]+"/"+jday[1]+"/"+jday[2]);
                                    binding.tvDate.setText(AppUtils.toPersianDigits(""+jday[0]+"/"+jday[1]+"/"+jday[2]));
                                    break;
                                case 4:
                                    calendar.set(j[0], j[1] - 1, j[2]);
                                    calendar.add(Calendar.DAY_OF_MONTH, 2);

                                    jday = PersianCalendar.gregorianToJalali(calendar.get(Calendar.YEAR),
                                            calendar.get(Calendar.MONTH) + 1,
                                            calendar.get(Calendar.DAY_OF_MONTH));
                                    openingHours.setDateMax(""+jday[0]+"/"+jday[1]+"/"+jday[2]);
                                    binding.tvDate.setText(AppUtils.toPersianDigits(""+jday[0]+"/"+jday[1]+"/"+jday[2]));
                                    break;
                                case 5:
                                    calendar.set(j[0], j[1] - 1, j[2]);
                                    calendar.add(Calendar.DAY_OF_MONTH, 1);

                                    jday = PersianCalendar.gregorianToJalali(calendar.get(Calendar.YEAR),
                                            calendar.get(Calendar.MONTH) + 1,
                                            calendar.get(Calendar.DAY_OF_MONTH));
                                    openingHours.setDateMax(""+jday[0]+"/"+jday[1]+"/"+jday[2]);
                                    binding.tvDate.setText(AppUtils.toPersianDigits(""+jday[0]+"/"+jday[1]+"/"+jday[2]));
                                    break;
                                case 6:
                                    // Index 6 keeps today's date and only logs the friday string
                                    // resource.
                                    calendar.set(j[0], j[1] - 1, j[2]);
                                    AppLogger.logInfo(context.getString(R.string.friday));

                                    jday = PersianCalendar.gregorianToJalali(calendar.get(Calendar.YEAR),
                                            calendar.get(Calendar.MONTH) + 1,
                                            calendar.get(Calendar.DAY_OF_MONTH));
                                    openingHours.setDateMax(""+jday[0]+"/"+jday[1]+"/"+jday[2]);
                                    binding.tvDate.setText(AppUtils.toPersianDigits(""+jday[0]+"/"+jday[1]+"/"+jday[2]));
                                    break;
                            }


                            // Runs after dateMax and tvDate are updated, so the new end-of-week
                            // date shows in the dimmed box.
                            clearDate();
                            openingHours.setWeek("0");
                            break;
                        case R.id.rb_at_week:
                            // Switching to chosen-date mode keeps the current dateMax, so the box
                            // first shows the last computed or stored date until the user picks
                            // another.
                            openingHours.setWeek("1");
                            binding.layoutDate.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.sh_press_ed_primary, null));
                            binding.tvDate.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.colorPrimary, null));
                            binding.tvDate.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.colorPrimary, null));
                            // If dateMax was never set, what this shows depends on how
                            // AppUtils.toPersianDigits handles null.
                            binding.tvDate.setText(AppUtils.toPersianDigits(openingHours.getDateMax()));
                            // Enabling and selecting the layout reverses what clearDate did, so
                            // the box looks active again.
                            binding.layoutDate.setEnabled(true);
                            binding.layoutDate.setSelected(true);
                            // Same picker setup as in the week "1" branch of populate. Installing
                            // it here makes the date text clickable again after clearDate removed
                            // the listener.
                            binding.tvDate.setOnClickListener(new View.OnClickListener(){
                                @Override
                                public void onClick(View view) {
                                    com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar persianDate = new com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar();
                                    Calendar min = Calendar.getInstance();
                                    Calendar max = Calendar.getInstance();
                                    max.set(Calendar.YEAR, max.get(Calendar.YEAR)+10);
                                    min.set(Calendar.YEAR, min.get(Calendar.YEAR)-10);
                                    com.alirezaafkar.sundatepicker.DatePicker.Builder datePicker = new com.alirezaafkar.sundatepicker.DatePicker.Builder()
                                            .minDate(min).maxDate(max)
                                            .future(true);
                                    // Starts the picker on today's Persian date with the month
                                    // passed plus one, in day, month, year order.
                                    datePicker.date(persianDate.getPersianDay(), persianDate.getPersianMonth()+1, persianDate.getPersianYear());

                                    datePicker.build(new com.alirezaafkar.sundatepicker.interfaces.DateSetListener() {
                                        @Override
                                        public void onDateSet(int id, Calendar calendar, int day, int month, int year) {
                                            // Stored unpadded as year/month/day, for example a
                                            // month of 7 and a day of 5 end in "/7/5".
                                            String data = ""+year+"/"+month+"/"+day;
                                            binding.tvDate.setText(AppUtils.toPersianDigits(data));
                                            openingHours.setDateMax(data);
                                        }
                                    }).show(MainActivity.fragmentManager,"");
                                }
                            });

                            break;
                    }
                }
            });

            // Both morning views are filled only when the start value is non-null and the end
            // value is non-null and non-empty. If the start is set but the end is null or empty,
            // the start view shows "00:00" rather than the stored start, and the end view keeps
            // its previous text.
            if (openingHours.getMorningFrom() != null) {
                // getFirstEnd is checked for null before equals is called on it.
                if(openingHours.getMorningTo() != null && !openingHours.getMorningTo().equals("")) {
                    binding.tvFirstStart.setText(AppUtils.toPersianDigits(openingHours.getMorningFrom()));
                    binding.tvFirstEnd.setText(AppUtils.toPersianDigits(openingHours.getMorningTo()));
                } else {
                    // The stored start value is not shown in this case; only the literal "00:00"
                    // is written.
                    binding.tvFirstStart.setText(AppUtils.toPersianDigits("00:00"));
                }
            } else if (openingHours.getMorningTo() != null) {
                // This branch is reached only when getFirstStart() is null, so it is checked for
                // null before equals is called on it.
                if(openingHours.getMorningFrom() != null && !openingHours.getMorningFrom().equals("")) {
                    binding.tvFirstStart.setText(AppUtils.toPersianDigits(openingHours.getMorningFrom()));
                    binding.tvFirstEnd.setText(AppUtils.toPersianDigits(openingHours.getMorningTo()));
                } else {
                    // The start value is null whenever this branch is reached, so the test above
                    // fails and only the end view is set, to "00:00".
                    binding.tvFirstEnd.setText(AppUtils.toPersianDigits("00:00"));
                }
            }
            // Same rules as the morning block, applied to the afternoon values and the second pair
            // of views.
            if (openingHours.getAfternoonFrom() != null) {
                if(openingHours.getAfternoonTo() != null && !openingHours.getAfternoonTo().equals("")) {
                    binding.tvSecondStart.setText(AppUtils.toPersianDigits(openingHours.getAfternoonFrom()));
                    binding.tvSecondEnd.setText(AppUtils.toPersianDigits(openingHours.getAfternoonTo()));
                } else {
                    binding.tvSecondStart.setText(AppUtils.toPersianDigits("00:00"));
                }
            } else if (openingHours.getAfternoonTo() != null) {
                if(openingHours.getAfternoonFrom() != null && !openingHours.getAfternoonFrom().equals("")) {
                    binding.tvSecondStart.setText(AppUtils.toPersianDigits(openingHours.getAfternoonFrom()));
                    binding.tvSecondEnd.setText(AppUtils.toPersianDigits(openingHours.getAfternoonTo()));
                } else {
                    binding.tvSecondEnd.setText(AppUtils.toPersianDigits("00:00"));
                }
            }
            // Submit passes the object with every edit already applied. The dialog stays open
            // until cancel is called.
            binding.btnSubmit.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    listener.onSubmit(openingHours);
                }
            });
            // Each tap opens a new TimePickerDialog. The chosen time is formatted, stored into
            // openingHours, and then shown in the tapped view.
            binding.tvFirstStart.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    // The picker opens with 7, 0, 0 as its initial hour, minute and second values.
                    // The callback ignores s.
                    TimePickerDialog timePicker=new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker timePicker, int h, int m, int s) {
                            String hh = "";
                            String mm = "";
                            // This chain adds a leading zero to hours 0 to 9; hours of 10 and
                            // above use String.valueOf. For example, h = 7 gives "07" and h = 14
                            // gives "14".
                            if (h == 0) {
                                hh = "00";
                            } else if (h == 1) {
                                hh = "01";
                            } else if (h == 2) {
                                hh = "02";
                            } else if (h == 3) {
                                hh = "03";
                            } else if (h == 4) {
                                hh = "04";
                            } else if (h == 5) {
                                hh = "05";
                            } else if (h == 6) {
                                hh = "06";
                            } else if (h == 7) {
                                hh = "07";
                            } else if (h == 8) {
                                hh = "08";
                            } else if (h == 9) {
                                hh = "09";
                            } else {
                                hh = String.valueOf(h);
                            }
                            // A minute of 0 becomes "00" and 5 becomes "05"; any other value goes
                            // through String.valueOf, so m = 30 gives "30".
                            if (m == 0) {
                                mm = "00";
                            } else if (String.valueOf(m).equals("5")) {
                                mm = "05";
                            } else {
                                mm = String.valueOf(m);
                            }
                            // The result is hh:mm; for example h = 7, m = 30 stores "07:30" as the
                            // morning start. The view is updated from the stored value, so the
                            // screen and the model stay the same.
                            openingHours.setMorningFrom(hh + ":" + mm);
                            binding.tvFirstStart.setText(AppUtils.toPersianDigits(openingHours.getMorningFrom()));
                        }
                    }, 7, 00, 00, true);
                    timePicker.show();
                }
            });
            binding.tvFirstEnd.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    // Same formatting as the start picker, but this one opens at 13, 0, 0 and
                    // writes the morning end.
                    TimePickerDialog timePicker=new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker timePicker, int h, int m, int s) {
                            String hh = "";
                            String mm = "";
                            if (h == 0) {
                                hh = "00";
                            } else if (h == 1) {
                                hh = "01";
                            } else if (h == 2) {
                                hh = "02";
                            } else if (h == 3) {
                                hh = "03";
                            } else if (h == 4) {
                                hh = "04";
                            } else if (h == 5) {
                                hh = "05";
                            } else if (h == 6) {
                                hh = "06";
                            } else if (h == 7) {
                                hh = "07";
                            } else if (h == 8) {
                                hh = "08";
                            } else if (h == 9) {
                                hh = "09";
                            } else {
                                hh = String.valueOf(h);
                            }
                            if (m == 0) {
                                mm = "00";
                            } else if (String.valueOf(m).equals("5")) {
                                mm = "05";
                            } else {
                                mm = String.valueOf(m);
                            }
                            // With h = 13 and m = 0 this stores "13:00" as the morning end.
                            openingHours.setMorningTo(hh + ":" + mm);
                            binding.tvFirstEnd.setText(AppUtils.toPersianDigits(openingHours.getMorningTo()));
                        }
                    }, 13, 00, 00, true);
                    timePicker.show();
                }
            });
            binding.tvSecondStart.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    // Same formatting again; this picker opens at 17, 0, 0 and writes the
                    // afternoon start.
                    TimePickerDialog timePicker=new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker timePicker, int h, int m, int s) {
                            String hh = "";
                            String mm = "";
                            if (h == 0) {
                                hh = "00";
                            } else if (h == 1) {
                                hh = "01";
                            } else if (h == 2) {
                                hh = "02";
                            } else if (h == 3) {
                                hh = "03";
                            } else if (h == 4) {
                                hh = "04";
                            } else if (h == 5) {
                                hh = "05";
                            } else if (h == 6) {
                                hh = "06";
                            } else if (h == 7) {
                                hh = "07";
                            } else if (h == 8) {
                                hh = "08";
                            } else if (h == 9) {
                                hh = "09";
                            } else {
                                hh = String.valueOf(h);
                            }
                            if (m == 0) {
                                mm = "00";
                            } else if (String.valueOf(m).equals("5")) {
                                mm = "05";
                            } else {
                                mm = String.valueOf(m);
                            }
                            // With h = 17 and m = 5 this stores "17:05".
                            openingHours.setAfternoonFrom(hh + ":" + mm);
                            binding.tvSecondStart.setText(AppUtils.toPersianDigits(openingHours.getAfternoonFrom()));
                        }
                    }, 17, 00, 00, true);
                    timePicker.show();
                }
            });
            binding.tvSecondEnd.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    // Same formatting; this picker opens at 20, 0, 0 and writes the afternoon end.
                    TimePickerDialog timePicker=new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                        @Override
                        public void onTimeSet(TimePicker timePicker, int h, int m, int s) {
                            String hh = "";
                            String mm = "";
                            if (h == 0) {
                                hh = "00";
                            } else if (h == 1) {
                                hh = "01";
                            } else if (h == 2) {
                                hh = "02";
                            } else if (h == 3) {
                                hh = "03";
                            } else if (h == 4) {
                                hh = "04";
                            } else if (h == 5) {
                                hh = "05";
                            } else if (h == 6) {
                                hh = "06";
                            } else if (h == 7) {
                                hh = "07";
                            } else if (h == 8) {
                                hh = "08";
                            } else if (h == 9) {
                                hh = "09";
                            } else {
                                hh = String.valueOf(h);
                            }
                            if (m == 0) {
                                mm = "00";
                            } else if (String.valueOf(m).equals("5")) {
                                mm = "05";
                            } else {
                                mm = String.valueOf(m);
                            }
                            // With h = 9 and m = 0 this stores "09:00" as the afternoon end.
                            openingHours.setAfternoonTo(hh + ":" + mm);
                            binding.tvSecondEnd.setText(AppUtils.toPersianDigits(openingHours.getAfternoonTo()));
                        }
                    }, 20, 00, 00, true);
                    timePicker.show();
                }
            });
            // Shown last, after every listener is in place, so no tap can reach a handler left
            // over from an earlier populate call.
            dialog.show();
        }
    }
}
