/*
 * Searches a friend's or a group's chat history by keyword and links to the date, media and file
 * search screens. The view model's getType() picks the path: 1 sends input to
 * queryGroupChatByInput and its group LiveData, and 0 sends it to querySingleChatByInput and its
 * single LiveData. Each observer installs its own adapter on the shared RecyclerView when results
 * arrive. Empty input or empty results show the placeholder layout instead of the list.
 * Sub-screens receive the friend or group, CHAT_TYPE and isFromChat in a Bundle and are started
 * for a result.
 */
package com.telrenix.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.telrenix.R;
import com.telrenix.databinding.ImActivityChatRecordQueryBinding;
import com.telrenix.event.IMChatReadCalenderEvent;
import com.telrenix.tool.IMUtils;
import com.telrenix.vm.activity.IMChatRecordQueryVm;
import com.telrenix.widget.recycl_view.IMChatReocrdSearchAdapter;
import com.telrenix.widget.recycl_view.IMGroupChatReocrdSearchAdapter;
import com.telrenix.widget.view.TextChangeWatcher;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:    搜索聊天记录用的主界面
 */
public class IMChatRecordQueryActivity extends BaseMvvmActivity<ImActivityChatRecordQueryBinding, IMChatRecordQueryVm> {

    /**
     * Both adapters are created in initView and swapped onto the same RecyclerView, so the list
     * shows whichever one last received non-empty results.
     */
    private IMChatReocrdSearchAdapter mChatReocrdSearchAdapter;
    private IMGroupChatReocrdSearchAdapter mGroupChatReocrdSearchAdapter;
    private String mInput;
    /**
     * All three sub-screens share this request code, and onActivityResult does not tell them
     * apart.
     */
    private static final int mRequsetCode = 1;

    @Override
    protected int setLayoutId() {
        return R.layout.im_activity_chat_record_query;
    }

    @Override
    protected void initDate() {
        setCanImm(true);
    }

    @Override
    public void onSyncLiveDataInit(int status) {
        // The group results observer is registered here on sync, while the single-chat observer is
        // registered in initView.
        mViewModel.getGroupChatLiveData().observe(this, datas -> {
            if (IMUtils.isEmpty(datas)) {
                mBinding.imChatRecordQueryLlayout.setVisibility(View.VISIBLE);
                mBinding.recyclerView.setVisibility(View.GONE);
            } else {
                mBinding.recyclerView.setAdapter(mGroupChatReocrdSearchAdapter);
                mBinding.imChatRecordQueryLlayout.setVisibility(View.GONE);
                mBinding.recyclerView.setVisibility(View.VISIBLE);
                // The search text turns blue2 once results are shown and goes back to black2 on
                // the next edit.
                mBinding.search.setTextColor(getResources().getColor(R.color.blue2));
                mGroupChatReocrdSearchAdapter.setInput(mInput);
                mGroupChatReocrdSearchAdapter.setData(datas);
            }
        });
    }

    @Override
    protected void initView() {
        mBinding.setPresenter(new Presenter());
        mChatReocrdSearchAdapter = new IMChatReocrdSearchAdapter();
        mGroupChatReocrdSearchAdapter = new IMGroupChatReocrdSearchAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(manager);
        mBinding.search.addTextChangedListener(new TextChangeWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The watcher detaches itself while it works, so any change to the box during
                // handling cannot re-enter it. It reattaches at the end.
                mBinding.search.removeTextChangedListener(this);
                mInput = editable.toString();
                mBinding.search.setTextColor(getResources().getColor(R.color.black2));
                // Empty input shows the placeholder and runs no query.
                if (TextUtils.isEmpty(mInput)) {
                    mBinding.imChatRecordQueryLlayout.setVisibility(View.VISIBLE);
                    mBinding.recyclerView.setVisibility(View.GONE);
                } else {
                    mBinding.imChatRecordQueryLlayout.setVisibility(View.GONE);
                    mBinding.recyclerView.setVisibility(View.VISIBLE);

                    // Types other than 0 and 1 only toggle visibility and run no query.
                    if (mViewModel.getType() == 1) {
                        mViewModel.queryGroupChatByInput(mInput);
                    } else if (mViewModel.getType() == 0) {
                        mViewModel.querySingleChatByInput(mInput);
                    }
                }
                mBinding.search.addTextChangedListener(this);
            }
        });

        //单聊
        mViewModel.getSingleMutableLiveData().observe(this, datas -> {
            if (IMUtils.isEmpty(datas)) {
                mBinding.imChatRecordQueryLlayout.setVisibility(View.VISIBLE);
                mBinding.recyclerView.setVisibility(View.GONE);
            } else {
                mBinding.recyclerView.setAdapter(mChatReocrdSearchAdapter);
                mBinding.imChatRecordQueryLlayout.setVisibility(View.GONE);
                mBinding.recyclerView.setVisibility(View.VISIBLE);
                mBinding.search.setTextColor(getResources().getColor(R.color.blue2));
                // The friend name comes from IMUtils.isOrnot over the remark name and the name.
                // With no friend in the view model, the adapter keeps its existing name and
                // avatar.
                if (mViewModel.getFriend() != null) {
                    mChatReocrdSearchAdapter.setFriendName(IMUtils.isOrnot(mViewModel.getFriend().getRemarkName(),
                            mViewModel.getFriend().getName()));
                    mChatReocrdSearchAdapter.setFriendUrl(mViewModel.getFriend().getIconUrl());
                }
                mChatReocrdSearchAdapter.setInput(mInput);
                mChatReocrdSearchAdapter.setData(datas);
            }
        });
    }


    public class Presenter {
        public void cancle(View view) {
            finish();
        }

        public void queryByDate(View view) {
            // The calendar search is started with the same request code. A count-1
            // IMChatReadCalenderEvent is handled by both that screen and this one, closing each.
            start(IMCalendarChooseActivity.class, mRequsetCode);
        }

        public void queryByMedia(View view) {
            start(IMSChatMediaQueryActivity.class, mRequsetCode);
        }

        public void queryByFile(View view) {
            start(IMSChatFileQueryActivity.class, mRequsetCode);
        }

        private void start(Class targrt, int requsetCode) {
            // A null target class starts nothing.
            if (targrt == null)
                return;
            Bundle bundle = new Bundle();
            // Type 1 sends the group under "group" and type 0 sends the friend under "friend",
            // each with a matching CHAT_TYPE. Other types send only isFromChat.
            if (mViewModel.getType() == 1) {
                bundle.putSerializable("group", mViewModel.getGroup());
                bundle.putInt("CHAT_TYPE", 1);
            } else if (mViewModel.getType() == 0) {
                bundle.putSerializable("friend", mViewModel.getFriend());
                bundle.putInt("CHAT_TYPE", 0);
            }
            bundle.putBoolean("isFromChat", mViewModel.IsFromChat());
            Intent intent = new Intent(IMChatRecordQueryActivity.this, targrt);
            intent.putExtras(bundle);
            startActivityForResult(intent, requsetCode);
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results from the sub-screens are not read; only the superclass handles them.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IMChatReadCalenderEvent event) {
        // Only a count of exactly 1 closes the screen; other counts are ignored.
        if (event.getCount() == 1) {
            finish();
        }
    }
}
