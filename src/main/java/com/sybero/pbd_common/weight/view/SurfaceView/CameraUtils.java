package com.sybero.pbd_common.weight.view.SurfaceView;

import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;

/**
 * Holds the one camera the preview view uses: opened on the front lens, shown on a surface and
 * released again.
 */
public class CameraUtils {

    private static Camera mCamera;

    /**
     * Opens the front camera (the first camera when there is no front one), asking for a preview
     * frame rate as close to fps as the camera supports.
     */
    public static void openFrontalCamera(int fps) {
        if (mCamera != null) {
            return;
        }
        int cameraId = 0;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                cameraId = i;
                break;
            }
        }
        mCamera = Camera.open(cameraId);
        if (mCamera == null) {
            return;
        }
        Camera.Parameters parameters = mCamera.getParameters();
        List<int[]> ranges = parameters.getSupportedPreviewFpsRange();
        if (ranges != null && !ranges.isEmpty()) {
            int[] best = ranges.get(0);
            int target = fps * 1000;
            for (int[] range : ranges) {
                if (Math.abs(range[Camera.Parameters.PREVIEW_FPS_MAX_INDEX] - target)
                        < Math.abs(best[Camera.Parameters.PREVIEW_FPS_MAX_INDEX] - target)) {
                    best = range;
                }
            }
            parameters.setPreviewFpsRange(best[Camera.Parameters.PREVIEW_FPS_MIN_INDEX], best[Camera.Parameters.PREVIEW_FPS_MAX_INDEX]);
            mCamera.setParameters(parameters);
        }
    }

    public static void startPreviewDisplay(SurfaceHolder holder) {
        if (mCamera == null) {
            return;
        }
        try {
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void releaseCamera() {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }
}
