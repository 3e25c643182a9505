/*
 * Lets the user edit the employer listing passed in as an argument: the form is prefilled from
 * that CompanyListing, edited, validated and sent through the presenter. Nothing is wired until
 * both storage permissions are granted. Then the dialogs, listeners and labels are set up and, in
 * edit mode, the saved state and city names are resolved to ids over Retrofit, while existing
 * pictures and the attached document download into a cache folder named Images. Picker results,
 * the social link dialog and the state and city search dialogs write shared fields (socialLinks,
 * stateName, cityId, pictureFiles, attachedFile), which collectForm reads at submit time. After a
 * save, showDetail uploads the attached document if there is one, and onDestroy deletes the Images
 * folder.
 */
package ir.zaltavo.karobar.view.employer.edit;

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

import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.vincent.filepicker.activity.NormalFilePickActivity;
import com.vincent.filepicker.filter.entity.NormalFile;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.listener.OnCheckedListener;
import com.zhihu.matisse.listener.OnSelectedListener;

import id.zelory.compressor.Compressor;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.adapter.WorkSampleAdapter;
import ir.zaltavo.karobar.base.BaseFragment;
import ir.zaltavo.karobar.binding.SaveEmployerBinding;
import ir.zaltavo.karobar.callback.FilterListener;
import ir.zaltavo.karobar.helper.GifSizeFilter;
import ir.zaltavo.karobar.helper.GlideImageEngine;
import ir.zaltavo.karobar.helper.ImageCacheHelper;
import ir.zaltavo.karobar.model.Category;
import ir.zaltavo.karobar.model.CompanyPage;
import ir.zaltavo.karobar.model.CompanyRequest;
import ir.zaltavo.karobar.model.PathPicture;
import ir.zaltavo.karobar.model.SocialLinks;
import ir.zaltavo.karobar.model.Tag;
import ir.zaltavo.karobar.model.Label;
import ir.zaltavo.karobar.model.ShopImage;
import ir.zaltavo.karobar.model.IdNameItem;
import ir.zaltavo.karobar.model.TextItem;
import ir.zaltavo.karobar.util.AppUtils;
import ir.zaltavo.karobar.view.widget.TagView;
import ir.zaltavo.karobar.view.widget.dialog.SocialNetworkDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the view for EmployerEditPresenter and as the listener for its own clicks, for work
 * sample grid actions, for the state and city search dialogs (FilterListener) and for the social
 * link dialog (ShareListener). Each of these roles is implemented further down.
 */
public class SaveEmployerFragment extends BaseFragment<SaveEmployerBinding, EmployerEditPresenter> implements View.OnClickListener, WorkSampleAdapter.SampleActionListener, FilterListener, EmployerEditContract.EmployerEditView, SocialNetworkDialog.ShareListener {

    /**
     * The social links being edited. They are filled from editEmployer and by onShare, and
     * collectForm sends them as the profile. initDialogs replaces this object with a fresh one, so
     * initDialogs must run before anything writes links into it.
     */
    private SocialLinks socialLinks;
    /**
     * Stays null until a state is picked or loaded from editEmployer. edCity clicks check it, and
     * choosing a new state sets cityName and neighbourhoodName back to null.
     */
    private String stateName = null;
    /**
     * Id of the chosen state, used to load its cities. onFilterApplied sets it, or it comes from
     * matching editEmployer's state name against the province list. It stays 0 until one of these
     * happens.
     */
    private int stateId;
    /**
     * Id of the chosen city. It is passed to loadComments to fetch the neighbourhood suggestions.
     */
    private int cityId;
    private String cityName = null;
    /**
     * Cleared whenever the state or city changes. collectForm reads the neighbourhood from the
     * edNeighbourhood box, not from this field.
     */
    private String neighbourhoodName = null;
    /**
     * The work time and presence strings are sent as they are. The empty string stands for the
     * "never" radio choice and is also the value before any choice is made.
     */
    private String jobType = "";
    private String inPersonType = "";
    private SocialNetworkDialog socialLinkDialog;
    /**
     * Only created when editEmployer carries a cooperation picture list. onActivityResult and
     * onSampleClick both use it.
     */
    private WorkSampleAdapter pictureAdapter;
    private CompanyPage.CompanyListing editEmployer;
    /**
     * Used by onSampleClick to confirm deleting a picture.
     */
    private ir.zaltavo.karobar.view.widget.dialog.MessageDialog confirmDialog;
    /**
     * Files that collectForm sends as the work samples. They are downloaded copies of existing
     * pictures, each added when its download finishes, plus compressed copies of newly picked
     * images. Their order follows completion, not the order in the grid.
     */
    private ArrayList<File> pictureFiles = new ArrayList<>();
    /** The grid's pictures, and the file that goes up for each, so a removed picture takes its own file. */
    private List<PathPicture> samplePictures;
    private Map<PathPicture, File> sampleFiles = new HashMap<>();
    /**
     * Document that collectForm sends as the CV and that showDetail also uploads separately.
     * fileExtension goes with it and keeps its leading dot, e.g. ".pdf".
     */
    private File attachedFile;
    private String fileExtension = "";
    /**
     * Rebuilt each time a state or city list arrives, so the dismiss listener always refers to the
     * dialog currently shown.
     */
    private ir.zaltavo.karobar.view.widget.SearchListDialog selectionDialog;

    /**
     * Temporaries reused for each picked image in onActivityResult: the picked original and its
     * compressed copy.
     */
    private File sourceImage;
    private File compressedImage;

