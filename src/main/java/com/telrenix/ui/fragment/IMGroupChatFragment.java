package com.telrenix.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sybero.pbd_common.vm.BaseMvvmFragment;
import com.telrenix.R;
import com.telrenix.databinding.IMGroupChatFragmentBinding;
import com.telrenix.repository.entity.Group;
import com.telrenix.vm.fragmen.IMGroupChatFragmentVm;
import com.telrenix.widget.recycl_view.adapter.fragment.IMGroupChatAdapter;

import java.util.ArrayList;
import java.util.List;

public class IMGroupChatFragment extends BaseMvvmFragment<IMGroupChatFragmentBinding, IMGroupChatFragmentVm> {

    private IMGroupChatAdapter mIMGroupChatAdapter;
    private onGroupListListener mOnGroupListListener;

    @Override
    public void initLiveDataObserver() {
    }

    @Override
    protected int setLayoutId() {
        return R.layout.im_fragment_group_chat;
    }

    @Override
    protected void initView() {
        super.initView();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recycleView.setLayoutManager(layoutManager);
        mIMGroupChatAdapter = new IMGroupChatAdapter();
        mBinding.recycleView.setAdapter(mIMGroupChatAdapter);
        initBinding();
    }

    private void initBinding() {
        mViewModel.getGroupList();
    }

    @Override
    public void onSyncLiveDataInit(int liveDataType) {
        mViewModel.getAllGroup().observe(this, groupList -> {
            if (mIMGroupChatAdapter == null) return;
            if (groupList != null){
                mIMGroupChatAdapter.setData(groupList);
                if (mOnGroupListListener != null) {
                    mOnGroupListListener.getGroupList(groupList);
                }
            } else {
                mIMGroupChatAdapter.setData(new ArrayList<>());
            }
        });
    }

    public void setOnGroupListListener(onGroupListListener mOnGroupListListener) {
        this.mOnGroupListListener = mOnGroupListListener;
    }

    public interface onGroupListListener {
        void getGroupList(List<Group> mGroupList);
    }
}
