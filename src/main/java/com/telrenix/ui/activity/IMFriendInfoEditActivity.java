/*
 * Edits a friend's remark. The field starts with the current remark, falling back to the friend's
 * name, and is capped at 10 characters by a LengthFilter. A toast appears once the text reaches
 * that length. The save button is restyled as the text changes, and pressing it calls editFriend
 * only when the text is non-empty and differs from the starting value.
 */
package com.telrenix.ui.activity;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.sybero_utils.util.ToastUtils;
import com.telrenix.R;
import com.telrenix.databinding.ImActivityFriendDetailInfoEditBinding;
import com.telrenix.repository.entity.Friend;
import com.telrenix.tool.IMUtils;
import com.telrenix.vm.activity.IMFriendInfoEditVm;
import com.telrenix.widget.view.TextChangeWatcher;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

@Route(path = "/im/imFriendInfoEditAc")
public class IMFriendInfoEditActivity extends BaseMvvmActivity<ImActivityFriendDetailInfoEditBinding, IMFriendInfoEditVm> {

    /**
     * Starting remark, the baseline that decides whether saving is allowed.
     */
    private String mHint;
    /**
     * Current field text, kept up to date by the watcher.
     */
    private String mInput;

    @Override
    protected int setLayoutId() {

        return R.layout.im_activity_friend_detail_info_edit;
    }

    @Override
    protected void initDate() {
        super.initDate();
        setCanImm(true);
    }


    @Override
    public void onSyncLiveDataInit(int threadType) {

    }

    @Override
    protected void initView() {
        super.initView();

        mBinding.toolBar.setLeftTitleDrawable("im_back_white", this)
                .setMainTitle("修改好友备注")
                .setRightTitleText("保存")
                .setLeftTitleClickListener(v -> {
                    finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                })
                .setRightTitleClickListener(view->{
                    // Empty or unchanged text makes save a no-op, whatever the button's styling.
                    if (TextUtils.isEmpty(mInput) || TextUtils.equals(mHint, mInput)){
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    mViewModel.editFriend(mInput);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
        mBinding.etOwner.addTextChangedListener(new TextChangeWatcher(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mInput = s.toString();
                // The LengthFilter keeps the text at 10 characters at most, so the toast shows on
                // any change that leaves the length at 10.
                if (mInput.length() >= 10) {
                    ToastUtils.getInstance().showMessage(getResources().getString(R.string.im_owner_info_edit_limit));
                }
                if (TextUtils.isEmpty(mInput) || TextUtils.equals(mHint, mInput)) {
                    // Only the look changes here; the save handler repeats the same check before
                    // calling editFriend.
                    mBinding.toolBar.getTxtRightTitle().setBackground(getResources().getDrawable(R.drawable.common_button_checked_or_not));
                } else {
                    mBinding.toolBar.getTxtRightTitle().setBackground(getResources().getDrawable(R.drawable.common_button_ensure_submit));
                }
            }
        });
        //设置字数限制
        mBinding.etOwner.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        mBinding.etOwner.setVisibility(View.VISIBLE);
        mBinding.toolBar.getTxtRightTitle().setBackground(getResources().getDrawable(R.drawable.common_button_checked_or_not));
        Friend friend = mViewModel.getFriend();
        // Without a friend the field stays empty and mHint stays null, so save does nothing until
        // text is typed.
        if (friend == null) return;
        String remarkName = IMUtils.isOrnot(friend.getRemarkName(), friend.getName());
        mInput = remarkName;
        // mHint must be set before setText, because setText fires onTextChanged, and finding the
        // text equal to mHint keeps the button in its unchanged style.
        mHint = remarkName;
        mBinding.etOwner.setText(remarkName);

    }

    @Override
    protected void onPause() {
        overridePendingTransition(0, 0);
        super.onPause();
    }
}
