package com.sybero.pbd.ui.main.home;

import androidx.fragment.app.FragmentManager;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseFragment;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd.utils.MessageNotiUtils;
import com.sybero.pbd_common.listeners.NotificationListener;

/**
 * 首页 tab：承载首页内容 HomeMainNewFragment。
 */
public class HomeMenuMainFragment extends BaseFragment {

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_home_menu_main;
    }

    @Override
    protected void initView() {
        super.initView();
        FragmentManager manager = getChildFragmentManager();
        if (manager.findFragmentById(R.id.home_menu_main_content) == null) {
            manager.beginTransaction()
                    .add(R.id.home_menu_main_content, new HomeMainNewFragment(), HomeMainNewFragment.TAG)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * 首页下拉刷新时刷新消息提示：重新取未读消息数并通知各处的消息角标
     */
    public void doTopHeadTips() {
        if (!LoginStateUtil.isLogin() || getContext() == null) {
            return;
        }
        MessageNotiUtils.refreshNoti(getContext(), new MessageNotiUtils.NotificationCheckListener() {
            @Override
            public void onCheckMessageCount(boolean resultTag, int count) {
                if (!resultTag) {
                    return;
                }
                CommonUtils.notiNum.set(count);
                for (NotificationListener listener : CommonUtils.notificationListeners) {
                    listener.onMessage(count);
                }
            }
        });
    }

    /**
     * @return 是否已处理返回键（首页内部打开的页面先返回）
     */
    public boolean onBackPressed() {
        if (isAdded() && getChildFragmentManager().getBackStackEntryCount() > 0) {
            getChildFragmentManager().popBackStack();
            return true;
        }
        return false;
    }
}
