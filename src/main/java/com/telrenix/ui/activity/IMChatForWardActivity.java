/*
 * Lets the user pick recent chats, either friends or groups, as forward targets for a message held
 * by the view model. The recent list comes from searchRecentInfo with the current search text,
 * which the view model publishes through LiveData to the list adapter. Typing, resuming,
 * pull-to-refresh and events all re-run or refresh that query. forWardStatus switches the title
 * bar between single and multi selection, and in multi mode the right title hands the adapter's
 * selected items to showDialog. showDialog either forwards at once or first asks for confirmation,
 * depending on the view model's chat type.
 */
package com.telrenix.ui.activity;

import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.ToastUtils;
import com.telrenix.R;
import com.telrenix.databinding.ImActivityChatForWardBinding;
import com.telrenix.event.IMChatForWardEvent;
import com.telrenix.listener.OnItemCheckedListener;
import com.telrenix.model.Callback;
import com.telrenix.repository.entity.RecentInfo;
import com.telrenix.tool.IMUtils;
import com.telrenix.vm.activity.IMChatForWardVm;
import com.telrenix.widget.recycl_view.adapter.IMChatForWardListAdapter;
import com.telrenix.widget.view.dialog.IMForWardDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 转发选择人/群
 */
@Route(path = "/im/imChatForWardAc")
public class IMChatForWardActivity extends BaseMvvmActivity<ImActivityChatForWardBinding, IMChatForWardVm> implements SwipeRefreshLayout.OnRefreshListener, OnItemCheckedListener {
    private IMChatForWardListAdapter imChatForWardListAdapter;
    /**
     * 0 is single-pick mode and 1 is multi-select mode. The title buttons and the adapter's status
     * follow this value.
     */
    private int forWardStatus = 0;//多选转发状态

    /**
     * Holds the last non-empty recent list delivered by the LiveData observer; an empty result
     * leaves it unchanged.
     */
    List<RecentInfo> mRecentInfo;
    /**
     * Current search text, never null. onResume, the presenter and events reuse it, so reloads
     * keep the user's filter.
     */
    String SearchInfo = "";

    @Override
    protected int setLayoutId() {
        return R.layout.im_activity_chat_forward;
    }

