/*
 * Shows an invite-friends screen with a grid of three share targets and builds one invite link
 * from the base URL, the share_url string and the cached userId. Tapping a target sends that link
 * through ShareUtils to WeChat chat, WeChat timeline or QQ, with a channel digit appended as
 * shareSource. Tapping the detail text shows a full-screen overlay. Tapping the overlay or
 * pressing back hides it, and back leaves the screen only when the overlay is hidden.
 */
package com.sybero.pbd.ui.main.mine.share;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindView;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.utils.MyGridView;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.ShareUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShareFriendsActivity extends BaseActivity {
    @BindView(R.id.detial_info)
    TextView mDetialInfo;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.gridview)
    MyGridView myGridView;
    @BindView(R.id.dialog_show_bg)
    RelativeLayout mDialogShow;

    /**
     * True while the overlay is visible; all three handlers that change the overlay's visibility
     * keep this flag in step.
     */
    boolean isShowDialog = false;

    String title;
    String description;
    String url;

    String shareUrl;

    String userId;

    @Override
    protected void initDate() {
        super.initDate();
        setCanImm(true);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_share_friends;
    }

    @Override
    protected void initView() {
        super.initView();
        userId = SPUtils.readStringFromCache("userId");
        shareUrl = RootApplication.getBaseUrl() + getString(R.string.share_url) + "?shareUserId=" + userId + "&shareSource=";

        mTitle.setText("邀请好友赚积分");
        title = "示例平台，注册送积分";
        description = "示例平台--在线报价，跟踪撮合，交易管理，信息服务等功能的电子服务系统";
        url = shareUrl;
    }

    @Override
    protected void afterInit() {
        super.afterInit();
        mDialogShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialogShow.setVisibility(View.GONE);
                isShowDialog = false;
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mDetialInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialogShow.setVisibility(View.VISIBLE);
                isShowDialog = true;

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        showShare();
    }

    @Override
    public void onBackPressed() {
        // The first back press closes the overlay; only a press with the overlay closed goes back
        // normally.
        if (isShowDialog) {
            isShowDialog = false;
            mDialogShow.setVisibility(View.GONE);
        }else{
            super.onBackPressed();
        }

    }

    /**
     * This array fixes the grid order; R.array.sns must hold at least three labels in the same
     * order, or desc[i] throws.
     */
    private static final int[] SNS_ICONS = { R.drawable.pr_utils_sns_weixin_icon,
            R.drawable.pr_utils_sns_weixin_timeline_icon, R.drawable.pr_utils_sns_qqfriends_icon };

    public void showShare() {

        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        String[] desc = getResources().getStringArray(R.array.sns);
        for (int i = 0, len = SNS_ICONS.length; i < len; i++) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("img", SNS_ICONS[i]);
            map.put("desc", desc[i]);
            list.add(map);
        }
        SimpleAdapter adapter = new SimpleAdapter(this, list, R.layout.share_grid_item,
                new String[] { "img", "desc" }, new int[] { R.id.sns_img, R.id.sns_desc });
        myGridView.setAdapter(adapter);
        myGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 按所点图标选择分享渠道，shareSource 标记来源
                switch (SNS_ICONS[position]) {
                    case R.drawable.pr_utils_sns_weixin_icon:
                        ShareUtils.sendWXRequest(ShareFriendsActivity.this, false, shareUrl + "5", title,
                                description);
                        break;
                    case R.drawable.pr_utils_sns_weixin_timeline_icon:
                        ShareUtils.sendWXRequest(ShareFriendsActivity.this, true, shareUrl + "7", title,
                                description);
                        break;
                    case R.drawable.pr_utils_sns_qqfriends_icon:
                        ShareUtils.shareToQQ(ShareFriendsActivity.this, title, description, shareUrl + "6");
                        break;
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }

        });

    }

}
