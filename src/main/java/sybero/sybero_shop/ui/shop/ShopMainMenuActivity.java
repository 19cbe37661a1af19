/*
 * Hosts the shop's five-tab screen. A bottom RadioGroup chooses which fragment fills the content
 * frame, and a change of selection is the only path that swaps fragments. User taps, onResume,
 * back presses and ShopMainCHangeEvent all set checkedPosition and check a radio button, so that
 * onCheckedChanged does the switch. Network results arrive as EventBus events and either update
 * the cart-count badge or start a location-data download. An avatar flow runs from a
 * ShopTakePhotoEvent through the picker panel, gallery or camera, and a crop screen, ending in a
 * PNG that is posted as an event, saved and uploaded.
 */
package sybero.sybero_shop.ui.shop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.sybero.app_router.RootApplication;
import com.sybero.pbd_common.ArouterGoUtils;
import com.sybero.pbd_common.utils.CommonPermissionHelper;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.FileUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.util.permission.PermissionUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.permission.Permission;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import sybero.sybero_shop.R;
import sybero.sybero_shop.R2;
import sybero.sybero_shop.entity.event.NewCommonHttpEvent;
import sybero.sybero_shop.entity.event.ShopBitmapEvent;
import sybero.sybero_shop.entity.event.ShopCheckLocationEvent;
import sybero.sybero_shop.entity.event.ShopMainCHangeEvent;
import sybero.sybero_shop.entity.event.ShopTakePhotoEvent;
import sybero.sybero_shop.io.ShopDownLoacService;
import sybero.sybero_shop.io.ShopRequestManager;
import sybero.sybero_shop.io.callback.CommonCallBack;
import sybero.sybero_shop.io.callback.NewCommonCallBack;
import sybero.sybero_shop.io.callback.ShopCheckLocationCallBack;
import sybero.sybero_shop.ui.shop.fragment.BaseShopFragment;
import sybero.sybero_shop.ui.shop.fragment.ShopCarFragment;
import sybero.sybero_shop.ui.shop.fragment.ShopClassificationFragment;
import sybero.sybero_shop.ui.shop.fragment.ShopMainAllFragment;
import sybero.sybero_shop.ui.shop.fragment.ShopMineFragment;
import sybero.sybero_shop.ui.shop.fragment.ShopProjectFragment;
import sybero.sybero_shop.utils.CommonUtils;
import sybero.sybero_shop.utils.DialogUtils;

/**
 * 主要页面
 */
public class ShopMainMenuActivity extends BaseShopActivity implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {

    @BindView(R2.id.shop_menu_bottom)
    RadioGroup mRadioGroup;

    @BindView(R2.id.rb5)
    RadioButton rb5;

    @BindView(R2.id.car_number_show)
    TextView car_number_show;

    /**
     * Index of the selected tab, 0 to 4, matching the RadioGroup child index. It is set even when
     * the cart tab is refused to a logged-out user, so onResume can act on it after login.
     */
    private int checkedPosition = 0;

    /**
     * Written only by goConsultation, as the index of the tab checked at start.
     */
    private int lastCheckedPosition = -1;

    private List<Integer> fgList = new ArrayList<>();

    /**
     * True while the avatar picker panel is visible; onCheckedChanged refuses tab changes during
     * that time.
     */
    private boolean isPhotoShow = false;

    /**
     * Read from the launching Intent; when true the screen opens on the cart tab instead of the
     * first one.
     */
    private boolean isCarShop = false;

    private static final int CODE_GALLERY_REQUEST = 0xa0;
    private static final int CODE_CAMERA_REQUEST = 0xa1;
    private static final int CODE_RESULT_REQUEST = 0xa2;

    // Fragment tags / codes
    private static final int FRAGMENT_CONSULTATION = 13001;
    /**
     * Each code, turned into a string, is also the tag under which changeFrameContent adds its
     * fragment and later finds it again.
     */
    private static final int FRAGMENT_CLASSIFICATION = 13002;
    private static final int FRAGMENT_CAR = 13004;
    private static final int FRAGMENT_MINE = 13005;
    private static final int FRAGMENT_PROJECT = 13006;

