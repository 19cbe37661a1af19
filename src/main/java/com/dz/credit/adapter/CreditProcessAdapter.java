/*
 * Shows credit matching records, one row per CreditBaseBean, using four layouts chosen by whether
 * the bean is an organization or a company record and by its direction. Each bean is wrapped in an
 * ItemEntity, which takes its own status and the other side's from either applyStatus or buyStatus
 * depending on direction. convert fills the shared fields and masks contacts unless the own status
 * is 4 to 8. It then shows one bottom action section, or none, chosen from the push flag, the own
 * status and the direction, and registers clicks for that section's buttons. replaceData rebuilds
 * the wrappers and, through ExpandHelper, keeps the expanded row on the same bean id.
 */
package com.dz.credit.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dz.base.bean.CreditBaseBean;
import com.dz.base.helper.ExpandHelper;
import com.dz.base.holder.BusinessBaseViewHolder;
import com.dz.base.view.MyLoadMoreView;
import com.dz.credit.R;
import com.dz.credit.bean.CreditPushInfoBean;
import com.dz.credit.bean.CreditRivalInfoBean;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.sybero_utils.util.DateUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The expand listener methods only forward to mHelper, so the expanded position is held by the
 * helper, not by this adapter.
 */
public class CreditProcessAdapter extends BaseMultiItemQuickAdapter<CreditProcessAdapter.ItemEntity, BusinessBaseViewHolder> implements ExpandHelper.OnExpandListener {

    /**
     * These are the layout keys returned by ItemEntity.getItemType: 1 and 2 are organization rows
     * and 3 and 4 are company rows, with the even value used when the bean's direction is "2".
     */
    private static final int TYPE_ORG_USE = 1;//机构（用信）
    private static final int TYPE_ORG_GIVE = 2;//机构（授信）
    private static final int TYPE_COM_USE = 3;//企业（用信）
    private static final int TYPE_COM_GIVE = 4;//企业（授信）

    private ExpandHelper<ItemEntity, BusinessBaseViewHolder> mHelper;

    /**
     * Starts with no data; rows arrive through replaceData, which wraps each bean in an
     * ItemEntity.
     */
    public CreditProcessAdapter(Context context) {
        super(null);
        setLoadMoreView(new MyLoadMoreView());
        // The helper gets the context and this adapter; getExpandPosition, setExpandPosition and
        // onExpand below delegate to it.
        mHelper = new ExpandHelper<>(context, this, true);
        addItemType(TYPE_ORG_USE, R.layout.item_credit_push_org_use);
        addItemType(TYPE_ORG_GIVE, R.layout.item_credit_push_org_give);
        addItemType(TYPE_COM_USE, R.layout.item_credit_push_com_use);
        addItemType(TYPE_COM_GIVE, R.layout.item_credit_push_com_give);
    }

