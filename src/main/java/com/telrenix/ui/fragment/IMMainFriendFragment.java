/*
 * Hosts three child lists (friends, broadcast groups and group chats) in a view pager whose tabs
 * take their titles from a string array resource. Each child reports its loaded list back through
 * a listener callback, and this fragment keeps the latest one in a field. The view model watches
 * an unread count that arrives as a LiveData integer. A positive value shows a dot badge on the
 * add-record entry and posts the count on the bus. Zero or less hides the badge and posts a zero
 * count.
 */
package com.telrenix.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.sybero.pbd_common.vm.BaseMvvmFragment;
import com.sybero.pbd_common.weight.adapter.CommonFragmentViewPagerAdapter;
import com.sybero.sybero_utils.util.LogUtils;
import com.telrenix.R;
import com.telrenix.databinding.ImFragmentMainFriendBinding;
import com.telrenix.event.IMChatReadOrUnreadMsgEvent;
import com.telrenix.repository.entity.BcGroup;
import com.telrenix.repository.entity.Friend;
import com.telrenix.repository.entity.Group;
import com.telrenix.ui.activity.IMAddFriendsHistoryActivity;
import com.telrenix.ui.activity.IMCommonSearchActivity;
import com.telrenix.vm.fragmen.IMMainFriendFragmentVm;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import q.rorbin.badgeview.QBadgeView;

public class IMMainFriendFragment extends BaseMvvmFragment<ImFragmentMainFriendBinding,IMMainFriendFragmentVm> implements
        IMFriendListFragment.onFriendListListener, IMGroupChatFragment.onGroupListListener,
        IMGroupSendListFragment.onBcGroupListListener {

    public static final String TAG = LogUtils.makeLogTag(IMMainFriendFragment.class);

    private List<Friend> mFriendList;
    private List<Group> mGroupList;
    private List<BcGroup> mBcGroupList;

    @Override
    protected int setLayoutId() {
        return R.layout.im_fragment_main_friend;
    }

    @Override

    public void onResume() {
        super.onResume();
        // The unread-count watch is started again on every resume as well as in initView, so the
        // first display calls it twice.
        mViewModel.listenerTotalUnReadRecordCount();
    }

    private ArrayList<Fragment> mFragments;

    private CommonFragmentViewPagerAdapter mViewPagerAdapter;

    private QBadgeView mBadgeView;
    // Tab 数据
    private String[] mTabTitles;

    @Override
    protected void initView() {
        super.initView();
        initBinding();

        mTabTitles = getResources().getStringArray(R.array.tab_title);
        // The order of this list fixes the tab order: friends at index 0, broadcast groups at 1,
        // group chats at 2, each matched to the title at the same index.
        mFragments = new ArrayList<>();
        ((ImFragmentMainFriendBinding)mBinding).tabLayout.addTab(((ImFragmentMainFriendBinding)mBinding).tabLayout.newTab());
        IMFriendListFragment imFriendListFragment =  new IMFriendListFragment();
        imFriendListFragment.setFriendListListener(this);
        mFragments.add(imFriendListFragment);
        IMGroupSendListFragment imGroupSendListFragment = new IMGroupSendListFragment();
        imGroupSendListFragment.setOnBcGroupListListener(this);
        mFragments.add(imGroupSendListFragment);

        IMGroupChatFragment imGroupChatFragment = new IMGroupChatFragment();
        imGroupChatFragment.setOnGroupListListener(this);
        mFragments.add(imGroupChatFragment);
        mViewPagerAdapter = new CommonFragmentViewPagerAdapter(getChildFragmentManager() , mFragments);
        ((ImFragmentMainFriendBinding)mBinding).viewPager.setAdapter(mViewPagerAdapter);

        ((ImFragmentMainFriendBinding)mBinding).tabLayout.setupWithViewPager(((ImFragmentMainFriendBinding)mBinding).viewPager);
        // setupWithViewPager rebuilds the tabs from the pager adapter, so getTabAt(i) exists for
        // each of the three pages. The title array must hold at least three entries or this loop
        // throws.
        for (int i = 0; i < mFragments.size() ; i++) {
            ((ImFragmentMainFriendBinding)mBinding).tabLayout.getTabAt(i).setText(mTabTitles[i]);
        }

        ((ImFragmentMainFriendBinding)mBinding).addRecord.setOnClickListener(v -> {
            // Opens the request-history screen.
            startActivity(new Intent(getActivity(),IMAddFriendsHistoryActivity.class));
            // A zero count is posted at once, before the view model reports any new value.
            EventBus.getDefault().post(new IMChatReadOrUnreadMsgEvent(0,"im_read_msg_type_friend"));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
         mViewModel.listenerTotalUnReadRecordCount();
    }

    private void initBinding() {
        mBinding.setPresenter(new Presenter());
    }

    @Override
    public void initLiveDataObserver() {

    }

    @Override
    public void onSyncLiveDataInit(int what) {
        ((IMMainFriendFragmentVm)mViewModel).getIntegerLiveData().observe(this, integer -> {
            // Example: a value of 3 shows the dot and posts 3 with the unread type string; 0 hides
            // the dot and posts 0 with the read type string.
            if (integer > 0) {
                if (mBadgeView == null) {
                    // The badge is created on the first positive value and reused after that. Each
                    // positive value binds it to the same target again.
                    mBadgeView = new QBadgeView(getActivity());
                }
                // A badge number of -1 draws a plain dot, so the exact count reaches other screens
                // only through the posted event.
                mBadgeView
                        .bindTarget(((ImFragmentMainFriendBinding)mBinding).tvAddRecod)
                        .setBadgeNumber(-1)
                        .setBadgeGravity(Gravity.END|Gravity.CENTER_VERTICAL);
                EventBus.getDefault().post(new IMChatReadOrUnreadMsgEvent(integer,"im_unread_msg_type_friend"));
            }else {
                hide();
                EventBus.getDefault().post(new IMChatReadOrUnreadMsgEvent(0,"im_read_msg_type_friend"));
            }
        });
    }

    private void hide() {
        // Does nothing if no positive count has arrived yet, because the badge is created lazily.
        if (mBadgeView != null) {
            mBadgeView.setShowShadow(false);
            mBadgeView.hide(false);
        }
    }

    @Override
    public void getFriendList(List<Friend> friendList) {
        mFriendList = friendList;
    }

    @Override
    public void getGroupList(List<Group> groupList) {
        mGroupList = groupList;
    }

    @Override
    public void getBcGroupList(List<BcGroup> bcGroupList) {
        mBcGroupList = bcGroupList;
    }

    public class Presenter {

        public void skip2Search(View view) {
            // Opens the common search screen with an explicit intent. A flag string marks the
            // friend list as the origin, and the intent turns off the transition animation.
            Intent intent = new Intent(getActivity(), IMCommonSearchActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("im_search_flag","im_main_friend_list_search");
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }
}
