/*
 * Shows a two-page customer screen whose title and data source come from the "fromWhere" string in
 * the starting intent. initDate reads that string and builds the tab titles. initView then creates
 * both list fragments, gives them a shared "from" argument, and links the pager to the tab strip.
 * afterInit attaches the click handlers. The add button is shown only on the second page. It opens
 * AddCustomerActivity with the same source string, and a successful result refreshes the second
 * fragment.
 */
package com.sybero.pbd.ui.bank;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.sybero.pbd.R;
import com.sybero.pbd.databinding.MyCustomerActivityBinding;
import com.sybero.pbd.vm.customer.MyCustomerViewModel;
import com.sybero.pbd_common.app.BaseCommonFragment;
import com.sybero.pbd_common.listeners.CommonSlideTabSelectListener;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.pbd_common.weight.adapter.CommonSlidePageAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的客户
 */
public class MyCustomerActivity extends BaseMvvmActivity<MyCustomerActivityBinding, MyCustomerViewModel> implements View.OnClickListener, CommonSlideTabSelectListener {

    /**
     * Request code for AddCustomerActivity. onActivityResult checks it before refreshing the
     * added-client list.
     */
    private static final int ADD_CUSTOMER = 1101;
    /**
     * Tab titles in page order. Index 0 titles the trade list and index 1 the added list, matching
     * mFragList.
     */
    private ArrayList<String> arrayList;
    private CommonSlidePageAdapter mSlideAdapter;
    /**
     * Fragments in page order. onActivityResult relies on index 1 being the AddClientFragment.
     */
    private List<Fragment> mFragList;
    /**
     * getStringExtra can replace this default with null when the extra is absent. setupTab's
     * literal-first equals calls then fall through to "company".
     */
    private String fromWhere = "";

    @Override
    protected void initDate() {
        super.initDate();
        arrayList = new ArrayList<>();
        arrayList.add("交易客户");
        arrayList.add("新增客户");
        Intent intent = getIntent();
        if (intent != null) {
            // Read here so it is set before setupTab maps it to the fragments' "from" argument.
            fromWhere = intent.getStringExtra("fromWhere");
            mBinding.title.setText(fromWhere);
        }
    }

    private void setupTab() {
        mFragList = new ArrayList<>();
        // The list is still empty here. Both fragments are appended below before the adapter is
        // attached to the pager.
        mSlideAdapter = new CommonSlidePageAdapter(getSupportFragmentManager(), mFragList, arrayList);
        BaseCommonFragment tradeClientFragment = new TradeClientFragment();
        BaseCommonFragment addClientFragment = new AddClientFragment();
        // One Bundle serves both fragments, so they query the same source. For example, fromWhere
        // "非银" gives from = "noBank".
        Bundle bundle = new Bundle();
        if ("银行".equals(fromWhere)) {
            bundle.putString("from", "bank");
        } else if ("非银".equals(fromWhere)) {
            bundle.putString("from", "noBank");
        } else {
            bundle.putString("from", "company");
        }
        tradeClientFragment.setArguments(bundle);
        addClientFragment.setArguments(bundle);
        mFragList.add(tradeClientFragment);
        mFragList.add(addClientFragment);
        mBinding.viewpager.setAdapter(mSlideAdapter);
        // With only two pages, a limit of 2 keeps both fragments alive while the user switches
        // between them.
        mBinding.viewpager.setOffscreenPageLimit(2);
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 is the trade list, which has no add action. Page 1 shows the add button.
                mBinding.addTv.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mBinding.menu.setViewPager(mBinding.viewpager);
        mBinding.menu.setOnTabSelectListener(this);

    }

    @Override
    protected int setLayoutId() {
        return R.layout.bank_layout;
    }

    @Override
    protected void initView() {
        super.initView();
        setupTab();
        // ViewPager does not call onPageSelected for the initial page, so the state for page 0 is
        // set by hand.
        mBinding.addTv.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void afterInit() {
        super.afterInit();
        mBinding.backTv.setOnClickListener(this);
        mBinding.addTv.setOnClickListener(this);
        bindObserve();
    }

    private void bindObserve() {

    }

    @Override
    public void onTabSelect(int position) {

    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id. Only the back and add views register this listener, in afterInit.
        switch (v.getId()) {
            case R.id.add_tv:
                Intent intent = new Intent(this, AddCustomerActivity.class);
                intent.putExtra("fromWhere", fromWhere);
                startActivityForResult(intent, ADD_CUSTOMER);
                break;
            case R.id.back_tv:
                finish();
                break;
            default:
                break;
        }
        // Runs after every click, including back after finish has been called.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a completed add refreshes the list. The instanceof check guards the cast of index
        // 1.
        if (requestCode == ADD_CUSTOMER && resultCode == RESULT_OK) {
            if (mFragList.get(1) instanceof AddClientFragment) {
                AddClientFragment client = (AddClientFragment) mFragList.get(1);
                client.onRefresh();
            }
        }
    }
}
