/*
 * Searches as the user types or presses the keyboard search key, and shows the results in one
 * RecyclerView whose adapter depends on which result stream fires. The text goes to the view
 * model's loadingDate. Five optional LiveData streams come back from it, and each observer
 * dismisses the loading dialog, builds a fresh adapter and installs it on the list, so the stream
 * that emits last owns the list. When the view model's isFromAddFriendAc flag is set, typing only
 * records the text and a query runs just from the editor search action. initView wires the
 * observers and listeners first, then the vertical layout manager.
 */
package com.telrenix.ui.activity;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.telrenix.R;
import com.telrenix.databinding.ImActivitySearchFriendsBinding;
import com.telrenix.tool.IMUtils;
import com.telrenix.vm.activity.IMCommonSearchVm;
import com.telrenix.widget.adapter.ImFriendSearchAdapter;
import com.telrenix.widget.recycl_view.adapter.IMAddFriendAdapter;
import com.telrenix.widget.recycl_view.adapter.IMBcGroupMoreMemberAdapter;
import com.telrenix.widget.recycl_view.adapter.IMGroupMoreMemberAdapter;
import com.telrenix.widget.recycl_view.adapter.IMRecentInfoSearchAdapter;
import com.telrenix.widget.view.TextChangeWatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 用于搜索界面
 */
@Route(path = "/im/imSearchFriendAC")
public class IMCommonSearchActivity extends BaseMvvmActivity<ImActivitySearchFriendsBinding, IMCommonSearchVm> implements TextView.OnEditorActionListener {

    /**
     * Recreated on every user-items emission; the empty-query search action clears it in place.
     */
    private IMAddFriendAdapter mIMAddFriendAdapter;//添加好友适配器
    private IMGroupMoreMemberAdapter mGroupMoreMemberAdapter;
    private IMBcGroupMoreMemberAdapter mBcGroupMoreMemberAdapter;
    /**
     * Created lazily by the first non-empty query, shared by both query paths, and dismissed by
     * every result observer.
     */
    private Dialog mLoadingDialog;
    /**
     * Latest text of the search field, written by the text watcher; onEditorAction reads this
     * value rather than the view.
     */
    private String mInput;
    private ImFriendSearchAdapter mImFriendSearchAdapter;//好友搜索适配器
    private IMRecentInfoSearchAdapter mRecentInfoSearchAdapter;//最近聊天适配器

    @Override
    protected int setLayoutId() {
        return R.layout.im_activity_search_friends;
    }

    @Override
    protected void initDate() {
        super.initDate();
        setCanImm(true);
    }

    @Override
    protected void initView() {
        super.initView();
        initBindingAndVM();
        setupCommonSwipeContainer();
    }


    @Override
    protected void onPause() {
        // Clearing the pending transition before super.onPause means leaving this screen plays no
        // window animation.
        overridePendingTransition(0, 0);
        super.onPause();
    }

    /**
     * Bound to the layout through setPresenter; cancle closes the screen.
     */
    public class Presenter {
        public void cancle(View view) {
            finish();
        }
    }


