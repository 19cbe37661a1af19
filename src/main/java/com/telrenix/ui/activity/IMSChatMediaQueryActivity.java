/*
 * Shows the non-text messages of a friend chat (type 0) or a group chat (type 1), grouped under
 * month headings; any other type starts no query. The query starts in initView, and the LiveData
 * observers set up in initBinding turn each result list into month buckets before giving it to the
 * matching adapter. A one-time global layout listener passes the window width to both adapters
 * once the first layout is done.
 */
package com.telrenix.ui.activity;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.sybero_utils.util.DateUtils;
import com.telrenix.R;
import com.telrenix.databinding.ImActivitySingleChatMediaQueryBinding;
import com.telrenix.repository.entity.FriendChatMonth;
import com.telrenix.repository.entity.GroupChatMonth;
import com.telrenix.tool.IMUtils;
import com.telrenix.vm.activity.IMSChatMediaQueryVm;
import com.telrenix.widget.recycl_view.adapter.IMGroupMediaChooseAdapter;
import com.telrenix.widget.recycl_view.adapter.IMMediaChooseAdapter;

import java.util.ArrayList;
import java.util.List;

public class IMSChatMediaQueryActivity extends BaseMvvmActivity<ImActivitySingleChatMediaQueryBinding, IMSChatMediaQueryVm> {

    private IMMediaChooseAdapter mMediaChooseAdapter;
    private IMGroupMediaChooseAdapter mGroupMediaChooseAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.im_activity_single_chat_media_query;
    }

    @Override
    public void onSyncLiveDataInit(int status) {

    }

    @Override
    protected void initDate() {
        setCanImm(true);
    }

    /**
     * Month buckets that are reused for every emission; each is cleared before it is rebuilt and
     * then handed to its adapter.
     */
    private List<FriendChatMonth> mFriendChatMonths = new ArrayList<>();
    private List<GroupChatMonth> mGroupChatMonths = new ArrayList<>();

    @Override
    protected void initView() {
        super.initView();
        mBinding.setPresenter(new Presenter());

        mMediaChooseAdapter = new IMMediaChooseAdapter();
        mGroupMediaChooseAdapter = new IMGroupMediaChooseAdapter();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);

        // Only types 0 and 1 start a query; for any other type the list stays empty.
        if (mViewModel.getType() == 0) {
            mViewModel.getFriendChatListByMsgTypeOrderByTime();
        } else if (mViewModel.getType() == 1) {
            mViewModel.searchGroupNonTextChatListOrderByTime();
        }

        initBinding();

        // The measured width is only known after layout, so it is read inside this listener rather
        // than directly in initView.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 绘制完成后可以获取到view的宽高;
                int width = IMSChatMediaQueryActivity.this.getWindow().getDecorView().getMeasuredWidth();
                if (mMediaChooseAdapter != null) {
                    mMediaChooseAdapter.setWidth(width);
                }
                if (mGroupMediaChooseAdapter != null) {
                    mGroupMediaChooseAdapter.setWidth(width);
                }

                // The listener removes itself, so the width is passed only once, after the first
                // layout.
                IMSChatMediaQueryActivity.this.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Each observer groups its messages into months and attaches its own adapter; an empty or
     * missing result only clears that adapter's data.
     */
    private void initBinding() {
        mViewModel.getMutableLiveData().observe(this, friendChatList -> {
            if (IMUtils.isEmpty(friendChatList)) {
                mMediaChooseAdapter.setData(new ArrayList<>());
            } else {
                mFriendChatMonths.clear();
                for (int i = 0; i < friendChatList.size(); i++) {
                    // The server time is treated as seconds and multiplied by 1000L, so the
                    // product is computed as a long in milliseconds before getMonth formats it.
                    String month = DateUtils.getMonth(friendChatList.get(i).getServerTime() * 1000L);
                    // A new bucket starts whenever the month differs from the last bucket's month,
                    // so the list must already be in time order; for example, Jan, Jan, Feb gives
                    // two buckets, while Jan, Feb, Jan gives three.
                    if (mFriendChatMonths.size() == 0 || !(mFriendChatMonths.get(mFriendChatMonths.size() - 1).getMonth().equals(month))) {
                        FriendChatMonth friendChatMonth = new FriendChatMonth();
                        friendChatMonth.setMonth(month);
                        friendChatMonth.getFriendChatList().add(friendChatList.get(i));
                        mFriendChatMonths.add(friendChatMonth);
                    } else {
                        mFriendChatMonths.get(mFriendChatMonths.size() - 1).getFriendChatList().add(friendChatList.get(i));
                    }
                }
                // The adapter is attached only once it has a non-empty grouping to show.
                mBinding.recyclerView.setAdapter(mMediaChooseAdapter);
                mMediaChooseAdapter.setData(mFriendChatMonths);
            }
        });

        //群聊-按月份分组的聊天记录
        mViewModel.getGroupMutableLiveData().observe(this, groupChatEntities -> {
            if (IMUtils.isEmpty(groupChatEntities)) {
                mGroupMediaChooseAdapter.setData(new ArrayList<>());
            } else {
                //根据月份生成的记录标签
                mGroupChatMonths.clear();

                for (int i = 0; i < groupChatEntities.size(); i++) {
                    String month = DateUtils.getMonth(groupChatEntities.get(i).getServerTime() * 1000L);
                    // This uses the same consecutive grouping as the friend list; group entries
                    // are stored through getFriendChatList of GroupChatMonth.
                    if (mGroupChatMonths.size() == 0 || !(mGroupChatMonths.get(mGroupChatMonths.size() - 1).getMonth().equals(month))) {
                        GroupChatMonth groupChatMonth = new GroupChatMonth();
                        groupChatMonth.setMonth(month);
                        groupChatMonth.getFriendChatList().add(groupChatEntities.get(i));
                        mGroupChatMonths.add(groupChatMonth);
                    } else {
                        mGroupChatMonths.get(mGroupChatMonths.size() - 1).getFriendChatList().add(groupChatEntities.get(i));
                    }
                }
                // Because both observers share one RecyclerView, the last non-empty result decides
                // which adapter is shown.
                mBinding.recyclerView.setAdapter(mGroupMediaChooseAdapter);
                mGroupMediaChooseAdapter.setData(mGroupChatMonths);
            }
        });
    }

    public class Presenter {
        public void back(View view) {
            finish();
        }
    }
}