    @Override
    protected void convert(BusinessBaseViewHolder helper, ItemEntity item) {
        // The holder goes to ExpandHelper first, for every row type, before any per-type field is
        // set.
        mHelper.convert(helper);

        // Each layout has its own set of fields, and ids such as tv_grade and tv_total_assets are
        // filled from different bean getters per type, so an edit to one branch does not carry
        // over to the others.
        if (TYPE_ORG_USE == item.getItemType()) {
            // The deposit gets the organization amount unit appended only when it is non-empty, so
            // an empty deposit shows blank rather than a bare unit.
            helper.setText(R.id.tv_area, item.mBean.getCreditProvinceName())
                    .setText(R.id.tv_grade, item.mBean.getGrade())
                    .setText(R.id.tv_main_rating, item.mBean.getMainGrade())
                    .setText(R.id.tv_type, R.string.credit_type_organization)
                    .setText(R.id.tv_applicant, item.mBean.getCreditOrgType())
                    .setText(R.id.tv_total_assets, item.mBean.getTotalAssets())
                    .setText(R.id.tv_deposit, !TextUtils.isEmpty(item.mBean.getDeposit())//存款
                            ? item.mBean.getDeposit() + mContext.getString(R.string.declare_org_credit_amount_unit) : "");
        } else if (TYPE_ORG_GIVE == item.getItemType()) {
            helper.setText(R.id.tv_area, item.mBean.getCreditProvinceName())
                    .setText(R.id.tv_grade, item.mBean.getGrade())
                    .setText(R.id.tv_main_rating, item.mBean.getMainGrade())
                    .setText(R.id.tv_type, R.string.credit_type_organization)
                    .setText(R.id.tv_org_property, item.mBean.getCreditOrgType())
                    .setText(R.id.tv_total_assets, item.mBean.getTotalAssets());
        } else if (TYPE_COM_USE == item.getItemType()) {
            helper.setText(R.id.tv_area, item.mBean.getCreditProvinceName())
                    .setText(R.id.tv_grade, item.mBean.getTotalAssets())
                    .setText(R.id.tv_type, R.string.credit_type_company)
                    .setText(R.id.tv_applicant, item.mBean.getCreditOrgType())
                    .setText(R.id.tv_company_property, item.mBean.getOrgNature())
                    .setText(R.id.tv_profession, item.mBean.getIndustry())
                    .setText(R.id.tv_credit_way, item.mBean.getGuarantee());
        } else if (TYPE_COM_GIVE == item.getItemType()) {
            // Total assets get the company amount unit only when non-empty, for the same reason as
            // the organization deposit.
            helper.setText(R.id.tv_area, item.mBean.getCreditProvinceName())
                    .setText(R.id.tv_grade, item.mBean.getGuarantee())
                    .setText(R.id.tv_type, R.string.credit_type_company)
                    .setText(R.id.tv_company_property, item.mBean.getOrgNature())
                    .setText(R.id.tv_profession, item.mBean.getIndustry())
                    .setText(R.id.tv_total_assets, !TextUtils.isEmpty(item.mBean.getTotalAssets())
                            ? item.mBean.getTotalAssets() + mContext.getString(R.string.declare_com_credit_amount_unit) : "");
        }

        // Push items have no own status, so their contact name and email are always shown as ***.
        boolean permissionOwn = isContactsVisible(item);
        // One apply state drives both the status text and its color. The quote time is reformatted
        // from yyyyMMddHHmmss to yyyy-MM-dd. tv_contacts is registered for clicks on every row,
        // even while masked.
        helper.setText(R.id.tv_order_state, getProcessStatus(item.getApplyState()))
                .setTextColor(R.id.tv_order_state, getProcessColor(item.getApplyState()))
                .setText(R.id.tv_quote_time, DateUtils.convertDateString(item.mBean.getQuoteTime(), "yyyyMMddHHmmss", "yyyy-MM-dd"))//报价日期
                .setTextColor(R.id.tv_quote_time, getProcessColor(item.getApplyState()))
                .setText(R.id.tv_limit, item.getCreditLimit())
                .setText(R.id.tv_company_name, TextUtils.equals(item.getApplyState(), "1")
                        ? item.mBean.getApplyOrgShortName() : item.mBean.getOrgName())//状态为1时取申请方简称，否则取机构名称
                .setText(R.id.tv_contacts, permissionOwn ? item.mBean.getContactName() : "***")
                .setText(R.id.tv_duty, item.mBean.getPost())//职位
                .setText(R.id.tv_email, permissionOwn ? item.mBean.getMailbox() : "***")
                .setText(R.id.tv_remarks, item.mBean.getRemark())//备注
                .addOnClickListener(R.id.tv_contacts);//显示隐藏联系方式

        ((TextView) helper.getView(R.id.tv_contacts)).setCompoundDrawablesWithIntrinsicBounds(0, 0, permissionOwn ? R.drawable.icon_phone_show : 0, 0);

        //设置底部板块数据
        if (CommonUserTypeUtil.isAgent() && !PermissionHelper.getUserPermission().isCreditworkflowprocessright()) {
            //无权限板块都显示为gone
            helper.setGone(R.id.ll_push_process, false)//推送推荐
                    .setGone(R.id.tv_wait_confirm, false)//等待确认
                    .setGone(R.id.ll_confirmed, false)    //已确认
                    .setGone(R.id.ll_material_append, false)    //材料补件
                    .setGone(R.id.ll_uploaded, false)    //已上传
                    .setGone(R.id.ll_audit_access, false)    //审核通过
                    .setGone(R.id.ll_confirm, false)    //确认双向选择
                    .setGone(R.id.tv_wait_upload, false)    //等待上传
                    .setGone(R.id.tv_download_audit, false)    //下载审核表
                    .setGone(R.id.tv_wait_update, false)    //等待更新
                    .setGone(R.id.tv_audit, false);    //审核中
        } else {
            // This branch is reached only when the user is not an agent lacking the credit
            // workflow permission; that other case hides all eleven sections. Every branch sets
            // all eleven sections explicitly because rows are recycled, and a section left
            // untouched would keep its visibility from the previous bean. Push items show only the
            // push section, with ignore and accept buttons.
            if (item.isPushItem()) {
                helper.setGone(R.id.ll_push_process, true)//推送推荐
                        .setGone(R.id.tv_wait_confirm, false)//等待确认
                        .setGone(R.id.ll_confirmed, false)    //已确认
                        .setGone(R.id.ll_material_append, false)    //材料补件
                        .setGone(R.id.ll_uploaded, false)    //已上传
                        .setGone(R.id.ll_audit_access, false)    //审核通过
                        .setGone(R.id.ll_confirm, false)    //确认双向选择
                        .setGone(R.id.tv_wait_upload, false)    //等待上传
                        .setGone(R.id.tv_download_audit, false)    //下载审核表
                        .setGone(R.id.tv_wait_update, false)    //等待更新
                        .setGone(R.id.tv_audit, false)//审核中
                        .addOnClickListener(R.id.tv_ignore)//忽略
                        .addOnClickListener(R.id.tv_push_accept);//接受
            } else {
                // For rival beans these two swap with direction: with direction 1 the own status
                // is applyStatus and the rival's is buyStatus; with direction 0 it is the reverse.
                String currentStatus = item.getCurrentStatus();//自己的状态
                String rivalStatus = item.getRivalStatus();//对面公司的状态
                // Splits statuses 2, 4, 8 and 5 into two variants. Direction 1 shows a section
                // with action buttons; the other direction shows a waiting label or, for status 4,
                // the download button.
                int direction = item.getDirection();//数据来源
                // Empty or 0 shows the two-way confirm section with reject and accept, and 1 shows
                // waiting for confirmation. Status 5 counts only while the rival status is not 6,
                // so 5 with rival 6 falls to the last branch. That branch also catches 3, 6, 7 and
                // any other value, and hides every section. Example: own status 8 with direction 1
                // shows the material resubmission section with give-up and upload-again buttons.
                if (TextUtils.isEmpty(currentStatus) || "0".equals(currentStatus)) {
                    //无状态，显示确认双向选择
                    helper.setGone(R.id.ll_push_process, false)//推送推荐
                            .setGone(R.id.tv_wait_confirm, false)//等待确认
                            .setGone(R.id.ll_confirmed, false)    //已确认
                            .setGone(R.id.ll_material_append, false)    //材料补件
                            .setGone(R.id.ll_uploaded, false)    //已上传
                            .setGone(R.id.ll_audit_access, false)    //审核通过
                            .setGone(R.id.ll_confirm, true)    //确认双向选择
                            .setGone(R.id.tv_wait_upload, false)    //等待上传
                            .setGone(R.id.tv_download_audit, false)    //下载审核表
                            .setGone(R.id.tv_wait_update, false)    //等待更新
                            .setGone(R.id.tv_audit, false)//审核中
                            .addOnClickListener(R.id.tv_reject)//拒绝
                            .addOnClickListener(R.id.tv_accept);//接受
                } else if ("1".equals(currentStatus)) {
                    //等待确认
                    helper.setGone(R.id.ll_push_process, false)//推送推荐
                            .setGone(R.id.tv_wait_confirm, true)//等待确认
                            .setGone(R.id.ll_confirmed, false)    //已确认
                            .setGone(R.id.ll_material_append, false)    //材料补件
                            .setGone(R.id.ll_uploaded, false)    //已上传
                            .setGone(R.id.ll_audit_access, false)    //审核通过
                            .setGone(R.id.ll_confirm, false)    //确认双向选择
                            .setGone(R.id.tv_wait_upload, false)    //等待上传
                            .setGone(R.id.tv_download_audit, false)    //下载审核表
                            .setGone(R.id.tv_wait_update, false)    //等待更新
                            .setGone(R.id.tv_audit, false);//审核中
                } else if ("2".equals(currentStatus)) {
                    //已确认
                    if (direction == 1) {
                        //来自推荐
                        helper.setGone(R.id.ll_push_process, false)//推送推荐
                                .setGone(R.id.tv_wait_confirm, false)//等待确认
                                .setGone(R.id.ll_confirmed, true)    //已确认
                                .setGone(R.id.ll_material_append, false)    //材料补件
                                .setGone(R.id.ll_uploaded, false)    //已上传
                                .setGone(R.id.ll_audit_access, false)    //审核通过
                                .setGone(R.id.ll_confirm, false)    //确认双向选择
                                .setGone(R.id.tv_wait_upload, false)    //等待上传
                                .setGone(R.id.tv_download_audit, false)    //下载审核表
                                .setGone(R.id.tv_wait_update, false)    //等待更新
                                .setGone(R.id.tv_audit, false)//审核中
                                .addOnClickListener(R.id.tv_give_up)//放弃
                                .addOnClickListener(R.id.tv_upload_material);//上传材料
                    } else {
                        //来自主动推荐
                        helper.setGone(R.id.ll_push_process, false)//推送推荐
                                .setGone(R.id.tv_wait_confirm, false)//等待确认
                                .setGone(R.id.ll_confirmed, false)    //已确认
                                .setGone(R.id.ll_material_append, false)    //材料补件
                                .setGone(R.id.ll_uploaded, false)    //已上传
                                .setGone(R.id.ll_audit_access, false)    //审核通过
                                .setGone(R.id.ll_confirm, false)    //确认双向选择
                                .setGone(R.id.tv_wait_upload, true)    //等待上传
                                .setGone(R.id.tv_download_audit, false)    //下载审核表
                                .setGone(R.id.tv_wait_update, false)    //等待更新
                                .setGone(R.id.tv_audit, false);//审核中
                    }

                } else if ("4".equals(currentStatus)) {
                    //已上传
                    if (direction == 1) {
                        //来自推荐
                        helper.setGone(R.id.ll_push_process, false)//推送推荐
                                .setGone(R.id.tv_wait_confirm, false)//等待确认
                                .setGone(R.id.ll_confirmed, false)    //已确认
                                .setGone(R.id.ll_material_append, false)    //材料补件
                                .setGone(R.id.ll_uploaded, true)    //已上传
                                .setGone(R.id.ll_audit_access, false)    //审核通过
                                .setGone(R.id.ll_confirm, false)    //确认双向选择
                                .setGone(R.id.tv_wait_upload, false)    //等待上传
                                .setGone(R.id.tv_download_audit, false)    //下载审核表
                                .setGone(R.id.tv_wait_update, false)    //等待更新
                                .setGone(R.id.tv_audit, false)//审核中
                                .addOnClickListener(R.id.tv_review_material);//查阅材料
                    } else {
                        //来自主动推荐
                        helper.setGone(R.id.ll_push_process, false)//推送推荐
                                .setGone(R.id.tv_wait_confirm, false)//等待确认
                                .setGone(R.id.ll_confirmed, false)    //已确认
                                .setGone(R.id.ll_material_append, false)    //材料补件
                                .setGone(R.id.ll_uploaded, false)    //已上传
                                .setGone(R.id.ll_audit_access, false)    //审核通过
                                .setGone(R.id.ll_confirm, false)    //确认双向选择
                                .setGone(R.id.tv_wait_upload, false)    //等待上传
                                .setGone(R.id.tv_download_audit, true)    //下载审核表
                                .setGone(R.id.tv_wait_update, false)    //等待更新
                                .setGone(R.id.tv_audit, false)//审核中
                                .addOnClickListener(R.id.tv_download_audit);//下载审核表
                    }


                } else if ("8".equals(currentStatus)) {
                    //待更新
                    if (direction == 1) {
                        //来自推荐
                        helper.setGone(R.id.ll_push_process, false)//推送推荐
                                .setGone(R.id.tv_wait_confirm, false)//等待确认
                                .setGone(R.id.ll_confirmed, false)    //已确认
                                .setGone(R.id.ll_material_append, true)    //材料补件
                                .setGone(R.id.ll_uploaded, false)    //已上传
                                .setGone(R.id.ll_audit_access, false)    //审核通过
                                .setGone(R.id.ll_confirm, false)    //确认双向选择
                                .setGone(R.id.tv_wait_upload, false)    //等待上传
                                .setGone(R.id.tv_download_audit, false)    //下载审核表
                                .setGone(R.id.tv_wait_update, false)    //等待更新
                                .setGone(R.id.tv_audit, false)//审核中
                                .addOnClickListener(R.id.tv_give_up_append)//放弃补件
                                .addOnClickListener(R.id.tv_upload_again);//重新上传
                    } else {
                        //来自主动推荐
                        helper.setGone(R.id.ll_push_process, false)//推送推荐
                                .setGone(R.id.tv_wait_confirm, false)//等待确认
                                .setGone(R.id.ll_confirmed, false)    //已确认
                                .setGone(R.id.ll_material_append, false)    //材料补件
                                .setGone(R.id.ll_uploaded, false)    //已上传
                                .setGone(R.id.ll_audit_access, false)    //审核通过
                                .setGone(R.id.ll_confirm, false)    //确认双向选择
                                .setGone(R.id.tv_wait_upload, false)    //等待上传
                                .setGone(R.id.tv_download_audit, false)    //下载审核表
                                .setGone(R.id.tv_wait_update, true)    //等待更新
                                .setGone(R.id.tv_audit, false);//审核中
                    }


                } else if ("5".equals(currentStatus) && !"6".equals(rivalStatus)) {
                    //审核完成，且对方状态不为6
                    if (direction == 1) {
                        //来自推荐
                        helper.setGone(R.id.ll_push_process, false)//推送推荐
                                .setGone(R.id.tv_wait_confirm, false)//等待确认
                                .setGone(R.id.ll_confirmed, false)    //已确认
                                .setGone(R.id.ll_material_append, false)    //材料补件
                                .setGone(R.id.ll_uploaded, false)    //已上传
                                .setGone(R.id.ll_audit_access, true)    //审核通过
                                .setGone(R.id.ll_confirm, false)    //确认双向选择
                                .setGone(R.id.tv_wait_upload, false)    //等待上传
                                .setGone(R.id.tv_download_audit, false)    //下载审核表
                                .setGone(R.id.tv_wait_update, false)    //等待更新
                                .setGone(R.id.tv_audit, false)//审核中
                                .addOnClickListener(R.id.tv_cancel_credit)//取消对接
                                .addOnClickListener(R.id.tv_confirm_credit);//确认对接
                    } else {
                        //来自主动推荐
                        helper.setGone(R.id.ll_push_process, false)//推送推荐
                                .setGone(R.id.tv_wait_confirm, false)//等待确认
                                .setGone(R.id.ll_confirmed, false)    //已确认
                                .setGone(R.id.ll_material_append, false)    //材料补件
                                .setGone(R.id.ll_uploaded, false)    //已上传
                                .setGone(R.id.ll_audit_access, false)    //审核通过
                                .setGone(R.id.ll_confirm, false)    //确认双向选择
                                .setGone(R.id.tv_wait_upload, false)    //等待上传
                                .setGone(R.id.tv_download_audit, false)    //下载审核表
                                .setGone(R.id.tv_wait_update, false)    //等待更新
                                .setGone(R.id.tv_audit, true);//审核中
                    }

                } else {
                    //其他状态，板块全部隐藏
                    helper.setGone(R.id.ll_push_process, false)//推送推荐
                            .setGone(R.id.tv_wait_confirm, false)//等待确认
                            .setGone(R.id.ll_confirmed, false)    //已确认
                            .setGone(R.id.ll_material_append, false)    //材料补件
                            .setGone(R.id.ll_uploaded, false)    //已上传
                            .setGone(R.id.ll_audit_access, false)    //审核通过
                            .setGone(R.id.ll_confirm, false)    //确认双向选择
                            .setGone(R.id.tv_wait_upload, false)    //等待上传
                            .setGone(R.id.tv_download_audit, false)    //下载审核表
                            .setGone(R.id.tv_wait_update, false)    //等待更新
                            .setGone(R.id.tv_audit, false);//审核中
                }

            }
        }
    }

