/*
 * Looks up a bill bulletin by bill number, which is either typed into a search view or read from a
 * photo with OCR. Scanning opens CameraActivity with a fixed file path under the app's external
 * files directory. On RESULT_OK that image is binarized, smoothed and shrunk with OpenCV, then
 * read by a Tesseract engine limited to digits, and the text is placed in the search box. Image
 * work runs only once OpenCV is loaded and a capture is pending, so it starts from whichever of
 * onActivityResult or the loader callback happens second. Submitting a query posts billNo to a
 * configured URL and shows the returned fields or an alert.
 */
package com.sybero.pbd.ui.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.SearchView;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.googlecode.tesseract.android.TessBaseAPI;
import com.sybero.pbd.R;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.io.DataRequest;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.DialogUtils;
import com.sybero.sybero_utils.util.LogUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.opencv.android.BaseLoaderCallback;
import org.opencv.android.LoaderCallbackInterface;
import org.opencv.android.OpenCVLoader;
import org.opencv.android.Utils;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

public class BillBulletinQueryActivity extends ActionBarActivity {

    /**
     * Request codes for onActivityResult. Only CAMERA results are acted on; PHOTO_RESULT is the
     * code startPhotoCrop uses, and its result is ignored.
     */
    private static final int CAMERA = 0;
    private static final int PHOTO_RESULT = 1;

    public static final String TAG =
            LogUtils.makeLogTag(BillBulletinQueryActivity.class);

    /**
     * Directory that holds temp_cropped.jpg, the single image file shared by the camera, crop and
     * OCR steps.
     */
    private String appFolderPath;
    private View mNote;
    private View mDetail;
    private TextView mBillNo;
    private TextView mApplicant;
    private TextView mCourt;
    private TextView mDate;
    private TextView mContent;
    private Uri imageUri;
    private Uri finalImgUri;
    /**
     * Set by the OpenCV loader callback. It gates whether onActivityResult can process a capture
     * at once.
     */
    private boolean openCVLoaded;
    /**
     * True from a successful capture until processImg consumes it.
     */
    private boolean imgCroped;
    /**
     * Created in onCreate and released in onDestroy; inspectFromBitmap reuses it for every scan.
     */
    private TessBaseAPI baseAPI;
    /**
     * Holds the last query, whether it was submitted by the user or produced by OCR.
     */
    private String queryText;

    SearchView mSearchView;

    private String url;


    /**
     * On SUCCESS, marks OpenCV as ready and processes a capture that arrived before loading
     * finished. Any other status goes to the base class handling.
     */
    private BaseLoaderCallback mLoaderCallback = new BaseLoaderCallback(this) {
        @Override
        public void onManagerConnected(int status) {
            switch (status) {
                case LoaderCallbackInterface.SUCCESS: {
                    openCVLoaded = true;
                    LogUtils.LOGI(TAG, "OpenCV loaded successfully");
                    if (finalImgUri != null && imgCroped) {
                        processImg();
                    }
                }
                break;
                default: {
                    super.onManagerConnected(status);
                }
                break;
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainApplication.currActivity = this;
        if (appFolderPath == null) {
            appFolderPath = getExternalFilesDir(null).getAbsolutePath();
        }
        // The endpoint is the base URL string resource followed by the query path string resource.
        url = getString(R.string.base_url) +
                getString(R.string.url_query_bill_bulletin);
        setContentView(R.layout.activity_bill_bulletin_query);

        setupActionBar();
        setupUIComponents();
        setupTess();
    }

    private void setupUIComponents() {

        mNote = findViewById(R.id.note);
        mDetail = findViewById(R.id.bulletin_detail);
        mBillNo = (TextView) findViewById(R.id.bill_no);
        mApplicant = (TextView) findViewById(R.id.applicant);
        mCourt = (TextView) findViewById(R.id.bulletin_court);
        mDate = (TextView) findViewById(R.id.bulletin_date);
        mContent = (TextView) findViewById(R.id.bulletin_content);

        mSearchView = (SearchView) findViewById(R.id.search);
        mSearchView.setQueryHint(getResources().getString(R.string.input_bill_no));
        // Number-only input matches the digit-only text that OCR produces.
        mSearchView.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The inner text field and plate are found by the support library's ids, so the text can
        // be black and the plate transparent over this layout.
        SearchView
                .SearchAutoComplete textView =
                (SearchView.SearchAutoComplete) mSearchView.findViewById(R.id.search_src_text);
        textView.setTextColor(Color.BLACK);
        View searchPlateView = mSearchView.findViewById(R.id.search_plate);
        if (searchPlateView != null) {
            searchPlateView.setBackgroundColor(Color.TRANSPARENT);
        }
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                Log.d("onQueryTextSubmit", query);

                queryText = query;

                searchBillBullet();

                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                Log.d("onQueryTextChange", newText);
                return false;
            }
        });
        mSearchView.setIconifiedByDefault(false);
        mSearchView.requestFocus();

