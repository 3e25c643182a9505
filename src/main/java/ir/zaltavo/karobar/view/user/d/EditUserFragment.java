/*
 * Lets the user edit their name and email, change or remove a profile picture, and save the
 * result. The presenter fetches the profile as the views are set up, fills the fields through
 * showUserInfo and may then hand over picture bytes through showProfilePicture. A new picture
 * passes through a permission check, the picker activity and onActivityResult, where it is
 * compressed. The two file fields are shared between picking, downloading, removing and saving,
 * and confirm uploads whatever compressedFile holds at that moment. After a successful save the
 * stored user is updated and the activity restarts once the user taps the message button.
 */
package ir.zaltavo.karobar.view.user.d;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.res.ResourcesCompat;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import ir.zaltavo.karobar.R;
import ir.zaltavo.karobar.base.BaseFragment;
import ir.zaltavo.karobar.binding.PersonalInfoBaseBinding;
import ir.zaltavo.karobar.model.SignupForm;
import ir.zaltavo.karobar.model.User;
import ir.zaltavo.karobar.util.AppUtils;
import ir.zaltavo.karobar.util.GlideUtil;
import ir.zaltavo.karobar.view.picker.ImagePickerActivity;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * Serves as its own click listener for the four tappable views and as the presenter's view.
 */
public class EditUserFragment extends BaseFragment<PersonalInfoBaseBinding, EditUserPresenter> implements View.OnClickListener, EditUserContract.View {

    /**
     * The picked or downloaded image before compression; it is set by onActivityResult and
     * showProfilePicture and cleared on remove.
     */
    private File photoFile;
    /**
     * The file uploaded on confirm; null means saveUser sends no picture part. It is replaced when
     * a picture is picked or downloaded and cleared when the user removes the picture.
     */
    private File compressedFile;


    @Override
    protected void setupViews(Bundle savedInstanceState) {
        // Starts the asynchronous profile fetch first; if it succeeds with a body, showUserInfo
        // later overwrites the name, mobile and email fields filled in below.
        getPresenter().loadUser(getAppHelper().getApiToken());

        // Each label's asterisk is colored through the HTML that AppUtils.colorize produces, which
        // Html.fromHtml turns into styled text.
        getBinding().txtRequiredNote.setText(Html.fromHtml(AppUtils.colorize(getResources().getString(R.string.filed_star_complete), "*",
                getResources().getColor(R.color.color_star))));
        getBinding().txtNameFamily.setText(Html.fromHtml(AppUtils.colorize(getResources().getString(R.string.name_family_star), "*",
                getResources().getColor(R.color.color_star))));
        getBinding().txtMobile.setText(Html.fromHtml(AppUtils.colorize(getResources().getString(R.string.mobile_number_star), "*",
                getResources().getColor(R.color.color_star))));

        getBinding().imgBack.setOnClickListener(this);
        getBinding().imgGetPicPersonal.setOnClickListener(this);


        getBinding().btnConfirm.setOnClickListener(this);
        getBinding().btnPrevious.setOnClickListener(this);


        // A stored name equal to this placeholder leaves the field blank, so validation fails
        // until the user types a name.
        if (getAppHelper().getUserName().equals(" بدون نام")) {
            getBinding().edtNameFamily.setText("");
        } else {
            getBinding().edtNameFamily.setText(getAppHelper().getUserName());
        }
        getBinding().edtMobile.setText(getAppHelper().getPhoneNumber());

        // The mobile field is greyed and disabled so it cannot be edited, yet collectUserInfo
        // still reads it and validateInputs still requires it.
        getBinding().edtMobile.setTextColor(ResourcesCompat.getColor(getResources(), R.color.grey_500, null));
        getBinding().edtMobile.setSelected(false);
        getBinding().edtMobile.setEnabled(false);

        // Asks ImagePickerActivity to clear its cache before any new pick.
        ImagePickerActivity.clearCache(getContext());
    }

    @Override
    protected void initViewBindings() {
        presenter = new EditUserPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.edit_user_fragment;
    }

