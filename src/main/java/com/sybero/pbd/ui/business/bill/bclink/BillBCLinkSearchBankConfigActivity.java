/*
 * Lets the user type an account name and shows the matching receiving accounts from the view
 * model, then returns the tapped one. Each text change and each tap on the search button runs
 * search. For blank input, search clears the list; otherwise it asks the view model. The view
 * model's list is observed and copied into two parallel lists, one of beans and one of display
 * lines.
 */
package com.sybero.pbd.ui.business.bill.bclink;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;

import com.sybero.pbd.R;
import com.sybero.pbd.databinding.ActivityBillBclinkSearchBankConfigBinding;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches the receiving accounts configured for the discount bank in the "discountBankId" extra
 * by account name; the picked account goes back to the caller as the "BillBankInfoBean" extra.
 */
public class BillBCLinkSearchBankConfigActivity extends BaseMvvmActivity<ActivityBillBclinkSearchBankConfigBinding, BCLinkVm> {

    /**
     * Kept index for index with mLines, so the position of a tapped line picks the matching bean.
     */
    private final List<BillBankInfoBean> mBanks = new ArrayList<>();
    /**
     * The adapter shows this very list, so changes appear after notifyDataSetChanged without
     * building a new adapter.
     */
    private final List<String> mLines = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;
    private String mDiscountBankId;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bill_bclink_search_bank_config;
    }

    @Override
    public void onSyncLiveDataInit(int type) {

    }

    @Override
    protected void initDate() {
        setCanImm(true);
        mDiscountBankId = getIntent().getStringExtra("discountBankId");
    }

    @Override
    protected void initView() {
        mBinding.back.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, mLines);
        mBinding.listview.setAdapter(mAdapter);
        mBinding.listview.setOnItemClickListener((parent, view, position, id) -> {
            Intent data = new Intent();
            // position comes from the shown mLines, which the observer fills in step with mBanks.
            data.putExtra("BillBankInfoBean", mBanks.get(position));
            setResult(RESULT_OK, data);
            finish();
        });
        mBinding.searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search();
            }
        });
        mBinding.searchChoose.setOnClickListener(v -> {
            search();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mViewModel.mBillBankInfoBeanList.observe(this, banks -> {
            mBanks.clear();
            mLines.clear();
            if (banks != null) {
                for (BillBankInfoBean bank : banks) {
                    mBanks.add(bank);
                    // Each line is the account name, a line break, then the account number and
                    // opening bank name separated by two spaces, for example "Name\n123  Bank".
                    mLines.add(CommonUtils.formatNull(bank.getAccountName()) + "\n" + CommonUtils.formatNull(bank.getAccountNo())
                            + "  " + CommonUtils.formatNull(bank.getPasteOpenBankName()));
                }
            }
            mAdapter.notifyDataSetChanged();
        });
    }

    private void search() {
        String words = mBinding.searchText.getText().toString().trim();
        // Blank or spaces-only input clears the list locally and sends no request, so emptying the
        // field also empties the results.
        if (StringUtils.isBlank(words)) {
            mBanks.clear();
            mLines.clear();
            mAdapter.notifyDataSetChanged();
            return;
        }
        // The answer arrives through mBillBankInfoBeanList, which initView observes.
        mViewModel.searchBankConfigGet(this, mDiscountBankId, words);
    }
}
