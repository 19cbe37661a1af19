/*
 * Lets the user search for a company, a credit organization, an organization or that
 * organization's dealers, and returns the tapped row to the caller through setResult. Launch
 * extras pick the mode once in initView. After that every change to the search text calls
 * searchData, which posts a request tagged with a task code (5216, 8011, 2208 or 2209). Replies
 * arrive as CommonHttpEvent on the EventBus main thread, where onEventMainThread matches the code,
 * parses the JSON and replaces the rows of the one shared adapter. The adapter binds each row by
 * its bean type, and a tap puts that bean's id, name and type-specific extras into the result and
 * finishes.
 */
package com.dz.sybero_bond.ui;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dz.base.bean.CompanyBean;
import com.dz.base.helper.HttpHelper;
import com.dz.base.http.RequestManager;
import com.dz.sybero_bond.R;
import com.dz.sybero_bond.bean.AllBondSearchBean;
import com.dz.sybero_bond.bean.BondJGBean;
import com.dz.base.bean.CreditOrgInfoBean;
import com.dz.sybero_bond.bean.DealerBean;
import com.dz.sybero_bond.data.entity.AllDealerEntity;
import com.dz.sybero_bond.databinding.ActivityBondSearchJgBinding;
import com.dz.sybero_bond.viewmodel.BondSearchJGViewModel;
import com.google.gson.reflect.TypeToken;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.pbd_common.weight.adapter.commonQH.CommonAdapter;
import com.sybero.pbd_common.weight.adapter.commonQH.ViewHolder;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 搜索机构、交易员或企业，并把选中项作为结果返回
 */

@Route(path = "/bond/bondSearchJG")
public class BondSearchJGActivity extends BaseMvvmActivity<ActivityBondSearchJgBinding, BondSearchJGViewModel> {
    private ImageView back;
    private ImageView cancel;
    private EditText discountSearch;
    private RecyclerView recyclerView;
    /**
     * When set, organization searches (code 2208) also send a type1 value.
     */
    private boolean isBank;
    /**
     * Launch flags that choose the mode: searchCompany is checked before creditOrg, and both
     * before the orgId check.
     */
    private boolean isSearchCompany;
    private boolean isCreditOrg;
    private CommonAdapter mAdapter;
    /**
     * Read from the intent only when neither company nor credit-org mode is set; a non-empty value
     * switches the screen to the dealers of that organization.
     */
    private String orgId = "";
    /**
     * With mainDepositType 3 and direction 1, the mode without an orgId searches companies instead
     * of organizations.
     */
    private int mainDepositType;
    private int direction;

