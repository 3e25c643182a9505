/*
 * Builds a job search filter from this screen's text fields, salary range, radio choices and
 * all-cities box, and hands it with the city text to a JobFilterFragment through the host callback
 * when the search area is tapped. On setup it fetches cities into the city field and expertise
 * categories into the expertise field's suggestions. Picking a city asks the presenter for that
 * city's labels, which come back through showSuggestions into the area field. Voice input for
 * expertise leaves as a speech recognition intent and returns in onActivityResult. The filter and
 * salary range objects live in fields and are overwritten on each readFilter call rather than
 * recreated.
 */
package ir.zaltavo.karobar.view.poster.filter;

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

import retrofit2.Call;
import retrofit2.Response;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.adapter.FilterableSpinnerAdapter;
import ir.zaltavo.karobar.base.BaseFragment;
import ir.zaltavo.karobar.binding.SearchFilterBaseBinding;
import ir.zaltavo.karobar.model.Category;
import ir.zaltavo.karobar.model.City;
import ir.zaltavo.karobar.model.JobFilter2;
import ir.zaltavo.karobar.model.Label;
import ir.zaltavo.karobar.util.AppLogger;
import ir.zaltavo.karobar.util.AppUtils;
import ir.zaltavo.karobar.view.poster.jobfilter.JobFilterFragment;

import java.util.ArrayList;
import java.util.List;

public class FilterFragment extends BaseFragment<SearchFilterBaseBinding, FilterPresenter> implements View.OnClickListener, FilterContract.FilterView {

   /**
    * Reused across searches: readFilter mutates this one instance each time, so every search
    * passes the same object with its fields overwritten.
    */
   private JobFilter2 filter = new JobFilter2();
    private JobFilter2.PriceRange salaryRange = new JobFilter2.PriceRange();
    /**
     * Holds the city field's text as typed; it is kept apart from the filter and passed as the
     * next screen's second argument.
     */
    private String jobTitle = "";
    /**
     * Written only by the radio listeners installed in readFilter; both stay empty until a
     * listener fires or when the third option of a group is checked.
     */
    private String workTime = "", presence = "";
    /**
     * Holds City objects from the server and backs the city field's adapter; each successful city
     * response appends to it.
     */
    private List<City> categories = new ArrayList<>();

    public FilterFragment() {
    }

