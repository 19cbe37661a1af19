/*
 * Shows the agent invite screen: the cached recommendCode in a colored span, a four-item share
 * grid and a retry panel. During setup it posts a request for the share text. Success fills title
 * and description and shows the content; failure hides the content and shows the retry panel,
 * whose reload button posts again. Share links carry the cached userId, a channel digit as
 * shareSource and the recommendCode, while the fourth grid item opens
 * ShareFriendsAgentQRCodeActivity instead of sharing. Views are reached through mBinding, which is
 * created in initDate.
 */
package com.sybero.pbd.ui.main.mine.share;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.dz.base.callback.FastCallBack;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.databinding.ActivityShareFriendsAgentBinding;
import com.sybero.pbd.io.RequestManager;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.ShareUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/app/ShareFriendsAgentActivity")
public class ShareFriendsAgentActivity extends BaseActivity {

    String userId;
    String recommendCode;

    String shareUrl;

    String title;
    String description;
    String url;
    private ActivityShareFriendsAgentBinding mBinding;

    @Override
    protected void initDate() {
        super.initDate();
        setCanImm(true);

        // Sets the content view and keeps the binding; initView, obtainShareData and showShare all
        // read mBinding, so it must be set before them.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_share_friends_agent);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Stores this activity in a static field each time it returns to the foreground.
        MainApplication.currActivity = this;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_share_friends_agent;
    }

    @Override
    protected void initView() {
        super.initView();
        userId = SPUtils.readStringFromCache("userId");
        recommendCode = SPUtils.readStringFromCache("recommendCode");
        // Html.fromHtml renders the code in the given font color; a null cached code shows as the
        // text null.
        String codeShow = "邀请客户注册金融村平台，您的邀请码：<font color=\"#3C8AC5\">" + recommendCode + "</font>";
        mBinding.codeShow.setText(Html.fromHtml(codeShow));

        shareUrl = RootApplication.getBaseUrl() + getString(R.string.share_url_agent) + "?shareUserId=" + userId + "&shareSource=";
        TextView title = findViewById(R.id.title);
        title.setText("邀请好友");
        url = shareUrl;

        obtainShareData();
    }

    /**
     * Blocks overlapping share-text requests; both the success and the failure callback clear it.
     */
    private boolean isRefreshing;

    public void obtainShareData() {
        if (isRefreshing) {
            return;
        }
        isRefreshing = true;
        // Posts with no parameters and request code 9999.
        RequestManager.setStringRequest(RootApplication.getBaseUrl() + getResources().getString(R.string.share_activity_copy_writing), RequestMethod.POST, null, 9999, new FastCallBack() {
            @Override
            public void doWithJson(JSONObject json) throws JSONException {
                mBinding.root.setBackground(getResources().getDrawable(R.drawable.share_bg_img));
                mBinding.layoutContent.setVisibility(View.VISIBLE);
                mBinding.layoutRetry.errorHint.setVisibility(View.GONE);
                isRefreshing = false;
                // A missing data object is replaced by an empty one, so optString returns empty
                // strings instead of failing.
                JSONObject data = json.optJSONObject("data");
                if (data == null) {
                    data = new JSONObject();
                }
                title = data.optString("ACTIVITY_HEAD");
                description = data.optString("ACTIVITY_TEXT");
            }

            @Override
            public void onFastFailed() {
                super.onFastFailed();
                isRefreshing = false;
                // On failure the share background is replaced by a transparent color and only the
                // retry hint stays visible.
                mBinding.root.setBackgroundColor(getResources().getColor(R.color.transparent));
                mBinding.layoutContent.setVisibility(View.GONE);
                mBinding.layoutRetry.errorHint.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void afterInit() {
        super.afterInit();
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Taps made while a request is still pending are ignored because of the isRefreshing
        // guard.
        mBinding.layoutRetry.reload.setOnClickListener(v -> {
            obtainShareData();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        showShare();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * This array fixes the grid positions; R.array.sns2 needs at least four labels in this order,
     * or desc[i] throws.
     */
    private static final int[] SNS_ICONS = {R.drawable.pr_utils_sns_weixin_icon,
            R.drawable.pr_utils_sns_weixin_timeline_icon, R.drawable.pr_utils_sns_qqfriends_icon, R.drawable.qr_code};

    public void showShare() {

        List<Map<String, Object>> list = new ArrayList<>();
        String[] desc = getResources().getStringArray(R.array.sns2);
        for (int i = 0, len = SNS_ICONS.length; i < len; i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("img", SNS_ICONS[i]);
            map.put("desc", desc[i]);
            list.add(map);
        }
        SimpleAdapter adapter = new SimpleAdapter(this, list, R.layout.share_grid_item,
                new String[]{"img", "desc"}, new int[]{R.id.sns_img, R.id.sns_desc});
        mBinding.gridview.setAdapter(adapter);
        mBinding.gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 按所点图标选择分享渠道或打开二维码页
                switch (SNS_ICONS[position]) {
                    case R.drawable.pr_utils_sns_weixin_icon:
                        // Example: with recommendCode AB12 the link ends
                        // ...shareSource=5&recommendCode=AB12; timeline uses 7 and QQ uses 6 in
                        // the same pattern.
                        String url = shareUrl + "5" + "&recommendCode=" + recommendCode;
                        ShareUtils.sendWXRequest(ShareFriendsAgentActivity.this, false, url, title,
                                description);
                        break;
                    case R.drawable.pr_utils_sns_weixin_timeline_icon:
                        String url2 = shareUrl + "7" + "&recommendCode=" + recommendCode;
                        ShareUtils.sendWXRequest(ShareFriendsAgentActivity.this, true, url2, title,
                                description);
                        break;
                    case R.drawable.pr_utils_sns_qqfriends_icon:
                        ShareUtils.shareToQQ(ShareFriendsAgentActivity.this, title, description, shareUrl + "6" + "&recommendCode=" + recommendCode);
                        break;
                    // The QR item opens the QR code screen and shares nothing.
                    case R.drawable.qr_code:
                        Intent intent = new Intent(ShareFriendsAgentActivity.this, ShareFriendsAgentQRCodeActivity.class);
                        startActivity(intent);
                        break;
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }

        });

    }

}