    @Override
    public int getExpandPosition() {
        return mHelper.getExpandPosition();
    }

    @Override
    public void setExpandPosition(int position) {
        mHelper.setExpandPosition(position);
    }

    @Override
    public void onExpand(int position) {
        mHelper.onExpand(position);
    }

    //使用默认展开逻辑，在数据需刷新使用
    public <T extends CreditBaseBean> void replaceData(List<T> newData) {
        // Passes reset true, so the expanded row follows its bean id through the refresh.
        replaceData(newData, true);
    }

    //更换数据，reset为true时按id保持原展开条目的展开位置
    public <T extends CreditBaseBean> void replaceData(List<T> newData, boolean reset) {
        // The id is read before the data is swapped, because afterwards the old position may point
        // at a different bean.
        int expandPosition = getExpandPosition();
        String id = null;
        // A negative position means no row is expanded, so id stays null; since
        // String.equals(null) is false, p then stays -1.
        if (expandPosition >= 0) {
            ItemEntity expandItem = getItem(expandPosition);
            if (expandItem != null)
                id = expandItem.getBean().getId();
        }
        // Example: if the row at position 2 held id "a" and the new list has "a" at index 5, p
        // becomes 5; if "a" is gone, p stays -1. With a duplicate id, p ends on its last index
        // because the loop keeps overwriting it.
        int p = -1;
        List d = new ArrayList();
        for (int i = 0; i < newData.size(); i++) {
            T t = newData.get(i);
            if (t.getId().equals(id)) {
                p = i;
            }
            d.add(new ItemEntity(t));
        }
        // With reset false the helper keeps the old index, even though a different bean may now
        // sit there.
        if (reset) {
            setExpandPosition(p);
        }
        // The cast to Collection selects the base adapter's replaceData(Collection) rather than
        // this class's List overloads.
        replaceData((Collection) d);
    }

