/*
 * A two-step employer form screen: it collects company, location, phone, job, expertise, staffing
 * and social-link details, then submits them and optionally uploads one attachment. State and city
 * come from the presenter as lists shown in a SearchListDialog, and each pick returns through
 * onFilterApplied with flag 0 or 1. Work-sample images come back through onActivityResult, where
 * each is added to the grid adapter and a compressed copy to imageFiles. On save, validateForm
 * must pass before buildRequest reads the views and fields into a CompanyRequest. showSubmitResult
 * then either uploads the attachment against the returned id or shows the success message.
 */
package ir.zaltavo.karobar.view.cooperation.form;

import android.Manifest;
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
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.listener.OnCheckedListener;
import com.zhihu.matisse.listener.OnSelectedListener;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.adapter.WorkSampleAdapter;
import ir.zaltavo.karobar.base.BaseFragment;
import ir.zaltavo.karobar.binding.SaveEmployerBinding;
import ir.zaltavo.karobar.callback.FilterListener;
import ir.zaltavo.karobar.helper.GifSizeFilter;
import ir.zaltavo.karobar.helper.GlideImageEngine;
import ir.zaltavo.karobar.model.Category;
import ir.zaltavo.karobar.model.City;
import ir.zaltavo.karobar.model.CompanyRequest;
import ir.zaltavo.karobar.model.IdNameItem;
import ir.zaltavo.karobar.model.Label;
import ir.zaltavo.karobar.model.PathPicture;
import ir.zaltavo.karobar.model.SocialLinks;
import ir.zaltavo.karobar.model.Tag;
import ir.zaltavo.karobar.model.TextItem;
import ir.zaltavo.karobar.util.AppUtils;
import ir.zaltavo.karobar.view.widget.SearchListDialog;
import ir.zaltavo.karobar.view.widget.TagView;
import ir.zaltavo.karobar.view.widget.dialog.MessageDialog;
import ir.zaltavo.karobar.view.widget.dialog.SocialNetworkDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * Acts as its own listener for clicks, sample-grid actions, list-picker selections, presenter
 * callbacks and link-dialog results, so every flow in the form returns to one of the methods
 * below.
 */
