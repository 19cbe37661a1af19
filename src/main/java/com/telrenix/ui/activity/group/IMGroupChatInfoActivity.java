/*
 * Shows the info screen for one group chat: its name, my nickname in it, a grid of member tiles
 * and the actions open to owners and members. onResume asks the view model for the group detail,
 * and the LiveData observer set up in initDatabinding rebuilds the tile list and calls initUI each
 * time a detail arrives. The Presenter's click handlers open other screens through ARouter or
 * plain Intents, or confirm leaving through a dialog whose result comes back in onActivityResult.
 * A WaiterNotifyManager observer is registered in initView and onRestart and removed in onStop and
 * onDestroy. Two EventBus handlers react to calendar picks and group member changes.
 */
package com.telrenix.ui.activity.group;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sybero.pbd_common.utils.CommonAlertDialog;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.sybero_utils.util.LogUtils;
import com.telrenix.R;
import com.telrenix.databinding.ImActivityGroupChatInfoBinding;
import com.telrenix.event.IMChatReadCalenderEvent;
import com.telrenix.event.IMGroupChangeEvent;
import com.telrenix.repository.entity.Group;
import com.telrenix.repository.entity.GroupDetail;
import com.telrenix.repository.entity.GroupMember;
import com.telrenix.service.business.LoginWaiter;
import com.telrenix.service.business.WaiterNotifyManager;
import com.telrenix.tool.IMUtils;
import com.telrenix.ui.activity.IMChatRecordQueryActivity;
import com.telrenix.ui.activity.IMPrepareReportActivity;
import com.telrenix.vm.activity.group.IMGroupChatInfoVm;
import com.telrenix.widget.adapter.IMGroupDetailInfoAdapter;
import com.telrenix.widget.view.recycleview.CustomGridLayoutManager;
import com.telrenix.widget.view.recycleview.RecyclerItemDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ARouter resolves this path to the activity, so other screens open it by path rather than by
 * class.
 */
@Route(path = "/im/imGroupChatInfoAc")
public class IMGroupChatInfoActivity extends BaseMvvmActivity<ImActivityGroupChatInfoBinding, IMGroupChatInfoVm> {


     /**
      * Used only by the debug log in the nickname screen's arrival callback.
      */
     private static final String TAG = IMGroupChatInfoActivity.class.getSimpleName();

     @Override
     protected int setLayoutId() {
          return R.layout.im_activity_group_chat_info;
     }

     /**
      * Latest detail from the view model. It is null until the first LiveData delivery, which is
      * why initUI and delAndExit check it.
      */
     private GroupDetail mGroupDetail;

     private boolean mFlag;


     /**
      * Seeded from the view model's group bean in initView. It is replaced by each detail delivery
      * and by the nickname arrival callback, and passed to the assign-holder screen.
      */
     private Group mGroup;
     /**
      * Read once in initView and compared with the owner id and with member ids.
      */
     private String mUserId;
     /**
      * Kept in a field so the removal dialog's button lambda can dismiss it.
      */
     private CommonAlertDialog mDialog;

     /**
      * Adapter rows in this order: the add tile, any delete tiles, then the members, cut to 20
      * rows.
      */
     private List<GroupMember> mDataList;

     /**
      * Set by the member loop in initUI and passed to the nickname editor. It stays null until a
      * detail arrives with my id in it.
      */
     private String mNickName;
     private static final String ACCUSE_GROUP = "accuse_group";
     private IMGroupDetailInfoAdapter mChatAdapter;
     /**
      * onActivityResult acts only when this code comes back together with result code 4.
      */
     private int mRequestCode = 3;//转移群主的请求码

     @Override
     protected void onResume() {
          super.onResume();
          // Refetches on every resume, so returning from the edit or member screens shows fresh
          // data through the observer in initDatabinding.
          mViewModel.getGroupDetialById();
     }

     @Override
     protected void initDate() {
          super.initDate();
          setCanImm(true);
     }

