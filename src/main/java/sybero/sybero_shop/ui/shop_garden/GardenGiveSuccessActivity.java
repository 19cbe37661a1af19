/*
 * Confirms a completed flower gift and lets the user either leave or share a link to the gift
 * record. initDate builds the share URL from the shareId intent extra and fills the two static
 * lists of icons and labels. initView then builds the share dialog from those lists, so initDate's
 * work must already be done when the dialog is created. The share button opens the dialog, and the
 * index the dialog reports picks which share call runs.
 */
package sybero.sybero_shop.ui.shop_garden;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.ShareUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsShareDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import org.json.JSONObject;

import sybero.sybero_shop.R;
import sybero.sybero_shop.R2;
import sybero.sybero_shop.ui.shop.BaseShopActivity;

/**
 * 花园送花成功页面
 */
public class GardenGiveSuccessActivity extends BaseShopActivity implements View.OnClickListener {
    @BindView(R2.id.back)
    TextView back;
    @BindView(R2.id.title)
    TextView title;
    @BindView(R2.id.submit)
    TextView submit;
    @BindView(R2.id.submit2)//直接返回
    TextView submit2;
    String shareId;
    /**
     * Parallel lists: position 0 in each pairs one icon with one label, and that same position is
     * the index OnShareClick later receives.
     */
    private static ArrayList<Integer> SNS_ICONS;
    private static ArrayList<String> SNS_MSG;
    private SyberoUtilsShareDialog syberoUtilsShareDialog;

    String url = "";
    private String shareDescription = "快点击查看并领取吧!";
    private String shareTitle = "有人给你送花啦";

    @Override
    protected int getLayoutId() {
        return R.layout.shop_activity_garden_give_success;
    }

    @Override
    protected void initDate() {
        isGardenActivity = true;
        SNS_ICONS = new ArrayList<Integer>();
        SNS_ICONS.add(R.drawable.pr_utils_sns_weixin_icon);
        SNS_ICONS.add(R.drawable.pr_utils_sns_qqfriends_icon);
        SNS_MSG = new ArrayList<String>();
        SNS_MSG.add("微信");
        SNS_MSG.add("qq");
        TAG = LogUtils.makeLogTag(GardenGiveSuccessActivity.class);
        shareId = getIntent().getStringExtra("shareId");
        // Example: shareId "42" gives the base URL plus
        // "art/portal/activity/activitySharePage.htm?recordId=42", and the check below turns it
        // into "...recordId=42&flag=1".
        url = RootApplication.getBaseShopUrl() + "art/portal/activity/activitySharePage.htm?recordId=" + shareId;
        // Appends the flag at most once; if shareId already ended up carrying "&flag=1", the URL
        // is kept as built.
        if (!url.contains("&flag=1")) {
            url = url + "&flag=1";
        }
    }


    @Override
    protected void initView() {
        title.setText("送花成功");
        back.setOnClickListener(this);
        submit.setOnClickListener(this);
        submit2.setOnClickListener(this);
        // INVISIBLE rather than GONE keeps the share button's space in the layout, so the other
        // views do not shift when it is hidden.
        if (!RootApplication.isPbd) {
            submit.setVisibility(View.INVISIBLE);
        }
        syberoUtilsShareDialog = new SyberoUtilsShareDialog(this, SNS_ICONS, SNS_MSG, new SyberoUtilsShareDialog.OnClickListener() {
            @Override
            public void OnShareClick(int index) {
                // The index is the position in SNS_ICONS/SNS_MSG; an index outside 0 and 1 does
                // nothing.
                switch (index) {
                    case 0://微信
                        ShareUtils.sendWXRequest(GardenGiveSuccessActivity.this, false, url, shareTitle, shareTitle);
                        break;
                    case 1://QQ
                        ShareUtils.shareToQQ(GardenGiveSuccessActivity.this,shareTitle, shareDescription, url);
                        break;
                }
            }
        });
    }


    @Override
    public void getJson(JSONObject jo, int type) {
        super.getJson(jo, type);
    }

    @Override
    protected void setListener() {
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.submit2) {
            finish();
        } else if (v.getId() == R.id.submit) {
            syberoUtilsShareDialog.show();
        }
        // Runs after whichever branch was taken, so both closing taps and the share tap are
        // reported.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


}