    /**
     * Starts credit-org mode from a fragment; the chosen row comes back in that fragment's
     * onActivityResult with the id, name and orgType extras.
     */
    public static void searchCreditOrg(Fragment fragment, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), BondSearchJGActivity.class);
        intent.putExtra("creditOrg", true);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bond_search_jg;
    }

    @Override
    protected void initView() {
        back = findViewById(R.id.back);
        cancel = findViewById(R.id.cancel);
        discountSearch = findViewById(R.id.discount_search);
        recyclerView = findViewById(R.id.discount_rec);
        mAdapter = initAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        // Extras are read before setListener runs, so the mode's hint or text is in place before
        // any listener is attached.
        Intent intent = getIntent();
        isBank = intent.getBooleanExtra("isBank", false);
        isSearchCompany = intent.getBooleanExtra("searchCompany", false);
        isCreditOrg = intent.getBooleanExtra("creditOrg", false);

        mainDepositType = intent.getIntExtra("mainDepositType", 0);
        direction = intent.getIntExtra("direction", 0);

        if (isSearchCompany) {
            discountSearch.setHint("请输入企业名称");
        } else if (isCreditOrg) {
            discountSearch.setHint("请输入机构名称");
        } else if (TextUtils.isEmpty(orgId = intent.getStringExtra("orgId"))) {
            if (mainDepositType == 3 && direction == 1) {
                discountSearch.setHint("请输入企业名称");
            } else {
                discountSearch.setHint("请输入机构名称");
            }
        } else {
            // Dealer mode shows a fixed prompt as text and blocks editing. Since setListener has
            // not run yet, this setText does not reach the TextWatcher, so searchData is called
            // directly; the non-blank text also passes its empty check.
            discountSearch.setText("请选择交易员");
            discountSearch.setFocusable(false);
            searchData();
        }
        setListener();
    }

    private CommonAdapter initAdapter() {
        // Rows are untyped, so convert picks the label and the result extras by each item's
        // runtime type. An item of any other type gets neither text nor a click handler here.
        return new CommonAdapter<Object>(this, R.layout.adapter_bond_jg_name) {
            @Override
            protected void convert(ViewHolder holder, Object o, int position) {
                TextView textView = (TextView) holder.getView(R.id.name);
                if (o instanceof CompanyBean) {
                    CompanyBean bean = (CompanyBean) o;
                    textView.setText(bean.getCompanyName());
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            // Only company rows also return the whole bean under "data"; the
                            // company code and name go under "id" and "name" as for the other
                            // types.
                            intent.putExtra("data", bean);

                            intent.putExtra("id", bean.getCompanyCode());
                            intent.putExtra("name", bean.getCompanyName());
                            setResult(RESULT_OK, intent);
                            finish();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                } else if (o instanceof CreditOrgInfoBean) {
                    final CreditOrgInfoBean bean = (CreditOrgInfoBean) o;
                    textView.setText(bean.getCreditOrgName());
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.putExtra("id", bean.getCreditOrgId());
                            intent.putExtra("name", bean.getCreditOrgName());
                            // Credit-org and organization rows add "orgType" from getType2, while
                            // dealer rows add "mobile" instead.
                            intent.putExtra("orgType", bean.getType2());
                            setResult(RESULT_OK, intent);
                            finish();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                } else if (o instanceof BondJGBean) {
                    final BondJGBean bean = (BondJGBean) o;
                    textView.setText(bean.getOrgName());
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.putExtra("id", bean.getId());
                            intent.putExtra("name", bean.getOrgName());
                            intent.putExtra("orgType", bean.getType2());
                            setResult(RESULT_OK, intent);
                            finish();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });

                } else if (o instanceof DealerBean) {
                    final DealerBean bean = (DealerBean) o;
                    // Dealer rows use F1 as the id, F2 as the label and name, and F6 as the mobile
                    // extra.
                    textView.setText(bean.getF2());
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.putExtra("id", bean.getF1());
                            intent.putExtra("name", bean.getF2());
                            intent.putExtra("mobile", bean.getF6());
                            setResult(RESULT_OK, intent);
                            finish();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }
            }
        };
    }

    private void setListener() {

        discountSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Action 0 (IME_ACTION_UNSPECIFIED) or 3 (IME_ACTION_SEARCH) only hides the
                // keyboard. Returning false keeps the default handling, and no search runs here
                // because the TextWatcher already searches on each edit.
                if ((actionId == 0 || actionId == 3)) {
                    //按下搜索按键
                    //隐藏键盘
                    ((InputMethodManager) discountSearch.getContext().getSystemService(INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(getCurrentFocus()
                                    .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);


                }
                return false;
            }
        });
        discountSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit sends a new request, while clearing the field empties the list instead
                // of searching.
                if (s.toString().length() == 0) {
                    mAdapter.remove();
                } else {
                    searchData();
                }
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setText("") already fires afterTextChanged, which clears the list, so the remove
                // call below runs on an empty list.
                discountSearch.setText("");
                mAdapter.remove();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void searchData() {
        Map<String, String> params = new HashMap<>();
        // Blank or whitespace-only input shows a toast and sends nothing; every branch below sends
        // the trimmed text.
        if (StringUtils.isBlank(discountSearch.getText().toString().trim())) {
            ToastUtils.getInstance().showMessage("请输入搜索内容");
            return;
        }
        if (isSearchCompany) {
            params.put("companyName", discountSearch.getText().toString().trim());
            // Both company searches share code 5216, so onEventMainThread parses their replies the
            // same way.
            HttpHelper.setURLForRequest(getString(R.string.url_search_company), params, 5216);
        } else if (isCreditOrg) {
            RequestManager.cancelByTag(8011);
            params.put("orgName", discountSearch.getText().toString().trim());
            HttpHelper.setURLForRequest(getString(R.string.url_credit_org_list), params, 8011);
        } else if (TextUtils.isEmpty(orgId)) {
            if (mainDepositType == 3 && direction == 1) {
                params.put("companyName", discountSearch.getText().toString().trim());
                HttpHelper.setURLForRequest(getString(R.string.url_bond_search_qy), params, 5216);
            } else {
                if (isBank) {
                    // The bank value goes in type1 alongside orgName and is only added when the
                    // launch set isBank.
                    params.put("type1", "银行");
                }
                params.put("orgName", discountSearch.getText().toString().trim());
                HttpHelper.setURLForRequest(getString(R.string.url_bond_search_jg), params, 2208);
            }
        } else {
            // Dealer mode sends only orgId; the text in the field is not part of this request.
            String url = getString(R.string.url_bond_search_dealer);
            params.put("orgId", orgId);
            HttpHelper.setURLForRequest(url, params, 2209);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {
        // Dispatches on event.getWhat(), matching the codes that searchData passes to
        // setURLForRequest; codes not listed are ignored on success.
        int taskCode = event.getWhat();
        String jsonStr;
        JSONObject jObj = null;
        try {
            // A body that is not valid JSON only prints a stack trace here and leaves jObj null.
            jObj = new JSONObject(event.getjObj());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // 请求无误
        if (event.isResultOK()) {
            if (taskCode == 2208) {
                AllBondSearchBean bean = gson.fromJson(jObj.toString(), AllBondSearchBean.class);
                // For 2208, an empty result clears the list. For 2209, an empty result keeps the
                // previous rows. For 5216 and 8011, the list is replaced even when the result is
                // empty.
                if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
                    mAdapter.replaceData(bean.getData());
                } else {
                    mAdapter.remove();
                }
            } else if (taskCode == 2209) {
                AllDealerEntity bean = gson.fromJson(jObj.toString(), AllDealerEntity.class);
                if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
                    mAdapter.replaceData(bean.getData());
                }
            } else if (taskCode == 5216) {
                // 5216 and 8011 replies take the "data" field as a string and let Gson parse it
                // into a typed list, while 2208 and 2209 are parsed whole into wrapper beans.
                jsonStr = jObj.optString("data");
                List<CompanyBean> companyList = gson.fromJson(jsonStr, new TypeToken<List<CompanyBean>>() {
                }.getType());
                mAdapter.replaceData(companyList);
            } else if (taskCode == 8011) {
                jsonStr = jObj.optString("data");
                List<CreditOrgInfoBean> bondOrgInfoBeans = gson.fromJson(jsonStr, new TypeToken<List<CreditOrgInfoBean>>() {
                }.getType());
                mAdapter.replaceData(bondOrgInfoBeans);
            }
        } else {
            // 请求有误
            getJsonError(taskCode, event.getErrorMsg());
        }
    }

    /**
     * Only organization and dealer failures (2208, 2209) show a confirm dialog with the server
     * message; failures of 5216 and 8011 show nothing.
     */
    public void getJsonError(int taskCode, String msg) {
        if (taskCode == 2209 || taskCode == 2208) {
            DialogManager.showConfirmDialog(this, msg).show();
        }
    }

    @Override
    public void onSyncLiveDataInit(int fromWhere) {

    }
}
