/*
 * showImgPicker records the caller's code and opens a sheet offering the camera or the gallery,
 * each started for a result. onActivityResult copies the chosen image into a new JPEG file in the
 * cache directory: the camera's bitmap is compressed at quality 90, and a gallery image is
 * streamed over byte for byte. On success the callback gets the file path and the stored code. A
 * canceled pick, missing data or no callback ends quietly, and a read failure shows a toast.
 */
package com.gartedor.polo.base;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.gartedor.polo.widgets.ActionSheetDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A screen that takes a photo or picks one from the gallery, copies it to a file of its own and
 * hands the file's path, with the caller's code, to the CameraCallback.
 */
public abstract class BaseCameraActivity extends AbsActivity {
    /**
     * Private request codes tell the two image sources apart in onActivityResult.
     */
    private static final int REQUEST_CAMERA = 0x301;
    private static final int REQUEST_GALLERY = 0x302;
    private CameraCallback cameraCallback;
    /**
     * Only the latest code is kept, so a second showImgPicker call before a result arrives
     * replaces the first code.
     */
    private int pickCode;

    public interface CameraCallback {
        void onCameraCallback(String path, int code);
    }

    public void setCameraCallback(CameraCallback cameraCallback) {
        this.cameraCallback = cameraCallback;
    }

    public void showImgPicker(int code) {
        pickCode = code;
        new ActionSheetDialog(this)
                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
                    }
                })
                .addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_GALLERY);
                    }
                })
                .builder()
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null || cameraCallback == null) {
            return;
        }
        // The millisecond timestamp gives each result its own name, for example photo_1000.jpg, so
        // an earlier file is not overwritten.
        File file = new File(getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
        try {
            if (requestCode == REQUEST_CAMERA && data.getExtras() != null) {
                // With no output URI in the capture intent, the camera returns only a small bitmap
                // under the "data" extra.
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                try (OutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
            } else if (requestCode == REQUEST_GALLERY && data.getData() != null) {
                Uri uri = data.getData();
                try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    // Copies in 8192-byte chunks until read reports the end of the stream.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
            } else {
                // Any other request code, or a result without the expected data, ends here without
                // a callback.
                return;
            }
        } catch (Exception e) {
            showToast("图片读取失败");
            return;
        }
        cameraCallback.onCameraCallback(file.getAbsolutePath(), pickCode);
    }
}
