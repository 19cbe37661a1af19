/*
 * Lists the members of a broadcast group taken from the view model so the user can check some of
 * them and delete them. The adapter reports check changes through onChecked and onUnChecked, which
 * swap the background of the toolbar's right button. The right button gathers the selected
 * members' ids and display names into a confirm dialog. If the selection is as large as the member
 * list, confirming calls deleteMember with true (dissolve); otherwise it calls deleteMember with
 * false. A search screen opened for a result can close this screen by returning result code 4.
 */
package com.telrenix.ui.activity.broadcast;

import android.content.Intent;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sybero.pbd_common.utils.CommonAlertDialog;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.telrenix.R;
import com.telrenix.databinding.ImActivityBroadcastDelMemberBinding;
import com.telrenix.listener.OnItemCheckedListener;
import com.telrenix.repository.entity.BcGroup;
import com.telrenix.repository.entity.BcGroupDetail;
import com.telrenix.repository.entity.BcGroupMember;
import com.telrenix.tool.IMUtils;
import com.telrenix.vm.activity.broadcast.IMBroadcastDeleteMemberVm;
import com.telrenix.widget.recycl_view.adapter.IMBcGroupDelMemberAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 群发组 删除成员
 */
@Route(path = "/im/imBcDelMember")
public class IMBroadcastDeleteMemberActivity extends BaseMvvmActivity<ImActivityBroadcastDelMemberBinding, IMBroadcastDeleteMemberVm> implements OnItemCheckedListener {

   /**
    * Created in initRecycleView, which initView runs before initBinding because initBinding fills
    * this adapter with members.
    */
   private IMBcGroupDelMemberAdapter mGroupAddMemberAdapter;
   private CommonAlertDialog mDialog;
   /**
    * Read from the view model in initBinding and handed to the search screen as a Serializable
    * extra.
    */
   private BcGroupDetail mBcGroupDelMemberDetail;
   private String mBcGroupGId;
   /**
    * Each delete click resets this to empty, then appends the selected names here. The two cancel
    * buttons also reset it to empty.
    */
   private String mDelMsg = "";
   /**
    * Request code for the search screen; onActivityResult finishes only for this code paired with
    * result code 4.
    */
   private int mRequestCode = 1;
   private BcGroup mBcGroup;

    @Override
    protected int setLayoutId() {
        return R.layout.im_activity_broadcast_del_member;
    }

    @Override
    protected void initDate() {
        super.initDate();
        setCanImm(true);
    }

