/*
 * Lets the user edit either the group's name or their own nickname on one screen. initView picks
 * the mode: if the view model returns a non-empty group name it is group-name mode, otherwise
 * nickname mode. The mode sets two flags, shows one of two text fields, fills it with the current
 * value and seeds mInput with that value. Text watchers keep mInput in sync and switch the save
 * button between its unchanged and changed backgrounds. The save tap sends a view-model request
 * only when mInput is non-empty and differs from the starting value.
 */
package com.telrenix.ui.activity.group;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.sybero_utils.util.ToastUtils;
import com.telrenix.R;
import com.telrenix.databinding.ImActivityGroupDetailInfoEditBinding;
import com.telrenix.vm.activity.group.IMGroupDetailInfoEditVm;
import com.telrenix.widget.view.TextChangeWatcher;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

@Route(path = "/im/imGroupEditGroupInfo")
public class IMGroupDetailInfoEditActivity extends BaseMvvmActivity<ImActivityGroupDetailInfoEditBinding, IMGroupDetailInfoEditVm> {

    /**
     * Group-name cap, used both by the length filter and as the threshold for the limit toast.
     */
    private static final int GROUP_NAME_LEN_LIMIT = 32;
    /**
     * Nickname cap, used the same way as the group-name cap.
     */
    private static final int OWENR_NAME_LEN_LIMIT = 10;

    /**
     * Exactly one of these is true after initView, and it picks which branch the save handler
     * runs.
     */
    private boolean isGroupNameEdit, isOwnerNickNameEdit;

    /**
     * Starting values used to tell whether the input changed; mHintMineName is only assigned in
     * nickname mode.
     */
    private String mHintGroupName;
    private String mHintMineName;

    /**
     * Current text of whichever field is shown; written by the watchers and read by the save
     * handler.
     */
    private String mInput;

    @Override
    protected int setLayoutId() {
        return R.layout.im_activity_group_detail_info_edit;
    }

    @Override
    protected void initDate() {
        super.initDate();
        setCanImm(true);
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.toolBar.setLeftTitleDrawable("im_back_white", this).setRightTitleText("保存")
                .setLeftTitleClickListener(v -> {
                    finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                })
                .setRightTitleClickListener(v -> {

                    // Empty input never submits; the button is reset to the unchanged background.
                    if (TextUtils.isEmpty(mInput)) {
                        mBinding.toolBar.getTxtRightTitle().setBackground(getResources().getDrawable(R.drawable.common_button_checked_or_not));
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }

                    // Group-name mode: for example, a starting name "Team A" with input "Team A"
                    // returns without a request.
                    if (isGroupNameEdit && !isOwnerNickNameEdit) {
                        if (mHintGroupName.equals(mInput)) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        mViewModel.changeGroupNameByMaster(mInput);
                    } else if (!isGroupNameEdit && isOwnerNickNameEdit ) {
                        if (mHintMineName.equals(mInput)) {
                            mBinding.toolBar.getTxtRightTitle().setBackground(getResources().getDrawable(R.drawable.common_button_checked_or_not));
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        mBinding.toolBar.getTxtRightTitle().setBackground(getResources().getDrawable(R.drawable.common_button_ensure_submit));
                        mViewModel.changeNickNameByPerson(mInput);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
        // The field starts with its original text, so the button starts in the unchanged state.
        mBinding.toolBar.getTxtRightTitle().setBackground(getResources().getDrawable(R.drawable.common_button_checked_or_not));

        mHintGroupName = mViewModel.getGroupName();
        // A non-empty group name from the view model selects group-name mode; anything else falls
        // through to nickname editing.
        if (!TextUtils.isEmpty( mHintGroupName)) {
            //编辑群聊名称
            mBinding.toolBar.setMainTitle("修改群聊名称");
            mBinding.etGroup.setVisibility(View.VISIBLE);
            mBinding.etGroup.setText(mHintGroupName);
            mBinding.etGroup.setFocusable(true);
            isGroupNameEdit = true;
            isOwnerNickNameEdit = false;
            // Seeding mInput makes an untouched save compare equal to the starting value.
            mInput = mHintGroupName;

        } else {
            //编辑自己的昵称
            mBinding.toolBar.setMainTitle("修改昵称");
            mBinding.etOwner.setVisibility(View.VISIBLE);
            mHintMineName = mViewModel.getOwnerName();
            mBinding.etOwner.setText(mHintMineName);
            mBinding.etOwner.setFocusable(true);
            isGroupNameEdit = false;
            isOwnerNickNameEdit = true;
            mInput = mHintMineName;
        }

        // Added after setText above, so filling the field does not fire this watcher.
        mBinding.etGroup.addTextChangedListener(new TextChangeWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mInput = s.toString();
                // Because the length filter stops input at 32, the toast shows whenever a change
                // leaves the text at exactly 32 characters.
                if (mInput.length() >= GROUP_NAME_LEN_LIMIT) {
                    ToastUtils.getInstance().showMessage(getResources().getString(R.string.im_group_name_info_edit_limit));
                }
                if (mHintGroupName.equals(mInput)) {
                    mBinding.toolBar.getTxtRightTitle().setBackground(getResources().getDrawable(R.drawable.common_button_checked_or_not));
                } else {
                    mBinding.toolBar.getTxtRightTitle().setBackground(getResources().getDrawable(R.drawable.common_button_ensure_submit));
                }
            }
        });
        mBinding.etOwner.addTextChangedListener(new TextChangeWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mInput = s.toString();
                // Same rule for nicknames: the toast fires whenever an edit leaves exactly 10
                // characters.
                if (mInput.length() >= OWENR_NAME_LEN_LIMIT) {
                    ToastUtils.getInstance().showMessage(getResources().getString(R.string.im_owner_info_edit_limit));
                }
                if (mHintMineName.equals(mInput)) {
                    mBinding.toolBar.getTxtRightTitle().setBackground(getResources().getDrawable(R.drawable.common_button_checked_or_not));
                } else {
                    mBinding.toolBar.getTxtRightTitle().setBackground(getResources().getDrawable(R.drawable.common_button_ensure_submit));
                }
            }
        });

        // Length filters cap typed or pasted text at the same limits the watchers warn about.
        InputFilter inputFilterGroup = new InputFilter.LengthFilter(GROUP_NAME_LEN_LIMIT);
        InputFilter inputFilterOwner = new InputFilter.LengthFilter(OWENR_NAME_LEN_LIMIT);
        mBinding.etGroup.setFilters(new InputFilter[]{inputFilterGroup});
        mBinding.etOwner.setFilters(new InputFilter[]{inputFilterOwner});

    }

    @Override
    protected void onPause() {
        // Zero animations are set before super.onPause so that leaving the screen does not
        // animate.
        overridePendingTransition(0, 0);
        super.onPause();

    }

    @Override
    public void onSyncLiveDataInit(int flag) {

    }
}
