/*
 * Lets the user search for a company or an institution and pick one, and hands the choice back to
 * the caller through setResult. The "requestTypes" intent extra decides which of the two is
 * searched. initDate reads that type and sends a first search. setRequest rebuilds the map field
 * from the search box through prepareParams and posts it with request code 6107 for companies or
 * 6108 for institutions. onEventMainThread matches each response by that code, parses it with Gson
 * into a model field and shows it through an adapter whose item callback returns the chosen entry.
 */
package com.sybero.pbd.ui.business.financial;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.widget.adapters.FncSelectBankAdapter;
import com.sybero.pbd.widget.adapters.FncSelectCompanyAdapter;
import com.sybero.pbd.widget.model.FncBankModel;
import com.sybero.pbd.widget.model.FncCompanyModel;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class FncSelectActivity extends BaseActivity {

    @BindView(R.id.bank_list)
    ListView bankList;
    @BindView(R.id.activity_select_bank)
    LinearLayout activitySelectBank;
    @BindView(R.id.et)
    EditText mEt;
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.submit)
    TextView mSubmit;
    /**
     * Passed unchanged to each adapter built in onEventMainThread; nothing in this class assigns
     * it again.
     */
    private int currentP = -1;
    FncBankModel fncBankModel;
    FncCompanyModel fncCompanyModel;
    /**
     * Time of the last request sent by Enter, compared against the 100 ms gap in initView.
     */
    private long lastClick;
    private int requestTypes;//1 是企业 2是银行
    private String url;
    private HashMap<String, String> map;
    /**
     * Set to false after the first response of either type, so only later empty results show the
     * "no data found" toast.
     */
    private boolean isFirstLoad = true;//第一次加载（进入请求不做提示）

    @Override
    protected int setLayoutId() {
        return R.layout.activity_select_bank;
    }


    @Override
    protected void initDate() {
        super.initDate();
        // Any value other than 1 or 2, including 0 when the extra is absent, leaves the submit
        // button alone and makes setRequest send nothing.
        requestTypes = getIntent().getIntExtra("requestTypes", 0);
        //选择企业时显示提交按钮，可直接提交输入的企业名称
        if (requestTypes == 1) {
            mSubmit.setVisibility(View.VISIBLE);
            mSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    // Typed text goes back with an empty companyId, while picking from the list
                    // fills in both keys.
                    intent.putExtra("companyId", "");
                    intent.putExtra("companyName", mEt.getText() != null ? mEt.getText().toString() : "");
                    setResult(RESULT_OK, intent);
                    finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        // Sends the first search as the screen opens; isFirstLoad keeps that response from showing
        // a toast when it has no data.
        setRequest();
    }

    //按类型请求企业或机构列表
    private void setRequest() {
        // Sets the hint and url for the type, then sends it; 6107 and 6108 are the codes that
        // onEventMainThread compares to tell the two responses apart.
        switch (requestTypes) {
            case 1:
                mEt.setHint("请输入企业名称");
                url = RootApplication.getBaseUrl() + getString(R.string.url_fnc_company_get);
                prepareParams();
                RequestManager.setStringRequest(url,
                        RequestMethod.POST, map, 6107,
                        new CommonCallBack());

                break;
            case 2:
                mEt.setHint("请输入机构名称");
                url = RootApplication.getBaseUrl() + getString(R.string.url_fnc_bank_get);
                prepareParams();
                RequestManager.setStringRequest(url,
                        RequestMethod.POST, map, 6108,
                        new CommonCallBack());
                break;
        }

    }

    private void prepareParams() {
        // A new map on each call keeps a key from an earlier search out of the next one; type 1
        // sends the text as companyName, type 2 as orgName, and null text becomes an empty string.
        map = new HashMap<>();
        switch (requestTypes) {
            case 1:
                map.put("companyName", mEt.getText() != null ? mEt.getText().toString() : "");
                break;
            case 2:
                map.put("orgName", mEt.getText() != null ? mEt.getText().toString() : "");
                break;
            default:

                break;
        }
    }

    @Override
    protected void initView() {
        super.initView();
        mEt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // onKey runs for both key-down and key-up of Enter, so one press arrives here
                // twice; the 100 ms gap since lastClick keeps it to one request. Returning false
                // leaves the key to the EditText's own handling.
                if (i == KeyEvent.KEYCODE_ENTER) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    if (System.currentTimeMillis() - lastClick > 100L) {
                        setRequest();
                        lastClick = System.currentTimeMillis();
                    }
                }
                return false;
            }
        });
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }


    @Override
    public void onDestroy() {
        // Checked first, so an activity that is not registered is not unregistered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }


    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        // Only codes 6107 and 6108 are handled here; other events fall through untouched.
        if (event.getWhat() == 6107) {
            String jObj = event.getjObj();
            // A null body counts as no data: the list keeps its previous adapter, and the toast
            // appears only after the first load.
            if (jObj !=null) {
                fncCompanyModel = new Gson().fromJson(jObj,FncCompanyModel.class);
                FncSelectCompanyAdapter fncSelectCompanyAdapter = new FncSelectCompanyAdapter(this,
                        fncCompanyModel.getData(), currentP, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                    @Override
                    public void back(int position) {
                        FncCompanyModel.DataBean dataBean = fncCompanyModel.getData().get(position);
                        // An entry whose id equals the cached "orgCode" only shows a toast (the
                        // user may not subscribe to their own company's declaration) and leaves
                        // the screen open.
                        if (SPUtils.readStringFromCache("orgCode").equals(dataBean.getCompanyId())){
                            ToastUtils.getInstance().showMessage("您不能申购贵公司的申报单！");
                            return;
                        }
                        // A valid pick returns companyId and companyName to the caller and closes
                        // the screen.
                        Intent data = new Intent();
                        data.putExtra("companyId", dataBean.getCompanyId());
                        data.putExtra("companyName", dataBean.getCompanyName());
                        setResult(RESULT_OK, data);
                        finish();
                    }
                });
                bankList.setAdapter(fncSelectCompanyAdapter);
            } else {
                if (!isFirstLoad) {
                    ToastUtils.getInstance().showMessage("没有找到相应数据！");
                }
            }
            isFirstLoad = false;
        } else if (event.getWhat() == 6108) {
            String jObj = event.getjObj();
            if (jObj !=null) {
                fncBankModel = new Gson().fromJson(jObj,FncBankModel.class);
                FncSelectBankAdapter fncSelectCompanyAdapter = new FncSelectBankAdapter(this,
                        fncBankModel.getData(), currentP, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                    @Override
                    public void back(int position) {
                        FncBankModel.DataBean dataBean = fncBankModel.getData().get(position);
                        // Same own-organisation check as for companies, here against the
                        // institution id; a valid pick returns bankId and bankName.
                        if (SPUtils.readStringFromCache("orgCode").equals(dataBean.getId())){
                            ToastUtils.getInstance().showMessage("您不能申购贵公司的申报单！");
                            return;
                        }
                        Intent data = new Intent();
                        data.putExtra("bankId", dataBean.getId());
                        data.putExtra("bankName", dataBean.getOrgName());
                        setResult(RESULT_OK, data);
                        finish();
                    }
                });
                bankList.setAdapter(fncSelectCompanyAdapter);
            } else {
                if (!isFirstLoad) {
                    ToastUtils.getInstance().showMessage("没有找到相应数据！");
                }
            }
          isFirstLoad =false;
        }
    }
}