    @Override
    protected void initDate() {
        super.initDate();
        setCanImm(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-queries with the current filter on every resume, so returning to the screen reloads
        // the list under the same filter.
        mViewModel.searchRecentInfo(SearchInfo);
        if (imChatForWardListAdapter != null) {
            imChatForWardListAdapter.notifyDataSetChangedSafely();
        }
    }

    @Override
    protected void initView() {
        // initRecycleView must run before initSearch, because the LiveData observer registered
        // there calls the adapter it creates.
        super.initView();
        initBinding();
        initRecycleView();
        initSearch();
    }

    private void initSearch() {
        mViewModel.getRecentInfoLiveData().observe(IMChatForWardActivity.this, mRecentInfo -> {
            // Both branches hand the list to the adapter, including one that IMUtils.isEmpty
            // reports as empty; only the caching in mRecentInfo differs.
            if (false == IMUtils.isEmpty(mRecentInfo)) {
                this.mRecentInfo = mRecentInfo;
                imChatForWardListAdapter.setIMData(mRecentInfo);
            } else {
                imChatForWardListAdapter.setIMData(mRecentInfo);
            }
        });

        mBinding.imForwardSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {


                // The search runs on every text change, and an empty box resets the filter so the
                // query gets an empty string.
                if (TextUtils.isEmpty(mBinding.imForwardSearch.getText())) {
                    SearchInfo = "";
                } else {
                    SearchInfo = "" + mBinding.imForwardSearch.getText().toString();
                }

                mViewModel.searchRecentInfo(SearchInfo);
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }

        });


    }

    private void initRecycleView() {

        mBinding.newsSwipeContainer.setOnRefreshListener(IMChatForWardActivity.this);
        mBinding.newsSwipeContainer.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3);
        // The pull distance of 250 is passed to SwipeRefreshLayout, which takes it in pixels.
        mBinding.newsSwipeContainer.setDistanceToTriggerSync(250);
        mBinding.newsSwipeContainer.setEnabled(true);
        imChatForWardListAdapter = new IMChatForWardListAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(IMChatForWardActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recycleView.setLayoutManager(linearLayoutManager);
        mBinding.recycleView.setAdapter(imChatForWardListAdapter);
    }

    private void initBinding() {
        Presenter presenter = new Presenter();
        // The first query is issued here, before the adapter and observer exist. LiveData hands
        // its latest value to the observer once initSearch registers it and the activity is
        // active.
        presenter.requestRecentlyChatList();
        mBinding.setPresenter(presenter);
    }

    public class Presenter {
        public void requestRecentlyChatList() {//获取最近聊天列表
            mViewModel.searchRecentInfo(SearchInfo);
        }

        public void clickLeftTitle(View v) {
            // In single mode the left title closes the screen. In multi mode it only leaves multi
            // mode and restores the 关闭/多选 labels.
            if (forWardStatus == 0) {
                finish();
            } else {
                forWardStatus = 0;
                mBinding.titleLeft.setText("关闭");
                mBinding.titleRight.setText("多选");
                mBinding.titleRight.setBackground(null);
                imChatForWardListAdapter.setStatus(forWardStatus);
            }

        }

        public void clickRightTitle(View v) {
            // The first press of the right title enters multi mode with the 取消/完成 labels. A second
            // press, now labelled 完成, sends the adapter's selection to showDialog.
            if (forWardStatus == 0) {
                forWardStatus = 1;
                imChatForWardListAdapter.setStatus(forWardStatus);
                mBinding.titleLeft.setText("取消");
                mBinding.titleRight.setText("完成");
                mBinding.titleRight.setBackground(getResources().getDrawable(R.drawable.common_button_checked_or_not));
            } else {
                showDialog(imChatForWardListAdapter.getSelectedRecentInfo());
            }
        }

        public void skip2Search(View v) {

        }

    }

    @Override
    public void onRefresh() {
        mViewModel.refreshRecentList();
        mBinding.newsSwipeContainer.setRefreshing(false);
    }

    public void showDialog(final List<RecentInfo> mRecentInfos) {
        // An empty or null selection only shows a toast, and nothing is forwarded.
        if (mRecentInfos == null || mRecentInfos.size() == 0) {
            ToastUtils.getInstance().showMessage("请选择转发对象");
        } else {
            // For any chat type other than 1, each target is pushed straight away without a
            // confirmation dialog. relateType 1 goes to the friend push, 2 goes to the group push,
            // and other types are skipped. The callbacks ignore the result codes.
            if (mViewModel.getChatType() != 1) {
                for (int i = 0; i < mRecentInfos.size(); i++) {
                    if (mRecentInfos.get(i).getRelateType() == 1) {
                        mViewModel.pushForWardMsgToFriendByFriend(mRecentInfos.get(i).getRelateId(), new Callback<Void>() {
                            @Override
                            public void onEvent(int retCode, String msg, Void noEntryTipTime) {
                            }
                        });
                    } else if (mRecentInfos.get(i).getRelateType() == 2) {
                        mViewModel.pushForWardMsgToGroupByFriend(mRecentInfos.get(i).getRelateId(), new Callback<Void>() {
                            @Override
                            public void onEvent(int retCode, String msg, Void noEntryTipTime) {

                            }
                        });
                    }
                    finish();
                }
            } else {
                // Chat type 1 shows a confirmation dialog on RootApplication's current activity.
                // It previews the message body, taken from the friend or the group chat detail
                // depending on isFromFriend.
                IMForWardDialog.Builder builder = new IMForWardDialog.Builder(RootApplication.currActivity);
                if (mViewModel.isFromFriend())
                    builder.setMessage("" + mViewModel.getChatBodyByFriend().getChatBody());//显示内容
                else
                    builder.setMessage("" + mViewModel.getGroupChatDetail().getChatBody());//显示内容
                builder.setRecentInfo(mRecentInfos);
                builder.setLeftText("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                });
                builder.setRightText("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Confirm pushes to every selected target by the same relateType rule,
                        // then dismisses the dialog and closes the screen without waiting for the
                        // push callbacks.
                        for (int i = 0; i < mRecentInfos.size(); i++) {
                            if (mRecentInfos.get(i).getRelateType() == 1) {
                                mViewModel.pushForWardMsgToFriendByFriend(mRecentInfos.get(i).getRelateId(), new Callback<Void>() {
                                    @Override
                                    public void onEvent(int retCode, String msg, Void noEntryTipTime) {
                                    }
                                });
                            } else if (mRecentInfos.get(i).getRelateType() == 2) {
                                mViewModel.pushForWardMsgToGroupByFriend(mRecentInfos.get(i).getRelateId(), new Callback<Void>() {
                                    @Override
                                    public void onEvent(int retCode, String msg, Void noEntryTipTime) {
                                    }
                                });
                            }
                        }
                        dialog.dismiss();
                        finish();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                });
                IMForWardDialog dialog = builder.create();
                // Tapping outside the dialog or pressing back cancels it, and nothing is
                // forwarded.
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCancelable(true);
                dialog.show();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IMChatForWardEvent event) {
        // clickType 0 wraps the event's RecentInfo in a one-item list for showDialog. Any other
        // value clears the filter and reloads the recent list without it.
        if (event.getClickType() == 0) {
            List<RecentInfo> recentInfos = new ArrayList<>();
            recentInfos.add(event.getRecentInfo());
            showDialog(recentInfos);
        } else {
            SearchInfo = "";
            mViewModel.searchRecentInfo(SearchInfo);
        }
    }

    @Override
    public void onSyncLiveDataInit(int status) {

    }

    @Override
    public void onChecked() {

    }

    @Override
    public void onUnChecked() {

    }
}
