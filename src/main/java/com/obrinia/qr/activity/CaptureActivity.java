/*
 * Scans QR codes with the Camera API and ZXing. The camera is opened only while the preview
 * surface exists and the activity is resumed, and released on pause or when the surface goes, so
 * camera and surfaceHolder together decide when openCamera runs. Preview frames and album images
 * both go through decode, and the first text found ends the activity through finishWithResult.
 */
package com.obrinia.qr.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.net.Uri;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.Toast;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.obrinia.base.base.BaseActivity;
import com.obrinia.qr.R;
import com.obrinia.qr.databinding.ActivityQrBinding;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * QR scanner. The back camera previews on the SurfaceView and every preview frame is decoded
 * until a QR code is read; the album button decodes a picked image instead. The text goes back to
 * the starter as RESULT_OK with {@link #analysisIntent(Intent)} reading it from the result.
 */
public class CaptureActivity extends BaseActivity<ActivityQrBinding>
        implements SurfaceHolder.Callback, Camera.PreviewCallback {
    /**
     * Request code of {@link #actionStartForResult(Activity)}.
     */
    public static final int REQUEST_CODE = 528;
    /**
     * Extra key carrying the decoded text back; analysisIntent reads the same key.
     */
    public static final String EXTRA_RESULT = "qr_result";
    private static final int REQUEST_ALBUM = 1;
    /**
     * Album images are scaled down by powers of two until their longer side is at most this.
     */
    private static final int ALBUM_MAX_SIDE = 1024;

    /**
     * One reader serves both preview and album decoding; decode resets it after every attempt.
     */
    private final QRCodeReader reader = new QRCodeReader();
    /**
     * Null whenever the camera is not open; openCamera and releaseCamera keep that, so both can be
     * called repeatedly.
     */
    private Camera camera;
    /**
     * The preview surface while it exists.
     */
    private SurfaceHolder surfaceHolder;

    public static void actionStartForResult(Activity activity) {
        activity.startActivityForResult(new Intent(activity, CaptureActivity.class), REQUEST_CODE);
    }

    /**
     * The scanned text of a result intent, or null.
     */
    public static String analysisIntent(Intent data) {
        return data == null ? null : data.getStringExtra(EXTRA_RESULT);
    }

    @Override
    protected void initView() {
        mBinding.scannerView.getHolder().addCallback(this);
    }

    @Override
    protected View[] getClickViews() {
        return new View[]{mBinding.ivAlbum};
    }

    @Override
    protected void onBindClick(View v) {
        if (v == mBinding.ivAlbum) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_ALBUM);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On first start the surface does not exist yet and surfaceCreated opens the camera; this
        // branch reopens it after a pause.
        if (surfaceHolder != null) {
            openCamera();
        }
    }

    @Override
    protected void onPause() {
        // Released before super.onPause, so the camera is not held while the activity is not in
        // front.
        releaseCamera();
        super.onPause();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Cleared first so a later onResume does not open the camera on a surface that is gone.
        surfaceHolder = null;
        releaseCamera();
    }

    private void openCamera() {
        // Both onResume and surfaceCreated call this, so an already open camera is kept.
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open();
            // Camera.open returns null when there is no back-facing camera; the exception sends
            // that to the same failure path.
            if (camera == null) {
                throw new IOException("no back camera");
            }
            Camera.Parameters parameters = camera.getParameters();
            List<String> focusModes = parameters.getSupportedFocusModes();
            // Set only when listed as supported, since setParameters throws on an unsupported
            // value.
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
            // Rotates only the on-screen preview for portrait; frame bytes keep the sensor
            // orientation.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(surfaceHolder);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            // Frees a camera that opened but failed later in set-up and leaves camera null, so a
            // later call can retry.
            releaseCamera();
            Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The luminance plane needs width*height bytes, e.g. 1280*720 = 921600; shorter buffers
        // are skipped. The whole frame is decoded, not just the square the overlay draws.
        if (data == null || size == null || data.length < size.width * size.height) {
            return;
        }
        // NV21 starts with the full-size luminance plane, which is all the reader needs.
        String text = decode(new PlanarYUVLuminanceSource(data, size.width, size.height,
                0, 0, size.width, size.height, false), null);
        if (text != null) {
            finishWithResult(text);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, a cancelled pick and a result without a URI.
        if (requestCode != REQUEST_ALBUM || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        String text = decodeImage(data.getData());
        if (text != null) {
            finishWithResult(text);
        } else {
            Toast.makeText(this, R.string.The_QR_code_could_not_be_identified, Toast.LENGTH_SHORT).show();
        }
    }

    private String decodeImage(Uri uri) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        try {
            // The first pass reads only the size; the stream is opened again because this pass
            // consumes it.
            options.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            options.inSampleSize = 1;
            // E.g. 4000x3000: 4000/1 and 4000/2 exceed 1024, 4000/4 = 1000 does not, so
            // inSampleSize is 4. When the size cannot be read outWidth is -1 and the loop does not
            // run.
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > ALBUM_MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            Bitmap bitmap;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) {
                return null;
            }
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            // The pixels are already copied, so the bitmap is freed before decoding.
            bitmap.recycle();
            return decode(new RGBLuminanceSource(width, height, pixels),
                    Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE));
        } catch (IOException | SecurityException e) {
            // An unreadable or forbidden URI gives the same toast as an image without a code.
            return null;
        }
    }

    /**
     * The text of the QR code in source, or null when none is found.
     */
    private String decode(LuminanceSource source, Map<DecodeHintType, ?> hints) {
        try {
            return reader.decode(new BinaryBitmap(new HybridBinarizer(source)), hints).getText();
        } catch (ReaderException e) {
            return null;
        } finally {
            // Runs after success and failure alike, so no state carries into the next attempt.
            reader.reset();
        }
    }

    private void finishWithResult(String text) {
        // Removes the preview callback first, so later frames cannot set the result again.
        releaseCamera();
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT, text));
        finish();
    }
}