    /**
     * Stores the listing under "extras_edit_employer". onCreate reads it back under the same key,
     * so the two strings must stay equal.
     */
    public static SaveEmployerFragment newInstance(CompanyPage.CompanyListing editEmployer) {
        Bundle args = new Bundle();
        args.putParcelable("extras_edit_employer", editEmployer);
        SaveEmployerFragment fragment = new SaveEmployerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only the presenter is created here. The view wiring waits for setupViews and the permission
     * grant.
     */
    @Override
    protected void initViewBindings() {
        presenter = new EmployerEditPresenter();
    }

    /**
     * set html for required field with red *
     */
    private void setRequiredLabels() {

        // Each label string goes through AppUtils.colorize with "*" and color_star and is then
        // parsed by Html.fromHtml. The asterisk in each label is shown in the star color.
        getBinding().tvFieldsStarComplete.setText(Html.fromHtml(AppUtils.colorize(getResources().getString(R.string.filed_star_complete), "*", getResources().getColor(R.color.color_star))));
        getBinding().tvCompanyFactoryStar.setText(Html.fromHtml(AppUtils.colorize(getResources().getString(R.string.star_company_factory), "*", getResources().getColor(R.color.color_star))));
        getBinding().tvStateStar.setText(Html.fromHtml(AppUtils.colorize(getResources().getString(R.string.state_star), "*", getResources().getColor(R.color.color_star))));
        getBinding().tvCityStar.setText(Html.fromHtml(AppUtils.colorize(getResources().getString(R.string.city_star), "*", getResources().getColor(R.color.color_star))));
        getBinding().tvNeighbourhoodStar.setText(Html.fromHtml(AppUtils.colorize(getResources().getString(R.string.neighbourhood_star), "*", getResources().getColor(R.color.color_star))));
        getBinding().tvPhoneNumberStar.setText(Html.fromHtml(AppUtils.colorize(getResources().getString(R.string.phone_number_star), "*", getResources().getColor(R.color.color_star))));
        getBinding().tvTitleJobStar.setText(Html.fromHtml(AppUtils.colorize(getResources().getString(R.string.title_job_star), "*", getResources().getColor(R.color.color_star))));
        getBinding().tvRequiredExpertiseStar.setText(Html.fromHtml(AppUtils.colorize(getResources().getString(R.string.required_expertise_star), "*", getResources().getColor(R.color.color_star))));
    }

    /**
     * add listener to views
     */
    private void setupListeners() {

        // Keeps jobType in step with the checked radio button. setupViews attaches this listener
        // before the prefill, so the setChecked calls made while prefilling also set jobType.
        getBinding().rgWorkTime.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_full_time:
                        jobType = getString(R.string.full_time);
                        break;
                    case R.id.rb_part_time:
                        jobType = getString(R.string.part_time);
                        break;
                    case R.id.rb_never_time:
                        jobType = "";
                        break;

                }
            }
        });
        // Keeps inPersonType in step with the checked button in the same way. The prefill relies
        // on this listener for presence too.
        getBinding().rgInPerson.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_in_person:
                        inPersonType = getString(R.string.in_person);
                        break;
                    case R.id.rb_no_in_person:
                        inPersonType = getString(R.string.no_in_person);
                        break;
                    case R.id.rb_never_in_person:
                        inPersonType = "";
                        break;

                }
            }
        });
        // Shows icEnterTag while the expertise box holds text and hides it when the box is empty.
        // Clearing the box after a tag is added hides the icon again.
        getBinding().edExpertise.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

                if (s.length() > 0)
                    AppUtils.setVisible(getBinding().icEnterTag, true);
                else
                    AppUtils.setVisible(getBinding().icEnterTag, false);

            }
        });

        getBinding().tagExpertise.setOnTagDeleteListener(new TagView.OnTagDeleteListener() {
            @Override
            public void onTagDeleted(TagView view, Tag tag, int position) {
                // The tag is removed from the view only. collectForm reads tags straight from
                // tagExpertise, so this is enough to drop it from the request.
                view.removeTag(position);

            }
        });
    }

    /**
     * init dialogs
     */
    private void initDialogs() {
        // Built here rather than at construction because they need the context. setupViews calls
        // this only after permissions are granted and before the prefill writes into socialLinks.
        socialLinkDialog = new SocialNetworkDialog(getContext(), this);
        socialLinks = new SocialLinks();
        confirmDialog = new ir.zaltavo.karobar.view.widget.dialog.MessageDialog(getContext(), getActivity());
    }

    /**
     * set listener in clickable views
     */
    private void setClickListeners() {
        // Every view below is routed to the shared onClick switch, except the two phone buttons,
        // which have their own listeners.
        getBinding().imgBack.setOnClickListener(this);
        getBinding().icInstagram.setOnClickListener(this);
        getBinding().icTelegram.setOnClickListener(this);
        getBinding().icFacebook.setOnClickListener(this);
        getBinding().icBrowser.setOnClickListener(this);
        getBinding().icLinkdin.setOnClickListener(this);
        getBinding().icEnterTag.setOnClickListener(this);
        getBinding().btnUploadInformationJob.setOnClickListener(this);
        getBinding().btnPrevious.setOnClickListener(this);
        getBinding().btnSaveAndConfirm.setOnClickListener(this);
        getBinding().edState.setOnClickListener(this);
        getBinding().edCity.setOnClickListener(this);
        getBinding().icEnterTag.setOnClickListener(this);
        // The extra phone fields appear one step at a time. The second button shows the second
        // field and the third button, and the third button shows the third field. Nothing hides
        // them again.
        getBinding().btnAddSecondPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBinding().edSecondPhone.setVisibility(View.VISIBLE);
                getBinding().btnAddThirdPhone.setVisibility(View.VISIBLE);
                getBinding().btnAddSecondPhone.setVisibility(View.GONE);
            }
        });
        getBinding().btnAddThirdPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getBinding().edThirdPhone.setVisibility(View.VISIBLE);
                getBinding().btnAddThirdPhone.setVisibility(View.GONE);
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.save_employer_fragment;
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        // Until permissions are granted, the permission view shows an error state. Its button
        // opens the app settings through openAppSettings2.
        getBinding().permissionView.showError(R.drawable.ic_empty_util_pager, "\u0628\u0631\u0627\u06cc \u0627\u062f\u0627\u0645\u0647 \u06a9\u0627\u0631 \u0628\u0627\u06cc\u062f \u062f\u0633\u062a\u0631\u0633\u06cc \u062d\u0627\u0641\u0638\u0647 \u0631\u0627 \u0641\u0639\u0627\u0644 \u06a9\u0646\u06cc\u062f", "\u0628\u0631\u0627\u06cc \u0627\u062f\u0627\u0645\u0647 \u06a9\u0627\u0631 \u0628\u0627\u06cc\u062f \u062f\u0633\u062a\u0631\u0633\u06cc \u062d\u0627\u0641\u0638\u0647 \u0631\u0627 \u0641\u0639\u0627\u0644 \u06a9\u0646\u06cc\u062f", "\u0631\u0641\u062a\u0646 \u0628\u0647 \u062a\u0646\u0638\u06cc\u0645\u0627\u062a", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openAppSettings2();
            }
        });

        // Read and write storage permissions are requested together. All setup below runs only
        // when both are granted, and a permanent denial shows the permission dialog instead. With
        // onSameThread, Dexter calls the listener on the thread that called check.
        Dexter.withActivity(getActivity())
                .withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // check if all permissions are granted
                        if (report.areAllPermissionsGranted()) {
                            // Order matters here. initDialogs must run before the prefill fills
                            // socialLinks, and setupListeners must run before the radio buttons
                            // are checked, so that their listeners record jobType and
                            // inPersonType.
                            getBinding().permissionView.showContent();
                            getPresenter().loadReasons(getAppHelper().getApiToken());
                            initDialogs();
                            setClickListeners();
                            setupListeners();
                            setRequiredLabels();
                            // The price fields get thousands formatting, and collectForm strips
                            // the commas out again before sending.
                            AppUtils.attachThousandsFormatter(getBinding().edMenPrice);
                            AppUtils.attachThousandsFormatter(getBinding().edWomenPrice);


                            // Edit mode: each field below is filled from the listing when its
                            // value is present.
                            if (editEmployer != null) {
                                // resolve the saved state and city names to their ids
                                getNavigator().getService().getProvinces(getAppHelper().getApiToken()).enqueue(new retrofit2.Callback<List<IdNameItem>>() {
                                    @Override
                                    public void onResponse(Call<List<IdNameItem>> call, Response<List<IdNameItem>> response) {
                                        // The province list is scanned by name. The last match
                                        // sets stateId; if nothing matches, stateId keeps its
                                        // current value. The city request then runs with that id.
                                        if (response.isSuccessful() && response.body() != null && response.body().size() != 0) {
                                            for (int i = 0; i < response.body().size(); i++) {
                                                if (editEmployer.getState().equals(response.body().get(i).getName())) {
                                                    stateId = response.body().get(i).getId();
                                                }
                                            }
                                            getNavigator().getService().getCities(stateId, getAppHelper().getApiToken()).enqueue(new retrofit2.Callback<List<ir.zaltavo.karobar.model.City>>() {
                                                @Override
                                                public void onResponse(Call<List<ir.zaltavo.karobar.model.City>> call, Response<List<ir.zaltavo.karobar.model.City>> response) {
                                                    // Each city whose name equals the saved city sets
                                                    // cityId and starts loading neighbourhood
                                                    // suggestions for it.
                                                    if (response.isSuccessful() && response.body() != null && response.body().size() != 0) {
                                                        for (int i = 0; i < response.body().size(); i++) {
                                                            if (editEmployer.getCity().equals(response.body().get(i).getName())) {
                                                                cityId = response.body().get(i).getCityId();
                                                                getPresenter().loadComments(cityId, getAppHelper().getApiToken());
                                                            }
                                                        }
                                                    }
                                                }

                                                @Override
                                                public void onFailure(Call<List<ir.zaltavo.karobar.model.City>> call, Throwable t) {

                                                }
                                            });

                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<List<IdNameItem>> call, Throwable t) {

                                    }
                                });

                                if (AppUtils.isNotNull(editEmployer.getCompany()))
                                    getBinding().edCompany.setText(editEmployer.getCompany());
                                if (AppUtils.isNotNull(editEmployer.getRegisterCode()))
                                    getBinding().edRegisterCode.setText(AppUtils.toPersianDigits(editEmployer.getRegisterCode()));
                                if (AppUtils.isNotNull(editEmployer.getState())) {
                                    getBinding().edState.setText(editEmployer.getState());
                                    stateName = editEmployer.getState();
                                }
                                if (AppUtils.isNotNull(editEmployer.getCity())) {
                                    getBinding().edCity.setText(editEmployer.getCity());
                                    cityName = editEmployer.getCity();
                                }
                                if (AppUtils.isNotNull(editEmployer.getDistrict())) {
                                    getBinding().edNeighbourhood.setText(editEmployer.getDistrict());
                                    neighbourhoodName = editEmployer.getDistrict();
                                }
                                if (AppUtils.isNotNull(editEmployer.getEmail()))
                                    getBinding().edEmail.setText(editEmployer.getEmail());

                                if (AppUtils.isNotNull(editEmployer.getTell())) {
                                    // The saved tell string is comma separated, and its first
                                    // three parts fill the phone fields while revealing the next
                                    // add button. For example, "111,222" fills edPhone and
                                    // edSecondPhone and leaves btnAddThirdPhone visible. Parts
                                    // after the third are not shown.
                                    String[] phoneNumbers = editEmployer.getTell().split(",");
                                    if (phoneNumbers.length != 0) {
                                        for (int i = 0; i < phoneNumbers.length; i++) {
                                            if (i == 0) {
                                                getBinding().edPhone.setText(AppUtils.toPersianDigits(phoneNumbers[i]));
                                                getBinding().btnAddSecondPhone.setVisibility(View.VISIBLE);
                                            } else if (i == 1) {
                                                getBinding().edSecondPhone.setVisibility(View.VISIBLE);
                                                getBinding().edSecondPhone.setText(AppUtils.toPersianDigits(phoneNumbers[i]));
                                                getBinding().btnAddSecondPhone.setVisibility(View.GONE);
                                                getBinding().btnAddThirdPhone.setVisibility(View.VISIBLE);
                                            } else if (i == 2) {
                                                getBinding().edThirdPhone.setVisibility(View.VISIBLE);
                                                getBinding().edThirdPhone.setText(AppUtils.toPersianDigits(phoneNumbers[i]));
                                                getBinding().btnAddThirdPhone.setVisibility(View.GONE);
                                            }

                                        }
                                    }

                                }

                                // Each saved link is copied into socialLinks and its icon switches
                                // to the _on variant, the same state onShare produces for a
                                // non-empty link.
                                if (AppUtils.isNotNull(editEmployer.getInstagram())) {
                                    socialLinks.setInstagram(editEmployer.getInstagram());
                                    getBinding().icInstagram.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_instagram_on, null));
                                }
                                if (AppUtils.isNotNull(editEmployer.getTelegram())) {
                                    socialLinks.setTelegram(editEmployer.getTelegram());
                                    getBinding().icTelegram.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_telegram_on, null));
                                }
                                if (AppUtils.isNotNull(editEmployer.getLinkedin())) {
                                    socialLinks.setLinkedin(editEmployer.getLinkedin());
                                    getBinding().icLinkdin.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_linkdin_on, null));
                                }
                                if (AppUtils.isNotNull(editEmployer.getSite())) {
                                    socialLinks.setSite(editEmployer.getSite());
                                    getBinding().icBrowser.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_web_site_on, null));
                                }
                                if (AppUtils.isNotNull(editEmployer.getFacebook())) {
                                    socialLinks.setFacebook(editEmployer.getFacebook());
                                    getBinding().icFacebook.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_facebook_on, null));
                                }

                                if (AppUtils.isNotNull(editEmployer.getTitle()))
                                    getBinding().edTitleJob.setText(editEmployer.getTitle());
                                // Presence is matched against the same strings the radio listener
                                // writes. Any other value, or none at all, checks the "never"
                                // button, and its listener then sets inPersonType to an empty
                                // string.
                                if (AppUtils.isNotNull(editEmployer.getPresence())) {
                                    if (editEmployer.getPresence().equals(getString(R.string.in_person))) {
                                        getBinding().rbInPerson.setChecked(true);
                                        getBinding().rbNoInPerson.setChecked(false);
                                    } else if (editEmployer.getPresence().equals(getString(R.string.no_in_person))) {
                                        getBinding().rbNoInPerson.setChecked(true);
                                        getBinding().rbInPerson.setChecked(false);
                                    } else
                                        getBinding().rbNeverInPerson.setChecked(true);
                                } else {
                                    getBinding().rbNeverInPerson.setChecked(true);
                                }
                                // Work time follows the same rule as presence, with jobType set
                                // through the work time listener.
                                if (AppUtils.isNotNull(editEmployer.getTime())) {
                                    if (editEmployer.getTime().equals(getString(R.string.full_time))) {
                                        getBinding().rbFullTime.setChecked(true);
                                        getBinding().rbPartTime.setChecked(false);
                                    } else if (editEmployer.getTime().equals(getString(R.string.part_time))) {
                                        getBinding().rbPartTime.setChecked(true);
                                        getBinding().rbFullTime.setChecked(false);
                                    } else
                                        getBinding().rbNeverTime.setChecked(true);
                                } else {
                                    getBinding().rbNeverTime.setChecked(true);
                                }

                                if (AppUtils.isNotNull(editEmployer.getManNumber()))
                                    getBinding().counterMen.setTextCounter(editEmployer.getManNumber());
                                if (AppUtils.isNotNull(editEmployer.getManPrice()))
                                    getBinding().edMenPrice.setText(AppUtils.toPersianDigits(editEmployer.getManPrice()));

                                if (AppUtils.isNotNull(editEmployer.getWomenNumber()))
                                    getBinding().counterWomen.setTextCounter(editEmployer.getWomenNumber());
                                if (AppUtils.isNotNull(editEmployer.getWomenPrice()))
                                    getBinding().edWomenPrice.setText(AppUtils.toPersianDigits(editEmployer.getWomenPrice()));


                                if (AppUtils.isNotNull(editEmployer.getExpertise())) {
                                    // Saved expertise is split on commas, the same delimiter
                                    // collectForm joins with, and each part becomes a deletable
                                    // tag. The styling is repeated in showReasons and onClick, so
                                    // a style change must be made in all three places.
                                    String[] expertises = editEmployer.getExpertise().split(",");
                                    if (expertises.length != 0) {
                                        for (int i = 0; i < expertises.length; i++) {
                                            Tag tag = new Tag(expertises[i]);
                                            tag.setDeletable(true);
                                            tag.setDeleteIcon("x");
                                            tag.setDeleteIndicatorColor(ResourcesCompat.getColor(getResources(), R.color.grey_600, null));
                                            tag.setTagTextColor(ResourcesCompat.getColor(getResources(), R.color.white_color, null));
                                            tag.setLayoutColor(ResourcesCompat.getColor(getResources(), R.color.grey_600, null));
                                            tag.setLayoutColorPress(ResourcesCompat.getColor(getResources(), R.color.grey_600, null));

                                            tag.setRadius(6.0F);
                                            tag.setLayoutBorderSize(1.0F);
                                            getBinding().tagExpertise.addTag(tag);
                                            getBinding().edExpertise.setText("");
                                        }

                                    }
                                }

                                // Existing work samples are downloaded so they can be sent again
                                // as files. The grid gets every picture at once, but pictureFiles
                                // only fills as the downloads finish.
                                if (editEmployer.getCooperationPic() != null) {
                                    ArrayList<PathPicture> pathPictures = new ArrayList<>();
                                    for (int i = 0; i < editEmployer.getCooperationPic().size(); i++) {
                                        PathPicture pathPicture = new PathPicture();
                                        pathPicture.setPath(ir.zaltavo.karobar.api.ServiceFactory.serverUrl("http://jobs.example/pic_cooperation/") + ((ShopImage) editEmployer.getCooperationPic().get(i)).getFileName());
                                        pathPictures.add(pathPicture);
                                        final String extension = pathPicture.getPath().substring(pathPicture.getPath().lastIndexOf("."));
                                        // The current time in milliseconds and the picture's index
                                        // are used as the local file name to keep names unique,
                                        // for example "1700000000000_0.jpg".
                                        final String fileName = Calendar.getInstance().getTimeInMillis() + "_" + i + extension;


                                        // The external cache is preferred, with the internal cache
                                        // used when it is unavailable. onDestroy chooses the
                                        // directory the same way when it deletes the Images
                                        // folder.
                                        File downloadPath = getContext().getExternalCacheDir();

                                        if (downloadPath == null) {
                                            downloadPath = getContext().getCacheDir();
                                        }
                                        final String dirPath = downloadPath.getAbsolutePath() + "/Images";

                                        PRDownloader.download(pathPicture.getPath(), dirPath, fileName).build().start(new OnDownloadListener() {
                                            @Override
                                            public void onDownloadComplete() {
                                                // The file is added only when its download
                                                // completes.
                                                pictureFiles.add(new File(dirPath, fileName));
                                                sampleFiles.put(pathPicture, new File(dirPath, fileName));
                                            }

                                            @Override
                                            public void onError(Error error) {
                                                // A picture that cannot be fetched is taken off
                                                // the grid, so the grid shows what will be sent.
                                                if (pathPictures.contains(pathPicture))
                                                    pictureAdapter.removeSample(pathPictures.indexOf(pathPicture));
                                            }
                                        });


                                    }

                                    // This is the same list object handed to the adapter, so the
                                    // position lookup in onSampleClick indexes what the grid was
                                    // built from.
                                    samplePictures = pathPictures;
                                    pictureAdapter = new WorkSampleAdapter(pathPictures, SaveEmployerFragment.this, getContext());
                                    getBinding().rvWorkSamples.setLayoutManager(new GridLayoutManager(getContext(), 3));
                                    getBinding().rvWorkSamples.setAdapter(pictureAdapter);
                                }

                                if (editEmployer.getCv() != null) {
                                    // The attached document downloads like the pictures but is
                                    // named by the time alone. It becomes attachedFile only when
                                    // the download completes, and a failed download leaves
                                    // attachedFile as it was.
                                    final String fileAddress = ir.zaltavo.karobar.api.ServiceFactory.serverUrl("http://jobs.example/cooperation_files/") + editEmployer.getCv();

                                    final String extension = fileAddress.substring(fileAddress.lastIndexOf("."));
                                    final String fileName = Calendar.getInstance().getTimeInMillis() + extension;


                                    File downloadPath = getContext().getExternalCacheDir();

                                    if (downloadPath == null) {
                                        downloadPath = getContext().getCacheDir();
                                    }
                                    final String dirPath = downloadPath.getAbsolutePath() + "/Images";

                                    PRDownloader.download(fileAddress, dirPath, fileName).build().start(new OnDownloadListener() {
                                        @Override
                                        public void onDownloadComplete() {
                                            attachedFile = new File(dirPath, fileName);
                                            fileExtension = extension;
                                        }

                                        @Override
                                        public void onError(Error error) {

                                        }
                                    });

                                }

                                if (AppUtils.isNotNull(editEmployer.getDescription()))
                                    getBinding().edDescription.setText(editEmployer.getDescription());
                            }
                        }
                        // Checked on its own, separately from the grant above, so a permanent
                        // denial shows the dialog.
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            showPermissionDialog();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // The request goes on without showing a rationale first.
                        token.continuePermissionRequest();
                    }
                })
                .onSameThread()
                .check();


    }


    @Override
    public void showProgress() {
        getLoadingDialog().showLoading();
    }

    @Override
    public void hideProgress() {
        getLoadingDialog().close();
    }


    @Override
    public void showErrorMessage() {
        getLoadingDialog().showConnectionError();
    }

    @Override
    public void showSubmitProgress() {
        getLoadingDialog().showLoadingWithCancel(getContext(), getString(R.string.loading_save_message), getString(R.string.cancel));
    }

    /**
     * collect form from view items
     */
    private CompanyRequest collectForm() {


        CompanyRequest companyRequest = new CompanyRequest();
        companyRequest.setCompany(getBinding().edCompany.getText().toString());
        // State and city come from the fields set by the search dialogs or the prefill, not from
        // the text boxes. The neighbourhood comes straight from its box.
        companyRequest.setRegisterCode(AppUtils.toEnglishDigits(getBinding().edRegisterCode.getText().toString()));
        companyRequest.setEmail(getBinding().edEmail.getText().toString());
        companyRequest.setState(stateName);
        companyRequest.setCity(cityName);
        companyRequest.setDistrict(getBinding().edNeighbourhood.getText().toString().length() >= 0 ? getBinding().edNeighbourhood.getText().toString() : "");
        // set phones as string with "," delimiter
        StringBuilder phoneNumbers = new StringBuilder();
        // validateForm requires edPhone, so at submit the string starts with the first phone. For
        // example, "111" and "333" with the second box empty give "111,333".
        if (!TextUtils.isEmpty(getBinding().edPhone.getText().toString()))
            phoneNumbers.append(AppUtils.toEnglishDigits(getBinding().edPhone.getText().toString()));
        if (!TextUtils.isEmpty(getBinding().edSecondPhone.getText().toString()))
            phoneNumbers.append(AppUtils.toEnglishDigits("," + getBinding().edSecondPhone.getText().toString()));
        if (!TextUtils.isEmpty(getBinding().edThirdPhone.getText().toString()))
            phoneNumbers.append(AppUtils.toEnglishDigits("," + getBinding().edThirdPhone.getText().toString()));
        companyRequest.setTell(phoneNumbers.toString());

        // socialLinks is passed as it is, so a link cleared in onShare is sent as an empty string.
        companyRequest.setProfile(socialLinks);
        companyRequest.setTitle(getBinding().edTitleJob.getText().toString());

        // set expertise as string with "," delimiter
        StringBuilder expertises = new StringBuilder();

        // Tags are joined with commas and no trailing comma: tags a, b and c give "a,b,c", and no
        // tags give an empty string.
        for (int i = 0; i < getBinding().tagExpertise.getTags().size(); i++) {
            if (i == getBinding().tagExpertise.getTags().size() - 1) {
                expertises.append(((Tag) getBinding().tagExpertise.getTags().get(i)).getText());
                break;
            }
            expertises.append(((Tag) getBinding().tagExpertise.getTags().get(i)).getText() + ",");

        }
        companyRequest.setExpertise(expertises.toString());

        companyRequest.setTime(jobType);
        companyRequest.setPresence(inPersonType);
        companyRequest.setManNumber(AppUtils.toEnglishDigits(getBinding().counterMen.getTextCounter()));
        // Commas left by the thousands formatter are removed before the digits are converted, e.g.
        // "1,500,000" becomes "1500000".
        companyRequest.setManPrice(AppUtils.toEnglishDigits(getBinding().edMenPrice.getText().toString().replace(",", "")));
        companyRequest.setWomenNumber(AppUtils.toEnglishDigits(getBinding().counterWomen.getTextCounter()));
        companyRequest.setWomenPrice(AppUtils.toEnglishDigits(getBinding().edWomenPrice.getText().toString().replace(",", "")));
        companyRequest.setDescription(getBinding().edDescription.getText().toString());
        // attachedFile may be null when no document was downloaded or picked. pictureFiles holds
        // whatever the downloads and picks have produced so far.
        companyRequest.setCv(attachedFile);
        companyRequest.setFiles(pictureFiles);

        return companyRequest;
    }


    @Override
    public void onAddClick() {
        openPicturePicker();
    }

    @Override
    public void onSampleClick(final int position) {
        // Asks for confirmation first. Only the yes button removes the picture; the no button just
        // closes the dialog.
        confirmDialog.showTwoButtonMessageWithListeners(true, getContext(), getString(R.string.are_you_should_delete_the_pic), getString(R.string.yes), getString(R.string.no),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The adapter's positions are offset by one for the header. The picture's own
                        // file leaves pictureFiles with it.
                        pictureFiles.remove(sampleFiles.remove(samplePictures.get(position - 1)));
                        pictureAdapter.removeSample(position - 1);
                        confirmDialog.cancelDialog(getContext());
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmDialog.cancelDialog(getContext());
                    }
                });
    }

    @Override
    public void onFilterApplied(String searchedString, int id, int type) {
        switch (type) {
            case 0:
                this.stateName = searchedString;
                this.stateId = id;
                getBinding().edState.setText(stateName);

                // A new state makes the old city and neighbourhood invalid, so both names are
                // cleared and the city box is emptied.
                cityName = null;
                neighbourhoodName = null;
                getBinding().edCity.setText("");

                break;
            case 1:
                this.cityName = searchedString;
                this.cityId = id;
                getBinding().edCity.setText(cityName);
                neighbourhoodName = null;
                // Loads neighbourhood suggestions for the newly chosen city.
                if (cityName != null)
                    getPresenter().loadComments(cityId, getAppHelper().getApiToken());
                break;
            default:
                return;

        }
        // Both choices clear the neighbourhood box, because its suggestions depend on the city.
        getBinding().edNeighbourhood.setText("");
    }

    @Override
    public void showReasons(List<Category> categories) {
        if (categories != null) {
            List<String> tag = new ArrayList<>();
            if (categories.size() != 0) {
                for (int i = 0; i < categories.size(); i++) {
                    tag.add(categories.get(i).getTitle());
                }

            }
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(),
                    R.layout.row_item_custom_suggestion, tag.toArray(new String[0]));

            getBinding().edExpertise.setAdapter(adapter);
            getBinding().edExpertise.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    // A picked suggestion becomes a tag only while the current tag count passes
                    // the max_expertise check. Otherwise an error message is shown and no tag is
                    // added.
                    if (getBinding().tagExpertise.getTags().size() <= getResources().getInteger(R.integer.max_expertise)) {
                        Tag tag = new Tag(parent.getItemAtPosition(position).toString());
                        tag.setDeletable(true);
                        tag.setDeleteIcon("x");
                        tag.setDeleteIndicatorColor(ResourcesCompat.getColor(getResources(), R.color.grey_600, null));
                        tag.setTagTextColor(ResourcesCompat.getColor(getResources(), R.color.white_color, null));
                        tag.setLayoutColor(ResourcesCompat.getColor(getResources(), R.color.grey_600, null));
                        tag.setLayoutColorPress(ResourcesCompat.getColor(getResources(), R.color.grey_600, null));

                        tag.setRadius(6.0F);
                        tag.setLayoutBorderSize(1.0F);
                        getBinding().tagExpertise.addTag(tag);
                        getBinding().edExpertise.setText("");
                    } else
                        showError3("\u0628\u06cc\u0634 \u0627\u0632 6 \u062a\u062e\u0635\u0635 \u0646\u0645\u06cc\u062a\u0648\u0627\u0646\u06cc\u062f \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f");
                }
            });
        }
    }

    @Override
    public void showDetail(CompanyRequest companyRequest) {
        if (editEmployer != null) {
            // the attached file is uploaded separately after the form is saved
            if (attachedFile != null)
                getPresenter().uploadDocument(attachedFile, editEmployer.getId(), getAppHelper().getApiToken(), fileExtension);
            else
                getLoadingDialog().showMessageWithAction(getContext(), getString(R.string.information_employer_updated), getString(R.string.ok), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getLoadingDialog().close();
                        if (callback != null)
                            callback.onPermissionGranted();

                    }
                });
        } else
            getLoadingDialog().showConnectionError();
    }

    @Override
    public void showSubmitted(CompanyRequest companyRequest) {
        if (companyRequest != null)
            getLoadingDialog().showMessageWithAction(getContext(), getString(R.string.information_employer_updated), getString(R.string.ok), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getLoadingDialog().close();
                    if (callback != null)
                        callback.onPermissionGranted();

                }
            });
        else
            getLoadingDialog().showConnectionError();

    }


    @Override
    public void onClick(View v) {
        // The number passed to each social dialog is the type code onShare switches on: 1
        // Instagram, 2 Facebook, 3 Telegram, 4 LinkedIn, 5 site. The current link is passed as
        // well, so the dialog starts from it.
        switch (v.getId()) {
            case R.id.ic_facebook:
                socialLinkDialog.show(R.drawable.ic_facebook, getString(R.string.address_network_facebook), getString(R.string.hint_facebook), socialLinks.getFacebook(), 2);
                break;
            case R.id.ic_linkdin:
                socialLinkDialog.show(R.drawable.ic_linkdin, getString(R.string.address_network_linkdin), getString(R.string.hint_linkdin), socialLinks.getLinkedin(), 4);
                break;
            case R.id.ic_telegram:
                socialLinkDialog.show(R.drawable.ic_telegram, getString(R.string.address_network_telegram), getString(R.string.hint_telegram), socialLinks.getTelegram(), 3);
                break;
            case R.id.ic_browser:
                socialLinkDialog.show(R.drawable.ic_web_site, getString(R.string.address_site), getString(R.string.hint_site), socialLinks.getSite(), 5);
                break;
            case R.id.ic_instagram:
                socialLinkDialog.show(R.drawable.ic_instagram, getString(R.string.address_network_instagram), getString(R.string.hint_instagram), socialLinks.getInstagram(), 1);
                break;
            case R.id.ic_enter_tag:
                // The typed text becomes a tag with the same styling as the other two tag paths.
                // Clearing the box then hides icEnterTag through the text watcher.
                Tag tag = new Tag(getBinding().edExpertise.getText().toString());
                tag.setDeletable(true);
                tag.setDeleteIcon("x");
                tag.setDeleteIndicatorColor(ResourcesCompat.getColor(getResources(), R.color.grey_600, null));
                tag.setTagTextColor(ResourcesCompat.getColor(getResources(), R.color.white_color, null));
                tag.setLayoutColor(ResourcesCompat.getColor(getResources(), R.color.grey_600, null));
                tag.setLayoutColorPress(ResourcesCompat.getColor(getResources(), R.color.grey_600, null));

                tag.setRadius(6.0F);
                tag.setLayoutBorderSize(1.0F);
                getBinding().tagExpertise.addTag(tag);
                getBinding().edExpertise.setText("");
                break;
            case R.id.btn_previous:
            case R.id.img_back:
                // Previous and back both hand control to the callback, the same call made after a
                // successful save.
                if (callback != null)
                    callback.onPermissionGranted();
                break;
            case R.id.ed_state:
                // Clicking the state box loads the province list used by the state search dialog.
                getPresenter().loadItems(getAppHelper().getApiToken());
                break;
            case R.id.ed_city:
                // A city list needs a chosen state, so without stateName an error is shown
                // instead.
                if (stateName != null)
                    getPresenter().loadAttachments(stateId, getAppHelper().getApiToken());
                else
                    showError3(getString(R.string.the_first_select_state));
                break;
            case R.id.btn_save_and_confirm:
                // Nothing is sent unless validateForm passes. The listing's id is sent along with
                // the collected form.
                if (validateForm())
                    getPresenter().submitEmployer(editEmployer.getId(), getAppHelper().getApiToken(), collectForm());
                break;
            case R.id.btn_upload_information_job:
                // The dialog's first button picks one PDF through the file picker (result 1024).
                // The second asks for camera and storage permissions and then picks one JPEG or
                // PNG image through Matisse (result 256).
                getLoadingDialog().showTwoButtonMessageWithListeners(true, getContext(), "\u0646\u0648\u0639 \u0641\u0627\u06cc\u0644 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f", "PDF", "Jpeg", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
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
                        Dexter.withActivity(getActivity())
                                .withPermissions(
                                        Manifest.permission.CAMERA,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .withListener(new MultiplePermissionsListener() {
                                    @Override
                                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                                        if (report.areAllPermissionsGranted()) {
                                            Matisse.from(SaveEmployerFragment.this)
                                                    .choose(MimeType.of(MimeType.JPEG, MimeType.PNG), false)
                                                    .countable(true)
                                                    .maxSelectable(1)
                                                    .addFilter(new GifSizeFilter(320, 320, 5242880))
                                                    .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                                    .restrictOrientation(1)
                                                    .thumbnailScale(0.85f)
                                                    .imageEngine(new GlideImageEngine())
                                                    .setOnSelectedListener(new OnSelectedListener() {
                                                        @Override
                                                        public void onSelected(List<Uri> uriList, List<String> pathList) {
                                                            Log.e("onSelected", "onSelected: pathList=" + pathList);
                                                        }
                                                    })
                                                    .originalEnable(true)
                                                    .maxOriginalSize(10)
                                                    .autoHideToolbarOnSingleTap(true)
                                                    .setOnCheckedListener(new OnCheckedListener() {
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

                                    @Override
                                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                                        token.continuePermissionRequest();
                                    }
                                }).check();
                        // The dialog closes right after the permission check starts, not after the
                        // picker returns.
                        getLoadingDialog().close();

                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void onShare(String url, int type) {
        // Each type code sets or clears one link and switches its icon. A non-empty url is stored
        // and shows the _on icon; an empty one stores an empty string and restores the plain icon.
        switch (type) {
            case 2:
                if (!url.equals("")) {

                    getBinding().icFacebook.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_facebook_on, null));
                    socialLinks.setFacebook(url);
                } else {
                    socialLinks.setFacebook("");
                    getBinding().icFacebook.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_facebook, null));
                }
                break;
            case 1:
                if (!url.equals("")) {

                    getBinding().icInstagram.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_instagram_on, null));
                    socialLinks.setInstagram(url);
                } else {
                    socialLinks.setInstagram("");
                    getBinding().icInstagram.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_instagram, null));
                }
                break;
            case 4:
                if (!url.equals("")) {

                    getBinding().icLinkdin.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_linkdin_on, null));
                    socialLinks.setLinkedin(url);
                } else {
                    socialLinks.setLinkedin("");
                    getBinding().icLinkdin.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_linkdin, null));
                }
                break;
            case 3:
                if (!url.equals("")) {

                    getBinding().icTelegram.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_telegram_on, null));
                    socialLinks.setTelegram(url);
                } else {
                    socialLinks.setTelegram("");
                    getBinding().icTelegram.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_telegram, null));
                }
                break;
            case 5:
                if (!url.equals("")) {

                    getBinding().icBrowser.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_web_site_on, null));
                    socialLinks.setSite(url);
                } else {
                    socialLinks.setSite("");
                    getBinding().icBrowser.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_web_site, null));
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Deletes the Images folder used by the downloads, chosen with the same
        // external-then-internal cache fallback.
        super.onDestroy();
        File downloadPath = getContext().getExternalCacheDir();

        if (downloadPath == null) {
            downloadPath = getContext().getCacheDir();
        }
        ImageCacheHelper.deleteDir(new File(downloadPath.getAbsolutePath(), "Images"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Reads the listing stored by newInstance. Without arguments, the callback is called right
        // away.
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            editEmployer = getArguments().getParcelable("extras_edit_employer");
        else
            callback.onPermissionGranted();
    }

    @Override
    public void showItems(List<IdNameItem> items) {
        // Builds parallel name and id lists, so the dialog can hand back the chosen id with its
        // name. Type 0 tells onFilterApplied that the choice is a state. An empty list shows an
        // error, and null does nothing.
        List<String> tag = new ArrayList<>();
        List<Integer> id = new ArrayList<>();
        if (AppUtils.isNotNull(items)) {
            if (items.size() != 0) {
                for (int i = 0; i < items.size(); i++) {
                    TextItem textItem = new TextItem();
                    textItem.setId(items.get(i).getId());
                    textItem.setText(items.get(i).getName());
                    tag.add(textItem.getText());
                    id.add(textItem.getId());

                }
                selectionDialog = new ir.zaltavo.karobar.view.widget.SearchListDialog(getActivity(), tag, id, SaveEmployerFragment.this);
                selectionDialog.showDialog(0, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectionDialog.dismissDialog();
                    }
                }, getString(R.string.please_select_state), true);
            } else
                showError3(getString(R.string.no_saved_province_in_time));
        }
    }

    @Override
    public void showComments(List<Label> labels) {

        List<String> tag = new ArrayList<>();
        if (AppUtils.isNotNull(labels)) {
            if (labels.size() != 0) {
                for (int i = 0; i < labels.size(); i++) {
                    tag.add(labels.get(i).getName());
                }

            }
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(),
                    R.layout.row_item_custom_suggestion, tag.toArray(new String[0]));

            getBinding().edNeighbourhood.setAdapter(adapter);

        }

    }

    @Override
    public void showReasonsProgress() {
        getBinding().progressCategories.showLoading();
    }

    @Override
    public void hideReasonsProgress() {
        getBinding().progressCategories.showContent();
    }


    @Override
    public void showError() {
        getBinding().progressCategories.showContent();
    }

    @Override
    public void showAttachments(List<ir.zaltavo.karobar.model.City> cities) {
        List<String> tag = new ArrayList<>();
        List<Integer> id = new ArrayList<>();
        if (AppUtils.isNotNull(cities)) {
            if (cities.size() != 0) {
                for (int i = 0; i < cities.size(); i++) {
                    TextItem textItem = new TextItem();
                    textItem.setId(cities.get(i).getCityId());
                    textItem.setText(cities.get(i).getName());
                    tag.add(textItem.getText());
                    id.add(textItem.getId());

                }
                selectionDialog = new ir.zaltavo.karobar.view.widget.SearchListDialog(getActivity(), tag, id, SaveEmployerFragment.this);
                selectionDialog.showDialog(1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectionDialog.dismissDialog();
                    }
                }, getString(R.string.please_select_city), true);
            } else {
                showError3(getString(R.string.no_saved_city_in_time));
            }
        }
    }


    /**
     * Lets the user pick up to eight JPEG or PNG images once camera and storage permissions are
     * granted. The paths come back in onActivityResult under 202.
     */
    public void openPicturePicker() {
        Dexter.withActivity(getActivity())
                .withPermissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            Matisse.from(SaveEmployerFragment.this)
                                    .choose(MimeType.of(MimeType.JPEG, MimeType.PNG), false)
                                    .countable(true)
                                    .maxSelectable(8)
                                    .addFilter(new GifSizeFilter(320, 320, 5242880))
                                    .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                    .restrictOrientation(1)
                                    .thumbnailScale(0.85f)
                                    .imageEngine(new GlideImageEngine())
                                    .setOnSelectedListener(new OnSelectedListener() {
                                        @Override
                                        public void onSelected(List<Uri> uriList, List<String> pathList) {
                                            Log.e("onSelected", "onSelected: pathList=" + pathList);
                                        }
                                    })
                                    .originalEnable(true)
                                    .maxOriginalSize(10)
                                    .autoHideToolbarOnSingleTap(true)
                                    .setOnCheckedListener(new OnCheckedListener() {
                                        @Override
                                        public void onCheck(boolean isChecked) {
                                            Log.e("isChecked", "onCheck: isChecked=" + isChecked);
                                        }
                                    })
                                    .forResult(202);
                        }
                        if (report.isAnyPermissionPermanentlyDenied()) {
                            showPermissionDialog();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results that carry data are handled. Each request code belongs to one
        // picker: 202 for work samples, 1024 for a PDF document and 256 for an image document.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 202:
                    List<String> pathList = Matisse.obtainPathResult(data);
                    if (pathList != null)
                        for (int i = 0; i < pathList.size(); i++) {
                            // at most nine work samples are kept
                            if (pictureAdapter.getItemCount() != 9) {

                                // The PathPicture gets its index within this pick.
                                PathPicture pathPicture = new PathPicture(i, pathList.get(i));

                                pictureAdapter.addSample(pathPicture);
                                sourceImage = new File(pathList.get(i));
                                // Each picked image is shrunk to fit 640 by 480 at quality 75 as
                                // PNG. The compressed file, not the original, goes into
                                // pictureFiles and sampleFiles.
                                try {
                                    compressedImage = new Compressor(getContext())
                                            .setMaxWidth(640)
                                            .setMaxHeight(480)
                                            .setQuality(75)
                                            .setCompressFormat(Bitmap.CompressFormat.PNG)
                                            .compressToFile(sourceImage);

                                } catch (IOException e) {
                                    showError3(getString(R.string.please_try_again));
                                }

                                pictureFiles.add(compressedImage);
                                sampleFiles.put(pathPicture, compressedImage);
                            }
                        }
                    break;
                case 1024: {
                    // Only the first picked document is kept. An empty pick returns without
                    // changing attachedFile.
                    ArrayList<NormalFile> docPaths = data.getParcelableArrayListExtra("ResultPickFILE");
                    if (docPaths.size() == 0)
                        return;

                    // A new pick replaces any document downloaded in edit mode or picked earlier.
                    attachedFile = new File(docPaths.get(0).getPath());
                    fileExtension = ".pdf";

                }
                break;
                case 256:
                    // The image path follows the same rule: the first image replaces any earlier
                    // attached document.
                    List<String> photoPath = Matisse.obtainPathResult(data);
                    if (photoPath.size() == 0)
                        return;

                    attachedFile = new File(photoPath.get(0));
                    fileExtension = ".jpg";
                    break;


            }
        }
    }

    /**
     * Checks the required fields top to bottom and stops at the first empty one, marking it and
     * scrolling to it through showErrorAndScrollTop. Fields that pass get their normal background
     * back. The state and city checks read the text boxes filled by onFilterApplied and the
     * prefill.
     */
    public boolean validateForm() {
        if (TextUtils.isEmpty(getBinding().edCompany.getText().toString())) {
            showErrorAndScrollTop(getBinding().edCompany, getBinding().scrollView, getString(R.string.fields_complete));
            return false;
        } else
            setPrimaryBackground(getBinding().edCompany);

        if (TextUtils.isEmpty(getBinding().edState.getText().toString())) {
            showErrorAndScrollTop(getBinding().edState, getBinding().scrollView, getString(R.string.fields_complete));
            return false;
        } else
            setPrimaryBackground(getBinding().edState);

        if (TextUtils.isEmpty(getBinding().edCity.getText().toString())) {
            showErrorAndScrollTop(getBinding().edCity, getBinding().scrollView, getString(R.string.fields_complete));
            return false;
        } else
            setPrimaryBackground(getBinding().edCity);

        if (TextUtils.isEmpty(getBinding().edNeighbourhood.getText().toString())) {
            showErrorAndScrollTop(getBinding().edNeighbourhood, getBinding().scrollView, getString(R.string.fields_complete));
            return false;
        } else
            setPrimaryBackground(getBinding().edNeighbourhood);

        if (TextUtils.isEmpty(getBinding().edPhone.getText().toString())) {
            showErrorAndScrollTop(getBinding().edPhone, getBinding().scrollView, getString(R.string.min_add_phone_number));
            return false;
        } else
            setPrimaryBackground(getBinding().edPhone);

        if (TextUtils.isEmpty(getBinding().edTitleJob.getText().toString())) {
            showErrorAndScrollTop(getBinding().edTitleJob, getBinding().scrollView, getString(R.string.fields_complete));
            return false;
        } else
            setPrimaryBackground(getBinding().edTitleJob);
        // At least one expertise tag is required. This check comes last and shows its message
        // through showError3 without scrolling.
        if (getBinding().tagExpertise.getTags().size() == 0) {
            showError3(getString(R.string.min_add_expertise));
            return false;
        }

        return true;
    }
}
