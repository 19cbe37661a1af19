/*
 * Lists the sub categories of one catalog as ViewPager tabs. The parent code and title come from
 * the launching intent. The code is sent to TrumClassViewModel, and each emitted classification
 * list rebuilds the pager with one TrumClassifyDetailTicketFragment per entry. Each fragment
 * receives its index, the parent code and its own catalog code as arguments.
 */
package com.sybero.pbd.ui.trumpet;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.sybero.pbd.R;
import com.sybero.pbd.databinding.TicketTypeListActivityBinding;
import com.sybero.pbd.entity.bean.TrumTicketClassifyBean;
import com.sybero.pbd.vm.ticket.TrumClassViewModel;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.pbd_common.weight.adapter.CommonSlidePageAdapter;

import java.util.ArrayList;
import java.util.List;

public class TicketTypeListActivity extends BaseMvvmActivity<TicketTypeListActivityBinding, TrumClassViewModel> {
    private String catalogCode;
    private String titleValue;
    private ArrayList<String> childMenuData = new ArrayList<>();
    private List<Fragment> mFragList = new ArrayList<>();
    private CommonSlidePageAdapter mSlideAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_ticket_type_list;
    }

    @Override
    protected boolean startNewStatusBar() {
        return true;
    }

    @Override
    protected void initDate() {
        super.initDate();
        setCanImm(true);
        // Both extras are read once here; a missing extra leaves the field null, and that null is
        // passed on to the title, the request and every fragment's arguments.
        catalogCode = getIntent().getStringExtra("catalogCode");
        titleValue = getIntent().getStringExtra("catalogName");
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.actionBar.setTitle(titleValue);
        doGetMenu();
        bindObserver();
    }

    private void bindObserver() {
        mViewModel.menuData.observe(this, new Observer<ArrayList<TrumTicketClassifyBean>>() {
            @Override
            public void onChanged(ArrayList<TrumTicketClassifyBean> trumTicketClassifyBeans) {
                // Each emission starts new title and fragment lists, so a repeated result rebuilds
                // the pager instead of appending duplicate tabs.
                childMenuData = new ArrayList<>();
                mFragList = new ArrayList<>();
                for (int i = 0; i < trumTicketClassifyBeans.size(); i++) {
                    TrumTicketClassifyBean bean = trumTicketClassifyBeans.get(i);
                    childMenuData.add(bean.getCatalogName());
                    TrumClassifyDetailTicketFragment fragment = new TrumClassifyDetailTicketFragment();
                    Bundle bundle = new Bundle();
                    // Each entry's position, the parent code under the key "firstCotalogCode" and
                    // the entry's own code under "catalogCode" are the only inputs the fragment
                    // gets from this screen.
                    bundle.putInt("position", i);
                    bundle.putString("firstCotalogCode", catalogCode);
                    bundle.putString("catalogCode", bean.getCatalogCode());
                    fragment.setArguments(bundle);
                    mFragList.add(fragment);
                }

                mSlideAdapter = new CommonSlidePageAdapter(getSupportFragmentManager(), mFragList, childMenuData);
                mBinding.viewpager.setAdapter(mSlideAdapter);
                // The tab strip is rebound to the pager after each new adapter, so the tab titles
                // follow the latest menu.
                mBinding.menu.setViewPager(mBinding.viewpager);
            }
        });
    }

    private void doGetMenu() {
        mViewModel.getSortTicktList(catalogCode);
    }

}
