/*
 * Lets an institutional user complete registration: an enterprise name picked from a search
 * screen, applicant name, department, a post chosen from a server list, an optional invitation
 * code and an optional camera photo. Setup fires two lookups, one for saved registration info and
 * one for the post list, and every response comes back through getJson, keyed by an integer
 * request type (562 submit, 5612 registration info, 5621 posts, 5622 and 5623 invitation checks).
 * Submitting with an invitation code first checks the code as 5623, and only a "1" answer goes on
 * to setSubmit. A successful submit shows a confirm dialog whose button logs in, posts the finish
 * event and closes with RESULT_OK.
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
 * 机构用户完善登录
 */

@Route(path = "/app/registerJG")
public class RegisterActivityJG extends BaseActivity implements View.OnClickListener {

    public static final String TAG = LogUtils.makeLogTag(RegisterActivityJG.class);

    private ArrayList<String> imgPath;
    /**
     * Set to true in setSubmit before the request goes out and cleared when initBeforGetJson sees
     * type 562, so repeated taps while a submit is in flight are ignored.
     */
    private boolean isRequestSent;
    private Dialog loadingDialog;
    private EditText mUserEnterprise;
    private EditText mUserName;
    private TextView mUserRole;
    private EditText mUserDept;
    private TextView mImageUp;
    private EditText info_user_Invitation;
    private Button mSubmit;

