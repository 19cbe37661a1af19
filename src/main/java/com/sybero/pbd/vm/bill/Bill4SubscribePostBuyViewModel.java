/*
 * Backs a bill subscription and purchase form. Its methods submit the form, look up related bills,
 * upload a photo for OCR and delete an OCR image. Each method calls one Bill4DeclareModel
 * operation and reports through the matching LiveData exposed by the getters. Submit and
 * related-bill lookup wrap the request in the base class loading dialog and turn failures into
 * toasts. OCR results arrive either as the response's data object or as an ocrFail flag.
 */
package com.sybero.pbd.vm.bill;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.lifecycle.MutableLiveData;

import com.fentelio.player.util.LogUtil;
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

public class Bill4SubscribePostBuyViewModel extends BaseViewModel {
    /**
     * Shared by all requests; form submission goes through the model's Bill4DiscountSubmit
     * operation.
     */
    private Bill4DeclareModel mBill4Declare = new Bill4DeclareModel();
    private MutableLiveData<JSONObject> submitResponse = new MutableLiveData<>();
    private MutableLiveData<JSONObject> relevanceResponse = new MutableLiveData<>();
    private MutableLiveData<JSONObject> ocrDataResponse = new MutableLiveData<>();
    /**
     * Raised on a failed OCR request and on a success response lacking a data object.
     */
    private MutableLiveData<Boolean> ocrFail = new MutableLiveData<>();
    private MutableLiveData<Boolean> deleteImg = new MutableLiveData<>();

    public Bill4SubscribePostBuyViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<Boolean> getDeleteImg() {
        return deleteImg;
    }

    public MutableLiveData<JSONObject> getSubmitResponse() {
        return submitResponse;
    }

    public MutableLiveData<JSONObject> getRelevanceResponse() {
        return relevanceResponse;
    }

    public MutableLiveData<JSONObject> getOcrDataResponse() {
        return ocrDataResponse;
    }

    public MutableLiveData<Boolean> getOcrFail() {
        return ocrFail;
    }


    //表单提交
    public void doSubmit(HashMap<String,Object> paramRequest){
        // Closed again in both callbacks, so each request ends with the dialog dismissed.
        showLoadingDialog();
        mBill4Declare.Bill4DiscountSubmit(paramRequest, new CommonResponseInterface<JSONObject>() {
            @Override
            public void onSuccess(JSONObject object) {
                cancelLoadingDialog();
                // postValue allows the callback to run off the main thread; observers get the
                // response object unchanged.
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
     * 获取关联票据
     */
    public void getRelevance(HashMap<String,Object> param){
        showLoadingDialog();
        mBill4Declare.getRelevanceBill(param, new CommonResponseInterface<JSONObject>() {
            @Override
            public void onSuccess(JSONObject object) {
                cancelLoadingDialog();
                // The whole response is posted; extracting the related bills is left to the
                // observer.
                relevanceResponse.postValue(object);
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
        // Holds the multipart parts: an optional billOcrFile image and the bizFilesJson text.
        HashMap<String, RequestBody> paramsMap = new HashMap<>();
        JSONArray mFilesJsonArray = new JSONArray();
        JSONObject mJsonObject = new JSONObject();
        // bizFilesJson is an array containing a single empty JSON object.
        mFilesJsonArray.put(mJsonObject);
        File file;
        file = new File(photoPath);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // A null result, meaning the file could not be decoded, skips the image part entirely
        // while still sending the request.
        Bitmap bitmap1 = BitmapFactory.decodeFile(photoPath);
        if (bitmap1 != null) {
            // Re-encoding at quality 100 into memory serves only to measure how large the image
            // is.
            bitmap1.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            // The threshold works out to 2,202,009.6 bytes. For example, 2,500,000 encoded bytes
            // leads to a compressed copy, while 2,000,000 sends the original.
            if (baos.toByteArray().length > 2 * 1024 * 1024 * 1.05) {
                File dir = FileUtils.getFileLocalCardPath(context, "CurrentImg");
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
                // The copy is named after the current time to the second, a 14-digit
                // yyyyMMddHHmmss string.
                String name = sdf.format(System.currentTimeMillis());
                File file1 = new File(dir, name + ".jpg");
                // 2097152 equals 2 × 1024 × 1024, the size target passed to the compressor. The
                // bitmap must still be live here, so recycle comes after.
                ImageCompressUtils.saveBitmapToFileWithCompress(file1.toString(), bitmap1, 2097152);
                bitmap1.recycle();
                RxPartMapHelper.toPutImgFileParams(paramsMap, "billOcrFile", file1);
            } else {
                bitmap1.recycle();
                // Small enough already, so the original path is uploaded and the bitmap is freed.
                RxPartMapHelper.toPutImgFileParams(paramsMap, "billOcrFile", file);
            }
        }

        // Always added, even when no image part was put into the map.
        paramsMap.put("bizFilesJson", RxPartMapHelper.toRequestBodyOfText(mFilesJsonArray.toString()));
        mBill4Declare.startOcrBitmap(paramsMap, new CommonResponseInterface<JSONObject>() {
            @Override
            public void onSuccess(JSONObject object) {
                // A response without an object under "data" is logged and reported through
                // ocrFail.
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
                // The message is shown and ocrFail is raised so the screen can leave its OCR
                // waiting state.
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
        params.put("url",url);
        mBill4Declare.deleteOcrImg(params, new CommonResponseInterface<JSONObject>() {
            @Override
            public void onSuccess(JSONObject object) {
                // Logs the raw delete response before signalling success.
                LogUtil.e("deleteData" ,object.toString());
                // Posts only a flag; on failure nothing is posted and no message is shown.
                deleteImg.postValue(true);
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }
}
