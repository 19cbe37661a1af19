/*
 * Searches unit names for the client type given in the "type" extra and returns the tapped name to
 * the caller. Typing, the keyboard search action and the search button all follow one rule:
 * non-empty text calls searchData and empty text clears the list. searchData sends bank and
 * non-bank types to doSearchBank with "bank" or "noBank", and all other types to doSearchCompany;
 * results come back through getResultData and replace the list. The hint in initView reads
 * fromWhere set in initDate, and the listeners added in afterInit use the adapter built in
 * initView, so these hooks must run in that order.
 */
package com.sybero.pbd.ui.bank;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sybero.pbd_common.weight.adapter.commonQH.CommonAdapter;
import com.sybero.pbd_common.weight.adapter.commonQH.ViewHolder;
import com.sybero.pbd.R;
import com.sybero.pbd.databinding.CustomAddSearchActivityBinding;
import com.sybero.pbd.entity.customer.CustomSearchBean;
import com.sybero.pbd.vm.customer.CustomerAddViewModel;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.sybero_utils.util.KeyboardUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class CustomAddSearchActivity extends BaseMvvmActivity<CustomAddSearchActivityBinding, CustomerAddViewModel> {

    private String fromWhere = "";

    private CommonAdapter mAdapter;

    @Override
    protected void afterInit() {
        super.afterInit();
        initListener();
    }

    private void initListener() {
        mBinding.discountSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_ACTION_UNSPECIFIED is accepted as well, so a plain Enter with no declared
                // action also searches.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED ||
                        actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) mBinding.discountSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Hides the soft keyboard using the focused view's window token before
                    // clearFocus moves focus away.
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    clearFocus();
                    if (StringUtils.isNotEmpty(mBinding.discountSearch.getText().toString()))
                        searchData();
                    else {
                        mAdapter.setNewDatas(new ArrayList<>());
                    }
                }
                // Returning false leaves the editor's default action handling in place.
                return false;
            }
        });

        // Same rule as the editor action, but the keyboard is not hidden explicitly.
        mBinding.search.setOnClickListener(v -> {
            clearFocus();
            if (StringUtils.isNotEmpty(mBinding.discountSearch.getText().toString()))
                searchData();
            else {
                mAdapter.setNewDatas(new ArrayList<>());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mViewModel.getResultData().observe(this, new Observer<ArrayList<CustomSearchBean>>() {
            @Override
            public void onChanged(ArrayList<CustomSearchBean> customSearchBeans) {
                // An empty result shows the "暂无数据" toast yet still replaces the adapter data, so
                // old rows disappear.
                if (customSearchBeans.size() == 0) {
                    ToastUtils.getInstance().showMessage("暂无数据");
                }
                mAdapter.setNewDatas(customSearchBeans);
            }
        });

        mBinding.back.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Searches on every text change, so each keystroke sends a request, and whichever result
        // is delivered last stays on screen.
        mBinding.discountSearch.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            public void afterTextChanged(Editable etb) {
                if (StringUtils.isNotEmpty(mBinding.discountSearch.getText().toString()))
                    searchData();
                else {
                    mAdapter.setNewDatas(new ArrayList<>());
                }
            }
        });

    }

    /**
     * Makes the root view focusable in touch mode and gives it focus, which takes focus and the
     * cursor away from the search field.
     */
    public void clearFocus() {
        mBinding.rootView.setClickable(true);
        mBinding.rootView.setFocusable(true);
        mBinding.rootView.setFocusableInTouchMode(true);
        mBinding.rootView.requestFocus();
    }

    private void searchData() {
        // The outer test only separates bank-style types from the rest; the inner test then picks
        // "bank" or "noBank", matching the codes AddCustomerActivity submits.
        if ("银行".equals(fromWhere) || "非银".equals(fromWhere)) {
            if ("银行".equals(fromWhere)) {
                mViewModel.doSearchBank("bank", mBinding.discountSearch.getText().toString());
            } else {
                mViewModel.doSearchBank("noBank", mBinding.discountSearch.getText().toString());
            }
        } else {
            mViewModel.doSearchCompany(mBinding.discountSearch.getText().toString());
        }
    }

    @Override
    protected void initDate() {
        super.initDate();
        if (getIntent() != null) {
            // Sent by AddCustomerActivity as its fromWhere value; it decides the search call and
            // the hint text.
            fromWhere = getIntent().getStringExtra("type");
        } else {
            finish();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.discountSearch.setHint("请输入" + fromWhere + "名称");
        // Opens the keyboard on the search field through KeyboardUtils, passing 200 as its delay.
        KeyboardUtils.openSoftKeyboardWithHandler(this, mBinding.discountSearch, 200);
        mAdapter = initAdapter();
        mBinding.discountRec.setLayoutManager(new LinearLayoutManager(this));
        mBinding.discountRec.setAdapter(mAdapter);
    }

    private CommonAdapter initAdapter() {
        // Typed as Object, so rows whose data is not a CustomSearchBean get neither text nor a
        // click listener.
        return new CommonAdapter<Object>(this, R.layout.adapter_search_jg_name) {
            @Override
            protected void convert(ViewHolder holder, Object data, int position) {
                TextView nameTV = holder.getView(R.id.name);
                if (data instanceof CustomSearchBean) {
                    CustomSearchBean bean = (CustomSearchBean) data;
                    nameTV.setText(bean.getName());
                    // Set again on each bind for the row's current bean; it finishes with
                    // RESULT_OK and the name, which AddCustomerActivity's onActivityResult puts
                    // into the unit-name field.
                    nameTV.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            intent.putExtra("name", bean.getName());
                            setResult(RESULT_OK, intent);
                            finish();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }
            }
        };
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_custom_add;
    }
}