    /**
     * Copies the three text fields into a new SignupForm; EditUserPresenter.saveUser sends only
     * the name and email from it.
     */
    public SignupForm collectUserInfo() {
        SignupForm form = new SignupForm();
        form.setName(getBinding().edtNameFamily.getText().toString());
        form.setMobile(getBinding().edtMobile.getText().toString());
        form.setEmail(getBinding().edtEmail.getText().toString());

        return form;
    }

    /**
     * Glide loads the given path into the avatar; setting a transparent color filter overrides any
     * filter applied to that view earlier.
     */
    private void loadPicture(String path) {
        GlideUtil.with(this).load(path).into(getBinding().imgGetPicPersonal);
        getBinding().imgGetPicPersonal.setColorFilter(android.support.v4.content.ContextCompat.getColor(getContext(), android.R.color.transparent));
    }

    /**
     * Checks the name first, then the mobile, and stops at the first empty field; email is not
     * checked. When only the mobile is empty, the name field's background is reset to normal.
     */
    private boolean validateInputs() {
        if (TextUtils.isEmpty(getBinding().edtNameFamily.getText().toString())) {
            showErrorBackground(getBinding().edtNameFamily, getString(R.string.insert_the_name_family));
            return false;
        } else if (TextUtils.isEmpty(getBinding().edtMobile.getText().toString())) {
            setPrimaryBackground(getBinding().edtNameFamily);
            showErrorBackground(getBinding().edtMobile, getString(R.string.insert_the_phone_number));
            return false;
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // 202 is the request code used by both openCameraPicker and openGalleryPicker; cancelled
        // or other results are ignored.
        if (requestCode == 202 && resultCode == Activity.RESULT_OK) {
            // The picker returns the chosen image URI in the path extra.
            Uri uri = intent.getParcelableExtra("path");

            try {
                photoFile = new File(uri.getPath());
                try {
                    // Shrinks the image to fit within 640 by 480 before upload. On an IOException
                    // a retry message is shown, compressedFile keeps its previous value, and the
                    // picked image is still displayed below.
                    compressedFile = new id.zelory.compressor.Compressor(getContext())
                            .setMaxWidth(640)
                            .setMaxHeight(480)
                            .setQuality(40)
                            .setCompressFormat(Bitmap.CompressFormat.PNG)
                            .compressToFile(photoFile);
                } catch (IOException e) {
                    showError3(getString(R.string.please_try_again));
                }

                MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), uri);
                // show the picked image
                loadPicture(uri.toString());
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Back and previous share one path to the callback.
            case R.id.btn_previous:
            case R.id.img_back:
                if (callback == null) return;
                callback.onPermissionGranted();
                break;

            case R.id.btn_confirm:
                // Saves only when validation passes, sending the current compressedFile, which may
                // be null, together with the stored API token.
                if (validateInputs())
                    getPresenter().saveUser(collectUserInfo(), getAppHelper().getApiToken(), compressedFile);
                break;

            case R.id.img_get_pic_personal:
                // The picture button goes through the permission check before any picker opens.
                requestPermissions();
                break;
        }
    }

    /**
     * Asks for camera and external storage permissions together. The picker options appear only
     * when both are granted. A permanent denial of either, checked separately, shows the
     * permission dialog. Rationale requests are continued without showing anything to the user.
     */
    public void requestPermissions() {
        Dexter.withActivity(getActivity())
                .withPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions,
                                                           PermissionToken token) {
                token.continuePermissionRequest();
            }

            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                if (report.areAllPermissionsGranted()) {
                    ImagePickerActivity.showPickerOptions(getContext(), new ImagePickerActivity.PickerOptionListener() {
                        @Override
                        public void onCameraSelected() {
                            openCameraPicker();
                        }

                        @Override
                        public void onGallerySelected() {
                            openGalleryPicker();
                        }

                        // Removing resets both files, so the next confirm uploads no picture, and
                        // puts the add-picture icon back on the avatar.
                        @Override
                        public void onRemoveSelected() {
                            //reset all image assuming user clicks remove profile image
                            photoFile = null;
                            compressedFile = null;

                            getBinding().imgGetPicPersonal.setImageDrawable(ResourcesCompat
                                    .getDrawable(getResources(), R.drawable.add_personal_pic, null));
                        }
                    });
                }

