/*
 * Stand-in for the TakePhoto library, which stands for the device's camera, gallery and crop
 * screens. A pick starts the camera's capture intent (writing to the given URI) or the document
 * intent, for a result that the activity hands back through onActivityResult. An OK result gives
 * the listener the image file's path (a picked document is copied to the given URI's file first);
 * a cancelled or failed one gives it the failure. Crop and compress options are kept as given.
 */
package org.devio.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.TakePhotoOptions;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class TakePhoto {
    public static final int REQUEST_CAPTURE = 1001;
    public static final int REQUEST_DOCUMENTS = 1002;

    public interface TakeResultListener {
        void takeSuccess(String imagePath);

        void takeFail(String message);
    }

    private final Activity activity;
    private final TakeResultListener listener;
    private Uri outUri;
    public CompressConfig compressConfig;
    public boolean showCompressDialog;
    public TakePhotoOptions options;
    public CropOptions cropOptions;

    public TakePhoto(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        this.compressConfig = config;
        this.showCompressDialog = showCompressDialog;
    }

    public void setTakePhotoOptions(TakePhotoOptions options) {
        this.options = options;
    }

    public void onPickFromCaptureWithCrop(Uri outUri, CropOptions cropOptions) {
        pick(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, outUri),
                REQUEST_CAPTURE, outUri, cropOptions);
    }

    public void onPickFromDocumentsWithCrop(Uri outUri, CropOptions cropOptions) {
        pick(new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*"),
                REQUEST_DOCUMENTS, outUri, cropOptions);
    }

    private void pick(Intent intent, int requestCode, Uri outUri, CropOptions cropOptions) {
        this.outUri = outUri;
        this.cropOptions = cropOptions;
        activity.startActivityForResult(intent, requestCode);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAPTURE && requestCode != REQUEST_DOCUMENTS) return;
        if (resultCode != Activity.RESULT_OK) {
            listener.takeFail("Taking the photo was cancelled");
            return;
        }
        File file = new File(outUri.getPath());
        try {
            if (requestCode == REQUEST_DOCUMENTS) {
                try (InputStream in = activity.getContentResolver().openInputStream(data.getData())) {
                    Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
            }
            listener.takeSuccess(file.getPath());
        } catch (Exception e) {
            listener.takeFail("Taking the photo failed: " + e.getMessage());
        }
    }
}