    //返回流程状态
    private String getProcessStatus(String status) {
        try {
            // The status is 1-based, so "1" reads the first entry of credit_order_state. A null,
            // non-numeric, zero or too-large status throws inside the try and yields an empty
            // string.
            int index = Integer.parseInt(status);
            return mContext.getResources().getStringArray(R.array.credit_order_state)[index - 1];
        } catch (Exception e) {
            return "";
        }
    }

    //返回流程状态颜色
    private int getProcessColor(String status) {
        // States 1 and 2 share one color, 3 has its own, and every other status gets the grey
        // default.
        switch (status) {
            case "1":
                return 0xFF2895E1;
            case "2":
                return 0xFF2895E1;
            case "3":
                return 0xFFE29722;
            default:
                return 0xFF6D6D6D;
        }
    }


    /**
     * 根据自己的状态判断是否展示联系方式
     */
    public boolean isContactsVisible(ItemEntity item) {
        String status = item.getCurrentStatus();
        // Own statuses 4 through 8 reveal contacts. Anything else, including the null own status
        // of a non-rival bean, keeps them masked.
        if ("4".equals(status) || "5".equals(status) || "6".equals(status) || "7".equals(status) || "8".equals(status)) {
            return true;
        }
        return false;
    }

    /**
     * This class is inner, not static, so it can be built only from an adapter instance, as
     * replaceData does.
     */
    public class ItemEntity implements MultiItemEntity {
        /**
         * Holds 1 for company beans (type "2") and 0 otherwise.
         */
        private int mType;//类型
        /**
         * Holds 1 when the bean's direction is "2" and 0 otherwise; it decides the layout and
         * which status field counts as the own status.
         */
        private int mDirection;//来源（推荐、主动对接）
        private CreditBaseBean mBean;

