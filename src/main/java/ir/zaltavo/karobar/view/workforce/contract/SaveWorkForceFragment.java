/*
 * Collects a person's work profile in one scrolling form, fills it from the saved profile when
 * there is one, and sends it through the presenter as an update or as a new record. Setup waits
 * until storage permissions are granted. The detail answer then sets edit or create mode in
 * showDetail, and loadWorkForm fills the form when editing. State, city and neighbourhood pickers
 * are chained through presenter answers and onFilterApplied. The day buttons, TimeDayDialog,
 * onSubmit and onRemove keep the seven-slot workDays list matched to the button styles. Pictures
 * and the CV come from picker results or from downloads into a cache folder that onDestroy
 * deletes, and uploadState lets the answers that follow a save agree on which one shows the
 * confirmation.
 */
package ir.zaltavo.karobar.view.workforce.contract;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioGroup;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.vincent.filepicker.activity.NormalFilePickActivity;
import com.vincent.filepicker.filter.entity.NormalFile;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.adapter.WorkSampleAdapter;
import ir.zaltavo.karobar.base.BaseFragment;
import ir.zaltavo.karobar.binding.ExpertiseFormBaseBinding;
import ir.zaltavo.karobar.callback.FilterListener;
import ir.zaltavo.karobar.helper.GifSizeFilter;
import ir.zaltavo.karobar.helper.GlideImageEngine;
import ir.zaltavo.karobar.helper.ImageCacheHelper;
import ir.zaltavo.karobar.helper.NumberFormatter;
import ir.zaltavo.karobar.model.Category;
import ir.zaltavo.karobar.model.City;
import ir.zaltavo.karobar.model.IdNameItem;
import ir.zaltavo.karobar.model.JobPost;
import ir.zaltavo.karobar.model.Label;
import ir.zaltavo.karobar.model.OpeningHours;
import ir.zaltavo.karobar.model.PageResponse;
import ir.zaltavo.karobar.model.PathPicture;
import ir.zaltavo.karobar.model.SocialLinks;
import ir.zaltavo.karobar.model.StatusResponse;
import ir.zaltavo.karobar.model.Tag;
import ir.zaltavo.karobar.model.TextItem;
import ir.zaltavo.karobar.util.AppLogger;
import ir.zaltavo.karobar.util.AppUtils;
import ir.zaltavo.karobar.view.widget.SearchListDialog;
import ir.zaltavo.karobar.view.widget.TagView;
import ir.zaltavo.karobar.view.widget.dialog.SocialNetworkDialog;
import ir.zaltavo.karobar.view.widget.dialog.TimeDayDialog;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

/**
 * Acts as its own click, picture-grid, list-filter, link-dialog and day-dialog listener, so every
 * callback below writes into the same fields. Of these, workDays, socialLinks, imageFiles, cvFile,
 * fileExtension and uploadState are what the save path later reads, so any new callback that edits
 * them changes what gets sent.
 */
public class SaveWorkForceFragment extends BaseFragment<ExpertiseFormBaseBinding, WorkForcePresenter> implements View.OnClickListener, WorkSampleAdapter.SampleActionListener, FilterListener, WorkForceContract.WorkForceView, SocialNetworkDialog.ShareListener, TimeDayDialog.Listener {

    /**
     * Id of the chosen state. A pick in onFilterApplied sets it, and so does a name match in
     * loadWorkForm. A tap on the city field sends it with loadJobs, and that tap is refused while
     * stateName is null.
     */
    private int stateId;
    /**
     * Id of the chosen city, set the same two ways as stateId. It is passed to loadCategories with
     * type 1, and showCategories with type 1 fills the neighbourhood field's suggestions.
     */
    private int cityId;
    /**
     * Record id taken from the saved detail in showDetail. Edit mode sends it to submitWorkForce
     * and updateWorkForce, and in create mode it keeps its default of 0.
     */
    private int workForceId;
    // 1 edits an existing record, 2 creates a new one
    private int saveMode = 0;

    /**
     * The list the picture grid shows. setupPictureGrid hands it to the first adapter,
     * loadWorkForm replaces it with the server pictures, and onSampleClick reads the picture to
     * delete from it, so it must stay the same list the current adapter holds.
     */
    private List<PathPicture> pictureList = new ArrayList<>();
    /**
     * Holds either seven slots, where index 0 is Saturday (id 1) and index 6 is Friday (id 7), or
     * nothing when the work type is not part time. onSubmit, onRemove and the day buttons use
     * fixed indexes, so the seven-slot order must not change.
     */
    private List<OpeningHours> workDays = new ArrayList<>();

    /**
     * Shown in the state field and sent as the request's state. A null value makes the city field
     * refuse to open its list.
     */
    private String stateName = null;
    /**
     * Shown in the city field and sent as the request's city. A new state pick resets it to null.
     */
    private String cityName = null;
    /**
     * Holds the district text loaded from the saved profile into the neighbourhood field. A new
     * state pick resets it to null.
     */
    private String postalCode = null;
    /**
     * Set by the work-type radio group; the "never" button leaves it "". When it is "",
     * buildWorkForceRequest empties workDays before sending.
     */
    private String employmentType = "";
    /**
     * Set by the presence radio group; the "never" button leaves it "". It is sent unchanged as
     * the request's work conditions.
     */
    private String presenceType = "";
    /**
     * ".jpg" after a CV image pick and ".pdf" after a CV file pick. showWorkForceForm chooses the
     * CV part's name and media type by it, and the request sends it as typeFile.
     */
    private String fileExtension = "";

    /**
     * The file most recently picked from the gallery, kept only as the compressor's input.
     */
    private File sourceImage;
    /**
     * Compressed copy of sourceImage. This copy, not the source, is added to imageFiles and to
     * sampleFiles.
     */
    private File compressedImage;
    /**
     * The CV to upload, set by either CV picker or by the CV download in loadWorkForm. When it is
     * non-null after the main save, a CV upload follows and uploadState becomes 1.
     */
    private File cvFile;

    /**
     * Created by setupPictureGrid and replaced by loadWorkForm when the saved profile has
     * pictures. Its item count decides when gallery picks stop being added.
     */
    private WorkSampleAdapter pictureAdapter;
    /**
     * Rebuilt each time a state or city list arrives and kept in a field so that the dialog's own
     * close listener can dismiss it.
     */
    private SearchListDialog locationDialog;
    /**
     * Created in initHelpers, so it must exist before onShare or loadWorkForm writes to it. Each
     * network has its own setter, and the whole object is sent as the request's employer.
     */
    private SocialLinks socialLinks;
    /**
     * One dialog serves all five networks. The number passed to show comes back as onShare's
     * linkType and picks which field is written.
     */
    private SocialNetworkDialog linkDialog;
    /**
     * A new dialog is made on each day-button tap. onSubmit and onRemove cancel whichever one is
     * current.
     */
    private TimeDayDialog dayDialog;
    /**
     * The files sent as job pictures: compressed gallery picks and finished downloads of saved
     * pictures. Deleting a picture from the grid also removes its file here, through sampleFiles.
     */
    private ArrayList<File> imageFiles = new ArrayList<>();
    /** The file that goes up for each picture of the grid, so a removed picture takes its own file. */
    private Map<PathPicture, File> sampleFiles = new HashMap<>();
    // 1 while a CV upload follows, 2 when nothing is left to upload
    private int uploadState = 0;

    /**
     * Wires the expertise field and the tag list, then starts the suggestions request. It runs
     * only from the granted-permission branch of setupViews.
     */
    private void setupInputListeners() {
        getBinding().edExpertise.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The enter-tag icon and its backing view are shown only while the expertise field
                // has text, so the icon cannot be tapped with nothing typed.
                if (s.length() > 0) {
                    AppUtils.setVisible(getBinding().icEnterTag, true);
                    AppUtils.setVisible(getBinding().viewEnterTag, true);
                } else {
                    AppUtils.setVisible(getBinding().icEnterTag, false);
                    AppUtils.setVisible(getBinding().viewEnterTag, false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // A tag's delete button removes the tag at its own position, so validateForm and
        // buildWorkForceRequest see the list without it.
        getBinding().tagView.setOnTagDeleteListener(new TagView.OnTagDeleteListener() {
            @Override
            public void onTagDeleted(TagView view, Tag tag, int position) {
                view.removeTag(position);
            }
        });

        // The suggestions request starts here, after the watcher and delete listener exist, so
        // showSuggestions can attach its adapter to a field that is already wired.
        loadWorkForceFromServer();
    }

    /**
     * Checks that each half day has both ends or neither end, as AppUtils.isNotEmpty judges them.
     * With a morning start of "08:00" and an empty morning end, the first branch shows an error
     * and returns false. With all four empty it returns true. The morning is checked first, so
     * only one message shows at a time.
     */
    private boolean validateWorkHours(OpeningHours opn) {
        if (AppUtils.isNotEmpty(opn.getMorningFrom())) {
            if (!AppUtils.isNotEmpty(opn.getMorningTo())) {
                showError3("لطفا ساعت پایان صبح را نیز انتخاب کنید");
                return false;
            }
        } else {
            if (AppUtils.isNotEmpty(opn.getMorningTo())) {
                if (!AppUtils.isNotEmpty(opn.getMorningFrom())) {
                    showError3("لطفا ساعت شروع صبح را نیز انتخاب کنید");
                    return false;
                }
            }
        }

        // The afternoon pair follows the same rule. It is reached only when the morning pair
        // passed.
        if (AppUtils.isNotEmpty(opn.getAfternoonFrom())) {
            if (!AppUtils.isNotEmpty(opn.getAfternoonTo())) {
                showError3("لطفا ساعت پایان عصر را نیز انتخاب کنید");
                return false;
            }
        } else {
            if (AppUtils.isNotEmpty(opn.getAfternoonTo())) {
                if (!AppUtils.isNotEmpty(opn.getAfternoonFrom())) {
                    showError3("لطفا ساعت شروع عصر را نیز انتخاب کنید");
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Builds the first picture grid. The adapter gets this fragment as its action listener, so its
     * add and item taps arrive in onAddClick and onSampleClick.
     */
    private void setupPictureGrid() {
        pictureAdapter = new WorkSampleAdapter(pictureList, this, getContext());
        // Three pictures per row.
        getBinding().rvWorkSamples.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // With nested scrolling off, the grid scrolls with the form's scroll view instead of on
        // its own.
        getBinding().rvWorkSamples.setNestedScrollingEnabled(false);
        getBinding().rvWorkSamples.setAdapter(pictureAdapter);
    }

    /**
     * Starts the saved-profile request and creates the two reusable dialogs and the link holder.
     * The retry in showDetailError repeats the same request call.
     */
    private void initHelpers() {
        getPresenter().loadWorkForceDetail(getAppHelper().getApiToken());

        linkDialog = new SocialNetworkDialog(getContext(), this);
        dayDialog = new TimeDayDialog(getContext(), getActivity(), this);
        // A fresh, empty holder. Links arrive later from loadWorkForm or onShare.
        socialLinks = new SocialLinks();

    }

    /**
     * Fills workDays with seven blank slots in Saturday-to-Friday order. Each slot gets its id,
     * the day name, "2" and five empty strings. Each slot sits at index id - 1, which the day
     * buttons, onSubmit and onRemove rely on.
     */
    private void addDefaultWorkDays() {
        workDays.add(new OpeningHours(1, getString(R.string.saturday),
                "2", "", "", "", "", ""));
        workDays.add(new OpeningHours(2, getString(R.string.sunday),
                "2", "", "", "", "", ""));
        workDays.add(new OpeningHours(3, getString(R.string.monday),
                "2", "", "", "", "", ""));
        workDays.add(new OpeningHours(4, getString(R.string.tuesday),
                "2", "", "", "", "", ""));
        workDays.add(new OpeningHours(5, getString(R.string.wednesday),
                "2", "", "", "", "", ""));
        workDays.add(new OpeningHours(6, getString(R.string.thursday),
                "2", "", "", "", "", ""));
        workDays.add(new OpeningHours(7, getString(R.string.friday),
                "2", "", "", "", "", ""));
    }

    /**
     * Keeps presenceType and employmentType in step with the two radio groups. The work-type group
     * also shows or hides the day panel and sets the size of workDays.
     */
    private void setupRadioGroups() {
        getBinding().rgPresence.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A checked id that matches no case leaves presenceType as it was.
                switch (checkedId) {
                    case R.id.rb_in_person:
                        presenceType = (getString(R.string.in_person));
                        break;
                    case R.id.rb_never_in_person:
                        presenceType = ("");
                        break;
                    case R.id.rb_no_in_person:
                        presenceType = (getString(R.string.no_in_person));
                        break;
                }
            }
        });

        getBinding().rgWorkType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Full time and "never" both hide the day panel, empty workDays and reset the
                // seven buttons, so any hours entered earlier are lost when the choice changes.
                switch (checkedId) {
                    case R.id.rb_full_time:
                        employmentType = (getString(R.string.full_time));
                        AppUtils.setVisible(getBinding().clWorkDays, false);
                        workDays.clear();
                        resetDayButtons();
                        break;
                    case R.id.rb_never_time:
                        employmentType = ("");
                        AppUtils.setVisible(getBinding().clWorkDays, false);
                        workDays.clear();
                        resetDayButtons();
                        break;
                    case R.id.rb_part_time:
                        employmentType = (getString(R.string.part_time));
                        AppUtils.setVisible(getBinding().clWorkDays, true);
                        // Defaults are added only to an empty list. Returning to part time after
                        // another choice starts from seven blank days, while a repeat check with
                        // days present keeps them.
                        if (workDays.size() == 0) {
                            addDefaultWorkDays();
                        }
                        break;

                }
            }
        });

    }