    /**
     * Request "what" value that routes the location-check response to the ShopCheckLocationEvent
     * handler.
     */
    private static final int HTTP_CHECK_LOCATION = 103;


    @BindView(R2.id.shop_choose_avater_ll)
    RelativeLayout choose_avater_ll;

    @BindView(R2.id.shop_picture)
    TextView picture;

    @BindView(R2.id.shop_photo)
    TextView photo;

    @BindView(R2.id.shop_cancle)
    TextView cancle;

    /**
     * Refreshes the cart badge, then re-checks the cart tab on every return to the screen, for
     * example after the login screen that the cart tab opened. A logged-out user falls back to the
     * first tab; a logged-in one gets tab 3 checked and the cart fragment shown.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getCarNumber();

        if (checkedPosition == 3) {
            if (!PrRequestManager.isLogin()) {
                go1();
            } else {
                if (checkedPosition == 3) {
                    goWhichFragment(3);
                    changeFrameContent(FRAGMENT_CAR);
                } else if (checkedPosition == 4) {
                    goWhichFragment(4);
                    changeFrameContent(FRAGMENT_MINE);
                } else {
                    go1();
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.shop_activity_shop_main_menu;
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void initDate() {
        choose_avater_ll.setOnClickListener(this);
        picture.setOnClickListener(this);
        photo.setOnClickListener(this);
        cancle.setOnClickListener(this);
    }

    /**
     * Runs before the layout is set. A non-blank "goodsId" extra opens the goods detail screen on
     * top straight away, while this screen still builds underneath.
     */
    @Override
    public void beforesetLayout() {
        super.beforesetLayout();
        Intent intent =getIntent();
        if(intent != null && CommonUtils.isNotBlank(intent.getStringExtra("goodsId"))){
            Intent mIntent = new Intent(this, ShopGoodsDetialsActivity.class);
            mIntent.putExtra("goodsId", intent.getStringExtra("goodsId"));
            startActivity(mIntent);
        }
    }

    @Override
    protected void initView() {
        // Every code in this list needs a case in createNewInstance, because changeFrameContent
        // creates fragments from it.
        fgList.add(FRAGMENT_CONSULTATION);
        fgList.add(FRAGMENT_CLASSIFICATION);
        fgList.add(FRAGMENT_PROJECT);
        fgList.add(FRAGMENT_CAR);
        fgList.add(FRAGMENT_MINE);

        // The listener is registered before goConsultation checks the starting button, so that
        // first check already loads a fragment.
        mRadioGroup.setOnCheckedChangeListener(this);

        isCarShop = getIntent().getBooleanExtra("isCarShop", false);
        goConsultation();
        rb5.setVisibility(View.VISIBLE);
        // The location-data check runs only when RootApplication.isIsPbd() is false.
        if(!RootApplication.isIsPbd()){
            checkHasLoc();
        }
    }

    /**
     * Posts a request with no parameters; the reply comes back as a ShopCheckLocationEvent tagged
     * HTTP_CHECK_LOCATION.
     */
    private void checkHasLoc(){
        String url = RootApplication.getBaseShopUrl() + getString(R.string.url_location_data);
        HashMap<String, String> mParams = new HashMap<>();
        ShopRequestManager.setStringRequest(url, RequestMethod.POST, mParams,
                HTTP_CHECK_LOCATION, new ShopCheckLocationCallBack());
    }

    private static final int HTTP_SHOP_CAR_NUMBER = 110;

    private final Object mCancelSign2 = new Object();