        public ItemEntity(CreditBaseBean bean) {
            mBean = bean;

            // Any type or direction other than "2", including null, maps to 0; calling equals on
            // the literal keeps a null field from throwing.
            mType = "2".equals(bean.getType()) ? 1 : 0;
            mDirection = "2".equals(bean.getDirection()) ? 1 : 0;
        }

        /**
         * replaceData reads the expanded row's id through this.
         */
        public CreditBaseBean getBean() {
            return mBean;
        }

        @Override
        public int getItemType() {
            // Example: type "2" with direction "1" gives mType 1 and mDirection 0, so the row uses
            // TYPE_COM_USE (3).
            if (mType == 1) {
                if (mDirection == 1) {
                    return TYPE_COM_GIVE;
                } else {
                    return TYPE_COM_USE;
                }
            } else {
                if (mDirection == 1) {
                    return TYPE_ORG_GIVE;
                } else {
                    return TYPE_ORG_USE;
                }
            }
        }

        /**
         * 获取到状态，针对放弃获取失败状态
         */
        public String getApplyState() {
            // Push beans report their own apply state directly, and beans of neither class return
            // null.
            if (mBean instanceof CreditPushInfoBean) {
                return ((CreditPushInfoBean) mBean).getApplyState();
            } else if (mBean instanceof CreditRivalInfoBean) {
                String status;
                if (mDirection == 1) {
                    status = ((CreditRivalInfoBean) mBean).getApplyStatus();
                } else {
                    status = ((CreditRivalInfoBean) mBean).getBuyStatus();
                }
                // For rival beans, an own status of 3 or 7 is reported as apply state 4 whatever
                // the bean holds; for example, direction 0 with buyStatus 7 reports 4. Any other
                // status passes the bean's applyState through.
                return TextUtils.equals(status, "3") || TextUtils.equals(status, "7") ? "4" : ((CreditRivalInfoBean) mBean).getApplyState();
            }
            return null;
        }

