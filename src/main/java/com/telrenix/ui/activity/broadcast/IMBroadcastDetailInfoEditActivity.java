/*
 * Lets the user rename a broadcast group. The text field starts with the name from
 * viewModel.getBcGroup(). A text watcher keeps mInput current, shows a toast when the 32-character
 * limit is reached, and makes the save button look active only for a non-empty name that differs
 * from the starting one. Save collects the numeric member ids from the latest group detail and
 * passes them, together with the new name, to editBCGroup. That detail arrives through LiveData
 * after each onResume reload.
 */
package com.telrenix.ui.activity.broadcast;

import android.text.InputFilter;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.sybero_utils.util.ToastUtils;
import com.telrenix.R;
import com.telrenix.databinding.ImActivityBroadcastDetailInfoEditBinding;
import com.telrenix.repository.entity.BcGroupDetail;
import com.telrenix.repository.entity.BcGroupMember;
import com.telrenix.tool.IMUtils;
import com.telrenix.vm.activity.broadcast.IMBroadcastDetailInfoEditVm;
import com.telrenix.widget.view.TextChangeWatcher;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 群发组详细信息编辑界面
 */
@Route(path = "/im/imBcdetailInfoEdit")
public class IMBroadcastDetailInfoEditActivity extends BaseMvvmActivity<ImActivityBroadcastDetailInfoEditBinding, IMBroadcastDetailInfoEditVm> {
    private BcGroupDetail mBcGroupDetail;
    /**
     * Holds the current text and starts equal to mHint, so submit has a value even if the user
     * never types.
     */
    private String mInput;
    private String mHint;
    @Override
    protected int setLayoutId() {
        return R.layout.im_activity_broadcast_detail_info_edit;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mViewModel.getBcGroupById();
    }

    @Override
    protected void initDate() {
        super.initDate();
        setCanImm(true);
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.toolBar.setLeftTitleDrawable("im_back_white", this).
                setRightTitleText("保存").
                setLeftTitleClickListener(view -> {
                    finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }).
                setRightTitleClickListener(view -> {
                    submit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
        mBinding.toolBar.getTxtRightTitle().setBackground(getResources().getDrawable(R.drawable.common_button_checked_or_not));
        mBinding.toolBar.setMainTitle("修改群发组名称");
        if (mViewModel.getBcGroup() != null) {
            // Concatenating with "" turns a null group name into the text "null".
            mHint = mViewModel.getBcGroup().getBcGroupName() + "";
            mBinding.etGroup.setText(mHint);
            mInput = mHint;
        }
        initBinding();
    }

    private void initBinding() {
        // Only the latest detail is stored; submit reads its member list.
        mViewModel.getBcGroupDetail().observe(this, bcGroupDetail -> {
            mBcGroupDetail = bcGroupDetail;
        });
        mBinding.etGroup.addTextChangedListener(new TextChangeWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mInput = s.toString();
                // The LengthFilter stops the text at 32 characters, so the toast appears when the
                // 32nd character is reached, e.g. when typing the last allowed letter.
                if (mInput.length() >= 32) {
                    ToastUtils.getInstance().showMessage(getResources().getString(R.string.im_group_name_info_edit_limit));
                }
                // The active background shows only when the name is non-empty and differs from the
                // starting name; an unchanged or cleared name reverts to the default look.
                if (!TextUtils.isEmpty(mInput) && !mInput.equals(mHint)) {
                    mBinding.toolBar.getTxtRightTitle().setBackground(getResources().getDrawable(R.drawable.common_button_ensure_submit));
                } else {
                    mBinding.toolBar.getTxtRightTitle().setBackground(getResources().getDrawable(R.drawable.common_button_checked_or_not));
                }
            }
        });
        mBinding.etGroup.setFilters(new InputFilter[]{new InputFilter.LengthFilter(32)});
    }

    @Override
    protected void onPause() {
        // Overriding with 0, 0 turns off the transition animation when this screen leaves.
        overridePendingTransition(0, 0);
        super.onPause();
    }

    private void submit() {
        // An empty name sends nothing. Whether the name changed is not checked here.
        if (TextUtils.isEmpty(mInput)) {
            return;
        }
        List<Long> userIdList = new ArrayList<>();
        // If no detail has been delivered yet, editBCGroup receives an empty id list.
        if (mBcGroupDetail != null) {
            List<BcGroupMember> memberList = mBcGroupDetail.getMemberList();
            if (!IMUtils.isEmpty(memberList)) {
                for (BcGroupMember bcGroupMember : memberList) {
                    String userId = bcGroupMember.getBcMemberId();
                    // Members with an empty id are skipped; any other id must be numeric for
                    // Long.valueOf.
                    if (!TextUtils.isEmpty(userId)) {
                        userIdList.add(Long.valueOf(userId));
                    }
                }
            }
        }
        mViewModel.editBCGroup(mInput, userIdList);
    }

    @Override
    public void onSyncLiveDataInit(int type) {
    }
}
