/*
 * Shows a success screen after a submission, with its title and body set from the "type" and
 * "type2" extras. On back or "know", onBackPressed chooses the next screen by type2. 保理 and 授信 go
 * through ARouterGoHelper, 银存 goes to the deposit menu or through goFirm, and every other value
 * just closes. goFirm either opens BusinessNewMenuActivity itself or posts a MainMenuClickEvent,
 * depending on the "From" extra.
 */
package com.sybero.pbd.ui.business.financial;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dz.base.event.MainMenuClickEvent;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.ui.business.BusinessNewMenuActivity;
import com.sybero.pbd_common.helper.ARouterGoHelper;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.pbd_common.utils.VerifyUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/app/FncSuccessActivity")
public class FncSuccessActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.body)
    TextView body;
    @BindView(R.id.know)
    TextView know;
    String type;
    String type2;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_fnc_success;
    }


    @Override
    protected void initDate() {
        super.initDate();
        // Passes 申购 and 理财 as fallbacks for missing extras; initView and onBackPressed compare
        // these exact strings.
        type = getStringExtra("type", "申购");
        type2 = getStringExtra("type2", "理财");
    }

    public void goFirm() {
        JSONObject js = new JSONObject();
        // Only a "From" of "outside" opens the menu screen directly; any other value, or none,
        // posts the event for a listener to switch to main menu entry 4.
        if (getIntent() != null && "outside".equals(getIntent().getStringExtra("From"))) {
            Intent intent = new Intent(this, BusinessNewMenuActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("business", "银存");
            bundle.putInt("bottom_menu", 4);
            bundle.putInt("top_menu", 0);
            try {
                // Adding "" to a missing extra gives the text "null", so the JSON then holds
                // "null" instead of leaving the key out.
                js.put("direction", "" + getIntent().getStringExtra("direction"));
                js.put("type", ""+ getIntent().getStringExtra("type_deposit"));
            } catch (Exception e) {
            }
            bundle.putString("menu_detail", String.valueOf(js));
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            MainMenuClickEvent e = new MainMenuClickEvent(4);
            JSONObject j = new JSONObject();
            try {
                j.put("direction", "" + getIntent().getStringExtra("direction"));
                j.put("type", ""+ getIntent().getStringExtra("type_deposit"));
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
            e.setMenuData(String.valueOf(j));
            EventBus.getDefault().post(e);
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void initView() {
        super.initView();
        // The layout texts carry "--" as a placeholder; with type 申购, each "--" becomes 申购. For
        // 存款, 保理 and 授信 the body is then replaced outright.
        String tit = title.getText().toString().replaceAll("--", type);
        String bod = body.getText().toString().replaceAll("--", type);
        title.setText(tit);
        body.setText(bod);
        if(type2.equals("存款")){
            if(type.equals("申购")){
                body.setText("恭喜您申购成功，平台已通知交易对手尽快处理，请及时关注业务动态");
            }else{
                body.setText("恭喜您申报成功，请及时关注交易厅动态");
            }
        }else if(type2.equals("保理")){
            body.setText("恭喜您申购成功，平台已通知交易对手尽快处理，请及时关注业务动态");
        } else if (type2.equals("授信")) {
            body.setText(R.string.credit_subscribe_success_desc);
        }
    }


    @OnClick(R.id.back)
    void back() {
        onBackPressed();
    }

    @OnClick(R.id.know)
    void know() {
        onBackPressed();
    }


    @Override
    public void onBackPressed() {
        if (type2.equals("保理")) {
            Bundle bundle = new Bundle();
            bundle.putString("business", "保理");
            bundle.putInt("bottom_menu", 4);
            bundle.putInt("factorType", getIntent().getIntExtra("factorType",0));
            // direction is read as a boolean here, as an int in the 授信 branch and as a String in
            // goFirm, so the caller must store it with the type that matches its type2.
            bundle.putBoolean("direction", getIntent().getBooleanExtra("direction", false));
            ARouterGoHelper.goBusinessMenuActivity(bundle);
            finish();
        } else if (type2.equals("授信")) {
            Intent intent = getIntent();
            ARouterGoHelper.goBusinessMenuActivity(4, intent.getIntExtra("creditType", 0),
                    intent.getIntExtra("direction", 0));
            finish();
        } else {
            if ("银存".equals(type2)) {
                // Company users who pass the login check get the deposit menu page, and other
                // users go through goFirm.
                if (CommonUserTypeUtil.isCompany()){
                    if (VerifyUtils.verifyLogin(this)) {
                        Intent intent = new Intent(MainApplication.currActivity, BusinessNewMenuActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("business", "银存");
                        bundle.putInt("bottom_menu", 1);
                        bundle.putInt("deposit_main_type", 2);
                        intent.putExtras(bundle);
                        MainApplication.currActivity.startActivity(intent);
                    }
                }else {
                    goFirm();
                }
            }
            // Reached for every type2 except 保理 and 授信, and closes this screen after any 银存
            // navigation above; the default 理财 only closes.
            super.onBackPressed();
        }
    }
}