                // check for permanent denial of any permission
                if (report.isAnyPermissionPermanentlyDenied()) {
                    showPermissionDialog();
                }
            }
        }).check();
    }

    private void openCameraPicker() {

        Intent intent = new Intent(getActivity(), ImagePickerActivity.class);
        // Option 0 opens the camera, matching onCameraSelected. The crop is locked to a 1:1 ratio
        // and the result is capped at 1000 by 1000 pixels.
        intent.putExtra("image_picker_option", 0);

        // setting aspect ratio
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", 1);
        intent.putExtra("aspect_ratio_Y", 1);

        // setting maximum bitmap width and height
        intent.putExtra("set_bitmap_max_width_height", true);
        intent.putExtra("max_width", 1000);
        intent.putExtra("max_height", 1000);

        startActivityForResult(intent, 202);
    }

    private void openGalleryPicker() {
        Intent intent = new Intent(getActivity(), ImagePickerActivity.class);
        // Option 1 opens the gallery with the same 1:1 crop but no size cap.
        intent.putExtra("image_picker_option", 1);

        // setting aspect ratio
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", 1);
        intent.putExtra("aspect_ratio_Y", 1);

        startActivityForResult(intent, 202);
    }

    @Override
    public void showLoading() {
        getLoadingDialog().showLoading();
    }

    @Override
    public void showSaveResult(User result) {
        // A successful response with an empty body is shown as a connection error.
        if (result != null) {
            getLoadingDialog().close();
            // Stores the returned user before showing the message; the activity restarts only when
            // the message's button is tapped.
            getAppHelper().saveUser(result);
            getLoadingDialog().showMessageWithAction(getContext(), "اطلاعات با موفقیت ویرایش شد و پس از تایید ناظر قابل مشاهده خواهد بود.",
                    getString(R.string.ok), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            restartActivity();
                        }
                    });
        } else {
            getLoadingDialog().showConnectionError();
        }
    }

    @Override
    public void showProfilePicture(ResponseBody body) {
        try {
            // Writes the downloaded bytes to the cache under the name user_pic, then points both
            // file fields at fixed locations.
            AppUtils.downloadImageToCache(getContext(), body, "user_pic");

            photoFile = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES), "user_pic.jpg");

            // The external cache directory is preferred; when it is unavailable, the internal
            // cache is used.
            String root;
            if (getContext().getExternalCacheDir() != null) {
                root = getContext().getExternalCacheDir().getAbsolutePath();
            } else {
                root = getContext().getCacheDir().getAbsolutePath();
            }

            String myDir = root + "/Images";
            // compressedFile now refers to this path whether or not a file exists there, so a
            // later confirm uploads from it.
            compressedFile = new File(myDir, "user_pic.jpg");

            // Only an existing file is decoded and shown, scaled with centerInside; otherwise the
            // avatar keeps its current image.
            if (compressedFile.exists()) {

                AppUtils.setVisible(getBinding().imgGetPicPersonal, true);

                Bitmap bitmap = BitmapFactory.decodeFile(compressedFile.getAbsolutePath());

                com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions().centerInside();

                com.bumptech.glide.Glide
                        .with(this)
                        .load(bitmap)
                        .apply(options)
                        .into(getBinding().imgGetPicPersonal);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideLoading() {
        getLoadingDialog().close();
    }

    @Override
    public void showPageLoading() {
        getBinding().progressLayout.showLoading();
    }

    @Override
    public void showPageError() {
        // The retry button repeats the whole profile fetch, including the picture download when
        // the user has a picture.
        getBinding().progressLayout.showError(R.drawable.ic_wifi_util_pager, getString(R.string.problem_communicating),
                getString(R.string.check_connection_internet), getString(R.string.try_again), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getPresenter().loadUser(getAppHelper().getApiToken());
                    }
                });
    }

    @Override
    public void showUserInfo(User user) {
        // A successful response with no body leaves the fields as setupViews filled them.
        if (user != null) {
            getBinding().edtNameFamily.setText(user.getName());
            getBinding().edtMobile.setText(user.getMobile());
            getBinding().edtEmail.setText(user.getEmail());
        }
    }

    @Override
    public void showSaveError() {
        getLoadingDialog().showConnectionError();
    }

    @Override
    public void hidePageLoading() {
        getBinding().progressLayout.showContent();
    }
}
