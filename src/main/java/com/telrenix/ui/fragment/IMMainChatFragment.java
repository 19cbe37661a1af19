/*
 * Shows the list of recent conversations. The view model loads the list and publishes it through a
 * LiveData that this fragment observes, and the adapter renders the rows. A load is requested when
 * the presenter is bound in initView, again on every resume, and on pull-to-refresh. Each
 * non-empty list replaces the adapter data and posts three bus events, while an empty list only
 * clears the adapter. The Presenter bound into the layout also opens the search screen through a
 * router path.
 */
package com.telrenix.ui.fragment;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sybero.pbd_common.vm.BaseMvvmFragment;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.telrenix.R;
import com.telrenix.databinding.ImFragmentMainChatBinding;
import com.telrenix.event.IMChatNewMsgEvent;
import com.telrenix.event.IMChatReadOrUnreadMsgEvent;
import com.telrenix.event.IMDesktopBadgeEvent;
import com.telrenix.repository.entity.RecentInfo;
import com.telrenix.tool.IMUtils;
import com.telrenix.vm.fragmen.IMMainChatFragmentVm;
import com.telrenix.widget.recycl_view.adapter.IMChatListAdapter;
import com.telrenix.widget.view.SearchEditText;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class IMMainChatFragment extends BaseMvvmFragment<ImFragmentMainChatBinding,IMMainChatFragmentVm> implements
        SearchEditText.OnSearchClickListener, TextView.OnEditorActionListener,
        SwipeRefreshLayout.OnRefreshListener{

    public static final String TAG = LogUtils.makeLogTag(IMMainChatFragment.class);

    /**
     * Holds only the last non-empty list. An empty result clears the adapter but leaves the
     * previous list in this field.
     */
    private List<RecentInfo> mRecentInfo;

    private IMChatListAdapter mChatListAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.im_fragment_main_chat;
    }

    @Override

    public void onResume() {
        super.onResume();
        mViewModel.requestChatList();
        // The adapter is built in initRecycleView, so this check covers a resume before the view
        // was set up. Rows already on screen are redrawn while the new request is pending.
        if(mChatListAdapter != null) {
            mChatListAdapter.notifyDataSetChangedSafely();
        }
    }

    @Override
    protected void initView() {
        // The presenter sends its first list request before the adapter exists. Rows appear only
        // when the LiveData observer delivers a result.
        initBindingAndVm();
        initRecycleView();
    }

    private void initRecycleView() {
        ((ImFragmentMainChatBinding)mBinding).newsSwipeContainer.setOnRefreshListener(this);
        ((ImFragmentMainChatBinding)mBinding).newsSwipeContainer.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2,
                R.color.refresh_progress_3);
        ((ImFragmentMainChatBinding)mBinding).newsSwipeContainer.setDistanceToTriggerSync(250);// 设置手指在屏幕下拉多少距离会触发下拉刷新
        ((ImFragmentMainChatBinding)mBinding).newsSwipeContainer.setEnabled(true);

        mChatListAdapter = new IMChatListAdapter();
        mChatListAdapter.setViewModel(mViewModel);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        ((ImFragmentMainChatBinding)mBinding).recycleView.setLayoutManager(manager);
        ((ImFragmentMainChatBinding)mBinding).recycleView.setAdapter(mChatListAdapter);
    }

    @Override
    public void initLiveDataObserver() {

    }


    private void initBindingAndVm() {
        Presenter presenter = new Presenter();
        presenter.requestRecentlyChatList();
        mBinding.setPresenter(presenter);
    }

    @Override
    public void onSyncLiveDataInit(int what) {
        ((IMMainChatFragmentVm)mViewModel).getRecentInfoLiveData().observe(this, recentInfos -> {
            // IMUtils.isEmpty picks the branch, so the three events go out only when there is at
            // least one conversation.
            if (!IMUtils.isEmpty(recentInfos)) {
                mRecentInfo = recentInfos;
                mChatListAdapter.setData(recentInfos);
                EventBus.getDefault().post(new IMChatReadOrUnreadMsgEvent());
                EventBus.getDefault().post(new IMChatNewMsgEvent());
                EventBus.getDefault().post(new IMDesktopBadgeEvent());

            }else {
                // An empty result is still handed to the adapter so that old rows do not stay on
                // screen.
                mChatListAdapter.setData(recentInfos);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }


    @Override
    public void onSearchListener(View v) {

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning true consumes only the keyboard's search action. Any other action returns
        // false, so the default handling still runs.
        if(actionId == EditorInfo.IME_ACTION_SEARCH){
            ToastUtils.getInstance().showMessage("start search");
            return true;
        }
        return false;
    }


    @Override
    public void onRefresh() {
        // The spinner stops as soon as the request is made and does not wait for the new list. The
        // list updates later through the observer.
        mViewModel.refreshRecentList();
        ((ImFragmentMainChatBinding)mBinding).newsSwipeContainer.setRefreshing(false);
    }

    public class Presenter {
        public void requestRecentlyChatList(){
            ((IMMainChatFragmentVm)mViewModel).requestChatList();
        }

        public void skip2Search(View view) {
            // Opens the search screen by route and passes a flag string that marks the recent-chat
            // list as the place the search started.
            ARouter.getInstance()
                    .build("/im/imSearchFriendAC")
                    .withFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .withString("im_search_flag","im_main_recently_chat_list_search")
                    .navigation();
        }
    }
}
