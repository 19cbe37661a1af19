/*
 * Presents a two-level catalog: a top adapter lists parent catalogs, and picking one rebuilds the
 * ViewPager and its tab strip with one TicketInfoSubFragment per sub catalog. When the menu
 * arrives, the first parent is selected automatically. The sub fragments hold no catalog codes
 * themselves; they call back into getFirstCode and getSecondCode, which read the selected parent
 * and the ViewPager's current page. The menu must therefore have arrived and a parent been
 * selected before any sub fragment requests data.
 */
package com.sybero.pbd.ui.trumpet;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sybero.pbd.R;
import com.sybero.pbd.databinding.TicketInfoMainActivityBinding;
import com.sybero.pbd.entity.bean.TicketInfoMenuBean;
import com.sybero.pbd.entity.bean.TicketInfoSubMenuBean;
import com.sybero.pbd.vm.ticket.TicketInfoMainViewModel;
import com.sybero.pbd.widget.adapters.trumpet.TicketInfoTopMenuAdapter;
import com.sybero.pbd_common.listeners.CommonSlideTabSelectListener;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.pbd_common.weight.adapter.CommonSlidePageAdapter;

import java.util.ArrayList;
import java.util.List;

public class TicketInfoMainActivity extends BaseMvvmActivity<TicketInfoMainActivityBinding, TicketInfoMainViewModel>
        implements BaseQuickAdapter.OnItemClickListener, CommonSlideTabSelectListener {
    private TicketInfoTopMenuAdapter ticketInfoTopMenuAdapter;
    /**
     * Holds the same list given to the top adapter; getFirstCode and getSecondCode index into it
     * with the adapter's selected position.
     */
    private ArrayList<TicketInfoMenuBean> menuData;
    private CommonSlidePageAdapter mSlideAdapter;
    private ArrayList<String> childMenuData;
    private List<Fragment> mFragList;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_ticket_info_main;
    }

    @Override
    protected boolean startNewStatusBar() {
        return true;
    }

    @Override
    protected void initDate() {
        super.initDate();
        setCanImm(true);
    }

    @Override
    protected void initView() {
        super.initView();
        mViewModel.getInfoMenu();
        initListener();
        initAdapter();
        bindObserve();
    }

    private void initListener() {
        mBinding.menu.setOnTabSelectListener(this);
    }


    private void initAdapter() {
        ticketInfoTopMenuAdapter = new TicketInfoTopMenuAdapter();
        ticketInfoTopMenuAdapter.setOnItemClickListener(this);
        mBinding.topFatherMenu.setAdapter(ticketInfoTopMenuAdapter);
    }

    private void bindObserve() {
        mViewModel.getListMenu().observe(this, new Observer<ArrayList<TicketInfoMenuBean>>() {
            @Override
            public void onChanged(ArrayList<TicketInfoMenuBean> beans) {
                menuData = beans;
                ticketInfoTopMenuAdapter.setNewData(menuData);
                //这里默认选择第一个值
                doViewClick(0);
            }
        });
    }

    /**
     * Guards the automatic first selection: an empty menu leaves the pager unbuilt instead of
     * indexing past the end.
     */
    private void doViewClick(int position) {
        if (position >= ticketInfoTopMenuAdapter.getData().size()) return;
        ticketInfoTopMenuAdapter.setCurrentClickPosition(position);
        ticketInfoTopMenuAdapter.notifyDataSetChanged();
        doShowBottomMenu(ticketInfoTopMenuAdapter.getData().get(position));
    }

    private void doShowBottomMenu(TicketInfoMenuBean ticketInfoMenuBean) {
        childMenuData = new ArrayList<>();
        mFragList = new ArrayList<>();
        // The offscreen limit equals the sub catalog count, so every sub page is kept alive once
        // created; for example, four sub catalogs keep all four fragments instead of dropping
        // distant ones.
        mBinding.viewpager.setOffscreenPageLimit(ticketInfoMenuBean.getSubCatalogList().size());
        mBinding.viewpager.removeAllViews();
        for (int i = 0; i < ticketInfoMenuBean.getSubCatalogList().size(); i++) {
            TicketInfoSubMenuBean bean = ticketInfoMenuBean.getSubCatalogList().get(i);
            childMenuData.add(bean.getCatalogName());
            TicketInfoSubFragment fragment = new TicketInfoSubFragment();
            mFragList.add(fragment);
        }

        // Each parent selection builds a new adapter with new fragments, so sub pages from the
        // previous parent are not reused.
        mSlideAdapter = new CommonSlidePageAdapter(getSupportFragmentManager(), mFragList, childMenuData);
        mBinding.viewpager.setAdapter(mSlideAdapter);
        mBinding.menu.setViewPager(mBinding.viewpager);
        mBinding.menu.setCurrentTab(0);
        mBinding.menu.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //已经被选中了 再次点击无效
        if (ticketInfoTopMenuAdapter.getCurrentClickPosition() == position) return;

        ticketInfoTopMenuAdapter.setCurrentClickPosition(position);
        doShowBottomMenu(ticketInfoTopMenuAdapter.getData().get(position));
        ticketInfoTopMenuAdapter.notifyDataSetChanged();
    }

    @Override
    public void onTabSelect(int position) {

    }

    @Override
    public void onTabReselect(int position) {

    }

    public String getFirstCode() {
        // Callable only after the menu observer has stored menuData; the code comes from the
        // parent currently highlighted in the top adapter.
        return menuData.get(ticketInfoTopMenuAdapter.getCurrentClickPosition()).getCatalogCode();
    }

    public String getSecondCode() {
        // The sub catalog comes from the page the ViewPager currently shows, so callers get the
        // code for that visible page, not one tied to the calling fragment.
        return menuData.get(ticketInfoTopMenuAdapter.getCurrentClickPosition()).
                getSubCatalogList().get(mBinding.viewpager.getCurrentItem()).getCatalogCode();
    }
}
