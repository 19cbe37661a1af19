/*
 * Shows and replaces the user's card picture. The AccountInfoBean from the "data" extra supplies
 * comma-separated image paths and file ids; initView shows the first path and keeps the first two
 * ids. Tapping the image opens it in ShowPictureActivity, or, when no picture is loaded, starts a
 * permission-checked pick through SelectPictureActivity. A picked image is shown at once and then
 * uploaded under request code 243, first shrunk into a new file when its JPEG encoding exceeds
 * 1536000 bytes. A 243 response triggers a user-info reload under code 240, whose bean replaces
 * mAccountInfoBean and reruns initView.
 */
package com.sybero.pbd.ui.main.mine.userinfo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.entity.AccountInfoBean;
import com.sybero.pbd.entity.BaseRepo;
import com.sybero.pbd.ui.main.mine.feedback.SelectPictureActivity;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.ImageUtils;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.FileUtil;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.yanzhenjie.permission.Permission;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserCardInfoActivity extends BaseActivity {
    private static final int REQUEST_SELECT_CARD = 1;

    @BindView(R.id.btn_reconfirm)
    TextView btnReconfirm;
    /**
     * First and second entries of the bean's card path list; prepareJObj sends one of them back as
     * fileid in the upload's tempFiles.
     */
    private String defaultImgPath1;
    private String defaultImgPath2;
    /**
     * The shown path as initView found it, passed through CommonUtils.formatNull; prepareJObj
     * compares the uploaded path against it.
     */
    private String defaultPath1;

    @BindString(R.string.save_dialog_message)
    String dialogMessage;

    @BindString(R.string.save_dialog_btn_negative)
    String dialogNegative;

    @BindString(R.string.save_dialog_btn_positive)
    String dialogPositive;

    @BindView(R.id.iv_card)
    ImageView ivCard;

    @BindView(R.id.llt_card_content)
    LinearLayout lltCardContent;

    @BindView(R.id.llt_modify)
    FrameLayout lltModify;
    private AccountInfoBean mAccountInfoBean;
    private ArrayList<String> mSelectedPictures;
    /**
     * Path of the picture now shown: the bean's first card image after initView, or a local file
     * after a pick, which is what uploadPicture decodes.
     */
    String mSelectedPicturesPath_1;

    @BindView(R.id.tv_image_1)
    TextView tv_image_1;
    /**
     * Set once a picture path exists; it decides whether tapping the image views it or picks a new
     * one.
     */
    private boolean isSuccess = false;

    @Override
    protected void initActionBar() {
        super.initActionBar();
    }

    @Override
    protected void initDate() {
        super.initDate();
        setCanImm(false);
        // initView dereferences this bean without a null check, so the launching intent must carry
        // it.
        this.mAccountInfoBean = (AccountInfoBean) getIntent().getParcelableExtra("data");
    }

    @Override
    protected void initView() {
        super.initView();
        // Example: a card image value of "a.jpg,b.jpg" keeps "a.jpg"; a value without a comma is
        // used whole.
        if (!TextUtils.isEmpty(this.mAccountInfoBean.getCardImg())) {
            if (this.mAccountInfoBean.getCardImg().contains(",")) {
                String[] split3 = this.mAccountInfoBean.getCardImg().split(",");
                if (split3 != null && split3.length > 0) {
                    this.mSelectedPicturesPath_1 = split3[0];
                }
            } else {
                this.mSelectedPicturesPath_1 = this.mAccountInfoBean.getCardImg();
            }
        }
        if (!TextUtils.isEmpty(this.mAccountInfoBean.getCardPath())) {
            if (this.mAccountInfoBean.getCardPath().contains(",")) {
                // With a card path of "id1,id2", defaultImgPath1 becomes "id1" and defaultImgPath2
                // "id2"; a single entry leaves defaultImgPath2 at its earlier value.
                String[] split4 = this.mAccountInfoBean.getCardPath().split(",");
                if (split4 != null && split4.length > 0) {
                    this.defaultImgPath1 = split4[0];
                    if (split4.length > 1) {
                        this.defaultImgPath2 = split4[1];
                    }
                }
            } else {
                this.defaultImgPath1 = this.mAccountInfoBean.getCardPath();
            }
        }
        // Recomputed on every initView run, including the rerun after a reload, so it tracks the
        // server's current picture.
        this.defaultPath1 = CommonUtils.formatNull(this.mSelectedPicturesPath_1);
        // The placeholder text shows only when there is no path.
        loadCardPictures(1, !TextUtils.isEmpty(this.mSelectedPicturesPath_1));
        if (this.mSelectedPicturesPath_1 != null) {
            this.isSuccess = true;
            ImageLoader.getInstance().displayImage(this.mSelectedPicturesPath_1, this.ivCard);
            this.lltModify.setVisibility(View.VISIBLE);
            return;
        }
        this.lltModify.setVisibility(View.GONE);
    }

    private void loadCardPictures(int pictureIndex, boolean loaded) {
        // Only index 1 is handled; any other index changes nothing.
        if (pictureIndex == 1) {
            if (!loaded) {
                this.tv_image_1.setVisibility(View.VISIBLE);
            } else {
                this.tv_image_1.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({2131298251})
    public void onImageClick() {
        if (this.isSuccess) {
            ArrayList<String> arrayList = new ArrayList<>();
            // Only this one path is sent and no "position" extra is set, so the viewer opens at
            // index 0.
            arrayList.add(this.mSelectedPicturesPath_1);
            Intent intent = new Intent(this, ShowPictureActivity.class);
            intent.putStringArrayListExtra("data", arrayList);
            startActivity(intent);
            return;
        }
        selectPicture(1);
    }

    @OnClick({2131296769})
    public void onBtnReconfirmClicked() {
        selectPicture(1);
    }

    private void selectPicture(final int requestCode) {
        // Camera permission is checked first, then read-storage inside its allow callback; a
        // denial at either step ends the flow silently.
        FileUtil.checkPermissions(FileUtil.PermissionType.CAMERA, this, new FileUtil.PermissionCallBack() {
            @Override
            public void denied() {
            }

            @Override
            public void allow() {
                FileUtil.checkPermissions(FileUtil.PermissionType.SD_STORAGE, UserCardInfoActivity.this, new FileUtil.PermissionCallBack() {
                    @Override
                    public void denied() {
                    }

                    @Override
                    public void allow() {
                        Intent intent = new Intent(UserCardInfoActivity.this, SelectPictureActivity.class);
                        // The picker gets imgCount 1; requestCode 1 is the only code
                        // onActivityResult acts on.
                        intent.putExtra("imgCount", 1);
                        UserCardInfoActivity.this.startActivityForResult(intent, requestCode);
                    }
                }, "android.permission.READ_EXTERNAL_STORAGE");
            }
        }, Permission.Group.CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled or empty results leave the current image untouched.
        if (resultCode == RESULT_OK && requestCode == 1 && data != null) {
            ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("intent_selected_picture");
            this.mSelectedPictures = stringArrayListExtra;
            if (stringArrayListExtra == null || stringArrayListExtra.size() <= 0) {
                return;
            }
            // Only the first selected path is used.
            this.mSelectedPicturesPath_1 = this.mSelectedPictures.get(0);
            ImageLoader.getInstance().displayImage("file://" + this.mSelectedPicturesPath_1, this.ivCard);
            loadCardPictures(1, true);
            this.lltModify.setVisibility(View.VISIBLE);
            // Posting defers the upload to a later main-thread message, so the new image and the
            // modify bar are applied before the loading dialog and decoding start.
            this.lltCardContent.post(new Runnable() {
                @Override
                public void run() {
                    UserCardInfoActivity.this.uploadPicture();
                }
            });
        }
    }

    private void uploadPicture() {
        showLoadingDialog(getString(R.string.loading));
        String str = RootApplication.getBaseUrl() + getString(R.string.url_update_card_info);
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("userId", this.mAccountInfoBean.getUserId());
        hashMap.put("userNo", this.mAccountInfoBean.getUserNo());
        hashMap.put("id", this.mAccountInfoBean.getRegisterId());
        hashMap.put("accountType", this.mAccountInfoBean.getAccountType());
        hashMap.put("customerType", this.mAccountInfoBean.getCustomerType());
        hashMap.put("changeType", "2");
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // A file that cannot be decoded closes the dialog and sends nothing.
        Bitmap decodeFile = BitmapFactory.decodeFile(this.mSelectedPicturesPath_1);
        if (decodeFile == null) {
            cancelLoadingDialog();
            return;
        }
        // Encoded at quality 100 only to measure its size; these bytes are not sent.
        decodeFile.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        // 1536000 bytes is 1500 KiB. Larger images are written to a new file in the card folder,
        // named with a yyyyMMddHHmmss timestamp plus .jpg, and that file is uploaded instead of
        // the picked one.
        if (byteArrayOutputStream.toByteArray().length > 1536000) {
            File fileLocalCardPath = FileUtil.getFileLocalCardPath(RootApplication.currActivity, "CurrentImg");
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
            String str2 = simpleDateFormat.format(Long.valueOf(System.currentTimeMillis())) + ".jpg";
            File file = new File(fileLocalCardPath, str2);
            String path = file.getPath();
            ImageUtils.saveBitmapToFileWithCompress(file.toString(), decodeFile, 1536000);
            // Recycled after saving because the bitmap is not used again.
            decodeFile.recycle();
            ArrayList<String> arrayList = new ArrayList<>();
            JSONArray jSONArray = new JSONArray();
            if (path != null) {
                arrayList.add(path);
                try {
                    prepareJObj(jSONArray, this.defaultPath1, path);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            hashMap.put("tempFiles", jSONArray.toString());
            // Both branches send one file plus one tempFiles entry from prepareJObj; the reply
            // arrives in getJson as 243.
            setPOSTFileForRequest(str, 243, hashMap, arrayList);
            return;
        }
        decodeFile.recycle();
        ArrayList<String> arrayList2 = new ArrayList<>();
        JSONArray jSONArray2 = new JSONArray();
        // Under the limit, the picked file is uploaded unchanged.
        String str3 = this.mSelectedPicturesPath_1;
        if (str3 != null) {
            arrayList2.add(str3);
            try {
                prepareJObj(jSONArray2, this.defaultPath1, this.mSelectedPicturesPath_1);
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
        }
        hashMap.put("tempFiles", jSONArray2.toString());
        setPOSTFileForRequest(str, 243, hashMap, arrayList2);
    }

    /**
     * Appends one tempFiles entry for the old picture, given the old path str and the new path
     * str2. When they match, the entry holds only fileid defaultImgPath1. When they differ and
     * CommonUtils.isNotBlank accepts str, fileid is defaultImgPath1 if str equals defaultPath1,
     * otherwise defaultImgPath2, and fileStatus is "0"; otherwise nothing is added. Example: old
     * "a.jpg" and new "/x/b.jpg" give {"fileid": defaultImgPath1, "fileStatus": "0"}.
     */
    private void prepareJObj(JSONArray jSONArray, String str, String str2) throws JSONException {
        if (str == null || str.equals(str2)) {
            String str3 = this.defaultImgPath1;
            JSONObject jSONObject = new JSONObject();
            if (!str.equals(this.defaultPath1)) {
                str3 = this.defaultImgPath2;
            }
            jSONObject.put("fileid", str3);
            jSONArray.put(jSONObject);
        } else if (!CommonUtils.isNotBlank(str)) {
        } else {
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put("fileid", str.equals(this.defaultPath1) ? this.defaultImgPath1 : this.defaultImgPath2);
            jSONObject2.put("fileStatus", "0");
            jSONArray.put(jSONObject2);
        }
    }

    @Override
    public void onEventMainThread(CommonHttpEvent commonHttpEvent) {
        // The dialog closes on each HTTP event delivered here, before the base class handles it,
        // so a failed request does not leave it showing.
        cancelLoadingDialog();
        super.onEventMainThread(commonHttpEvent);
    }

    @Override
    public void getJson(int what, JSONObject json) {
        // After a successful upload the profile is fetched again rather than patched locally.
        if (what == 243) {
            getUserInfo();
        } else if (what != 240) {
        } else {
            try {
                // Replaces the bean and reruns initView, which re-parses paths and resets
                // defaultPath1; malformed JSON is ignored and the old bean kept.
                this.mAccountInfoBean = (AccountInfoBean) ((BaseRepo) this.gson.fromJson(json.toString(), new TypeToken<BaseRepo<AccountInfoBean>>() {
                }.getType())).getData();
                initView();
            } catch (JsonSyntaxException unused) {
            }
        }
    }

    @Override
    public void getJsonError(int what, int responseCode, String msg) {
        super.getJsonError(what, responseCode, msg);
        // Shows the server's message as a toast after the base handling.
        ToastUtils.getInstance().showMessage(msg);
    }

    private void getUserInfo() {
        String str = RootApplication.getBaseUrl() + getString(R.string.url_load_user_info);
        Map<String, String> hashMap = new HashMap<>();
        // userId comes from the local cache, not from mAccountInfoBean.
        hashMap.put("userId", SPUtils.readStringFromCache("userId"));
        setURLForRequest(str, hashMap, 240);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_user_card_info;
    }
}
