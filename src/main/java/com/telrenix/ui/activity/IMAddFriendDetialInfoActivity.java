/*
 * Shows the details of a user found by search, and offers an add button when that user is not yet
 * a friend. initView builds the toolbar, binds the Presenter and an observer that fills name,
 * avatar and company, then reads the user from the view model to decide whether the button shows.
 * Tapping add repeats the friend check, then routes to the send-request screen with the user, or
 * shows a toast.
 */
package com.telrenix.ui.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.sybero_utils.util.ToastUtils;
import com.telrenix.R;
import com.telrenix.databinding.IMUserDetialInfoActivityBinding;
import com.telrenix.repository.entity.Friend;
import com.telrenix.tool.IMUtils;
import com.telrenix.vm.activity.IMUserDetialInfoVm;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 添加好友 之搜索用户显示的详细信息界面
 */
@Route(path = "/im/addFriendDetailAc")
public class IMAddFriendDetialInfoActivity extends BaseMvvmActivity<IMUserDetialInfoActivityBinding, IMUserDetialInfoVm> {

    /**
     * Set in initView from the view model. Both friend checks read it.
     */
    private Friend mFriend;

    @Override
    protected int setLayoutId() {
        return R.layout.im_activity_user_detial_info;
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

        initBindingAndVM();

        mFriend = mViewModel.getUserItem();

        //还不是好友时显示出添加按钮
        if (!mViewModel.isAlreadyFriend(mFriend)) {
            // The button is only ever made visible here. Nothing in this class hides it again.
            mBinding.btnAddFriend.setVisibility(View.VISIBLE);
        }
    }

    public void initBindingAndVM() {

        mBinding.setPresenter(new IMAddFriendDetialInfoActivity.Presenter());
        //担任指定用户的监听者
        mBinding.setUserItem(mFriend);

        // Null emissions are skipped. The name gets a trailing space, and an empty company falls
        // back to a placeholder through IMUtils.isOrnot.
        mViewModel.getUserItemMutableLiveData().observe(this, userItem -> {
            if (userItem == null) {
                return;
            }
            mBinding.tvName.setText(userItem.getName() + " ");
            // The boolean passed here is true, while the other activities pass false for the same
            // default icon.
            DisplayImageOptions options = IMUtils.getOptions(R.mipmap.im_default_user_icon, true);
            ImageLoader.getInstance().displayImage(userItem.getIconUrl(), mBinding.ivAvatar, options);
            mBinding.tvCompanyName.setText("企业名称：" + IMUtils.isOrnot(userItem.getCompany(), "暂无"));
        });

    }

    @Override
    protected void afterInit() {
        super.afterInit();
    }

    @Override
    public void onSyncLiveDataInit(int code) {

    }

    public class Presenter {
        //添加好友
        public void addFriend(View v) {

            // The "useritem" extra sent to the next screen is read again from the view model, not
            // taken from mFriend.
            if (!mViewModel.isAlreadyFriend(mFriend)) {
                ARouter.getInstance().build("/im/addFriendSendAc")
                        .withSerializable("useritem", mViewModel.getUserItem())
                        .navigation();
            } else {
                ToastUtils.getInstance().showMessage("已经是好友，请勿重复添加");
            }
        }

    }
}