    @Override
    protected void initView() {
        super.initView();
        // The left button only closes the screen; the right "删除" button builds the confirm dialog
        // from the adapter's current selection.
        mBinding.toolBar.setLeftTitleText(getResources().getString(R.string.utils_cancel)).setMainTitle("删除成员").setLeftTitleClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }).setRightTitleText("删除").setRightTitleClickListener(v -> {
            if(mGroupAddMemberAdapter != null){
                List<BcGroupMember> selectedMember = mGroupAddMemberAdapter.getSelectedMember();
                // With nothing selected no dialog appears, and the click is still tracked further
                // down.
                if(!IMUtils.isEmpty(selectedMember)) {
                    mDelMsg = "";
                    List<Long> longUserList = new ArrayList<>();
                    for (int i = 0; i < selectedMember.size(); i++) {
                        // Each member id is a String parsed with Long.valueOf, so a non-numeric id
                        // throws NumberFormatException here.
                        longUserList.add(Long.valueOf(selectedMember.get(i).getBcMemberId()));
                        // The separator "、" goes after every name but the last, e.g. names A, B
                        // and C give "A、B、C". Each name is whatever IMUtils.isOrnot returns for
                        // the remark name and the name.
                        if (i == selectedMember.size() - 1) {
                            mDelMsg = mDelMsg + IMUtils.isOrnot(selectedMember.get(i).getRemarkName(), selectedMember.get(i).getName());
                        } else {
                            mDelMsg = mDelMsg + IMUtils.isOrnot(selectedMember.get(i).getRemarkName(), selectedMember.get(i).getName()) + "、";
                        }
                    }
                    // The full member list is compared by size with the selection to choose
                    // between dissolving the group and deleting some members.
                    List<BcGroupMember> members = mViewModel.getBcGroupDetail().getMemberList();
                    if (!IMUtils.isEmpty(members) && !IMUtils.isEmpty(selectedMember)) {
                        mDialog = new CommonAlertDialog(IMBroadcastDeleteMemberActivity.this).builder();
                        // An equal count means every member is selected, so the dialog asks to
                        // dissolve the group and ignores the built name list.
                        if (members.size() == selectedMember.size()) {
                            mDialog.setGone().
                                    setMsg("确定要解散群发组吗？").
                                    setNegativeButton("取消", R.color.colorAccent, view -> {
                                        mDelMsg = "";
                                        mDialog.dismiss();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                    }).
                                    setPositiveButton("解散", R.color.colorAccent, view -> {
                                        mViewModel.deleteMember(longUserList, true);
                                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                    }).show();
                        } else {
                            // Above five members the count is added to the text, e.g. seven
                            // selected gives "确认要删除A、…、G等7位群发组成员吗？". Every name is still included,
                            // not only the first five.
                            if (selectedMember.size() > 5) {
                                mDelMsg = "确认要删除" + mDelMsg + "等" + selectedMember.size() + "位群发组成员吗？";
                            } else {
                                mDelMsg = "确认要删除群发组成员" + mDelMsg + "吗？";
                            }
                            mDialog.setGone().
                                    setMsg(mDelMsg).
                                    setNegativeButton("取消", R.color.colorAccent, view -> {
                                        mDelMsg = "";
                                        mDialog.dismiss();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                    }).
                                    setPositiveButton("删除", R.color.colorAccent, view -> {
                                        mViewModel.deleteMember(longUserList, false);
                                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                    }).show();
                        }
                    }
                }
            }
            // Tracked on every click of the right button, whether or not a dialog was shown.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // View.setBackground exists only from API 16 (JELLY_BEAN), hence the guard. The button
        // starts in the unpressed look until onChecked runs.
        if(Build.VERSION_CODES.JELLY_BEAN <= Build.VERSION.SDK_INT) {
            mBinding.toolBar.getTxtRightTitle().setBackground(getResources().getDrawable(R.drawable.im_common_button_delete_submit_unpress));
        }
        SpannableStringBuilder span = new SpannableStringBuilder(getResources().getString(R.string.im_bc_group_delete_remind));
        // Colours the characters at index 3 and 4 (end index 5 is exclusive) red. The resource
        // string must be at least 5 characters long, or setSpan throws.
        span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), 3, 5, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // A transparent highlight keeps the text from showing a coloured highlight behind it.
        mBinding.tvRichText.setHighlightColor(getResources().getColor(android.R.color.transparent));
        mBinding.tvRichText.setText(span);
        initRecycleView();
        initBinding();
    }

    private void initBinding() {
        mBinding.setPresenter(new Presenter());
        mBcGroupDelMemberDetail = mViewModel.getBcGroupDetail();
        // With no detail, the adapter stays empty and gets no empty layout either.
        if( mBcGroupDelMemberDetail != null){
            List<BcGroupMember> members = mBcGroupDelMemberDetail.getMemberList();
            mBcGroup = mBcGroupDelMemberDetail.getBcGroup();
            if(mBcGroup != null){
                mBcGroupGId = mBcGroup.getBcGroupId();
            }
            if (!IMUtils.isEmpty(members)) {
                mGroupAddMemberAdapter.setData(members);
            }else{
                // With no members, the adapter shows the common empty background layout instead of
                // rows.
                mGroupAddMemberAdapter.setEmptyLayoutId(R.layout.common_item_empty_background);
            }
        }
    }

    @Override
    public void onSyncLiveDataInit(int type) {

    }

    public class Presenter {
        /**
         * Opens the search screen with the current detail and waits for a result under
         * mRequestCode.
         */
        public void skip2Search(View view) {
            ARouter.getInstance().
                    build("/im/imCommonSearchSubmit").
                    withFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION).
                    withString("im_search_flag","im_bc_group_del_member_search").
                    withString("im_skip_from_where_type","im_skip_from_bc_group_del_memeber").
                    withSerializable("mBcGroupDelMemberDetail",mBcGroupDelMemberDetail).
                    navigation(IMBroadcastDeleteMemberActivity.this, mRequestCode);
        }
    }

    private void initRecycleView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recycleView.setLayoutManager(linearLayoutManager);
        mGroupAddMemberAdapter = new IMBcGroupDelMemberAdapter();
        mBinding.recycleView.setAdapter(mGroupAddMemberAdapter);
        mGroupAddMemberAdapter.setListener(this);
    }

    @Override
    public void onChecked() {
        // Called by the adapter when a member is checked; the pressed background marks the delete
        // button as active.
        if(Build.VERSION_CODES.JELLY_BEAN <= Build.VERSION.SDK_INT) {
            mBinding.toolBar.getTxtRightTitle().setBackground(getResources().getDrawable(R.drawable.im_common_button_delete_submit_pressed));
        }
    }

    @Override
    public void onUnChecked() {
        if(Build.VERSION_CODES.JELLY_BEAN <= Build.VERSION.SDK_INT) {
            mBinding.toolBar.getTxtRightTitle().setBackground(getResources().getDrawable(R.drawable.im_common_button_delete_submit_unpress));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 4 from the search screen closes this screen as well.
        if (requestCode == mRequestCode && resultCode == 4) {
            finish();
        }
    }
}
