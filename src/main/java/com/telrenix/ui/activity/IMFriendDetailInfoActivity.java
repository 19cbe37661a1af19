/*
 * Shows one friend's profile, filled from the view model's friend LiveData, which getFriendDetail
 * reloads on every resume so changes from the edit screen appear on return. The toolbar's right
 * button asks for confirmation and then calls deleteFriend. Presenter methods bound to the layout
 * open the edit, chat, chat-record query and report screens, each given the current friend. A
 * main-thread EventBus subscriber, on an IMChatReadCalenderEvent with count 1, opens the chat at
 * the event's server timestamp unless the screen was reached from a chat, and then closes this
 * screen.
 */
package com.telrenix.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybero.pbd_common.utils.CommonAlertDialog;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.telrenix.R;
import com.telrenix.databinding.ImActivityFriendDetailInfoBinding;
import com.telrenix.event.IMChatReadCalenderEvent;
import com.telrenix.repository.entity.Friend;
import com.telrenix.service.business.LoginWaiter;
import com.telrenix.tool.IMUtils;
import com.telrenix.vm.activity.IMFriendDetailInfoVm;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 好友详细信息界面
 */
@Route(path = "/im/imFriendDetailInfoAC")
public class IMFriendDetailInfoActivity extends
        BaseMvvmActivity<ImActivityFriendDetailInfoBinding, IMFriendDetailInfoVm> {

    /**
     * Extras key under which onReport passes the friend to the report screen.
     */
    public static final String ACCUSE_TYPE = "accuse_friend";
    /**
     * Latest value from the friend LiveData, null until it first emits or after a null emission;
     * editFriend, sendMsg, onReport and the event handler pass it on.
     */
    private Friend mFriend;

    @Override
    protected int setLayoutId() {

        return R.layout.im_activity_friend_detail_info;
    }

    @Override
    protected void initDate() {
        super.initDate();
        setCanImm(true);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just on creation, so the displayed profile is refreshed each
        // time the screen returns to the front.
        mViewModel.getFriendDetail();
    }

    @Override
    protected void initView() {
        super.initView();

        // The right title view is made visible before it is given the garbage-bin drawable and
        // delete handler.
        mBinding.toolBar.getTxtRightTitle().setVisibility(View.VISIBLE);
        mBinding.toolBar.setLeftTitleDrawable("im_back_white", this)
                        .setMainTitle(getResources().getString(R.string.detail_info))
                        .setRightTitleDrawable(R.mipmap.im_garbage)
                        .setLeftTitleClickListener(v -> {
                            finish();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        })
                        .setRightTitleClickListener(v->{

                            CommonAlertDialog commonAlertDialogClose = new CommonAlertDialog(this).builder();
                            commonAlertDialogClose.setGone().setMsg("是否确认删除好友")
                                    .setNegativeButton("取消", R.color.black, view -> {
                                        commonAlertDialogClose.dismiss();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                    }).setPositiveButton("确定", R.color.red2, view -> {
                                        // Deletion is left to the view model; this handler does
                                        // not close the dialog or the screen itself.
                                        mViewModel.deleteFriend();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                    }).show();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);

                        });
        initBinding();
    }

    private void initBinding() {
        mBinding.setPresenter(new Presenter());
        mViewModel.getFriendMutable().observe(this,friend->{
            // Stored before the null check, so a null emission also clears mFriend for the
            // navigation methods.
            this.mFriend = friend;
            if(null == mFriend){
                return;
            }

            mBinding.setFriend(mFriend);
            mBinding.tvRemarkName.setText(IMUtils.isOrnot(mFriend.getRemarkName(),mFriend.getName()));
            mBinding.tvNickname.setText(mFriend.getName());
            mBinding.tvCompanyName.setText("企业名称："+IMUtils.isOrnot(mFriend.getCompany(),"暂无"));
            // When the shown friend is the logged-in user, the send button is hidden; INVISIBLE
            // keeps its layout space.
            if(LoginWaiter.getUserId().equals(mFriend.getFriendId())){
               mBinding.btnSendMsg.setVisibility(View.INVISIBLE);
            }
            DisplayImageOptions options = IMUtils.getOptions(R.mipmap.im_default_user_icon,false);
            // The default user icon is passed in the display options.
            ImageLoader.getInstance().displayImage(mFriend.getIconUrl(),mBinding.ivAvatar,options);

        });
    }

    public class Presenter {

        public void editFriend(View v) {

            // Opens the remark editor with no animation in a new task, passing mFriend.
            ARouter.getInstance()
                    .build("/im/imFriendInfoEditAc")
                    .withFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_NEW_TASK)
                    .withSerializable("friend", mFriend)
                    .navigation();
        }

        public void sendMsg(View v){
            ARouter.getInstance()
                    .build("/im/imChatWithFriendAC")
                    .withSerializable("friend",mFriend)
                    .navigation();
            // Finishing after navigation keeps this screen from staying behind the chat.
            finish();
        }

        /**
         * 查询聊天记录
         * @param v
         */
        public void queryChatRecord(View v) {
            Intent intent = new Intent(IMFriendDetailInfoActivity.
                    this, IMChatRecordQueryActivity.class);
            Bundle bundle = new Bundle();
            // Uses the view model's friend rather than mFriend, along with the view model's
            // isFromChat flag.
            bundle.putSerializable("friend", mViewModel.getFriend());
            bundle.putBoolean("isFromChat",mViewModel.isFromChat());
            bundle.putInt("CHAT_TYPE", 0);
            intent.putExtras(bundle);
            startActivity(intent);
        }

        public void onReport(View view) {
            Intent intent = new Intent(IMFriendDetailInfoActivity.this, IMPrepareReportActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable(ACCUSE_TYPE, mFriend);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }






    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IMChatReadCalenderEvent event){
        // Events with any other count are ignored; when the screen came from a chat it only
        // finishes, without starting a new chat screen.
        if(event.getCount() ==1){
            if(!mViewModel.isFromChat()){
                ARouter.getInstance()
                        .build("/im/imChatWithFriendAC")
                        .withSerializable("friend",mFriend)
                        .withLong("CalenderServiceTime",event.getServerTimeStamp())
                        .navigation();
            }
            finish();
        }
    }

    @Override
    public void onSyncLiveDataInit(int threadType) {

    }

}