     @Override
     protected void initView() {
          super.initView();

          // The back arrow finishes the screen and also reports the click to SensorsData
          // analytics.
          mBinding.toolBar.setLeftTitleDrawable("im_back_white", this)
                  .setMainTitle("群聊信息")
                  .setLeftTitleClickListener(v -> {
                      finish();
                      SensorsDataAutoTrackHelper.trackViewOnClick(v);
                  });

          // Set before initRecycleView so the adapter is given a group. The observer replaces it
          // later.
          mGroup = mViewModel.getGroupBean();
          mUserId = LoginWaiter.getUserId();
          // The adapter is built before the observer is attached, so the observer's null check on
          // mChatAdapter passes.
          initRecycleView();
          initDatabinding();
          // The observer is registered here and again in onRestart. It is unregistered in both onStop and onDestroy.
          WaiterNotifyManager.registerObserver(mObserver);
     }


     /**
      * 功能描述:初始化ui
      */
     private void initUI() {
          // getGroup() must be non-null once a detail is present, or the owner check throws.
          if (mGroupDetail != null) {
               //群主才显示
               if (!TextUtils.isEmpty(mUserId) && mUserId.equals(mGroupDetail.getGroup().getGroupOwnerId())) {
                    mBinding.btn.setVisibility(View.VISIBLE);
               }
               //设置群名
               mBinding.tvGroupName.setText(mGroupDetail.getGroup().getGroupName());
               //设置我在本群的昵称
               if (!IMUtils.isEmpty(mGroupDetail.getMemberList())) {
                    // mUserId must be non-null here. If my id appears twice, the last match sets
                    // the nickname.
                    for (GroupMember member : mGroupDetail.getMemberList()) {
                         if (mUserId.equals(member.getMemberId())) {
                              mBinding.tvNickName.setText(member.getNickname());
                              mNickName = member.getNickname();
                         }
                    }
               }


               //显示群聊人数
               if (!IMUtils.isEmpty(mGroupDetail.getMemberList()))
                    mBinding.tvGroupAmount.setText("群聊成员（" + mGroupDetail.getMemberList().size() + "）");


          }
          //群主才显示转移群主
          if (!TextUtils.isEmpty(mUserId) && mGroup != null && mUserId.equals(mGroup.getGroupOwnerId())) {
               mBinding.tvTransferGroupHolder.setVisibility(View.VISIBLE);
          }
     }


     private void initDatabinding() {

          // Hands the layout a Presenter whose methods each take a View, the shape used for
          // data-binding click handlers.
          mBinding.setPresenter(new Presenter());

          // Each delivery rebuilds the whole tile list and reapplies the owner-only visibility.
          mViewModel.getGroupAndMemberData().observe(this, groupDetail -> {
               //初始化数据
               mGroupDetail = groupDetail;
               mGroup = groupDetail.getGroup();
               initUI();
               mDataList = new ArrayList<>();
               mDataList.clear();
               //加号
               GroupMember member1 = new GroupMember();
               member1.setNickname(getResources().getString(R.string.im_add_member));
               mDataList.add(member1);
               //减号
               List<GroupMember> imGroupMemberList = mGroupDetail.getMemberList();
               if (!IMUtils.isEmpty(imGroupMemberList)) {
                    for (GroupMember member : imGroupMemberList) {
                         // One delete tile is added for each member for whom
                         // IMUtils.isGroup(mUserId, member) is true.
                         if (IMUtils.isGroup(mUserId, member)) {
                              GroupMember member2 = new GroupMember();
                              member2.setNickname(getResources().getString(R.string.im_del_member));
                              mDataList.add(member2);
                         }
                    }
               }


               //成员列表
               mDataList.addAll(mGroupDetail.getMemberList());
               // The cap counts the placeholder tiles. With 1 add tile, 1 delete tile and 25
               // members there are 27 rows, so the first 20 (18 members) are shown and load-more
               // appears. subList returns a view backed by the full list.
               if (mDataList.size() > 20) {//如果大于20个群成员就显示查看更多
                    mDataList = mDataList.subList(0, 20);
                    mBinding.llLoadMore.setVisibility(View.VISIBLE);
               } else {
                    mBinding.llLoadMore.setVisibility(View.GONE);
               }

               // Redraws the whole grid, since the list object is new on every delivery.
               if (mChatAdapter != null) {
                    mChatAdapter.setDatas(mDataList);
                    mChatAdapter.notifyDataSetChanged();
               }

               // Checked both ways so the transfer entry hides again if ownership has moved to
               // someone else.
               if (mGroupDetail != null && mGroupDetail.getGroup() != null) {
                    //群主才显示转移群主
                    if (!TextUtils.isEmpty(mUserId) && mUserId.equals(mGroupDetail.getGroup().getGroupOwnerId())) {
                         mBinding.tvTransferGroupHolder.setVisibility(View.VISIBLE);
                    } else {
                         mBinding.tvTransferGroupHolder.setVisibility(View.GONE);
                    }
               }
          });

     }


