/*
 * Serves as a one-shot relay. onCreate starts the camera or gallery activity once, and
 * onActivityResult turns the reply into a JPEG or a byte copy in the cache folder "camera", then
 * finishes with either the file uri or a cancel. The static helpers showPickerOptions and
 * clearCache run without this activity. clearCache empties the same folder that newCacheFile
 * fills, so files pile up until a caller invokes it.
 */
package ir.zaltavo.karobar.view.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;

import ir.zaltavo.karobar.util.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Picks one image with the camera (extra "image_picker_option" 0) or from the gallery (1), copies
 * it into the cache folder "camera" and returns its file uri as the Parcelable extra "path".
 * The aspect-ratio and maximum-size extras of the caller are accepted but not applied (no crop).
 */
public class ImagePickerActivity extends AppCompatActivity {

    private static final int REQUEST_CAMERA = 0;
    private static final int REQUEST_GALLERY = 1;

    /**
     * Chosen in the dialog of showPickerOptions.
     */
    public interface PickerOptionListener {
        void onCameraSelected();

        void onGallerySelected();

        void onRemoveSelected();
    }

    public static void showPickerOptions(Context context, final PickerOptionListener listener) {
        // The order of these labels fixes the indices used below: 0 is camera, 1 is gallery, and
        // any other index means remove.
        String[] options = {"دوربین", "گالری", "حذف تصویر"};
        new AlertDialog.Builder(context).setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) listener.onCameraSelected();
                else if (which == 1) listener.onGallerySelected();
                else listener.onRemoveSelected();
            }
        }).show();
    }

    /**
     * Deletes the images an earlier pick left in the cache folder.
     */
    public static void clearCache(Context context) {
        // listFiles returns null when the folder does not exist yet, which the check below covers.
        File[] files = new File(context.getCacheDir(), "camera").listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a re-creation the request already started is still pending.
        if (savedInstanceState != null) return;
        // A missing extra defaults to camera; any value other than 0, such as 5, is treated as
        // gallery.
        int request = getIntent().getIntExtra("image_picker_option", REQUEST_CAMERA) == REQUEST_CAMERA ? REQUEST_CAMERA : REQUEST_GALLERY;
        Intent intent = request == REQUEST_CAMERA ? new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                : new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        // When no installed app handles the intent, the activity ends with a cancel instead of
        // starting nothing.
        if (intent.resolveActivity(getPackageManager()) == null) {
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }
        // The request code doubles as the source marker that onActivityResult checks.
        startActivityForResult(intent, request);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        File file = null;
        // A cancelled pick or a reply without data leaves file null and ends in RESULT_CANCELED.
        if (resultCode == Activity.RESULT_OK && data != null) {
            try {
                if (requestCode == REQUEST_CAMERA && data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                    // Without EXTRA_OUTPUT the camera hands back the picture as a bitmap.
                    file = newCacheFile();
                    OutputStream out = new FileOutputStream(file);
                    try {
                        ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 100, out);
                    } finally {
                        // The stream is closed even when compress throws.
                        out.close();
                    }
                } else if (requestCode == REQUEST_GALLERY && data.getData() != null) {
                    InputStream in = getContentResolver().openInputStream(data.getData());
                    // A null stream from the resolver also ends as a cancel, because no file is
                    // created.
                    if (in != null) {
                        file = newCacheFile();
                        AppUtils.copyToFile(in, file);
                    }
                }
            } catch (IOException e) {
                // A file created before the exception stays in the folder; only clearCache removes
                // it.
                file = null;
            }
        }
        if (file != null) {
            setResult(Activity.RESULT_OK, new Intent().putExtra("path", Uri.fromFile(file)));
        } else {
            setResult(Activity.RESULT_CANCELED);
        }
        finish();
    }

    private File newCacheFile() {
        File dir = new File(getCacheDir(), "camera");
        dir.mkdirs();
        // The name is the current time in milliseconds, so each pick normally gets a new file.
        return new File(dir, System.currentTimeMillis() + ".jpg");
    }
}
