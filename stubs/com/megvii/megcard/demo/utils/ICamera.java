/* Stand-in for the Megvii ID-card demo's ICamera: opens the back camera through android.hardware.Camera, picks a preview size and runs the preview (not the real library). */
package com.megvii.megcard.demo.utils;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.widget.RelativeLayout;

import java.io.IOException;
import java.util.List;

public class ICamera {
    private static final int WANTED_WIDTH = 1920;
    private static final int WANTED_HEIGHT = 1080;

    public int cameraWidth;
    public int cameraHeight;
    private final boolean isVertical;
    private Camera camera;
    private int cameraId;

    public ICamera(boolean isVertical) {
        this.isVertical = isVertical;
    }

    /** The opened camera, or null when there is none or it cannot be opened. */
    public Camera openCamera(Activity activity) {
        try {
            cameraId = 0;
            Camera.CameraInfo info = new Camera.CameraInfo();
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    cameraId = i;
                    break;
                }
            }
            camera = Camera.open(cameraId);
            Camera.Parameters parameters = camera.getParameters();
            Camera.Size size = nearestSize(parameters.getSupportedPreviewSizes());
            if (size != null) {
                cameraWidth = size.width;
                cameraHeight = size.height;
                parameters.setPreviewSize(cameraWidth, cameraHeight);
            }
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            }
            camera.setParameters(parameters);
            camera.setDisplayOrientation(getCameraAngle(activity));
            return camera;
        } catch (RuntimeException e) {
            camera = null;
            return null;
        }
    }

    private static Camera.Size nearestSize(List<Camera.Size> sizes) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        Camera.Size best = sizes.get(0);
        long bestDistance = Long.MAX_VALUE;
        for (Camera.Size size : sizes) {
            long distance = Math.abs((long) size.width * size.height - (long) WANTED_WIDTH * WANTED_HEIGHT);
            if (distance < bestDistance) {
                best = size;
                bestDistance = distance;
            }
        }
        return best;
    }

    public void setPreviewCallback(Camera.PreviewCallback callback) {
        if (camera != null) {
            camera.setPreviewCallback(callback);
        }
    }

    public void startPreview(SurfaceTexture surfaceTexture) {
        if (camera == null) {
            return;
        }
        try {
            camera.setPreviewTexture(surfaceTexture);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            // the preview stays off
        }
    }

    public void stopPreview() {
        if (camera != null) {
            camera.stopPreview();
        }
    }

    public void closeCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public void autoFocus() {
        if (camera == null) {
            return;
        }
        try {
            camera.autoFocus(null);
        } catch (RuntimeException e) {
            // focus is not available now
        }
    }

    /** Clockwise angle that turns the camera image upright on this display. */
    public int getCameraAngle(Activity activity) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int degrees;
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                degrees = 0;
                break;
        }
        return (info.orientation - degrees + 360) % 360;
    }

    /** A preview as wide as the screen, in the camera's aspect ratio. */
    public RelativeLayout.LayoutParams getLayoutParam(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;
        float ratio = cameraHeight == 0 ? 1f : (float) cameraWidth / cameraHeight;
        int height = isVertical ? (int) (screenWidth * ratio) : (int) (screenWidth / ratio);
        return new RelativeLayout.LayoutParams(screenWidth, height);
    }

    /** On the fold phone: a preview as high as the screen, in the camera's aspect ratio. */
    public RelativeLayout.LayoutParams getLayoutParamForFindN(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int screenHeight = metrics.heightPixels;
        float ratio = cameraHeight == 0 ? 1f : (float) cameraWidth / cameraHeight;
        int width = isVertical ? (int) (screenHeight / ratio) : (int) (screenHeight * ratio);
        return new RelativeLayout.LayoutParams(width, screenHeight);
    }
}
