/*
 * Builds the two-level menu of report reasons shown when reporting a friend or a group, and sends
 * the finished report. parseIntentData reads the target from the Bundle key "accuse_friend" and
 * records in accuse_type whether it was a Friend or a Group. It also keeps the behavior and
 * content strings passed in. submit later copies that target, those strings and the logged-in
 * user's details into an AccuseBean and hands it, with the attachment paths and callback, to
 * AccuseWaiter. parseIntentData must therefore run before submit; until then mFriend and mGroup
 * are default objects and accuse_type is 0.
 */
package com.telrenix.vm.activity;

import android.app.Application;
import android.os.Bundle;

import com.sybero.pbd_common.vm.BaseViewModel;
import com.telrenix.model.Callback;
import com.telrenix.repository.entity.AccuseBean;
import com.telrenix.repository.entity.Friend;
import com.telrenix.repository.entity.Group;
import com.telrenix.repository.entity.ReportTreeItem;
import com.telrenix.service.business.AccuseWaiter;
import com.telrenix.service.business.LoginWaiter;
import com.telrenix.tool.IMUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IMReportVm extends BaseViewModel{

    //0是friend、1是group
    public int accuse_type = 0;
    private Application mApplication;
    /**
     * Default-constructed so submit can call getFriendId and getName even when the Bundle carried
     * no target; parseIntentData replaces it when a Friend arrives.
     */
    public Friend mFriend = new Friend();
    public Group mGroup = new Group();
    /**
     * Filled only from the Bundle and sent as accused_behavior; unlike content it has no public
     * access.
     */
    private String behavior;
    public String content;


    public IMReportVm(Application application) {
        super(application);
        this.mApplication = application;

    }

    @Override
    public boolean parseIntentData(Bundle intentDate) {
        // Friends and groups share this one key; the runtime class decides the branch. A
        // Serializable of any other class leaves accuse_type and both target objects unchanged.
        Serializable serializable = intentDate.getSerializable("accuse_friend");
        if(serializable != null){
            if(serializable instanceof Friend){
                mFriend = (Friend) serializable;
                accuse_type = 0;
            }else if(serializable instanceof Group){
                mGroup = (Group) serializable;
                accuse_type = 1;
            }
        }
        // Bundle.getString returns null for an absent key, so behavior and content can be null and
        // are passed to the bean as they are.
        behavior = intentDate.getString("behavior");
        content = intentDate.getString("content");
        // Always returns false, whatever the Bundle held.
        return false;
    }

    /**
     * Four level-1 items: the first two carry level-2 child lists from obtainSub1 and obtainSub2,
     * and the last two are leaves with no children.
     */
    public List<ReportTreeItem> obtainFriendReportData(){
        List<ReportTreeItem> reportTreeItemList = new ArrayList<>();
        // obtainSub1 builds a new list on every call, so the friend and group trees never share
        // child items.
        ReportTreeItem reportTreeItem_0 = new ReportTreeItem.Builder().withTitle("存在欺诈骗钱行为").withChild(obtainSub1()).withItemLevel(1).build();
        reportTreeItemList.add(reportTreeItem_0);
        ReportTreeItem reportTreeItem_1 = new ReportTreeItem.Builder().withTitle("发布色情/违法内容").withChild(obtainSub2()).withItemLevel(1).build();
        reportTreeItemList.add(reportTreeItem_1);
        ReportTreeItem reportTreeItem_2 = new ReportTreeItem.Builder().withTitle("账号可能被盗用了").withItemLevel(1).build();
        reportTreeItemList.add(reportTreeItem_2);
        ReportTreeItem reportTreeItem_3 = new ReportTreeItem.Builder().withTitle("存在其他违规行为").withItemLevel(1).build();
        reportTreeItemList.add(reportTreeItem_3);
        return reportTreeItemList;
    }

    /**
     * Same shape as the friend tree; only the third level-1 title differs.
     */
    public List<ReportTreeItem> obtainGroupReportData(){
        List<ReportTreeItem> reportTreeItemList = new ArrayList<>();
        ReportTreeItem reportTreeItem_0 = new ReportTreeItem.Builder().withTitle("存在欺诈骗钱行为").withChild(obtainSub1()).withItemLevel(1).build();
        reportTreeItemList.add(reportTreeItem_0);
        ReportTreeItem reportTreeItem_1 = new ReportTreeItem.Builder().withTitle("发布色情/违法内容").withChild(obtainSub2()).withItemLevel(1).build();
        reportTreeItemList.add(reportTreeItem_1);
        ReportTreeItem reportTreeItem_2 = new ReportTreeItem.Builder().withTitle("聚众赌博").withItemLevel(1).build();
        reportTreeItemList.add(reportTreeItem_2);
        ReportTreeItem reportTreeItem_3 = new ReportTreeItem.Builder().withTitle("存在其他违规行为").withItemLevel(1).build();
        reportTreeItemList.add(reportTreeItem_3);
        return reportTreeItemList;
    }

    /**
     * Seven level-2 leaves for the first top-level reason; the last entry is the catch-all.
     */
    private List<ReportTreeItem> obtainSub1(){
        List<ReportTreeItem> reportTreeItemList = new ArrayList<>();
        ReportTreeItem reportTreeItem_0 = new ReportTreeItem.Builder().withTitle("金融诈骗（如贷款、增信、代开、套现等）").withItemLevel(2).build();
        reportTreeItemList.add(reportTreeItem_0);
        ReportTreeItem reportTreeItem_1 = new ReportTreeItem.Builder().withTitle("网络兼职刷单诈骗").withItemLevel(2).build();
        reportTreeItemList.add(reportTreeItem_1);
        ReportTreeItem reportTreeItem_2 = new ReportTreeItem.Builder().withTitle("赌博诈骗").withItemLevel(2).build();
        reportTreeItemList.add(reportTreeItem_2);
        ReportTreeItem reportTreeItem_3 = new ReportTreeItem.Builder().withTitle("虚假投资理财诈骗").withItemLevel(2).build();
        reportTreeItemList.add(reportTreeItem_3);
        ReportTreeItem reportTreeItem_4 = new ReportTreeItem.Builder().withTitle("网络交友诈骗").withItemLevel(2).build();
        reportTreeItemList.add(reportTreeItem_4);
        ReportTreeItem reportTreeItem_5 = new ReportTreeItem.Builder().withTitle("冒充他人诈骗").withItemLevel(2).build();
        reportTreeItemList.add(reportTreeItem_5);
        ReportTreeItem reportTreeItem_6 = new ReportTreeItem.Builder().withTitle("其他诈骗行为").withItemLevel(2).build();
        reportTreeItemList.add(reportTreeItem_6);
        return reportTreeItemList;
    }

    /**
     * Six level-2 leaves for the second top-level reason, again ending with a catch-all.
     */
    private List<ReportTreeItem> obtainSub2(){
        List<ReportTreeItem> reportTreeItemList = new ArrayList<>();
        ReportTreeItem reportTreeItem_0 = new ReportTreeItem.Builder().withTitle("色情低俗").withItemLevel(2).build();
        reportTreeItemList.add(reportTreeItem_0);
        ReportTreeItem reportTreeItem_1 = new ReportTreeItem.Builder().withTitle("暴恐血腥").withItemLevel(2).build();
        reportTreeItemList.add(reportTreeItem_1);
        ReportTreeItem reportTreeItem_2 = new ReportTreeItem.Builder().withTitle("赌博").withItemLevel(2).build();
        reportTreeItemList.add(reportTreeItem_2);
        ReportTreeItem reportTreeItem_3 = new ReportTreeItem.Builder().withTitle("违法犯罪及违禁品").withItemLevel(2).build();
        reportTreeItemList.add(reportTreeItem_3);
        ReportTreeItem reportTreeItem_4 = new ReportTreeItem.Builder().withTitle("政治敏感").withItemLevel(2).build();
        reportTreeItemList.add(reportTreeItem_4);
        ReportTreeItem reportTreeItem_5 = new ReportTreeItem.Builder().withTitle("其他违规内容").withItemLevel(2).build();
        reportTreeItemList.add(reportTreeItem_5);
        return reportTreeItemList;
    }

    /**
     * detail comes from the caller and path is forwarded untouched; the outcome is reported only
     * through callback, since this method returns nothing.
     */
    public void submit(String detail, ArrayList<String> path, Callback<Void> callback){
        AccuseBean accuseBean = new AccuseBean();
        accuseBean.setCustomer_id(LoginWaiter.getUserId());
        accuseBean.setCustomer_name(LoginWaiter.getUserName());
        accuseBean.setCellphone(IMUtils.notNullForInt(LoginWaiter.getUserPhoneNum()));
        // Any accuse_type other than 0 is sent as a group report, with object type "2" instead of
        // "1".
        if(accuse_type==0){
            accuseBean.setAccused_object_type("1");
            accuseBean.setAccused_id(mFriend.getFriendId());
            accuseBean.setAccused_name(mFriend.getName());
        }else{
            accuseBean.setAccused_object_type("2");
            accuseBean.setAccused_id(mGroup.getGroupId());
            accuseBean.setAccused_name(mGroup.getGroupName());
        }
        accuseBean.setAccused_behavior(behavior);
        accuseBean.setAccused_content(content);
        accuseBean.setAccused_detail(detail);
        AccuseWaiter.accuseFriendOrGroup(mApplication,accuseBean,path,callback);
    }

}
