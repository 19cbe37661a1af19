/*
 * Holds one shared legacy android.hardware.Camera as an enum singleton. It opens the back camera
 * and previews onto a SurfaceTexture at the largest supported sizes. A capture is turned into a
 * bitmap rotated 90 degrees, and a centered rectangle is cropped from it for the registered
 * listener. The fields mCamera, mParams, isPreviewing, cropX and cropY are shared across the
 * calls. openCamera must run before takePicture, because computeCropSize reads the picture size
 * stored in mParams. closeCamera releases the device.
 */
package com.sybero.pbd.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;

import com.sybero.sybero_utils.util.LogUtils;

import java.io.IOException;

public enum CameraManager {
	INSTANCE;

	public final static String TAG = "CameraManager";
    private boolean isPreviewing;
	private Camera mCamera;
	private Camera.Parameters mParams;
	private Camera.PictureCallback jpegPictureCallback;
	private OnPictureTakenListener onPictureTakenListener;
    private int cropX;
    private int cropY;

	public void openCamera(Context context, SurfaceTexture surface) {
		if (mCamera == null) {
			mCamera = Camera.open();
		}
		// If a preview is already running, this call only stops it and does not reconfigure the
		// camera.
		if (isPreviewing) {
            mCamera.stopPreview();
        } else {
	        // Camera.open() returns null on a device with no back-facing camera; in that case
	        // nothing is configured.
	        if (mCamera != null) {
				try {
					mCamera.setPreviewTexture(surface);
		            mParams = mCamera.getParameters();
		            mParams.setPictureFormat(PixelFormat.JPEG);
		            // "continuous-video" is the string value of FOCUS_MODE_CONTINUOUS_VIDEO; the
		            // mode is set only where it is supported.
		            if (mParams.getSupportedFocusModes().contains("continuous-video")) {
			            mParams.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
			        }
                    // Sensor frames are landscape, so a 90-degree display rotation shows them
                    // upright in a portrait layout.
                    mCamera.setDisplayOrientation(90);

		            Camera.Size size = ImageUtil.getBiggestSize(mParams.getSupportedPreviewSizes());
		            mParams.setPreviewSize(size.width, size.height);
                    // The picture size saved in mParams here is the size computeCropSize later
                    // scales against.
                    size = ImageUtil.getBiggestSize(mParams.getSupportedPictureSizes());
		            mParams.setPictureSize(size.width, size.height);
		            mCamera.setParameters(mParams);
		            mCamera.startPreview();
                    isPreviewing = true;
				} catch (IOException e) {
					LogUtils.LOGE(TAG, "", e);
				}
	        }
        }
	}

	public void closeCamera() {
		if (mCamera != null) {
			mCamera.setPreviewCallback(null);
			mCamera.stopPreview();
			mCamera.release();
			mCamera = null;
			isPreviewing = false;
		}
	}

    public void takePicture(Context context, int w, int h) {
        // A capture is ignored unless a preview is running; the callback clears isPreviewing, so a
        // second capture needs openCamera again.
        if (isPreviewing) {
	        computeCropSize(context, w, h);

			//启动拍照
	        mCamera.takePicture(new Camera.ShutterCallback() {
	           @Override
	           public void onShutter() {
	           }
	        }, null, getJpegPictureCallback());
        }
    }

    /**
     * The picture is landscape and gets rotated, so picture height maps to screen width and
     * picture width maps to screen height. Example: screen 1080x1920 and picture 3264x2448 give
     * wRate 2448/1080 ≈ 2.267 and hRate 3264/1920 = 1.7. If dip2px returns 600 and 300, then cropX
     * = 1360 and cropY = 510.
     */
    private void computeCropSize(Context context, int w, int h) {

        int wScreen = UIUtils.getScreenMetrics(context).x;
        int hScreen = UIUtils.getScreenMetrics(context).y;

        float wRate = (float)mParams.getPictureSize().height / (float)wScreen;
        float hRate = (float)mParams.getPictureSize().width / (float)hScreen;

        cropX = (int)(UIUtils.dip2px(context, w) * wRate);
        cropY = (int)(UIUtils.dip2px(context, h) * hRate);
    }

    private Camera.PictureCallback getJpegPictureCallback() {
        // Created lazily once and reused for every capture.
        if (jpegPictureCallback == null) {
            jpegPictureCallback = new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera camera) {
                    Bitmap b = null;
                    Bitmap rectBitmap = null;

                    if (null != data) {
                        b = BitmapFactory.decodeByteArray(data, 0, data.length);
                        mCamera.stopPreview();
                        isPreviewing = false;
                    }

                    if (b != null) {
                        Bitmap rotaBitmap = ImageUtil.getRotateBitmap(b, 90.0f);
                        // Centers the crop on the rotated image: for 2448x3264 with cropX 1360 and
                        // cropY 510, x = 1224 - 680 = 544 and y = 1632 - 255 = 1377.
                        int x = rotaBitmap.getWidth() / 2 - cropX / 2;
                        int y = rotaBitmap.getHeight() / 2 - cropY / 2;

                        LogUtils.LOGD(TAG, "rotaBitmap.getWidth() = " + rotaBitmap.getWidth() + " rotaBitmap.getHeight() = " + rotaBitmap.getHeight());

                        rectBitmap = Bitmap.createBitmap(rotaBitmap, x, y, cropX, cropY);

                        // Bitmap.createBitmap can return the source itself when the crop covers it
                        // entirely, so the rotated bitmap is recycled only when it is a separate
                        // object.
                        if (!rotaBitmap.isRecycled() && rotaBitmap != rectBitmap) {
                            rotaBitmap.recycle();
                        }
                    }

                    if (b != null && !b.isRecycled()) {
                        b.recycle();
                    }

                    // The listener receives null when no data arrived or decoding failed;
                    // otherwise it gets the cropped bitmap.
                    if (onPictureTakenListener != null) {
                        onPictureTakenListener.onPictureTaken(rectBitmap);
                    }
                }
            };
        }
        return jpegPictureCallback;
    }

    public void setOnPictureTakenListener(OnPictureTakenListener onPictureTakenListener) {
        this.onPictureTakenListener = onPictureTakenListener;
    }

    public interface OnPictureTakenListener {
        void onPictureTaken(Bitmap bitmap);
    }
}
