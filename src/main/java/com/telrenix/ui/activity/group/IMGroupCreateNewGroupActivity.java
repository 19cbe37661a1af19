/*
 * Lists the user's friends with checkboxes and creates either a group chat (type 1) or a broadcast
 * group (type 2), depending on the type read from the view model. initView reads the type first,
 * then builds the toolbar, the list adapter and the data binding, so the title, limits and adapter
 * mode all depend on it. initBinding asks the view model for friends, and the result arrives
 * through the getAllFriend LiveData observed in onSyncLiveDataInit. The adapter reports selection
 * changes through onChecked/onUnChecked, which swap the Done button's background. The search
 * screen is opened with the loaded friend list, and a return with result code 4 closes this
 * screen.
 */
package com.telrenix.ui.activity.group;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sybero.pbd_common.utils.CommonAlertDialog;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.app_router.RootApplication;
import com.telrenix.R;
import com.telrenix.databinding.ImActivityGroupCreateNewGroupBinding;
import com.telrenix.listener.OnItemCheckedListener;
import com.telrenix.repository.entity.Friend;
import com.telrenix.tool.IMUtils;
import com.telrenix.vm.activity.group.IMGroupCreateNewGroupVm;
import com.telrenix.widget.recycl_view.adapter.IMCreatNewGroupOrBcAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 创建群聊的界面
 */
@Route(path = "/im/imCreateNewGroup")
public class IMGroupCreateNewGroupActivity extends BaseMvvmActivity<ImActivityGroupCreateNewGroupBinding, IMGroupCreateNewGroupVm> implements OnItemCheckedListener {
    private String mName;
    private IMCreatNewGroupOrBcAdapter mGroupAddMemberAdapter;
    private List<Friend> mFriends;
    /**
     * Request code for the search screen, matched again in onActivityResult.
     */
    private int mRequestCode=2;//用于页面返回
    /**
     * 1 means group chat and 2 means broadcast group; any value other than 1 gives the adapter
     * type 2.
     */
    private int mType;
    private String mMainTitle;
    @Override
    protected int setLayoutId() {
        return R.layout.im_activity_group_create_new_group;
    }

    @Override
    protected void initDate() {
        super.initDate();
        setCanImm(true);
    }