    /**
     * Asks for the cart item count only when logged in; otherwise the badge keeps its current
     * state. The reply reaches getJson through the NewCommonHttpEvent handler, and mCancelSign2 is
     * passed as the request's cancel sign.
     */
    public void getCarNumber() {
        if (PrRequestManager.isLogin()) {
            String url = RootApplication.getBaseShopUrl() + getString(R.string.url_shop_you_love_list);
            Map<String, String> mParams = new HashMap<>();
            mParams.put("action", "loadShoppingCartCount");
            ShopRequestManager.setStringRequest(url, RequestMethod.POST, mParams, mCancelSign2, HTTP_SHOP_CAR_NUMBER,
                    new NewCommonCallBack());
        }
    }


    /**
     * Shared handler for NewCommonCallBack responses, ignored unless this activity is
     * RootApplication.currActivity. A state code of 2 with response code 0 counts as a delivered
     * reply, and the body's "success" flag then chooses between getJson and an error dialog. Any
     * other outcome tries to parse a body for a message, and with no body at all falls to
     * getNetworkError.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NewCommonHttpEvent event) {
        onRequestFinished();
        if (RootApplication.currActivity == this) {
            JSONObject jObj = null;
            if (event.getStateCode() == 2 && event.getResponseCode() == 0) {
                try {
                    jObj = new JSONObject(event.getjObj());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Reached when the body could not be parsed as JSON.
                if (jObj == null) {
                    onError();
                    ToastUtils.getInstance().showMessage(this, "服务器维护中，请稍后再试！");
                    return;
                }
                if (jObj.optBoolean("success", false)) {
                    getJson(jObj, event.getWhat());
                } else {
                    onError();
                    // A message that is empty or the text "null" counts as absent and falls back
                    // to the coded error text from getJsonError.
                    if (!((jObj.optString("message")) + "").equals("") && !((jObj.optString("message")) + "").equals("null")) {
                        DialogUtils.showAlertDialog(this, jObj.optString("message") + "");
                        onAddressError(event.getWhat());
                    } else {
                        DialogUtils.showAlert(this, DialogUtils.ALERT_TYPE.DIALOG, getJsonError(event.getWhat(), jObj.optInt("code"), ShopRequestManager.getHttpErrorMsg(jObj)));
                    }
                }
            } else {
                onError();
                try {
                    if (event.getjObj() != null)
                        jObj = new JSONObject(event.getjObj());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (jObj != null) {
                    if (!((jObj.optString("message")) + "").equals("") && !((jObj.optString("message")) + "").equals("null")) {
                        DialogUtils.showAlertDialog(this, jObj.optString("message") + "");
                        onAddressError(event.getWhat());

                    } else {
                        DialogUtils.showAlert(this, DialogUtils.ALERT_TYPE.DIALOG, getJsonError(event.getWhat(), jObj.optInt("code"), ShopRequestManager.getHttpErrorMsg(jObj)));
                    }
                } else {
                    getNetworkError(event.getWhat());
                }
            }
        }
    }

    /**
     * Handles the cart-count reply, where "totalNum" under "data" must be an integer string. For
     * example, "3" shows the badge with 3, "0" hides it, and a non-integer such as "" leaves the
     * badge unchanged. A missing "data" object throws JSONException, which is only logged.
     */
    @Override
    public void getJson(JSONObject jObj, int requestWhat) {
        super.getJson(jObj, requestWhat);
        if (requestWhat == HTTP_SHOP_CAR_NUMBER) {
            try {
                String totalNum = jObj.getJSONObject("data").optString("totalNum");
                if (CheckUtils.isInteger(totalNum)) {
                    int totalNum1 = Integer.parseInt(totalNum);
                    if (totalNum1 > 0) {
                        car_number_show.setVisibility(View.VISIBLE);
                        car_number_show.setText(totalNum1 + "");
                    } else {
                        car_number_show.setVisibility(View.GONE);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Starts ShopDownLoacService with the reported version only when three things hold: the
     * request is HTTP_CHECK_LOCATION, the state code is 2, and the response says a download is
     * needed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShopCheckLocationEvent bus) {
        if (HTTP_CHECK_LOCATION != bus.getWhat()) {
            return;
        }
        if (bus.getStateCode() == 2) {
            if (bus.isNeedDownload()) {
                Intent downIntent = new Intent(this, ShopDownLoacService.class);
                downIntent.putExtra("version", bus.getVersion());
                startService(downIntent);
            }
        }
    }

    public void goConsultation() {
        // Checking the button fires onCheckedChanged, which loads the fragment; index 0 is the
        // first tab and 3 the cart. This relies on the RadioGroup's child order matching the
        // positions onCheckedChanged assigns.
        lastCheckedPosition = 0;
        if (isCarShop)
            lastCheckedPosition = 3;

        ((RadioButton) mRadioGroup.getChildAt(lastCheckedPosition)).setChecked(true);
    }

    /**
     * The fragment last shown or added. It is static, so all instances of this activity share it;
     * ShopTakePhotoEvent is acted on only when it is a ShopMineFragment.
     */
    private static BaseShopFragment currentFragment;

    /**
     * 设置Fragment中顶部的内容
     */
    private void changeFrameContent(int code) {
        // Builds one transaction that shows or adds the fragment for code and hides every other
        // added tab fragment, each found by its string tag. Fragments are created on first use and
        // afterwards hidden rather than removed.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        fm.getBackStackEntryCount();

        for (int i = 0; i < fgList.size(); ++i) {
            String tag = String.valueOf(fgList.get(i));
            Fragment fragment = fm.findFragmentByTag(tag);
            if (fgList.get(i) == code) {
                if (fragment != null && fragment.isAdded()) {// if added, show the fragment
                    ft.show(fragment);
                    currentFragment = (BaseShopFragment) fragment;
                } else {// else add the fragment
                    // For the cart fragment while logged out, this opens login and returns before
                    // the commit, so none of the hides queued so far take effect.
                    if(!PrRequestManager.isLogin() && code == FRAGMENT_CAR){
                        ArouterGoUtils.goLogin();
                        return;
                    }
                    fragment = createNewInstance(code);
                    ft.add(R.id.frame_content, fragment, tag);
                    currentFragment = (BaseShopFragment) fragment;
                }
            } else {
                if (fragment != null) {// hide other fragment
                    ft.hide(fragment);
                }
            }
        }
        // Allows the commit even after state has been saved, since onResume and event handlers may
        // switch tabs at such times.
        ft.commitAllowingStateLoss();
    }

    /**
     * Returns null for a code without a case.
     */
    private Fragment createNewInstance(int code) {
        Fragment result = null;
        switch (code) {
            case FRAGMENT_CONSULTATION://首页
                result = new ShopMainAllFragment();
                break;
            case FRAGMENT_CLASSIFICATION://分类
                result = new ShopClassificationFragment();
                break;
            case FRAGMENT_PROJECT://资产
                result = new ShopProjectFragment();
                break;
            case FRAGMENT_CAR://购物车
                result = new ShopCarFragment();
                break;
            case FRAGMENT_MINE://我的
                result = new ShopMineFragment();
                break;
        }
        return result;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // While the picker panel is open, the previous button is checked again so the tab does not
        // change. That re-check raises this listener once more, which lands here again without
        // further change.
        if (isPhotoShow) {
            ((RadioButton) group.getChildAt(checkedPosition)).setChecked(true);
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            return;
        }
        if (checkedId == R.id.rb1) {
            checkedPosition = 0;
            changeFrameContent(FRAGMENT_CONSULTATION);
        } else if (checkedId == R.id.rb2) {
            checkedPosition = 1;
            changeFrameContent(FRAGMENT_CLASSIFICATION);
        } else if (checkedId == R.id.rb3) {
            checkedPosition = 2;
            changeFrameContent(FRAGMENT_PROJECT);
        } else if (checkedId == R.id.rb4) {
            // checkedPosition is set before the login check, so onResume sees 3 after the login
            // screen closes and decides the tab then.
            checkedPosition = 3;
            if (!PrRequestManager.isLogin()) {
                ArouterGoUtils.goLogin();
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
                return;
            }
            changeFrameContent(FRAGMENT_CAR);
        } else if (checkedId == R.id.rb5) {
            checkedPosition = 4;
            changeFrameContent(FRAGMENT_MINE);
        }

        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
    }


    /**
     * Each of the four views hides the picker panel and clears isPhotoShow, which re-enables tab
     * changes. The picture and photo views also start the gallery or camera flow.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.shop_choose_avater_ll) {
            choose_avater_ll.setVisibility(View.GONE);
            isPhotoShow = false;
        } else if (view.getId() == R.id.shop_picture) {
            choseHeadImageFromGallery();
            choose_avater_ll.setVisibility(View.GONE);
            isPhotoShow = false;
        } else if (view.getId() == R.id.shop_photo) {
            choseHeadImageFromCameraCapture();
            choose_avater_ll.setVisibility(View.GONE);
            isPhotoShow = false;
        } else if (view.getId() == R.id.shop_cancle) {
            choose_avater_ll.setVisibility(View.GONE);
            isPhotoShow = false;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Opens the system image picker only after PermissionUtils reports the requested permissions
     * as granted. The picked image returns to onActivityResult under CODE_GALLERY_REQUEST.
     */
    private void choseHeadImageFromGallery() {
        PermissionUtils.requestPermission(this, CommonPermissionHelper.getCameraPermission(), new PermissionUtils.OnPermissionBack() {
            @Override
            public void cancelDialog() {

            }

            @Override
            public void onResult(boolean isAllow) {
                if (isAllow) {
                    Intent intentFromGallery = new Intent();
                    intentFromGallery.setAction(Intent.ACTION_PICK);
                    intentFromGallery.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intentFromGallery, CODE_GALLERY_REQUEST);
                }
            }

            @Override
            public void comeBack() {

            }

        }, Permission.Group.CAMERA);


    }

    // 用户相机拍照获取图片
    private void choseHeadImageFromCameraCapture() {
        // With storage mounted, the camera writes to "image_avater_name" in the external storage
        // root, the same path onActivityResult later reads. Without it no output file is
        // requested, and the result only shows a toast.
        Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 判断存储卡是否可用，存储照片文件
        if (hasSdcard()) {
            intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "image_avater_name")));
        }

        startActivityForResult(intentFromCapture, CODE_CAMERA_REQUEST);
    }

