/*
 * Fetches lookup lists and uploads a shop listing for an attached view through asynchronous
 * Retrofit calls on the navigator's service. loadCategories, loadShops and loadBrands each show
 * loading and enqueue one request. Once it returns with the view still attached, they hide loading
 * and either hand over the body or report an error. loadRegions only delivers successful results.
 * submitProduct turns a ShopListing into numbered image parts plus text parts and sends them with
 * the shop id through updateShop, bracketing the call with showSaving and hideLoading. No fields
 * are declared here, so nothing orders the calls and each callback acts on the view alone.
 */
package ir.zaltavo.karobar.view.shop.save;

import ir.zaltavo.karobar.base.BasePresenter;
import ir.zaltavo.karobar.model.City;
import ir.zaltavo.karobar.model.IdNameItem;
import ir.zaltavo.karobar.model.Label;
import ir.zaltavo.karobar.model.ShopListing;
import ir.zaltavo.karobar.model.Thumbnail;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter for updating a listing (shop/update/{id}); submits the form as one multipart upload.
 */
public class AddProductPresenter extends BasePresenter<ProductAddContract.AddProductView> implements ProductAddContract.AddPresenterContract {
    /**
     * Sends getCities with level and entityType and forwards the City list to showCategories;
     * without an attached view it returns and sends no request.
     */
    public void loadCategories(int level, String entityType) {
        if (isViewAttached()) {
            getView().showLoading();

            getNavigator().getService().getCities(level, entityType).enqueue(new Callback<List<City>>() {
                @Override
                public void onResponse(Call<List<City>> call, Response<List<City>> response) {

                    // The view may have detached while the request was in flight; the result is
                    // then dropped and hideLoading is never called.
                    if (isViewAttached()) {
                        if (response.isSuccessful()) {
                            getView().hideLoading();
                            // A successful response with no body gives null here, which
                            // showCategories then receives.
                            getView().showCategories(response.body());
                        } else {
                            getView().hideLoading();
                            getView().showError();
                        }
                    }
                }

                // Reached for transport errors and for bodies that cannot be converted, so both
                // look to the view like an HTTP error status.
                @Override
                public void onFailure(Call<List<City>> call, Throwable t) {
                    if (isViewAttached()) {
                        getView().hideLoading();
                        getView().showError();
                    }
                }
            });
        }
    }

    /**
     * Packs the listing into a multipart updateShop call for shopId, with entityType passed last
     * as a plain String. On success, showProduct gets the listing from the response. Any exception
     * while building parts, such as a null images list, reaches the caller before showSaving runs.
     */
    public void submitProduct(int shopId, String entityType, ShopListing shopListing) {
        if (isViewAttached()) {
            List<MultipartBody.Part> postImages = new ArrayList<>();


            // Each element must be a File; any other type throws ClassCastException and nothing is
            // sent.
            for (int i = 0; i < shopListing.getImages().size(); i++) {
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), (File) shopListing.getImages().get(i));
                // Two images give shop_pic[0] and shop_pic[1], each named with the current
                // millisecond count plus .jpg. Parts created within the same millisecond share a
                // file name, so only the indexed part name tells them apart.
                postImages.add(MultipartBody.Part.createFormData("shop_pic[" + i + "]", Calendar.getInstance().getTimeInMillis() + ".jpg", requestFile));
            }

            // Each form part takes the value of the getter on its line through String.valueOf. The
            // server field it fills is fixed by its position in the updateShop call, not by the
            // variable name. A null object value is sent as the text null.
            RequestBody _email = RequestBody.create(MultipartBody.FORM, String.valueOf(shopListing.getEmail()));
            RequestBody _category = RequestBody.create(MultipartBody.FORM, String.valueOf(shopListing.getCategory()));
            RequestBody _title = RequestBody.create(MultipartBody.FORM, String.valueOf(shopListing.getTitle()));
            RequestBody _state = RequestBody.create(MultipartBody.FORM, String.valueOf(shopListing.getPlace1()));
            RequestBody _city = RequestBody.create(MultipartBody.FORM, String.valueOf(shopListing.getState()));
            RequestBody _district = RequestBody.create(MultipartBody.FORM, String.valueOf(shopListing.getCity()));
            RequestBody _lat = RequestBody.create(MultipartBody.FORM, String.valueOf(shopListing.getDistrict()));
            RequestBody _lon = RequestBody.create(MultipartBody.FORM, String.valueOf(shopListing.getLat()));
            RequestBody _address = RequestBody.create(MultipartBody.FORM, String.valueOf(shopListing.getLon()));
            RequestBody _morning_from = RequestBody.create(MultipartBody.FORM, String.valueOf(shopListing.getAddress()));
            RequestBody _morning_to = RequestBody.create(MultipartBody.FORM, String.valueOf(shopListing.getMorningFrom()));
            RequestBody _after_from = RequestBody.create(MultipartBody.FORM, String.valueOf(shopListing.getMorningTo()));
            RequestBody _after_to = RequestBody.create(MultipartBody.FORM, String.valueOf(shopListing.getAfternoonFrom()));
            RequestBody _closed = RequestBody.create(MultipartBody.FORM, String.valueOf(shopListing.getAfternoonTo()));
            RequestBody _tel = RequestBody.create(MultipartBody.FORM, String.valueOf(shopListing.getClosed()));
            RequestBody _fax = RequestBody.create(MultipartBody.FORM, String.valueOf(shopListing.getTell()));
            RequestBody _country_no = RequestBody.create(MultipartBody.FORM, String.valueOf(shopListing.getFax()));
            // Throws a NullPointerException before anything is sent if the listing has no
            // social links.
            RequestBody _lat_country = RequestBody.create(MultipartBody.FORM, String.valueOf(shopListing.getSocialLinks().getInstagram()));
            RequestBody _lon_country = RequestBody.create(MultipartBody.FORM, String.valueOf(shopListing.getSocialLinks().getFacebook()));
            RequestBody _lat_calling_code = RequestBody.create(MultipartBody.FORM, String.valueOf(shopListing.getSocialLinks().getLinkedin()));
            RequestBody _lon_calling_code = RequestBody.create(MultipartBody.FORM, String.valueOf(shopListing.getSocialLinks().getSite()));
            RequestBody _lat_tll = RequestBody.create(MultipartBody.FORM, String.valueOf(shopListing.getSocialLinks().getTelegram()));
            // The last text part carries the description rather than a social link.
            RequestBody _lon_tll = RequestBody.create(MultipartBody.FORM, String.valueOf(shopListing.getDescription()));