        /**
         * 是否是推送的条目
         */
        public boolean isPushItem() {
            // The class alone decides this, and convert checks it before any status logic.
            return mBean instanceof CreditPushInfoBean;
        }

        /**
         * 获取自己的状态
         */
        public String getCurrentStatus() {
            if (mBean instanceof CreditRivalInfoBean) {
                // Non-rival beans give null, which convert's status branch treats the same as an
                // empty status.
                return mDirection == 1 ? ((CreditRivalInfoBean) mBean).getApplyStatus() : ((CreditRivalInfoBean) mBean).getBuyStatus();
            }
            return null;
        }

        /**
         * 获取对方的状态
         */
        public String getRivalStatus() {
            if (mBean instanceof CreditRivalInfoBean) {
                // The mirror of getCurrentStatus: direction 0 reads applyStatus and direction 1
                // reads buyStatus.
                return mDirection == 0 ? ((CreditRivalInfoBean) mBean).getApplyStatus() : ((CreditRivalInfoBean) mBean).getBuyStatus();
            }
            return null;
        }

        public int getDirection() {
            return mDirection;
        }

        public String getRelationId() {
            // Only rival beans carry a relation id; all other beans return null.
            if (mBean instanceof CreditRivalInfoBean) {
                return ((CreditRivalInfoBean) mBean).getRelationId();
            }
            return null;
        }


        public String getCreditLimit() {
            // Only a rival bean with direction 1 can override the limit, and only with a non-empty
            // approved limit; otherwise the bean's own credit limit is shown.
            if (mBean instanceof CreditRivalInfoBean && mDirection == 1) {
                String approveLimit = ((CreditRivalInfoBean) mBean).getApproveLimit();
                if (!TextUtils.isEmpty(approveLimit)) {
                    return approveLimit;
                }
            }
            return mBean.getCreditLimit();
        }
    }

}
