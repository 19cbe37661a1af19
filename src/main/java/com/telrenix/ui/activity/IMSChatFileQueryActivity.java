/*
 * Searches the file messages of one friend chat or one group chat as the user types, and lists the
 * matches. Each text change stores the input in mInput and asks the view model for friend results
 * if a friend is set, otherwise for group results if a group is set; an empty input only hides the
 * list. The results come back through two LiveData streams. Each observer fills its own adapter
 * and passes mInput along, so the adapter receives the query that was current when the results
 * arrived.
 */
package com.telrenix.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.telrenix.R;
import com.telrenix.databinding.ImActivitySingleChatFileQueryBinding;
import com.telrenix.tool.IMUtils;
import com.telrenix.vm.activity.IMSChatFileQueryVm;
import com.telrenix.widget.recycl_view.adapter.IMFileChooseAdapter;
import com.telrenix.widget.recycl_view.adapter.IMGroupFileChooseAdapter;
import com.telrenix.widget.view.TextChangeWatcher;

import java.util.ArrayList;

public class IMSChatFileQueryActivity extends BaseMvvmActivity<ImActivitySingleChatFileQueryBinding, IMSChatFileQueryVm> {

    private IMFileChooseAdapter mFileChooseAdapter;
    private IMGroupFileChooseAdapter mIMGroupFileChooseAdapter;
    /**
     * The latest search text; both observers read it when results arrive.
     */
    private String mInput;

    @Override
    protected int setLayoutId() {
        return R.layout.im_activity_single_chat_file_query;
    }

    @Override
    public void onSyncLiveDataInit(int status) {

    }

    @Override
    protected void initDate() {
        super.initDate();
        setCanImm(true);
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.setPresenter(new Presenter());

        mFileChooseAdapter = new IMFileChooseAdapter();
        mIMGroupFileChooseAdapter = new IMGroupFileChooseAdapter();

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.recyclerView.setLayoutManager(mLinearLayoutManager);

        mBinding.search.addTextChangedListener(new TextChangeWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                mInput = s.toString();
                // The watcher is removed while the view is changed and added back at the end, so
                // later edits still start a search.
                mBinding.search.removeTextChangedListener(this);
                mBinding.search.setTextColor(getResources().getColor(R.color.black2));
                if (TextUtils.isEmpty(mInput)) {
                    mBinding.recyclerView.setVisibility(View.GONE);
                } else {
                    mBinding.recyclerView.setVisibility(View.VISIBLE);
                    // A friend takes priority; the group query runs only when no friend is set.
                    if (mViewModel.getFriend() != null) {
                        mViewModel.getFriendChatListByMsgTypeOrderByTime(mInput);
                    } else if (mViewModel.getGroup() != null) {
                        mViewModel.getGroupChatListByMsgTypeOrderByTime(mInput);
                    }
                }
                mBinding.search.addTextChangedListener(this);

            }

        });


        mViewModel.getMutableLiveData().observe(this, friendChatList -> {
            Log.d(TAG, "initView: IMSChatFileQueryActivity:"+friendChatList.size());
            if(mViewModel.getFriend() != null) {
                // The friend adapter is attached again for each emission, and it gets the friend's
                // display name, chosen by IMUtils.isOrnot from the remark name and the name,
                // together with the friend's icon.
                mBinding.recyclerView.setAdapter(mFileChooseAdapter);
                mFileChooseAdapter.setFriendName(IMUtils.isOrnot(mViewModel.getFriend().getRemarkName(), mViewModel.getFriend().getName()));
                mFileChooseAdapter.setFriendUrl(mViewModel.getFriend().getIconUrl());

                // An empty result clears the list instead of keeping matches from an earlier
                // query.
                if (!IMUtils.isEmpty(friendChatList)) {
                    mFileChooseAdapter.setInput(mInput);
                    mFileChooseAdapter.setData(friendChatList);
                } else {
                    mFileChooseAdapter.setData(new ArrayList<>());
                }
            } else {
                // Without a friend, the data is cleared but the adapter is not attached.
                mFileChooseAdapter.setData(new ArrayList<>());
            }
        });

        mViewModel.getGroupLiveData().observe(this, groupChatEntities -> {
            if(mViewModel.getGroup() != null) {
                if (!IMUtils.isEmpty(groupChatEntities)) {
                    // The group adapter is attached only when there are results; an empty result
                    // clears its data, and whatever adapter is already attached stays in place.
                    mBinding.recyclerView.setAdapter(mIMGroupFileChooseAdapter);

                    mIMGroupFileChooseAdapter.setInput(mInput);
                    mIMGroupFileChooseAdapter.setData(groupChatEntities);
                } else {
                    mIMGroupFileChooseAdapter.setData(new ArrayList<>());
                }
            } else {
                mIMGroupFileChooseAdapter.setData(new ArrayList<>());
            }
        });
    }

    public class Presenter {
        public void back(View view) {
            finish();
        }
    }
}
