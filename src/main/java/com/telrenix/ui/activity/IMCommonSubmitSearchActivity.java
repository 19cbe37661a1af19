/*
 * Runs one search-and-select screen whose mode comes from the view model's source-type string:
 * adding or removing members of a normal or broadcast group, creating a group or broadcast list,
 * choosing a new group holder, or picking a member to mention. initView reads the mode once, sets
 * the toolbar titles and right-button action for that mode, then registers the LiveData observers
 * and the search watcher. A non-empty query shows a loading dialog and asks the view model to
 * load. Each list emission dismisses that dialog, builds a fresh adapter and installs it in the
 * single RecyclerView. Adapters report selection changes back through onChecked and onUnChecked,
 * which restyle the right button, and the right-button handlers pass the current adapter's
 * selection to the view model.
 */
package com.telrenix.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.telrenix.R;
import com.telrenix.databinding.ImActivityCommonSubmitSearchBinding;
import com.telrenix.listener.OnItemCheckedListener;
import com.telrenix.repository.entity.BcGroupMember;
import com.telrenix.repository.entity.Friend;
import com.telrenix.repository.entity.GroupMember;
import com.telrenix.service.business.LoginWaiter;
import com.telrenix.tool.IMUtils;
import com.telrenix.vm.activity.IMCommonSearchSubmitVm;
import com.telrenix.widget.adapter.IMChatAtSelectAdapter;
import com.telrenix.widget.recycl_view.adapter.IMBcAddMemberAdapter;
import com.telrenix.widget.recycl_view.adapter.IMBcGroupDelMemberAdapter;
import com.telrenix.widget.recycl_view.adapter.IMCreatNewGroupOrBcAdapter;
import com.telrenix.widget.recycl_view.adapter.IMGroupAddMemberAdapter;
import com.telrenix.widget.recycl_view.adapter.IMGroupAssignGroupHolderAdapter;
import com.telrenix.widget.recycl_view.adapter.IMGroupDelMemberAdapter;
import com.telrenix.widget.view.TextChangeWatcher;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Registered with ARouter under this path so other screens can open it by route; it also receives
 * the adapters' check and uncheck callbacks as their OnItemCheckedListener.
 */
@Route(path = "/im/imCommonSearchSubmit")
public class IMCommonSubmitSearchActivity extends BaseMvvmActivity<ImActivityCommonSubmitSearchBinding, IMCommonSearchSubmitVm> implements OnItemCheckedListener  {


    /**
     * Last text read from the search box, updated on every change including when it becomes empty.
     */
    private String mInput;

    /**
     * Created on the first non-empty query and reused afterwards; it stays null in flows that
     * never search.
     */
    private Dialog mLoadingDialog;
    /**
     * Read once in initView; the toolbar handlers, onChecked and onUnChecked all branch on it, so
     * it must be set before any of them can run.
     */
    private String mFromWhereType;

    //普通群删除
    private IMGroupDelMemberAdapter mIMGroupDelMemberAdapter ;
    //广播群删除
    private IMBcGroupDelMemberAdapter mIMBcGroupDelMemberAdapter;

    //普通群添加
    private IMGroupAddMemberAdapter mIMGroupAddMemeberAdapter;
    //广播群添加
    private IMBcAddMemberAdapter mIMBcAddMemberSearchAdapter;

    //创建新群
    private IMCreatNewGroupOrBcAdapter mCreatNewGroupOrBcAdapter;

    //指定新群主
    private IMGroupAssignGroupHolderAdapter mAssignGroupHolderAdapter;

    /**
     * Adapter for the mention picker; unlike the other adapters it returns its pick through the
     * activity result rather than through a toolbar action.
     */
    private IMChatAtSelectAdapter mIMChatAtSelectAdapter;

    public class Presenter{

        /**
         * Finishes without calling setResult, so the caller receives whatever result was last set,
         * RESULT_CANCELED if none was.
         */
        public void cancle(View view){
            IMCommonSubmitSearchActivity.this.finish();
        }

    }

    @Override
    protected int setLayoutId() {
        return R.layout.im_activity_common_submit_search;
    }

