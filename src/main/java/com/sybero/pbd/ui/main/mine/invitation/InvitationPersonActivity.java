/*
 * Invitation screen with a back button, a rules link that opens a two-button dialog, and three
 * share targets that pass one title, description and link to the WeChat and QQ share helpers.
 * Views and click handlers are wired through ButterKnife annotations, so every id listed in an
 * @OnClick must exist in activity_invitation_person.
 */
package com.sybero.pbd.ui.main.mine.invitation;

import android.content.DialogInterface;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.utils.DialogUtils;
import com.sybero.sybero_utils.util.ShareUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class InvitationPersonActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.back_click)
    View backClick;

    @BindView(R.id.rule)
    TextView rule;

    @BindView(R.id.share_weixin_timeline)
    LinearLayout shareWeixinTimeline;
    @BindView(R.id.share_weixin)
    LinearLayout shareWeixin;
    @BindView(R.id.share_qq)
    LinearLayout shareQq;

    /**
     * Share payload; all three start as empty strings and are passed unchanged to each share call.
     */
    private String title = "";
    private String description = "";
    private String url = "";

    @Override
    protected int setLayoutId() {
        return R.layout.activity_invitation_person;
    }

    @Override
    protected void initView() {
        super.initView();
        // Underlines the rule label; taps are caught by the separate rule_click view, not by this
        // TextView.
        rule.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    protected void initDate() {
        super.initDate();
    }

    /**
     * Handles both back_click and rule_click; in the rule dialog the confirm and cancel buttons
     * behave the same.
     */
    @OnClick({R.id.back_click, R.id.rule_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_click:
                finish();
                break;
            case R.id.rule_click:
                DialogUtils.showMDialog(R.string.invitation_person_rule_title, R.string.invitation_person_rule,
                        R.string.confirm, R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface di, int i) {
                        // Dismisses first, then reports the click and the button index to the
                        // analytics helper.
                        di.dismiss();
                        SensorsDataAutoTrackHelper.trackDialog(di, i);
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface di, int i) {
                        di.dismiss();
                        SensorsDataAutoTrackHelper.trackDialog(di, i);
                    }
                });
                break;
        }

    }

    @OnClick({R.id.share_weixin_timeline, R.id.share_weixin, R.id.share_qq})
    public void onShareViewClicked(View view) {
        switch (view.getId()) {
            case R.id.share_weixin_timeline:
                // The same payload goes to both WeChat targets; the flag is true for the timeline
                // view and false for the plain WeChat view.
                ShareUtils.sendWXRequest(this,true,url,title,description);
                break;
            case R.id.share_weixin:
                ShareUtils.sendWXRequest(this,false,url,title,description);
                break;
            case R.id.share_qq:
                // QQ takes the arguments in a different order, with the url last.
                ShareUtils.shareToQQ(this,title,description,url);
                break;
        }

    }
}
