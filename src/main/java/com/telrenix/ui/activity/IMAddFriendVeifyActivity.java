/*
 * Shows the other party of a friend-request record and lets the current user accept it with an
 * optional remark. The record comes from the view model, and the logged-in user id decides which
 * side to show. If this user is the operator, the receiver is shown; otherwise the operator is
 * shown. Company, description and avatar are filled asynchronously in the checkOutUserInfo
 * callback. The Presenter that submits the acceptance is bound only when both the record and the
 * user id exist.
 */
package com.telrenix.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.sybero_utils.util.LogUtils;
import com.telrenix.R;
import com.telrenix.databinding.ImActivityAcceptAddDetailUserinfoBinding;
import com.telrenix.model.Callback;
import com.telrenix.repository.entity.IMUserInfo;
import com.telrenix.repository.entity.OperateRecord;
import com.telrenix.service.business.LoginWaiter;
import com.telrenix.tool.IMUtils;
import com.telrenix.vm.activity.IMAddFriendVerifyVm;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 接受验证，同意与否显示详细用户资料的界面
 */
@Route(path = "/im/imAddFriendVerifyAc")
public class IMAddFriendVeifyActivity extends BaseMvvmActivity<ImActivityAcceptAddDetailUserinfoBinding, IMAddFriendVerifyVm> {
    @Override
    protected int setLayoutId() {
        return R.layout.im_activity_accept_add_detail__userinfo;
    }

    @Override
    protected void initDate() {
        super.initDate();
        setCanImm(true);
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.toolBar.setLeftTitleDrawable("im_back_white", this)
                .setMainTitle(getResources().getString(R.string.detail_info))
                .setLeftTitleClickListener(v -> {
                    finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
        OperateRecord content = mViewModel.getContent();
        String userId = LoginWaiter.getUserId();
        DisplayImageOptions options = IMUtils.getOptions(R.mipmap.im_default_user_icon, false);
        // Without a record or a logged-in id, nothing is filled and no Presenter is set.
        if (content != null && !TextUtils.isEmpty(userId)) {
            if (userId.equals(content.getOperatorId())) {
                mBinding.tvName.setText(content.getReceiverName() + " ");
                // The lookup uses the receiver's id, while the name comes straight from the
                // record.
                mViewModel.checkOutUserInfo(content.getReceiverId(), new Callback<List<IMUserInfo>>() {
                    @Override
                    public void onEvent(int status, String message, List<IMUserInfo> imUserInfos) {
                        // This branch adds no prefix or placeholder. On an empty list the company
                        // text stays as the layout left it.
                        if (!IMUtils.isEmpty(imUserInfos)) {
                            mBinding.tvCompanyName.setText(imUserInfos.get(0).getCompany());
                        }
                        // Description and avatar are set in the callback whatever status is, so
                        // they appear only after the lookup returns.
                        mBinding.tvAddDesc.setText(content.getValidationDesc());
                        ImageLoader.getInstance().displayImage(content.getReceiverIconUrl(), mBinding.ivAvatar, options);
                    }
                });

            } else {
                mBinding.tvName.setText(content.getOperatorName() + " ");
                mViewModel.checkOutUserInfo(content.getOperatorId(), new Callback<List<IMUserInfo>>() {
                    @Override
                    public void onEvent(int status, String message, List<IMUserInfo> imUserInfos) {
                        if (!IMUtils.isEmpty(imUserInfos)) {
                            // Only the first returned user is used, and the company is shown with
                            // a prefix or a placeholder.
                            mBinding.tvCompanyName.setText("企业：" + imUserInfos.get(0).getCompany());
                        } else {
                            mBinding.tvCompanyName.setText("企业：暂无");
                        }
                        mBinding.tvAddDesc.setText(content.getValidationDesc());
                        ImageLoader.getInstance().displayImage(content.getOperatorIconUrl(), mBinding.ivAvatar, options);
                    }
                });
            }
            mBinding.setPresenter(new Presenter());
        }
    }

    @Override
    public void onSyncLiveDataInit(int code) {

    }

    public class Presenter {
        public void passVeify(View view) {
            // The remark is read from the field when the button is tapped, logged, and passed
            // as-is, even when empty, to addFriend.
            LogUtils.LOGD(TAG, "好友添加备注信息：" + mBinding.etAddRemarks.getText().toString());
            mViewModel.addFriend(mBinding.etAddRemarks.getText().toString());
        }
    }
}