    /**
     * Attaches the thousands formatter to the salary field, then shows a formatted copy of the
     * amount in the text line under the field on every change.
     */
    private void setupSalaryField() {
        AppUtils.attachThousandsFormatter(getBinding().edSalary);

        getBinding().edSalary.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field clears the line under it; otherwise the amount is rebuilt from
                // the field's digits.
                if (!getBinding().edSalary.getText().toString().equals("") && getBinding().edSalary.getText() != null) {
                    // After toEnglishDigits, every non-digit character is removed before the
                    // BigDecimal is built, so "1,500" becomes "1500" and the separators added by
                    // the thousands formatter do not reach the parser.
                    String formatted = NumberFormatter.formatNumber(new BigDecimal(AppUtils.toEnglishDigits(getBinding().edSalary.getText().toString()).replaceAll("[^\\d]", "")), "");
                    // The formatted amount gets the fixed suffix, and toPersianDigits is applied
                    // to the result.
                    getBinding().tvSalaryText.setText(AppUtils.toPersianDigits(formatted + "تومان"));
                } else {
                    getBinding().tvSalaryText.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Sends every icon, day, save, back and location tap to onClick. The extra phone fields are
     * handled by their own listeners here.
     */
    private void setupClickListeners() {
        getBinding().imgBack.setOnClickListener(this);
        getBinding().icInstagram.setOnClickListener(this);
        getBinding().icTelegram.setOnClickListener(this);
        getBinding().icFacebook.setOnClickListener(this);
        getBinding().icBrowser.setOnClickListener(this);
        getBinding().icLinkdin.setOnClickListener(this);
        getBinding().btnSaturday.setOnClickListener(this);
        getBinding().btnSunday.setOnClickListener(this);
        getBinding().btnMonday.setOnClickListener(this);
        getBinding().btnTuesday.setOnClickListener(this);
        getBinding().btnWednesday.setOnClickListener(this);
        getBinding().btnThursday.setOnClickListener(this);
        getBinding().btnFriday.setOnClickListener(this);
        getBinding().btnSaveAndConfirm.setOnClickListener(this);
        getBinding().btnPrevious.setOnClickListener(this);
        getBinding().icEnterTag.setOnClickListener(this);


        // The second and third phone fields and the third add button start hidden. loadWorkForm
        // shows them again when the saved profile has more than one number.
        getBinding().clAddThirdPhone.setVisibility(View.GONE);
        getBinding().edSecondPhone.setVisibility(View.GONE);
        getBinding().edThirdPhone.setVisibility(View.GONE);

        // Revealing the second field also swaps its own add button for the third one, so the
        // phones can only be opened in order.
        getBinding().clAddSecondPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBinding().edSecondPhone.setVisibility(View.VISIBLE);
                getBinding().edSecondPhone.requestFocus();
                getBinding().clAddThirdPhone.setVisibility(View.VISIBLE);
                getBinding().clAddSecondPhone.setVisibility(View.GONE);
            }
        });
        // Once the third field is shown, no add button remains, which keeps the form at three
        // phone numbers.
        getBinding().clAddThirdPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBinding().edThirdPhone.setVisibility(View.VISIBLE);
                getBinding().edThirdPhone.requestFocus();
                getBinding().clAddThirdPhone.setVisibility(View.GONE);

            }
        });
        getBinding().edState.setOnClickListener(this);
        getBinding().edCity.setOnClickListener(this);
        getBinding().edNeighbourhood.setOnClickListener(this);
        getBinding().btnUploadResume.setOnClickListener(this);

    }

    /**
     * Marks the six required labels. Each label's string, the "*" character and the color_star
     * color go to AppUtils.colorize, and the result is rendered with Html.fromHtml.
     */
    private void applyRequiredStars() {
        getBinding().tvState.setText(Html.fromHtml(AppUtils.colorize(getResources().getString(R.string.state_star), "*", getResources().getColor(R.color.color_star))));
        getBinding().tvField.setText(Html.fromHtml(AppUtils.colorize(getResources().getString(R.string.filed_star_complete), "*", getResources().getColor(R.color.color_star))));
        getBinding().tvCity.setText(Html.fromHtml(AppUtils.colorize(getResources().getString(R.string.city_star), "*", getResources().getColor(R.color.color_star))));
        getBinding().tvNeighbourhood.setText(Html.fromHtml(AppUtils.colorize(getResources().getString(R.string.neighbourhood_star), "*", getResources().getColor(R.color.color_star))));
        getBinding().tvPhoneNumber.setText(Html.fromHtml(AppUtils.colorize(getResources().getString(R.string.phone_number_star), "*", getResources().getColor(R.color.color_star))));
        getBinding().tvExpertises.setText(Html.fromHtml(AppUtils.colorize(getResources().getString(R.string.expertises), "*", getResources().getColor(R.color.color_star))));
    }

    /**
     * The grid's add tile opens the gallery picker. Its result arrives in onActivityResult with
     * request code 202.
     */
    @Override
    public void onAddClick() {
        pickImagesFromGallery();
    }

    @Override
    public void onSampleClick(final int position) {
        // The picture is removed only when the yes button is tapped; the no button just closes the
        // dialog.
        getLoadingDialog().showTwoButtonMessageWithListeners(true, getContext(), getString(R.string.are_you_should_delete_the_pic),
                getString(R.string.yes),
                getString(R.string.no), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The adapter's positions are offset by one for the header. The picture's
                        // own file leaves imageFiles with it.
                        imageFiles.remove(sampleFiles.remove(pictureList.get(position - 1)));
                        // The adapter removes the picture by its list index, the same index used
                        // to look up its file just above.
                        pictureAdapter.removeSample(position - 1);
                        getLoadingDialog().cancelDialog(getContext());

                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getLoadingDialog().cancelDialog(getContext());
                    }
                });
    }

    /**
     * Shows the storage-permission error state first, then asks for read and write storage. Only a
     * full grant replaces that state with the form and runs the setup steps.
     */
    @Override
    protected void setupViews(Bundle savedInstanceState) {

        // Stays on screen if permission is refused; its button opens the app's settings through
        // openAppSettings2.
        getBinding().stateView.showError(R.drawable.ic_empty_util_pager, "برای ادامه کار باید دسترسی حافظه را فعال کنید", "برای ادامه کار باید دسترسی حافظه را فعال کنید", "رفتن به تنظیمات", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAppSettings2();
            }
        });

        // onSameThread asks Dexter to deliver the result on the thread that called check.
        Dexter.withActivity(getActivity())
                .withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {

                // No custom rationale is shown; the request continues to the system dialog.
                token.continuePermissionRequest();
            }

            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {

                // Order matters here. initHelpers creates socialLinks and the dialogs before any
                // listener that uses them is attached, and setupInputListeners starts the
                // suggestions request before the other setup steps run.
                if (report.areAllPermissionsGranted()) {

                    getBinding().stateView.showContent();
                    initHelpers();
                    applyRequiredStars();
                    setupInputListeners();
                    setupClickListeners();
                    setupRadioGroups();
                    setupPictureGrid();
                    setupSalaryField();

                }

                // A permanent denial can come with a partial grant, so both checks run and this
                // branch can follow the one above.
                if (report.isAnyPermissionPermanentlyDenied()) {

                    showPermissionDialog();
                }
            }
        }).onSameThread().check();

    }

    /**
     * Success is shown only when the status is "1" and no CV upload is still pending. With a CV,
     * whichever of the two answers comes last shows the confirmation, so that the other answer's
     * hideProgress can't close it.
     */
    @Override
    public void showActionResult(StatusResponse response) {
        // A null response or a null status does nothing at all, and the loading dialog is not
        // touched here.
        if (response != null) {
            if (response.getStatus() != null) {

                // Any status other than "1" shows the connection error and leaves uploadState as
                // it is.
                if (response.getStatus().equals("1")) {

                    if (uploadState == 2) {
                        getLoadingDialog().showMessageWithAction(getContext(), getString(R.string.information_work_force_saved), getString(R.string.ok), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Closes the message, then calls the same callback that the back
                                // and previous buttons call.
                                getLoadingDialog().close();
                                if (callback != null) {
                                    callback.onPermissionGranted();
                                }
                            }
                        });
                    } else {
                        // The CV's answer is still to come, and it shows the confirmation.
                        uploadState = 2;
                    }
                } else {
                    // Shown for a status other than "1"; no confirmation follows from this answer.
                    getLoadingDialog().showConnectionError();
                }

            }
        }
    }

    @Override
    public void onRemove(OpeningHours opn) {
        // The dialog is cancelled before the button and slot are reset, whichever day it was
        // opened for.
        dayDialog.cancel(getContext());


        // The day id picks both the button and the slot, with slot index id - 1. An id outside 1
        // to 7 only cancels the dialog.
        switch (opn.getId()) {
            case 1:
                getBinding().btnSaturday.setBackground(AppUtils.getDrawable(getContext(), R.drawable.sh_button_out));
                getBinding().btnSaturday.setTextColor(AppUtils.getColor(getContext(), R.color.colorPrimary));
                // The button goes back to the unpressed style, and fillSchedule rewrites the slot
                // from the dialog's entry with the day's own id and name.
                workDays.get(0).fillSchedule(opn, opn.getId(), getString(R.string.saturday));
                break;
            case 2:
                getBinding().btnSunday.setBackground(AppUtils.getDrawable(getContext(), R.drawable.sh_button_out));
                getBinding().btnSunday.setTextColor(AppUtils.getColor(getContext(), R.color.colorPrimary));
                workDays.get(1).fillSchedule(opn, opn.getId(), getString(R.string.sunday));
                break;
            case 3:
                getBinding().btnMonday.setBackground(AppUtils.getDrawable(getContext(), R.drawable.sh_button_out));
                getBinding().btnMonday.setTextColor(AppUtils.getColor(getContext(), R.color.colorPrimary));
                workDays.get(2).fillSchedule(opn, opn.getId(), getString(R.string.monday));
                break;
            case 4:
                getBinding().btnTuesday.setBackground(AppUtils.getDrawable(getContext(), R.drawable.sh_button_out));
                getBinding().btnTuesday.setTextColor(AppUtils.getColor(getContext(), R.color.colorPrimary));
                workDays.get(3).fillSchedule(opn, opn.getId(), getString(R.string.tuesday));
                break;
            case 5:
                getBinding().btnWednesday.setBackground(AppUtils.getDrawable(getContext(), R.drawable.sh_button_out));
                getBinding().btnWednesday.setTextColor(AppUtils.getColor(getContext(), R.color.colorPrimary));
                workDays.get(4).fillSchedule(opn, opn.getId(), getString(R.string.wednesday));
                break;
            case 6:
                getBinding().btnThursday.setBackground(AppUtils.getDrawable(getContext(), R.drawable.sh_button_out));
                getBinding().btnThursday.setTextColor(AppUtils.getColor(getContext(), R.color.colorPrimary));
                workDays.get(5).fillSchedule(opn, opn.getId(), getString(R.string.thursday));

                break;
            case 7:
                getBinding().btnFriday.setBackground(AppUtils.getDrawable(getContext(), R.drawable.sh_button_out));
                getBinding().btnFriday.setTextColor(AppUtils.getColor(getContext(), R.color.colorPrimary));
                workDays.get(6).fillSchedule(opn, opn.getId(), getString(R.string.friday));

                break;
            default:
        }
    }

    @Override
    public void onSubmit(OpeningHours opn) {
        // The same steps run for each of the seven ids, with slot index id - 1. An id outside 1 to
        // 7 changes nothing and leaves the dialog open.
        switch (opn.getId()) {
            case 1:
                // When the hours fail validation, the error has already been shown and the dialog
                // stays open for a correction.
                if (validateWorkHours(opn)) {
                    // All five time fields null means nothing was chosen, so the button shows
                    // unpressed. Any value at all gives it the pressed white-text style.
                    if (opn.getMorningFrom() == null && opn.getDateMax() == null && opn.getMorningTo() == null && opn.getAfternoonFrom() == null && opn.getAfternoonTo() == null) {
                        getBinding().btnSaturday.setBackground(AppUtils.getDrawable(getContext(), R.drawable.sh_button_out));
                        getBinding().btnSaturday.setTextColor(AppUtils.getColor(getContext(), R.color.colorPrimary));

                    } else {
                        getBinding().btnSaturday.setBackground(AppUtils.getDrawable(getContext(), R.drawable.sh_press_button_out));
                        getBinding().btnSaturday.setTextColor(AppUtils.getColor(getContext(), R.color.white_color));
                    }
                    // The dialog's entry is copied into the existing slot object instead of
                    // replacing it, so the list keeps the same seven objects.
                    workDays.get(0).copy(opn);
                    // Cancelling only after the copy keeps the dialog open on every path that
                    // changes nothing.
                    dayDialog.cancel(getContext());
                }
                break;
            case 2:
                if (validateWorkHours(opn)) {
                    if (opn.getMorningFrom() == null && opn.getDateMax() == null && opn.getMorningTo() == null && opn.getAfternoonFrom() == null && opn.getAfternoonTo() == null) {

                        getBinding().btnSunday.setBackground(AppUtils.getDrawable(getContext(), R.drawable.sh_button_out));
                        getBinding().btnSunday.setTextColor(AppUtils.getColor(getContext(), R.color.colorPrimary));

                    } else {
                        getBinding().btnSunday.setBackground(AppUtils.getDrawable(getContext(), R.drawable.sh_press_button_out));
                        getBinding().btnSunday.setTextColor(AppUtils.getColor(getContext(), R.color.white_color));
                    }
                    workDays.get(1).copy(opn);
                    dayDialog.cancel(getContext());

                }

                break;
            case 3:
                if (validateWorkHours(opn)) {
                    if (opn.getMorningFrom() == null && opn.getDateMax() == null && opn.getMorningTo() == null && opn.getAfternoonFrom() == null && opn.getAfternoonTo() == null) {

                        getBinding().btnMonday.setBackground(AppUtils.getDrawable(getContext(), R.drawable.sh_button_out));
                        getBinding().btnMonday.setTextColor(AppUtils.getColor(getContext(), R.color.colorPrimary));

                    } else {
                        getBinding().btnMonday.setBackground(AppUtils.getDrawable(getContext(), R.drawable.sh_press_button_out));
                        getBinding().btnMonday.setTextColor(AppUtils.getColor(getContext(), R.color.white_color));
                    }
                    workDays.get(2).copy(opn);
                    dayDialog.cancel(getContext());

                }

                break;
            case 4:
                if (validateWorkHours(opn)) {
                    if (opn.getMorningFrom() == null && opn.getDateMax() == null && opn.getMorningTo() == null && opn.getAfternoonFrom() == null && opn.getAfternoonTo() == null) {

                        getBinding().btnTuesday.setBackground(AppUtils.getDrawable(getContext(), R.drawable.sh_button_out));
                        getBinding().btnTuesday.setTextColor(AppUtils.getColor(getContext(), R.color.colorPrimary));

                    } else {
                        getBinding().btnTuesday.setBackground(AppUtils.getDrawable(getContext(), R.drawable.sh_press_button_out));
                        getBinding().btnTuesday.setTextColor(AppUtils.getColor(getContext(), R.color.white_color));
                    }
                    workDays.get(3).copy(opn);
                    dayDialog.cancel(getContext());

                }
                break;
            case 5:
                if (validateWorkHours(opn)) {
                    if (opn.getMorningFrom() == null && opn.getDateMax() == null && opn.getMorningTo() == null && opn.getAfternoonFrom() == null && opn.getAfternoonTo() == null) {

                        getBinding().btnWednesday.setBackground(AppUtils.getDrawable(getContext(), R.drawable.sh_button_out));
                        getBinding().btnWednesday.setTextColor(AppUtils.getColor(getContext(), R.color.colorPrimary));

                    } else {
                        getBinding().btnWednesday.setBackground(AppUtils.getDrawable(getContext(), R.drawable.sh_press_button_out));
                        getBinding().btnWednesday.setTextColor(AppUtils.getColor(getContext(), R.color.white_color));
                    }
                    workDays.get(4).copy(opn);
                    dayDialog.cancel(getContext());

                }
                break;
            case 6:
                if (validateWorkHours(opn)) {
                    if (opn.getMorningFrom() == null && opn.getDateMax() == null && opn.getMorningTo() == null && opn.getAfternoonFrom() == null && opn.getAfternoonTo() == null) {

                        getBinding().btnThursday.setBackground(AppUtils.getDrawable(getContext(), R.drawable.sh_button_out));
                        getBinding().btnThursday.setTextColor(AppUtils.getColor(getContext(), R.color.colorPrimary));

                    } else {
                        getBinding().btnThursday.setBackground(AppUtils.getDrawable(getContext(), R.drawable.sh_press_button_out));
                        getBinding().btnThursday.setTextColor(AppUtils.getColor(getContext(), R.color.white_color));
                    }
                    workDays.get(5).copy(opn);
                    dayDialog.cancel(getContext());
                }
                break;
            case 7:
                if (validateWorkHours(opn)) {
                    if (opn.getMorningFrom() == null && opn.getDateMax() == null && opn.getMorningTo() == null && opn.getAfternoonFrom() == null && opn.getAfternoonTo() == null) {

                        getBinding().btnFriday.setBackground(AppUtils.getDrawable(getContext(), R.drawable.sh_button_out));
                        getBinding().btnFriday.setTextColor(AppUtils.getColor(getContext(), R.color.colorPrimary));


                    } else {
                        getBinding().btnFriday.setBackground(AppUtils.getDrawable(getContext(), R.drawable.sh_press_button_out));
                        getBinding().btnFriday.setTextColor(AppUtils.getColor(getContext(), R.color.white_color));
                    }
                    workDays.get(6).copy(opn);
                    dayDialog.cancel(getContext());

                }
                break;
            default:
        }
    }

    /**
     * Runs after the main save of a new record. It sends the day times under the returned job id
     * and, when there is a CV, uploads it as a second call. The two answers then settle the
     * confirmation through uploadState.
     */
    @Override
    public void showWorkForceForm(JobPost jobPost) {
        // A null post shows the connection error, and no follow-up call is made.
        if (jobPost != null) {
            // A fresh post carrying only the job id and the current workDays, so the times request
            // sends nothing else.
            JobPost post = new JobPost();
            post.setJobId(jobPost.getJobId());
            post.setTimes(workDays);
            getPresenter().submitTimeRecord(post, getAppHelper().getApiToken());

            // A CV is pending, so uploadState becomes 1 before either follow-up can answer.
            if (cvFile != null) {
                uploadState = 1;
                MultipartBody.Part body = null;
                if (fileExtension.equals(".jpg")) {
                    // The part is named by the current time in milliseconds plus the extension,
                    // such as "1700000000000.jpg", under the form field "cv".
                    String itemId = Calendar.getInstance().getTimeInMillis() + ".jpg";
                    body = MultipartBody.Part.createFormData("cv", itemId, RequestBody.create(MediaType.parse("image/*"),
                            cvFile));
                } else if (fileExtension.equals(".pdf")) {
                    String itemId = Calendar.getInstance().getTimeInMillis() + ".pdf";
                    // The PDF branch builds its part the same way, with the "multipart/form" media
                    // type string.
                    body = MultipartBody.Part.createFormData("cv", itemId, RequestBody.create(MediaType.parse("multipart/form"),
                            cvFile));
                }
                getPresenter().uploadCv(body, jobPost.getJobId(), getAppHelper().getApiToken());

            } else {
                // No CV is pending, so the first success answer may show the confirmation at once.
                uploadState = 2;
            }

        } else {
            // Shown when the save returned no post; uploadState is not changed.
            getLoadingDialog().showConnectionError();
        }
    }

    /**
     * The update-side counterpart of showWorkForceForm. It sends the days with the record's id and
     * replaces the CV when one is set, and uploadState follows the same two-answer rule.
     */
    @Override
    public void showWorkForceDetail(PageResponse.JobDetail jobDetail) {
        if (jobDetail != null) {
            JobPost jobPost = new JobPost();
            jobPost.setJobId(jobDetail.getId());
            jobPost.setTimes(workDays);

            // The record's own workForceId goes with the times, while jobPost carries the id from
            // the answer.
            getPresenter().updateWorkForce(jobPost, workForceId, getAppHelper().getApiToken());

            if (cvFile != null) {
                uploadState = 1;
                MultipartBody.Part body = null;
                // The extension comes from the CV file's own path here, not from fileExtension, so
                // a downloaded CV keeps the type it was stored with.
                if (AppUtils.getFileExtension(cvFile.getPath()).equals(".jpg")) {
                    String itemId = Calendar.getInstance().getTimeInMillis() + ".jpg";
                    body = MultipartBody.Part.createFormData("cv", itemId, RequestBody.create(MediaType.parse("image/*"),
                            cvFile));
                } else if (AppUtils.getFileExtension(cvFile.getPath()).equals(".pdf")) {
                    String itemId = Calendar.getInstance().getTimeInMillis() + ".pdf";
                    body = MultipartBody.Part.createFormData("cv", itemId, RequestBody.create(MediaType.parse("multipart/form"),
                            cvFile));
                }
                // Sent under the id from the answer, the same id placed in jobPost above.
                getPresenter().updateCv(body, jobDetail.getId(), getAppHelper().getApiToken());
            } else {
                // Nothing else is to be uploaded, so the first success answer shows the
                // confirmation.
                uploadState = 2;
            }
        } else {
            getLoadingDialog().showConnectionError();
        }
    }

    /**
     * linkType 1 to 5 stands for Instagram, Facebook, Telegram, LinkedIn and the website, matching
     * the numbers onClick passes to linkDialog.show. A non-empty link is stored and lights the
     * icon; an empty one stores "" and shows the plain icon. Any other type changes nothing.
     */
    @Override
    public void onShare(String link, int linkType) {
        switch (linkType) {
            case 1:
                if (!link.equals("")) {
                    socialLinks.setInstagram(link);
                    getBinding().icInstagram.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_instagram_on, null));
                } else {
                    socialLinks.setInstagram("");
                    getBinding().icInstagram.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_instagram, null));
                }
                break;
            case 2:
                if (!link.equals("")) {
                    getBinding().icFacebook.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_facebook_on, null));
                    socialLinks.setFacebook(link);
                } else {
                    socialLinks.setFacebook("");
                    getBinding().icFacebook.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_facebook, null));
                }
                break;
            case 3:
                if (!link.equals("")) {
                    getBinding().icTelegram.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_telegram_on, null));
                    socialLinks.setTelegram(link);
                } else {
                    socialLinks.setTelegram("");
                    getBinding().icTelegram.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_telegram, null));
                }
                break;
            case 4:
                if (!link.equals("")) {
                    getBinding().icLinkdin.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_linkdin_on, null));
                    socialLinks.setLinkedin(link);
                } else {
                    socialLinks.setLinkedin("");
                    getBinding().icLinkdin.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_linkdin, null));
                }
                break;
            case 5:
                if (!link.equals("")) {
                    getBinding().icBrowser.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_web_site_on, null));
                    socialLinks.setSite(link);
                } else {
                    socialLinks.setSite("");
                    getBinding().icBrowser.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_web_site, null));
                }
                break;
            default:
        }
    }

    @Override
    public void onFilterApplied(String mistake, int id, int w) {
        // w 1 is a city pick and w 0 is a state pick. These match the first number
        // SearchListDialog.showDialog gets in showCandidates and showJobs. Any other value is
        // ignored.
        switch (w) {
            case 1:
                cityName = mistake;
                cityId = id;
                getBinding().edCity.setText(cityName);
                // A city pick requests that city's neighbourhood list, which showCategories with
                // type 1 puts into the neighbourhood field.
                getPresenter().loadCategories(cityId, getAppHelper().getApiToken(), 1);
                break;
            case 0:
                stateName = mistake;
                stateId = id;

                getBinding().edState.setText(stateName);
                // A new state clears the city and district, both the fields and the text, so a
                // city from the previous state cannot be sent with the new one.
                cityName = null;
                postalCode = null;

                getBinding().edCity.setText("");
                getBinding().edNeighbourhood.setText("");
                break;
        }
    }

    /**
     * Builds the expertise field's suggestions from the category titles and attaches the tap
     * handler that turns a suggestion into a tag. A null list does nothing.
     */
    @Override
    public void showSuggestions(List<Category> suggestions) {
        if (suggestions != null) {
            List<String> cats = new ArrayList<>();
            if (suggestions.size() != 0) {
                for (int i = 0; i < suggestions.size(); i++) {

                    // Titles are filtered by the field's text at the moment the list arrives. With
                    // an empty field, startsWith("") is true for every title, so all titles are
                    // offered.
                    if (suggestions.get(i).getTitle().startsWith(getBinding().edExpertise.getText().toString())) {
                        cats.add(suggestions.get(i).getTitle());
                    }

                }
            }
            ArrayAdapter adapter = new ArrayAdapter(getContext(), R.layout.row_item_custom_suggestion
                    , cats.toArray(new String[0]));
            getBinding().edExpertise.setAdapter(adapter);
            getBinding().edExpertise.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The current tag count is checked against the max_expertise resource before a
                    // tag is added; otherwise a limit message is shown.
                    if (getBinding().tagView.getTags().size() <= getResources().getInteger(R.integer.max_expertise)) {
                        Tag tag = new Tag(parent.getItemAtPosition(position).toString());
                        tag.setDeletable(true);
                        tag.setDeleteIcon("x");
                        tag.setDeleteIndicatorColor(ResourcesCompat.getColor(getResources(), R.color.grey_600, null));
                        tag.setTagTextColor(ResourcesCompat.getColor(getResources(), R.color.white_color, null));
                        tag.setLayoutColor(ResourcesCompat.getColor(getResources(), R.color.grey_600, null));
                        tag.setLayoutBorderColor(ResourcesCompat.getColor(getResources(), R.color.grey_600, null));
                        tag.setRadius(6.0F);
                        tag.setLayoutBorderSize(1.0F);
                        getBinding().tagView.addTag(tag);
                        // The field is cleared after the tag is added, which also hides the
                        // enter-tag icon through the text watcher.
                        getBinding().edExpertise.setText("");
                    } else {
                        showError3("بیش از 6 تخصص نمیتوانید انتخاب کنید");
                    }


                }
            });
        }
    }

    /**
     * Only type 1 answers are handled. The names and ids go into two parallel lists, so index i in
     * one matches index i in the other, and the list opens as the state picker.
     */
    @Override
    public void showJobs(List<IdNameItem> tags, int type) {
        if (type == 1) {
            List<String> stateString = new ArrayList<>();
            List<Integer> stateIds = new ArrayList<>();
            if (AppUtils.isNotNull(tags)) {
                if (tags.size() != 0) {
                    for (int i = 0; i < tags.size(); i++) {
                        TextItem item = new TextItem();
                        item.setId(tags.get(i).getId());
                        item.setText(tags.get(i).getName());

                        stateString.add(item.getText());
                        stateIds.add(item.getId());
                    }
                    // Opened with 0, which onFilterApplied treats as a state pick. The dialog's
                    // close button dismisses the same dialog held in locationDialog.
                    locationDialog = new SearchListDialog(getActivity(), stateString, stateIds, this);
                    locationDialog.showDialog(0, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            locationDialog.dismissDialog();
                        }
                    }, getString(R.string.please_select_state), true);
                } else {

                    // An empty list opens no dialog and shows a message instead; a null list does
                    // nothing.
                    showError3(getString(R.string.no_saved_province_in_time));
                }
            }
        }

    }

    @Override
    protected void initViewBindings() {
        // The presenter is created here; the other calls reach it through getPresenter.
        presenter = new WorkForcePresenter();
    }

    @Override
    public void showListLoading() {
        // List requests use the loading dialog; the page itself stays visible.
        getLoadingDialog().showLoading();
    }

    @Override
    public void showNetworkError() {
        // Network errors go to the loading dialog as a connection error.
        getLoadingDialog().showConnectionError();
    }

    @Override
    public void showDetailLoading() {
        // The detail load covers the whole page with the state view's loading display, not the
        // dialog.
        getBinding().stateView.showLoading();
    }

    /**
     * This is the update-side counterpart of showActionResult, with the same rule: stay silent
     * while uploadState is 1, and leave the confirmation to the CV's answer.
     */
    @Override
    public void showActionDone(StatusResponse response) {
        if (response != null) {
            if (response.getStatus() != null) {

                // A status other than "1" shows the connection error, and uploadState is left
                // unchanged.
                if (response.getStatus().equals("1")) {

                    if (uploadState == 2) {
                        getLoadingDialog().showMessageWithAction(getContext(), getString(R.string.information_work_force_updated), getString(R.string.ok), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Closes the message and then calls the same callback that the
                                // back button uses.
                                getLoadingDialog().close();
                                if (callback != null) {
                                    callback.onPermissionGranted();
                                }
                            }
                        });
                    } else {
                        // The CV's answer is still to come, and it shows the confirmation.
                        uploadState = 2;
                    }


                } else {

                    getLoadingDialog().showConnectionError();
                }

            }
        }
    }

    /**
     * Answer to the CV upload that follows a new record. A null result shows the connection error.
     */
    @Override
    public void showCreated(PageResponse.JobDetail w) {

        if (w != null && uploadState == 1) {
            // The days' answer is still to come, and it shows the confirmation.
            uploadState = 2;
        } else if (w != null) {
            // Reached when uploadState is 2, that is, when the other follow-up answer has already
            // arrived and left the confirmation to this one.
            getLoadingDialog().showMessageWithAction(getContext(), getString(R.string.information_work_force_saved), getString(R.string.ok), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getLoadingDialog().close();
                    if (callback != null) {
                        callback.onPermissionGranted();
                    }
                }
            });
        } else {
            getLoadingDialog().showConnectionError();
        }

    }

    /**
     * Only type 1 answers are handled. City names and ids go into parallel lists, and the list
     * opens as the city picker.
     */
    @Override
    public void showCandidates(List<City> cities, int type) {
        if (type == 1) {
            List<String> cityString = new ArrayList<>();
            List<Integer> cityIds = new ArrayList<>();
            if (AppUtils.isNotNull(cities)) {
                if (cities.size() != 0) {
                    for (int i = 0; i < cities.size(); i++) {
                        TextItem item = new TextItem();
                        item.setId(cities.get(i).getCityId());
                        item.setText(cities.get(i).getName());

                        cityString.add(item.getText());
                        cityIds.add(item.getId());
                    }
                    // Opened with 1, which onFilterApplied treats as a city pick.
                    locationDialog = new SearchListDialog(getActivity(), cityString, cityIds, this);
                    locationDialog.showDialog(1, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            locationDialog.dismissDialog();
                        }
                    }, getString(R.string.please_select_city), true);
                } else {

                    // No cities came back, so a message is shown instead of an empty list.
                    showError3(getString(R.string.no_saved_city_in_time));
                }
            }
        }
    }

    @Override
    public void hideProgress() {
        // Closes whatever the loading dialog shows, which is why the success message is left to
        // the last answer.
        getLoadingDialog().close();
    }

    /**
     * Answer to the CV replacement that follows an update. It follows the same rule as showCreated
     * but shows the updated message.
     */
    @Override
    public void showCvResult(PageResponse.JobDetail w) {
        if (w != null && uploadState == 1) {
            // The days' answer is still to come, and it shows the confirmation.
            uploadState = 2;
        } else if (w != null) {
            getLoadingDialog().showMessageWithAction(getContext(), getString(R.string.information_work_force_updated), getString(R.string.ok), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getLoadingDialog().close();
                    if (callback != null) {
                        callback.onPermissionGranted();
                    }
                }
            });
        } else {
            getLoadingDialog().showConnectionError();
        }

    }

    /**
     * Puts category names into the neighbourhood field's suggestions for type 1 answers. An empty
     * list installs an empty adapter, and a null list keeps the previous one.
     */
    @Override
    public void showCategories(List<Label> suggestions, int type) {
        if (type == 1) {
            List<String> cats = new ArrayList<>();
            if (AppUtils.isNotNull(suggestions)) {
                if (suggestions.size() != 0) {
                    for (int i = 0; i < suggestions.size(); i++) {
                        cats.add(suggestions.get(i).getName());
                    }
                }
                ArrayAdapter adapter = new ArrayAdapter(getContext(), R.layout.row_item_custom_suggestion
                        , cats.toArray(new String[0]));
                getBinding().edNeighbourhood.setAdapter(adapter);
            }
        }

    }

    /**
     * A saved profile with a city counts as an existing record: its id is kept, edit mode is set
     * and the form is filled. Without a city the form stays empty and save creates a new record.
     */
    @Override
    public void showDetail(final PageResponse.JobDetail workForce) {

        if (workForce.getCity() != null) {

            workForceId = workForce.getId();
            saveMode = 1;
            loadWorkForm(workForce);

        } else {
            saveMode = 2;
            // In create mode nothing else hides the detail loading, so the content is shown here.
            getBinding().stateView.showContent();

        }
    }

    @Override
    public void showProgress() {
        // The save progress has a cancel button, unlike the plain list loading.
        getLoadingDialog().showLoadingWithCancel(getContext(), getString(R.string.loading_save_message), getString(R.string.cancel));
    }

    /**
     * Fills every field from the saved profile. State and city ids are recovered by name from two
     * chained lookups, while the plain fields, links, tags, radios, days, pictures and CV are set
     * at once without waiting for them. Pictures and the CV are downloaded again so that a later
     * save can send them.
     */
    public void loadWorkForm(final PageResponse.JobDetail workForce) {

        // Province lookup by name. Its answer comes later, so the fields below are filled before
        // stateId is known.
        getNavigator().getService().getProvinces(getAppHelper().getApiToken()).enqueue(new retrofit2.Callback<List<IdNameItem>>() {
            @Override
            public void onResponse(retrofit2.Call<List<IdNameItem>> call, retrofit2.Response<List<IdNameItem>> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null && response.body().size() != 0) {
                        for (int i = 0; i < response.body().size(); i++) {
                            if (workForce.getState().equals(response.body().get(i).getName())) {
                                // Names are compared exactly, and if several provinces match, the
                                // last one wins.
                                stateId = response.body().get(i).getId();
                            }
                        }

                        // The city lookup is nested so that it starts only after stateId has been
                        // set from the province list.
                        getNavigator().getService().getCities(stateId, getAppHelper().getApiToken()).enqueue(new retrofit2.Callback<List<City>>() {
                            @Override
                            public void onResponse(retrofit2.Call<List<City>> call, retrofit2.Response<List<City>> response) {

                                if (response.isSuccessful()) {
                                    if (response.body() != null && response.body().size() != 0) {
                                        for (int i = 0; i < response.body().size(); i++) {
                                            if (workForce.getCity().equals(response.body().get(i).getName())) {
                                                cityId = response.body().get(i).getCityId();
                                                // Each matching city also requests its neighbourhood
                                                // suggestions, just as a manual city pick does in
                                                // onFilterApplied.
                                                getPresenter().loadCategories(cityId, getAppHelper().getApiToken(), 1);
                                            }
                                        }
                                    }
                                }

                            }

                            // A failed city lookup leaves cityId as it was, and no suggestions are
                            // loaded.
                            @Override
                            public void onFailure(retrofit2.Call<List<City>> call, Throwable t) {

                            }
                        });
                    }
                }
            }

            // A failed province lookup is silent as well, so the ids keep their earlier values
            // while the names below are still shown.
            @Override
            public void onFailure(retrofit2.Call<List<IdNameItem>> call, Throwable t) {

            }
        });

        // Names are set directly and do not wait for the id lookups above.
        if (AppUtils.isNotNull(workForce.getState())) {
            stateName = workForce.getState();
            getBinding().edState.setText(stateName);
        }

        if (AppUtils.isNotNull(workForce.getCity())) {
            cityName = workForce.getCity();
            getBinding().edCity.setText(cityName);
        }

        if (AppUtils.isNotNull(workForce.getDistrict())) {
            postalCode = workForce.getDistrict();
            getBinding().edNeighbourhood.setText(postalCode);
        }

        if (AppUtils.isNotNull(workForce.getEmail())) {
            getBinding().edEmail.setText(workForce.getEmail());
        }

        if (AppUtils.isNotNull(workForce.getTell())) {
            // The stored numbers are comma-separated. "111,222" fills the first two fields, shows
            // the second field and offers the third add button; entries after the third are
            // ignored.
            String mobiles[] = workForce.getTell().split(",");
            if (mobiles.length != 0) {
                for (int i = 0; i < mobiles.length; i++) {
                    if (i == 0) {
                        getBinding().edPhone.setText(AppUtils.toPersianDigits(mobiles[i]));
                        getBinding().clAddSecondPhone.setVisibility(View.VISIBLE);
                    } else if (i == 1) {
                        getBinding().edSecondPhone.setVisibility(View.VISIBLE);
                        getBinding().edSecondPhone.setText(AppUtils.toPersianDigits(mobiles[i]));
                        getBinding().clAddSecondPhone.setVisibility(View.GONE);
                        getBinding().clAddThirdPhone.setVisibility(View.VISIBLE);
                    } else if (i == 2) {
                        getBinding().edThirdPhone.setVisibility(View.VISIBLE);
                        getBinding().edThirdPhone.setText(AppUtils.toPersianDigits(mobiles[i]));
                        getBinding().clAddThirdPhone.setVisibility(View.GONE);

                    }
                }
            }
        }

        // Each stored link is put into socialLinks and lights its icon; a missing link leaves the
        // plain icon.
        if (AppUtils.isNotNull(workForce.getInstagram())) {
            socialLinks.setInstagram(workForce.getInstagram());
            getBinding().icInstagram.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_instagram_on, null));
        }

        if (AppUtils.isNotNull(workForce.getTelegram())) {
            socialLinks.setTelegram(workForce.getTelegram());
            getBinding().icTelegram.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_telegram_on, null));
        }

        if (AppUtils.isNotNull(workForce.getLinkedin())) {
            socialLinks.setLinkedin(workForce.getLinkedin());
            getBinding().icLinkdin.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_linkdin_on, null));
        }

        if (AppUtils.isNotNull(workForce.getSite())) {
            socialLinks.setSite(workForce.getSite());
            getBinding().icBrowser.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_web_site_on, null));
        }

        if (AppUtils.isNotNull(workForce.getFacebook())) {
            socialLinks.setFacebook(workForce.getFacebook());
            getBinding().icFacebook.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_facebook_on, null));
        }

        if (AppUtils.isNotNull(workForce.getExpertise())) {
            // Saved expertise is a comma list turned into deletable tags with the same style as
            // typed tags. No limit is checked here.
            String tags[] = workForce.getExpertise().split(",");
            if (tags.length != 0) {
                for (int i = 0; i < tags.length; i++) {

                    Tag tag = new Tag(tags[i]);
                    tag.setDeletable(true);
                    tag.setDeleteIcon("x");
                    tag.setDeleteIndicatorColor(ResourcesCompat.getColor(getResources(), R.color.grey_600, null));
                    tag.setTagTextColor(ResourcesCompat.getColor(getResources(), R.color.white_color, null));
                    tag.setLayoutColor(ResourcesCompat.getColor(getResources(), R.color.grey_600, null));
                    tag.setLayoutBorderColor(ResourcesCompat.getColor(getResources(), R.color.grey_600, null));
                    tag.setRadius(6.0F);
                    tag.setLayoutBorderSize(1.0F);
                    getBinding().tagView.addTag(tag);
                    getBinding().edExpertise.setText("");

                }
            }
        }

        // A value matching neither label checks the "never" button, and so does a missing value.
        if (AppUtils.isNotNull(workForce.getWorkConditions())) {
            if (workForce.getWorkConditions().equals(getString(R.string.in_person))) {
                getBinding().rbInPerson.setChecked(true);
                getBinding().rbNoInPerson.setChecked(false);
            } else if (workForce.getWorkConditions().equals(getString(R.string.no_in_person))) {
                getBinding().rbNoInPerson.setChecked(true);
                getBinding().rbInPerson.setChecked(false);
            } else {
                getBinding().rbNeverInPerson.setChecked(true);
            }
        } else {
            getBinding().rbNeverInPerson.setChecked(true);
        }

        // Checking a button fires the work-type listener from setupRadioGroups, which can show the
        // day panel and seed or clear workDays before the days below are loaded.
        if (AppUtils.isNotNull(workForce.getWorkType())) {
            if (workForce.getWorkType().equals(getString(R.string.full_time))) {
                getBinding().rbFullTime.setChecked(true);
                getBinding().rbPartTime.setChecked(false);
            } else if (workForce.getWorkType().equals(getString(R.string.half_time))) {
                getBinding().rbPartTime.setChecked(true);
                getBinding().rbFullTime.setChecked(false);
            } else {
                getBinding().rbNeverTime.setChecked(true);
            }
        } else {
            getBinding().rbNeverTime.setChecked(true);
        }

        // Setting the salary fires the salary watcher, so the formatted amount under it updates as
        // well.
        if (AppUtils.isNotNull(workForce.getStipend())) {
            getBinding().edSalary.setText(AppUtils.toPersianDigits(workForce.getStipend()));
        }

        // With no saved days, workDays stays as the radio listener left it.
        if (workForce.getJobTimes().size() != 0) {
            if (workDays.size() != 0) {
                // Any days already in the list are cleared first, so the list is rebuilt from the
                // seven default days and the server entries.
                workDays.clear();
                resetDayButtons();
            }
            // Seven blank slots first, so each saved day below can replace its own index with set.
            addDefaultWorkDays();
            for (int i = 0; i < workForce.getJobTimes().size(); i++) {

                // Each server entry is matched to a weekday by its title, so titles must equal the
                // local day strings, and takes that day's slot: the fixed indexes 0 to 6 used by
                // onClick, onSubmit and onRemove. A day missing on the server keeps its default.
                if (workForce.getJobTimes().get(i).getTitle().equals(getString(R.string.saturday))) {
                    // A saved day with a non-null dateMax is copied with nulls turned into ""
                    // (week falls back to "2") and marks its button pressed. A day without dateMax
                    // gets a blank default slot instead.
                    if (workForce.getJobTimes().get(i).getDateMax() != null) {
                        OpeningHours hours = new OpeningHours();
                        hours.setId(1);

                        hours.setTitle(workForce.getJobTimes().get(i).getTitle() != null ? workForce.getJobTimes().get(i).getTitle() : "");
                        hours.setWeek(workForce.getJobTimes().get(i).getWeek() != null ? workForce.getJobTimes().get(i).getWeek() : "2");
                        hours.setDateMax(workForce.getJobTimes().get(i).getDateMax() != null ? workForce.getJobTimes().get(i).getDateMax() : "");
                        hours.setMorningFrom(workForce.getJobTimes().get(i).getMorningFrom() != null ? workForce.getJobTimes().get(i).getMorningFrom() : "");
                        hours.setMorningTo(workForce.getJobTimes().get(i).getMorningTo() != null ? workForce.getJobTimes().get(i).getMorningTo() : "");
                        hours.setAfternoonFrom(workForce.getJobTimes().get(i).getAfternoonFrom() != null ? workForce.getJobTimes().get(i).getAfternoonFrom() : "");
                        hours.setAfternoonTo(workForce.getJobTimes().get(i).getAfternoonTo() != null ? workForce.getJobTimes().get(i).getAfternoonTo() : "");
                        // Saturday is index 0, to match id 1.
                        workDays.set(0, hours);

                        getBinding().btnSaturday.setBackground(AppUtils.getDrawable(getContext(), R.drawable.sh_press_button_out));
                        getBinding().btnSaturday.setTextColor(AppUtils.getColor(getContext(), R.color.white_color));


                    } else {
                        workDays.set(0, new OpeningHours(1, getString(R.string.saturday),
                                "2", "", "", "", "", ""));
                    }
                }


                // Same steps for Sunday: id 2, index 1.
                if (workForce.getJobTimes().get(i).getTitle().equals(getString(R.string.sunday))) {
                    if (workForce.getJobTimes().get(i).getDateMax() != null) {
                        OpeningHours hours = new OpeningHours();
                        hours.setId(2);

                        hours.setTitle(workForce.getJobTimes().get(i).getTitle() != null ? workForce.getJobTimes().get(i).getTitle() : "");
                        hours.setWeek(workForce.getJobTimes().get(i).getWeek() != null ? workForce.getJobTimes().get(i).getWeek() : "2");
                        hours.setDateMax(workForce.getJobTimes().get(i).getDateMax() != null ? workForce.getJobTimes().get(i).getDateMax() : "");
                        hours.setMorningFrom(workForce.getJobTimes().get(i).getMorningFrom() != null ? workForce.getJobTimes().get(i).getMorningFrom() : "");
                        hours.setMorningTo(workForce.getJobTimes().get(i).getMorningTo() != null ? workForce.getJobTimes().get(i).getMorningTo() : "");
                        hours.setAfternoonFrom(workForce.getJobTimes().get(i).getAfternoonFrom() != null ? workForce.getJobTimes().get(i).getAfternoonFrom() : "");
                        hours.setAfternoonTo(workForce.getJobTimes().get(i).getAfternoonTo() != null ? workForce.getJobTimes().get(i).getAfternoonTo() : "");
                        workDays.set(1, hours);

                        getBinding().btnSunday.setBackground(AppUtils.getDrawable(getContext(), R.drawable.sh_press_button_out));
                        getBinding().btnSunday.setTextColor(AppUtils.getColor(getContext(), R.color.white_color));


                    } else {
                        workDays.set(1, new OpeningHours(2, getString(R.string.sunday),
                                "2", "", "", "", "", ""));
                    }
                }

                // Same steps for Monday: id 3, index 2.
                if (workForce.getJobTimes().get(i).getTitle().equals(getString(R.string.monday))) {
                    if (workForce.getJobTimes().get(i).getDateMax() != null) {
                        OpeningHours hours = new OpeningHours();
                        hours.setId(3);

                        hours.setTitle(workForce.getJobTimes().get(i).getTitle() != null ? workForce.getJobTimes().get(i).getTitle() : "");
                        hours.setWeek(workForce.getJobTimes().get(i).getWeek() != null ? workForce.getJobTimes().get(i).getWeek() : "2");
                        hours.setDateMax(workForce.getJobTimes().get(i).getDateMax() != null ? workForce.getJobTimes().get(i).getDateMax() : "");
                        hours.setMorningFrom(workForce.getJobTimes().get(i).getMorningFrom() != null ? workForce.getJobTimes().get(i).getMorningFrom() : "");
                        hours.setMorningTo(workForce.getJobTimes().get(i).getMorningTo() != null ? workForce.getJobTimes().get(i).getMorningTo() : "");
                        hours.setAfternoonFrom(workForce.getJobTimes().get(i).getAfternoonFrom() != null ? workForce.getJobTimes().get(i).getAfternoonFrom() : "");
                        hours.setAfternoonTo(workForce.getJobTimes().get(i).getAfternoonTo() != null ? workForce.getJobTimes().get(i).getAfternoonTo() : "");
                        workDays.set(2, hours);

                        getBinding().btnMonday.setBackground(AppUtils.getDrawable(getContext(), R.drawable.sh_press_button_out));
                        getBinding().btnMonday.setTextColor(AppUtils.getColor(getContext(), R.color.white_color));

                    } else {
                        workDays.set(2, new OpeningHours(3, getString(R.string.monday),
                                "2", "", "", "", "", ""));
                    }
                }
                // Same steps for Tuesday: id 4, index 3.
                if (workForce.getJobTimes().get(i).getTitle().equals(getString(R.string.tuesday))) {
                    if (workForce.getJobTimes().get(i).getDateMax() != null) {
                        OpeningHours hours = new OpeningHours();
                        hours.setId(4);

                        hours.setTitle(workForce.getJobTimes().get(i).getTitle() != null ? workForce.getJobTimes().get(i).getTitle() : "");
                        hours.setWeek(workForce.getJobTimes().get(i).getWeek() != null ? workForce.getJobTimes().get(i).getWeek() : "2");
                        hours.setDateMax(workForce.getJobTimes().get(i).getDateMax() != null ? workForce.getJobTimes().get(i).getDateMax() : "");
                        hours.setMorningFrom(workForce.getJobTimes().get(i).getMorningFrom() != null ? workForce.getJobTimes().get(i).getMorningFrom() : "");
                        hours.setMorningTo(workForce.getJobTimes().get(i).getMorningTo() != null ? workForce.getJobTimes().get(i).getMorningTo() : "");
                        hours.setAfternoonFrom(workForce.getJobTimes().get(i).getAfternoonFrom() != null ? workForce.getJobTimes().get(i).getAfternoonFrom() : "");
                        hours.setAfternoonTo(workForce.getJobTimes().get(i).getAfternoonTo() != null ? workForce.getJobTimes().get(i).getAfternoonTo() : "");
                        workDays.set(3, hours);

                        getBinding().btnTuesday.setBackground(AppUtils.getDrawable(getContext(), R.drawable.sh_press_button_out));
                        getBinding().btnTuesday.setTextColor(AppUtils.getColor(getContext(), R.color.white_color));

                    } else {
                        workDays.set(3, new OpeningHours(4, getString(R.string.tuesday),
                                "2", "", "", "", "", ""));
                    }
                }
                // Same steps for Wednesday: id 5, index 4.
                if (workForce.getJobTimes().get(i).getTitle().equals(getString(R.string.wednesday))) {
                    if (workForce.getJobTimes().get(i).getDateMax() != null) {
                        OpeningHours hours = new OpeningHours();
                        hours.setId(5);

                        hours.setTitle(workForce.getJobTimes().get(i).getTitle() != null ? workForce.getJobTimes().get(i).getTitle() : "");
                        hours.setWeek(workForce.getJobTimes().get(i).getWeek() != null ? workForce.getJobTimes().get(i).getWeek() : "2");
                        hours.setDateMax(workForce.getJobTimes().get(i).getDateMax() != null ? workForce.getJobTimes().get(i).getDateMax() : "");
                        hours.setMorningFrom(workForce.getJobTimes().get(i).getMorningFrom() != null ? workForce.getJobTimes().get(i).getMorningFrom() : "");
                        hours.setMorningTo(workForce.getJobTimes().get(i).getMorningTo() != null ? workForce.getJobTimes().get(i).getMorningTo() : "");
                        hours.setAfternoonFrom(workForce.getJobTimes().get(i).getAfternoonFrom() != null ? workForce.getJobTimes().get(i).getAfternoonFrom() : "");
                        hours.setAfternoonTo(workForce.getJobTimes().get(i).getAfternoonTo() != null ? workForce.getJobTimes().get(i).getAfternoonTo() : "");
                        workDays.set(4, hours);

                        getBinding().btnWednesday.setBackground(AppUtils.getDrawable(getContext(), R.drawable.sh_press_button_out));
                        getBinding().btnWednesday.setTextColor(AppUtils.getColor(getContext(), R.color.white_color));

                    } else {
                        workDays.set(4, new OpeningHours(5, getString(R.string.wednesday),
                                "2", "", "", "", "", ""));
                    }
                }
                // Same steps for Thursday: id 6, index 5.
                if (workForce.getJobTimes().get(i).getTitle().equals(getString(R.string.thursday))) {
                    if (workForce.getJobTimes().get(i).getDateMax() != null) {
                        OpeningHours hours = new OpeningHours();
                        hours.setId(6);

                        hours.setTitle(workForce.getJobTimes().get(i).getTitle() != null ? workForce.getJobTimes().get(i).getTitle() : "");
                        hours.setWeek(workForce.getJobTimes().get(i).getWeek() != null ? workForce.getJobTimes().get(i).getWeek() : "2");
                        hours.setDateMax(workForce.getJobTimes().get(i).getDateMax() != null ? workForce.getJobTimes().get(i).getDateMax() : "");
                        hours.setMorningFrom(workForce.getJobTimes().get(i).getMorningFrom() != null ? workForce.getJobTimes().get(i).getMorningFrom() : "");
                        hours.setMorningTo(workForce.getJobTimes().get(i).getMorningTo() != null ? workForce.getJobTimes().get(i).getMorningTo() : "");
                        hours.setAfternoonFrom(workForce.getJobTimes().get(i).getAfternoonFrom() != null ? workForce.getJobTimes().get(i).getAfternoonFrom() : "");
                        hours.setAfternoonTo(workForce.getJobTimes().get(i).getAfternoonTo() != null ? workForce.getJobTimes().get(i).getAfternoonTo() : "");
                        workDays.set(5, hours);

                        getBinding().btnThursday.setBackground(AppUtils.getDrawable(getContext(), R.drawable.sh_press_button_out));
                        getBinding().btnThursday.setTextColor(AppUtils.getColor(getContext(), R.color.white_color));

                    } else {
                        workDays.set(5, new OpeningHours(6, getString(R.string.thursday),
                                "2", "", "", "", "", ""));
                    }
                }
                // Same steps for Friday: id 7, index 6.
                if (workForce.getJobTimes().get(i).getTitle().equals(getString(R.string.friday))) {
                    if (workForce.getJobTimes().get(i).getDateMax() != null) {
                        OpeningHours hours = new OpeningHours();
                        hours.setId(7);

                        hours.setTitle(workForce.getJobTimes().get(i).getTitle() != null ? workForce.getJobTimes().get(i).getTitle() : "");
                        hours.setWeek(workForce.getJobTimes().get(i).getWeek() != null ? workForce.getJobTimes().get(i).getWeek() : "2");
                        hours.setDateMax(workForce.getJobTimes().get(i).getDateMax() != null ? workForce.getJobTimes().get(i).getDateMax() : "");
                        hours.setMorningFrom(workForce.getJobTimes().get(i).getMorningFrom() != null ? workForce.getJobTimes().get(i).getMorningFrom() : "");
                        hours.setMorningTo(workForce.getJobTimes().get(i).getMorningTo() != null ? workForce.getJobTimes().get(i).getMorningTo() : "");
                        hours.setAfternoonFrom(workForce.getJobTimes().get(i).getAfternoonFrom() != null ? workForce.getJobTimes().get(i).getAfternoonFrom() : "");
                        hours.setAfternoonTo(workForce.getJobTimes().get(i).getAfternoonTo() != null ? workForce.getJobTimes().get(i).getAfternoonTo() : "");
                        workDays.set(6, hours);

                        getBinding().btnFriday.setBackground(AppUtils.getDrawable(getContext(), R.drawable.sh_press_button_out));
                        getBinding().btnFriday.setTextColor(AppUtils.getColor(getContext(), R.color.white_color));

                    } else {
                        workDays.set(6, new OpeningHours(7, getString(R.string.friday),
                                "2", "", "", "", "", ""));
                    }
                }
            }

        }

        // Each saved picture gets a full path for the grid and a background download into the
        // cache. Its file joins imageFiles and sampleFiles only when the download completes, so a
        // save made earlier sends it without that picture.
        if (workForce.getJobPics() != null) {
            final List<PathPicture> pathPictures = new ArrayList<>();
            for (int i = 0; i < workForce.getJobPics().size(); i++) {
                final PathPicture path = new PathPicture();
                // ServiceFactory.serverUrl builds the media base, and the picture's stored name is
                // appended to it.
                path.setPath(ir.zaltavo.karobar.api.ServiceFactory.serverUrl("http://media-host.example/pic_job/") + workForce.getJobPics().get(i).getPic());

                pathPictures.add(path);
                // The extension runs from the last dot to the end of the stored path. For
                // "pic_job/12.png" it is ".png", and the picture's index keeps the names of one
                // load apart, so the cached file gets a name like "1700000000000_0.png".
                final String extensionPic = path.getPath().substring(path.getPath().lastIndexOf("."));
                final String itemId = Calendar.getInstance().getTimeInMillis() + "_" + i + extensionPic;

                // Falls back to the internal cache when no external cache exists. onDestroy uses
                // the same fallback to find the folder.
                File imgCache = getContext().getExternalCacheDir();
                if (imgCache == null)
                    imgCache = getContext().getCacheDir();
                // The "Images" subfolder is the one onDestroy deletes.
                final String targetPath = imgCache.getAbsolutePath() + "/Images";
                // keep a local copy so the picture is sent again on save
                com.downloader.PRDownloader.download(path.getPath(),
                        targetPath,
                        itemId).build().
                        start(new com.downloader.OnDownloadListener() {
                            @Override
                            public void onDownloadComplete() {
                                // The finished file is recorded twice, in the list sent on save
                                // and in the map that ties it to its grid entry.
                                imageFiles.add(new File(targetPath, itemId));
                                sampleFiles.put(path, new File(targetPath, itemId));
                                fileExtension = extensionPic;
                            }

                            @Override
                            public void onError(com.downloader.Error error) {
                                // A picture that cannot be fetched is taken off the grid, so the
                                // grid shows what will be sent.
                                if (pathPictures.contains(path))
                                    pictureAdapter.removeSample(pathPictures.indexOf(path));
                            }
                        });

            }

            // This replaces the adapter built in setupPictureGrid, so the grid then shows only the
            // server pictures in pathPictures, which pictureList then names.
            pictureAdapter = new WorkSampleAdapter(pathPictures, this, getContext());
            pictureList = pathPictures;
            getBinding().rvWorkSamples.setLayoutManager(new GridLayoutManager(getContext(), 3));
            getBinding().rvWorkSamples.setAdapter(pictureAdapter);
        }

        if (workForce.getCv() != null) {
            // The CV path is built the same way as a picture path, from its own media base.
            final String item = ir.zaltavo.karobar.api.ServiceFactory.serverUrl("http://media-host.example/job_files/") + workForce.getCv();
            final String extension = item.substring(item.lastIndexOf("."));
            // The download is named by the current time in milliseconds plus the stored extension.
            final String itemId = Calendar.getInstance().getTimeInMillis() + extension;
            File imgCache = getContext().getExternalCacheDir();
            if (imgCache == null)
                imgCache = getContext().getCacheDir();

            final String targetPath = imgCache.getAbsolutePath() + "/Images";
            com.downloader.PRDownloader.download(item,
                    targetPath,
                    itemId).build().
                    start(new com.downloader.OnDownloadListener() {
                        @Override
                        public void onDownloadComplete() {
                            // cvFile is set only when the download completes, so the CV is sent
                            // again only if this has finished before save.
                            cvFile = new File(targetPath, itemId);
                        }

                        @Override
                        public void onError(com.downloader.Error error) {

                        }
                    });

        }

        if (workForce.getDescription() != null) {
            // The description is shown with toPersianDigits applied.
            getBinding().edDescription.setText(AppUtils.toPersianDigits(workForce.getDescription()));
        }
    }

    @Override
    public void hideDetailLoading() {
        // Covers the detail request's end on either path, showing the form.
        getBinding().stateView.showContent();
    }

    @Override
    public void showDetailError() {
        // The error state's button repeats the detail request.
        getBinding().stateView.showError(R.drawable.ic_wifi_util_pager,
                getString(R.string.internet_connection_title),
                getString(R.string.check_connection_internet),
                getString(R.string.try_again),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getPresenter().loadWorkForceDetail(getAppHelper().getApiToken());
                    }
                });
    }

    @Override
    public void showSuggestionLoading() {
        // The suggestion area has its own state view, separate from the page's.
        getBinding().suggestionStateView.showLoading();
    }

    @Override
    public void hideSuggestionLoading() {
        getBinding().suggestionStateView.showContent();
    }

    @Override
    public void showSuggestionError() {
        // A failed suggestion load just shows the content, so typed tags can still be added with
        // the enter-tag icon.
        getBinding().suggestionStateView.showContent();
    }

    @Override
    protected int getLayoutId() {
        // Layout that supplies every view the binding exposes.
        return R.layout.save_work_force_layout;
    }

    /**
     * Builds the save request from the current fields and state. It also empties workDays when no
     * work type is chosen, so each call can change shared state, and onClick calls it twice per
     * save.
     */
    public JobPost buildWorkForceRequest() {


        JobPost workForce = new JobPost();
        workForce.setState(stateName);
        workForce.setCity(cityName);
        workForce.setDistrict(getBinding().edNeighbourhood.getText().toString().length() >= 0 ? getBinding().edNeighbourhood.getText().toString() : "");


        // The whole link holder is sent as the employer field.
        workForce.setEmployer(socialLinks);
        workForce.setEmail(getBinding().edEmail.getText().toString());
        // Phones are joined with commas. A first phone "111" and a third phone "333" give
        // "111,333", because an empty field adds nothing.
        StringBuilder phones = new StringBuilder();
        if (!TextUtils.isEmpty(getBinding().edPhone.getText().toString())) {
            phones.append(AppUtils.toEnglishDigits(getBinding().edPhone.getText().toString()));
        }
        if (!TextUtils.isEmpty(getBinding().edSecondPhone.getText().toString())) {
            phones.append(AppUtils.toEnglishDigits("," + getBinding().edSecondPhone.getText().toString()));
        }
        if (!TextUtils.isEmpty(getBinding().edThirdPhone.getText().toString())) {
            phones.append(AppUtils.toEnglishDigits("," + getBinding().edThirdPhone.getText().toString()));
        }
        workForce.setPhone(phones.toString());
        // Tags are joined with commas and no trailing comma: tags A, B and C give "A,B,C", and no
        // tags give "".
        StringBuilder tags = new StringBuilder();
        for (int j = 0; j < getBinding().tagView.getTags().size(); j++) {

            if (j == getBinding().tagView.getTags().size() - 1) {
                tags.append(getBinding().tagView.getTags().get(j).getText());
                break;
            } else {
                tags.append(getBinding().tagView.getTags().get(j).getText() + ",");
            }
        }
        workForce.setExpertise(tags.toString());


        // With no work type, the shared workDays list is emptied and stays empty after the request
        // is sent.
        if (employmentType.equals("")) {
            workDays.clear();
        }
        workForce.setWorkType(employmentType);
        workForce.setWorkConditions(presenceType);

        // Commas are dropped and digits converted, so "1,500" is sent as "1500".
        workForce.setStipend(AppUtils.toEnglishDigits(getBinding().edSalary.getText().toString().replace(",", "")));
        // Sends the same list the grid keeps up to date, including downloads that have finished.
        workForce.setJobPics(imageFiles);
        workForce.setCv(cvFile);
        workForce.setTimes(workDays);
        workForce.setDescription(getBinding().edDescription.getText().toString());

        // The CV type chosen by the picker goes with the request.
        workForce.setTypeFile(fileExtension);
        return workForce;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and empty results are ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            // 202 is the gallery pick from pickImagesFromGallery.
            if (requestCode == 202) {
                List<String> imagesList = com.zhihu.matisse.Matisse.obtainPathResult(data);
                if (imagesList != null) {
                    int size = imagesList.size();

                    for (int i = 0; i < size; i++) {
                        // Adding stops once the adapter reports 9 items, and the rest of the
                        // selection is dropped.
                        if (pictureAdapter.getItemCount() == 9) {
                            break;
                        } else {
                            // The picture's id is its position within this pick, not within the
                            // grid.
                            PathPicture image = new PathPicture(i, imagesList.get(i));
                            pictureAdapter.addSample(image);
                            sourceImage = new File(imagesList.get(i));
                            try {

                                // Each pick is scaled to fit within 640 by 480 and saved as PNG
                                // with quality 75.
                                compressedImage = new id.zelory.compressor.Compressor(getContext())
                                        .setMaxWidth(640)
                                        .setMaxHeight(480)
                                        .setQuality(75)
                                        .setCompressFormat(Bitmap.CompressFormat.PNG)
                                        .compressToFile(sourceImage);
                            } catch (IOException e) {
                                // When compression fails, a retry message is shown and the loop
                                // goes on to the next steps.
                                showError3(getString(R.string.please_try_again));

                            }

                            imageFiles.add(compressedImage);
                            sampleFiles.put(image, compressedImage);
                        }
                    }
                }
            } else if (requestCode == 256) {
                // 256 is the single-image CV pick started from the resume button.
                List<String> cvPaths = com.zhihu.matisse.Matisse.obtainPathResult(data);
                // An empty selection leaves the current CV as it was.
                if (cvPaths.size() == 0) {
                    return;
                }
                cvFile = new File(cvPaths.get(0));
                fileExtension = ".jpg";
            } else if (requestCode == 1024) {

                // 1024 is the PDF pick. Its results arrive under the "ResultPickFILE" extra as
                // picker file entries.
                ArrayList<NormalFile> resultList = data.getParcelableArrayListExtra("ResultPickFILE");

                if (resultList.size() == 0) {
                    return;
                }
                cvFile = new File(resultList.get(0).getPath());
                // The PDF path becomes the CV and the type becomes ".pdf", replacing any earlier
                // image CV.
                fileExtension = ".pdf";
            }
        }

    }

    @Override
    public void onClick(View v) {
        // Day buttons open a fresh TimeDayDialog for their slot, whose answer arrives in onSubmit
        // or onRemove. Link icons open linkDialog, and the location fields start lookups. The day
        // panel is visible only for part time, when workDays holds its seven slots.
        switch (v.getId()) {
            case R.id.img_back:
                if (callback != null) {
                    // Back hands control to the caller's callback when one is set.
                    callback.onPermissionGranted();
                }
                break;
            // Friday is slot 6.
            case R.id.btn_friday:
                dayDialog = new TimeDayDialog(getContext(), getActivity(), this);
                // Times from the previous dialog are cleared before the slot's saved hours are
                // loaded.
                dayDialog.resetTimes();
                if (workDays.get(6) != null)
                    dayDialog.populate(workDays.get(6));
                dayDialog.populate(workDays.get(6));
                break;
            case R.id.btn_monday:
                dayDialog = new TimeDayDialog(getContext(), getActivity(), this);
                dayDialog.resetTimes();
                if (workDays.get(2) != null)
                    dayDialog.populate(workDays.get(2));
                break;
            case R.id.btn_previous:
                if (callback != null) {
                    callback.onPermissionGranted();
                }
                break;
            case R.id.btn_saturday:
                dayDialog = new TimeDayDialog(getContext(), getActivity(), this);
                dayDialog.resetTimes();
                if (workDays.get(0) != null)
                    dayDialog.populate(workDays.get(0));
                break;
            case R.id.btn_save_and_confirm:
                // Edit mode updates the record by workForceId and create mode sends a new one.
                // Before showDetail has set a mode, the button does nothing.
                if (saveMode == 1) {
                    // The request is built once for the log and again for sending, so its side
                    // effect on workDays happens before validation.
                    AppLogger.logObject(buildWorkForceRequest());
                    if (validateForm()) {

                        getPresenter().submitWorkForce(buildWorkForceRequest(), workForceId, getAppHelper().getApiToken());
                    }
                } else if (saveMode == 2) {
                    AppLogger.logObject(buildWorkForceRequest());
                    if (validateForm()) {
                        getPresenter().submitWorkForceByName(getAppHelper().getApiToken(), buildWorkForceRequest());

                    }
                }
                break;
            case R.id.btn_sunday:
                dayDialog = new TimeDayDialog(getContext(), getActivity(), this);
                dayDialog.resetTimes();
                if (workDays.get(1) != null)
                    dayDialog.populate(workDays.get(1));
                break;
            case R.id.btn_thursday:
                dayDialog = new TimeDayDialog(getContext(), getActivity(), this);
                dayDialog.resetTimes();
                if (workDays.get(5) != null)
                    dayDialog.populate(workDays.get(5));
                break;
            case R.id.btn_tuesday:
                dayDialog = new TimeDayDialog(getContext(), getActivity(), this);
                dayDialog.resetTimes();
                if (workDays.get(3) != null)
                    dayDialog.populate(workDays.get(3));
                break;
            case R.id.btn_upload_resume:
                // Logs the current day slots, then asks which CV type to pick.
                AppLogger.logObject(workDays);
                getLoadingDialog().showTwoButtonMessageWithListeners(true, getContext(), "نوع فایل را انتخاب کنید", "PDF", "Jpeg", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The PDF button opens the file picker for one file with the "pdf" suffix,
                        // and its result comes back with code 1024.
                        Intent intent = new Intent(getActivity(), NormalFilePickActivity.class);
                        intent.putExtra("MaxNumber", 1);
                        String[] suffix = {"pdf"};
                        intent.putExtra("Suffix", suffix);
                        startActivityForResult(intent, 1024);
                        getLoadingDialog().close();

                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The image button asks for camera and storage, then opens a single JPEG
                        // or PNG pick that returns with code 256.
                        Dexter.withActivity(getActivity())
                                .withPermissions(
                                        Manifest.permission.CAMERA,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                ).withListener(new MultiplePermissionsListener() {
                            @Override
                            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {

                                token.continuePermissionRequest();
                            }

                            @Override
                            public void onPermissionsChecked(MultiplePermissionsReport report) {

                                if (report.areAllPermissionsGranted()) {


                                    com.zhihu.matisse.Matisse.from(SaveWorkForceFragment.this)
                                            .choose(com.zhihu.matisse.MimeType.of(com.zhihu.matisse.MimeType.JPEG,
                                                    com.zhihu.matisse.MimeType.PNG),
                                                    false)
                                            .countable(true)
                                            .maxSelectable(1)
                                            .addFilter(new GifSizeFilter(320, 320, 5 * 1024 * 1024))
                                            .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                            .restrictOrientation(1)
                                            .thumbnailScale(0.85f)
                                            .imageEngine(new GlideImageEngine())
                                            .setOnSelectedListener(new com.zhihu.matisse.listener.OnSelectedListener() {
                                                @Override
                                                public void onSelected(List<Uri> uriList, List<String> pathList) {

                                                    Log.e("onSelected", "onSelected: pathList=" + pathList);
                                                }
                                            })
                                            .originalEnable(true)
                                            .maxOriginalSize(10)
                                            .autoHideToolbarOnSingleTap(true)
                                            .setOnCheckedListener(new com.zhihu.matisse.listener.OnCheckedListener() {
                                                @Override
                                                public void onCheck(boolean isChecked) {

                                                    Log.e("isChecked", "onCheck: isChecked=" + isChecked);
                                                }
                                            })
                                            .forResult(256);
                                }
                                if (report.isAnyPermissionPermanentlyDenied()) {

                                    showPermissionDialog();

                                }
                            }
                        }).check();
                        // The choice dialog closes right away, without waiting for the permission
                        // result.
                        getLoadingDialog().close();
                    }
                });

                break;
            case R.id.btn_wednesday:
                dayDialog = new TimeDayDialog(getContext(), getActivity(), this);
                dayDialog.resetTimes();
                if (workDays.get(4) != null)
                    dayDialog.populate(workDays.get(4));
                break;

            case R.id.ed_city:
                // Cities are requested only after a state is chosen; otherwise a message asks for
                // the state first.
                if (stateName != null) {
                    getPresenter().loadJobs(stateId, getAppHelper().getApiToken(), 1);
                } else {

                    showError3(getString(R.string.the_first_select_state));
                }
                break;
            case R.id.ed_state:

                // Opens the state list. The type 1 argument is the value showJobs and
                // showCandidates accept.
                getPresenter().loadWorkForceList(getAppHelper().getApiToken(), 1);
                break;
            case R.id.ic_browser:
                // Each link icon passes its current link and its type number, which onShare
                // receives back.
                linkDialog.show(R.drawable.ic_web_site, getString(R.string.address_site), getString(R.string.hint_site), socialLinks.getSite(), 5);
                break;
            case R.id.ic_enter_tag:
                // The typed text becomes a tag under the same max_expertise check as a suggestion
                // tap, and the field is cleared afterwards.
                if (getBinding().tagView.getTags().size() <= getResources().getInteger(R.integer.max_expertise)) {
                    Tag tag = new Tag(getBinding().edExpertise.getText().toString());
                    tag.setDeletable(true);
                    tag.setDeleteIcon("x");
                    tag.setDeleteIndicatorColor(ResourcesCompat.getColor(getResources(), R.color.grey_600, null));
                    tag.setTagTextColor(ResourcesCompat.getColor(getResources(), R.color.white_color, null));
                    tag.setLayoutColor(ResourcesCompat.getColor(getResources(), R.color.grey_600, null));
                    tag.setLayoutBorderColor(ResourcesCompat.getColor(getResources(), R.color.grey_600, null));
                    tag.setRadius(6.0F);
                    tag.setLayoutBorderSize(1.0F);
                    getBinding().tagView.addTag(tag);
                    getBinding().edExpertise.setText("");

                } else {
                    showError3("بیش از 6 تخصص نمیتوانید انتخاب کنید");
                }
                break;
            case R.id.ic_facebook:
                linkDialog.show(R.drawable.ic_facebook, getString(R.string.address_network_facebook), getString(R.string.hint_facebook), socialLinks.getFacebook(), 2);
                break;
            case R.id.ic_instagram:
                linkDialog.show(R.drawable.ic_instagram, getString(R.string.address_network_instagram), getString(R.string.hint_instagram), socialLinks.getInstagram(), 1);
                break;
            case R.id.ic_linkdin:
                linkDialog.show(R.drawable.ic_linkdin, getString(R.string.address_network_linkdin), getString(R.string.hint_linkdin), socialLinks.getLinkedin(), 4);
                break;
            case R.id.ic_telegram:
                linkDialog.show(R.drawable.ic_telegram, getString(R.string.address_network_telegram), getString(R.string.hint_telegram), socialLinks.getTelegram(), 3);
                break;
            default:
        }
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, and then the downloaded files are removed.
        super.onDestroy();

        // drop the downloaded copies of pictures and CV
        File imgCache = getContext().getExternalCacheDir();
        if (imgCache == null)
            imgCache = getContext().getCacheDir();
        // Removes the folder that the picture and CV downloads in loadWorkForm write to.
        ImageCacheHelper.deleteDir(new File(imgCache.getAbsolutePath(), "Images"));
    }

    /**
     * Checks the required fields in order: state, city, neighbourhood, first phone, at least one
     * tag. The first failure marks its field red, shows a message and scrolls to the top. Fields
     * checked before the failure are reset to the normal style, and later ones keep their old
     * style.
     */
    public boolean validateForm() {

        if (TextUtils.isEmpty(getBinding().edState.getText().toString())) {
            getBinding().edState.setBackground(AppUtils.getDrawable(getContext(), R.drawable.sh_ed_red));
            showError3(getString(R.string.fields_complete));

            getBinding().scrollView.scrollTo(0, 0);
            return false;
        } else {
            getBinding().edState.setBackground(AppUtils.getDrawable(getContext(), R.drawable.sh_ed_primary));
        }

        if (TextUtils.isEmpty(getBinding().edCity.getText().toString())) {
            getBinding().edCity.setBackground(AppUtils.getDrawable(getContext(), R.drawable.sh_ed_red));
            showError3(getString(R.string.fields_complete));

            getBinding().scrollView.scrollTo(0, 0);
            return false;
        } else {
            getBinding().edCity.setBackground(AppUtils.getDrawable(getContext(), R.drawable.sh_ed_primary));
        }

        if (TextUtils.isEmpty(getBinding().edNeighbourhood.getText().toString())) {
            // The neighbourhood check does the same marking, message and scroll through shared
            // helpers.
            showErrorAndScrollTop(getBinding().edNeighbourhood, getBinding().scrollView, getString(R.string.fields_complete));

            return false;
        } else {
            setPrimaryBackground(getBinding().edNeighbourhood);
        }

        if (TextUtils.isEmpty(getBinding().edPhone.getText().toString())) {
            getBinding().edPhone.setBackground(AppUtils.getDrawable(getContext(), R.drawable.sh_ed_red));
            showError3(getString(R.string.min_add_phone_number));

            getBinding().scrollView.scrollTo(0, 0);
            return false;
        } else {
            getBinding().edPhone.setBackground(AppUtils.getDrawable(getContext(), R.drawable.sh_ed_primary));
        }

        // Only the tag count is checked; text left in the expertise field does not count.
        if ((getBinding().tagView.getTags().size() == 0)) {
            getBinding().edExpertise.setBackground(AppUtils.getDrawable(getContext(), R.drawable.sh_ed_red));
            showError3(getString(R.string.min_add_expertise));

            getBinding().scrollView.scrollTo(0, 0);
            return false;
        } else {
            getBinding().edExpertise.setBackground(AppUtils.getDrawable(getContext(), R.drawable.sh_ed_primary));
        }

        return true;
    }

    /**
     * Asks for camera and storage, then opens a multi-select JPEG and PNG picker whose result
     * returns with code 202. onActivityResult still stops adding at 9 grid items.
     */
    public void pickImagesFromGallery() {
        Dexter.withActivity(getActivity())
                .withPermissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {

                token.continuePermissionRequest();
            }

            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {

                if (report.areAllPermissionsGranted()) {

                    com.zhihu.matisse.Matisse.from(SaveWorkForceFragment.this)
                            .choose(com.zhihu.matisse.MimeType.of(com.zhihu.matisse.MimeType.JPEG,
                                    com.zhihu.matisse.MimeType.PNG),
                                    false)
                            .countable(true)
                            .maxSelectable(8)
                            .addFilter(new GifSizeFilter(320, 320, 5 * 1024 * 1024))
                            .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                            .restrictOrientation(1)
                            .thumbnailScale(0.85f)
                            .imageEngine(new GlideImageEngine())
                            .setOnSelectedListener(new com.zhihu.matisse.listener.OnSelectedListener() {
                                @Override
                                public void onSelected(List<Uri> uriList, List<String> pathList) {

                                    Log.e("onSelected", "onSelected: pathList=" + pathList);
                                }
                            })
                            .originalEnable(true)
                            .maxOriginalSize(10)
                            .autoHideToolbarOnSingleTap(true)
                            .setOnCheckedListener(new com.zhihu.matisse.listener.OnCheckedListener() {
                                @Override
                                public void onCheck(boolean isChecked) {

                                    Log.e("isChecked", "onCheck: isChecked=" + isChecked);
                                }
                            })
                            .forResult(202);
                }

                // A permanent denial shows the permission dialog, even when part of the request
                // was granted.
                if (report.isAnyPermissionPermanentlyDenied()) {
                    showPermissionDialog();
                }
            }
        }).check();

    }

    /**
     * Puts all seven day buttons in the unpressed style. It is called whenever workDays is emptied
     * or rebuilt, so the buttons match the blank slots.
     */
    public void resetDayButtons() {
        getBinding().btnSaturday.setBackground(AppUtils.getDrawable(getContext(), R.drawable.sh_button_out));
        getBinding().btnSaturday.setTextColor(AppUtils.getColor(getContext(), R.color.colorPrimary));

        getBinding().btnSunday.setBackground(AppUtils.getDrawable(getContext(), R.drawable.sh_button_out));
        getBinding().btnSunday.setTextColor(AppUtils.getColor(getContext(), R.color.colorPrimary));

        getBinding().btnMonday.setBackground(AppUtils.getDrawable(getContext(), R.drawable.sh_button_out));
        getBinding().btnMonday.setTextColor(AppUtils.getColor(getContext(), R.color.colorPrimary));

        getBinding().btnTuesday.setBackground(AppUtils.getDrawable(getContext(), R.drawable.sh_button_out));
        getBinding().btnTuesday.setTextColor(AppUtils.getColor(getContext(), R.color.colorPrimary));

        getBinding().btnWednesday.setBackground(AppUtils.getDrawable(getContext(), R.drawable.sh_button_out));
        getBinding().btnWednesday.setTextColor(AppUtils.getColor(getContext(), R.color.colorPrimary));

        getBinding().btnThursday.setBackground(AppUtils.getDrawable(getContext(), R.drawable.sh_button_out));
        getBinding().btnThursday.setTextColor(AppUtils.getColor(getContext(), R.color.colorPrimary));

        getBinding().btnFriday.setBackground(AppUtils.getDrawable(getContext(), R.drawable.sh_button_out));
        getBinding().btnFriday.setTextColor(AppUtils.getColor(getContext(), R.color.colorPrimary));
    }

    public void loadWorkForceFromServer() {
        // Requests the expertise suggestions; showSuggestions fills the expertise field when they
        // arrive.
        getPresenter().loadSuggestions(getAppHelper().getApiToken());
    }

}
