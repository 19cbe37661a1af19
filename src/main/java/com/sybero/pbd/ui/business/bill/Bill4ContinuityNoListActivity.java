/*
 * Shows a list of consecutive bills and lets the user append more before returning the list.
 * initDate builds currentData from copies of the bills in "all_data", followed by a copy of
 * "new_data". The RecyclerView adapter displays that same object, so adds and deletes only need
 * notifyDataSetChanged. "Add more" creates a bill numbered after the highest nine-digit serial,
 * "complete" returns currentData under "data_back", and the toolbar arrow closes without a result.
 */
package com.sybero.pbd.ui.business.bill;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.entity.local.ItemPhotoDetailBean;
import com.sybero.pbd.entity.local.PhotoDetailListBean;
import com.sybero.pbd.widget.adapters.Bill4AddBillContinutyListAdapter;
import com.sybero.pbd_common.utils.DialogManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.ArrayList;

public class Bill4ContinuityNoListActivity extends BaseActivity implements View.OnClickListener{


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyle_view)
    RecyclerView recyleView;
    @BindView(R.id.add_more_bill)
    TextView addMoreBill;
    @BindView(R.id.add_complete)
    TextView addComplete;
    @BindView(R.id.list_scroll)
    ScrollView listScroll;


    /**
     * Bill passed in as "new_data"; its copy becomes the last row.
     */
    private ItemPhotoDetailBean newData;
    private PhotoDetailListBean beforeAllData;
    private Bill4AddBillContinutyListAdapter bill4AddBillContinutyListAdapter;

    /**
     * Working list shown by the adapter and returned on completion.
     */
    private PhotoDetailListBean currentData;
    private ArrayList<ItemPhotoDetailBean> currentDataList;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bill4_continuity_no_list;
    }

    @Override
    protected void initDate() {
        super.initDate();
        Intent intent = getIntent();
        currentDataList = new ArrayList<>();


        newData = (ItemPhotoDetailBean) intent.getSerializableExtra("new_data");
        beforeAllData = (PhotoDetailListBean) intent.getSerializableExtra("all_data");
        // Copies nine fields of each incoming bill into a fresh item; any other fields are not
        // carried over. The incoming list is read without a null check, so "all_data" must be
        // present.
        for (int i = 0; i < beforeAllData.getData().size(); i++) {
            ItemPhotoDetailBean itemPhotoDetailBean = new ItemPhotoDetailBean();
            itemPhotoDetailBean.setBillNum(beforeAllData.getData().get(i).getBillNum());
            itemPhotoDetailBean.setDrawer(beforeAllData.getData().get(i).getDrawer());
            itemPhotoDetailBean.setPayee(beforeAllData.getData().get(i).getPayee());
            itemPhotoDetailBean.setIssueDate(beforeAllData.getData().get(i).getIssueDate());
            itemPhotoDetailBean.setExpireDate(beforeAllData.getData().get(i).getExpireDate());
            itemPhotoDetailBean.setDraweeBank(beforeAllData.getData().get(i).getDraweeBank());
            itemPhotoDetailBean.setShenbaoAmount(beforeAllData.getData().get(i).getShenbaoAmount());

            itemPhotoDetailBean.setDraweeBankName(beforeAllData.getData().get(i).getDraweeBankName());
            itemPhotoDetailBean.setLargeBankNo(beforeAllData.getData().get(i).getLargeBankNo());
            currentDataList.add(itemPhotoDetailBean);
        }

        // The new bill is copied the same way and placed last, so addMoreData takes its prefix and
        // details from it until more rows are added.
        ItemPhotoDetailBean itemPhotoDetailBean = new ItemPhotoDetailBean();

        itemPhotoDetailBean.setBillNum(newData.getBillNum());
        itemPhotoDetailBean.setDrawer(newData.getDrawer());
        itemPhotoDetailBean.setPayee(newData.getPayee());
        itemPhotoDetailBean.setIssueDate(newData.getIssueDate());
        itemPhotoDetailBean.setExpireDate(newData.getExpireDate());
        itemPhotoDetailBean.setDraweeBank(newData.getDraweeBank());
        itemPhotoDetailBean.setShenbaoAmount(newData.getShenbaoAmount());

        itemPhotoDetailBean.setDraweeBankName(newData.getDraweeBankName());
        itemPhotoDetailBean.setLargeBankNo(newData.getLargeBankNo());
        currentDataList.add(itemPhotoDetailBean);
        currentData = new PhotoDetailListBean();
        currentData.setData(currentDataList);

    }

    @Override
    protected void initView() {
        super.initView();
        setupActionBar();
        setUpContain();
        setListern();
    }

    private void setListern() {
        addMoreBill.setOnClickListener(this);
        addComplete.setOnClickListener(this);
    }

    private void setUpContain() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        recyleView.setLayoutManager(linearLayoutManager);

        bill4AddBillContinutyListAdapter = new Bill4AddBillContinutyListAdapter();
        bill4AddBillContinutyListAdapter.setData(currentData);

        recyleView.setAdapter(bill4AddBillContinutyListAdapter);

        // Scrolls the outer ScrollView to the bottom after 200 ms, giving the list time to lay out
        // its rows so the newest bill is in view.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                listScroll.fullScroll(ScrollView.FOCUS_DOWN);
            }
        }, 200);

    }

    private void setupActionBar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("连票添加");
        toolbar.setNavigationIcon(R.drawable.ic_trum_white);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Asks for confirmation, naming the bill number, and removes the row only after the user
     * confirms; the position is the one passed when the dialog opened.
     */
    public void DeletePositionData(final int position) {

        DialogManager.showConfirmDialog(Bill4ContinuityNoListActivity.this, "",
                "确认删除票号为" + currentData.getData().get(position).getBillNum() + " 的单子", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        currentData.getData().remove(position);
                        bill4AddBillContinutyListAdapter.notifyDataSetChanged();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }).show();


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_more_bill:
                addMoreData();
                break;
            case R.id.add_complete:
                doSaveData();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    /**
     * Returns the whole edited list, including the copies of the incoming bills, as an OK result.
     */
    private void doSaveData() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data_back", currentData);
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Appends one bill numbered after the highest serial. Every bill number must be at least nine
     * characters long and end in nine digits, or substring or BigDecimal throws.
     */
    private void addMoreData() {
        if (currentData.getData().isEmpty()) {
            return;
        }
        ItemPhotoDetailBean lastData = currentData.getData().get(currentData.getData().size() - 1);

        BigDecimal maxNum = new BigDecimal(Double.toString((double) 0));
        int maxIndex = 0;
        // Finds the largest serial. Only a strictly greater value moves maxIndex, so the first of
        // equal serials wins, and maxIndex stays 0 if no serial exceeds zero.
        for (int i = 0; i < currentData.getData().size(); i++) {
            ItemPhotoDetailBean temp = currentData.getData().get(i);
            // The serial is the last nine characters of the bill number.
            String realBillNum = temp.getBillNum().substring(temp.getBillNum().length() - 9, temp.getBillNum().length());
            BigDecimal currentBillNum = new BigDecimal(realBillNum);
            int result = maxNum.compareTo(currentBillNum);
            switch (result) {
                case 0:
                    break;
                case -1:
                    maxIndex = i;
                    maxNum = currentBillNum;

                    break;
                case 1:
                    break;
            }
        }
        // For a highest serial 000000125, "1000000125" plus 1.0 gives "1000000126.0", and
        // characters 1 to 9 are "000000126". The leading "1" keeps the zeros BigDecimal would
        // drop, and the cut also drops the ".0" from adding a decimal 1. A serial of 999999999
        // gives "2000000000.0" and so 000000000.
        String maxBillNum = currentData.getData().get(maxIndex).getBillNum();
        String maxOriginNum = "1" + maxBillNum.substring
                (maxBillNum.length() - 9, maxBillNum.length());

        BigDecimal bigFormerNum = new BigDecimal(maxOriginNum);
        BigDecimal added = bigFormerNum.add(new BigDecimal(Double.toString((double) 1)));
        // The prefix, everything before the last nine characters, comes from the last row, not
        // from the row with the highest serial.
        String BillNum = lastData.getBillNum().toString().substring(0, lastData.getBillNum().length() - 9) +
                added.toString().substring(1, 10);


        ItemPhotoDetailBean continuityBillNoItemBean = new ItemPhotoDetailBean();

        continuityBillNoItemBean.setBillNum(BillNum);
        // All other details repeat the last row's values.
        continuityBillNoItemBean.setDrawer(lastData.getDrawer());
        continuityBillNoItemBean.setPayee(lastData.getPayee());
        continuityBillNoItemBean.setIssueDate(lastData.getIssueDate());
        continuityBillNoItemBean.setExpireDate(lastData.getExpireDate());
        continuityBillNoItemBean.setDraweeBank(lastData.getDraweeBank());
        continuityBillNoItemBean.setShenbaoAmount(lastData.getShenbaoAmount());
        continuityBillNoItemBean.setDraweeBankName(lastData.getDraweeBankName());
        continuityBillNoItemBean.setLargeBankNo(lastData.getLargeBankNo());
        currentData.getData().add(continuityBillNoItemBean);
        bill4AddBillContinutyListAdapter.notifyDataSetChanged();
        // Scrolls to the new bottom row after 100 ms, once the list has laid it out.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                listScroll.fullScroll(ScrollView.FOCUS_DOWN);
            }
        }, 100);

    }


}
