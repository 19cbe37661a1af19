package com.telrenix.ui.fragment;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sybero.pbd_common.vm.BaseMvvmFragment;
import com.telrenix.R;
import com.telrenix.databinding.ImFragmentGroupSendBinding;
import com.telrenix.repository.entity.BcGroup;
import com.telrenix.vm.fragmen.IMGroupSendFragmentVm;
import com.telrenix.widget.recycl_view.adapter.fragment.IMGroupSendAdapter;

import java.util.List;

public class IMGroupSendListFragment extends BaseMvvmFragment<ImFragmentGroupSendBinding, IMGroupSendFragmentVm> {

    private IMGroupSendAdapter mIMGroupSendAdapter;
    private onBcGroupListListener mOnBcGroupListListener;

    @Override
    protected int setLayoutId() {
        return R.layout.im_fragment_group_send;
    }

    @Override
    public void initLiveDataObserver() {

    }

    @Override
    protected void initView() {
        super.initView();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recycleView.setLayoutManager(layoutManager);
        mIMGroupSendAdapter = new IMGroupSendAdapter();
        mBinding.recycleView.setAdapter(mIMGroupSendAdapter);
        initBinding();
    }

    private void initBinding() {
        mViewModel.getBroadcastList();
    }

    @Override
    public void onSyncLiveDataInit(int liveDataType) {
        mViewModel.getmBcGroupList().observe(this, new Observer<List<BcGroup>>() {
            @Override
            public void onChanged(List<BcGroup> bcGroups) {
                if (bcGroups != null){
                    mIMGroupSendAdapter.setData(bcGroups);
                    if (mOnBcGroupListListener != null) {
                        mOnBcGroupListListener.getBcGroupList(bcGroups);
                    }
                } else {
                    mIMGroupSendAdapter.setData(bcGroups);
                }
            }
        });
    }

    public void setOnBcGroupListListener(onBcGroupListListener mOnBcGroupListListener) {
        this.mOnBcGroupListListener = mOnBcGroupListListener;
    }

    public interface onBcGroupListListener {
        void getBcGroupList(List<BcGroup> mBcGroupList);
    }
}