public class SaveEmployerFragment extends BaseFragment<SaveEmployerBinding, FormPresenter> implements View.OnClickListener
        , WorkSampleAdapter.SampleActionListener, FilterListener, FormContract.View2, SocialNetworkDialog.ShareListener {
    private MessageDialog confirmDialog;
    private CompanyRequest companyRequest;
    /**
     * Backing list handed to imagesAdapter in setupViews; the adapter's addSample and removeSample
     * change the on-screen grid.
     */
    private List<PathPicture> imageItems = new ArrayList<>();
    private WorkSampleAdapter imagesAdapter;
    /**
     * Ids of the chosen state and city. stateId is passed to loadItems for the city list, and
     * cityId to loadComments.
     */
    private int stateId, cityId;
    /**
     * stateName stays null until a state is picked. The ed_city click checks it before loading
     * cities, and picking a new state resets cityName and districtName to null.
     */
    private String stateName = null, cityName = null, districtName = null;
    /**
     * Empty until a radio option sets it; the "never" options put it back to "", and buildRequest
     * sends whichever value is current.
     */
    private String workTime = "", inPersonStatus = "";
    private SearchListDialog listPicker;
    private SocialNetworkDialog linkDialog;
    private SocialLinks socialLinks;
    /**
     * Compressed copies of the work-sample images, added and removed alongside imagesAdapter's
     * samples so both lists stay in the same order.
     */
    private ArrayList<File> imageFiles = new ArrayList<>();
    private Timer saveTimer;
    /**
     * compressedImage and imageSource are reused for each image in the onActivityResult loop.
     * attachmentFile is the single picked PDF or image, and a later pick replaces it.
     */
    private File compressedImage, imageSource, attachmentFile;
    /**
     * ".jpg" or ".pdf", set together with attachmentFile in onActivityResult and passed to
     * uploadFile in showSubmitResult.
     */
    private String attachmentExtension = "";

    /**
     * Copies the current form state into a new CompanyRequest. It is called only from the save
     * button after validateForm returns true, so the required fields are non-empty here.
     */
    private CompanyRequest buildRequest() {
        CompanyRequest request = new CompanyRequest();
        request.setCompany(getBinding().edCompany.getText().toString());
        request.setRegisterCode(getBinding().edRegisterCode.getText().toString());
        request.setState(stateName);
        request.setCity(cityName);
        request.setDistrict(getBinding().edNeighbourhood.getText().toString().length() >= 0 ? getBinding().edNeighbourhood.getText().toString() : "");
        request.setEmail(getBinding().edEmail.getText().toString());


        // phone numbers are sent as one comma separated value
        StringBuilder tellList = new StringBuilder();
        // The first number is appended without a comma, and later ones are prefixed with one
        // before digit conversion. For example, "0912" and "021" in the first and third fields
        // give "0912,021". validateForm requires the first field, so on the save path the string
        // never starts with a comma.
        if (!TextUtils.isEmpty(getBinding().edPhone.getText().toString()))
            tellList.append(AppUtils.toEnglishDigits(getBinding().edPhone.getText().toString()));
        if (!TextUtils.isEmpty(getBinding().edSecondPhone.getText().toString()))
            tellList.append(AppUtils.toEnglishDigits("," + getBinding().edSecondPhone.getText().toString()));
        if (!TextUtils.isEmpty(getBinding().edThirdPhone.getText().toString()))
            tellList.append(AppUtils.toEnglishDigits("," + getBinding().edThirdPhone.getText().toString()));
        request.setTell(tellList.toString());

        request.setProfile(socialLinks);

        request.setTitle(getBinding().edTitleJob.getText().toString());

        // Joins tag texts with commas and no trailing separator: tags A, B, C give "A,B,C". The
        // last index appends without a comma and breaks, and no tags give "".
        StringBuilder expertise = new StringBuilder();
        for (int i = 0; i < getBinding().tagExpertise.getTags().size(); i++) {
            if (i == getBinding().tagExpertise.getTags().size() - 1) {
                expertise.append(getBinding().tagExpertise.getTags().get(i).getText());
                break;
            }
            expertise.append(getBinding().tagExpertise.getTags().get(i).getText() + ",");
        }
        request.setExpertise(expertise.toString());

        request.setTime(workTime);
        request.setPresence(inPersonStatus);

        // Counts and prices are sent as ASCII digits. Commas are stripped from the price text
        // first, so "1,250,000" is sent as "1250000".
        request.setManNumber(AppUtils.toEnglishDigits(getBinding().counterMen.getTextCounter()));
        request.setManPrice(AppUtils.toEnglishDigits((getBinding().edMenPrice.getText().toString()).replace(",", "")));
        request.setWomenNumber(AppUtils.toEnglishDigits(getBinding().counterWomen.getTextCounter()));
        request.setWomenPrice(AppUtils.toEnglishDigits((getBinding().edWomenPrice.getText().toString()).replace(",", "")));
        request.setDescription(getBinding().edDescription.getText().toString());
        // The attachment and image list are attached as File objects. The attachment itself is
        // uploaded separately in showSubmitResult once the request has an id.
        request.setCv(attachmentFile);
        request.setFiles(imageFiles);
        return request;
    }

    /**
     * The grid's add action goes through the same permission-and-picker flow as
     * requestImagePermissions, so picked images arrive in onActivityResult with code 202.
     */
    @Override
    public void onAddClick() {
        requestImagePermissions();
    }

    /**
     * Asks for confirmation before deleting a sample; both dialog buttons close the dialog.
     */
    @Override
    public void onSampleClick(int position) {
        confirmDialog.showTwoButtonMessageWithListeners(true, getContext(), getString(R.string.are_you_should_delete_the_pic), getString(R.string.yes),
                getString(R.string.no), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The clicked adapter position is shifted down by one, and the same index
                        // is used on the adapter and on imageFiles so the two lists stay aligned.
                        // Clicked position 3 removes index 2 from both.
                        imagesAdapter.removeSample(position - 1);
                        imageFiles.remove(position - 1);
                        confirmDialog.cancelDialog(getContext());
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        confirmDialog.cancelDialog(getContext());
                    }
                });
    }

    /**
     * Creates the dialogs and SocialLinks before any listener can use them, then wires clicks,
     * watchers, radio groups, price formatting, starred labels and the sample grid. Category
     * loading also starts here.
     */
    @Override
    protected void setupViews(Bundle savedInstanceState) {
        linkDialog = new SocialNetworkDialog(getContext(), this);
        socialLinks = new SocialLinks();
        confirmDialog = new MessageDialog(getContext(), getActivity());
        saveTimer = new Timer();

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
        getBinding().edNeighbourhood.setOnClickListener(this);

        // Extra phone fields are revealed one at a time. The second button shows the second field
        // and the third button, and the third button shows the third field and then hides itself.
        getBinding().btnAddThirdPhone.setVisibility(View.GONE);
        getBinding().edSecondPhone.setVisibility(View.GONE);
        getBinding().edThirdPhone.setVisibility(View.GONE);
        getBinding().btnAddSecondPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getBinding().edSecondPhone.setVisibility(View.VISIBLE);
                getBinding().edSecondPhone.requestFocus();
                getBinding().btnAddThirdPhone.setVisibility(View.VISIBLE);
                getBinding().btnAddSecondPhone.setVisibility(View.GONE);
            }
        });
        getBinding().btnAddThirdPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getBinding().edThirdPhone.setVisibility(View.VISIBLE);
                getBinding().edThirdPhone.requestFocus();
                getBinding().btnAddThirdPhone.setVisibility(View.GONE);
            }
        });
        // The enter-tag icon and its view are visible only while the expertise field has text, so
        // a manual tag is only offered for non-empty input.
        getBinding().edExpertise.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() > 0) {
                    AppUtils.setVisible(getBinding().icEnterTag, true);
                    AppUtils.setVisible(getBinding().viewEnterTag, true);

                } else {
                    AppUtils.setVisible(getBinding().icEnterTag, false);
                    AppUtils.setVisible(getBinding().viewEnterTag, false);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        getBinding().tagExpertise.setOnTagDeleteListener(new TagView.OnTagDeleteListener() {
            @Override
            public void onTagDeleted(TagView tagView, Tag tag, int position) {
                tagView.removeTag(position);
            }
        });

        // Asks the presenter for categories, which fill the expertise suggestions through
        // showCategories.
        loadCategories();
        // Maps the checked radio id to the text sent as time. The "never" option clears it to "",
        // and unknown ids leave the previous value unchanged.
        getBinding().rgWorkTime.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_part_time:
                        workTime = getString(R.string.part_time);
                        break;
                    case R.id.rb_full_time:
                        workTime = getString(R.string.full_time);
                        break;
                    case R.id.rb_never_time:
                        workTime = "";
                        break;
                    default:
                        break;
                }

            }
        });
        // Same mapping for the presence field, using the in-person radio group.
        getBinding().rgInPerson.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_in_person:
                        inPersonStatus = getString(R.string.in_person);
                        break;
                    case R.id.rb_no_in_person:
                        inPersonStatus = getString(R.string.no_in_person);
                        break;
                    case R.id.rb_never_in_person:
                        inPersonStatus = "";
                        break;
                    default:
                        break;
                }

            }
        });

        getBinding().tagExpertise.setOnTagDeleteListener(new TagView.OnTagDeleteListener() {
            @Override
            public void onTagDeleted(TagView tagView, Tag tag, int position) {
                tagView.removeTag(position);
            }
        });

        // Both price fields get thousands formatting as the user types, which is why buildRequest
        // removes commas before sending.
        AppUtils.attachThousandsFormatter(getBinding().edMenPrice);
        AppUtils.attachThousandsFormatter(getBinding().edWomenPrice);
        // Each label's text goes through AppUtils.colorize with "*" and the star color, and the
        // returned markup is rendered with Html.fromHtml, giving the required-field asterisks
        // their own color.
        getBinding().tvFieldsStarComplete.setText(Html.fromHtml(AppUtils.colorize(getResources().getString(R.string.filed_star_complete), "*", getResources().getColor(R.color.color_star))));
        getBinding().tvCompanyFactoryStar.setText(Html.fromHtml(AppUtils.colorize(getResources().getString(R.string.star_company_factory), "*", getResources().getColor(R.color.color_star))));
        getBinding().tvStateStar.setText(Html.fromHtml(AppUtils.colorize(getResources().getString(R.string.state_star), "*", getResources().getColor(R.color.color_star))));
        getBinding().tvCityStar.setText(Html.fromHtml(AppUtils.colorize(getResources().getString(R.string.city_star), "*", getResources().getColor(R.color.color_star))));
        getBinding().tvNeighbourhoodStar.setText(Html.fromHtml(AppUtils.colorize(getResources().getString(R.string.neighbourhood_star), "*", getResources().getColor(R.color.color_star))));
        getBinding().tvPhoneNumberStar.setText(Html.fromHtml(AppUtils.colorize(getResources().getString(R.string.phone_number_star), "*", getResources().getColor(R.color.color_star))));
        getBinding().tvTitleJobStar.setText(Html.fromHtml(AppUtils.colorize(getResources().getString(R.string.title_job_star), "*", getResources().getColor(R.color.color_star))));
        getBinding().tvRequiredExpertiseStar.setText(Html.fromHtml(AppUtils.colorize(getResources().getString(R.string.required_expertise_star), "*", getResources().getColor(R.color.color_star))));

        // A three-column grid without nested scrolling, so it scrolls together with the
        // surrounding form.
        imagesAdapter = new WorkSampleAdapter(imageItems, this, getContext());
        getBinding().rvWorkSamples.setLayoutManager(new GridLayoutManager(getContext(), 3));
        getBinding().rvWorkSamples.setNestedScrollingEnabled(false);
        getBinding().rvWorkSamples.setAdapter(imagesAdapter);
    }

    /**
     * Handles the create result. A null request is treated as a connection error. Otherwise the
     * attachment, if any, is uploaded against the new id, and the success dialog is shown here
     * only when there is nothing to upload.
     */
    @Override
    public void showSubmitResult(CompanyRequest request) {
        if (request != null) {
            // The upload needs the server-assigned id from the returned request, so it can only
            // start after the submit succeeds. attachmentExtension tells the upload which type was
            // picked.
            if (attachmentFile != null)
                getPresenter().uploadFile(attachmentFile, request.getId(), getAppHelper().getApiToken(), attachmentExtension);
            else
                getLoadingDialog().showMessageWithAction(getContext(), getString(R.string.information_employer_saved), getString(R.string.ok), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getLoadingDialog().close();
                        if (callback != null)
                            callback.onPermissionGranted();
                    }
                });
        } else {
            getLoadingDialog().showConnectionError();
        }
    }

    /**
     * Receives a link from SocialNetworkDialog, keyed by the flag passed in onClick: 1 Instagram,
     * 2 Facebook, 3 Telegram, 4 LinkedIn, 5 web site. A non-empty link is stored and switches the
     * icon to its "on" drawable. An empty link stores "" and restores the plain icon.
     */
    @Override
    public void onShare(String link, int flag) {
        switch (flag) {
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
        }
    }

    /**
     * Called by SearchListDialog with the flag given to showDialog: 0 for a state pick, 1 for a
     * city pick. Other flags are ignored.
     */
    @Override
    public void onFilterApplied(String selectedItem,int selectedItemId, int flag) {
        switch (flag) {
            case 0:
                // A new state invalidates the earlier city and neighbourhood, so both are cleared
                // in the fields and in the stored names. cityId keeps its old value until the next
                // city pick.
                stateName = selectedItem;
                stateId = selectedItemId;
                getBinding().edState.setText(stateName);
                cityName = null;
                districtName = null;
                getBinding().edCity.setText("");
                getBinding().edNeighbourhood.setText("");
                break;
            case 1:
                cityName = selectedItem;
                cityId = selectedItemId;
                getBinding().edCity.setText(cityName);
                // Choosing a city asks the presenter for data keyed on the new cityId.
                getPresenter().loadComments(cityId,getAppHelper().getApiToken());
                break;

        }
    }

    /**
     * Turns id/name items into two parallel lists (names and ids at the same index) for the picker
     * and opens it with flag 0. A null list does nothing, and an empty one shows a message instead
     * of an empty picker.
     */
    @Override
    public void showSearchResults(List<IdNameItem> statesList) {
        List<String> states = new ArrayList<>();
        List<Integer> statesId = new ArrayList<>();
        if (AppUtils.isNotNull(statesList)) {
            if (statesList.size() != 0) {
                for (int i = 0; i < statesList.size(); i++) {
                    TextItem s = new TextItem();
                    s.setId(statesList.get(i).getId());
                    s.setText(statesList.get(i).getName());
                    states.add(s.getText());
                    statesId.add(s.getId());
                }
                // A new dialog replaces listPicker on each load, and its close button dismisses
                // whichever picker is current.
                listPicker = new SearchListDialog(getActivity(), states, statesId, this);
                listPicker.showDialog(0, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listPicker.dismissDialog();
                    }
                }, getString(R.string.please_select_state), true);
            } else {
                showError3(getString(R.string.no_saved_province_in_time));
            }
        }
    }

    /**
     * The presenter is created here; getPresenter in the other methods returns this instance.
     */
    @Override
    protected void initViewBindings() {
        presenter = new FormPresenter();
    }

    @Override
    public void showLoading() {getLoadingDialog().showLoading();}

    @Override
    public void showError() {getLoadingDialog().showConnectionError();}

    /**
     * Category loading shows progress in the inline progressCategories view, not the full-screen
     * loading dialog.
     */
    @Override
    public void showCategoriesLoading() {getBinding().progressCategories.showLoading();}

    /**
     * Called with the upload result. A non-null request shows the saved message, and its OK button
     * closes the dialog and calls callback.onPermissionGranted when a callback is set. A null
     * request shows a connection error.
     */
    @Override
    public void showUploadResult(CompanyRequest request) {
        if (request != null) {
            getLoadingDialog().showMessageWithAction(getContext(), getString(R.string.information_employer_saved), getString(R.string.ok), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getLoadingDialog().close();
                    if (callback != null)
                        callback.onPermissionGranted();
                }
            });
        } else {
            getLoadingDialog().showConnectionError();
        }
    }

    /**
     * Same list-to-picker conversion as showSearchResults, using each City's cityId, and opens the
     * picker with flag 1. Null does nothing, and an empty list shows an error.
     */
    @Override
    public void showItems(List<City> newItems) {
        List<String> city = new ArrayList<>();
        List<Integer> cityId = new ArrayList<>();
        if (AppUtils.isNotNull(newItems)) {
            if (newItems.size() != 0) {
                for (int i = 0; i < newItems.size(); i++) {
                    TextItem s = new TextItem();
                    s.setId(newItems.get(i).getCityId());
                    s.setText(newItems.get(i).getName());
                    city.add(s.getText());
                    cityId.add(s.getId());
                }
                listPicker = new SearchListDialog(getActivity(), city, cityId, this);
                listPicker.showDialog(1, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listPicker.dismissDialog();
                    }
                }, getString(R.string.please_select_city), true);
            } else {
                showError3(getString(R.string.no_saved_city_in_time));
            }
        }
    }

    @Override
    public void hideLoading() {getLoadingDialog().close();}

    /**
     * Fills the neighbourhood field's suggestions with the item names. A null list leaves the old
     * adapter in place, while an empty list installs an adapter with no items.
     */
    @Override
    public void showComments(List<Label> comments) {
        List<String> commentsList = new ArrayList<>();
        if (AppUtils.isNotNull(comments)) {
            if (comments.size() != 0) {
                for (int i = 0; i < comments.size(); i++) {
                    commentsList.add(comments.get(i).getName());
                }
            }
            // The names are copied into an array for the ArrayAdapter, so later changes to
            // commentsList do not affect the suggestions.
            ArrayAdapter<String> suggestAdapterCity = new ArrayAdapter<String>(getContext(), R.layout.row_item_custom_suggestion, commentsList.toArray(new String[0]));
            getBinding().edNeighbourhood.setAdapter(suggestAdapterCity);
        }
    }

    /**
     * Category titles become the expertise autocomplete suggestions. Picking one adds it as a
     * deletable tag styled like the ones from the enter icon, then clears the input.
     */
    @Override
    public void showCategories(List<Category> category) {
        if(category != null) {
            List<String> infoAdded = new ArrayList<>();
            if (category.size() != 0) {
                for (int i = 0; i < category.size(); i++) {
                    infoAdded.add(category.get(i).getTitle());
                }
            }
            ArrayAdapter<String> suggestAdapterSkill = new ArrayAdapter<String>(getContext(), R.layout.row_item_custom_suggestion, infoAdded.toArray(new String[0]));
            getBinding().edExpertise.setAdapter(suggestAdapterSkill);
            getBinding().edExpertise.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View arg1, int position, long arg3) {
                    // The count is checked before adding, and "<=" allows one more addition while
                    // the count equals the limit, so with a limit value L the tags can reach L+1.
                    if (getBinding().tagExpertise.getTags().size() <= getResources().getInteger(R.integer.max_expertise)) {
                        Tag tag = new Tag(parent.getItemAtPosition(position).toString());
                        tag.setDeletable(true);
                        tag.setDeleteIcon("x");
                        tag.setLayoutBorderColor(ResourcesCompat.getColor(getResources(), R.color.grey_600, null));
                        tag.setLayoutColor(ResourcesCompat.getColor(getResources(), R.color.white_color, null));
                        tag.setTagTextColor(ResourcesCompat.getColor(getResources(), R.color.grey_600, null));
                        tag.setDeleteIndicatorColor(ResourcesCompat.getColor(getResources(), R.color.grey_600, null));
                        tag.setRadius(6f);
                        tag.setLayoutBorderSize(1f);
                        getBinding().tagExpertise.addTag(tag);
                        getBinding().edExpertise.setText("");

                    } else {
                        showError3("بیش از 6 تخصص نمیتوانید انتخاب کنید");
                    }
                }
            });
        }
    }

    /**
     * Unlike showLoading, this loading dialog carries a save message and a cancel button.
     */
    @Override
    public void showProgress() {
        getLoadingDialog().showLoadingWithCancel(getContext(), getString(R.string.loading_save_message), getString(R.string.cancel));
    }

    @Override
    public void showContent() {getBinding().progressCategories.showContent();}

    /**
     * A category error only restores the content view; no message is shown here.
     */
    @Override
    public void showCategoriesError() {getBinding().progressCategories.showContent();}

    @Override
    protected int getLayoutId() {
        return R.layout.save_employer_fragment;
    }


    /**
     * Requests camera and storage access through Dexter, then opens the Matisse image picker.
     * Results come back to onActivityResult with request code 202.
     */
    public void requestImagePermissions() {
        Dexter.withActivity(getActivity()).withPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                // The rationale step is skipped by continuing straight to the system permission
                // request.
                permissionToken.continuePermissionRequest();
            }

            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                if (report.areAllPermissionsGranted()) {
                    // Allows up to 8 JPEG/PNG images. GifSizeFilter gets 320 by 320 and 5 * 1024 *
                    // 1024 = 5242880 bytes, and results use request code 202.
                    Matisse.from(SaveEmployerFragment.this)
                            .choose(MimeType.of(MimeType.JPEG, MimeType.PNG), false)
                            .countable(true)
                            .maxSelectable(8)
                            .addFilter(new GifSizeFilter(320, 320, 5 * 1024 * 1024))
                            .gridExpectedSize(
                                    getResources().getDimensionPixelSize(
                                            R.dimen.grid_expected_size))
                            .restrictOrientation(1)
                            .thumbnailScale(0.85f)
                            .imageEngine(new GlideImageEngine())
                            .setOnSelectedListener(new OnSelectedListener() {
                                @Override
                                public void onSelected(List<Uri> uri, List<String> paths) {
                                    Log.e("onSelected", "onSelected: pathList=" + paths);
                                }
                            }).originalEnable(true)
                            .maxOriginalSize(10)
                            .autoHideToolbarOnSingleTap(true)
                            .setOnCheckedListener(new OnCheckedListener() {
                                @Override
                                public void onCheck(boolean isChecked) {
                                    Log.e("isChecked", "onCheck: isChecked=" + isChecked);
                                }
                            }).forResult(202);
                }
                // Checked separately from the granted case, so a permanently denied permission
                // shows the permission dialog instead of the picker.
                if (report.isAnyPermissionPermanentlyDenied()) {
                    showPermissionDialog();
                }

            }
        }).check();
    }


    /**
     * Routes picker results by request code, and only when the result is RESULT_OK (-1) and data
     * is present. Cancelled picks change nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 202: work sample images, 256: attachment as image, 1024: attachment as pdf
        if (resultCode == -1 && data != null) {
            // Adds each picked path to the grid and a compressed copy to imageFiles. Adding stops
            // once the adapter reports 9 items.
            if (requestCode == 202) {
                List<String> imageList = Matisse.obtainPathResult(data);
                if (imageList != null) {
                    for (int i = 0; i < imageList.size(); i++) {
                        // getItemCount is checked on each pass because addSample grows it. If the
                        // grid already holds 7, two more can be added and any further picks are
                        // dropped by the break.
                        if (imagesAdapter.getItemCount() != 9) {
                            PathPicture pathPicture = new PathPicture(i, imageList.get(i));
                            imagesAdapter.addSample(pathPicture);
                            imageSource = new File(imageList.get(i));
                            try {
                                // Each copy is scaled to fit within 640 by 480 and written as PNG
                                // at quality 75. On IOException a retry message is shown.
                                compressedImage = new id.zelory.compressor.Compressor(getContext())
                                        .setMaxWidth(640)
                                        .setMaxHeight(480)
                                        .setQuality(75)
                                        .setCompressFormat(Bitmap.CompressFormat.PNG)
                                        .compressToFile(imageSource);
                            } catch (IOException e) {
                                showError3(getString(R.string.please_try_again));
                            }
                            imageFiles.add(compressedImage);
                        } else {
                            break;
                        }
                    }
                }
            } else if (requestCode == 256) {
                // Only the first path is kept as the attachment, and a later pick replaces it.
                List<String> attachmentList = Matisse.obtainPathResult(data);
                if (attachmentList.size() != 0) {
                    attachmentFile = new File(attachmentList.get(0));
                    attachmentExtension = ".jpg";
                }
            } else if (requestCode == 1024) {
                // The PDF picker returns NormalFile items under the "ResultPickFILE" extra, and
                // the first item's path becomes the attachment.
                List<NormalFile> attachmentList = data.getParcelableArrayListExtra("ResultPickFILE");
                if (attachmentList.size() != 0) {
                    attachmentFile = new File(attachmentList.get(0).getPath());
                    attachmentExtension = ".pdf";
                }
            }

        }
    }

    /**
     * Single click handler for the views registered in setupViews, dispatched by view id.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_previous:
                if (callback != null)
                    callback.onPermissionGranted();
                break;
            // Builds and submits the request only after validateForm passes. The result arrives in
            // showSubmitResult.
            case R.id.btn_save_and_confirm:
                if (validateForm()) {
                    getPresenter().submitForm(buildRequest(),getAppHelper().getApiToken());
                }
                break;
            // Offers two attachment types. PDF opens the file picker, and Jpeg goes through the
            // permission check to a one-image picker. Both close the choice dialog.
            case R.id.btn_upload_information_job: {
                getLoadingDialog().showTwoButtonMessageWithListeners(true,
                        getContext(),
                        "نوع فایل را انتخاب کنید",
                        "PDF",
                        "Jpeg",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Allows one file with the pdf suffix. The result returns under
                                // request code 1024.
                                Intent intent = new Intent(getActivity(), NormalFilePickActivity.class);
                                intent.putExtra("MaxNumber", 1);
                                intent.putExtra("Suffix", new String[]{"pdf"});
                                startActivityForResult(intent, 1024);
                                getLoadingDialog().close();
                            }
                        },
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Same permission flow as requestImagePermissions, but the picker
                                // allows one image and returns code 256, so onActivityResult
                                // treats it as the attachment.
                                Dexter.withActivity(getActivity()).withPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(new MultiplePermissionsListener() {
                                    @Override
                                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                                        permissionToken.continuePermissionRequest();
                                    }

                                    @Override
                                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                                        if (report.areAllPermissionsGranted()) {
                                            Matisse.from(SaveEmployerFragment.this)
                                                    .choose(MimeType.of(MimeType.JPEG, MimeType.PNG), false)
                                                    .countable(true)
                                                    .maxSelectable(1)
                                                    .addFilter(new GifSizeFilter(320, 320, 5 * 1024 * 1024))
                                                    .gridExpectedSize(
                                                            getResources().getDimensionPixelSize(
                                                                    R.dimen.grid_expected_size))
                                                    .restrictOrientation(1)
                                                    .thumbnailScale(0.85f)
                                                    .imageEngine(new GlideImageEngine())
                                                    .setOnSelectedListener(new OnSelectedListener() {
                                                        @Override
                                                        public void onSelected(List<Uri> uri, List<String> paths) {
                                                            Log.e("onSelected", "onSelected: pathList=" + paths);
                                                        }
                                                    }).originalEnable(true)
                                                    .maxOriginalSize(10)
                                                    .autoHideToolbarOnSingleTap(true)
                                                    .setOnCheckedListener(new OnCheckedListener() {
                                                        @Override
                                                        public void onCheck(boolean isChecked) {
                                                            Log.e("isChecked", "onCheck: isChecked=" + isChecked);
                                                        }
                                                    }).forResult(256);
                                        }
                                        if (report.isAnyPermissionPermanentlyDenied()) {
                                            showPermissionDialog();
                                        }

                                    }
                                }).check();
                                // Runs right after check() is called, so the choice dialog closes
                                // without waiting for the permission result.
                                getLoadingDialog().close();
                            }
                        }
                );

            }
            break;
            case R.id.img_back:
                if (callback != null)
                    callback.onPermissionGranted();
                break;
            // Loads the state list; the result comes back through showSearchResults.
            case R.id.ed_state:
                getPresenter().searchItems(getAppHelper().getApiToken());
                break;
            // Cities depend on the chosen state, so without one the user gets a message instead of
            // a request.
            case R.id.ed_city:
                if (stateName!=null) {
                    getPresenter().loadItems(stateId,getAppHelper().getApiToken());
                } else {
                    showError3(getString(R.string.the_first_select_state));
                }
                break;
            // Each icon opens the same link dialog with its own icon, texts, current stored link
            // and flag. The flag is how onShare knows which link to update.
            case R.id.ic_telegram:
                linkDialog.show(R.drawable.ic_telegram, getString(R.string.address_network_telegram), getString(R.string.hint_telegram), socialLinks.getTelegram(), 3);
                break;
            case R.id.ic_linkdin:
                linkDialog.show(R.drawable.ic_linkdin, getString(R.string.address_network_linkdin), getString(R.string.hint_linkdin), socialLinks.getLinkedin(), 4);
                break;
            case R.id.ic_facebook:
                linkDialog.show(R.drawable.ic_facebook, getString(R.string.address_network_facebook), getString(R.string.hint_facebook), socialLinks.getFacebook(), 2);
                break;
            case R.id.ic_instagram:
                linkDialog.show(R.drawable.ic_instagram, getString(R.string.address_network_instagram), getString(R.string.hint_instagram), socialLinks.getInstagram(), 1);
                break;
            case R.id.ic_browser:
                linkDialog.show(R.drawable.ic_web_site, getString(R.string.address_site), getString(R.string.hint_site), socialLinks.getSite(), 5);
                break;
            // Adds the typed text as a deletable tag, styled like the suggestion picks in
            // showCategories, and clears the input. The icon is visible only while the field has
            // text.
            case R.id.ic_enter_tag:
                Tag tag = new Tag(getBinding().edExpertise.getText().toString());
                tag.setDeletable(true);
                tag.setDeleteIcon("x");
                tag.setLayoutBorderColor(ResourcesCompat.getColor(getResources(), R.color.grey_600, null));
                tag.setLayoutColor(ResourcesCompat.getColor(getResources(), R.color.white_color, null));
                tag.setTagTextColor(ResourcesCompat.getColor(getResources(), R.color.grey_600, null));
                tag.setDeleteIndicatorColor(ResourcesCompat.getColor(getResources(), R.color.grey_600, null));
                tag.setRadius(6f);
                tag.setLayoutBorderSize(1f);
                getBinding().tagExpertise.addTag(tag);
                getBinding().edExpertise.setText("");

                break;


        }
    }

    /**
     * Checks the required fields from top to bottom and stops at the first empty one: company,
     * state, city, neighbourhood, first phone, job title, then at least one expertise tag. It
     * flags that field and scrolls there. Each field that passes gets its normal background back.
     */
    public boolean validateForm() {

        if (TextUtils.isEmpty(getBinding().edCompany.getText().toString())) {
            showErrorAndScrollTop(getBinding().edCompany, getBinding().scrollView, getString(R.string.fields_complete));
            return false;
        } else {
            setPrimaryBackground(getBinding().edCompany);
        }
        if (TextUtils.isEmpty(getBinding().edState.getText().toString())) {
            showErrorAndScrollTop(getBinding().edState, getBinding().scrollView, getString(R.string.fields_complete));
            return false;
        } else {
            setPrimaryBackground(getBinding().edState);
        }
        if (TextUtils.isEmpty(getBinding().edCity.getText().toString())) {
            showErrorAndScrollTop(getBinding().edCity, getBinding().scrollView, getString(R.string.fields_complete));
            return false;
        } else {
            setPrimaryBackground(getBinding().edCity);
        }
        if (TextUtils.isEmpty(getBinding().edNeighbourhood.getText().toString())) {
            showErrorAndScrollTop(getBinding().edNeighbourhood, getBinding().scrollView, getString(R.string.fields_complete));
            return false;
        } else {
            setPrimaryBackground(getBinding().edNeighbourhood);
        }
        if (getBinding().edPhone.getText().toString().length() <= 0) {
            showErrorAndScrollTop(getBinding().edPhone, getBinding().scrollView, getString(R.string.min_add_phone_number));
            return false;
        } else {
            setPrimaryBackground(getBinding().edPhone);
        }
        if (TextUtils.isEmpty(getBinding().edTitleJob.getText().toString())) {
            showErrorAndScrollTop(getBinding().edTitleJob, getBinding().scrollView, getString(R.string.fields_complete));
            return false;
        } else {
            setPrimaryBackground(getBinding().edTitleJob);
        }

        // Expertise is required as tags, not as typed text, so text left in the field does not
        // count.
        if (getBinding().tagExpertise.getTags().size() == 0) {
            showError3(getString(R.string.min_add_expertise));
            return false;
        } else {
            setPrimaryBackground(getBinding().edExpertise);
        }

        return true;
    }

    /**
     * Called once from setupViews, using the stored API token.
     */
    public void loadCategories() {

            getPresenter().loadCategories(getAppHelper().getApiToken());

    }
}