    /**
     * Copies the form into filter and returns it. Empty text becomes an empty string, and salary
     * text loses its grouping commas, so "1,500,000" is stored as "1500000". The work condition
     * and work type are taken from presence and workTime as the listeners last set them, not read
     * from the radio groups here.
     */
    private JobFilter2 readFilter() {
        salaryRange.setMin(getBinding().edStartRange.getText().toString().length() <= 0 ? "" : getBinding().edStartRange.getText().toString().replace(",", ""));
        salaryRange.setMax(getBinding().edEndRange.getText().toString().length() <= 0 ? "" : getBinding().edEndRange.getText().toString().replace(",", ""));
        filter.setPrice(salaryRange);

        filter.setExpertise(getBinding().edSearchExpertise.getText().toString().length() <= 0 ? "" : getBinding().edSearchExpertise.getText().toString());
        // The city field's text goes to jobTitle, not into the filter.
        jobTitle = getBinding().edCity.getText().toString().length() <= 0 ? "" : getBinding().edCity.getText().toString();
        filter.setDistrict(getBinding().edAtArea.getText().toString().length() <= 0 ? "" : getBinding().edAtArea.getText().toString());

        // setupViews calls this once, so the listeners see every choice before a search.
        getBinding().rgWorkCondition.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each known id sets presence to a fixed label and the third option clears it; any
                // other id leaves presence unchanged.
                switch (checkedId) {
                    case R.id.ch_in_person:
                        presence = "حضوری";
                        break;
                    case R.id.ch_no_in_person:
                        presence = "غیرحضوری";
                        break;
                    case R.id.ch_no_person:
                        presence = "";
                        break;
                }
            }
        });
        // Uses the value from the last check change, since the listener installed just above has
        // not fired during this call.
        filter.setWorkConditions(presence);

        getBinding().rgTypeWork.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.ch_all_time:
                        workTime = "تمام وقت";
                        break;
                    case R.id.ch_half_time:
                        workTime = "پاره وقت";
                        break;
                    case R.id.ch_no_time:
                        workTime = "";
                        break;
                }
            }
        });
        // Same rule as presence: the value comes from the last check change in the work type
        // group.
        filter.setWorkType(workTime);
        // The all-cities box is sent as "1" when checked and as an empty string otherwise.
        filter.setCityAll(getBinding().chAllCity.isChecked() ? "1" : "");
        return filter;
    }

    @Override
    public void showSuggestions(List<Label> items) {
        List<String> suggestions = new ArrayList<>();
        if (AppUtils.isNotNull(items)) {
            if (items.size() != 0) {
                for (int i = 0; i < items.size(); i++) {
                    suggestions.add(items.get(i).getName());
                }
            }
            ArrayAdapter<String> cityAdapter = new ArrayAdapter<>(getContext(), R.layout.row_item_custom_suggestion, suggestions.toArray(new String[0]));
            getBinding().edAtArea.setAdapter(cityAdapter);
        }
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        getBinding().imgBack.setOnClickListener(this);
        getBinding().icVoiceSearchExpertise.setOnClickListener(this);
        getBinding().consSearch.setOnClickListener(this);
        // Both salary fields show grouped digits, which readFilter later strips.
        AppUtils.attachThousandsFormatter(getBinding().edStartRange);
        AppUtils.attachThousandsFormatter(getBinding().edEndRange);
        // These calls use setSelected, the view's selected state, not setChecked, so they do not
        // change which radio button is checked and fire no check listener.
        getBinding().chAllTime.setSelected(true);
        getBinding().chHalfTime.setSelected(true);
        getBinding().chInPerson.setSelected(true);
        getBinding().chNoInPerson.setSelected(true);
        getBinding().chNoPerson.setSelected(true);
        getBinding().chNoTime.setSelected(true);
        // The returned filter is ignored here; the call installs the radio listeners before the
        // user can pick.
        readFilter();

        // On success each city is copied into categories, an adapter over them is set on the city
        // field, and tapping a row reads the id from the row's id text view to load that city's
        // labels.
        getNavigator().getService().getCities(getAppHelper().getApiToken())
                .enqueue(new retrofit2.Callback<List<City>>() {
                    @Override
                    public void onResponse(Call<List<City>> call, Response<List<City>> response) {
                        // The reply is dropped when the request failed or the view has detached in
                        // the meantime.
                        if (response.isSuccessful() && getPresenter().isViewAttached()) {
                            if (response.body() != null) {
                                if (response.body().size() != 0) {
                                    for (int i = 0; i < response.body().size(); i++) {
                                        categories.add(new City(response.body().get(i).getCityId(), response.body().get(i).getName()));
                                    }
                                }
                                if (categories != null) {
                                    FilterableSpinnerAdapter spinnerAdapter = new FilterableSpinnerAdapter(getContext(), categories);
                                    getBinding().edCity.setAdapter(spinnerAdapter);
                                    getBinding().edCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                            TextView id = view.findViewById(R.id.txt_id_row_custom_spinner);
                                            // Expects the row's id text to be a plain integer;
                                            // Integer.parseInt throws NumberFormatException
                                            // otherwise.
                                            getPresenter().loadOptions(Integer.parseInt(id.getText().toString()), getAppHelper().getApiToken());
                                        }
                                    });
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<List<City>> call, Throwable t) {
                        if (getPresenter().isViewAttached())
                            showError3(getString(R.string.check_connection_internet));

                    }
                });

        // Requested in parallel with cities; the two replies can arrive in either order.
        if (getPresenter().isViewAttached()) {
            getNavigator().getService().getExpertiseCategories(getAppHelper().getApiToken())
                    .enqueue(new retrofit2.Callback<List<Category>>() {
                        @Override
                        public void onResponse(Call<List<Category>> call, Response<List<Category>> response) {
                            // Unlike the city reply, an unsuccessful status here shows the
                            // connection message.
                            if (getPresenter().isViewAttached()) {
                                if (response.isSuccessful()) {
                                    if (response.body() != null) {
                                        List<String> strings = new ArrayList<>();
                                        if (response.body().size() != 0) {
                                            for (int i = 0; i < response.body().size(); i++) {
                                                // Keeps only titles that start with the expertise
                                                // text at the moment the reply arrives; with the
                                                // field empty every title matches, since any string
                                                // starts with the empty string.
                                                if (response.body().get(i).getTitle().startsWith(getBinding().edSearchExpertise.getText().toString()))
                                                    strings.add(response.body().get(i).getTitle());
                                            }
                                        }
                                        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getContext(), R.layout.row_item_custom_suggestion, strings.toArray(new String[0]));
                                        getBinding().edSearchExpertise.setAdapter(arrayAdapter);
                                    }
                                } else
                                    showError3(getString(R.string.check_connection_internet));
                            }
                        }

                        @Override
                        public void onFailure(Call<List<Category>> call, Throwable t) {
                            if (getPresenter().isViewAttached())
                                showError3(getString(R.string.check_connection_internet));
                        }
                    });
        }
    }

    @Override
    protected void initViewBindings() {
        // Creates this screen's presenter.
        presenter = new FilterPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.filter_fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1212 is the request code passed to startActivityForResult in onClick. Only an OK result
        // with data fills the field; every other result, including a cancel, shows the try-again
        // message.
        if (requestCode == 1212 && resultCode == Activity.RESULT_OK && data != null) {
            // The first entry of the recognizer's result list is the one written into the field.
            ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            AppLogger.logObject(new Gson().toJson(results));
            if (results.size() != 0) {
                getBinding().edSearchExpertise.setText(results.get(0));
            }
        } else
            showError3(getString(R.string.please_try_again));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // Back is delegated to the host callback's onPermissionGranted, only when a
                // callback is set.
                if (callback != null)
                    callback.onPermissionGranted();
                break;
            case R.id.ic_voice_search_expertise:
                // Speech input is offered only with a network; without one the connection message
                // is shown instead.
                if (AppUtils.isNetworkAvailable(getContext())) {
                    Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                    // Asks the recognizer for the "fa" language tag with free-form speech and a
                    // prompt string.
                    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "fa");
                    intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.please_speak));
                    try {
                        startActivityForResult(intent, 1212);
                    } catch (ActivityNotFoundException e) {
                        showError3(getString(R.string.no_support_speech));
                        e.printStackTrace();
                    }
                } else
                    showError3(getString(R.string.check_connection_internet));
                break;
            case R.id.cons_search:
                if (callback != null)
                    callback.onFragmentReady(new JobFilterFragment().newInstance(readFilter(), jobTitle));
                break;
        }

    }
}
