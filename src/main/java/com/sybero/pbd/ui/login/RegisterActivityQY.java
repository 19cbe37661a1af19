/*
 * Collects an enterprise user's company name, own name, job post, optional invitation code and
 * optional photo, and sends them as a registration-completion request. On setup it asks for the
 * post list (request 5611) and for any stored registration info for the cached mobile number
 * (5612). Replies arrive in getJson keyed by request id, and failures arrive in getJsonError. The
 * post list fills two parallel arrays that the chooser dialog reads, so one chosen index gives
 * both the shown label and the applyPost code that setSubmit requires. A non-empty invitation code
 * is checked on the server when the field loses focus (5622) and again on submit (5623), and only
 * a positive 5623 reply leads on to setSubmit (5610).
 */
package com.sybero.pbd.ui.login;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.entity.PostBean;
import com.sybero.pbd.entity.PostInfoBean;
import com.sybero.pbd.entity.event.FinishActivityListenerEvent;
import com.sybero.pbd.io.LoginManager;
import com.sybero.pbd.ui.main.mine.userinfo.SelectCityActivity;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.utils.FileUtil;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.yanzhenjie.permission.FileProvider;
import com.yanzhenjie.permission.Permission;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 完善信息
 */

@Route(path = "/app/registerQY")
public class RegisterActivityQY extends BaseActivity implements View.OnClickListener {
    /**
     * Rebuilt on each submit; it holds at most the one camera file path sent with the request.
     */
    private ArrayList<String> imgPath;

    public static final String TAG = LogUtils.makeLogTag(RegisterActivityQY.class);
    private Dialog loadingDialog;
    private SyberoUtilsSelectItemDialog mJobSelectDialog;