     /**
      * 功能描述:初始化群列表
      */
     @SuppressLint("WrongConstant")
     private void initRecycleView() {//五列 纵向 不能滚动
          // 5 columns, orientation 1 (vertical), not reversed. Scrolling is turned off so the grid
          // never scrolls by itself.
          CustomGridLayoutManager gridLayoutManager = new CustomGridLayoutManager(this, 5, 1, false);
          gridLayoutManager.setScrollEnabled(false);
          mBinding.recycleView.setLayoutManager(gridLayoutManager);
          mBinding.recycleView.addItemDecoration(new RecyclerItemDecoration(6, 5));
          // mDataList is still null at this point. Real rows arrive through setDatas in the
          // observer.
          mChatAdapter = new IMGroupDetailInfoAdapter(this, mDataList);
          mBinding.recycleView.setAdapter(mChatAdapter);
          mChatAdapter.setGroup(mGroup);
          mChatAdapter.setViewModel(mViewModel);
     }


     /**
      * An inner class, so each handler reads the activity's current fields at click time.
      */
     public class Presenter {


          public void editGroupName(View view) {
               // Ownership is checked against the view model's bean, while the name comes from
               // mGroupDetail, so a detail must have arrived before an owner taps this.
               if (!TextUtils.isEmpty(mUserId) && mUserId.equals(mViewModel.getGroupBean().getGroupOwnerId())) {
                    ARouter.getInstance().build("/im/imGroupEditGroupInfo")
                            .withFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                            .withString("groupName", mGroupDetail.getGroup().getGroupName())
                            .withSerializable("groupbean", mViewModel.getGroupBean())
                            .navigation(IMGroupChatInfoActivity.this);
               }
          }

          public void editNickName(View view) {
               // Open to every member. Request code 1001 is not handled in onActivityResult, so
               // only the arrival callback acts on this navigation.
               ARouter.getInstance().build("/im/imGroupEditGroupInfo").
                       withFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION).
                       withString("ownerNickName", mNickName).
                       withSerializable("groupbean", mViewModel.getGroupBean())
                       .navigation(IMGroupChatInfoActivity.this, 1001, new NavCallback() {
                            @Override
                            public void onArrival(Postcard postcard) {
                                 // Reads back the bean put in the extras above, so mGroup becomes
                                 // the view model's bean until the next detail arrives.
                                 mGroup = (Group) postcard.getExtras().get("groupbean");
                                 LogUtils.LOGD(TAG, mGroup.toString());
                            }
                       });

          }


          public void loadMore(View view) {
               ARouter.getInstance().build("/im/imGroupMoreMember").
                       withSerializable("groupbean", mViewModel.getGroupBean())
                       .navigation();
          }

          /**
           * 功能描述:发送消息
           */
          public void sendMsg(View view) {
               // Opens the chat screen and closes this one, so going back does not return here.
               ARouter.getInstance().build("/im/imGroupSendMsg").withSerializable("groupbean", mViewModel.getGroupBean()).navigation();
               finish();
          }


