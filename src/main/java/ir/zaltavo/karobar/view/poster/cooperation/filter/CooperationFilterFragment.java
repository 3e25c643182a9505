/*
 * Builds a job search filter from the form and, on the search tap, hands it with the typed city
 * text to a new SavedEmployerFragment. setupViews wires the clicks, formats the range fields and
 * runs readFilter once, which also installs the radio-group listeners. It then loads cities into a
 * filterable dropdown and expertise titles into the search field's suggestions. Picking a city
 * calls the presenter's loadCities, whose labels return through showSuggestions to fill the
 * district field. A voice button starts speech recognition, and its first result fills the
 * expertise field.
 */
package ir.zaltavo.karobar.view.poster.cooperation.filter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.adapter.FilterableSpinnerAdapter;
import ir.zaltavo.karobar.base.BaseFragment;
import ir.zaltavo.karobar.binding.ExpertiseFilterBaseBinding;
import ir.zaltavo.karobar.model.Category;
import ir.zaltavo.karobar.model.City;
import ir.zaltavo.karobar.model.JobFilter;
import ir.zaltavo.karobar.model.JobFilter2;
import ir.zaltavo.karobar.model.Label;
import ir.zaltavo.karobar.util.AppLogger;
import ir.zaltavo.karobar.util.AppUtils;
import ir.zaltavo.karobar.view.poster.savedemployer.SavedEmployerFragment;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The fragment is also its presenter's view: it implements PosterContract.View2 so that
 * CooperationFilterPresenter can call showSuggestions on it.
 */
public class CooperationFilterFragment extends BaseFragment<ExpertiseFilterBaseBinding , CooperationFilterPresenter> implements View.OnClickListener, PosterContract.View2{

    /**
     * One JobFilter and one PriceRange are reused by every readFilter call and by the radio
     * listeners, so each search tap passes the same filter instance.
     */
    private JobFilter filter = new JobFilter();
    private JobFilter2.PriceRange price = new JobFilter2.PriceRange();
    /**
     * Filled by readFilter from the city field and passed beside the filter rather than inside it.
     */
    private String city = "";
    /**
     * workType and workConditions are set by the radio listeners and copied into the filter only
     * when readFilter runs, while gender is set both by readFilter and by the gender listener.
     */
    private String workType = "";
    private String workConditions = "";
    private String gender = "";
    /**
     * Cities from the cities response are appended here, and the list is never cleared.
     */
    private List<City> cities = new ArrayList<>();