    @Override
    protected void initDate() {
        super.initDate();
        setCanImm(true);
    }

    @Override
    protected void initView() {
        super.initView();
        // The mode has to be known before the branches below choose titles and right-button
        // actions.
        mFromWhereType = mViewModel.getTypeFromWhere();
        mBinding.llayoutCenter.setVisibility(View.VISIBLE);
        // The left button reports RESULT_CANCELED before finishing; mention mode later changes
        // only its text, so this listener still applies there.
        mBinding.toolBar.setLeftTitleText("取消").setLeftTitleClickListener(v-> {
            setResult(RESULT_CANCELED);
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        if ("im_skip_from_group_add_memeber".equals(mFromWhereType) || "im_skip_from_bc_group_add_memeber".equals(mFromWhereType)) {

            //群管理填加成员.
            mBinding.toolBar.setMainTitle("添加新成员").setRightTitleText("添加").setRightTitleClickListener(v-> {

                if ("im_skip_from_group_add_memeber".equals(mFromWhereType)) {
                    //普通群.
                    if (mIMGroupAddMemeberAdapter != null) {
                        // Acts only when something is selected; with an empty or null selection
                        // the click does nothing beyond analytics tracking.
                        List<Friend> friends = mIMGroupAddMemeberAdapter.getSelectedFriend();
                        if (!IMUtils.isEmpty(friends)) {
                            mViewModel.inviteUser(friends);
                        }

                    }
                } else {
                    //广播群
                    if (mIMBcAddMemberSearchAdapter != null){
                        List<Friend> friends = mIMBcAddMemberSearchAdapter.getSelectedFriend();
                        if (!IMUtils.isEmpty(friends)) {
                            // The broadcast call takes numeric ids, so each selected friend's id
                            // goes through Long.valueOf and null entries are skipped; for example
                            // friends with ids 7, null entry, 9 give [7, 9].
                            List<Long> longUserIds = new ArrayList<>();
                            for (Friend friend : friends) {
                                if (friend == null) {
                                    continue;
                                }
                                longUserIds.add(Long.valueOf(friend.getFriendId()));
                            }
                            mViewModel.addMember(longUserIds);
                        }
                    }

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // Starts the button in its unchecked look until an adapter reports a selection through
            // onChecked.
            imEnsureBtnUnpressed();
        } else if ("im_skip_from_group_del_memeber".equals(mFromWhereType) || "im_skip_from_bc_group_del_memeber".equals(mFromWhereType)) {
            mBinding.toolBar.setMainTitle("删除成员").setRightTitleText("删除").setRightTitleClickListener(v-> {
                if ("im_skip_from_group_del_memeber".equals(mFromWhereType)) {
                    //普通群的删除成员.
                    if (mIMGroupDelMemberAdapter != null) {
                        List<GroupMember> data = mIMGroupDelMemberAdapter.getSelectedMember();
                        if (!IMUtils.isEmpty(data)) {
                            mViewModel.kickUser(data);
                        }
                    }
                } else {
                    //广播群的成员删除
                    if (mIMBcGroupDelMemberAdapter != null) {
                        List<BcGroupMember> data = mIMBcGroupDelMemberAdapter.getSelectedMember();
                        if (!IMUtils.isEmpty(data)) {
                            mViewModel.deleteMember(data);
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            // Delete modes use the delete drawable set, matching the branch in onChecked and
            // onUnChecked.
            imDelBtnUnpress();
            ForegroundColorSpan colorSpan= new ForegroundColorSpan(getResources().getColor(R.color.red));
            SpannableStringBuilder spannable;
            if("im_skip_from_group_del_memeber".equals(mFromWhereType)){
                spannable = new SpannableStringBuilder(getResources().getString(R.string.im_group_delete_remind));
            }else {
                spannable = new SpannableStringBuilder(getResources().getString(R.string.im_bc_group_delete_remind));
            }
            // Colours the characters at indices 3 and 4 of the reminder text red (the end index 5
            // is exclusive); the chosen string resource must be at least five characters long,
            // otherwise setSpan throws IndexOutOfBoundsException.
            spannable.setSpan(colorSpan, 3, 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            // A transparent highlight colour means a tap on the reminder text shows no highlight
            // tint.
            mBinding.tvRemindTitle.setHighlightColor(getResources().getColor(android.R.color.transparent));
            mBinding.tvRemindTitle.setText(spannable);
        } else if ("im_skip_from_create_new_group".equals(mFromWhereType) || "im_skip_from_create_new_bc_group".equals(mFromWhereType)) {
            if ("im_skip_from_create_new_group".equals(mFromWhereType)) {
                mBinding.toolBar.setMainTitle("新增群聊");
            }else {
                mBinding.toolBar.setMainTitle("新增群发组");
            }
            mBinding.toolBar.setRightTitleText("完成").setRightTitleClickListener(v-> {
               if (mCreatNewGroupOrBcAdapter != null) {
                   List<Friend> friends = mCreatNewGroupOrBcAdapter.getSelectedFriend();
                   if (!IMUtils.isEmpty(friends)){
                       if ("im_skip_from_create_new_group".equals(mFromWhereType)) {
                           mViewModel.createNewGroup(friends);
                       }else{
                           mViewModel.createNewBroadcast(friends);
                       }
                   }
               }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            imEnsureBtnUnpressed();
        } else  if ("im_skip_from_assign_new_group_holder".equals(mFromWhereType)){
            // Only a single member is read through getSelectedItem; with nothing selected no
            // request is sent.
            mBinding.toolBar.setLeftTitleText("取消").setMainTitle("指定新群主").setRightTitleText("完成").setRightTitleClickListener(v-> {
                // The early return still records the click for analytics, as the other branches do
                // at their end.
                if (mAssignGroupHolderAdapter == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                GroupMember member = mAssignGroupHolderAdapter.getSelectedItem();
                if (member != null) {
                    mViewModel.getGroupQuit(member);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            imEnsureBtnUnpressed();
        }
        // Observers and the search watcher are wired after the toolbar, then the shared
        // RecyclerView gets its layout manager.
        initBindingAndVM();
        setupCommonSwipeContainer();
        // Mention mode keeps the default left listener, sets no right-button action, and starts an
        // empty-query load at once so the member list appears before any typing.
        if ("im_skip_from_chat_at_select_member".equals(mFromWhereType)) {
            mBinding.toolBar.setLeftTitleText("关闭").setMainTitle("选择提醒对象");
            mBinding.tvRemindTitle.setText("指定提醒对象");
            mViewModel.loadingDate("");
        }
    }

    /**
     * View.setBackground needs API 16, hence the version guard; below it the right button keeps
     * its existing background.
     */
    private void imDelBtnUnpress() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            mBinding.toolBar.getTxtRightTitle().setBackground(getResources().getDrawable(R.drawable.im_common_button_delete_submit_unpress));
        }
    }

    private void imEnsureBtnUnpressed() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            mBinding.toolBar.getTxtRightTitle().setBackground(getResources().getDrawable(R.drawable.common_button_checked_or_not));
        }
    }

    @Override
    public void onSyncLiveDataInit(int type) {

    }

    /**
     * Every LiveData getter is null-checked, so only the streams the view model exposes get
     * observers. Each list observer builds a new adapter on every emission, which discards the
     * previous selection, and installs it as the RecyclerView adapter, so the list that emitted
     * last is the one shown and the one the toolbar handlers read.
     */
    public void initBindingAndVM(){
        MutableLiveData<List<GroupMember>> mutableGroupDelMemberDetail = mViewModel.getMutableGroupDelMemberDetail();
        if (mutableGroupDelMemberDetail != null) {
            mutableGroupDelMemberDetail.observe(this, groupMembers -> {
                if (mLoadingDialog != null) { mLoadingDialog.dismiss(); }
                mIMGroupDelMemberAdapter = new IMGroupDelMemberAdapter();
                mIMGroupDelMemberAdapter.setListener(this);
                mBinding.recycleView.setAdapter(mIMGroupDelMemberAdapter);
                if (!IMUtils.isEmpty(groupMembers)) {
                    if (!IMUtils.isEmpty(groupMembers)){
                        // Removes the logged-in user from the candidates so they cannot select
                        // themselves; null entries are skipped and kept. Example: [self, A, null]
                        // becomes [A, null]. The list delivered by the LiveData is changed in
                        // place.
                        Iterator<GroupMember> iterator = groupMembers.iterator();
                        while (iterator.hasNext()) {
                            GroupMember groupMember = iterator.next();
                            if (groupMember == null || !LoginWaiter.getUserId().equals(groupMember.getMemberId())) {
                                continue;
                            }
                            iterator.remove();
                        }
                    }
                    mIMGroupDelMemberAdapter.setData(groupMembers);
                } else {
                    mIMGroupDelMemberAdapter.setData(new ArrayList<>());
                }
            });
        }


        MutableLiveData<List<Friend>> mutableGroupAddMember = mViewModel.getMutableGroupAddMember();
        if (mutableGroupAddMember != null) {
            mutableGroupAddMember.observe(this, groupMembers -> {
                if (mLoadingDialog != null) { mLoadingDialog.dismiss(); }
                mIMGroupAddMemeberAdapter = new IMGroupAddMemberAdapter();
                mIMGroupAddMemeberAdapter.setListener(this);
                mBinding.recycleView.setAdapter(mIMGroupAddMemeberAdapter);
                if (!IMUtils.isEmpty(groupMembers)) {
                    mIMGroupAddMemeberAdapter.setData(groupMembers);
                } else {
                    mIMGroupAddMemeberAdapter.setData(new ArrayList<>());
                }
            });
        }

        MutableLiveData<HashMap<String, Friend>> mapMutableGroupExistedMember = mViewModel.getMapMutableGroupExistedMember();
        if (mapMutableGroupExistedMember != null) {
            // Marks members already in the group on the add adapter that exists at that moment; if
            // no list has emitted yet nothing is marked, and a later list emission builds a new
            // adapter that does not carry these marks.
            mapMutableGroupExistedMember.observe(this, integerIntegerHashMap -> {
                if (mIMGroupAddMemeberAdapter != null) {
                    mIMGroupAddMemeberAdapter.setCheckStatus(integerIntegerHashMap);
                }
            });
        }


        MutableLiveData<List<BcGroupMember>> mutableBcGroupDelMember = mViewModel.getMutableBcGroupDelMember();
        if (mutableBcGroupDelMember != null) {
            mutableBcGroupDelMember.observe(this, bcGroupMembers -> {
                if (mLoadingDialog != null) { mLoadingDialog.dismiss(); }
                mIMBcGroupDelMemberAdapter = new IMBcGroupDelMemberAdapter();
                mBinding.recycleView.setAdapter(mIMBcGroupDelMemberAdapter);
                mIMBcGroupDelMemberAdapter.setListener(this);

                if (!IMUtils.isEmpty(bcGroupMembers)) {
                    mIMBcGroupDelMemberAdapter.setData(bcGroupMembers);
                } else {
                    mIMBcGroupDelMemberAdapter.setData(new ArrayList<>());
                }
            });
        }

        MutableLiveData<List<Friend>> mutableBcAddMember = mViewModel.getBcAddMemberFriends();
        if (mutableBcAddMember != null) {

            mutableBcAddMember.observe(this, bcAddMemberFriends-> {
                if (mLoadingDialog != null) { mLoadingDialog.dismiss(); }
                mIMBcAddMemberSearchAdapter = new IMBcAddMemberAdapter();
                mBinding.recycleView.setAdapter(mIMBcAddMemberSearchAdapter);
                mIMBcAddMemberSearchAdapter.setListener(this);
                if (!IMUtils.isEmpty(bcAddMemberFriends)) {
                    mIMBcAddMemberSearchAdapter.setData(bcAddMemberFriends);
                } else {
                    mIMBcAddMemberSearchAdapter.setData(new ArrayList<>());
                }
            });
        }

        MutableLiveData<HashMap<String, Friend>> mapMutableBcGroupExistedMember = mViewModel.getMapMutableBcGroupExistedMember();
        if (mapMutableBcGroupExistedMember != null) {
            // Same marking as for the normal-group add list, applied to the broadcast add adapter
            // under the same timing rule.
            mapMutableBcGroupExistedMember.observe(this, integerIntegerHashMap -> {
                if (mIMBcAddMemberSearchAdapter != null) {
                    mIMBcAddMemberSearchAdapter.setCheckStatus(integerIntegerHashMap);
                }
            });
        }


        //创建群聊或者群发组
        MutableLiveData<List<Friend>> mutableCreateNewBcOrGroup = mViewModel.getMutableCreateNewBcOrGroup();
        if (mutableCreateNewBcOrGroup != null) {
            mutableCreateNewBcOrGroup.observe(this, friends-> {
                if (mLoadingDialog != null) { mLoadingDialog.dismiss(); }
                mCreatNewGroupOrBcAdapter = new IMCreatNewGroupOrBcAdapter();
                mBinding.recycleView.setAdapter(mCreatNewGroupOrBcAdapter);
                mCreatNewGroupOrBcAdapter.setListener(this);
                if (!IMUtils.isEmpty(friends)) {
                    mCreatNewGroupOrBcAdapter.setData(friends);
                } else {
                    mCreatNewGroupOrBcAdapter.setData(new ArrayList<>());
                }
            });
        }


        //指定新群主
        MutableLiveData<List<GroupMember>> mutableAssignNewGroup = mViewModel.getMutableAssignNewGroup();
        if (mutableAssignNewGroup != null) {
            mutableAssignNewGroup.observe(this, groupMembers-> {
                if (mLoadingDialog != null) { mLoadingDialog.dismiss(); }
                mAssignGroupHolderAdapter = new IMGroupAssignGroupHolderAdapter();
                mBinding.recycleView.setAdapter(mAssignGroupHolderAdapter);
                mAssignGroupHolderAdapter.setListener(this);
                if (!IMUtils.isEmpty(groupMembers)) {
                    // Same self-removal as in the delete list, so the current user never appears
                    // as a candidate for new holder.
                    Iterator<GroupMember> iterator = groupMembers.iterator();
                    while (iterator.hasNext()) {
                        GroupMember groupMember = iterator.next();
                        if (groupMember == null || !LoginWaiter.getUserId().equals(groupMember.getMemberId())) {
                            continue;
                        }
                        iterator.remove();
                    }
                }
                if (!IMUtils.isEmpty(groupMembers)) {
                    mAssignGroupHolderAdapter.setData(groupMembers);
                } else {
                    mAssignGroupHolderAdapter.setData(new ArrayList<>());
                }
            });
        }

        MutableLiveData<List<GroupMember>> mutableChatAtSelectData = mViewModel.getMutableChatAtSelectData();
        if (mutableChatAtSelectData != null) {
            mutableChatAtSelectData.observe(this, groupMembers-> {
                // Every observer null-checks the dialog. In the mention flow the first load
                // starts from initView with an empty query, before any search has created the
                // dialog.
                if (mLoadingDialog != null) {
                    mLoadingDialog.dismiss();
                }
                mIMChatAtSelectAdapter = new IMChatAtSelectAdapter();
                mIMChatAtSelectAdapter.enableEmptyComplete(true,false);
                mBinding.recycleView.setAdapter(mIMChatAtSelectAdapter);
                // Picking a member ends the screen at once, returning that GroupMember under the
                // "data" extra with RESULT_OK; putExtra needs GroupMember to be Parcelable or
                // Serializable for this call to compile.
                mIMChatAtSelectAdapter.setListener(new IMChatAtSelectAdapter.IOnItemClickListener() {
                    @Override
                    public void onClicked(GroupMember groupMember) {
                        Intent intent = new Intent();
                        intent.putExtra("data",groupMember);
                        setResult(RESULT_OK,intent);
                        finish();
                    }
                });
                if (!IMUtils.isEmpty(groupMembers)) {
                    mIMChatAtSelectAdapter.setData(groupMembers);
                } else {
                    mIMChatAtSelectAdapter.setData(new ArrayList<>());
                }
            });
        }

        // One watcher serves every mode: it either starts a load or resets all adapters, depending
        // on whether the box is empty.
        mBinding.search.addTextChangedListener(new TextChangeWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Detached while handling and re-attached at the end, so any text change made
                // during this call does not re-enter the watcher.
                mBinding.search.removeTextChangedListener(this);
                mInput = s.toString();
                // A non-empty query shows the shared loading dialog and hands the text to the view
                // model; whichever list observer fires next dismisses it.
                if (!TextUtils.isEmpty(mInput)) {
                    if (mLoadingDialog == null) {
                        mLoadingDialog = DialogManager.createLoadingDialog(IMCommonSubmitSearchActivity.this, "正在加载中...");
                    }
                    mLoadingDialog.show();
                    mViewModel.loadingDate(mInput);
                } else {
                    // Clearing the box empties each adapter that exists and drops its selection;
                    // the mention adapter only has its data reset. onUnChecked then returns the
                    // right button to its unchecked look, since nothing stays selected.
                    if (mIMGroupAddMemeberAdapter != null) {
                        mIMGroupAddMemeberAdapter.setData( new ArrayList<>());
                        mIMGroupAddMemeberAdapter.clearSelectData();
                    }

                    if (mIMGroupDelMemberAdapter != null) {
                        mIMGroupDelMemberAdapter.setData( new ArrayList<>());
                        mIMGroupDelMemberAdapter.clearSelectData();
                    }

                    if (mIMBcGroupDelMemberAdapter != null) {
                        mIMBcGroupDelMemberAdapter.setData(new ArrayList<>());
                        mIMBcGroupDelMemberAdapter.clearSelectData();
                    }
                    if (mIMBcAddMemberSearchAdapter != null) {
                        mIMBcAddMemberSearchAdapter.setData(new ArrayList<>());
                        mIMBcAddMemberSearchAdapter.clearSelectData();
                    }
                    if (mCreatNewGroupOrBcAdapter != null) {
                        mCreatNewGroupOrBcAdapter.setData(new ArrayList<>());
                        mCreatNewGroupOrBcAdapter.clearSelectData();
                    }
                    if (mAssignGroupHolderAdapter != null) {
                        mAssignGroupHolderAdapter.setData(new ArrayList<>());
                        mAssignGroupHolderAdapter.clearSelectData();
                    }
                    if (mIMChatAtSelectAdapter != null) {
                        mIMChatAtSelectAdapter.setData(new ArrayList<>());
                    }
                    onUnChecked();
                }
                mBinding.search.addTextChangedListener(this);
            }
        });

    }

    private void setupCommonSwipeContainer() {
        // One vertical layout manager serves every adapter swapped in by the observers;
        // setHasFixedSize tells the RecyclerView that adapter content changes do not alter its own
        // size.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        mBinding.recycleView.setLayoutManager(manager);
        mBinding.recycleView.setHasFixedSize(true);
    }



    /**
     * Called by the adapters when an item becomes checked: both delete modes get the pressed
     * delete drawable, every other mode the ensure drawable.
     */
    @Override
    public void onChecked() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            if ("im_skip_from_group_del_memeber".equals(mFromWhereType) || "im_skip_from_bc_group_del_memeber".equals(mFromWhereType)) {
                mBinding.toolBar.getTxtRightTitle().setBackground(getResources().getDrawable(R.drawable.im_common_button_delete_submit_pressed));
            }else
                mBinding.toolBar.getTxtRightTitle().setBackground(getResources().getDrawable(R.drawable.common_button_ensure_submit));
        }
    }

    /**
     * Counterpart of onChecked for an unchecked state; the search watcher also calls it directly
     * when the box is cleared.
     */
    @Override
    public void onUnChecked() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            if ("im_skip_from_group_del_memeber".equals(mFromWhereType) || "im_skip_from_bc_group_del_memeber".equals(mFromWhereType)) {
                mBinding.toolBar.getTxtRightTitle().setBackground(getResources().getDrawable(R.drawable.im_common_button_delete_submit_unpress));
            }else
                mBinding.toolBar.getTxtRightTitle().setBackground(getResources().getDrawable(R.drawable.common_button_checked_or_not));
        }
    }

    @Override
    protected void onPause() {
        // Zero animation resources suppress the transition animation as the screen is left; the
        // call is made before super.onPause.
        overridePendingTransition(0,0);
        super.onPause();
    }
}
