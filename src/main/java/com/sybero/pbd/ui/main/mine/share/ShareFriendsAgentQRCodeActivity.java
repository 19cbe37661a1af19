/*
 * Builds a personal invite screen. initView puts together a share link from the base address, a
 * string resource and cached user values, draws it as a QR bitmap, and fills in the recommend code
 * and name; afterInit then wires the clicks. The title-bar button toggles a save overlay, and the
 * isShow flag tracks whether it is showing. Tapping the overlay, cancel, or a granted save hides
 * it again and resets the flag. Saving asks for external storage permission, draws the to_image_ll
 * block to a bitmap and inserts it into the device image gallery.
 */
package com.sybero.pbd.ui.main.mine.share;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd_common.utils.FileUtil;
import com.sybero.pbd_common.weight.view.CommonRoundImageView;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.util.ViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class ShareFriendsAgentQRCodeActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.back)
    TextView mBack;
    @BindView(R.id.title_rg)
    TextView title_rg;
    @BindView(R.id.code)
    TextView mCode;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.to_image_ll)
    LinearLayout to_image_ll;
    @BindView(R.id.show_save_rl)
    RelativeLayout show_save_rl;
    @BindView(R.id.cancle)
    TextView cancle;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.avater)
    CommonRoundImageView avater;

    /**
     * Tracks whether show_save_rl is visible. Every listener that changes the overlay also sets
     * this flag, so the title button's next toggle starts from the right state.
     */
    private boolean isShow = false;
    String shareUrl;
    /**
     * Recommend code used in the saved image's title; initView sets it from the cache, and it is
     * empty before that.
     */
    String code = "";

    @Override
    protected int setLayoutId() {
        return R.layout.activity_share_friends_agent_qrcode;
    }

    @Override
    protected void initView() {
        super.initView();
        mTitle.setText("我的二维码");
        title_rg.setVisibility(View.VISIBLE);
        title_rg.setText("···");
        title_rg.setTextSize(20);
        // The QR payload is the full share link: the base URL, then the path from the string
        // resource, then shareUserId, a fixed shareSource and recommendCode, each read from the
        // cache.
        shareUrl = RootApplication.getBaseUrl()+
                getString(R.string.share_url_agent)+"?shareUserId=" + SPUtils.readStringFromCache("userId") + "&shareSource=8&recommendCode=" + SPUtils.readStringFromCache("recommendCode");
        // Encodes shareUrl into a 400 by 400 QR bitmap, passing the launcher icon as its logo.
        Bitmap bitmap = CodeUtils.createImage(shareUrl,  400, 400, BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher));
        img.setImageBitmap(bitmap);
        code = SPUtils.readStringFromCache("recommendCode");
        mCode.setText(code);
        name.setText(SPUtils.readStringFromCache("userRealName"));

    }

    @Override
    protected void afterInit() {
        super.afterInit();
        String url = SPUtils.readStringFromCache("headImage");
        // Loads the avatar only when the address is non-null and longer than five characters; any
        // other value leaves the layout's default image in place.
        if (url != null && url.length() > 5){
            ImageLoader.getInstance().displayImage(url, avater);
        }
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // In every listener here, the analytics click tracking runs after the action
                // itself.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        title_rg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flip the flag, then apply it: the first click shows the overlay and the next one
                // hides it.
                isShow = !isShow;
                if (isShow == true){
                    show_save_rl.setVisibility(View.VISIBLE);
                }else {
                    show_save_rl.setVisibility(View.GONE);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        show_save_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShow = false;
                show_save_rl.setVisibility(View.GONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShow = false;
                show_save_rl.setVisibility(View.GONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The save runs only if the permission callback allows it, and denial does
                // nothing. The check is anchored on the app's current activity, cast to
                // FragmentActivity.
                FileUtil.checkPermissions(FileUtil.PermissionType.SD_STORAGE,  ((FragmentActivity) RootApplication.currActivity), new FileUtil.PermissionCallBack() {
                    @Override
                    public void allow() {
                        isShow = false;
                        show_save_rl.setVisibility(View.GONE);
                        // Draws to_image_ll as it currently appears and inserts it into the
                        // gallery, titled with the recommend code. insertImage returns null when
                        // it fails, so the success toast appears only when an image was stored.
                        Bitmap bitmap = ViewUtils.convertViewToBitmap(to_image_ll);
                        String url = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "邀请码" + code,"这个是我的二维码");
                        if (url != null){
                            ToastUtils.getInstance().showMessage("保存成功");
                        }
                    }

                    @Override
                    public void denied() {

                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }
}
