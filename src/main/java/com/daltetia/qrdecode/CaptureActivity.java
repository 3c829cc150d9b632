/*
 * Scans a QR code from the camera preview. onResume opens the camera, asking for the camera
 * permission first when needed, and onPause releases it. The preview starts only once both the
 * camera and the surface exist, whichever of them comes first. Each preview frame is passed to
 * decode, and the first frame that decodes sets decoded, returns the text to the caller and
 * finishes, so later frames are ignored.
 */
package com.daltetia.qrdecode;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.Window;
import android.widget.Toast;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lanbevio.htc.R;

import java.io.IOException;
import java.util.List;

/**
 * 扫一扫：用相机预览，每一帧交给 zxing 识别二维码；识别到后以 RESULT_OK 返回，文字放在 "codedContent" 里。
 * 调用方：startActivityForResult(new Intent(ctx, CaptureActivity.class), 101)。
 */
public class CaptureActivity extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {
    /**
     * Request code that onRequestPermissionsResult uses to recognise this activity's own
     * permission request.
     */
    private static final int REQUEST_CAMERA = 1;

    private SurfaceHolder surfaceHolder;
    /**
     * Set by the surface callbacks, so openCamera knows whether a surface is already there to
     * start the preview on.
     */
    private boolean hasSurface;
    /**
     * Not null only between openCamera and closeCamera; the null check in openCamera stops a
     * second open.
     */
    private Camera camera;
    /**
     * Stays true once a frame has decoded, because frames may still arrive before finish takes
     * effect.
     */
    private boolean decoded;
    private final QRCodeReader reader = new QRCodeReader();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.act_capture);
        SurfaceView preview_view = (SurfaceView) findViewById(R.id.preview_view);
        surfaceHolder = preview_view.getHolder();
        // Surface callbacks may come before or after the camera opens; both orders end in
        // startPreview.
        surfaceHolder.addCallback(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the permission is already granted the camera opens at once; otherwise opening waits
        // for the permission result.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA) {
            // An empty result array, as when the request is interrupted, is treated the same as a
            // denial, and the screen closes.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            } else {
                Toast.makeText(this, "没有相机权限，无法扫码", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    @Override
    protected void onPause() {
        // The camera is released on every pause, so another app can use it; the next onResume
        // opens it again.
        closeCamera();
        super.onPause();
    }

    private void openCamera() {
        if (camera != null) {
            return;
        }
        try {
            // Camera.open gives the first back-facing camera and returns null when there is none;
            // an exception is turned into null here as well.
            camera = Camera.open();
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null) {
            Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> focusModes = parameters.getSupportedFocusModes();
        // Continuous focus is set only when the device lists it; otherwise the default focus mode
        // is kept.
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            camera.setParameters(parameters);
        }
        camera.setDisplayOrientation(displayOrientation());
        camera.setPreviewCallback(this);
        // With no surface yet, surfaceCreated starts the preview later.
        if (hasSurface) {
            startPreview();
        }
    }

    // 预览方向：后置摄像头的安装角度减去屏幕的旋转角度
    private int displayOrientation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                int degrees = getWindowManager().getDefaultDisplay().getRotation() * 90;
                // Rotation 0 to 3 is turned into degrees. With the sensor at 90 and the screen
                // turned to 90, (90 - 90 + 360) % 360 is 0; adding 360 keeps the result from going
                // negative.
                return (info.orientation - degrees + 360) % 360;
            }
        }
        // The fallback of 90 applies only when no back camera is found.
        return 90;
    }

    private void startPreview() {
        try {
            camera.setPreviewDisplay(surfaceHolder);
        } catch (IOException e) {
            // If the surface cannot be attached, the preview is not started and no frames arrive.
            return;
        }
        camera.startPreview();
    }

    private void closeCamera() {
        if (camera != null) {
            // The callback is removed before stopping and releasing, so no frame reaches decode
            // with a released camera.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        hasSurface = true;
        if (camera != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only the flag changes here; the camera itself is released in onPause.
        hasSurface = false;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        // The size is read for each frame, so decode always gets the dimensions the frame was
        // taken at.
        Camera.Size size = cam.getParameters().getPreviewSize();
        decode(data, size.width, size.height);
    }

    /**
     * 识别一帧预览（NV21，宽 width 高 height）；识别到二维码就把文字交回调用方并关闭。
     */
    public void decode(byte[] data, int width, int height) {
        if (decoded) {
            return;
        }
        // The whole frame is scanned with no cropping and no mirroring; the luminance plane is
        // read from the front of the NV21 data.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
        Result result;
        try {
            result = reader.decode(bitmap);
        } catch (ReaderException e) {
            // 这一帧没有可识别的二维码，等下一帧
            return;
        } finally {
            // The reader is reset after every attempt, whether it succeeds or fails, so no state
            // from one frame carries into the next.
            reader.reset();
        }
        // The flag is set before finish, so frames that are still queued return at once.
        decoded = true;
        Intent intent = new Intent();
        intent.putExtra("codedContent", result.getText());
        setResult(RESULT_OK, intent);
        finish();
    }
}
