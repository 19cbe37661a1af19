/*
 * Lets the user compose a text broadcast to a group's members. initRecycleView reads the group
 * detail once from the view model, which sets the toolbar title and a list of recipient labels
 * headed by the recipient count. A text watcher keeps mInput and the send button background in
 * step with the field and rejects emoji. The back button asks for confirmation only while mInput
 * is non-empty. The Presenter toggles f1 between one line and unlimited lines, and a one-shot
 * layout listener shows the load-more row when f1 reports overflow.
 */
package com.telrenix.ui.activity.broadcast;

import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sybero.pbd_common.utils.CommonAlertDialog;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.sybero_utils.util.ToastUtils;
import com.telrenix.R;
import com.telrenix.databinding.ImActivityBroadcastSendMsgBinding;
import com.telrenix.repository.entity.BcGroupDetail;
import com.telrenix.repository.entity.BcGroupMember;
import com.telrenix.tool.IMUtils;
import com.telrenix.vm.activity.broadcast.IMBroadcastSendMsgVm;
import com.telrenix.widget.view.TextChangeWatcher;
import com.telrenix.widget.view.flowlayout.MyFlowAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/im/imBroadcastSendMsgAc")
public class IMBroadcastSendMsgActivity extends BaseMvvmActivity<ImActivityBroadcastSendMsgBinding, IMBroadcastSendMsgVm> {

    private BcGroupDetail mBcGroupDetail;
    /**
     * Built on the first back press that has pending input, then reused on later presses.
     */
    private CommonAlertDialog mDialog;
    /**
     * Set only by the text watcher, and only for input that passes the emoji check. Back-button
     * behaviour depends on it alone.
     */
    private String mInput;
    /**
     * Replaced by the group name when the detail has a group.
     */
    private String mTitle = "title";
    /**
     * False means f1 is collapsed to one line. The Presenter flips it on each tap.
     */
    private boolean mIsMore;


    @Override
    protected int setLayoutId() {
        return R.layout.im_activity_broadcast_send_msg;
    }


    @Override
    protected void initDate() {
        super.initDate();
        setCanImm(true);
    }


    @Override
    protected void initView() {
        super.initView();
        mBinding.toolBar
                .setLeftTitleDrawable("im_back_white", this)
                .setLeftTitleClickListener(v -> {
                    // With nothing typed, the screen closes at once. Otherwise a confirm dialog
                    // appears, and only its positive button finishes the activity.
                    if (TextUtils.isEmpty(mInput)) {
                        finish();
                    } else {
                        if (mDialog == null) {
                            mDialog = new CommonAlertDialog(this).builder();
                        }
                        mDialog.setGone().setMsg("确认退出？").setNegativeButton("取消", view -> {
                                    mDialog.dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                })
                                .setPositiveButton("确定", view -> {
                                    finish();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                }).show();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                })
                .setRightTitleText("发送")
                .setRightTitleClickListener(v -> {
                    // Sending reads the field directly rather than mInput, so an empty field shows
                    // a toast and never reaches sendBcMsg.
                    if (!TextUtils.isEmpty(mBinding.etDesc.getText().toString())) {
                        mViewModel.sendBcMsg(mBinding.etDesc.getText().toString());
                    } else {
                        ToastUtils.getInstance().showMessage("请输入群发消息");
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
        // setBackground exists only from API 16, hence the version guard. The button starts with
        // the inactive background until text is typed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            mBinding.toolBar.getTxtRightTitle().setBackground(getResources().getDrawable(R.drawable.common_button_checked_or_not));
        }

        initRecycleView();
        initBinding();
    }

    private void initBinding() {
        mBinding.setPresenter(new Presenter());
        mBinding.etDesc.addTextChangedListener(new TextChangeWatcher(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String input = s.toString();
                // Clearing the field re-enters this watcher with empty text. mInput is not updated
                // in this branch itself.
                if(IMUtils.containsEmoji(input)){
                    ToastUtils.getInstance().showMessage("暂不支持输入表情符号");
                    mBinding.etDesc.setText("");
                }else{
                    // Empty text restores the inactive send background, and any other text
                    // switches to the submit background. mInput follows either way.
                    if (TextUtils.isEmpty(input)) {
                        mBinding.toolBar.getTxtRightTitle().setBackground(getResources().getDrawable(R.drawable.common_button_checked_or_not));
                    } else {
                        mBinding.toolBar.getTxtRightTitle().setBackground(getResources().getDrawable(R.drawable.common_button_ensure_submit));
                    }
                    mInput = input;
                }
            }
        });

        // Removes itself after its first layout pass. Overflow is therefore checked only once, and
        // the load-more row is never hidden again here.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (mBinding.f1.getOverLineNum() > 0) {
                    mBinding.llLoadMore.setVisibility(View.VISIBLE);
                }
                getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    private void initRecycleView() {
        // With no detail, nothing else here runs. The toolbar keeps whatever title the layout
        // gives it, and f1 gets no adapter.
        mBcGroupDetail = mViewModel.getmBcGroupDetail();
        if (mBcGroupDetail == null) {
            return;
        }

        if (mBcGroupDetail.getBcGroup() != null) {
            mTitle = mBcGroupDetail.getBcGroup().getBcGroupName();
        }
        mBinding.toolBar.setMainTitle(mTitle);

        // Two members produce a list of three labels: "2个收件人：" followed by one label per member
        // from IMUtils.isOrnot on remark name and name. An empty member list leaves f1 without an
        // adapter.
        List<BcGroupMember> mBcGroupMembers = mBcGroupDetail.getMemberList();
        if (!IMUtils.isEmpty(mBcGroupMembers)) {
            List<String> mGroupMembers = new ArrayList<>();
            mGroupMembers.add(mBcGroupMembers.size() + "个收件人：");
            for (BcGroupMember member : mBcGroupMembers) {
                mGroupMembers.add(IMUtils.isOrnot(member.getRemarkName(),member.getName()));
            }
            MyFlowAdapter flowAdapter = new MyFlowAdapter(this,mGroupMembers);
            mBinding.f1.setAdapter(flowAdapter);
        }
    }


    public class Presenter {
        /**
         * mIsMore starts false, so the first tap expands f1 and swaps the arrow to the up icon.
         * The next tap collapses it back to one line with the down icon.
         */
        public void loadMore(View v) {
            if (!mIsMore) {
                // Integer.MAX_VALUE serves as no line limit, so every recipient label can show.
                mBinding.f1.setMaxLines(Integer.MAX_VALUE);
                mIsMore = true;
                mBinding.ivLoadMore.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.im_load_more_up));
            } else {
                mBinding.f1.setMaxLines(1);
                mIsMore = false;
                mBinding.ivLoadMore.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.im_load_more_down));

            }
        }
    }


    @Override
    public void onSyncLiveDataInit(int code) {
    }
}
