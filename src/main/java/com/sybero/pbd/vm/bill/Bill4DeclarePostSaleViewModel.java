/*
 * Backs a bill discount declaration screen. Each public method builds request parameters, calls
 * one Bill4DeclareModel operation and publishes the outcome through its own LiveData, which the
 * screen reads via the getters. Submit and repeat check show the base class loading dialog and
 * close it in both callbacks, and their failures become toast messages. The OCR upload first
 * measures the decoded photo and swaps in a compressed copy when it is too large. It then posts
 * either the response's data object or an ocrFail flag.
 */
package com.sybero.pbd.vm.bill;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.lifecycle.MutableLiveData;

import com.sybero.pbd.model.bill.Bill4DeclareModel;
import com.sybero.pbd_common.vm.BaseViewModel;
import com.sybero.sybero_http.listenner.CommonResponseInterface;
import com.sybero.sybero_http.utils.RxPartMapHelper;
import com.sybero.sybero_utils.util.FileUtils;
import com.sybero.sybero_utils.util.ImageCompressUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.HashMap;

import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Bill4DeclarePostSaleViewModel extends BaseViewModel {
   /**
    * One model instance serves every request this view model makes.
    */
   private Bill4DeclareModel mBill4Declare = new Bill4DeclareModel();
    private MutableLiveData<JSONObject> submitResponse = new MutableLiveData<>();
    private MutableLiveData<JSONObject> repeatCheckResponse = new MutableLiveData<>();
    private MutableLiveData<JSONObject> ocrDataResponse = new MutableLiveData<>();
    /**
     * Set to true both when the OCR request fails and when its success response has no usable data
     * object, so the screen can handle both cases the same way.
     */
    private MutableLiveData<Boolean> ocrFail = new MutableLiveData<>();
    /**
     * Posted only when deletion succeeds; a failed delete leaves it untouched.
     */
    private MutableLiveData<Boolean> deleteImg = new MutableLiveData<>();

    public Bill4DeclarePostSaleViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<Boolean> getDeleteImg() {
        return deleteImg;
    }

    public MutableLiveData<JSONObject> getRepeatCheckResponse() {
        return repeatCheckResponse;
    }

    public MutableLiveData<JSONObject> getSubmitResponse() {
        return submitResponse;
    }

    public MutableLiveData<JSONObject> getOcrDataResponse() {
        return ocrDataResponse;
    }

    public MutableLiveData<Boolean> getOcrFail() {
        return ocrFail;
    }


    /**
     * 提交贴现业务
     */
    public void billPostSubmit(HashMap<String,Object> paramRequest){
        // The dialog is closed in both callbacks; leaving one out would keep the dialog on screen.
        showLoadingDialog();
        mBill4Declare.Bill4DiscountSubmit(paramRequest, new CommonResponseInterface<JSONObject>() {
            @Override
            public void onSuccess(JSONObject object) {
                cancelLoadingDialog();
                // postValue is used so the callback may run on any thread; LiveData delivers the
                // value on the main thread.
                submitResponse.postValue(object);
            }

            @Override
            public void onFailed(String msg) {
                cancelLoadingDialog();
                setToastMsgData(msg);
            }
        });
    }

    /**
     * 重复性校验
     */
    public void billPostRepeatCheck(HashMap<String,Object> param){
        showLoadingDialog();
        mBill4Declare.Bill4RepeatCheck(param,  new CommonResponseInterface<JSONObject>() {
            @Override
            public void onSuccess(JSONObject object) {
                cancelLoadingDialog();
                // The raw response is passed on unchanged; the screen decides what a duplicate
                // means.
                repeatCheckResponse.postValue(object);
            }

            @Override
            public void onFailed(String msg) {
                cancelLoadingDialog();
                setToastMsgData(msg);
            }
        });
    }

    /**
     * 圖片OCR識別
     */
    public void updateImagePhoto(Context context, String photoPath){
        // Multipart parts keyed by form field name, filled with the image part and the
        // bizFilesJson text part.
        HashMap<String, RequestBody> paramsMap = new HashMap<>();
        JSONArray mFilesJsonArray = new JSONArray();
        JSONObject mJsonObject = new JSONObject();
        // The array sent as bizFilesJson holds one empty object.
        mFilesJsonArray.put(mJsonObject);
        File file;
        file = new File(photoPath);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // decodeFile returns null for a path it cannot decode. In that case no billOcrFile part is
        // added, and the request still goes out with only bizFilesJson.
        Bitmap bitmap1 = BitmapFactory.decodeFile(photoPath);
        if (bitmap1 != null) {
            // Encodes at JPEG quality 100 into memory only to measure the size; these bytes are
            // not uploaded.
            bitmap1.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            // The limit is 2 × 1024 × 1024 × 1.05 = 2,202,009.6 bytes. An image that encodes to
            // 3,000,000 bytes takes the compressed-copy branch, and one of 1,500,000 bytes is sent
            // as the original file.
            if (baos.toByteArray().length > 2 * 1024 * 1024 * 1.05) {
                File dir = FileUtils.getFileLocalCardPath(context, "CurrentImg");
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
                // The name is the current time to the second in yyyyMMddHHmmss form, 14 digits,
                // followed by .jpg below.
                String name = sdf.format(System.currentTimeMillis());
                File file1 = new File(dir, name + ".jpg");
                // The target size 2097152 is 2 × 1024 × 1024. This must run before recycle,
                // because it still reads the bitmap's pixels.
                ImageCompressUtils.saveBitmapToFileWithCompress(file1.toString(), bitmap1, 2097152);
                bitmap1.recycle();
                RxPartMapHelper.toPutImgFileParams(paramsMap, "billOcrFile", file1);
            } else {
                // The bitmap was needed only for measuring, so it is released and the original
                // file is uploaded untouched.
                bitmap1.recycle();
                RxPartMapHelper.toPutImgFileParams(paramsMap, "billOcrFile", file);
            }
        }

        // Added whether or not an image part was added above.
        paramsMap.put("bizFilesJson", RxPartMapHelper.toRequestBodyOfText(mFilesJsonArray.toString()));
        // Unlike submit and repeat check, no loading dialog is shown around the OCR request.
        mBill4Declare.startOcrBitmap(paramsMap, new CommonResponseInterface<JSONObject>() {
            @Override
            public void onSuccess(JSONObject object) {
                // If "data" is missing or not an object, a stack trace is printed and ocrFail
                // is posted.
                try {
                    JSONObject data = object.getJSONObject("data");
                    ocrDataResponse.postValue(data);
                } catch (JSONException e) {
                    e.printStackTrace();
                    ocrFail.postValue(true);
                }
            }

            @Override
            public void onFailed(String msg) {
                // Shows the server message and also raises ocrFail, so the screen can reset its
                // OCR state.
                setToastMsgData(msg);
                ocrFail.postValue(true);
            }
        });
    }

    /**
     * 删除ocr图片
     */
    public void deleteOcrUrl(String url){
        HashMap<String,Object> params = new HashMap<>();
        // The request carries only the image URL.
        params.put("url",url);
        mBill4Declare.deleteOcrImg(params, new CommonResponseInterface<JSONObject>() {
            @Override
            public void onSuccess(JSONObject object) {
                // Observers receive only the flag, not the response body.
                deleteImg.postValue(true);
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }
}
