/*
 * Ties camera calls to the lifecycle of this view's own drawing surface. Each constructor
 * registers the view as its SurfaceHolder's callback. After that, surface creation calls
 * CameraUtils.openFrontalCamera, every size or format change calls CameraUtils.startPreviewDisplay
 * with the holder, and destruction calls CameraUtils.releaseCamera.
 */
package com.sybero.pbd_common.weight.view.SurfaceView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * 相机预览的SurfaceView.
 */
public class CommonCameraSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    private static final String TAG = CommonCameraSurfaceView.class.getSimpleName();

    private SurfaceHolder mSurfaceHolder;

    public CommonCameraSurfaceView(Context context) {
        super(context);

        init();
    }

    public CommonCameraSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public CommonCameraSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {
        // All three constructors run this. Without addCallback, none of the three surface methods
        // below would ever be called.
        mSurfaceHolder = getHolder();
        mSurfaceHolder.addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        CameraUtils.openFrontalCamera(30);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Android calls surfaceChanged at least once after surfaceCreated and again on every
        // resize, so the preview is started again with the current holder each time.
        CameraUtils.startPreviewDisplay(holder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        CameraUtils.releaseCamera();
    }
}
