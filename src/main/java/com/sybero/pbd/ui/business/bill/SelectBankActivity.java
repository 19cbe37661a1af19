/*
 * Shows a searchable list of banks, agents or companies and returns the user's pick to the calling
 * screen as result extras. Intent extras read in initDate choose the mode. setRequest then picks
 * the endpoint, the search hint and a request code, and prepareParams builds the POST body from
 * the search box. The responses arrive in onEventMainThread, matched by those same codes, which
 * fill bankList with an adapter whose selection callback finishes the activity. The Enter key
 * reruns the search with the current text, and the submit button can return the typed text or look
 * it up on the server.
 */
package com.sybero.pbd.ui.business.bill;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.dz.base.view.NoEmojiEditText;
import com.google.gson.Gson;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.widget.adapters.SelectAgentAdapter;
import com.sybero.pbd.widget.adapters.SelectBankAdapter;
import com.sybero.pbd.widget.adapters.SelectCompanyAdapter;
import com.sybero.pbd.widget.model.AgentModel;
import com.sybero.pbd.widget.model.BankModel;
import com.sybero.pbd.widget.model.CompanyModel;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectBankActivity extends BaseActivity {
    @BindView(R.id.bank_list)
    ListView bankList;
    @BindView(R.id.activity_select_bank)
    LinearLayout activitySelectBank;
    @BindView(R.id.et)
    NoEmojiEditText mEt;
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.submit)
    TextView mSubmit;

    private BankModel bankModel;
    private AgentModel agentModel;
    private CompanyModel companyModel;
    private String url;
    /**
     * POST body for the list request. prepareParams replaces it on every call, so each search
     * sends only the keys for the current mode.
     */
    private HashMap<String, String> map;
    /**
     * Mode from the caller. 1 gives companies (1248), 2 and 3 give banks (1246), 4 gives agents
     * (1247) and 5 gives the repaste bank list (1249). Any other value, including the default 0,
     * sends no list request.
     */
    private int requestTypes;
    /**
     * Time of the last Enter-triggered search, used to drop repeats within 100 ms.
     */
    private long lastClick;
    /**
     * Preselected row handed to each new adapter. The shown code only ever sets it back to -1,
     * after a rejected pick.
     */
    private int currentP = -1;
    /**
     * Suppresses the "not found" toast and dialogs for the first response of any mode, which
     * answers the initial request made before the user has searched.
     */
    private boolean isFirstLoad = true;
    /**
     * Only the value 1 has an effect. It shows the submit button, makes submit return just
     * companyName, and adds isInformationForm to the type-1 request.
     */
    private int mIsInformationForm = -1;
    String discounterId;
    boolean updateOthers;
    boolean needCheckId;
    /**
     * Id the chosen bank or company is compared against. A match blocks the pick and shows a
     * dialog, but modes 1 to 4 check it only when needCheckId is set.
     */
    String declareBankId;
    boolean isBuy;
    String type;
    private boolean isPost;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_select_bank;
    }

    @Override
    protected void initDate() {
        super.initDate();
        // The extras must be read before setRequest at the end of this method, because they choose
        // the endpoint and the parameters.
        requestTypes = getIntent().getIntExtra("requestTypes", 0);
        mIsInformationForm = getIntent().getIntExtra("mIsInformationForm", -1);
        discounterId = getIntent().getStringExtra("discounterId");
        updateOthers = getIntent().getBooleanExtra("updateOthers", false);
        needCheckId = getIntent().getBooleanExtra("needCheckId", false);
        isBuy = getIntent().getBooleanExtra("isBuy", false);
        isPost = getIntent().getBooleanExtra("isPost", false);
        declareBankId = getIntent().getStringExtra("declareBankId");
        // The submit button stays hidden unless the screen is in mode 2 or 4, or one of the two
        // flags is set. Otherwise the only way to return a result is picking a list row.
        if (requestTypes == 2 || requestTypes == 4 || updateOthers || mIsInformationForm == 1) {
            mSubmit.setVisibility(View.VISIBLE);
            mSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Modes 4 and updateOthers return the typed text unchecked as both the company
                    // and the bank name, with empty ids, so the caller gets a free-text entry.
                    if (requestTypes == 4 || updateOthers) {
                        Intent intent = new Intent();
                        intent.putExtra("companyCode", "");
                        intent.putExtra("companyName", mEt.getText() != null ? mEt.getText().toString() : "");
                        intent.putExtra("bankId", "");
                        intent.putExtra("bankName", mEt.getText() != null ? mEt.getText().toString() : "");
                        intent.putExtra("bankRealId", "");
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else if (mIsInformationForm == 1) {
                        Intent intent = new Intent();
                        intent.putExtra("companyName", mEt.getText() != null ? mEt.getText().toString() : "");
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else {
                        // The else branch is reached only in mode 2 without either flag. It asks
                        // the server to match the typed name instead of returning it as is.
                        if (mEt.getText() == null) {
                            ToastUtils.getInstance().showMessage("请输入贴现行名称");
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        String param = mEt.getText().toString();
                        String otherUrl = RootApplication.getBaseUrl() + getString(R.string.bill_check_eba_buy_name);
                        HashMap<String, String> map = new HashMap<>();
                        map.put("ebaBuyName", param);
                        map.put("type", "企业");
                        // Request code -1 is not one onEventMainThread handles, so this reply is
                        // processed only by the inline onResponse below.
                        RequestManager.setStringRequest(otherUrl, RequestMethod.POST, map, -1, new CommonCallBack() {
                            @Override
                            public void onResponse(int what, String result) {
                                try {
                                    JSONObject object = new JSONObject(result);
                                    // Both success as the string "true" and code "0" are required.
                                    // Any other reply falls through to the toast.
                                    if ("true".equals(object.optString("success")) && "0".equals(object.optString("code"))) {
                                        JSONArray jsonArray = object.optJSONArray("data");
                                        if (jsonArray != null && jsonArray.length() > 0) {
                                            // Only the first match is used. For example, a data
                                            // array of two entries returns the first entry's
                                            // bankId, bankName and bankType.
                                            JSONObject temp = jsonArray.optJSONObject(0);
                                            Intent intent = new Intent();
                                            intent.putExtra("bankId", temp.optString("bankId"));
                                            intent.putExtra("bankName", temp.optString("bankName"));
                                            intent.putExtra("bankType", temp.optString("bankType"));
                                            setResult(Activity.RESULT_OK, intent);
                                            finish();
                                            return;
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // Reached on a failed check, an empty or missing data array, or a
                                // JSON parse error. A success has already returned.
                                ToastUtils.getInstance().showMessage("没有找到相应数据");
                            }
                        });
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }
        // Sends the initial request with the search box as it stands, usually empty. Its response
        // is the one that isFirstLoad stays quiet about.
        setRequest();
    }

    private void setRequest() {
        // Each case sets the hint, the endpoint and a request code that onEventMainThread
        // dispatches on. For example, mode 3 without isBuy shows the bank hint, posts ebaBuyName
        // and type "银行" to get_bank_list with code 1246, and fills a bank adapter.
        switch (requestTypes) {
            case 1:
                if (isBuy) {
                    mEt.setHint("请输入买方名称");
                } else {
                    mEt.setHint("请输入贴现人名称");
                }
                url = RootApplication.getBaseUrl() + getString(R.string.get_company_relevance);
                prepareParams();
                // The request code 1248 given here is what routes the response to the company
                // branch of onEventMainThread.
                RequestManager.setStringRequest(url, RequestMethod.POST, map, 1248,
                        new CommonCallBack());
                break;
            // Modes 2 and 3 share an endpoint and a response code. They differ only by the type
            // value set in prepareParams.
            case 2:
            case 3:
                if (isBuy) {
                    mEt.setHint("请输入买方名称");
                } else {
                    mEt.setHint("请输入贴现行名称");
                }
                url = RootApplication.getBaseUrl() + getString(R.string.get_bank_list);
                prepareParams();
                RequestManager.setStringRequest(url, RequestMethod.POST, map, 1246,
                        new CommonCallBack());
                break;
            case 4:
                if (isBuy) {
                    mEt.setHint("请输入买方名称");
                } else {
                    mEt.setHint("请输入贴现人名称");
                }
                url = RootApplication.getBaseUrl() + getString(R.string.get_agent_affiliation);
                prepareParams();
                RequestManager.setStringRequest(url, RequestMethod.POST, map, 1247,
                        new CommonCallBack());
                break;
            case 5:
                if (isBuy) {
                    mEt.setHint("请输入买方名称");
                } else {
                    mEt.setHint("请输入贴现行名称");
                }
                url = RootApplication.getBaseUrl() + getString(R.string.get_bank_list_repaste);
                prepareParams();
                RequestManager.setStringRequest(url, RequestMethod.POST, map, 1249,
                        new CommonCallBack());
                break;
        }
    }

    private void prepareParams() {
        // A fresh map is built each time, so keys from an earlier search do not carry over.
        map = new HashMap<>();
        switch (requestTypes) {
            case 1:
                // The company id is sent only for a non-null, non-empty discounterId. The typed
                // name is sent either way, with an empty string standing in for null text.
                if (discounterId == null || "".equals(discounterId)) {
                    map.put("companyName", mEt.getText() == null ? "" : mEt.getText().toString());
                } else {
                    map.put("comanyId", discounterId);
                    map.put("companyName", mEt.getText() == null ? "" : mEt.getText().toString());
                }
                // The flag is sent only when it equals 1, as the string "1".
                if (mIsInformationForm == 1) {
                    map.put("isInformationForm", "" + mIsInformationForm);
                }
                break;
            case 2:
                map.put("ebaBuyName", mEt.getText() != null ? mEt.getText().toString() : "");
                map.put("type", "企业");
                break;
            case 3:
                map.put("ebaBuyName", mEt.getText() != null ? mEt.getText().toString() : "");
                map.put("type", "银行");
                break;
            case 4:
                map.put("companyName", mEt.getText() != null ? mEt.getText().toString() : "");
                break;
            case 5:
                map.put("bankname", mEt.getText() != null ? mEt.getText().toString() : "");
                // searchType is added only for callers that passed isPost as true.
                if (isPost) {
                    map.put("searchType", "1");
                }
                break;
        }
    }

    @Override
    protected void initView() {
        super.initView();
        mEt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Android reports one Enter press as a key-down and a key-up event, both with
                // KEYCODE_ENTER, so this runs twice per press.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {//keyCode==KeyEvent.KEYCODE_ENTER 或 keyCode==66 都可以区分 回车键
                    InputMethodManager imm =
                            (InputMethodManager) getSystemService(
                                    Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus()
                            .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // The 100 ms window keeps the down and up events of one press from sending two
                    // identical searches.
                    if (System.currentTimeMillis() - lastClick > 100) {
                        setRequest();
                        lastClick = System.currentTimeMillis();
                    }

                }
                // Returning false leaves the key event unconsumed, so the edit text still gets its
                // default Enter handling.
                return false;
            }
        });
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


    }


    @Override
    public void onDestroy() {
        // The check lets this run safely when the activity was never registered with EventBus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onEventMainThread(CommonHttpEvent ev) {
        // Bank list for modes 2 and 3. Gson maps the raw JSON onto BankModel, and the adapter's
        // back(p) callback receives the tapped row index.
        if (ev.getWhat() == 1246) {
            String result = ev.getjObj();
            if (result != null) {
                Gson gson = new Gson();
                bankModel = gson.fromJson(result, BankModel.class);
                SelectBankAdapter bankAdapter = new SelectBankAdapter(this, bankModel.getData(), currentP, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                    @Override
                    public void back(int p) {
                        BankModel.DataBean bean = bankModel.getData().get(p);
                        // When needCheckId is set, a bank whose id equals declareBankId is
                        // refused. The dialog shows, currentP is cleared and the activity stays
                        // open.
                        if (needCheckId && declareBankId != null && declareBankId.equals(bean.getBankId())) {
                            currentP = -1;
                            DialogManager.showConfirmDialog(SelectBankActivity.this, "提示", "您不能申购贵行申报的业务！", "", "我知道啦").show();
                            return;
                        }
                        Intent intent = new Intent();
                        intent.putExtra("bankId", bean.getBankId());
                        intent.putExtra("bankName", bean.getBankName());
                        // A null bankType is sent as an empty string, so the caller never receives
                        // a null for this key.
                        intent.putExtra("bankType", bean.getBankType() != null ? bean.getBankType() : "");
                        intent.putExtra("bankRealId", bean.getBankRealId());
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                });
                bankList.setAdapter(bankAdapter);
                // After the first load, an empty search box raises no dialog. A non-empty search
                // with no rows says the bank name does not exist.
                if (!isFirstLoad) {
                    if (mEt == null || mEt.getText() == null || mEt.length() == 0) {
                        return;
                    }
                    if (bankModel.getData() == null || bankModel.getData().size() == 0) {
                        DialogManager.showConfirmDialog(SelectBankActivity.this, "提示", "银行名称不存在，确认银行名称无误可联系客管部添加。！", "", "我知道啦").show();
                        return;
                    }
                }
            } else {
                if (!isFirstLoad) {
                    ToastUtils.getInstance().showMessage("没有找到相应数据！");
                }
            }
            // Cleared after every response in this branch, so all later searches may show their
            // messages.
            isFirstLoad = false;
        } else if (ev.getWhat() == 1247) {
            String result = ev.getjObj();
            if (result != null) {
                Gson gson = new Gson();
                // Agent list for mode 4. The company code and name go out under both the company
                // keys and the bank keys, so callers reading either pair get the same values.
                agentModel = gson.fromJson(result, AgentModel.class);
                SelectAgentAdapter selectAgentAdapter = new SelectAgentAdapter(this, agentModel.getData(), currentP, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                    @Override
                    public void back(int p) {
                        AgentModel.DataBean model = agentModel.getData().get(p);
                        if (needCheckId && declareBankId != null && declareBankId.equals(model.getCompanyCode())) {
                            currentP = -1;
                            DialogManager.showConfirmDialog(SelectBankActivity.this, "提示", "您不能申购贵行申报的业务！", "", "我知道啦").show();
                            return;
                        }
                        Intent intent = new Intent();
                        intent.putExtra("companyCode", model.getCompanyCode());
                        intent.putExtra("companyName", model.getCompanyName());
                        intent.putExtra("bankId", model.getCompanyCode());
                        intent.putExtra("bankName", model.getCompanyName());
                        intent.putExtra("bankRealId", model.getBankRealId());
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                });
                bankList.setAdapter(selectAgentAdapter);
            } else {
                if (!isFirstLoad) {
                    ToastUtils.getInstance().showMessage("没有找到相应数据！");
                }
            }
            isFirstLoad = false;
        } else if (ev.getWhat() == 1248) {
            String result = ev.getjObj();
            if (result != null) {
                Gson gson = new Gson();
                // Company list for mode 1. The result also carries belongUser, which the agent
                // branch does not send.
                companyModel = gson.fromJson(result, CompanyModel.class);
                SelectCompanyAdapter selectCompanyAdapter = new SelectCompanyAdapter(this, companyModel.getData(), currentP, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                    @Override
                    public void back(int p) {
                        CompanyModel.DataBean model = companyModel.getData().get(p);
                        if (needCheckId && declareBankId != null && declareBankId.equals(model.getCompanyCode())) {
                            currentP = -1;
                            DialogManager.showConfirmDialog(SelectBankActivity.this, "提示", "您不能申购贵行申报的业务！", "", "我知道啦").show();
                            return;
                        }
                        Intent intent = new Intent();
                        intent.putExtra("companyCode", model.getCompanyCode());
                        intent.putExtra("companyName", model.getCompanyName());
                        intent.putExtra("bankId", model.getCompanyCode());
                        intent.putExtra("bankName", model.getCompanyName());
                        intent.putExtra("belongUser", model.getBelongUser());
                        intent.putExtra("bankRealId", model.getBankRealId());
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                });
                bankList.setAdapter(selectCompanyAdapter);

            } else {
                if (!isFirstLoad) {

                    ToastUtils.getInstance().showMessage("没有找到相应数据！");
                }
            }
            isFirstLoad = false;
        } else if (ev.getWhat() == 1249) {
            String result = ev.getjObj();
            if (result != null) {
                Gson gson = new Gson();
                bankModel = gson.fromJson(result, BankModel.class);
                // A null data list is replaced by an empty list before the adapter gets it. The
                // adapter always sees a list, and a null result just shows no rows.
                SelectBankAdapter bankAdapter = new SelectBankAdapter(this, bankModel.getData() == null ? new ArrayList<BankModel.DataBean>() : bankModel.getData(), currentP, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                    @Override
                    public void back(int p) {
                        BankModel.DataBean temp = bankModel.getData().get(p);
                        // Unlike modes 1 to 4, this check does not depend on needCheckId. Any
                        // non-null declareBankId that matches the chosen bankId blocks the pick.
                        if (declareBankId != null && declareBankId.equals(temp.getBankId())) {
                            currentP = -1;
                            DialogManager.showConfirmDialog(SelectBankActivity.this, "提示", "您不能申购贵行申报的业务！", "", "我知道啦").show();
                            return;
                        }
                        Intent intent = new Intent();
                        intent.putExtra("bankId", temp.getBankId());
                        intent.putExtra("bankName", temp.getBankName());
                        intent.putExtra("bankRealId", temp.getBankRealId());
                        setResult(Activity.RESULT_OK, intent);
                        finish();

                    }
                });
                bankList.setAdapter(bankAdapter);
                // As in the 1246 branch, the "not found" dialog appears only after the first load
                // and only for a non-empty search.
                if (!isFirstLoad) {
                    if (mEt == null || mEt.getText() == null || mEt.length() == 0) {
                        return;
                    }
                    if (bankModel.getData() == null || bankModel.getData().size() == 0) {
                        DialogManager.showConfirmDialog(SelectBankActivity.this, "提示", "银行名称不存在，确认银行名称无误可联系客管部添加。", "", "我知道啦").show();
                        return;
                    }
                }
            } else {
                if (!isFirstLoad) {
                    ToastUtils.getInstance().showMessage("没有找到相应数据！");
                }
            }
            isFirstLoad = false;
        }
    }
}