        findViewById(R.id.scan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the previous image so the loader callback cannot act on an old capture
                // before the new result arrives.
                finalImgUri = null;
                takePicture();
            }
        });


    }

    @Override
    public void onResume() {
        MainApplication.currActivity = this;
        super.onResume();
        // initDebug tries an OpenCV library packed in the app. If none is found, initAsync calls
        // mLoaderCallback later through the OpenCV Manager. Either way, onManagerConnected runs on
        // every resume, which also picks up a capture that is still pending.
        if (!OpenCVLoader.initDebug()) {
            LogUtils.LOGD(TAG, "Internal OpenCV library not found. Using OpenCV Manager for initialization");
            OpenCVLoader.initAsync(OpenCVLoader.OPENCV_VERSION_3_0_0, this, mLoaderCallback);
        } else {
            LogUtils.LOGD(TAG, "OpenCV library found inside package. Using it!");
            mLoaderCallback.onManagerConnected(LoaderCallbackInterface.SUCCESS);
        }
    }

    private void setupTess() {
        long start = System.currentTimeMillis();
        baseAPI = new TessBaseAPI();
        // The first argument is the data path that Tesseract searches for its language data, and
        // the second is the language code as given.
        baseAPI.init(getExternalFilesDir(null).getAbsolutePath(), "eus");
        // Logs how long engine initialization took, in milliseconds.
        LogUtils.LOGD(TAG, "Tess Cost: " + (System.currentTimeMillis() - start));
    }

    @Override
    protected void onDestroy() {
        if (baseAPI != null) {
            // Releases the engine's native resources; after this the engine cannot be used again.
            baseAPI.end();
        }
        super.onDestroy();
    }

    /**
     * Posts the trimmed query as billNo. A null object alerts query_failed, success=true shows the
     * detail, and anything else alerts query_no_result. Only the object callback reports the
     * response as handled; the array and error callbacks return false and do nothing here.
     */
    private void searchBillBullet() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("billNo", queryText.trim());
        RequestManager.ExtendListener listener = new RequestManager.ExtendListener() {
            @Override
            public boolean onJsonResponse(JSONObject jObj) {
                if (jObj == null) {
                    DialogUtils.showAlert(DialogUtils.ALERT_TYPE.DIALOG,
                            R.string.query_failed);
                } else {
                    if (jObj.optBoolean("success", false)) {
                        showDetail(jObj);
                    } else {
                        DialogUtils.showAlert(DialogUtils.ALERT_TYPE.DIALOG,
                                R.string.query_no_result);
                    }
                }
                return true;
            }

            @Override
            public boolean onJsonArrayResponse(JSONArray jArray) {
                return false;
            }

            @Override
            public boolean onError(VolleyError error) {
                return false;
            }
        };
        // The request is tagged with TAG and handed to RequestManager, so responses arrive through
        // the listener above.
        RequestManager.addRequest(new DataRequest(Request.Method.POST, url, params,
                RequestManager.getJsonResponseHandler(listener,
                        DialogUtils.ALERT_TYPE.DIALOG),
                RequestManager.getDefaultErrorHandler(this, listener),
                false), TAG);
    }

    private void showDetail(JSONObject o) {
        // The first result hides the note and reveals the detail panel. Later results only
        // overwrite the text, and each missing key shows as an empty string.
        if (mNote.getVisibility() != View.GONE) {
            mNote.setVisibility(View.GONE);
        }
        if (mDetail.getVisibility() == View.GONE) {
            mDetail.setVisibility(View.VISIBLE);
        }
        mBillNo.setText(o.optString("billnum", ""));
        mApplicant.setText(o.optString("party", ""));
        mCourt.setText(o.optString("publicName", ""));
        mDate.setText(o.optString("noticeDate", ""));
        mContent.setText(o.optString("content", ""));
    }

    private void setupActionBar() {
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the soft keyboard before leaving so it does not stay up over the previous
                // screen.
                CommonUtils.closeIme(BillBulletinQueryActivity.this);
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case CAMERA:
                // The intent data is not read. The image is taken from the same fixed path that
                // takePicture handed to CameraActivity.
                if (resultCode == RESULT_OK) {

                    finalImgUri = Uri.fromFile(new File(appFolderPath, "temp_cropped.jpg"));
                    imgCroped = true;

                    // If OpenCV is still loading, the pending flag lets mLoaderCallback start
                    // processing when it connects.
                    if (openCVLoaded) {
                        processImg();
                    }

                }
                break;
            case PHOTO_RESULT:

                break;
            default:

                break;
        }
    }

    private void processImg() {
        // Consumed here so an older capture is not reprocessed when OpenCV finishes loading.
        imgCroped = false;
        inspect(finalImgUri);
    }


    /**
     * Always reads temp_cropped.jpg under appFolderPath, which is the file finalImgUri also points
     * to.
     */
    private void inspect(Uri uri) {
        Bitmap bitmap = null;
        InputStream in = null;

        try {

            long start = System.currentTimeMillis();

            in = getContentResolver().openInputStream(
                    Uri.fromFile(new File(appFolderPath, "temp_cropped.jpg")));
            // decodeStream returns null for a file it cannot decode, and in that case no OCR runs
            // and nothing changes on screen.
            bitmap = BitmapFactory.decodeStream(in);

            if (bitmap != null) {

                Mat imgMat = new Mat();
                // bitmapToMat yields a four-channel Mat, which cvtColor turns into a single grey
                // channel.
                Utils.bitmapToMat(bitmap, imgMat);

                Mat greyMat = new Mat(imgMat.size(), CvType.CV_8UC1);
                Mat result = new Mat(imgMat.size(), CvType.CV_8UC1);
                Imgproc.cvtColor(imgMat, greyMat, Imgproc.COLOR_BGRA2GRAY);
                Mat thresholdMat = new Mat(imgMat.size(), CvType.CV_8UC1);
                // With THRESH_OTSU the threshold of 0 passed here is ignored, and Otsu's method
                // picks the black/white cut from the image histogram.
                Imgproc.threshold(greyMat, thresholdMat, 0, 255, Imgproc.THRESH_OTSU);
                // A 5-pixel median filter, applied in place, removes isolated specks left by
                // thresholding.
                Imgproc.medianBlur(thresholdMat, thresholdMat, 5);

                // Shrinks to 30% on each side; for example, a 2000x1500 image becomes 600x450,
                // which is then copied into an ARGB bitmap of that size.
                Imgproc.resize(thresholdMat, result,
                        new Size(imgMat.size().width * 0.3, imgMat.size().height * 0.3));

                Bitmap bitmapProcessed = Bitmap.createBitmap(result.cols(),
                        result.rows(),
                        Bitmap.Config.ARGB_8888);
                Utils.matToBitmap(result, bitmapProcessed);

                inspectFromBitmap(bitmapProcessed);
                // The logged time covers decoding, OpenCV processing and OCR together.
                long end = System.currentTimeMillis();
                LogUtils.LOGD(TAG, "Finish OCR in " + (end - start));
            }
        } catch (FileNotFoundException e) {
            LogUtils.LOGE(TAG, "", e);
        } finally {
            // The decoded source bitmap and the stream are released here, while the processed
            // bitmap is released in inspectFromBitmap.
            if (bitmap != null) {
                bitmap.recycle();
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    LogUtils.LOGE(TAG, "", e);
                }
            }
        }
    }

    private void  inspectFromBitmap(Bitmap bitmap) {
        baseAPI.setImage(bitmap);
        // The digit whitelist is set before getUTF8Text, which runs the recognition and so
        // restricts the output to 0-9.
        baseAPI.setVariable("tessedit_char_whitelist", "0123456789");
        String text = baseAPI.getUTF8Text();
        LogUtils.LOGE(TAG, text);
        // Removes all whitespace; for example, "1234 5678\n" becomes "12345678".
        queryText = text.replaceAll("\n", "");
        queryText = queryText.replaceAll("\\s", "");
        // false fills the box without submitting, so the user can correct the number before
        // searching.
        mSearchView.setQuery(queryText, false);
        bitmap.recycle();

    }

    /**
     * Asks the system crop action to write its result to temp_cropped.jpg instead of returning the
     * image in the intent, because return-data is false.
     */
    private void startPhotoCrop(Uri uri) {
        //Create an intent for the system crop action
        Intent cropIntent = new Intent("com.android.camera.action.CROP");
        //Set data and type
        cropIntent.setDataAndType(uri, "image*//*");
        //set crop properties
        cropIntent.putExtra("crop", "true");
        cropIntent.putExtra("scale", true);
        // Same file that inspect reads, so a crop would replace the captured image in place.
        cropIntent.putExtra("output", Uri.fromFile(new File(appFolderPath, "temp_cropped.jpg")));
        cropIntent.putExtra("return-data", false);
        cropIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        cropIntent.putExtra("noFaceDetection", true);

        startActivityForResult(cropIntent, PHOTO_RESULT);
    }

    private void takePicture() {
        // CameraActivity receives the absolute path of the file that onActivityResult and inspect
        // read back.
        Intent intent = new Intent(this, CameraActivity.class);
        intent.putExtra("path", appFolderPath + File.separator + "temp_cropped.jpg");
        startActivityForResult(intent, CAMERA);
    }

}
