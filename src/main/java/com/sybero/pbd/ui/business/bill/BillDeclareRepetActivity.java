/*
 * Builds all dialog text from the "repetParams" map, read key by key through value(), with the
 * heading and the batch row chosen by "isSelf". The bt2 path runs through submit and
 * Bill4DeclareModel, and result 1 is set only from the success dialog's button. A failed submit
 * leaves the screen open with a toast, so every button is still available.
 */
package com.sybero.pbd.ui.business.bill;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.app.MainApplication;
import com.sybero.pbd.model.bill.Bill4DeclareModel;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.sybero_http.listenner.CommonResponseInterface;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.ToastUtils;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Shown when a new discount declaration looks like one already on file ("repetParams"). The user
 * goes back to edit (bt1), declares anyway with "submitParams" (bt2, result 1 once it went through)
 * or drops the declaration (bt3, result 2). The declaring screen closes on either result.
 */
public class BillDeclareRepetActivity extends BaseActivity {

    ImageView back;
    TextView tvTitle;
    TextView textTitle1;
    TextView textTitle2;
    LinearLayout declareNoLayout;
    TextView declarer;
    TextView declareDate;
    TextView limit;
    TextView amount;
    TextView publisher;
    TextView bt1;
    TextView bt2;
    TextView bt3;

    private HashMap<String, Object> repetParams;
    private HashMap<String, Object> submitParams;
    private boolean isSelf;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bill_declare_repet;
    }

    @Override
    protected void initView() {
        super.initView();
        // Both extras are unchecked casts to HashMap. A missing extra becomes an empty map, so
        // value() and submit() never work on a null map.
        repetParams = (HashMap<String, Object>) getIntent().getSerializableExtra("repetParams");
        submitParams = (HashMap<String, Object>) getIntent().getSerializableExtra("submitParams");
        if (repetParams == null) repetParams = new HashMap<>();
        if (submitParams == null) submitParams = new HashMap<>();
        // Defaults to false, so without the flag the text about other declarations on the platform
        // is shown and the batch row is hidden.
        isSelf = getIntent().getBooleanExtra("isSelf", false);

        tvTitle.setText("提示");
        textTitle1.setText("尊敬的" + SPUtils.readStringFromCache("userRealName") + "：");
        textTitle2.setText(isSelf ? "\t\t\t您的待撮合申报单中，有相似报单，信息如下：" : "\t\t\t平台中已有其他相似报单，相同信息如下：");
        // The batch number and the declarer belong to the user's own declarations only.
        declareNoLayout.setVisibility(isSelf ? View.VISIBLE : View.GONE);
        declarer.setText("报单编号：" + value("batchIds") + "\n贴现人：" + value("discounterName"));
        declareDate.setText("贴现日：" + value("discountDate"));
        limit.setText("出票日：" + value("issueDate") + "\t到期日：" + value("expireDate"));
        // sum is shown as received with 万 appended; no unit conversion happens here.
        amount.setText("金额：" + value("sum") + "万");
        publisher.setText("承兑行：" + value("draweeBank"));
        bt1.setText("返回修改");
        bt2.setText("继续申报");
        bt3.setText("取消申报");
    }

    @Override
    protected void onResume() {
        MainApplication.currActivity = this;
        super.onResume();
    }

    /**
     * A missing key and a null value both reach CommonUtils.formatNull as null, so every text line
     * is built even from a sparse or empty map.
     */
    private String value(String key) {
        Object o = repetParams.get(key);
        return CommonUtils.formatNull(o == null ? null : o.toString());
    }

    public void onBackClick() {
        finish();
    }

    public void onBtnClick(View view) {
        // Ids other than the three buttons fall through the switch and do nothing.
        switch (view.getId()) {
            case R.id.bt1:
                // No setResult here, so the caller receives the default RESULT_CANCELED.
                finish();
                break;
            case R.id.bt2:
                submit();
                break;
            case R.id.bt3:
                setResult(2);
                finish();
                break;
        }
    }

    /**
     * Sends the declaration again, marked with the similar batches and the tip type, so the
     * server takes it despite the match.
     */
    private void submit() {
        // batchIds is copied as the formatted text from value(). put overwrites, so submitting
        // again after a failure sends the same keys once.
        submitParams.put("batchIds", value("batchIds"));
        // tipType follows isSelf: "1" when it is true, "2" otherwise.
        submitParams.put("tipType", isSelf ? "1" : "2");
        new Bill4DeclareModel().Bill4DiscountSubmit(submitParams, new CommonResponseInterface<JSONObject>() {
            @Override
            public void onSuccess(JSONObject object) {
                DialogManager.showConfirmDialog(BillDeclareRepetActivity.this, "", "尊敬的客户：\n\t\t您的业务已申报成功，您的客户经理会及时联系您", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Result 1 is set only here, from the dialog button shown after the server
                        // accepted the declaration.
                        setResult(1);
                        finish();
                    }
                }).show();
            }

            @Override
            public void onFailed(String msg) {
                // A blank message from the failure callback is replaced by a generic failure text.
                // Nothing else changes, so bt2 can be pressed again.
                ToastUtils.getInstance().showMessage(CommonUtils.isBlank(msg) ? "申报失败，请稍后再试" : msg);
            }
        });
    }
}
