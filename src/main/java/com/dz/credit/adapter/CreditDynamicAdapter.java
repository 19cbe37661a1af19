/*
 * Binds credit activity entries into four row layouts, chosen by whether an entry is a company or
 * organisation record and by a direction code. Callers pass raw bean lists to replaceData or
 * addData with one type and one direction code for the whole batch, and each object is wrapped in
 * an ItemEntity whose getItemType picks the layout. On every bind, convert first pushes the
 * adapter-wide process status into the entity. The entity's getters read that status to choose
 * between applicant-side and credit-side fields of CreditDynamic2Bean. Expansion state lives in
 * ExpandHelper and is only forwarded from here.
 */
package com.dz.credit.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dz.base.helper.ExpandHelper;
import com.dz.base.holder.BusinessBaseViewHolder;
import com.dz.base.view.MyLoadMoreView;
import com.dz.credit.R;
import com.dz.credit.bean.CreditDynamic1Bean;
import com.dz.credit.bean.CreditDynamic2Bean;
import com.sybero.sybero_utils.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class CreditDynamicAdapter extends BaseMultiItemQuickAdapter<CreditDynamicAdapter.ItemEntity, BusinessBaseViewHolder> implements ExpandHelper.OnExpandListener {
    /**
     * Layout keys returned by ItemEntity.getItemType; the constructor registers each one with its
     * own row layout.
     */
    private static final int TYPE_ORG_USE = 1;
    private static final int TYPE_ORG_GIVE = 2;
    private static final int TYPE_COM_USE = 3;
    private static final int TYPE_COM_GIVE = 4;

    /**
     * Built in the constructor; it binds every row before the row's own fields and answers the
     * expand listener calls.
     */
    private ExpandHelper<ItemEntity, BusinessBaseViewHolder> mHelper;
    /**
     * One status shared by all rows. In convert, 0 and 1 show the action buttons, only 0 enables
     * modify and revoke, 2 switches the titles and marks entities successful, and 3 drives the
     * reason icon.
     */
    private int mProcessStatus;

    public CreditDynamicAdapter(Context context) {
        // Starts with no data; rows arrive only through replaceData or addData.
        super(null);

        setLoadMoreView(new MyLoadMoreView());

        addItemType(TYPE_ORG_USE, R.layout.item_credit_dynamic_org_use);
        addItemType(TYPE_ORG_GIVE, R.layout.item_credit_dynamic_org_give);
        addItemType(TYPE_COM_USE, R.layout.item_credit_dynamic_com_use);
        addItemType(TYPE_COM_GIVE, R.layout.item_credit_dynamic_com_give);

        mHelper = new ExpandHelper<>(context, this, false);
    }

    /**
     * No refresh is triggered here, so rows already on screen keep the old status until they are
     * bound again.
     */
    public void setProcessStatus(int processStatus) {
        mProcessStatus = processStatus;
    }

    @Override
    protected void convert(BusinessBaseViewHolder helper, ItemEntity item) {
        // Runs before the row's own fields on every bind.
        mHelper.convert(helper);

        // This must come before any getter below, because isSuccess is set only here. An entity
        // read before its first bind still sees isSuccess as false.
        item.setProcessStatus(mProcessStatus);
        // The unit suffix is added only to a non-empty deposit, so a null or empty deposit shows
        // blank text rather than the unit alone.
        if (TYPE_ORG_USE == item.getItemType()) {
            helper.setText(R.id.tv_total_assets, item.getTotalAssets())
                    .setText(R.id.tv_deposit, TextUtils.isEmpty(item.getDeposit()) ? "" : item.getDeposit() + mContext.getString(R.string.declare_org_credit_amount_unit))
                    .setText(R.id.tv_grade, item.getGrade())
                    .setText(R.id.tv_main_rating, item.getMainGrade())
                    .setText(R.id.tv_area, item.getCreditArea());
        } else if (TYPE_ORG_GIVE == item.getItemType()) {
            // At status 2 the demand and area titles switch to their alternative strings, and the
            // deposit row's visibility follows that same test.
            helper.setText(R.id.tv_total_assets, item.getTotalAssets())
                    .setText(R.id.tv_grade, item.getGrade())
                    .setText(R.id.tv_main_rating, item.getMainGrade())
                    .setText(R.id.tv_area, item.getCreditArea())
                    .setText(R.id.tv_demand_title, mProcessStatus == 2 ? R.string.credit_item_trade_info : R.string.declare_credit_demand)
                    .setGone(R.id.ll_deposit, mProcessStatus == 2)
                    .setText(R.id.tv_deposit, TextUtils.isEmpty(item.getDeposit()) ? "" : item.getDeposit() + mContext.getString(R.string.declare_org_credit_amount_unit))
                    .setText(R.id.tv_area_title, mProcessStatus == 2 ? R.string.credit_dynamic_area : R.string.credit_dynamic_allow_area);
        } else if (TYPE_COM_USE == item.getItemType()) {
            // Company rows append the company amount unit to total assets, and only when the value
            // is non-empty.
            helper.setText(R.id.tv_property, item.getCompanyProperty())
                    .setText(R.id.tv_profession, item.getIndustry())
                    .setText(R.id.tv_area, item.getCreditArea())
                    .setText(R.id.tv_total_assets, TextUtils.isEmpty(item.getTotalAssets()) ? "" : item.getTotalAssets() + mContext.getString(R.string.declare_com_credit_amount_unit))
                    .setText(R.id.tv_credit_way, item.getGuarantee());
        } else if (TYPE_COM_GIVE == item.getItemType()) {
            // Uses the same status-2 title switches as the organisation give row, but this layout
            // has no deposit row to toggle.
            helper.setText(R.id.tv_total_assets, TextUtils.isEmpty(item.getTotalAssets()) ? "" : item.getTotalAssets() + mContext.getString(R.string.declare_com_credit_amount_unit))
                    .setText(R.id.tv_profession, item.getIndustry())
                    .setText(R.id.tv_area, item.getCreditArea())
                    .setText(R.id.tv_credit_way, item.getGuarantee())
                    .setText(R.id.tv_demand_title, mProcessStatus == 2 ? R.string.credit_item_trade_info : R.string.declare_credit_demand)
                    .setText(R.id.tv_area_title, mProcessStatus == 2 ? R.string.credit_dynamic_area : R.string.credit_dynamic_allow_area);
        }

        // These fields are shared by all four layouts. The quote time is passed with source
        // pattern yyyyMMddHHmmss and target pattern yyyy-MM-dd. The reason, business, modify and
        // revoke views are registered for child clicks.
        helper.setText(R.id.tv_create_time, DateUtils.convertDateString(item.getQuoteTime(), "yyyyMMddHHmmss", "yyyy-MM-dd"))
                .setText(R.id.tv_org_type, item.getCreditOrgType())
                .setText(R.id.tv_limit, item.getCreditLimit())
                .setGone(R.id.iv_reason, mProcessStatus == 3)
                .addOnClickListener(R.id.iv_reason)
                .setText(R.id.tv_apply_no, item.getApplyNo())
                .setText(R.id.tv_remark, item.getRemark())
                .setGone(R.id.tv_business_process, (mProcessStatus == 0 || mProcessStatus == 1))
                .setGone(R.id.tv_modify, mProcessStatus == 0 || mProcessStatus == 1)
                .setGone(R.id.tv_revoke, mProcessStatus == 0 || mProcessStatus == 1)
                .addOnClickListener(R.id.tv_business_process)
                .addOnClickListener(R.id.tv_modify)
                .addOnClickListener(R.id.tv_revoke);

        // At status 1 modify and revoke are still shown by the rule above but are disabled here;
        // at status 0 they are shown and enabled.
        helper.getView(R.id.tv_modify).setEnabled(mProcessStatus == 0);
        helper.getView(R.id.tv_revoke).setEnabled(mProcessStatus == 0);
    }

    /**
     * The three expand methods delegate to mHelper without any logic of their own.
     */
    @Override
    public int getExpandPosition() {
        return mHelper.getExpandPosition();
    }

    @Override
    public void setExpandPosition(int expandPosition) {
        mHelper.setExpandPosition(expandPosition);
    }

    @Override
    public void onExpand(int position) {
        mHelper.onExpand(position);
    }

    /**
     * Every object in the batch is wrapped with the same type and direction. The expand position
     * is reset to -1 first so that an index from the old list does not carry over to new rows. An
     * empty list clears the adapter, and a null list throws in the loop.
     */
    public void replaceData(List<Object> data, int type, int itemType) {
        setExpandPosition(-1);
        List<ItemEntity> itemData = new ArrayList<>();
        for (Object item : data) {
            ItemEntity entity = new ItemEntity(item, type, itemType);
            itemData.add(entity);
        }
        super.replaceData(itemData);
    }

    /**
     * Appends without resetting the expand position, since adding rows at the end leaves existing
     * positions unchanged.
     */
    public void addData(List<Object> data, int type, int itemType) {
        List<ItemEntity> itemData = new ArrayList<>();
        for (Object item : data) {
            ItemEntity entity = new ItemEntity(item, type, itemType);
            itemData.add(entity);
        }
        super.addData(itemData);
    }

    /**
     * Wraps a CreditDynamic1Bean or a CreditDynamic2Bean. Each typed getter checks the bean with
     * instanceof and returns null for any other object, including a null bean.
     */
    public static class ItemEntity implements MultiItemEntity {
        private Object mBean;
        private int mType;
        /**
         * Holds the constructor's itemType argument. The getters compare it with 0 and 1.
         */
        private int mDirection;
        /**
         * Written only by setProcessStatus; false until then.
         */
        private boolean isSuccess;

        public ItemEntity(Object data, int type, int itemType) {
            mBean = data;
            mType = type;
            mDirection = itemType;
        }

        public CreditDynamic1Bean getCreditDynamic1Bean() {
            if (mBean instanceof CreditDynamic1Bean) {
                return (CreditDynamic1Bean) mBean;
            }
            return null;
        }

        public CreditDynamic2Bean getCreditDynamic2Bean() {
            if (mBean instanceof CreditDynamic2Bean) {
                return (CreditDynamic2Bean) mBean;
            }
            return null;
        }

        /**
         * mType 1 selects the company layouts and any other value selects the organisation
         * layouts; mDirection 1 selects the give variant. For example, mType 1 with mDirection 0
         * gives TYPE_COM_USE (3), and mType 0 with mDirection 1 gives TYPE_ORG_GIVE (2).
         */
        @Override
        public int getItemType() {
            if (mType == 1) {
                if (mDirection == 1) {
                    return TYPE_COM_GIVE;
                }
                return TYPE_COM_USE;
            }
            if (mDirection == 1) {
                return TYPE_ORG_GIVE;
            }
            return TYPE_ORG_USE;
        }

        /**
         * For CreditDynamic2Bean, direction 0 uses the apply quote time. Any other direction uses
         * the credit time once successful and the credit quote time before that.
         */
        public String getQuoteTime() {
            String quoteTime = null;
            if (mBean instanceof CreditDynamic1Bean) {
                quoteTime = ((CreditDynamic1Bean) mBean).getQuoteTime();
            } else if (mBean instanceof CreditDynamic2Bean) {
                if (mDirection == 0) {
                    quoteTime = ((CreditDynamic2Bean) mBean).getApplyQuoteTime();
                } else {
                    if (isSuccess) {
                        quoteTime = ((CreditDynamic2Bean) mBean).getCreditTime();
                    } else {
                        quoteTime = ((CreditDynamic2Bean) mBean).getCreditQuoteTime();
                    }
                }
            }
            return quoteTime;
        }

        /**
         * CreditDynamic1Bean returns the org nature only for type 1 with direction 1. For
         * CreditDynamic2Bean, a successful entry shows the counterpart's org name: the credit org
         * for direction 0, otherwise the apply org. A non-successful entry shows the nature for
         * type 1 or the org type for other types, taken from the credit side at direction 1 and
         * from the apply side otherwise.
         */
        public String getCreditOrgType() {
            String creditOrgType = null;
            if (mBean instanceof CreditDynamic1Bean) {
                if (mType == 1 && mDirection == 1) {
                    creditOrgType = ((CreditDynamic1Bean) mBean).getOrgNature();
                } else {
                    creditOrgType = ((CreditDynamic1Bean) mBean).getCreditOrgType();
                }
            } else if (mBean instanceof CreditDynamic2Bean) {
                if (isSuccess) {
                    if (mDirection == 0) {
                        creditOrgType = ((CreditDynamic2Bean) mBean).getCreditOrgName();
                    } else {
                        creditOrgType = ((CreditDynamic2Bean) mBean).getApplyOrgName();
                    }
                } else {
                    if (mType == 1) {
                        if (mDirection == 1) {
                            creditOrgType = ((CreditDynamic2Bean) mBean).getCreditOrgNature();
                        } else {
                            creditOrgType = ((CreditDynamic2Bean) mBean).getApplyOrgNature();
                        }
                    } else {
                        if (mDirection == 1) {
                            creditOrgType = ((CreditDynamic2Bean) mBean).getCreditOrgType();
                        } else {
                            creditOrgType = ((CreditDynamic2Bean) mBean).getApplyOrgType();
                        }
                    }
                }
            }
            return creditOrgType;
        }

        /**
         * Direction 0 shows the applied limit until the entry is successful and the granted credit
         * limit after that. Every other direction always shows the credit limit.
         */
        public String getCreditLimit() {
            String creditLimit = null;
            if (mBean instanceof CreditDynamic1Bean) {
                creditLimit = ((CreditDynamic1Bean) mBean).getCreditLimit();
            } else if (mBean instanceof CreditDynamic2Bean) {
                if (mDirection == 0) {
                    if (isSuccess) {
                        creditLimit = ((CreditDynamic2Bean) mBean).getCreditLimit();
                    } else {
                        creditLimit = ((CreditDynamic2Bean) mBean).getApplyLimit();
                    }
                } else {
                    creditLimit = ((CreditDynamic2Bean) mBean).getCreditLimit();
                }
            }
            return creditLimit;
        }

        /**
         * Direction 0 uses the apply number and any other direction uses the buy number.
         */
        public String getApplyNo() {
            String applyNo = null;
            if (mBean instanceof CreditDynamic1Bean) {
                applyNo = ((CreditDynamic1Bean) mBean).getApplyNo();
            } else if (mBean instanceof CreditDynamic2Bean) {
                if (mDirection == 0) {
                    applyNo = ((CreditDynamic2Bean) mBean).getApplyNo();
                } else {
                    applyNo = ((CreditDynamic2Bean) mBean).getBuyNo();
                }
            }
            return applyNo;
        }

        /**
         * This is the selection rule shared by the field getters below it. Direction 0 reads the
         * apply-side field, and so does a successful entry in any other direction. Only a
         * non-successful entry with a direction other than 0 reads the credit-side field.
         */
        public String getRemark() {
            String remark = null;
            if (mBean instanceof CreditDynamic1Bean) {
                remark = ((CreditDynamic1Bean) mBean).getRemark();
            } else if (mBean instanceof CreditDynamic2Bean) {
                if (mDirection == 0) {
                    remark = ((CreditDynamic2Bean) mBean).getApplyRemark();
                } else {
                    if (isSuccess) {
                        remark = ((CreditDynamic2Bean) mBean).getApplyRemark();
                    } else {
                        remark = ((CreditDynamic2Bean) mBean).getCreditRemark();
                    }
                }
            }
            return remark;
        }

        /**
         * Follows the getRemark rule: apply-side total assets unless the entry is not successful
         * and the direction is not 0.
         */
        public String getTotalAssets() {
            String totalAssets = null;
            if (mBean instanceof CreditDynamic1Bean) {
                totalAssets = ((CreditDynamic1Bean) mBean).getTotalAssets();
            } else if (mBean instanceof CreditDynamic2Bean) {
                if (mDirection == 0) {
                    totalAssets = ((CreditDynamic2Bean) mBean).getApplyTotalAssets();
                } else {
                    if (isSuccess) {
                        totalAssets = ((CreditDynamic2Bean) mBean).getApplyTotalAssets();
                    } else {
                        totalAssets = ((CreditDynamic2Bean) mBean).getCreditTotalAssets();
                    }
                }
            }
            return totalAssets;
        }

        /**
         * Follows the getRemark rule, choosing between the apply deposit and the credit deposit.
         */
        public String getDeposit() {
            String deposit = null;
            if (mBean instanceof CreditDynamic1Bean) {
                deposit = ((CreditDynamic1Bean) mBean).getDeposit();
            } else if (mBean instanceof CreditDynamic2Bean) {
                if (mDirection == 0) {
                    deposit = ((CreditDynamic2Bean) mBean).getApplyDeposit();
                } else {
                    if (isSuccess) {
                        deposit = ((CreditDynamic2Bean) mBean).getApplyDeposit();
                    } else {
                        deposit = ((CreditDynamic2Bean) mBean).getCreditDeposit();
                    }
                }
            }
            return deposit;
        }

        /**
         * Follows the getRemark rule, choosing between the apply grade and the credit grade.
         */
        public String getGrade() {
            String grade = null;
            if (mBean instanceof CreditDynamic1Bean) {
                grade = ((CreditDynamic1Bean) mBean).getGrade();
            } else if (mBean instanceof CreditDynamic2Bean) {
                if (mDirection == 0) {
                    grade = ((CreditDynamic2Bean) mBean).getApplyGrade();
                } else {
                    if (isSuccess) {
                        grade = ((CreditDynamic2Bean) mBean).getApplyGrade();
                    } else {
                        grade = ((CreditDynamic2Bean) mBean).getCreditGrade();
                    }
                }
            }
            return grade;
        }

        /**
         * Follows the getRemark rule, choosing between the apply main grade and the credit main
         * grade.
         */
        public String getMainGrade() {
            String mainGrade = null;
            if (mBean instanceof CreditDynamic1Bean) {
                mainGrade = ((CreditDynamic1Bean) mBean).getMainGrade();
            } else if (mBean instanceof CreditDynamic2Bean) {
                if (mDirection == 0) {
                    mainGrade = ((CreditDynamic2Bean) mBean).getApplyMainGrade();
                } else {
                    if (isSuccess) {
                        mainGrade = ((CreditDynamic2Bean) mBean).getApplyMainGrade();
                    } else {
                        mainGrade = ((CreditDynamic2Bean) mBean).getCreditMainGrade();
                    }
                }
            }
            return mainGrade;
        }

        /**
         * CreditDynamic1Bean supplies its org nature. CreditDynamic2Bean follows the getRemark
         * rule between the apply and credit org nature.
         */
        public String getCompanyProperty() {
            String companyProperty = null;
            if (mBean instanceof CreditDynamic1Bean) {
                companyProperty = ((CreditDynamic1Bean) mBean).getOrgNature();
            } else if (mBean instanceof CreditDynamic2Bean) {
                if (mDirection == 0) {
                    companyProperty = ((CreditDynamic2Bean) mBean).getApplyOrgNature();
                } else {
                    if (isSuccess) {
                        companyProperty = ((CreditDynamic2Bean) mBean).getApplyOrgNature();
                    } else {
                        companyProperty = ((CreditDynamic2Bean) mBean).getCreditOrgNature();
                    }
                }
            }
            return companyProperty;
        }

        /**
         * Follows the getRemark rule, choosing between the apply industry and the credit industry.
         */
        public String getIndustry() {
            String industry = null;
            if (mBean instanceof CreditDynamic1Bean) {
                industry = ((CreditDynamic1Bean) mBean).getIndustry();
            } else if (mBean instanceof CreditDynamic2Bean) {
                if (mDirection == 0) {
                    industry = ((CreditDynamic2Bean) mBean).getApplyIndustry();
                } else {
                    if (isSuccess) {
                        industry = ((CreditDynamic2Bean) mBean).getApplyIndustry();
                    } else {
                        industry = ((CreditDynamic2Bean) mBean).getCreditIndustry();
                    }
                }
            }
            return industry;
        }

        /**
         * Follows the getRemark rule, choosing between the apply guarantee and the credit
         * guarantee.
         */
        public String getGuarantee() {
            String guarantee = null;
            if (mBean instanceof CreditDynamic1Bean) {
                guarantee = ((CreditDynamic1Bean) mBean).getGuarantee();
            } else if (mBean instanceof CreditDynamic2Bean) {
                if (mDirection == 0) {
                    guarantee = ((CreditDynamic2Bean) mBean).getApplyGuarantee();
                } else {
                    if (isSuccess) {
                        guarantee = ((CreditDynamic2Bean) mBean).getApplyGuarantee();
                    } else {
                        guarantee = ((CreditDynamic2Bean) mBean).getCreditGuarantee();
                    }
                }
            }
            return guarantee;
        }

        /**
         * Both bean kinds return a province name; for CreditDynamic2Bean the getRemark rule picks
         * the apply or credit province.
         */
        public String getCreditArea() {
            String creditArea = null;
            if (mBean instanceof CreditDynamic1Bean) {
                creditArea = ((CreditDynamic1Bean) mBean).getCreditProvinceName();
            } else if (mBean instanceof CreditDynamic2Bean) {
                if (mDirection == 0) {
                    creditArea = ((CreditDynamic2Bean) mBean).getApplyProvinceName();
                } else {
                    if (isSuccess) {
                        creditArea = ((CreditDynamic2Bean) mBean).getApplyProvinceName();
                    } else {
                        creditArea = ((CreditDynamic2Bean) mBean).getCreditProvinceName();
                    }
                }
            }
            return creditArea;
        }

        /**
         * Direction 0 returns the apply id and any other direction the buy id, matching the
         * pairing in getApplyNo.
         */
        public String getId() {
            String id = null;
            if (mBean instanceof CreditDynamic1Bean) {
                id = ((CreditDynamic1Bean) mBean).getId();
            } else if (mBean instanceof CreditDynamic2Bean) {
                if (mDirection == 0) {
                    id = ((CreditDynamic2Bean) mBean).getApplyId();
                } else {
                    id = ((CreditDynamic2Bean) mBean).getBuyId();
                }
            }
            return id;
        }

        public int getType() {
            return mType;
        }

        public int getDirection() {
            return mDirection;
        }

        /**
         * Returns true when a CreditDynamic1Bean has a null or empty applyId. It is always false
         * for CreditDynamic2Bean.
         */
        public boolean isApply() {
            if (mBean instanceof CreditDynamic1Bean) {
                return TextUtils.isEmpty(((CreditDynamic1Bean) mBean).getApplyId());
            }
            return false;
        }

        /**
         * Picks the opposite id from getId. Direction 0 returns the buy id and any other direction
         * the apply id, so for any CreditDynamic2Bean the two methods return its two different
         * ids.
         */
        public String getBuyId() {
            String buyId = null;
            if (mBean instanceof CreditDynamic2Bean) {
                if (mDirection == 0) {
                    buyId = ((CreditDynamic2Bean) mBean).getBuyId();
                } else {
                    buyId = ((CreditDynamic2Bean) mBean).getApplyId();
                }
            }
            return buyId;
        }

        /**
         * Only CreditDynamic2Bean at direction 0 has a value here. It is the credit limit whatever
         * the success flag, unlike getCreditLimit.
         */
        public String getAuditAccessLimit() {
            if (mBean instanceof CreditDynamic2Bean && mDirection == 0) {
                return ((CreditDynamic2Bean) mBean).getCreditLimit();
            }
            return null;
        }

        /**
         * Only status 2 marks the entry successful; 0, 1, 3 or any other value clears the flag.
         */
        public void setProcessStatus(int processStatus) {
            isSuccess = processStatus == 2;
        }
    }
}
