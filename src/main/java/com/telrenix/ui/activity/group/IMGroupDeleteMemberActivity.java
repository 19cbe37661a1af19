/*
 * Lets the user pick members of a group and remove them. The view model's group-detail LiveData
 * supplies the member list, and the logged-in user is taken out of it before it is shown in a
 * checkable list. Pressing Delete builds a confirmation text from the selected names and, on
 * confirm, hands the selected members to kickUser. Selection changes from the adapter switch the
 * Delete button's background. The search screen receives the group id, and a return with result
 * code 4 closes this screen.
 */
package com.telrenix.ui.activity.group;

import android.content.Intent;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sybero.pbd_common.utils.CommonAlertDialog;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.telrenix.R;
import com.telrenix.databinding.ImActivityGroupDelMemberBinding;
import com.telrenix.listener.OnItemCheckedListener;
import com.telrenix.repository.entity.GroupMember;
import com.telrenix.service.business.LoginWaiter;
import com.telrenix.tool.IMUtils;
import com.telrenix.vm.activity.group.IMGroupDeleteMemberVm;
import com.telrenix.widget.recycl_view.adapter.IMGroupDelMemberAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 *  删除群成员页面
 */
@Route(path = "/im/imGroupDelMemberAc")
public class IMGroupDeleteMemberActivity extends BaseMvvmActivity<ImActivityGroupDelMemberBinding, IMGroupDeleteMemberVm> implements OnItemCheckedListener {
    /**
     * Null until the first group detail arrives; skip2Search forwards it to the search screen.
     */
    private String mGroupId;
    private IMGroupDelMemberAdapter mGroupAddMemberAdapter;
    private int mRequestCode=1;//用于返回请求的状态
    /**
     * Rebuilt on each Delete press and cleared when the dialog is cancelled.
     */
    private String mDelMsg="";

    @Override
    protected int setLayoutId() {
        return R.layout.im_activity_group_del_member;
    }

