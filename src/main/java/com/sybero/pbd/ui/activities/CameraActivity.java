/*
 * Shows a live camera preview on a TextureView under a MaskView, captures a picture cropped to the
 * mask's size, and writes it as a JPEG to the file path given in the launching intent's "path"
 * extra. The shared CameraManager.INSTANCE drives the camera. The camera is opened once the
 * preview surface exists, and the shutter button asks CameraManager for a picture. The picture
 * comes back through onPictureTaken, which closes the camera, saves the bitmap and finishes with a
 * result code that tells the caller whether the file was written.
 */
package com.sybero.pbd.ui.activities;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageButton;

import com.sybero.pbd.R;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.utils.CameraManager;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.pbd.widget.MaskView;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class CameraActivity extends ActionBarActivity implements CameraManager.OnPictureTakenListener {

    public static final String TAG = LogUtils.makeLogTag(CameraActivity.class);
    
    private ImageButton mShutterBtn;
    private TextureView mTextureView;
    private MaskView mMaskView;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        initUI();
        MainApplication.currActivity = this;
        // The activity receives the captured bitmap through this listener, so it is registered in
        // onCreate, before the shutter button can be pressed.
        CameraManager.INSTANCE.setOnPictureTakenListener(this);
    }

    @Override
    protected void onResume() {
        // Global variable holding current activity
        MainApplication.currActivity = this;
        super.onResume();
    }
    
    private void initUI() {
        mTextureView = (TextureView) findViewById(R.id.camera_textureview);
        mShutterBtn = (ImageButton) findViewById(R.id.btn_shutter);
        mMaskView = (MaskView) findViewById(R.id.view_mask);
        
        mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {

            @Override
            public void onSurfaceTextureAvailable(final SurfaceTexture surface,
                    int width, int height) {
                // Opening the camera runs on a new thread so the surface callback returns without
                // waiting for the camera to start, and the mask is refreshed on that same thread
                // just before.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        mMaskView.refresh();
                        CameraManager.INSTANCE.openCamera(CameraActivity.this, surface);
                    }
                }).start();
            }
            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface,
                    int width, int height) {
                
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Releases the camera when the preview surface goes away; returning true tells the
                // TextureView to release the SurfaceTexture itself.
                CameraManager.INSTANCE.closeCamera();
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                
            }
        });
        
        mShutterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The crop size is read from the mask at the moment of the press, so the request
                // uses the mask's current dimensions.
                CameraManager.INSTANCE.takePicture(CameraActivity.this, 
                        mMaskView.getCropWidth(), mMaskView.getCropHeight());
            }
        });
    }

    @Override
    public void onPictureTaken(Bitmap picture) {
        // The camera is closed before the file write, so it is released even when saving fails.
        CameraManager.INSTANCE.closeCamera();
        
        // The caller must supply the destination file path as the "path" extra.
        String outPath = getIntent().getStringExtra("path");
        boolean saved = false;
        try {
            FileOutputStream fout = new FileOutputStream(outPath);
            BufferedOutputStream bos = new BufferedOutputStream(fout);
            try {
                // Quality 100 is the highest JPEG setting; the finally block closes the buffered
                // stream even if compress or flush throws, so the file handle is released.
                picture.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                bos.flush();
            } finally {
                bos.close();
            }
            saved = true;
            LogUtils.LOGD(TAG, "Success to save bitmap.");
        } catch (IOException e) {
            LogUtils.LOGE(TAG, "Failed to save bitmap", e);
        } finally {
            // Recycled whether or not the write succeeded, since the bitmap is not used after this
            // method.
            picture.recycle();
        }
        // RESULT_OK is set only when the write succeeded.
        setResult(saved ? RESULT_OK : RESULT_CANCELED);
        finish();
    }

}