    @Override
    protected void initView() {
        super.initView();

        // Must be read before initRecycleView runs further down, since the adapter type is chosen
        // from it.
        mType=mViewModel.getType();//判断是来自于群聊还是群发组
        if (1==mType)
        {
            mMainTitle="新增群聊";
            mBinding.tvGroupOrBc.setText("选择群聊名单");
        }
        else  if (2==mType){
            //群发组
            mMainTitle="新增群发组";
            mBinding.tvGroupOrBc.setText("选择群发组名单");
        }

        //头部
        mBinding.toolBar.setLeftTitleText("取消")
                .setMainTitle(mMainTitle)
                .setRightTitleText("完成")
                .setLeftTitleClickListener(view -> {
                    finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                })
                .setRightTitleClickListener(view -> {
                    // The adapter is built in initRecycleView, which runs after this listener is
                    // attached.
                    if (mGroupAddMemberAdapter!=null)
                    {
                        List<Friend> selectedFriend = mGroupAddMemberAdapter.getSelectedFriend();
                        // With nothing selected the click does nothing beyond the tracking call
                        // below.
                        if (!IMUtils.isEmpty(selectedFriend))
                        {
                            if (1==mType)
                            {
                                //群聊的上限值为2000
                                int limit = 2000;
                                // The limit is inclusive: 2000 selected members create the group,
                                // and 2001 only show the warning dialog.
                                if (selectedFriend.size()<=limit)
                                {
                                    mViewModel.createNewGroup(selectedFriend);
                                }
                                else {
                                    showDia("群聊成员最大支持2000人，请确认。");
                                }
                            }
                            else  if (2==mType)
                            {
                                //群发组的上限值为100
                                int gBcLimit = 100;
                                // Inclusive as well: 100 members create the broadcast group, and
                                // 101 show the warning.
                                if (selectedFriend.size()<=gBcLimit)
                                {
                                    mViewModel.createNewBroadcast(selectedFriend);
                                }
                                else {
                                    showDia("群发组成员最大支持100人，请确认。");
                                }
                            }
                        }
                    }
                    // Runs for every click, whether or not anything was created.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN)
        {
            // Starts in the "nothing selected" look; onChecked switches it once the adapter
            // reports a selection.
            mBinding.toolBar.getTxtRightTitle().setBackground(getResources().getDrawable(R.drawable.common_button_checked_or_not));
        }
        // The adapter must exist before the friend list is requested, or the observer would have
        // nowhere to put the data.
        initRecycleView();
        initBinding();
    }

    private void initBinding() {
        mBinding.setPresenter(new Presenter());
        mViewModel.getFriendList();
    }

    /**
     * Click handlers exposed to the layout through setPresenter.
     */
    public class Presenter{
        public void skip2Search(View view)
        {
            // Both branches differ only in the im_skip_from_where_type value, and a type other
            // than 1 or 2 opens nothing.
            if (1==mType)
            {
                // mFriends is null until the LiveData first delivers, and the cast needs the
                // delivered list to be a Serializable implementation.
                ARouter.getInstance().build("/im/imCommonSearchSubmit")
                        .withFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                        .withString("im_search_flag","im_create_new_bc_or_group_search")
                        .withString("im_skip_from_where_type","im_skip_from_create_new_group")
                        .withSerializable("mCreateNewBcOrGroup",(Serializable) mFriends)
                        .navigation(IMGroupCreateNewGroupActivity.this,mRequestCode);
            }else
            if (2==mType)
            {
                ARouter.getInstance().build("/im/imCommonSearchSubmit")
                        .withFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                        .withString("im_search_flag","im_create_new_bc_or_group_search")
                        .withString("im_skip_from_where_type","im_skip_from_create_new_bc_group")
                        .withSerializable("mCreateNewBcOrGroup",(Serializable) mFriends)
                        .navigation(IMGroupCreateNewGroupActivity.this,mRequestCode);
            }

        }
    }

    private void initRecycleView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recycleView.setLayoutManager(linearLayoutManager);
        mGroupAddMemberAdapter = new IMCreatNewGroupOrBcAdapter();
        if (1==mType)
        {
            mGroupAddMemberAdapter.setType(1);
        }
        else {
            mGroupAddMemberAdapter.setType(2);
        }
        mBinding.recycleView.setAdapter(mGroupAddMemberAdapter);
        mGroupAddMemberAdapter.setListener(this);
    }

    @Override
    public void onSyncLiveDataInit(int resultFlag) {
        // Each emission replaces mFriends, so the search screen always gets the latest list.
        mViewModel.getAllFriend().observe(this, friends -> {
            this.mFriends = friends;
            // When IMUtils.isEmpty reports the list empty, the adapter gets a fresh empty list
            // instead.
            if (!IMUtils.isEmpty(friends))
            {
                if (1==mType)
                {
                    // mName is built from the first friend only, for example "<value>等好友的群聊" for a
                    // group chat.
                    mName= IMUtils.isOrnot(friends.get(0).getRemarkName(),friends.get(0).getName())+"等好友的群聊";
                }else {

                    mName= IMUtils.isOrnot(friends.get(0).getRemarkName(),friends.get(0).getName())+"群发组";
                }
                mGroupAddMemberAdapter.setData(  mFriends);
            }
            else {
                mGroupAddMemberAdapter.setData(  new ArrayList());
            }
        });
    }

    @Override
    public void onChecked() {
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN)
        {
            mBinding.toolBar.getTxtRightTitle().setBackground(getResources().getDrawable(R.drawable.common_button_ensure_submit));
        }
    }

    @Override
    public void onUnChecked() {
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN)
        {
            mBinding.toolBar.getTxtRightTitle().setBackground(getResources().getDrawable(R.drawable.common_button_checked_or_not));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mRequestCode==requestCode&&resultCode==4)
        {
            finish();
            return;
        }
    }
    private void showDia(String msg){
        // Built on RootApplication.currActivity rather than this activity, so it shows on whatever
        // screen that field holds.
        CommonAlertDialog commonAlertDialog = new CommonAlertDialog(RootApplication.currActivity).builder();
        commonAlertDialog.setGone().setMsg(msg).setPositiveButton("确定", R.color.red2, view -> {
            commonAlertDialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }).show();

    }

}