    private EditText mUserName, info_user_Invitation;
    private TextView mUserEnterprise, mImageUp, mUserRole;
    private Button mSubmit;
    /**
     * These are request codes for child activities; QY_NAME and TAKE_PICTURE are matched in
     * onActivityResult.
     */
    private final static int CITY = 2;
    private static final int TAKE_PICTURE = 520;
    private static final int QY_NAME = 6;
    /**
     * Absolute path of the file the camera was told to write to. It is set when the capture URI is
     * built and reset to null when the shot is cancelled, so a non-blank value means a photo will
     * be attached.
     */
    private String cameraPath = null;
    /**
     * Items shown in the post chooser: the resource array of roles, replaced by mPostData once the
     * server list has loaded.
     */
    String[] array_string;
    /**
     * Index of the last chosen post, passed to the dialog as the current choice; it is -1 before
     * any choice.
     */
    int witch_role = -1;
    /**
     * Filled from the 5611 reply, with the label and the code of one post at the same index.
     */
    String[] mPostData, mPostCode;
    /**
     * Post code sent as applyPost. It stays empty until a choice is made while mPostCode is
     * loaded, and setSubmit refuses to send while it is empty.
     */
    String applyPost = "";
    /**
     * Bound by RegisterActivityQY_ViewBinding, unlike the other views, which are looked up in
     * setupUIComponent.
     */
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.back)
    TextView mBack;
    /**
     * True while a submit request (5610) is outstanding, so further taps return early until
     * initBeforGetJson clears it.
     */
    private boolean isRequestSent;

    @Override
    protected void initView() {
        super.initView();
        // Created once here and shown by setSubmit; it is dismissed on the submit reply or on any
        // request error.
        loadingDialog = DialogManager.createLoadingDialog(this, "请稍后...");
        mTitle.setText("企业用户完善信息");
        mBack.setOnClickListener(this);
        setupUIComponent();
    }

    @Override
    protected void initDate() {
        super.initDate();

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_register_qiye;
    }

    /**
     * Looks up the form views, wires the listeners, then fires the two startup requests. The
     * lookups must come first because the watcher and listeners are attached to those fields.
     */
    private void setupUIComponent() {

        mUserEnterprise = findViewById(R.id.info_enterprise);
        mUserName = findViewById(R.id.info_user_name);
        mUserRole = findViewById(R.id.info_user_role);
        info_user_Invitation = findViewById(R.id.info_user_Invitation);
        mImageUp = findViewById(R.id.info_user_image_upload);

        mSubmit = findViewById(R.id.info_submit);

        // One watcher is shared by three fields, so editing any of them re-evaluates the submit
        // button.
        TextWatcher lenthWatcher = getLenthWatcher();
        mUserName.addTextChangedListener(lenthWatcher);
        mUserRole.addTextChangedListener(lenthWatcher);
        mUserEnterprise.addTextChangedListener(lenthWatcher);

        mUserRole.setOnClickListener(this);
        mUserEnterprise.setOnClickListener(this);
        mImageUp.setOnClickListener(this);
        mSubmit.setOnClickListener(this);

        // Checks a typed code as soon as the field loses focus, using id 5622, whose reply only
        // warns and clears the field when the code is unknown; an empty field sends nothing.
        info_user_Invitation.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {//失去焦点
                    //判断邀请码是不是空的
                    if (!TextUtils.isEmpty(info_user_Invitation.getText().toString())) {
                        setInvitation(5622);
                    }
                }
            }
        });

        getRegistInfo();
        getPostInfo();
    }

    /**
     * Sends the typed code as recommendCode. The caller's request id decides what getJson does
     * with the reply: 5622 only validates, while 5623 also continues to setSubmit.
     */
    public void setInvitation(int requestId) {

        String url = RootApplication.getBaseUrl() + getString(R.string.url_match_referee_code);
        Map<String, String> map = new HashMap<>();
        map.put("recommendCode", info_user_Invitation.getText().toString());
        setURLForRequest(url, map, requestId);
    }

    private TextWatcher getLenthWatcher() {
        return new TextWatcher() {

            public void afterTextChanged(Editable s) {

                /*
                 * 每次输入之后检查是否可以开放提交按钮
                 * */
                checkValidToSubmit();

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }


        };
    }

    /**
     * Enables submit when the name has text and the post field, which only the chooser fills, is
     * non-empty; the enterprise field is watched but not checked here.
     */
    private void checkValidToSubmit() {

        if (mUserName.length() > 0 && mUserRole.getText().toString().length() > 0) {
            mSubmit.setEnabled(true);
        } else {
            mSubmit.setEnabled(false);
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.info_enterprise:

                // Opens the institution search with type 1; the picked name comes back in
                // onActivityResult under QY_NAME.
                Intent intent = new Intent(this, MainSearchJGActivity.class);
                intent.putExtra("type", 1);
                startActivityForResult(intent, QY_NAME);
                break;
            case R.id.info_user_city:
                Intent intent3 = new Intent(this, SelectCityActivity.class);
                intent3.putExtra("type", 1);
                startActivityForResult(intent3, CITY);
                break;
            case R.id.info_submit:
                //提交邀请码判断
                if (!TextUtils.isEmpty(info_user_Invitation.getText().toString())) {
                    setInvitation(5623);
                } else {
                    setSubmit();
                }
                break;
            case R.id.info_user_role:
                // Loaded fresh each time as a fallback list; showChooseDialog swaps in the server
                // list when it exists.
                array_string = getResources().getStringArray(R.array.applicant_role);
                showChooseDialog();
                break;
            case R.id.info_user_image_upload:

                // The camera is launched only after the permission check allows it; a denial does
                // nothing.
                FileUtil.checkPermissions(FileUtil.PermissionType.CAMERA, this, new FileUtil.PermissionCallBack() {
                    @Override
                    public void allow() {
                        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // Building the output URI also records cameraPath before the camera runs.
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, getOutputMediaFileUri());
                        startActivityForResult(takePictureIntent, TAKE_PICTURE);
                    }

                    @Override
                    public void denied() {

                    }
                }, Permission.Group.CAMERA);
                break;
        }
        // Every click, whichever branch ran, is reported to the analytics helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    //立即注册

    public void setSubmit() {

        // The loading dialog is shown before the guards; the empty-post branch dismisses it again.
        loadingDialog.show();
        if (isRequestSent) {
            return;
        }
        // Without a post code nothing is sent. This also happens when the chooser used the
        // fallback list, since mPostCode is then null and applyPost stays empty.
        if (applyPost.equals("")) {
            loadingDialog.dismiss();
            ToastUtils.getInstance().showMessage("请选择您的职务");
            return;
        }
        String url = RootApplication.getBaseUrl() + getString(R.string.url_register_pre);
        Map<String, String> map = new HashMap<>();

        // Set before the request is built so that repeated taps return early above.
        isRequestSent = true;
        map.put("interfacecall", "1");
        map.put("enterpriseName", mUserEnterprise.getText().toString());
        map.put("applyUserName", mUserName.getText().toString());
        map.put("applyPost", applyPost);
        // recommendCode is added only when the field is non-empty; on the click path it has then
        // already passed the 5623 check.
        if (!TextUtils.isEmpty(info_user_Invitation.getText().toString())) {
            map.put("recommendCode", info_user_Invitation.getText().toString());
        }
        imgPath = new ArrayList<>();
        // A recorded camera path switches to the file-upload request; otherwise the same fields go
        // as a plain request, both under id 5610.
        if (CommonUtils.isNotBlank(cameraPath)) {
            imgPath.add(cameraPath);
            setPOSTFileForRequest(url, 5610, map, imgPath);
        } else {
            setURLForRequest(url, map, 5610);
        }
    }

    /**
     * Clears the in-flight flag when the base class calls this for the submit request, so a later
     * submit can be sent again.
     */
    @Override
    public void initBeforGetJson(int requestId) {
        super.initBeforGetJson(requestId);
        if (requestId == 5610) {
            isRequestSent = false;
        }
    }

    /**
     * type 1 with groupName POST asks for the post list; the reply is parsed under 5611.
     */
    private void getPostInfo() {
        //获取职务信息
        String url_s = RootApplication.getBaseUrl() + getString(R.string.url_search_post);
        Map<String, String> map_p = new HashMap<>();
        map_p.put("type", "1");
        map_p.put("groupName", "POST");
        setURLForRequest(url_s, map_p, 5611);
    }

    //获取注册信息
    private void getRegistInfo() {

        String url = RootApplication.getBaseUrl() + getString(R.string.url_search_regist_info);
        Map<String, String> map = new HashMap<>();
        // Looks up earlier registration data by the mobile number cached under "mobile"; the reply
        // may prefill the invitation code.
        map.put("applyTelphone", SPUtils.readStringFromCache("mobile"));
        setURLForRequest(url, map, 5612);
    }

    @Override
    public void getJson(int requestId, JSONObject object) {
        super.getJson(requestId, object);
        switch (requestId) {
            case 5610: {
                // On success the loading dialog closes, and a confirm dialog waits for the user
                // before anything else happens.
                loadingDialog.dismiss();
                DialogManager.showConfirmDialog(RegisterActivityQY.this, "", "恭喜您成功补全信息", "", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // On confirm it logs in, posts a FinishActivityListenerEvent with code
                        // -92002 to event-bus subscribers and resumes push. It then sets RESULT_OK
                        // before finishing, so the caller receives the result.
                        LoginManager.loginByAll();
                        EventBus.getDefault().post(new FinishActivityListenerEvent(-92002));
                        MiPushClient.resumePush(MainApplication.currActivity, null);
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                        finish();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }).show();
            }
            break;
            case 5611: {//解析职务数据
                // Both arrays are sized from the same list and filled index by index, so label i
                // always pairs with code i; an empty or missing list leaves both as they were.
                PostBean postBean = gson.fromJson(object.toString(), PostBean.class);
                if (postBean != null && postBean.getData() != null && postBean.getData().size() > 0) {
                    mPostData = new String[postBean.getData().size()];
                    mPostCode = new String[postBean.getData().size()];
                    for (int i = 0; i < postBean.getData().size(); i++) {
                        mPostData[i] = ((PostInfoBean) postBean.getData().get(i)).getCodeDesc();
                        mPostCode[i] = ((PostInfoBean) postBean.getData().get(i)).getCode();
                    }
                }
            }
            break;
            case 5612: {//获取注册信息

                // Only a non-empty recomandCode replaces the invitation field.
                if (!StringUtils.isEmpty(object.optJSONObject("data").optString("recomandCode"))) {
                    info_user_Invitation.setText("" + object.optJSONObject("data").optString("recomandCode"));
                }
            }
            break;
            case 5622:
                // This is the focus-loss check: a confirmed code ("1") needs no action, and
                // anything else warns and empties the field.
                if (object.optJSONObject("data").optString("isRecommend").equals("1")) {
                } else {
                    ToastUtils.getInstance().showMessage("邀请码不存在");
                    info_user_Invitation.setText("");
                }
                break;
            case 5623:
                if (object.optJSONObject("data").optString("isRecommend").equals("1")) {
                    setSubmit();
                } else {
                    ToastUtils.getInstance().showMessage("邀请码不存在");
                    info_user_Invitation.setText("");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void getJsonError(int requestId, int errorCode, String s) {
        // Any failed request closes the loading dialog if it is open, but only a submit failure
        // shows the server message.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (requestId == 5610) {
            ToastUtils.getInstance().showMessage(s);
        }
    }

    /**
     * The callback indexes array_string, so it must be the same array handed to the dialog;
     * applyPost changes only when server codes exist.
     */
    private void showChooseDialog() {

        if (mPostData != null) {
            array_string = mPostData;
        }
        mJobSelectDialog = new SyberoUtilsSelectItemDialog.Builder(this)
                .create(array_string, "请选择职务", witch_role,
                        new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                            @Override
                            public void back(int witch) {
                                mUserRole.setText("" + array_string[witch]);
                                witch_role = witch;
                                if (mPostCode != null) {
                                    applyPost = mPostCode[witch];
                                }
                                mJobSelectDialog.dismiss();
                            }
                        });
        mJobSelectDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Marks this activity as the current one again after returning from the child screen.
        MainApplication.currActivity = this;
        // A cancelled shot writes no file, so no photo is sent.
        if (requestCode == TAKE_PICTURE && resultCode != RESULT_OK) {
            cameraPath = null;
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case QY_NAME: {
                    String name = data.getStringExtra("name");
                    mUserEnterprise.setText(name);
                }
                break;

                case TAKE_PICTURE:
                    if (resultCode == RESULT_OK) {
                        // Gravity flags are separate bits, so the sum equals the OR: RIGHT (5)
                        // plus CENTER_VERTICAL (16) gives 21.
                        mImageUp.setGravity(Gravity.RIGHT + Gravity.CENTER_VERTICAL);
                        mImageUp.setText("已上传");
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Builds the capture target DCIM/Camera/IMG_<yyyyMMdd_HHmmss>.jpg in public storage, creating
     * the folder if needed, and stores its path in cameraPath. It returns null without setting the
     * path when the folder cannot be created.
     */
    protected Uri getOutputMediaFileUri() {
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                LogUtils.LOGD(TAG, "failed to create directory");
                return null;
            }
        }

        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File mediaFile = new File(mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
        cameraPath = mediaFile.getAbsolutePath();
        if (Build.VERSION.SDK_INT >= 24) {
            return FileProvider.getUriForFile(RootApplication.currActivity,
                    RootApplication.currActivity.getApplicationContext().getPackageName() + ".fileProvider",
                    mediaFile);
        } else {
            return Uri.fromFile(mediaFile);
        }
    }
}
