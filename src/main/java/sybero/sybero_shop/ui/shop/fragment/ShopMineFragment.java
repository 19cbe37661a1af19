/*
 * Shows the shop's personal page for the current user and routes its menu rows to other screens.
 * Each onResume checks login state, asks the server for user info when signed in, and shows the
 * avatar from the cached "headImage" URL or a default drawable. Server replies reach getJson by
 * request code: 16501 fills name and phone, and 16563 shows the bitmap held in photoBMP and stores
 * the returned avatar URL. photoBMP is set by a ShopBitmapEvent delivered on the main thread.
 * onClick sends signed-out users to login before opening most screens, and asks for call
 * permission before dialing.
 */
package sybero.sybero_shop.ui.shop.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybero.app_router.RootApplication;
import com.sybero.pbd_common.ArouterGoUtils;
import com.sybero.pbd_common.utils.CommonPermissionHelper;
import com.sybero.sybero_http.PrRequestManager;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.util.permission.PermissionDialogBean;
import com.sybero.sybero_utils.util.permission.PermissionUtils;
import com.sybero.sybero_utils.views.common.PrCircleImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import sybero.sybero_shop.R;
import sybero.sybero_shop.R2;
import sybero.sybero_shop.entity.event.ShopBitmapEvent;
import sybero.sybero_shop.ui.shop.ShopMyCardActivity;
import sybero.sybero_shop.ui.shop.ShopMyCollectActivity;
import sybero.sybero_shop.ui.shop.ShopOrderListActivity;
import sybero.sybero_shop.ui.shop.ShopPresellListActivity;
import sybero.sybero_shop.ui.shop.address.ShopAddressListActivity;
import sybero.sybero_shop.ui.shop_garden.GardenMainActivity;

public class ShopMineFragment extends BaseShopFragment implements View.OnClickListener{

    @BindView(R2.id.name)
    TextView name;
    @BindView(R2.id.phone)
    TextView phone;
    @BindView(R2.id.dingdan)
    RelativeLayout dingdan;
    @BindView(R2.id.kaquan)
    RelativeLayout kaquan;
    @BindView(R2.id.shouhuodizhi)
    RelativeLayout shouhuodizhi;
    @BindView(R2.id.shop_mine_message_number)
    TextView mMessageNumber;
    @BindView(R2.id.login)
    TextView login;
    @BindView(R2.id.shop_tel)
    TextView shop_tel;
    @BindView(R2.id.avater)
    PrCircleImageView avater;
    @BindView(R2.id.my_collect)
    RelativeLayout myCollect;
    @BindView(R2.id.my_garden)
    RelativeLayout myGarden;
    @BindView(R2.id.my_presell)
    RelativeLayout myPresell;


    /**
     * Last userId read from the "cache" preferences by refreshUserData; an empty string is sent
     * when none was stored.
     */
    String userId;

    @Override
    protected int setLayoutId() {
        return R.layout.shop_fragment_shop_mine;
    }

    @Override
    protected void initDate() {

    }

    @Override
    protected void setListener() {

    }

    /**
     * Runs on every return to the page, so login state, profile text and avatar are re-read each
     * time. When signed out, name and phone are blanked and the login prompt is shown. When signed
     * in, a user-info request is sent and the prompt is hidden.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!PrRequestManager.isLogin()) {
            name.setText("");
            phone.setText("");
            login.setVisibility(View.VISIBLE);
        } else {
            refreshUserData();
            login.setVisibility(View.GONE);
        }
        // Reads the avatar URL from the private "cache" preferences; a missing key yields "" and
        // so takes the default-drawable branch.
        String head = getActivity().getSharedPreferences("cache", Context.MODE_PRIVATE).getString("headImage","");
        // Any string of five characters or fewer counts as no avatar. For example, a 5-character
        // value shows R.drawable.avater, while a 30-character URL is handed to ImageLoader.
        if (head!=null&&head.length()>5){
            ImageLoader.getInstance().displayImage(head,avater);
        }else {
            avater.setImageResource(R.drawable.avater);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sends userId and userType from the "cache" preferences to the shop user-info URL under
     * request code 16501, which getJson handles. Missing keys are sent as empty strings.
     */
    private void refreshUserData() {
        SharedPreferences sp = getActivity().getSharedPreferences("cache", Context.MODE_PRIVATE);
        userId = sp.getString("userId", "");
        String url = RootApplication.getBaseShopUrl() + getString(R.string.url_get_user_infor);
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        params.put("userType", sp.getString("userType", ""));
        getBaseJsonByURL(url, params, 16501, true);
    }

    /**
     * Makes this fragment the one click listener for eight rows and buttons, so onClick tells them
     * apart by view id.
     */
    @Override
    protected void initView() {
        dingdan.setOnClickListener(this);
        kaquan.setOnClickListener(this);
        shouhuodizhi.setOnClickListener(this);
        login.setOnClickListener(this);
        myCollect.setOnClickListener(this);
        myGarden.setOnClickListener(this);
        myPresell.setOnClickListener(this);
        shop_tel.setOnClickListener(this);
    }

    /**
     * Last bitmap delivered by a ShopBitmapEvent, kept so the 16563 reply can show it again; it is
     * null until such an event arrives.
     */
    Bitmap photoBMP;

