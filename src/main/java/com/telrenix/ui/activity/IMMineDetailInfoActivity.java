/*
 * Shows the current user's detail page: company name, user name and avatar, all taken from the
 * view model's user info. The toolbar gets a white back icon that closes the screen and a title.
 * The info is read once when the view is built, and nothing is filled in when the view model has
 * none.
 */
package com.telrenix.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.telrenix.R;
import com.telrenix.databinding.ImActivityMineDetailInfoBinding;
import com.telrenix.repository.entity.IMUserInfo;
import com.telrenix.tool.IMUtils;
import com.telrenix.vm.activity.IMMineDetailInfoVm;

@Route(path = "/im/imMineDetailInfoAC")
public class IMMineDetailInfoActivity extends BaseMvvmActivity<ImActivityMineDetailInfoBinding, IMMineDetailInfoVm> {
    @Override
    protected int setLayoutId() {
        return R.layout.im_activity_mine_detail_info;
    }

    @Override
    protected void initDate() {
        super.initDate();
        setCanImm(true);
    }

    @Override
    protected void initView() {
        super.initView();
        // The right title is only made visible here; no text or handler is set on it in this
        // class.
        mBinding.toolBar.getTxtRightTitle().setVisibility(View.VISIBLE);
        mBinding.toolBar.setLeftTitleDrawable("im_back_white", this).setMainTitle(getResources().getString(R.string.detail_info))
                .setLeftTitleClickListener(v -> {
                    finish();
                });
        initBinding();
    }

    private void initBinding() {
        IMUserInfo userInfo = mViewModel.getUserInfo();
        if(userInfo != null) {
            // An empty or null company falls back to a fixed placeholder before the label prefix
            // is added.
            String company = TextUtils.isEmpty(userInfo.getCompany()) ? "暂无" : userInfo.getCompany();
            mBinding.tvCompanyName.setText("企业名称：" + company);
            mBinding.tvRemarkName.setText(userInfo.getUserName());
            // Avatar display options come from IMUtils, built with the default user icon resource.
            DisplayImageOptions options = IMUtils.getOptions(R.mipmap.im_default_user_icon, false);
            ImageLoader.getInstance().displayImage(userInfo.getIconUrl(), mBinding.ivAvatar, options);
        }
    }

    @Override
    public void onSyncLiveDataInit(int status) {

    }
}
