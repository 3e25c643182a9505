/*
 * Loads picker data and saves a shop listing for a view, using asynchronous Retrofit calls on the
 * service obtained from the navigator. Three of the four load methods follow one pattern: return
 * at once when no view is attached; otherwise show loading and enqueue one request. In the
 * callback, if the view is still attached, they hide loading and either pass the body to a show
 * method or call showError. loadRegions skips the loading and error steps. updateProduct flattens
 * a ShopListing into file parts and text parts, calls showSaving and posts them through storeShop.
 * The class declares no fields, so its methods can be called in any order, and each callback
 * updates the view on its own when it returns.
 */
package ir.zaltavo.karobar.view.saveshop;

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
 * Presenter for a new listing (shop/store); it mirrors AddProductPresenter but takes no
 * shop id argument.
 */
public class EditProductPresenter extends BasePresenter<ProductEditContract.EditProductView> implements ProductEditContract.EditPresenterContract {
    /**
     * Requests getCities with the given level and entity type and delivers the City list to
     * showCategories. When no view is attached this is a silent no-op: no request is sent.
     */
    public void loadCategories(int level, String entityType) {
        if (isViewAttached()) {
            getView().showLoading();

            getNavigator().getService().getCities(level, entityType).enqueue(new Callback<List<City>>() {
                @Override
                public void onResponse(Call<List<City>> call, Response<List<City>> response) {

                    // Rechecked because the view can detach while the request is in flight; a
                    // detached view then gets neither hideLoading nor the result.
                    if (isViewAttached()) {
                        if (response.isSuccessful()) {
                            getView().hideLoading();
                            // A successful response with no body yields null here, and that null
                            // is what showCategories receives.
                            getView().showCategories(response.body());
                        } else {
                            getView().hideLoading();
                            getView().showError();
                        }
                    }
                }

                // Network errors and responses that cannot be converted land here instead of in
                // onResponse, so the view sees the same showError as for a non-2xx status.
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
     * Loads the provinces (GET province) for the state picker.
     */
    public void loadShops(String userId) {
        // Asks getProvinces for the given user id and passes the IdNameItem list to showShops,
        // with the same loading and error flow as loadCategories.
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
     * Builds one multipart request from the listing and sends it through storeShop, with type
     * passed last as a plain String rather than a form part. On success, showProduct receives the
     * listing returned by the server. Every part is built before the view changes, so an exception
     * here propagates to the caller with the view untouched.
     */
    public void updateProduct(String type, ShopListing shopListing) {
        if (isViewAttached()) {
            // Filled in listing order; it stays empty when getImages() is empty, and the request
            // then carries no image parts.
            List<MultipartBody.Part> postImages = new ArrayList<>();


            // getImages() must not be null. Each element is cast to File, so an element of any
            // other type throws ClassCastException and nothing is sent.
            for (int i = 0; i < shopListing.getImages().size(); i++) {
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), (File) shopListing.getImages().get(i));
                // Part names carry the index: three images give shop_pic[0], shop_pic[1] and
                // shop_pic[2]. The file name is the current time in milliseconds plus .jpg, so
                // images added within the same millisecond share a file name and only the indexed
                // part name separates them.
                postImages.add(MultipartBody.Part.createFormData("shop_pic[" + i + "]", Calendar.getInstance().getTimeInMillis() + ".jpg", requestFile));
            }

            // Each text part holds the value of the getter on its own line, converted with
            // String.valueOf. Which server field it fills is fixed by its position in the
            // storeShop call, not by the variable's name. A null object value is sent as the text
            // null.
            RequestBody _shop_id = RequestBody.create(MultipartBody.FORM, String.valueOf(shopListing.getEmail()));
            RequestBody _title = RequestBody.create(MultipartBody.FORM, String.valueOf(shopListing.getTitle()));
            RequestBody _category = RequestBody.create(MultipartBody.FORM, String.valueOf(shopListing.getCategory()));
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
            // Throws before sending if the listing has no social links.
            RequestBody _lat_country = RequestBody.create(MultipartBody.FORM, String.valueOf(shopListing.getSocialLinks().getInstagram()));
            RequestBody _lon_country = RequestBody.create(MultipartBody.FORM, String.valueOf(shopListing.getSocialLinks().getFacebook()));
            RequestBody _lat_calling_code = RequestBody.create(MultipartBody.FORM, String.valueOf(shopListing.getSocialLinks().getLinkedin()));
            RequestBody _lon_calling_code = RequestBody.create(MultipartBody.FORM, String.valueOf(shopListing.getSocialLinks().getSite()));
            RequestBody _lat_tll = RequestBody.create(MultipartBody.FORM, String.valueOf(shopListing.getSocialLinks().getTelegram()));
            RequestBody _lon_tll = RequestBody.create(MultipartBody.FORM, String.valueOf(shopListing.getDescription()));


            // Reached only after every part exists, so the saving state never appears for a
            // request that was not sent; the callbacks below end it with hideLoading.
            getView().showSaving();

            // Arguments are positional against the storeShop signature; images come first and type
            // last.
            getNavigator().getService().storeShop(
                    postImages,
                    _shop_id,
                    _title,
                    _category,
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
                    type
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

                // A failed upload is not retried: progress is hidden, showError is shown, and the
                // listing stays with the caller.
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
     * Fetches getCityLabels and passes the Label list to showRegions. It never calls showLoading,
     * and an unsuccessful status or a failure leaves the view unchanged, so it can run beside
     * another load without hiding that load's indicator.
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

                // Empty: no loading state was started, so there is nothing to hide, and errors for
                // this list are not reported.
                @Override
                public void onFailure(Call<List<Label>> call, Throwable t) {

                }
            });
        }
    }

    /**
     * Fetches getThumbnails for the level and entity type and hands the list to showBrands. If
     * another loader is still pending, whichever response arrives first calls hideLoading, so the
     * indicator can vanish before both finish.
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