    /**
     * Receives the parsed reply together with the request code the caller chose, after the base
     * class has handled it. Codes other than 16501 and 16563 do nothing here.
     */
    @Override
    public void getJson(JSONObject json, int code) {
        super.getJson(json, code);
        switch (code) {
            case 16501://获取用户信息

                JSONObject data = json.optJSONObject("data");
                // Stores the push-message count as a string under "MessageCount" in the SPUtils
                // cache.
                SPUtils.saveStringToCache("MessageCount",data.optString("pushMessageCount"));
                SPUtils.readStringFromCache("MessageCount","");
                // When isIsPbd is true, the name comes from the server reply. Otherwise it is the
                // userRealName already held in the SPUtils cache.
                if (RootApplication.isIsPbd()) {
                    name.setText(data.optString("userRealName"));
                } else    name.setText(SPUtils.readStringFromCache("userRealName"));
                phone.setText(data.optString("mobile"));
                break;
            case 16563:
                // Only a bitmap delivered earlier by an event is shown. Without one, the current
                // image stays.
                if (photoBMP!=null) avater.setImageBitmap(photoBMP);
                SharedPreferences.Editor editor = getActivity().getSharedPreferences("cache",Context.MODE_PRIVATE).edit();
                editor.putString("headImage",json.optJSONObject("data").optString("headImage"));//保存下最新的头像网址
                // commit writes the preference synchronously on the calling thread before the
                // toast is shown.
                editor.commit();
                ToastUtils.getInstance().showMessage("头像编辑成功");
                break;
        }
    }

    /**
     * Dispatches on view id. Every target except the login button and the phone row first checks
     * PrRequestManager.isLogin and sends signed-out users to the login route instead. No branch
     * returns early, so trackViewOnClick at the end runs for every click, including ids that
     * trigger no action.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if(i == R.id.dingdan){
            if (!PrRequestManager.isLogin()) {
                ArouterGoUtils.goLogin();
            } else {
                Intent intent = new Intent(getActivity(), ShopOrderListActivity.class);
                startActivity(intent);
            }

        }else if(i == R.id.kaquan){
            if (!PrRequestManager.isLogin()) {
                ArouterGoUtils.goLogin();
            } else {
                Intent intent = new Intent(getActivity(), ShopMyCardActivity.class);
                startActivity(intent);
            }

        }else if(i == R.id.shouhuodizhi){
            if (!PrRequestManager.isLogin()) {
                ArouterGoUtils.goLogin();
            } else {
                Intent intent = new Intent(getActivity(), ShopAddressListActivity.class);
                startActivity(intent);
            }

        }else if(i == R.id.login){
            ArouterGoUtils.goLogin();

        }
        else if(i == R.id.my_collect){
            if (!PrRequestManager.isLogin()) {
                ArouterGoUtils.goLogin();
            } else {
                Intent intent = new Intent(getActivity(), ShopMyCollectActivity.class);
                startActivity(intent);
            }
        }
        else if(i == R.id.my_garden){
            if (!PrRequestManager.isLogin()) {
                ArouterGoUtils.goLogin();
            } else {
                Intent intent = new Intent(getActivity(), GardenMainActivity.class);
                startActivity(intent);
            }
        }
        else if(i == R.id.my_presell){
            if (!PrRequestManager.isLogin()) {
                ArouterGoUtils.goLogin();
            } else {
                Intent intent = new Intent(getActivity(), ShopPresellListActivity.class);
                startActivity(intent);
            }
        }
        else if(i == R.id.avater){

        }
        else if(i == R.id.shop_tel){
            // Without CALL_PHONE granted, the call is placed only in onResult when the helper
            // reports success. comeBack and cancelDialog do nothing, so a denied or dismissed
            // request places no call.
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                PermissionDialogBean permissionDialogBean = CommonPermissionHelper.getCallPermission();
                PermissionUtils.requestPermission(getActivity(), permissionDialogBean, new PermissionUtils.OnPermissionBack() {
                    @Override
                    public void onResult(boolean permissionResult) {
                        if (permissionResult) {
                            Intent intent = new Intent(Intent.ACTION_CALL);
                            Uri data = Uri.parse("tel:" + "000-0000-0000");
                            intent.setData(data);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void comeBack() {

                    }

                    @Override
                    public void cancelDialog() {

                    }
                }, new String[]{Manifest.permission.CALL_PHONE});

            } else {
                // Permission is already held, so ACTION_CALL starts the call straight away with no
                // dialer confirmation step.
                Intent intent = new Intent(Intent.ACTION_CALL);
                Uri data = Uri.parse("tel:" + "000-0000-0000");
                intent.setData(data);
                startActivity(intent);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * EventBus delivers this on the main thread, so the image view can be set directly. A null
     * event, or one without a bitmap, is ignored and photoBMP keeps its old value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ShopBitmapEvent shopBitmapEvent){
        if (shopBitmapEvent!=null&&shopBitmapEvent.getBitmap()!=null) {
            photoBMP = shopBitmapEvent.getBitmap();
            avater.setImageBitmap(photoBMP);
        }
    }
}
