/*
 * Lets the user build a product query (business type, product type, term and expected-return band)
 * through selection dialogs, posts it to a search endpoint, and opens FncQueryResultActivity when
 * results come back. Each selection is held as a pair: the label in a TextView and the chosen
 * index in a currentP* field. The dialog callbacks set both at once, and reset clears both at
 * once. The product-type list is fetched when the screen starts, and fetched again on demand if it
 * is still missing. Which rows are visible depends on the user type and the chosen business type,
 * and that visibility decides both what checkSubmit requires and which fields go into the request.
 */
package com.sybero.pbd.ui.business.financial;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dz.base.utils.FncCommonUtil;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.utils.UserInfoUtil;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类的描述:理财查询
 */

public class FncQueryActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.limit)
    TextView limit;
    @BindView(R.id.earnings)
    TextView earnings;
    @BindView(R.id.reset)
    Button reset;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.business_type)
    TextView businessType;
    @BindView(R.id.business_type_row)
    LinearLayout businessTypeRow;
    @BindView(R.id.business_type_line)
    View businessTypeLine;
    @BindView(R.id.type_line)
    View typeLine;
    @BindView(R.id.type_row)
    LinearLayout typeRow;
    /**
     * Product-type labels from the server, with "全部" (all) fixed at index 0; null until
     * getProductArray succeeds. Each currentP* field below holds the chosen dialog index for its
     * row and stays -1 while nothing is chosen; that value is also the preselection passed to the
     * dialog.
     */
    private String[] pdtArray;//产品类型list
    /** 业务类型 */
    private int currentPBusinessType = -1;
    /** 产品类型 */
    private int currentPType = -1;
    /** 期限 */
    private int currentPLimit = -1;
    /** 预期收益  */
    private int currentPEarnings = -1;
    /** 预期收益起 */
    String earningsStart = "";
    /** 预期收益终 */
    String earningsEnd = "";
    /**
     * The limit code is looked up in R.array.fnc_hall_limit_code at submit, using the index picked
     * from R.array.fnc_query_limit, so both arrays must list their entries in the same order. It
     * is sent, and passed on, wrapped in brackets.
     */
    String gLimit;

    /**
     * Product-type filter built at submit: empty when the "all" entry at index 0 is chosen,
     * otherwise the label wrapped as a one-element list, so label ABC becomes ['ABC'].
     */
    String gType;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_fnc_query;
    }

    @Override
    protected void initDate() {
        super.initDate();
        // Prefetches the product-type list with no callback so the type dialog can open at once
        // later; if this request fails, a tap on the type row retries it.
        getProductArray(null);
    }

    @Override
    protected void initView() {
        super.initView();
        // Company users lose both the business-type and product-type rows, while bank users lose
        // only the business-type row; hidden rows are skipped by checkSubmit and left out of the
        // request body.
        if(CommonUserTypeUtil.isCompany()){
            businessTypeRow.setVisibility(View.GONE);
            businessTypeLine.setVisibility(View.GONE);
            typeRow.setVisibility(View.GONE);
            typeLine.setVisibility(View.GONE);
        }else if(CommonUserTypeUtil.isBank()){
            businessTypeRow.setVisibility(View.GONE);
            businessTypeLine.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.back, R.id.declare_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.declare_click:
                // Stops here when isLoginAndLogin reports false.
                if (!LoginStateUtil.isLoginAndLogin()) {
                    return;
                }
                // A user whose profile check fails gets the verification dialog instead of the
                // declare flow.
                if (!UserInfoUtil.getInstance().getUserPerfectType(this)) {
                    DialogManager.showVerifyDialog();
                    return;
                }
                FncCommonUtil.goDeclare(this);
                break;
        }
    }

    /**
     * Checks type, then limit, then earnings, and shows a toast for the first empty one; type text
     * is required only for rows that are visible. Because the dialog callbacks set label and index
     * together, a non-empty limit or earnings label means its index is at least 0, which the
     * submit code relies on when it indexes arrays.
     */
    public boolean checkSubmit() {
        if((businessTypeRow.getVisibility() == View.VISIBLE && businessType.getText().length() == 0)
                || (typeRow.getVisibility() == View.VISIBLE && type.getText().length() == 0)){
            ToastUtils.getInstance().showMessage("请选择类型");
            return false;
        }
        if (limit.getText().length() == 0) {
            ToastUtils.getInstance().showMessage("请选择期限");
            return false;
        }
        if (earnings.getText().length() == 0) {
            ToastUtils.getInstance().showMessage("请选择预期收益");
            return false;
        }
        return true;
    }

    @OnClick({R.id.reset, R.id.submit})
    public void onButtonClicked(View view) {
        switch (view.getId()) {
            case R.id.reset:
                // Clears the type, limit and earnings selections; the business-type label, its
                // index and the row visibility that choice set are left as they are.
                type.setText("");
                limit.setText("");
                earnings.setText("");
                currentPType = -1;
                currentPLimit = -1;
                currentPEarnings = -1;
                break;
            case R.id.submit:
                if (checkSubmit()) {
                    // Stays disabled until one of the callbacks below re-enables it, so a second
                    // tap cannot send another query while one is in flight.
                    submit.setEnabled(false);
                    // When the type row is hidden (company users, or business type index 1), this
                    // still builds a bracketed label, but productType is added to the body only
                    // for a visible row.
                    if(currentPType == 0){
                        gType = "";
                    }else{
                        gType = "['"+type.getText().toString()+"']";
                    }
                    // currentPLimit is at least 0 here because checkSubmit rejected an empty limit
                    // label.
                    gLimit = getResources().getStringArray(R.array.fnc_hall_limit_code)[currentPLimit];
                    // Maps the return-band index to bounds, and an empty bound is left out of the
                    // body: index 0 means up to 5, and index 5 means 15 and above. For example,
                    // index 2 gives start 7 and end 9, so the body carries start=7 and end=9.
                    switch (currentPEarnings) {
                            case 0:
                                earningsStart = "";
                                earningsEnd = "5";
                                break;
                            case 1:
                                earningsStart = "5";
                                earningsEnd = "7";
                                break;
                            case 2:
                                earningsStart = "7";
                                earningsEnd = "9";
                                break;
                            case 3:
                                earningsStart = "9";
                                earningsEnd = "12";
                                break;
                            case 4:
                                earningsStart = "12";
                                earningsEnd = "15";
                                break;
                            case 5:
                                earningsStart = "15";
                                earningsEnd = "";
                                break;
                    }
                    // Always requests the first page of 10 results with direction 1.
                    Map<String, String> body = new HashMap<>();
                    body.put("pageSize", String.valueOf(10));
                    body.put("pageIndex", "0");
                    body.put("direction", "1");
                    if (businessTypeRow.getVisibility() == View.VISIBLE) {// 业务类型
                        // The business-type index is sent one-based, so index 0 becomes "1" and
                        // index 1 becomes "2".
                        body.put("businessType", "" + (currentPBusinessType + 1));
                    }
                    if(typeRow.getVisibility() == View.VISIBLE && gType.length() > 0 ){//产品类型
                        body.put("productType", gType);
                    }
                    // limit is the TextView here, and its text is non-empty after checkSubmit, so
                    // the bracketed limit code is always sent.
                    if(limit != null && limit.length()>0){//期限
                        body.put("limitDay", "[" + gLimit + "]");
                    }
                    if(earningsStart.length() > 0){//收益起
                        body.put("start", earningsStart);
                    }
                    if(earningsEnd.length() > 0){//收益终
                        body.put("end", earningsEnd);
                    }
                    RequestManager.setStringRequest(RootApplication.getBaseUrl() + getString(R.string.url_fnc_hall), RequestMethod.POST,
                            body, 6501, new CommonCallBack() {
                                @Override
                                public void onResponse(int what, String result) {
                                    submit.setEnabled(true);
                                    try {
                                        if (result != null) {
                                            JSONObject json = new JSONObject(result);
                                            // A null result or a success value other than "true"
                                            // falls through to getFailed, and so does an empty
                                            // data array. A JSONException prints the trace and
                                            // then calls getFailed.
                                            if ("true".equals((new JSONObject(result)).optString("success"))) {
                                                // An empty data array counts as no match. Otherwise
                                                // only the filters are forwarded to the result
                                                // screen, not the results themselves.
                                                if(new JSONObject(result).optJSONArray("data").length() == 0){
                                                    getFailed();
                                                }else{
                                                    Intent intent = new Intent(FncQueryActivity.this, FncQueryResultActivity.class);
                                                    // The result screen's businessType is fixed to "1"
                                                    // for banks and "2" for companies, the same
                                                    // one-based values other users send for indexes 0
                                                    // and 1.
                                                    if(CommonUserTypeUtil.isBank()){
                                                        intent.putExtra("businessType","1");
                                                    }else if(CommonUserTypeUtil.isCompany()){
                                                        intent.putExtra("businessType","2");
                                                    }else{
                                                        intent.putExtra("businessType", "" + (currentPBusinessType + 1));
                                                    }
                                                    // Product type is forwarded empty whenever the type
                                                    // row is hidden, so a gType left over from an
                                                    // earlier pick is not passed on.
                                                    if(CommonUserTypeUtil.isCompany() || currentPBusinessType == 1){
                                                        intent.putExtra("type","");
                                                    }else{
                                                        intent.putExtra("type",gType);
                                                    }
                                                    intent.putExtra("limit","[" + gLimit + "]");
                                                    intent.putExtra("earningsStart",earningsStart);
                                                    intent.putExtra("earningsEnd",earningsEnd);
                                                    startActivity(intent);
                                                }
                                                return;
                                            }
                                        }
                                        getFailed();
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        getFailed();
                                    }
                                }

                                @Override
                                public void networkFailed(int what, Exception exception) {
                                    // Both connection-failure paths re-enable submit and then show
                                    // the same no-match dialog as a parse failure.
                                    submit.setEnabled(true);
                                    super.networkFailed(what, exception);
                                    getFailed();
                                }

                                @Override
                                public void connectFailed(int what, Exception exception) {
                                    submit.setEnabled(true);
                                    super.connectFailed(what, exception);
                                    getFailed();
                                }
                            });
                }
                break;
        }
    }

    private void getFailed(){
        // Shared fallback for each unsuccessful outcome: a confirm dialog saying no matching
        // product was found and asking the user to adjust the filters.
        DialogManager.showConfirmDialog(this, "未匹配到合适的产品", "很抱歉未能匹配到，请调整参数\n或者到交易厅看看吧！", "", "我知道了").show();
    }
    /**
     * Holds the last dialog built by onSwitchClicked; the selection callbacks dismiss it through
     * this field.
     */
    SyberoUtilsSelectItemDialog dialog;
    SyberoUtilsSelectItemDialog.Builder builder;
    @OnClick({R.id.business_type, R.id.limit, R.id.earnings,R.id.type})
    public void onSwitchClicked(View view) {
        // A new builder is made on each click. Each case that reaches the end assigns dialog, so
        // the shared show below displays the dialog just built.
        builder = new SyberoUtilsSelectItemDialog.Builder(this);
        switch (view.getId()) {
            case R.id.business_type:
                final String[] data = getResources().getStringArray(R.array.fnc_type);
                dialog = builder.create(data, "理财类型", currentPBusinessType, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                    @Override
                    public void back(int i) {
                        businessType.setText(data[i]);
                        currentPBusinessType = i;
                        // Business type index 1 hides the product-type row. That drops productType
                        // from the request and sends an empty type to the result screen; any other
                        // choice shows the row again.
                        if(i == 1){
                            typeRow.setVisibility(View.GONE);
                            typeLine.setVisibility(View.GONE);
                        }else {
                            typeRow.setVisibility(View.VISIBLE);
                            typeLine.setVisibility(View.VISIBLE);
                        }
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.type:
                // With the list already loaded the dialog opens at once; otherwise the list is
                // requested and the dialog is built in the success callback.
                if (pdtArray != null && pdtArray.length != 0) {
                    dialog = builder.create(pdtArray, getString(R.string.fnc_declare_product), currentPType, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                        @Override
                        public void back(int i) {
                            type.setText(pdtArray[i]);
                            currentPType = i;
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                } else {
                    // The early return below stops the shared show at the end of the method from
                    // running before this dialog exists.
                    getProductArray(new FncDeclareActivity.AfterGetPublishArray() {
                        @Override
                        public void success() {
                            dialog = builder.create(pdtArray, getString(R.string.fnc_declare_product), currentPType, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                                @Override
                                public void back(int i) {
                                    type.setText(pdtArray[i]);
                                    currentPType = i;
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        }
                    });
                    // the dialog is shown once the product list has been loaded
                    return;
                }
                break;
            case R.id.limit:
                // The index chosen here also selects the code in R.array.fnc_hall_limit_code at
                // submit.
                final String[] data3 = getResources().getStringArray(R.array.fnc_query_limit);
                dialog = builder.create(data3, getString(R.string.fnc_hall_limit), currentPLimit, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                    @Override
                    public void back(int i) {
                        limit.setText(data3[i]);
                        currentPLimit = i;
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.earnings:
                // The index chosen here drives the return-band switch in onButtonClicked, which
                // maps indexes 0 to 5.
                final String[] data4 = getResources().getStringArray(R.array.fnc_earnings);
                dialog = builder.create(data4, getString(R.string.fnc_earnings), currentPEarnings, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                    @Override
                    public void back(int i) {
                        earnings.setText(data4[i]);
                        currentPEarnings = i;
                        dialog.dismiss();
                    }
                });
                break;
        }
        dialog.show();
    }
    /**
     * Loads product-type names. The response must carry code "0" and success "true"; anything
     * else, a null result or a parse error leaves pdtArray unchanged and skips callBack. The array
     * has one slot more than data: "全部" at index 0, then each item's F2 value, so two server items
     * give three labels.
     */
    private void getProductArray(final FncDeclareActivity.AfterGetPublishArray callBack) {
        String typeUrl = RootApplication.getBaseUrl() + getString(R.string.url_fnc_declare_product_type);
        RequestManager.setStringRequest(typeUrl, RequestMethod.POST, new HashMap<String, String>(), 6105, new CommonCallBack() {
            @Override
            public void onResponse(int what, String result) {
                if(result == null){
                    return;
                }
                try {
                    JSONObject json = new JSONObject(result);
                    if(!"0".equals(json.optString("code"))){
                        return;
                    }
                    if ("true".equals(json.optString("success"))) {
                        JSONArray array = json.optJSONArray("data");
                        pdtArray = new String[array.length()+1];
                        for (int i = 0; i < pdtArray.length; i++) {
                            if(i == 0){
                                pdtArray[i] = "全部";
                            }else{
                                JSONObject object = array.optJSONObject(i-1);
                                pdtArray[i] = object.optString("F2");
                            }

                        }
                        // callBack runs only after pdtArray is filled, so the dialog it builds
                        // sees the new labels.
                        if(callBack != null){
                            callBack.success();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // These overrides only defer to CommonCallBack and never run callBack, so a type tap
            // that started the load shows no dialog.
            @Override
            public void connectFailed(int what, Exception exception) {
                super.connectFailed(what, exception);
            }

            @Override
            public void networkFailed(int what, Exception exception) {
                super.networkFailed(what, exception);
            }
        });
    }
}
