/*
 * Looks up names as the user types and returns the tapped one. Text changes and the search button
 * both run search. The view model's name list is observed and copied into mNames. The list adapter
 * shows mNames directly, so a tapped position indexes the same list that is on screen.
 */
package com.sybero.pbd.ui.business.bill.bclink;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;

import com.sybero.pbd.R;
import com.sybero.pbd.databinding.ActivityBillBclinkSearchNameBinding;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.sybero_utils.util.StringUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches acceptor (bank) names by the typed words for the bill type given in the "billType"
 * extra; the picked name goes back to the caller as the "name" extra.
 */
public class BillBCLinkSearchNameActivity extends BaseMvvmActivity<ActivityBillBclinkSearchNameBinding, BCLinkVm> {

    /**
     * Backs the adapter directly; it is cleared and refilled on each answer.
     */
    private final List<String> mNames = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;
    private String mBillType;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bill_bclink_search_name;
    }

    @Override
    public void onSyncLiveDataInit(int type) {

    }

    @Override
    protected void initDate() {
        setCanImm(true);
        // Passed unchanged to every search; it is null when the caller sends no bill type.
        mBillType = getIntent().getStringExtra("billType");
    }

    @Override
    protected void initView() {
        mBinding.back.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, mNames);
        mBinding.listview.setAdapter(mAdapter);
        mBinding.listview.setOnItemClickListener((parent, view, position, id) -> {
            Intent data = new Intent();
            data.putExtra("name", mNames.get(position));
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
        // A null answer leaves the list empty instead of keeping the previous names.
        mViewModel.mSearchName.observe(this, names -> {
            mNames.clear();
            if (names != null) {
                mNames.addAll(names);
            }
            mAdapter.notifyDataSetChanged();
        });
    }

    private void search() {
        String words = mBinding.searchText.getText().toString().trim();
        // Trimmed text that is blank clears the list and skips the request, so clearing the field
        // also clears the results.
        if (StringUtils.isBlank(words)) {
            mNames.clear();
            mAdapter.notifyDataSetChanged();
            return;
        }
        // Answers come back through mSearchName, observed in initView.
        mViewModel.searchNameGet(this, words, mBillType);
    }
}