          /**
           * 功能描述:举报
           */
          public void onReport(View view) {
               // The group bean is sent under the key accuse_friend.
               Intent intent = new Intent(IMGroupChatInfoActivity.this, IMPrepareReportActivity.class);
               Bundle bundle = new Bundle();
               bundle.putSerializable("accuse_friend", mViewModel.getGroupBean());
               intent.putExtras(bundle);
               startActivity(intent);
          }


          /**
           * 功能描述:删除并退群
           */
          public void delAndExit(View view) {
               // The dialog is built before the guards, so it is never shown if the detail or the
               // member list is missing.
               CommonAlertDialog builder = new CommonAlertDialog(IMGroupChatInfoActivity.this).builder();
               if (mGroupDetail == null) {
                    return;
               }
               List<GroupMember> groupMembers = mGroupDetail.getMemberList();
               if (IMUtils.isEmpty(groupMembers)) {
                    return;
               }
               if (!TextUtils.isEmpty(mUserId) && mUserId.equals(mGroupDetail.getGroup().getGroupOwnerId())) {
                    // An owner who is the only member can only dissolve the group.
                    if (groupMembers.size() == 1) {
                         builder.setGone().setMsg("是否解散本群").setNegativeButton("取消", R.color.black, v -> {
                              builder.dismiss();
                              SensorsDataAutoTrackHelper.trackViewOnClick(v);
                         });
                         builder.setPositiveButton("解散", R.color.colorAccent, v -> {
                              mViewModel.dismissGroup();
                              SensorsDataAutoTrackHelper.trackViewOnClick(v);
                         });
                    } else {
                         builder.setGone().setMsg(getResources().getString(R.string.im_delete_exit_group_remind)).setNegativeButton("取消", R.color.black, v -> {
                              builder.dismiss();
                              SensorsDataAutoTrackHelper.trackViewOnClick(v);
                         });
                         // For an owner with other members, the positive button leads to choosing
                         // a new owner instead of leaving directly.
                         builder.setPositiveButton("指定群主", R.color.colorAccent, v -> {
                              if (mGroupDetail != null && !IMUtils.isEmpty(groupMembers)) {
                                   // groupMembers is the list captured when the dialog opened.
                                   // With 3 members, memberSize becomes 2 and the assign screen
                                   // opens; a result of 4 then closes this screen.
                                   int memberSize = groupMembers.size();
                                   memberSize = memberSize - 1;
                                   if (memberSize == 0) {
                                        mViewModel.dismissGroup();
                                   } else {
                                        ARouter.getInstance().build("/im/imGroupAssignGroupHolder")
                                                .withSerializable("groupbean", mGroup)
                                                .withString("fromType", "im_delete_and_exit_group")
                                                .navigation(IMGroupChatInfoActivity.this, mRequestCode);
                                   }
                              }
                              SensorsDataAutoTrackHelper.trackViewOnClick(v);
                         });
                    }

               } else {
                    // A non-owner confirms and quits through the view model.
                    builder.setGone().setMsg(getResources().getString(R.string.im_delete_exit_group_remind2)).setNegativeButton("取消", R.color.black, v -> {
                         builder.dismiss();
                         SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }).setPositiveButton("确定", R.color.colorAccent, v -> {
                         mViewModel.getGroupQuit();
                         SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });

               }
               // Reached only when a detail with a non-empty member list exists.
               builder.show();
          }

          /**
           * 功能描述:查询聊天记录
           */
          public void queryChatRecord(View view) {
               Intent intent = new Intent(IMGroupChatInfoActivity.this, IMChatRecordQueryActivity.class);
               Bundle bundle = new Bundle();
               bundle.putSerializable("group", mViewModel.getGroupBean());
               bundle.putInt("CHAT_TYPE", 1);
               intent.putExtras(bundle);
               startActivity(intent);
          }