    public void initBindingAndVM() {
        mBinding.setPresenter(new Presenter());
        //群更多成员
        MutableLiveData mutableBcGroupMoreMember = mViewModel.getMutableBcGroupMoreMember();
        if (null != mutableBcGroupMoreMember) {
            // A new adapter replaces whatever the list showed, and the view model is handed to it
            // so items can call back into it.
            mutableBcGroupMoreMember.observe(this, (Observer<List>) moreMember -> {
                mLoadingDialog.dismiss();
                mBcGroupMoreMemberAdapter = new IMBcGroupMoreMemberAdapter();
                mBcGroupMoreMemberAdapter.setViewModel(mViewModel);
                mBinding.recycleView.setAdapter(mBcGroupMoreMemberAdapter);
                // A null or empty result still installs an empty list, so results from an earlier
                // query do not linger.
                if (!IMUtils.isEmpty(moreMember)) {
                    mBcGroupMoreMemberAdapter.setData(moreMember);
                } else {
                    mBcGroupMoreMemberAdapter.setData(new ArrayList<>());
                }
            });
        }

        //群更多成员
        MutableLiveData mutableGroupMoreMember = mViewModel.getMutableGroupMoreMember();
        if (null != mutableGroupMoreMember) {
            mutableGroupMoreMember.observe(this, (Observer<List>) profile4Searches -> {
                mLoadingDialog.dismiss();
                mGroupMoreMemberAdapter = new IMGroupMoreMemberAdapter();
                mGroupMoreMemberAdapter.setViewModel(mViewModel);
                mBinding.recycleView.setAdapter(mGroupMoreMemberAdapter);
                if (!IMUtils.isEmpty(profile4Searches)) {
                    mGroupMoreMemberAdapter.setData(profile4Searches);
                } else {
                    mGroupMoreMemberAdapter.setData(new ArrayList<>());
                }
            });
        }
        MutableLiveData userItems = mViewModel.getUserItems();
        if (null != userItems) {
            userItems.observe(this, (Observer<List>) profile4Search -> {
                mLoadingDialog.dismiss();
                mIMAddFriendAdapter = new IMAddFriendAdapter();
                mIMAddFriendAdapter.setViewModel(mViewModel);
                mBinding.recycleView.setAdapter(mIMAddFriendAdapter);
                // Only the add-friend results keep up to 10 off-screen item views before recycling
                // them.
                mBinding.recycleView.setItemViewCacheSize(10);
                if (null != profile4Search && profile4Search.size() > 0) {
                    mIMAddFriendAdapter.setData(profile4Search);
                } else {
                    mIMAddFriendAdapter.setData(new ArrayList<>());
                }
            });
        }

        MutableLiveData mutableRecentInfo = mViewModel.getMutableRecentInfo();
        if (null != mutableRecentInfo) {
            mutableRecentInfo.observe(this, (Observer<List>) recentInfos -> {
                mLoadingDialog.dismiss();
                // Unlike the other adapters, this one is not given the view model.
                mRecentInfoSearchAdapter = new IMRecentInfoSearchAdapter();
                mBinding.recycleView.setAdapter(mRecentInfoSearchAdapter);
                if (!IMUtils.isEmpty(recentInfos)) {
                    mRecentInfoSearchAdapter.setData(recentInfos);
                } else {
                    mRecentInfoSearchAdapter.setData(new ArrayList<>());
                }
            });

        }
        MutableLiveData mutableFriend = mViewModel.getMutableFriend();
        if(null!=mutableFriend){
            // A non-empty map installs a new friend adapter built with this activity; an empty map
            // only empties the existing friend adapter, which may not be the one the list
            // currently shows.
            mutableFriend.observe(this, (Observer<Map>) friends -> {
                mLoadingDialog.dismiss();
                if (friends.size() > 0) {
                    mImFriendSearchAdapter = new ImFriendSearchAdapter(friends, this);
                    mBinding.recycleView.setAdapter(mImFriendSearchAdapter);
                } else {
                    if (null != mImFriendSearchAdapter) {
                        mImFriendSearchAdapter.setDatas(null);
                        mImFriendSearchAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
        // Only afterTextChanged is overridden, so the query runs once per edit with the final
        // text.
        mBinding.search.addTextChangedListener(new TextChangeWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                //处理期间先移除监听
                mBinding.search.removeTextChangedListener(this);
                // The watcher is re-added at the end on every path, including when
                // isFromAddFriendAc skips the query.
                mInput = s.toString();
                if (!mViewModel.isFromAddFriendAc()) {
                    // Each keystroke issues its own query: typing "ab" calls loadingDate("a") and
                    // then loadingDate("ab").
                    if (!TextUtils.isEmpty(mInput)) {
                        if (mLoadingDialog == null) {
                            mLoadingDialog = DialogManager.createLoadingDialog(IMCommonSearchActivity.this, "正在加载中...");
                        }
                        mLoadingDialog.show();
                        mViewModel.loadingDate(mInput);
                    } else {
                        // Clearing the field empties only the recent-chat and friend adapters; the
                        // other result adapters keep their rows.
                        if (null != mRecentInfoSearchAdapter)
                            mRecentInfoSearchAdapter.setData(new ArrayList<>());
                        if (null != mImFriendSearchAdapter) {
                            mImFriendSearchAdapter.setDatas(null);
                            mImFriendSearchAdapter.notifyDataSetChanged();
                        }
                    }
                }
                //重新addTextChangedListener
                mBinding.search.addTextChangedListener(this);
            }
        });
        // The method reference passes this activity's own onEditorAction, the same as passing
        // this.
        mBinding.search.setOnEditorActionListener(this::onEditorAction);
    }


    private void setupCommonSwipeContainer() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.recycleView.setLayoutManager(layoutManager);
        // The list's size does not depend on its contents, so adapter changes need not relayout
        // the RecyclerView itself.
        mBinding.recycleView.setHasFixedSize(true);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action runs a query; it reuses mInput from the watcher, so it also works
        // when typing alone does not search.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (!TextUtils.isEmpty(mInput)) {
                if (mLoadingDialog == null) {
                    mLoadingDialog = DialogManager.createLoadingDialog(IMCommonSearchActivity.this, "正在加载中...");
                }
                mLoadingDialog.show();
                mViewModel.loadingDate(mInput);
            } else {
                // An empty query here clears only the add-friend adapter.
                if (null != mIMAddFriendAdapter) {
                    mIMAddFriendAdapter.setData(new ArrayList<>());
                }
            }
        }
        // Returning false leaves the action unconsumed, so the default editor handling still runs.
        return false;
    }

    /**
     * Required by the base class; nothing is set up here.
     */
    @Override
    public void onSyncLiveDataInit(int threadType) {

    }
}