    @Override
    protected void setupViews(Bundle savedInstanceState) {
        getBinding().imgBack.setOnClickListener(this);
        getBinding().icVoiceSearchExpertise.setOnClickListener(this);
        getBinding().consSearch.setOnClickListener(this);
        // Range fields show thousands separators; readFilter strips the commas before storing the
        // values, e.g. "1,500,000" becomes "1500000".
        AppUtils.attachThousandsFormatter(getBinding().edStartRange);
        AppUtils.attachThousandsFormatter(getBinding().edEndRange);
        // These calls set the chips' selected state, which is separate from the checked state that
        // readFilter and the radio groups read.
        getBinding().chAllTime.setSelected(true);
        getBinding().chHalfTime.setSelected(true);
        getBinding().chInPerson.setSelected(true);
        getBinding().chMan.setSelected(true);
        getBinding().chNoInPerson.setSelected(true);
        getBinding().chNoPerson.setSelected(true);
        getBinding().chNoTime.setSelected(true);
        getBinding().chWoman.setSelected(true);
        // Runs before the requests below, so it installs the radio-group listeners and copies the
        // form's starting values into the filter.
        readFilter();
        getNavigator().getService().getCities(getAppHelper().getApiToken()).enqueue(new retrofit2.Callback<List<City>>() {
            @Override
            public void onResponse(Call<List<City>> call, Response<List<City>> response) {
                // An unsuccessful status is ignored here without any message; only onFailure shows
                // one.
                if(response.isSuccessful()) {
                    if(getPresenter().isViewAttached()){
                        if(response.body() != null){
                            if(response.body().size() != 0){
                                for(int i = 0; i  < response.body().size() ; i++){
                                    // Only the id and name are copied into new City objects, and
                                    // those are what the dropdown adapter receives.
                                    cities.add(new City(response.body().get(i).getCityId() , response.body().get(i).getName()));
                                }
                            }

                            // cities is never null at this point, so the adapter is built whenever
                            // the body is non-null, even from an empty list.
                            if(cities != null){
                                final FilterableSpinnerAdapter spinnerAdapter = new FilterableSpinnerAdapter(getContext(),cities);
                                getBinding().edCity.setAdapter(spinnerAdapter);
                                getBinding().edCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        // The chosen row's id text view holds the city id, which
                                        // is parsed to an int and sent to loadCities; the
                                        // resulting labels come back through showSuggestions.
                                        TextView textView = view.findViewById(R.id.txt_id_row_custom_spinner);
                                        getPresenter().loadCities(Integer.parseInt(textView.getText().toString()) , getAppHelper().getApiToken() );
                                    }
                                });
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<List<City>> call, Throwable t) {
                if(getPresenter().isViewAttached()){
                    showError3(getString(R.string.check_connection_internet));
                }
            }
        });
        // The categories request is made only while the presenter has a view attached.
        if(getPresenter().isViewAttached()){
            getNavigator().getService().getExpertiseCategories(getAppHelper().getApiToken()).enqueue(new retrofit2.Callback<List<Category>>() {
                @Override
                public void onResponse(Call<List<Category>> call, Response<List<Category>> response) {
                    if(getPresenter().isViewAttached()){
                        if(response.isSuccessful()){
                            if(getPresenter().isViewAttached()){
                                if(response.body() != null){
                                    List<String> categorys_item = new ArrayList<>();

                                    if(response.body().size() != 0){
                                        for(int i = 0; i  < response.body().size() ; i++){
                                            // A title is kept only if it starts with the text the
                                            // expertise field holds when the response arrives, so
                                            // the list is fixed at that moment and does not change
                                            // as the user types.
                                            if(response.body().get(i).getTitle().startsWith(getBinding().edSearchExpertise.getText().toString())){
                                                categorys_item.add(response.body().get(i).getTitle());
                                            }
                                        }

                                    }
                                    // Suggestions use the custom row layout, and an empty list
                                    // still replaces any adapter set earlier.
                                    final ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(getContext(), R.layout.row_item_custom_suggestion, categorys_item.toArray(new String[0]));
                                    getBinding().edSearchExpertise.setAdapter(adapter2);
                                }
                            }
                        }else {
                            // Unlike the cities callback, this one shows the connection error for
                            // an unsuccessful status as well.
                            if(getPresenter().isViewAttached()){
                                showError3(getString(R.string.check_connection_internet));
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<List<Category>> call, Throwable t) {
                    if(getPresenter().isViewAttached()){
                        showError3(getString(R.string.check_connection_internet));
                    }
                }
            });
        }
    }

    @Override
    protected void initViewBindings() {
        presenter = new CooperationFilterPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cooperation_filter_fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1212 is the request code used when speech recognition is started in onClick, and any
        // other code, a cancel or missing data goes to the error branch.
        if (requestCode == 1212 && resultCode == Activity.RESULT_OK && null != data) {
            ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            Gson gson = new Gson();
            // The recognition results are logged as JSON before they are used.
            AppLogger.logObject(gson.toJson(result));
            if(result.size() != 0){
                // Only the first result is put into the expertise field.
                getBinding().edSearchExpertise.setText(result.get(0));
            }
        } else {
            showError3(getString(R.string.please_try_again));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cons_search: {
                // With no callback set, the tap does nothing.
                if(callback != null){
                    // readFilter is evaluated first, so the filter and city field are filled
                    // before the new fragment gets them.
                    callback.onFragmentReady(new SavedEmployerFragment().newInstance(readFilter() , city));
                }
                break;
            }
            case R.id.ic_voice_search_expertise: {
                // Speech recognition starts only when a network is available; otherwise the
                // connection error is shown.
                if(AppUtils.isNetworkAvailable(getContext())){
                    Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                    // Asks for free-form recognition in Persian ("fa"), and the result returns to
                    // onActivityResult under request code 1212.
                    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "fa");
                    intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.please_speak));
                    try {
                        startActivityForResult(intent, 1212);
                    } catch (ActivityNotFoundException e) {
                        showError3(getString(R.string.no_support_speech));
                        e.printStackTrace();
                    }
                }else {
                    showError3(getString(R.string.check_connection_internet));
                }
                break;
            }
            case R.id.img_back: {
                if(callback != null){
                    // The back tap is reported through onPermissionGranted on the callback.
                    callback.onPermissionGranted();
                }
                break;
            }
        }
    }

    @Override
    public void showSuggestions(List<Label> suggestions) {
        List<String> categorys_item = new ArrayList<>();
        if(AppUtils.isNotNull(suggestions)){
            if(suggestions.size() != 0){
                for(int i = 0; i  < suggestions.size() ; i++){
                    categorys_item.add(suggestions.get(i).getName());
                }

            }
            final ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(getContext(), R.layout.row_item_custom_suggestion, categorys_item.toArray(new String[0]));
            getBinding().edAtArea.setAdapter(adapter2);
        }
    }
    /**
     * Reads the form into the shared filter and the city field and returns the filter. Each run
     * also sets new listeners on the gender, work-condition and work-type groups, replacing the
     * ones set before, so setupViews and every search tap reinstall them.
     */
    private JobFilter readFilter() {
        // Price is cleared only when both range fields are empty; otherwise it is read from the
        // range fields.
        if(getBinding().edEndRange.getText().toString().length() <= 0 && getBinding().edStartRange.getText().toString().length() <= 0){
            filter.setPrice(null);
        }else {
            // Example: a start of "1,500,000" with an empty end gives min "1500000" and max null.
            price.setMin(getBinding().edStartRange.getText().toString().length() <= 0 ? null : getBinding().edStartRange.getText().toString().replace("," , ""));
            price.setMax(getBinding().edEndRange.getText().toString().length() <= 0 ? null : getBinding().edEndRange.getText().toString().replace("," , ""));
            filter.setPrice(price);
        }
        // Picking Man or Woman sets gender and reads both range fields into price again, while any
        // other id returns before price is touched.
        getBinding().rgGender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                switch (checkedId) {
                    case  R.id.ch_man:{
                        gender = "2";
                        filter.setGender(gender);
                        // This follows the same min/max rule as the top of readFilter: an empty
                        // field gives null, and otherwise the commas are removed.
                        if(getBinding().edStartRange.getText().toString().length() <= 0){
                            price.setMin(null);
                        }else {
                            price.setMin(getBinding().edStartRange.getText().toString().replace("," , ""));
                        }
                        if(getBinding().edEndRange.getText().toString().length() > 0){
                            price.setMax(getBinding().edEndRange.getText().toString().replace("," , ""));
                        }else{
                            price.setMax(null);
                        }
                        break;
                    }
                    case  R.id.ch_woman:{
                        gender = "1";
                        filter.setGender(gender);
                        if(getBinding().edStartRange.getText().toString().length() <= 0){
                            price.setMin(null);
                        }else {
                            price.setMin(getBinding().edStartRange.getText().toString().replace("," , ""));
                        }
                        if(getBinding().edEndRange.getText().toString().length() > 0){
                            price.setMax(getBinding().edEndRange.getText().toString().replace("," , ""));
                        }else{
                            price.setMax(null);
                        }
                        break;
                    }
                    default:
                        return;
                }
                filter.setPrice(price);
            }
        });
        // The checked state read now decides gender: Man gives "2" and Woman gives "1", and when
        // neither is checked, gender keeps its earlier value. When one is checked, price is set to
        // the range object even if both fields are empty, in which case min and max are both null.
        if(getBinding().chMan.isChecked()){
            gender = "2";
            filter.setGender(gender);
            if(getBinding().edStartRange.getText().toString().length() <= 0){
                price.setMin(null);
            }else {
                price.setMin(getBinding().edStartRange.getText().toString().replace("," , ""));
            }
            if(getBinding().edEndRange.getText().toString().length() <= 0){
                price.setMax(null);
            }else{
                price.setMax(getBinding().edEndRange.getText().toString().replace("," , ""));
            }
            filter.setPrice(price);
        }
        if(getBinding().chWoman.isChecked()){
            gender = "1";
            filter.setGender(gender);
            if(getBinding().edStartRange.getText().toString().length() <= 0){
                price.setMin(null);
            }else {
                price.setMin(getBinding().edStartRange.getText().toString().replace("," , ""));
            }
            if(getBinding().edEndRange.getText().toString().length() <= 0){
                price.setMax(null);
            }else{
                price.setMax(getBinding().edEndRange.getText().toString().replace("," , ""));
            }
            filter.setPrice(price);
        }
        if(getBinding().edSearchExpertise.getText().toString().length() <= 0){
            filter.setExpertise("");
        }else {
            filter.setExpertise(getBinding().edSearchExpertise.getText().toString());
        }
        // The city text is stored in the city field, not in the filter, and the search tap passes
        // it alongside the filter.
        if(getBinding().edCity.getText().toString().length() <= 0){
            city = "";
        }else {
            city = getBinding().edCity.getText().toString();
        }

        if(getBinding().edAtArea.getText().toString().length() <= 0){
            filter.setDistrict("");
        }else {
            filter.setDistrict(getBinding().edAtArea.getText().toString());
        }

        // Installed once by setupViews, so every choice is kept in workConditions.
        getBinding().rgWorkCondition.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case  R.id.ch_in_person:{
                        // Each choice stores a fixed string, and ch_no_person clears it.
                        workConditions = "\u062d\u0636\u0648\u0631\u06cc";
                        break;
                    }
                    case  R.id.ch_no_in_person:{
                        workConditions = "\u063a\u06cc\u0631\u062d\u0636\u0648\u0631\u06cc";
                        break;
                    }
                    case R.id.ch_no_person:{
                        workConditions = "";
                        break;
                    }
                }
            }
        });
        // Takes whatever workConditions holds at this moment, so a choice made in the group later
        // reaches the filter only on the next readFilter call; the same holds for workType below.
        filter.setWorkConditions(workConditions);

        getBinding().rgTypeWork.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                switch (checkedId) {
                    case  R.id.ch_all_time:{
                        workType = "\u062a\u0645\u0627\u0645 \u0648\u0642\u062a";
                        break;
                    }
                    case  R.id.ch_half_time:{
                        workType = "\u067e\u0627\u0631\u0647 \u0648\u0642\u062a";
                        break;
                    }
                    case  R.id.ch_no_time:{
                        workType = "";
                        break;
                    }
                }
            }
        });
        filter.setWorkType(workType);

        if(getBinding().chAllCity.isChecked()){
            filter.setCityAll("1");
        }else {
            filter.setCityAll("");
        }

        return filter;
    }
}