          /**
           * 功能描述:转移群主
           */
          public void transferGroupHolder(View view) {
               // Started without a request code, so onActivityResult never sees this result; the
               // screen refreshes through onResume instead.
               ARouter.getInstance().build("/im/imGroupAssignGroupHolder")
                       .withSerializable("groupbean", mGroup)
                       .withString("fromType", "im_transfer_group_holder")
                       .navigation();

          }

     }


     /**
      * 功能描述:转移群主返回意图
      *
      * @param requestCode
      * @param resultCode
      * @param data
      */
     @Override
     protected void onActivityResult(int requestCode, int resultCode, Intent data) {
          super.onActivityResult(requestCode, resultCode, data);
          // Only the assign-holder flow from delAndExit matches. Result 4 makes this screen report
          // 2 to its own caller and close.
          if (requestCode == mRequestCode && resultCode == 4) {
               setResult(2);
               finish();
          }
     }

     @Override
     protected void onStop() {
          super.onStop();
          // Paired with onRestart, so removal notices are handled only while the screen is
          // visible.
          WaiterNotifyManager.unRegisterObserver(mObserver);
     }

     @Override
     protected void onRestart() {
          super.onRestart();
          WaiterNotifyManager.registerObserver(mObserver);
     }

     /**
      * 被移出群聊时的通知
      */
     private WaiterNotifyManager.Observer mObserver = code -> {
          // Only code 201 is acted on, and the dialog work is posted to the UI thread.
          if (code == 201) {
               runOnUiThread(() -> {
                    mDialog = new CommonAlertDialog(IMGroupChatInfoActivity.this).builder();
                    String nickName = "";
                    if (mGroupDetail != null && !IMUtils.isEmpty(mGroupDetail.getMemberList())) {
                         // The name shown is taken from the first entry of the member list, with
                         // nickname and name passed to IMUtils.isOrnot. It stays empty if no
                         // detail has arrived.
                         GroupMember groupMember = mGroupDetail.getMemberList().get(0);
                         if (groupMember != null) {
                              nickName = IMUtils.isOrnot(groupMember.getNickname(), groupMember.getName());
                         }
                    }
                    mDialog.setGone().setMsg("您已经被群主" + nickName + "移除了群聊").setPositiveButton("确定", R.color.red2, v -> {
                         mDialog.dismiss();
                         finish();
                         SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }).show();
               });
          }
     };

     @Override
     public void onDestroy() {
          super.onDestroy();
          // In the usual lifecycle onStop has already run by now, so this is a second unregister
          // call.
          WaiterNotifyManager.unRegisterObserver(mObserver);
     }
     /**
      * 功能描述:日历数据返回
      *
      * @param event
      */
     @Subscribe(threadMode = ThreadMode.MAIN)
     public void onEventMainThread(IMChatReadCalenderEvent event) {
          // Only a count of 1 acts. It opens the chat at the server timestamp unless this screen
          // came from a chat, and it closes this screen in both cases.
          if (event.getCount() == 1) {
               if (!mViewModel.IsFromChat()) {
                    ARouter.getInstance().build("/im/imGroupSendMsg")
                            .withSerializable("groupbean", mViewModel.getGroupBean())
                            .withLong("CalenderServiceTime", event.getServerTimeStamp()).navigation();
               }
               finish();
          }
     }

     /**
      * 功能描述: IM 群成员变化
      *
      * @param event
      */
     @Subscribe(threadMode = ThreadMode.MAIN)
     public void onEventMainThread(IMGroupChangeEvent event) {
          // Integer.valueOf throws NumberFormatException if the group id string is not numeric.
          // Events for other groups are ignored.
          if (event != null && mGroup != null && event.getGroupid() == Integer.valueOf(mGroup.getGroupId()).intValue()) {
               // A new Timer for each matching event waits 500 ms, then calls getGroupDetialById
               // on the Timer's own background thread, not the main thread.
               new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                         mViewModel.getGroupDetialById();
                    }
               }, 500);
          }
     }


     /**
      * No-op; the tag is ignored.
      */
     @Override
     public void onSyncLiveDataInit(int tag) {

     }

}
