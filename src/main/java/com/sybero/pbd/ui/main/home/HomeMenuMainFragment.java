/*
 * Shows the home tab strip: a fixed home page at position 0, followed by the business home pages
 * that BusinessServiceManager publishes through a sticky BusinessServiceEvent. mTitles and mPages
 * stay parallel: title i labels page i, and the title is also the fragment tag, so pages can be
 * found again after the view is recreated. initView builds the home entry and asks the manager for
 * its switches. The event handler rebuilds both lists, keeping existing page instances. select()
 * is the only place that attaches, shows or hides child fragments. Only the selected page may
 * reach RESUMED; the others are capped at STARTED.
 */
package com.sybero.pbd.ui.main.home;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.ui.business.BusinessServiceManager;
import com.sybero.pbd.ui.business.bill.home.HomeBillFragmentNew;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd.widget.adapters.HomeTabAdapter;
import com.sybero.pbd_common.app.BaseCommonFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页 tab：首页内容 HomeMainNewFragment，旁边是 BusinessServiceManager 发布的各业务首页（BusinessServiceEvent）。
 * 标题 i 对应页面 i；业务页在第一次选中时才加入，只有选中的页面处于 resumed。
 */
public class HomeMenuMainFragment extends BaseFragment {

    /**
     * Parallel to mPages. Index 0 is always the home title, and each title doubles as its
     * fragment's tag.
     */
    private final List<String> mTitles = new ArrayList<>();
    private final List<Fragment> mPages = new ArrayList<>();
    private HomeTabAdapter mTabAdapter;
    /**
     * Survives view recreation, so initView and the event handler reselect the same tab.
     */
    private int mSelection = 0;
    private RecyclerView mTabs;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_home_menu_main;
    }

    @Override
    protected void setViewNew(View mView) {
        mTabs = mView.findViewById(R.id.home_menu_main_tabs);
    }

    @Override
    protected void initView() {
        super.initView();
        // After recreation the child FragmentManager still holds the old home fragment under its
        // tag, so it is reused rather than duplicated.
        Fragment home = getChildFragmentManager().findFragmentByTag("首页");
        mTitles.clear();
        mPages.clear();
        mTitles.add("首页");
        mPages.add(home != null ? home : new HomeMainNewFragment());
        mTabAdapter = new HomeTabAdapter();
        mTabAdapter.setNewData(mTitles);
        mTabAdapter.setSelection(mSelection);
        mTabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                select(position);
            }
        });
        mTabs.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mTabs.setAdapter(mTabAdapter);
        select(mSelection);
        // Asks the manager for the enabled services. The resulting BusinessServiceEvent arrives in
        // onEventMainThread.
        BusinessServiceManager.getInstance().getServiceSwitches(mContext);
    }

    /**
     * 业务列表：保留已有名字的页面，加入新名字的页面，去掉关掉的业务
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BusinessServiceManager.BusinessServiceEvent event) {
        // Because the subscription is sticky, the event can be delivered before initView has built
        // the adapter. It is dropped until then.
        if (mTabAdapter == null || event.mServiceArray == null) {
            return;
        }
        // Remembered by title, not by index, so the selection follows the same page even when its
        // position changes.
        String selected = mTitles.get(mSelection);
        List<String> titles = new ArrayList<>();
        List<Fragment> pages = new ArrayList<>();
        titles.add(mTitles.get(0));
        pages.add(mPages.get(0));
        for (int i = 0; i < event.mServiceArray.length; i++) {
            int old = mTitles.indexOf(event.mServiceArray[i]);
            // The search starts at index 1 (old > 0) because home is not a business page. A title
            // not in the list is looked up by tag, which covers restored fragments. Only after
            // that does the event's fragment get used.
            Fragment page = old > 0 ? mPages.get(old) : getChildFragmentManager().findFragmentByTag(event.mServiceArray[i]);
            if (page == null) {
                page = event.mServiceFragments.get(i);
            }
            if (page != null) {
                titles.add(event.mServiceArray[i]);
                pages.add(page);
            }
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (Fragment page : mPages) {
            // Only pages that were really attached (non-zero id) can be removed. A page that was
            // never selected was never added.
            if (!pages.contains(page) && page.getId() != 0) {
                transaction.remove(page);
            }
        }
        transaction.commitAllowingStateLoss();
        mTitles.clear();
        mTitles.addAll(titles);
        mPages.clear();
        mPages.addAll(pages);
        mTabAdapter.notifyDataSetChanged();
        // Example: titles [首页, A, B] with B selected, and the event lists [B, C]. The new titles
        // are [首页, B, C], A is removed, and the selection becomes 1. If the selected page
        // disappears, indexOf returns -1, which max turns into home.
        select(Math.max(mTitles.indexOf(selected), 0));
    }

    private void select(int position) {
        mSelection = position;
        mTabAdapter.setSelection(position);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < mPages.size(); i++) {
            Fragment page = mPages.get(i);
            if (i == position) {
                // A fragment's id stays 0 until it is added to a container. Each page is therefore
                // added lazily, on its first selection, using its title as the tag.
                if (page.getId() == 0) {
                    transaction.add(R.id.home_menu_main_content, page, mTitles.get(i));
                }
                transaction.show(page).setMaxLifecycle(page, Lifecycle.State.RESUMED);
            } else if (page.getId() != 0) {
                // Hidden pages drop to STARTED, so onPause runs and only the visible page is
                // resumed.
                transaction.hide(page).setMaxLifecycle(page, Lifecycle.State.STARTED);
            }
        }
        transaction.commitAllowingStateLoss();
        // 各业务首页第一次显示时才开始加载（它们的 isFirst / initRequest；票据首页每次显示都加载）
        Fragment page = mPages.get(position);
        if (getView() == null) {
            return;
        }
        if (page instanceof HomeBillFragmentNew) {
            // The pending add/show must run first so the page's view exists before initRequest
            // loads into it.
            getChildFragmentManager().executePendingTransactions();
            ((HomeBillFragmentNew) page).initRequest();
        } else if (page instanceof BaseCommonFragment && ((BaseCommonFragment) page).isFirst()) {
            getChildFragmentManager().executePendingTransactions();
            ((BaseCommonFragment) page).initRequest();
        }
    }

    /**
     * 首页下拉刷新时刷新消息提示：重新取未读消息数并通知各处的消息角标
     */
    public void doTopHeadTips() {
        // Skipped when the user is logged out or the fragment is detached, since refreshNotiNum
        // needs a Context.
        if (!LoginStateUtil.isLogin() || getContext() == null) {
            return;
        }
        CommonUtils.refreshNotiNum(getContext());
    }

    /**
     * @return 是否已处理返回键（业务页先回到首页）
     */
    public boolean onBackPressed() {
        // While a business tab is selected, back returns to the home tab and consumes the key. On
        // home, the caller handles back.
        if (isAdded() && mSelection != 0) {
            select(0);
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        // Tells the shared manager singleton this host is gone before the fragment finishes its
        // own teardown.
        BusinessServiceManager.getInstance().onDestroy();
        super.onDestroy();
    }
}
