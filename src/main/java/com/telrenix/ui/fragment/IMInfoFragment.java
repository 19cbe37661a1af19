package com.telrenix.ui.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dz.base.event.BaseMaidianEvent;
import com.sybero.pbd_common.app.BaseCommonFragment;
import com.sybero.pbd_common.utils.CommonPopupWindowUtil;
import com.sybero.pbd_common.weight.adapter.CommonFragmentViewPagerAdapter;
import com.sybero.sybero_utils.util.LogUtils;
import com.telrenix.R;
import com.telrenix.R2;
import com.telrenix.event.IMAppClearNoticeEvent;
import com.telrenix.event.IMAppNoticeEvent;
import com.telrenix.event.IMChatNewMsgEvent;
import com.telrenix.event.IMChatReadOrUnreadMsgEvent;
import com.telrenix.event.IMDesktopBadgeEvent;
import com.telrenix.tool.IMUtils;
import com.telrenix.ui.activity.IMAddNewFriendActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.QBadgeView;

public class IMInfoFragment extends BaseCommonFragment implements View.OnClickListener {

    public static final String TAG = LogUtils.makeLogTag(IMInfoFragment.class);

    @BindView(R2.id.btn_chat)
    Button mBtnChat;
    @BindView(R2.id.btn_friend)
    Button mBtnFriend;
    @BindView(R2.id.header_bar)
    RadioGroup mTabs;

    @BindView(R2.id.market_base_rate_viewpage)
    ViewPager mViewpager;
    @BindView(R2.id.add_friend)
    ImageView mIvAddFriend;
    @BindView(R2.id.rb_one)
    RadioButton rb_one;
    @BindView(R2.id.rb_three)
    RadioButton rb_three;


    private CommonFragmentViewPagerAdapter mViewPageAdapter;
    private List<Fragment> mFragList;
    private String[] mPopTilte = {"添加好友", "新增群发组", "新增群聊"};
    private QBadgeView mChatbadge = null, mNotifbadge = null, mFriendbadge = null;


    private boolean hasNotifyUnreadCount;
    private int intPosition;

    @Override
    protected int setLayoutId() {
        return R.layout.im_fragment_info;
    }

    @Override
    protected void initView() {
        super.initView();
        mIvAddFriend.setOnClickListener(this);
        mBtnChat.setOnClickListener(this);
        mBtnFriend.setOnClickListener(this);
        setupTab();
        setupViewPager();
        mNotifbadge = new QBadgeView(getActivity());
        mChatbadge = new QBadgeView(getActivity());
        mFriendbadge = new QBadgeView(getActivity());
    }

    private void setupViewPager() {
        mViewpager.setAdapter(mViewPageAdapter);
        if (getArguments() != null) {
            mViewpager.setCurrentItem(getArguments().getInt("position", 0));
            mTabs.getChildAt(getArguments().getInt("position", 0)).performClick();
        } else {
            mViewpager.setCurrentItem(0);
        }
        mViewpager.setOffscreenPageLimit(2);
    }

    private void setupTab() {
        mFragList = new ArrayList<>();
        mFragList.add(new IMMainChatFragment());//单聊
        mFragList.add(new IMMainFriendFragment());// 朋友
        mViewPageAdapter = new CommonFragmentViewPagerAdapter(getChildFragmentManager(), mFragList);
        mTabs.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.rb_one) {
                mViewpager.setCurrentItem(0);
                mIvAddFriend.setVisibility(View.VISIBLE);
                EventBus.getDefault().post(new BaseMaidianEvent("click", "村曰-村曰", TAG));
            } else if (i == R.id.rb_three) {
                mViewpager.setCurrentItem(1);
                mIvAddFriend.setVisibility(View.VISIBLE);
                EventBus.getDefault().post(new BaseMaidianEvent("click", "村曰-好友", TAG));
            }
            SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, i);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(IMInfoFragment.TAG, "onResume: IMInfoFragment可见");
        intPosition = getArguments() != null ? getArguments().getInt("position", 0) : 0;
        if (intPosition == 0) {
            rb_one.setVisibility(View.VISIBLE);
            rb_three.setVisibility(View.VISIBLE);
            mTabs.setVisibility(View.VISIBLE);
        } else {
            rb_one.setVisibility(View.VISIBLE);
            rb_three.setVisibility(View.VISIBLE);
            mTabs.setVisibility(View.VISIBLE);
        }
        EventBus.getDefault().post(new IMChatNewMsgEvent());
        EventBus.getDefault().post(new IMDesktopBadgeEvent());
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.add_friend) {
            EventBus.getDefault().post(new BaseMaidianEvent("click", "村曰-添加", TAG));
            CommonPopupWindowUtil.showPopupWindowSpinner(getActivity(), "", mIvAddFriend, mPopTilte, -1, (position, content) -> {
                if (position == 0) {
                    startActivity(new Intent(getActivity(), IMAddNewFriendActivity.class));
                } else if (1 == position) {
                    //ARouter群发
                    ARouter.getInstance().build("/im/imCreateNewGroup").withInt("type", 2).navigation();
                } else if (2 == position) {
                    //ARouter群聊
                    ARouter.getInstance().build("/im/imCreateNewGroup").withInt("type", 1).navigation();
                }
            });
        } else if (id == R.id.btn_chat) {
            mTabs.getChildAt(0).performClick();
        } else if (id == R.id.btn_friend) {
            mTabs.getChildAt(1).performClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @OnClick(R2.id.back_rl)
    public void click(View view) {
        getActivity().finish();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IMChatReadOrUnreadMsgEvent event) {

        IMUtils.getTotalUnReadActionCount(getActivity().getApplication(), (status, count) -> {
            if (count > 0) {
                mChatbadge.bindTarget(mBtnChat).setBadgeNumber(-1).setBadgeGravity(Gravity.END | Gravity.TOP);
            } else {
                mChatbadge.hide(false);
            }
        });
        IMUtils.getOperateUnreadCount(getActivity().getApplication(), (status, count) -> {
            if (count > 0) {
                mFriendbadge.bindTarget(mBtnFriend).setBadgeNumber(-1).setBadgeGravity(Gravity.END | Gravity.TOP);
            } else {
                mFriendbadge.hide(false);
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IMAppNoticeEvent event) {
        if (event != null) {
            if (event.getNoticeCount() > 0) {
                showNoticeBadge(-1);
            } else {
                showNoticeBadge(0);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && hasNotifyUnreadCount) {
            EventBus.getDefault().post(new IMAppClearNoticeEvent(0));
            hasNotifyUnreadCount = false;
        }
    }

    /**
     * 消息通知标识
     */
    private void showNoticeBadge(int count) {
        if (mNotifbadge != null) {
            if (count != 0) {
            } else {
                mNotifbadge.hide(false);
            }
        }
    }


}
