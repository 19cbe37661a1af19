/*
 * Shows a group-invitation record and lets a group owner approve it. The view model's friends-list
 * LiveData drives the screen. On each emission the observer reads the OperateRecord, parses its
 * extra info as a JSON array of invitees, builds a summary sentence, stores the invitee count and
 * loads the list into a 5-column grid. Approval fetches the group's current detail first and
 * approves only if the current members plus the invitees stay within 2000. Otherwise it shows an
 * error dialog.
 */
package com.telrenix.ui.activity.group;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sybero.pbd_common.utils.CommonAlertDialog;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.sybero_utils.util.LogUtils;
import com.telrenix.R;
import com.telrenix.databinding.ImActivityGroupInviteVerifyBinding;
import com.telrenix.model.Callback;
import com.telrenix.repository.entity.GroupDetail;
import com.telrenix.repository.entity.GroupMember;
import com.telrenix.repository.entity.IMUserInfo;
import com.telrenix.repository.entity.OperateRecord;
import com.telrenix.tool.IMUtils;
import com.telrenix.vm.activity.group.IMGroupInviteVerifyVm;
import com.telrenix.widget.recycl_view.adapter.IMGroupInviteVerifyAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/im/imGroupInviteVerifyAc")
public class IMGroupInviteVerifyActivity extends BaseMvvmActivity<ImActivityGroupInviteVerifyBinding, IMGroupInviteVerifyVm> {

    private static final String TAG = LogUtils.makeLogTag(IMGroupInviteVerifyActivity.class);

    /**
     * Maximum group size allowed after approval; checked against current members plus invitees.
     */
    private static final int GROUP_MEMBER_NUM_LIMIT = 2000;

    private IMGroupInviteVerifyAdapter mVerifyAdapter; //邀请列表Adapter
    /**
     * Set by the observer and read by Presenter.passVerify, which does nothing while this is null.
     */
    private OperateRecord mOperateRecord; //邀请操作记录
    /**
     * Stays 0 until an invitee array with at least one entry is parsed.
     */
    private int mInviteMemberNum;  //被邀请成员数

    @Override
    protected int setLayoutId() {
        return R.layout.im_activity_group_invite_verify;
    }

    @Override
    protected void initDate() {
        super.initDate();
        setCanImm(true);
    }

    @Override
    protected void initView() {
        super.initView();

        mBinding.toolBar.setLeftTitleDrawable("im_back_white", this).setMainTitle(getResources().getString(R.string.detail_info))
                .setLeftTitleClickListener(v -> {
                    finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
        );

        initBindingAndVM();
        initRecycleView();

    }

    /**
     * 初始化列表视图
     */
    private void initRecycleView() {
        mVerifyAdapter = new IMGroupInviteVerifyAdapter();
        mVerifyAdapter.setViewModel(mViewModel);
        // Five columns per grid row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 5, RecyclerView.VERTICAL, false);
        mBinding.recycleView.setLayoutManager(layoutManager);
        mBinding.recycleView.setAdapter(mVerifyAdapter);

        //判断 是否群成员
        if (mViewModel.isGroupMember()) {
            //审核按钮
            if(mViewModel.isGroupOwner()&&mViewModel.getContent() != null && mViewModel.getContent().getState() == 3){
                //是否拥有审核按钮的权限
                mBinding.btnPass.setVisibility(View.VISIBLE);
            }else {
                mBinding.btnPass.setVisibility(View.GONE);
            }
        }

    }

    public void initBindingAndVM() {
        mBinding.setPresenter(new Presenter());
        mViewModel.getFriendsListData().observe(this, new Observer<List<IMUserInfo>>() {

            @Override
            public void onChanged(List<IMUserInfo> list) {
                //获取实体类
                mOperateRecord = mViewModel.getContent();
                // With no record the observer returns before touching the text or the list.
                if(mOperateRecord == null){
                    return;
                }

                //获取邀请信息
                String invitNames = "";
                try {
                    JSONArray array = new JSONArray(mOperateRecord.getExtraInfo());
                    // An empty array also returns early, leaving the summary and the list
                    // unchanged.
                    if (array.length() <= 0) {
                        return;
                    }
                    mInviteMemberNum = array.length();
                    // Uses at most the first three entries. With four invitees A, B, C, D it
                    // builds "A、B等4位好友", so the third entry adds only the count. Two entries give
                    // "A、B" and one gives "A".
                    for (int i = 0; i < Math.min(array.length(), 3); i++) {
                        JSONObject jObj =  array.getJSONObject(i);
                        String name = jObj.optString("name");
                        if(i== 0){
                            invitNames = name;
                        }else if( i == 1 ){
                            invitNames += "、"+ name;
                        }else{
                            invitNames += "等" + array.length()+"位好友";
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                String content = mOperateRecord.getOperatorName()+"邀请了 "+invitNames+" 加入【" + mOperateRecord.getObjName() + "】群聊";
                mBinding.tvName.setText(content);
                // A null or empty list clears the grid by passing an empty list.
                if (!IMUtils.isEmpty(list)) {
                    mVerifyAdapter.setData(list);
                } else {
                    mVerifyAdapter.setData(new ArrayList<>());
                }
            }
        });
    }

    @Override
    public void onSyncLiveDataInit(int flag) {

    }

    /**
     * Set on the binding so the layout can reach its handlers.
     */
    public class Presenter {

        //同意按钮
        public void passVerify(View view) {
            if(mOperateRecord == null){
                return;
            }

            // Fetches the group's detail asynchronously so the member count is current when
            // approving.
            mViewModel.getGroupDetailInfoById(mOperateRecord.getObjId(), new Callback<GroupDetail>() {
                @Override
                public void onEvent(int resultCode, String msg, GroupDetail response) {
                    // A null response or an empty member list ends silently, with no approval and
                    // no dialog.
                    if(response == null){
                        return;
                    }
                    List<GroupMember> listMember = response.getMemberList();

                    if (IMUtils.isEmpty(listMember)) {
                        return;
                    }
                    // Example: 1995 members plus 5 invitees makes 2000, so it is approved; 6
                    // invitees would make 2001 and show the dialog.
                    if (mInviteMemberNum + listMember.size() <= GROUP_MEMBER_NUM_LIMIT) {
                        mViewModel.approvalInviteUser();

                    } else {
                        showDia();
                    }
                }
            });


        }

    }

    /**
     * One-button dialog reporting that the group's member cap would be exceeded.
     */
    private void showDia() {
        CommonAlertDialog dia = new CommonAlertDialog(this).builder();
        dia.setGone().setMsg("操作失败，添加人数超过本群上限人数").setPositiveButton("确定", R.color.red2, v -> {
            dia.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }).show();
    }

}