    @Override
    protected void initDate() {
        super.initDate();
        setCanImm(true);
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.toolBar.setLeftTitleText(getResources().getString(R.string.utils_cancel))
                .setMainTitle("删除成员")
                .setLeftTitleClickListener(view -> {
                    finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }).setRightTitleText("删除")
                .setRightTitleClickListener(view -> {
                    if (mGroupAddMemberAdapter!=null)
                    {
                        List<GroupMember> selectedMember = mGroupAddMemberAdapter.getSelectedMember();
                        if (!IMUtils.isEmpty(selectedMember))
                        {
                            List<Long> mIds=new ArrayList<>();
                            String name="";
                            // Names are joined with "、", and the separator is left out after the
                            // last one, so members A, B and C give "A、B、C".
                            for (int i = 0; i < selectedMember.size(); i++) {
                                mIds.add(Long.valueOf(selectedMember.get(i).getMemberId()));

                                if (i==selectedMember.size()-1)
                                {
                                    name=name+ IMUtils.isOrnot(selectedMember.get(i).getNickname(),selectedMember.get(i).getName());
                                }
                                else {
                                    name=name+IMUtils.isOrnot(selectedMember.get(i).getNickname(),selectedMember.get(i).getName())+"、";
                                }
                            }
                            // Above five selections the count is appended to the full name list,
                            // for example "确认要删除A、B、C、D、E、F等6位群成员吗？". Five or fewer give
                            // "确认要删除群成员A、B吗？".
                            if (selectedMember.size()>5)
                            {
                                mDelMsg="确认要删除"+name+"等"+selectedMember.size()+"位群成员吗？";
                            }
                            else {
                                mDelMsg="确认要删除群成员"+name+"吗？";
                            }

                            // The dialog captures selectedMember, so confirming deletes exactly
                            // the members selected at the time of this click.
                            CommonAlertDialog commonAlertDialog = new CommonAlertDialog(this).builder();
                            commonAlertDialog.setGone()
                                    .setMsg(mDelMsg)
                                    .setNegativeButton("取消", R.color.black, view1 -> {
                                        mDelMsg="";
                                        commonAlertDialog.dismiss();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(view1);
                                    }).setPositiveButton("删除", R.color.red2, view1 -> {
                                        // The GroupMember objects themselves are passed, not the
                                        // id list built above.
                                        mViewModel.kickUser(selectedMember);
                                        SensorsDataAutoTrackHelper.trackViewOnClick(view1);
                                    }).show();
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN)
        {
            // Starts in the unpressed look until the adapter reports a selection.
            mBinding.toolBar.getTxtRightTitle().setBackground(getResources().getDrawable(R.drawable.im_common_button_delete_submit_unpress));
        }

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(getResources().getString(R.string.im_group_delete_remind));
        // Colours the characters at indexes 3 and 4 (the end index 5 is exclusive), so the string
        // resource must be at least five characters long or setSpan throws.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), 3, 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // Clears the tap highlight on the rich text.
        mBinding.tvRichText.setHighlightColor(getResources().getColor(android.R.color.transparent));
        mBinding.tvRichText.setText(spannableStringBuilder);

        // Creates the adapter before initBinding starts observing, because the observer writes
        // into it.
        initRecycleView();

        initBinding();
    }

    private void initBinding() {
        mBinding.setPresenter(new Presenter());
        // Each emission rebuilds the list from scratch; a null detail leaves the current list
        // unchanged.
        mViewModel.getGroupAndMemberData().observe(this, groupDetail -> {
            if (groupDetail!=null)
            {
                // Assumes getGroup() is non-null whenever the detail is non-null.
                this.mGroupId=groupDetail.getGroup().getGroupId();
                List<GroupMember> memberList = groupDetail.getMemberList();
                if (!IMUtils.isEmpty(memberList))
                {//对成员列表中的自身信息进行剔除
                    // Removing through the iterator avoids a ConcurrentModificationException. The
                    // list received from the LiveData is changed in place.
                    Iterator<GroupMember> iterator = memberList.iterator();
                    while (iterator.hasNext()) {
                        GroupMember groupMember = iterator.next();
                        if (groupMember!=null)
                        {
                            // Null entries are skipped, so a null member stays in the list passed
                            // to the adapter.
                            if (LoginWaiter.getUserId().equals(groupMember.getMemberId()))
                            {
                                iterator.remove();
                            }
                        }
                    }
                }


                // Checked again after the removal, because a group holding only the current user
                // ends up empty here.
                if (!IMUtils.isEmpty(memberList))
                {
                    mGroupAddMemberAdapter.setData(memberList);
                }
                else{
                    // The empty layout is set before the empty data so the adapter shows the
                    // placeholder.
                    mGroupAddMemberAdapter.setEmptyLayoutId(R.layout.common_item_empty_background);
                    mGroupAddMemberAdapter.setData(new ArrayList<>());
                }
            }
        });
    }

    private void initRecycleView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recycleView.setLayoutManager(linearLayoutManager);
        mGroupAddMemberAdapter = new IMGroupDelMemberAdapter();
        mBinding.recycleView.setAdapter(mGroupAddMemberAdapter);
        mGroupAddMemberAdapter.setListener(this);
    }

    @Override
    public void onSyncLiveDataInit(int resultFlag) {

    }

    @Override
    public void onChecked() {
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN)
        {
            mBinding.toolBar.getTxtRightTitle().setBackground(getResources().getDrawable(R.drawable.im_common_button_delete_submit_pressed));
        }
    }

    @Override
    public void onUnChecked() {
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN)
        {
            mBinding.toolBar.getTxtRightTitle().setBackground(getResources().getDrawable(R.drawable.im_common_button_delete_submit_unpress));
        }
    }

    public class Presenter{
        public void skip2Search(View view)
        {
            ARouter.getInstance().build("/im/imCommonSearchSubmit")
                    .withFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    .withString("im_search_flag","im_group_del_member_search")
                    .withString("im_skip_from_where_type","im_skip_from_group_del_memeber")
                    .withString("mGroupId",mGroupId)
                    .navigation(IMGroupDeleteMemberActivity.this,mRequestCode);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 4 from the search screen closes this page; any other result keeps it
        // open.
        if (mRequestCode==requestCode&&resultCode==4)
        {
            finish();
            return;
        }
    }
}