    /**
     * True only when the external storage state is MEDIA_MOUNTED.
     */
    public static boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Shows the picker panel and blocks tab switching, but only when the Mine fragment is the
     * current one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShopTakePhotoEvent event) {
        if (!(currentFragment instanceof ShopMineFragment))
            return;

        isPhotoShow = true;
        choose_avater_ll.setVisibility(View.VISIBLE);
    }


    /**
     * Drives the chain: gallery or camera, then the ShopCutAvatarActivity crop screen, then
     * setImageToHeadView. A cancelled step ends the chain.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_CANCELED)
            return;

        // 读取相册缩放图片
        switch (requestCode) {
            case CODE_GALLERY_REQUEST:

                // The Uri comes from the picker result; cropRawPhoto does nothing for a null Uri.
                cropRawPhoto(data.getData());

                break;
            // 处理结果
            case CODE_RESULT_REQUEST:
                // The cropped image is read from the static ShopCutAvatarActivity.bitmap, not from
                // the result Intent.
                if (resultCode == RESULT_OK && ShopCutAvatarActivity.bitmap != null) {
                    setImageToHeadView(ShopCutAvatarActivity.bitmap);
                }

                break;
            // 启动拍照并剪裁
            case CODE_CAMERA_REQUEST:

                if (hasSdcard()) {
                    cropRawPhoto(Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "image_avater_name")));
                } else {
                    Toast.makeText(getApplication(), "没有SDCard!", Toast.LENGTH_LONG).show();
                }

                break;

            default:
                break;
        }
    }

    /**
     * Passes the image Uri as a string under the "bitmap" extra to the crop screen, whose result
     * returns as CODE_RESULT_REQUEST.
     */
    public void cropRawPhoto(Uri uri) {
        try {
            if(uri != null){
                Intent intent = new Intent(this,ShopCutAvatarActivity.class);
                intent.putExtra("bitmap",uri.toString());
                startActivityForResult(intent,CODE_RESULT_REQUEST);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Compares the pixel count with 2*1024*1024. A 1024x2048 image gives exactly 2,097,152 and
     * passes, while 1025x2048 is rejected with the toast. Accepted images are posted as a
     * ShopBitmapEvent with code 0, then saved and uploaded.
     */
    private void setImageToHeadView(Bitmap bitmap) {
        if (bitmap != null) {
            if(bitmap.getHeight()*bitmap.getWidth() > 2*1024*1024){
                ToastUtils.getInstance().showMessage("上传头像大小不得超过2M！");
                return;
            }
            ShopBitmapEvent shopBitmapEvent = new ShopBitmapEvent();
            shopBitmapEvent.setBitmap(bitmap);
            shopBitmapEvent.setCode(0);
            EventBus.getDefault().post(shopBitmapEvent);
            saveMyBitmap(bitmap);
        }
    }


    public void saveMyBitmap(Bitmap mBitmap) {
        // The file name is the cached userId followed by "image_avater_name", so each user gets a
        // separate file in the external storage root.
        String mUserId = SPUtils.readStringFromCache(this, "userId");
        File f = new File(Environment.getExternalStorageDirectory(), mUserId + "image_avater_name");
        try {
            // A failure to create the file is ignored; the open below decides whether to go on.
            f.createNewFile();

        } catch (IOException e) {
        }
        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(f);
        } catch (Exception e) {
            e.printStackTrace();
            // If the file cannot be opened, nothing is written or uploaded.
            return;
        }

        // PNG is lossless, so the quality value 100 has no effect on the output.
        mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
        try {
            fOut.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            fOut.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        String avatarPath = f.getAbsolutePath();
        ArrayList<String> filePaths = new ArrayList<>();
                filePaths.clear();
                filePaths.add(avatarPath);
        String avater_put_url_agent = RootApplication.getBaseShopUrl() + getString(R.string.avater_put_url_agent);
        HashMap<String, String> mParams = new HashMap<>();
        mParams.put("userId",mUserId);

        // Uploads the saved file under the part name "files" with userId as a parameter; the
        // response goes to CommonCallBack.
        PrRequestManager.setPostFileRequest(avater_put_url_agent, 16563,
                mParams, FileUtils.readFiles(filePaths),"files", new CommonCallBack());

    }

    /**
     * Maps states 0 to 4 to the tab with that index; any other state is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShopMainCHangeEvent bus) {
        int type = bus.getState();
        switch (type) {
            case 0:
                go1();
                break;
            case 1:
                goWhichFragment(1);
                break;
            case 2:
                goWhichFragment(2);
                break;
            case 3:
                goWhichFragment(3);
                break;
            case 4:
                goWhichFragment(4);
                break;
        }
    }

    public void go1(){
        // Checking the first button triggers onCheckedChanged, which shows the first fragment.
        checkedPosition = 0;
        ((RadioButton) mRadioGroup.getChildAt(checkedPosition)).setChecked(true);
    }

    public void goWhichFragment(int position) {
        // The position must be 0 to 4 for getChildAt to return a button. Checking it makes
        // onCheckedChanged do the switch, but checking an already-checked button raises no change,
        // which is why onResume also calls changeFrameContent itself.
        checkedPosition = position;
        ((RadioButton) mRadioGroup.getChildAt(checkedPosition)).setChecked(true);
    }

    @Override
    public void onBackPressed() {
        // Back leaves the screen only from the first tab; from any other tab it returns to the
        // first.
        if (checkedPosition == 0)
            super.onBackPressed();
        else {
            go1();
        }
    }
}
