/*
 * Collects a validation message and a remark for a friend request, and sends both through the view
 * model when the toolbar's right title is tapped. Text watchers copy each field into mInputDesc
 * and mInputRemark as the user types, so sending uses the latest text without reading the views.
 * Length filters cap the message at 50 characters and the remark at 10. The observer fills the
 * target user's name, avatar and company.
 */
package com.telrenix.ui.activity;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.sybero_utils.util.ToastUtils;
import com.telrenix.R;
import com.telrenix.databinding.ImActivitySendAddFriendBinding;
import com.telrenix.tool.IMUtils;
import com.telrenix.vm.activity.IMAddFriendSendVm;
import com.telrenix.widget.view.TextChangeWatcher;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 添加好友  发送验证界面
 */
@Route(path = "/im/addFriendSendAc")
public class IMAddFriendSendActivity extends BaseMvvmActivity<ImActivitySendAddFriendBinding,
        IMAddFriendSendVm> {

    /**
     * 输入的描述信息
     */
    private String mInputDesc;

    /*
     输入的备注信息
     */
    private String mInputRemark;


    @Override
    protected int setLayoutId() {
        return R.layout.im_activity_send_add_friend;
    }

    @Override
    protected void initDate() {
        super.initDate();
        setCanImm(true);
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.toolBar.setLeftTitleText("取消")
                .setMainTitle("添加好友").setRightTitleText("发送")
                .setLeftTitleClickListener(v -> {
                    finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                })
                .setRightTitleClickListener(v -> {

                    // Either value is still null if its field was never edited, because only the
                    // watchers assign them.
                    mViewModel.addFriendsDate(mInputDesc, mInputRemark);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
        // Gives the send label a button background after the toolbar chain has set its text.
        mBinding.toolBar.getTxtRightTitle().setBackground(getResources()
                .getDrawable(R.drawable.common_button_ensure_submit));

        initListener();
        initBindingAndVM();
    }

    public void initBindingAndVM() {
        mBinding.setPresenter(new Presenter());
        // Each emission rewrites all four views. The company text may wrap to 16 lines and falls
        // back to a placeholder when empty.
        mViewModel.getFriendLiveData().observe(this, friend -> {
            mBinding.tvName.setText(friend.getName());
            DisplayImageOptions options = IMUtils.getOptions(R.mipmap.im_default_user_icon, false);
            ImageLoader.getInstance().displayImage(friend.getIconUrl(), mBinding.ivAvatar, options);
            mBinding.tvCompanyName.setMaxLines(16);
            mBinding.tvCompanyName.setText(IMUtils.isOrnot(friend.getCompany(), "暂无"));

        });

    }


    @Override
    public void onSyncLiveDataInit(int code) {

    }


    /**
     * Watchers are added before the filters are set. Each filter truncates input at its limit, so
     * a field never exceeds it.
     */
    private void initListener() {


        mBinding.etAddDesc.addTextChangedListener(new TextChangeWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mInputDesc = s.toString();
                // The toast fires once the length reaches the limit, for example on the 50th
                // character. Because the filter stops further growth, the toast repeats on edits
                // made while the field is still full.
                if (!TextUtils.isEmpty(mInputDesc) && (mInputDesc.length() >= 50)) {
                    ToastUtils.getInstance().showMessage("最多输入50个字");
                }
            }
        });
        //备注信息
        mBinding.etAddRemarks.addTextChangedListener(new TextChangeWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mInputRemark = s.toString();
                if (!TextUtils.isEmpty(mInputRemark) && (mInputRemark.length() >= 10)) {
                    ToastUtils.getInstance().showMessage("最多输入10个字");

                }
            }
        });
        //输入长度的控制
        InputFilter filters[] = new InputFilter[1];
        filters[0] = new InputFilter.LengthFilter(50);
        mBinding.etAddDesc.setFilters(filters);


        //输入长度的控制
        InputFilter remark[] = new InputFilter[1];
        remark[0] = new InputFilter.LengthFilter(10);
        mBinding.etAddRemarks.setFilters(remark);

    }

    public class Presenter {

        /*
            清除备注
         */
        public void clearRemark(View view) {
            // setText fires the remark watcher, so mInputRemark becomes "" rather than keeping the
            // old text.
            mBinding.etAddRemarks.setText("");
        }
    }
}