            // Reached only once every part exists; the callbacks below end this state with
            // hideLoading.
            getView().showSaving();

            // Arguments are positional against the updateShop signature; the order here must match it
            // exactly.
            getNavigator().getService().updateShop(shopId,
                    postImages,
                    _email,
                    _category,
                    _title,
                    _state,
                    _city,
                    _district,
                    _lat,
                    _lon,
                    _address,
                    _morning_from,
                    _morning_to,
                    _after_from,
                    _after_to,
                    _closed,
                    _tel,
                    _fax,
                    _country_no,
                    _lat_country,
                    _lon_country,
                    _lat_calling_code,
                    _lon_calling_code,
                    _lat_tll,
                    _lon_tll,
                    entityType
            ).enqueue(new Callback<ShopListing>() {
                @Override
                public void onResponse(Call<ShopListing> call, Response<ShopListing> response) {
                    if (isViewAttached()) {
                        if (response.isSuccessful()) {
                            getView().hideLoading();
                            // The ShopListing body is passed on as is; it is null when a
                            // successful response has no body.
                            getView().showProduct(response.body());
                        } else {
                            getView().hideLoading();
                            getView().showError();
                        }
                    }
                }

                // No retry: a failed upload just hides progress and shows the error, leaving the
                // listing with the caller.
                @Override
                public void onFailure(Call<ShopListing> call, Throwable t) {
                    if (isViewAttached()) {
                        getView().hideLoading();
                        getView().showError();
                    }
                }
            });
        }
    }

    /**
     * Loads the provinces (GET province) for the state picker.
     */
    public void loadShops(String userId) {
        // Calls getProvinces for userId and passes the IdNameItem list to showShops, with the same
        // loading and error flow as loadCategories.
        if (isViewAttached()) {
            getView().showLoading();

            getNavigator().getService().getProvinces(userId).enqueue(new Callback<List<IdNameItem>>() {
                @Override
                public void onResponse(Call<List<IdNameItem>> call, Response<List<IdNameItem>> response) {

                    if (isViewAttached()) {
                        if (response.isSuccessful()) {
                            getView().hideLoading();
                            getView().showShops(response.body());
                        } else {
                            getView().hideLoading();
                            getView().showError();
                        }
                    }
                }

                @Override
                public void onFailure(Call<List<IdNameItem>> call, Throwable t) {
                    if (isViewAttached()) {
                        getView().hideLoading();
                        getView().showError();
                    }
                }
            });
        }
    }

    /**
     * Fetches getCityLabels and hands the Label list to showRegions without touching the loading
     * indicator. A failed or unsuccessful request is dropped without telling the view.
     */
    public void loadRegions(int level, String entityType) {
        if (isViewAttached()) {
            getNavigator().getService().getCityLabels(level, entityType).enqueue(new Callback<List<Label>>() {
                @Override
                public void onResponse(Call<List<Label>> call, Response<List<Label>> response) {

                    if (isViewAttached()) {
                        if (response.isSuccessful()) {
                            getView().showRegions(response.body());
                        }
                    }
                }

                // Left empty because no loading state was started and errors for this list are not
                // reported.
                @Override
                public void onFailure(Call<List<Label>> call, Throwable t) {

                }
            });
        }
    }

    /**
     * Calls getThumbnails and forwards the list to showBrands. When another loader is still
     * pending, the first response to return calls hideLoading, so the indicator can vanish before
     * the other list arrives.
     */
    public void loadBrands(int level, String entityType) {
        if (isViewAttached()) {
            getView().showLoading();

            getNavigator().getService().getThumbnails(level, entityType).enqueue(new Callback<List<Thumbnail>>() {
                @Override
                public void onResponse(Call<List<Thumbnail>> call, Response<List<Thumbnail>> response) {

                    if (isViewAttached()) {
                        if (response.isSuccessful()) {
                            getView().hideLoading();
                            getView().showBrands(response.body());
                        } else {
                            getView().hideLoading();
                            getView().showError();
                        }
                    }
                }

                @Override
                public void onFailure(Call<List<Thumbnail>> call, Throwable t) {
                    if (isViewAttached()) {
                        getView().hideLoading();
                        getView().showError();
                    }
                }
            });
        }
    }


}
