/*
 * Searches companies or institutions by name and returns the chosen name to the caller. The intent
 * extra "type" (default 1) selects company mode when it is 1 and institution mode for any other
 * value. The mode sets the hint, the name field shown for each result, and the requestType sent.
 * The keyboard search action or the search button posts the trimmed keyword under request id 581,
 * and getJson fills the list. Tapping a row finishes the page with RESULT_OK and an extra "name".
 */
package com.sybero.pbd.ui.login;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd_common.weight.adapter.commonQH.CommonAdapter;
import com.sybero.pbd_common.weight.adapter.commonQH.ViewHolder;
import com.dz.sybero_bond.bean.AllBondSearchBean;
import com.dz.sybero_bond.bean.BondJGBean;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.KeyboardUtils;
import com.sybero.sybero_utils.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class MainSearchJGActivity extends BaseActivity {
    private ImageView back;
    private TextView search;
    private EditText discountSearch;
    private RecyclerView recyclerView;
    /**
     * 1 means company and any other value means institution; the same number is sent as the
     * requestType string.
     */
    private int isSearchCompany;
    private CommonAdapter mAdapter;

    @Override
    protected void initView() {
        back = findViewById(R.id.back);
        search = findViewById(R.id.search);
        discountSearch = findViewById(R.id.discount_search);
        recyclerView = findViewById(R.id.discount_rec);
        isSearchCompany = getIntent().getIntExtra("type",1);
        mAdapter = initAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        if (isSearchCompany == 1){
            discountSearch.setHint("请输入企业名称");
        }else {
            discountSearch.setHint("请输入机构名称");
        }
        setListener();
        KeyboardUtils.openSoftKeyboardWithHandler(MainSearchJGActivity.this,discountSearch,200);
    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_name_search_jg_qy;
    }

    private CommonAdapter initAdapter() {
        // Items are typed as Object. Only BondJGBean rows get text and a click handler; rows of
        // any other type are left as inflated.
        return new CommonAdapter<Object>(this, R.layout.adapter_search_jg_name) {
            @Override
            protected void convert(ViewHolder holder, Object o, int pos) {
                TextView textView = holder.getView(R.id.name);
                if (o instanceof BondJGBean){
                    final BondJGBean bean = (BondJGBean) o;
                    if (isSearchCompany == 1){
                        textView.setText(bean.getCompanyName());
                    }else {
                        textView.setText(bean.getOrgName());
                    }
                    // The returned name is the same field the row displays, chosen by the same
                    // mode test.
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            if (isSearchCompany == 1){
                                intent.putExtra("name",bean.getCompanyName());
                            }else {
                                intent.putExtra("name",bean.getOrgName());
                            }
                            setResult(RESULT_OK,intent);
                            finish();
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
                // KeyEvent.ACTION_DOWN is 0, the same value as EditorInfo.IME_ACTION_UNSPECIFIED,
                // so an editor action id of 0 also triggers a search. Returning false lets the
                // editor go on with its default handling.
                if (actionId == KeyEvent.ACTION_DOWN
                        || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) discountSearch.getContext().getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    searchData();
                }
                return false;
            }

        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchData();
            }
        });

    }

    private void searchData() {
        Map<String,String> params = new HashMap<>();
        // A keyword that is blank after trimming shows a toast and sends no request.
        if (CommonUtils.isBlank(discountSearch.getText().toString().trim())){
            ToastUtils.getInstance().showMessage("请输入搜索内容");
            return;
        }
        params.put("keyWord",discountSearch.getText().toString().trim());
        // In company mode this sends "1"; in institution mode it sends the intent's value, for
        // example "2".
        params.put("requestType",isSearchCompany+"");
        setURLForRequest(RootApplication.getBaseUrl() + getString(R.string.url_get_jg_qi_name), params, 581);
    }


    @Override
    public void getJson(int request, JSONObject jsonObject) {
        super.getJson(request, jsonObject);
        if (request == 581) {
            AllBondSearchBean bean = gson.fromJson(jsonObject.toString(),AllBondSearchBean.class);
            // A null bean, null data or empty list shows the toast in both modes, and the adapter
            // keeps its previous results.
            if (bean == null || bean.getData()==null || bean.getData().size()<=0){
                ToastUtils.getInstance().showMessage("暂无企业信息");
            }else {
                // The whole list is replaced, not appended to.
                mAdapter.replaceData(bean.getData());
            }
        }
    }


    @Override
    public void getJsonError(int request, int error, String msg) {
        // Errors for other request ids are ignored, and super is not called.
        if (request == 581) {
            ToastUtils.getInstance().showMessage(msg);
        }
    }
}
