/*
 * Lets the user rotate and crop a picture named by the Uri string in the "bitmap" extra, and hands
 * the cropped image back through the static bitmap field. onCreate reads the EXIF orientation
 * first, then starts an asynchronous scaled load. Every control stays disabled until the load
 * callback stores the rotated copy in loadImage. The rotate button re-rotates loadImage by the
 * running imageSpinAngle. The cut button clips the view into bitmap, sets RESULT_OK and finishes,
 * so a caller must read bitmap after that result.
 */
package sybero.sybero_shop.ui.shop;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.sybero.sybero_utils.util.BitmapUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.IOException;

import sybero.sybero_shop.R;
import sybero.sybero_shop.weight.view.ShopCutAvatarView;

public class ShopCutAvatarActivity extends Activity {

    /**
     * Holds the loaded image after the EXIF rotation; each rotate press starts again from this
     * copy, so rotations are never stacked on an already rotated bitmap.
     */
    Bitmap loadImage = null;

    private ShopCutAvatarView mCutAvatarView;
    View btnCut;
    View btnBack;
    View btn_spinangle;
    /**
     * Static so the clipped image outlives this activity after finish(); it is the only carrier of
     * the result, since setResult passes no Intent data.
     */
    public static Bitmap bitmap;
    /**
     * Starts as the EXIF angle (0, 90, 180 or 270) and grows by 90 per rotate press without
     * wrapping; only the rotate handler reduces it mod 360.
     */
    int imageSpinAngle;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shop_activity_cut_avatar);
        mCutAvatarView = (ShopCutAvatarView) findViewById(R.id.cut_avatar_view);
        btnCut = findViewById(R.id.btn_cut);
        btnBack = findViewById(R.id.btn_back);
        btn_spinangle = findViewById(R.id.btn_spinangle);
        mCutAvatarView.setImageResource(R.drawable.ic_launcher);
        // Hidden, with all three buttons disabled, until onLoadingComplete runs, so no clip or
        // rotation can happen before loadImage is set.
        mCutAvatarView.setVisibility(View.INVISIBLE);
        btnBack.setEnabled(false);
        btnCut.setEnabled(false);
        btn_spinangle.setEnabled(false);

        String url = getIntent().getStringExtra("bitmap");
        // Read before the load starts, because the listener below rotates the decoded bitmap by
        // this angle.
        imageSpinAngle = getImageSpinAngle(url);

        // Asks the loader to decode for a 400x400 target instead of the full-size image.
        ImageSize imageSize = new ImageSize(400,400);
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .considerExifParams(true)
                .build();
        ImageLoader.getInstance().loadImage(url,imageSize,options,new SimpleImageLoadingListener(){
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                super.onLoadingComplete(imageUri, view, loadedImage);
                loadImage =  BitmapUtils.rotatingImage(imageSpinAngle,loadedImage);
                mCutAvatarView.setImageBitmap(loadImage);
                mCutAvatarView.setVisibility(View.VISIBLE);
                btnBack.setEnabled(true);
                btnCut.setEnabled(true);
                btn_spinangle.setEnabled(true);
                // Both caches are emptied after each load, so opening this screen again decodes
                // the image from its source anew.
                ImageLoader.getInstance().clearMemoryCache();
                ImageLoader.getInstance().clearDiskCache();
            }
        });

        btnCut.setOnClickListener(doCut());

        btnBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        btn_spinangle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example with an EXIF angle of 90: loadImage is already turned 90, the first
                // press makes the counter 180 and shows loadImage turned 180, and the fourth press
                // gives 450 % 360 = 90. The displayed bitmap is rebuilt from loadImage each time,
                // so only the counter accumulates.
                imageSpinAngle += 90;
                mCutAvatarView.setImageBitmap(BitmapUtils.rotatingImage(imageSpinAngle % 360, loadImage));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Reads the MediaStore DATA column for a content Uri; with no cursor or no row, the input
     * string is returned unchanged, so a plain file path passes straight through.
     */
    private String convertContentUriToFilePath(final String pathUri) {
        String fileName = pathUri;
        Uri uri = Uri.parse(fileName);
        String[] columns = { MediaStore.Images.Media.DATA };
        Cursor cursor = getContentResolver().query(uri, columns, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                fileName = cursor.getString(0);
            }
            cursor.close();
        }
        return fileName;
    }

    private View.OnClickListener doCut() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            	if(bitmap!=null&&bitmap.isRecycled()){
					bitmap.recycle();
				}
                bitmap = mCutAvatarView.clip(true);//获取cut_avatar_view.java中暂存的中间图片(imageView)
                setResult(RESULT_OK);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
    }

    /**
     * Maps the EXIF orientation of the file behind path_url to degrees; any tag other than
     * ROTATE_90, ROTATE_180 or ROTATE_270, flipped orientations included, yields 0.
     */
    private int getImageSpinAngle(final String path_url) {
        int angle = 0;
        String file_path = convertContentUriToFilePath(path_url);
        ExifInterface exif;
        try {
            exif = new ExifInterface(file_path);
        } catch (IOException e) {
            // An unreadable or missing file gives 0, so the image is shown unrotated.
            return angle;
        }
        int ori = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL);
        switch (ori) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                angle = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                angle = 270;
                break;

            case ExifInterface.ORIENTATION_ROTATE_180:
                angle = 180;
                break;

            default:
                break;
        }
        return angle;
    }
}
