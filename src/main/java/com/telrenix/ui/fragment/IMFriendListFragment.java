package com.telrenix.ui.fragment;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd_common.vm.BaseMvvmFragment;
import com.telrenix.R;
import com.telrenix.databinding.IMFriendListFragmentBinding;
import com.telrenix.repository.entity.Friend;
import com.telrenix.tool.Cn2Spell;
import com.telrenix.tool.IMUtils;
import com.telrenix.vm.fragmen.IMFriendListFragmentVm;
import com.telrenix.widget.recycl_view.adapter.fragment.IMFriendListFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class IMFriendListFragment extends BaseMvvmFragment<IMFriendListFragmentBinding, IMFriendListFragmentVm>  {

    private IMFriendListFragmentAdapter mIMFriendListFragmentAdapter;

    private Handler mHandler;
    private List<Friend> mFriends;
    private onFriendListListener mFriendListListener;

    @Override
    protected int setLayoutId() {
        return R.layout.im_fragment_friend_list;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mIMFriendListFragmentAdapter != null) {
            mIMFriendListFragmentAdapter.notifyDataSetChangedSafely();
        }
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
        mIMFriendListFragmentAdapter = new IMFriendListFragmentAdapter();
        mBinding.recycleView.setAdapter(mIMFriendListFragmentAdapter);
        initBinding();
    }

    private void initBinding() {
        mHandler = new Handler();
        mViewModel.getFriendList();
        mBinding.words.setOnWordsChangeListener(s -> {
            updateWord(s);
            updateListView(s);
        });
        mBinding.recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                if (manager instanceof LinearLayoutManager) {
                    int position = ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
                    if (IMUtils.isEmpty(mFriends)) {
                        return;
                    }
                    mBinding.words.setTouchIndex(mFriends.get(position).getOrderNamePinYin());
                }
            }
        });
    }

    private void updateListView(String s) {
        if (IMUtils.isEmpty(mFriends)) {
            return;
        }
        for (int i = 0; i < mFriends.size(); i++) {
            if (s.equals(Cn2Spell.getPinYinFirstLetter(mFriends.get(i).getOrderNamePinYin()))) {
                //直接跳转
                mBinding.recycleView.smoothScrollToPosition(i);
                break;
            }
        }
    }

    private void updateWord(String s) {
        mBinding.tv.setText(s);
        mBinding.tv.setVisibility(View.VISIBLE);
        mHandler.removeCallbacksAndMessages(null);
        //发送一个50毫秒后再执行
        mHandler.postDelayed(() -> {
            mBinding.tv.setVisibility(View.GONE);
        }, 50);
    }

    @Override
    public void onSyncLiveDataInit(int liveDataType) {
        mViewModel.getAllFriend().observe(this, mFriends -> {
            if (mIMFriendListFragmentAdapter == null) return;
            if (mFriends != null){
                this.mFriends = mFriends;
                mIMFriendListFragmentAdapter.setData(mFriends);
                if (mFriendListListener != null) {
                    mFriendListListener.getFriendList(mFriends);
                }
                getFristLetter(mFriends);
            } else {
                mIMFriendListFragmentAdapter.setData(new ArrayList<>());
                mIMFriendListFragmentAdapter.notifyDataSetChangedSafely();
            }
        });
    }

    private void getFristLetter(List<Friend> mFriends) {
        String fristLetter = "";
        for (Friend sc : mFriends) {
            String N = IMUtils.isOrnot(sc.getRemarkName(), sc.getName());
            if(TextUtils.isEmpty(N)){
                continue;
            }
            String pn = Cn2Spell.getPinYinFirstLetter(N);
            fristLetter = fristLetter + pn;
        }
        char[] sort = IMUtils.sort2(fristLetter).toCharArray();
        String[] name = new String[sort.length];
        for (int i = 0; i < sort.length; i++) {
            name[i] = "" + sort[i];
        }
        mBinding.words.setLetterWord(name);
    }

    public void setFriendListListener(onFriendListListener mFriendListListener) {
        this.mFriendListListener = mFriendListListener;
    }

    public interface onFriendListListener {
        void getFriendList(List<Friend> mFriendList);
    }
}