    /**
     * Request code for the city picker, handled in the info_user_city click branch.
     */
    private static final int CITY = 2;
    private static final int VALIDATE = 3;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.back)
    TextView mBack;
    private static final int TAKE_PICTURE = 520;
    private SyberoUtilsSelectItemDialog mJobSelectDialog;
    /**
     * Request code for the enterprise search screen; its result carries the chosen name in the
     * "name" extra.
     */
    private static final int JG_NAME = 5;
    /**
     * Items shown by the role dialog: filled from the applicant_role resource array, then replaced
     * by mPostData once the server post list has loaded.
     */
    String[] array_string;

    /**
     * Parallel arrays: index i of mPostData is the post's display text and index i of mPostCode is
     * the code sent as applyPost.
     */
    String[] mPostData;
    String[] mPostCode;
    String pswd;
    String uMobile;
    /**
     * Index of the chosen role; -1 means nothing is preselected when the dialog opens.
     */
    int witch_role = -1;
    /**
     * Empty until a role is picked while mPostCode is loaded; setSubmit refuses to send while it
     * is empty.
     */
    String applyPost = "";

    @Override
    protected int setLayoutId() {
        return R.layout.activity_register_jigou;
    }

    @Override
    protected void initDate() {
        super.initDate();
        // Posts the same finish event, with id -92002, that the success dialog posts again after
        // submitting; what it does depends on its subscribers.
        EventBus.getDefault().post(new FinishActivityListenerEvent(-92002));
    }

    @Override
    protected void initView() {
        super.initView();
        // Created once here, shown by setSubmit, and dismissed on a 562 success or on any request
        // error.
        loadingDialog = DialogManager.createLoadingDialog(this, "请稍后...");
        mTitle.setText("机构用户完善信息");
        mBack.setOnClickListener(this);

        setupUIComponent();
    }

    private void setupUIComponent() {
        mUserEnterprise = (EditText) findViewById(R.id.info_enterprise);
        mUserName = (EditText) findViewById(R.id.info_user_name);
        mUserDept = (EditText) findViewById(R.id.info_user_dept);
        mUserRole = (TextView) findViewById(R.id.info_user_role);
        info_user_Invitation = (EditText) findViewById(R.id.info_user_Invitation);
        mImageUp = (TextView) findViewById(R.id.info_user_image_upload);
        mSubmit = (Button) findViewById(R.id.info_submit);

        // One watcher is shared by four fields, so every edit re-checks the submit button;
        // enterprise and role are filled by setText, which also fires it.
        TextWatcher twc = getLenthWatcher();
        mUserName.addTextChangedListener(twc);
        mUserDept.addTextChangedListener(twc);
        mUserRole.addTextChangedListener(twc);
        mUserEnterprise.addTextChangedListener(twc);

        mUserRole.setOnClickListener(this);
        mUserEnterprise.setOnClickListener(this);
        mImageUp.setOnClickListener(this);
        mSubmit.setOnClickListener(this);

        // When the invitation field loses focus with text in it, the code is checked as request
        // 5622, and an answer of "0" clears the field.
        info_user_Invitation.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {

                //hasFocus true 获得焦点   false失去焦点
                if (!hasFocus) {   //lostFocus
                    if (!TextUtils.isEmpty(info_user_Invitation.getText().toString())) {
                        setInvitation(5622);
                    }
                }
            }
        });

        // Both requests run at once and their answers can arrive in either order; the role dialog
        // falls back to the resource list until 5621 has filled mPostData.
        getRegistInfo();
        getPostInfo();
    }

    /**
     * The type picks the follow-up in getJson: 5622 only clears an unknown code, while 5623 also
     * calls setSubmit when the code is confirmed.
     */
    public void setInvitation(int type) {
        String url = RootApplication.getBaseUrl() + getString(R.string.url_match_referee_code);
        Map<String, String> map = new HashMap<>();
        map.put("recommendCode", info_user_Invitation.getText().toString());
        setURLForRequest(url, map, type);
    }

    private TextWatcher getLenthWatcher() {
        TextWatcher twc = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // City 非强制性
                checkValidToSubmit();
            }
        };
        return twc;
    }

    /**
     * Enables submit only when name, role and department are all non-empty; enterprise, invitation
     * code and photo are not required. For example, name "A", role "" and department "B" leave the
     * button disabled.
     */
    private void checkValidToSubmit() {
        if ((mUserName.length() > 0) && (mUserRole.getText().toString().length() > 0)
                && (mUserDept.length() > 0)) {
            mSubmit.setEnabled(true);
        } else {
            mSubmit.setEnabled(false);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // This id is not given a click listener in setupUIComponent, so the branch runs only
            // if the layout wires that view some other way.
            case R.id.info_user_city: {
                Intent intent = new Intent(this, SelectCityActivity.class);
                intent.putExtra("type", 1);
                startActivityForResult(intent, CITY);
                break;
            }
            case R.id.info_user_role:
                // Loads the resource list first; showChooseDialog swaps in the server post
                // descriptions when they are available.
                array_string = getResources().getStringArray(R.array.applicant_role);
                showChooseDialog();
                break;
            case R.id.info_submit:
                // With an invitation code present, the submit waits until the 5623 answer confirms
                // the code.
                if (!TextUtils.isEmpty(info_user_Invitation.getText().toString())) {
                    setInvitation(5623);
                } else {
                    setSubmit();
                }
                break;
            case R.id.info_enterprise: {
                Intent intent = new Intent(this, MainSearchJGActivity.class);
                intent.putExtra("type", 2);
                startActivityForResult(intent, JG_NAME);
                break;
            }
            case R.id.info_user_image_upload:
                // On permission, getOutputMediaFileUri names the capture file and records
                // cameraPath before the camera starts; if permission is denied, nothing happens.
                FileUtil.checkPermissions(FileUtil.PermissionType.CAMERA, this, new FileUtil.PermissionCallBack() {
                    @Override
                    public void allow() {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                        // create a file to save the image
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, getOutputMediaFileUri());

                        // start the image capture Intent
                        startActivityForResult(intent, TAKE_PICTURE);
                    }

                    @Override
                    public void denied() {

                    }
                }, Permission.Group.CAMERA);
                break;
        }
        // Runs after every branch, including back, so each handled click is reported to analytics.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Sends the form as request 562. Even with the button enabled, a role picked before the post
     * codes loaded leaves applyPost empty: for example, with mPostCode null, choosing a resource
     * role shows the "choose your post" toast and sends nothing.
     */
    public void setSubmit() {
        if (isRequestSent) return;
        if (applyPost.equals("")) {
            ToastUtils.getInstance().showMessage("请选择您的职务");
            return;
        }
        loadingDialog.show();
        String url = RootApplication.getBaseUrl() + getString(R.string.url_register_perfect);
        Map<String, String> map = new HashMap<>();
        // Set after the checks above, so a rejected attempt leaves the guard open.
        isRequestSent = true;
        map.put("orgName", mUserEnterprise.getText().toString());
        map.put("applyUserName", mUserName.getText().toString());
        map.put("applyDepartMentName", mUserDept.getText().toString());
        map.put("applyPost", applyPost);
        if (!TextUtils.isEmpty(info_user_Invitation.getText().toString()))
            map.put("recommendCode", info_user_Invitation.getText().toString());
        // Rebuilt on every call so that an earlier attempt's path is not sent twice.
        imgPath = new ArrayList<>();
        // cameraPath is set once a capture file has been named. When that file exists the form is
        // sent as a file upload with that one path, and otherwise as plain parameters.
        if (CommonUtils.isNotBlank(cameraPath) && new File(cameraPath).exists()) {
            imgPath.add(cameraPath);
            setPOSTFileForRequest(url, 562, map, imgPath);
        } else {

            setURLForRequest(url, map, 562);
        }
    }

    @Override
    public void initBeforGetJson(int request_type) {
        super.initBeforGetJson(request_type);
        switch (request_type) {
            case 562:
                isRequestSent = false;
                break;
        }
    }

    /**
     * 查询职位信息
     */

    private void getPostInfo() {

        // Requests the POST code group with type 2; the answer arrives as 5621 and fills mPostData
        // and mPostCode.
        String url = RootApplication.getBaseUrl() + getString(R.string.url_search_post);
        Map<String, String> map = new HashMap<>();
        map.put("type", "2");
        map.put("groupName", "POST");
        setURLForRequest(url, map, 5621);
    }
    /**
     * 查询注册信息
     */

    private void getRegistInfo() {

        // Looks up registration data by the mobile number cached under "mobile"; the answer, 5612,
        // may prefill the invitation code.
        String url = RootApplication.getBaseUrl() + getString(R.string.url_search_regist_info);
        Map<String, String> map = new HashMap<>();
        map.put("applyTelphone", SPUtils.readStringFromCache("mobile"));
        setURLForRequest(url, map, 5612);
    }

    @Override
    public void getJson(int request_type, JSONObject json) {
        super.getJson(request_type, json);
        switch (request_type) {
            case 562:
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                DialogManager.showConfirmDialog(this, "",
                        "恭喜您成功补充信息，请等待审核，快速开通000-00000000",
                        "", "确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Logs in, notifies finish-event listeners, resumes push for the
                                // current activity and returns RESULT_OK to the caller, in that
                                // order, before closing.
                                LoginManager.loginByAll();

                                EventBus.getDefault().post(new FinishActivityListenerEvent(-92002));
                                MiPushClient.resumePush(MainApplication.currActivity, null);
                                Intent intent = new Intent();
                                setResult(RESULT_OK, intent);
                                finish();
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        }).show();
                break;
            case 5621:
                PostBean postBean = gson.fromJson(json.toString(), PostBean.class);
                // The arrays are replaced only when the list is non-empty; otherwise they keep
                // their earlier value (null at first), and the role dialog keeps using the
                // resource array.
                if (postBean != null && postBean.getData() != null && postBean.getData().size() > 0) {
                    mPostData = new String[postBean.getData().size()];
                    mPostCode = new String[postBean.getData().size()];
                    for (int i = 0; i < postBean.getData().size(); i++) {
                        mPostData[i] = ((PostInfoBean) postBean.getData().get(i)).getCodeDesc();
                        mPostCode[i] = ((PostInfoBean) postBean.getData().get(i)).getCode();
                    }
                }

                break;

            case 5612:
                // The server field is read as "recomandCode", and it prefills the invitation field
                // only when non-empty.
                if (!StringUtils.isEmpty(json.optJSONObject("data").optString("recomandCode"))) {
                    info_user_Invitation.setText("" + json.optJSONObject("data").optString("recomandCode"));
                }
                break;
            case 5622:
                if (json.optJSONObject("data").optString("isRecommend").equals("0")) {
                    ToastUtils.getInstance().showMessage("邀请码不存在");
                    info_user_Invitation.setText("");
                }
                break;
            case 5623:
                if (json.optJSONObject("data").optString("isRecommend").equals("0")) {
                    ToastUtils.getInstance().showMessage("邀请码不存在");
                    info_user_Invitation.setText("");
                } else if (json.optJSONObject("data").optString("isRecommend").equals("1")) {
                    setSubmit();
                }
                break;
        }
    }

    @Override
    public void getJsonError(int request_type, int stateCode, String msg) {
        // The loading dialog is dismissed for every failed request type, but only a failed submit
        // shows the server message.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        switch (request_type) {
            case 562:
                ToastUtils.getInstance().showMessage(msg);
                break;
        }

    }

    private void showChooseDialog() {

        if (mPostData != null)
            array_string = mPostData;

        // The callback shows the chosen text (which fires the watcher), stores the index for
        // preselection next time, and maps it to a code when codes are loaded. For example,
        // witchRole 2 sets the label to array_string[2] and applyPost to mPostCode[2].
        mJobSelectDialog = new SyberoUtilsSelectItemDialog.Builder(this).create(array_string, "请选择职务", witch_role, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
            @Override
            public void back(int witchRole) {
                mUserRole.setText("" + array_string[witchRole]);
                witch_role = witchRole;
                if (mPostCode != null)
                    applyPost = mPostCode[witch_role];
                mJobSelectDialog.dismiss();
            }
        });
        mJobSelectDialog.show();
    }

    /**
     * Null until getOutputMediaFileUri names a capture file; read by setSubmit to decide between a
     * file upload and plain parameters.
     */
    private String cameraPath = null;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Records this activity as current again after returning from another screen; the success
        // dialog's push call passes MainApplication.currActivity.
        MainApplication.currActivity = this;
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                // Setting the name fires the shared watcher, so the submit button state is
                // re-checked.
                case JG_NAME:
                    String name = data.getStringExtra("name");
                    mUserEnterprise.setText(name);
                    break;
                case TAKE_PICTURE:
                    if (resultCode == RESULT_OK) {
                        mImageUp.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                        mImageUp.setText("已上传");
                    }
                    break;
            }
        }
    }

    /**
     * Create a file Uri for saving an image
     */
    protected Uri getOutputMediaFileUri() {
        // Returns null if DCIM/Camera cannot be created, in which case the capture intent carries
        // a null output URI and cameraPath is not updated.
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                LogUtils.LOGD(TAG, "failed to create directory");
                return null;
            }
        }

        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File mediaFile;
        // The name is IMG_ plus a yyyyMMdd_HHmmss timestamp plus .jpg, so two captures within the
        // same second get the same path.
        mediaFile = new File(mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
        cameraPath = mediaFile.getAbsolutePath();
        if (Build.VERSION.SDK_INT >= 24) {
            return FileProvider.getUriForFile(RootApplication.currActivity, RootApplication.currActivity.getApplicationContext().getPackageName() + ".fileProvider", mediaFile);
        } else {
            return Uri.fromFile(mediaFile);
        }
    }
}
