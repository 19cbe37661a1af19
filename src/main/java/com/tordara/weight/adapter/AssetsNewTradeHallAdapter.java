/*
 * Binds one list of trade-hall quote rows to ten row layouts: five product groups, each with an
 * OUT variant that has a buy button and an IN variant that has a sell button. Callers pass beans
 * to replaceData, which wraps each in ItemEntity. ItemEntity.getItemType picks the layout from the
 * bean's product type and direction. convert then fills that layout and tints its button by the
 * user's permissions. The expanded row is held by a CommonExpandHelper: convert applies its state
 * to every row, and replaceData can move it to the same bean id after a reload.
 */
package com.tordara.weight.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sybero.pbd_common.weight.helper.CommonExpandHelper;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.pbd_common.weight.view.CommonAdapterLoadMoreView;
import com.sybero.pbd_common.weight.view.CommonBusinessBaseViewHolder;
import com.sybero.sybero_utils.util.DateUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.tordara.R;
import com.tordara.entity.bean.AssetsNewTradeBusinessBean;
import com.tordara.local_data.LocalData;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnExpandListener by passing all three methods to mHelper, so the helper is the only
 * holder of which row is open.
 */
public class AssetsNewTradeHallAdapter extends BaseMultiItemQuickAdapter<AssetsNewTradeHallAdapter.ItemEntity, CommonBusinessBaseViewHolder> implements CommonExpandHelper.OnExpandListener {

    /**
     * Created once in the constructor; convert reads it for every row and replaceData reads and
     * updates it.
     */
    private CommonExpandHelper<AssetsNewTradeHallAdapter.ItemEntity, CommonBusinessBaseViewHolder> mHelper;


    /**
     * View type ids. Apart from the JIEGOU pair, which getItemType also returns directly, each
     * pair must stay 2*i for OUT and 2*i+1 for IN. getItemType computes them from the index i of
     * the matching LocalData.typeTrim entry, so renumbering one constant breaks that mapping.
     */
    private static final int JIEGOU_OUT = 0;
    private static final int JIEGOU_IN = 1;
    /**
     * Reached when the product type equals LocalData.typeTrim[1]: 2*1 = 2 for OUT, 3 for IN.
     */
    private static final int SHOUYI_OUT = 2;
    private static final int SHOUYI_IN = 3;


    /**
     * Reached for LocalData.typeTrim[2]: 2*2 = 4 for OUT, 5 for IN.
     */
    private static final int JIJIN_OUT = 4;
    private static final int JIJIN_IN = 5;

    /**
     * Reached for LocalData.typeTrim[3]: 6 for OUT, 7 for IN.
     */
    private static final int BULIANG_OUT = 6;
    private static final int BULIANG_IN = 7;

    /**
     * Reached for LocalData.typeTrim[4]: 8 for OUT, 9 for IN.
     */
    private static final int QITA_OUT = 8;
    private static final int QITA_IN = 9;

    /**
     * Starts with a null data list, so rows arrive only through replaceData. Sets the load-more
     * footer, builds the expand helper around this adapter, then registers a layout for each view
     * type. Every value getItemType can return needs a matching addItemType line here.
     */
    public AssetsNewTradeHallAdapter(Context context) {
        super(null);

        setLoadMoreView(new CommonAdapterLoadMoreView());
        mHelper = new CommonExpandHelper<>(context, this, false);
        addItemType(JIEGOU_OUT, R.layout.assets_item_fragment_hall_jiegou_out);
        addItemType(JIEGOU_IN, R.layout.assets_item_fragment_hall_jiegou_in);
        addItemType(SHOUYI_OUT, R.layout.assets_item_fragment_hall_shouyi_out);
        addItemType(SHOUYI_IN, R.layout.assets_item_fragment_hall_shouyi_in);
        addItemType(JIJIN_OUT, R.layout.assets_item_fragment_hall_jijin_out);
        addItemType(JIJIN_IN, R.layout.assets_item_fragment_hall_jijin_in);
        addItemType(BULIANG_OUT, R.layout.assets_item_fragment_hall_buliang_out);
        addItemType(BULIANG_IN, R.layout.assets_item_fragment_hall_buliang_in);
        addItemType(QITA_OUT, R.layout.assets_item_fragment_hall_qita_out);
        addItemType(QITA_IN, R.layout.assets_item_fragment_hall_qita_in);
    }

    /**
     * Called by the base adapter for each bound row. Each branch writes only to view ids that
     * exist in its own layout, so moving a field between layouts means changing the matching
     * branch too.
     */
    @Override
    protected void convert(CommonBusinessBaseViewHolder helper, ItemEntity item) {
        // Runs before any text is set, so every row type gets the same expand handling whichever
        // branch runs below.
        mHelper.convert(helper);
        AssetsNewTradeBusinessBean bean = item.getBean();
        // Stays as the placeholder when parsing or formatting the quote time throws. The catch
        // only logs, so a bad timestamp never stops the rest of the row from being filled.
        String data = "--";
        try {
            // Reads a 14-digit yyyyMMddHHmmss stamp and shows only month, day, hour and minute;
            // any other input shape ends in the placeholder.
            data = DateUtils.date2Str(DateUtils.str2Date(bean.getQuoteTime(), "yyyyMMddHHmmss"), "MM月dd号 HH:mm");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Branches are tested one after another; an item type with no branch gets only the expand
        // state and keeps whatever its views already show.
        if (item.getItemType() == JIEGOU_OUT) {
            // Either of the two apply rights turns the button orange, otherwise it is grey. The
            // click listener is still added below in both cases, so the tint alone does not stop
            // clicks.
            if (PermissionHelper.getUserPermission().isAssetjgapplyright() || PermissionHelper.getUserPermission().isAssetjjrapplyright() ) {
                helper.getView(R.id.buy).setBackgroundResource(R.drawable.common_round_submit_button_orange_small);
            } else {
                helper.getView(R.id.buy).setBackgroundResource(R.drawable.common_round_submit_button_gary_small);
            }
            String originatorNature = bean.getOriginatorNature();
            // An empty originatorNature falls back to a fixed label, so the originator view is not
            // left blank.
            if (StringUtils.isEmpty(originatorNature)) {
                originatorNature = "非金融机构";
            }
            // Total scale always gets the unit suffix, with no empty check, unlike the scale
            // fields in the later branches.
            helper.setText(R.id.product_type, bean.getProductTypeDetail())
                    .setText(R.id.originator, originatorNature)
                    .setText(R.id.send_place, bean.getSendPlace())
                    .setText(R.id.bottom_asset, bean.getBottomasset())
                    .setText(R.id.product_name, bean.getProductName())
                    .setText(R.id.total_scale, bean.getTotalScale() + "亿")
                    .setText(R.id.grade_org, bean.getGradeOrg())
                    .setText(R.id.send_date, bean.getSendDate())
                    .setText(R.id.send_type, bean.getSendType())
                    .setText(R.id.quote_time, data)
                    .setText(R.id.memo, bean.getMemo())
                    .addOnClickListener(R.id.look_detail)
                    .addOnClickListener(R.id.buy);

        } else if (JIEGOU_IN == item.getItemType()) {
            // Same rules as JIEGOU_OUT, but the IN layout has a sell button and shows org_name
            // where OUT shows product_name and total_scale.
            if (PermissionHelper.getUserPermission().isAssetjgapplyright() || PermissionHelper.getUserPermission().isAssetjjrapplyright() ) {
                helper.getView(R.id.sell).setBackgroundResource(R.drawable.common_round_submit_button_orange_small);
            } else {
                helper.getView(R.id.sell).setBackgroundResource(R.drawable.common_round_submit_button_gary_small);
            }
            String originatorNature = bean.getOriginatorNature();
            if (StringUtils.isEmpty(originatorNature)) {
                originatorNature = "非金融机构";
            }
            helper.setText(R.id.product_type, bean.getProductTypeDetail())
                    .setText(R.id.originator, originatorNature)
                    .setText(R.id.send_place, bean.getSendPlace())
                    .setText(R.id.bottom_asset, bean.getBottomasset())
                    .setText(R.id.org_name, bean.getOrgName())
                    .setText(R.id.grade_org, bean.getGradeOrg())
                    .setText(R.id.send_date, bean.getSendDate())
                    .setText(R.id.send_type, bean.getSendType())
                    .setText(R.id.quote_time, data)
                    .setText(R.id.memo, bean.getMemo())
                    .addOnClickListener(R.id.look_detail)
                    .addOnClickListener(R.id.sell);
        } else if (SHOUYI_OUT == item.getItemType()) {
            if (PermissionHelper.getUserPermission().isAssetjgapplyright() || PermissionHelper.getUserPermission().isAssetjjrapplyright() ) {
                helper.getView(R.id.buy).setBackgroundResource(R.drawable.common_round_submit_button_orange_small);
            } else {
                helper.getView(R.id.buy).setBackgroundResource(R.drawable.common_round_submit_button_gary_small);
            }
            String originatorNature = bean.getOriginatorNature();
            if (StringUtils.isEmpty(originatorNature)) {
                originatorNature = "非金融机构";
            }

            // Turns the limitType code into a unit letter: "1" gives D, "2" M, "3" Y, and any
            // other non-empty code M. An empty code adds no letter.
            String limitType = "";
            if (StringUtils.isNotEmpty(bean.getLimitType())) {
                switch (bean.getLimitType()) {
                    case "1":
                        limitType = "D";
                        break;
                    case "2":
                        limitType = "M";
                        break;
                    case "3":
                        limitType = "Y";
                        break;
                    default:
                        limitType = "M";
                        break;
                }
            }
            String limitDay;
            // Only customizable "0" shows the numeric term; for example, limitDay 90 with
            // limitType "2" gives 90M. Any other value, null included, shows a fixed label instead
            // of the number.
            if ("0".equals(bean.getCustomizable())) {
                limitDay = bean.getLimitDay() + limitType;
            } else {
                limitDay = "可定制";
            }
            // Scale gets the unit suffix only when present. Otherwise the view is set to an empty
            // string, so a recycled row does not keep the previous row's text.
            if (StringUtils.isNotEmpty(bean.getScale())) {
                helper.setText(R.id.scale, bean.getScale() + "亿");
            } else {
                helper.setText(R.id.scale, "");
            }
            if (StringUtils.isNotEmpty(bean.getYield())) {
                helper.setText(R.id.yield, bean.getYield());
            } else {
                helper.setText(R.id.yield, "");
            }
            helper.setText(R.id.send_org, bean.getSendOrg())
                    .setText(R.id.org_grade, bean.getOrgGrade())
                    .setText(R.id.limit_day, limitDay)
                    .setText(R.id.product_name, bean.getProductName())
                    .setText(R.id.risk_type, bean.getRiskType())
                    .setText(R.id.memo, bean.getMemo())
                    .setText(R.id.quote_time, data)
                    .addOnClickListener(R.id.buy);
        } else if (SHOUYI_IN == item.getItemType()) {
            if (PermissionHelper.getUserPermission().isAssetjgapplyright() || PermissionHelper.getUserPermission().isAssetjjrapplyright() ) {
                helper.getView(R.id.sell).setBackgroundResource(R.drawable.common_round_submit_button_orange_small);
            } else {
                helper.getView(R.id.sell).setBackgroundResource(R.drawable.common_round_submit_button_gary_small);
            }
            // Unlike SHOUYI_OUT, this switch has no default, so an unknown non-empty code leaves
            // the term with no unit letter.
            String limitType = "";
            if (StringUtils.isNotEmpty(bean.getLimitType())) {
                switch (bean.getLimitType()) {
                    case "1":
                        limitType = "D";
                        break;
                    case "2":
                        limitType = "M";
                        break;
                    case "3":
                        limitType = "Y";
                        break;
                }
            }
            String limitDay;
            if ("0".equals(bean.getCustomizable())) {
                limitDay = bean.getLimitDay() + limitType;
            } else {
                // This fixed label is shorter than the one SHOUYI_OUT shows for the same case.
                limitDay = "定制";
            }
            if (StringUtils.isEmpty(bean.getScale())) {
                helper.setText(R.id.scale, "");
            } else {
                helper.setText(R.id.scale, bean.getScale() + "亿");
            }

            if (StringUtils.isEmpty(bean.getYield())) {
                helper.setText(R.id.yield, "");
            } else {
                helper.setText(R.id.yield, bean.getYield());
            }
            // The IN layout shows org_name in place of send_org and product_name.
            helper.setText(R.id.org_name, bean.getOrgName())
                    .setText(R.id.org_grade, bean.getOrgGrade())
                    .setText(R.id.limit_day, limitDay)
                    .setText(R.id.risk_type, bean.getRiskType())
                    .setText(R.id.memo, bean.getMemo())
                    .setText(R.id.quote_time, data)
                    .addOnClickListener(R.id.sell);
        } else if (JIJIN_OUT == item.getItemType()) {
            if (PermissionHelper.getUserPermission().isAssetjgapplyright() || PermissionHelper.getUserPermission().isAssetjjrapplyright() ) {
                helper.getView(R.id.buy).setBackgroundResource(R.drawable.common_round_submit_button_orange_small);
            } else {
                helper.getView(R.id.buy).setBackgroundResource(R.drawable.common_round_submit_button_gary_small);
            }
            // An empty scale shows "--" here, rather than the empty string the SHOUYI branches
            // use.
            if (StringUtils.isEmpty(bean.getScale())) {
                helper.setText(R.id.scale, "--");
            } else {
                helper.setText(R.id.scale, bean.getScale() + "亿");
            }

            // The percent and currency suffixes are added only when the product type detail equals
            // this one fixed label. For any other detail, the two income values are written with
            // no suffix.
            if ("货币型基金".equals(bean.getProductTypeDetail())) {
                helper.setText(R.id.seven_income, bean.getSevenIncome() + "%");
                helper.setText(R.id.ten_thousand_income, bean.getTenThousandIncome() + "元");
            } else {
                helper.setText(R.id.seven_income, bean.getTenThousandIncome());
                helper.setText(R.id.ten_thousand_income, bean.getSevenIncome());
            }

            helper.setText(R.id.product_type_detail, bean.getProductTypeDetail())
                    .setText(R.id.fund_bbreviation, bean.getFundAbbreviation())
                    .setText(R.id.org_name, bean.getOrgName())
                    .setText(R.id.fund_code, bean.getFundCode())
                    .setText(R.id.establish_date, bean.getEstablishDate())
                    .setText(R.id.interest, bean.getInterest())
                    .setText(R.id.redeem, bean.getRedeem())
                    .setText(R.id.custodian, bean.getCustodian())
                    .setText(R.id.memo, bean.getMemo())
                    .setText(R.id.quote_time, data)
                    .addOnClickListener(R.id.buy);
        } else if (JIJIN_IN == item.getItemType()) {
            if (PermissionHelper.getUserPermission().isAssetjgapplyright() || PermissionHelper.getUserPermission().isAssetjjrapplyright() ) {
                helper.getView(R.id.sell).setBackgroundResource(R.drawable.common_round_submit_button_orange_small);
            } else {
                helper.getView(R.id.sell).setBackgroundResource(R.drawable.common_round_submit_button_gary_small);
            }
            if (StringUtils.isEmpty(bean.getScale())) {
                helper.setText(R.id.scale, "--");
            } else {
                helper.setText(R.id.scale, bean.getScale() + "亿");
            }

            // Same income rule as JIJIN_OUT; the IN layout leaves out fund code, abbreviation,
            // establish date and custodian.
            if ("货币型基金".equals(bean.getProductTypeDetail())) {
                helper.setText(R.id.seven_income, bean.getSevenIncome() + "%");
                helper.setText(R.id.ten_thousand_income, bean.getTenThousandIncome() + "元");
            } else {
                helper.setText(R.id.seven_income, bean.getTenThousandIncome());
                helper.setText(R.id.ten_thousand_income, bean.getSevenIncome());
            }
            helper.setText(R.id.org_name, bean.getOrgName())
                    .setText(R.id.product_type_detail, bean.getProductTypeDetail())
                    .setText(R.id.interest, bean.getInterest())
                    .setText(R.id.redeem, bean.getRedeem())
                    .setText(R.id.memo, bean.getMemo())
                    .setText(R.id.quote_time, data)
                    .addOnClickListener(R.id.sell);
        } else if (BULIANG_OUT == item.getItemType()) {
            if (PermissionHelper.getUserPermission().isAssetjgapplyright() || PermissionHelper.getUserPermission().isAssetjjrapplyright() ) {
                helper.getView(R.id.buy).setBackgroundResource(R.drawable.common_round_submit_button_orange_small);
            } else {
                helper.getView(R.id.buy).setBackgroundResource(R.drawable.common_round_submit_button_gary_small);
            }
            // Builds the term from limitDay plus a unit letter. An empty limitDay gives "", an
            // empty limitType leaves the bare number, and a code other than 1, 2 or 3 clears the
            // whole term. For example, "3"/"3" gives 3Y and "3"/"9" gives "".
            String limitDay = "";
            if (StringUtils.isNotEmpty(bean.getLimitDay())) {
                limitDay = bean.getLimitDay();
                if (StringUtils.isNotEmpty(bean.getLimitType())) {
                    switch (bean.getLimitType()) {
                        case "1":
                            limitDay = limitDay + "D";
                            break;
                        case "2":
                            limitDay = limitDay + "M";
                            break;
                        case "3":
                            limitDay = limitDay + "Y";
                            break;
                        default:
                            limitDay = "";
                            break;

                    }
                }
            }

            // badTotal gets the unit suffix when present; otherwise the view is cleared.
            if (StringUtils.isNotEmpty(bean.getBadTotal())) {
                helper.setText(R.id.bad_total, bean.getBadTotal() + "亿");
            } else {
                helper.setText(R.id.bad_total, "");
            }
            helper.setText(R.id.org_name, bean.getOrgName())
                    .setText(R.id.area, bean.getArea())
                    .setText(R.id.manager_type, bean.getManageType())
                    .setText(R.id.credit_type, bean.getCreditType())
                    .setText(R.id.custodian, bean.getCustodian())
                    .setText(R.id.limit_day, limitDay)
                    .setText(R.id.memo, bean.getMemo())
                    .setText(R.id.quote_time, data)
                    .addOnClickListener(R.id.buy);
        } else if (BULIANG_IN == item.getItemType()) {
            // Mirrors BULIANG_OUT with a sell button. badTotal goes into the amount view instead
            // of bad_total, and no custodian is set.
            if (PermissionHelper.getUserPermission().isAssetjgapplyright() || PermissionHelper.getUserPermission().isAssetjjrapplyright()) {
                helper.getView(R.id.sell).setBackgroundResource(R.drawable.common_round_submit_button_orange_small);
            } else {
                helper.getView(R.id.sell).setBackgroundResource(R.drawable.common_round_submit_button_gary_small);
            }
            String limitDay = "";
            if (StringUtils.isNotEmpty(bean.getLimitDay())) {
                limitDay = bean.getLimitDay();
                if (StringUtils.isNotEmpty(bean.getLimitType())) {
                    switch (bean.getLimitType()) {
                        case "1":
                            limitDay = limitDay + "D";
                            break;
                        case "2":
                            limitDay = limitDay + "M";
                            break;
                        case "3":
                            limitDay = limitDay + "Y";
                            break;
                        default:
                            limitDay = "";
                            break;

                    }
                }
            }
            if (StringUtils.isNotEmpty(bean.getBadTotal())) {
                helper.setText(R.id.amount, bean.getBadTotal() + "亿");
            } else {
                helper.setText(R.id.amount, "");
            }
            helper.setText(R.id.org_name, bean.getOrgName())
                    .setText(R.id.area, bean.getArea())
                    .setText(R.id.manager_type, bean.getManageType())
                    .setText(R.id.credit_type, bean.getCreditType())
                    .setText(R.id.limit_day, limitDay)
                    .setText(R.id.memo, bean.getMemo())
                    .setText(R.id.quote_time, data)
                    .addOnClickListener(R.id.sell);
        } else if (QITA_OUT == item.getItemType()) {
            if (PermissionHelper.getUserPermission().isAssetjgapplyright() || PermissionHelper.getUserPermission().isAssetjjrapplyright()) {
                helper.getView(R.id.buy).setBackgroundResource(R.drawable.common_round_submit_button_orange_small);
            } else {
                helper.getView(R.id.buy).setBackgroundResource(R.drawable.common_round_submit_button_gary_small);
            }
            // Same term rules as the BULIANG branches: an unknown code blanks the term instead of
            // falling back to a letter.
            String limitDay = "";
            if (StringUtils.isNotEmpty(bean.getLimitDay())) {
                limitDay = bean.getLimitDay();
                if (StringUtils.isNotEmpty(bean.getLimitType())) {
                    switch (bean.getLimitType()) {
                        case "1":
                            limitDay = limitDay + "D";
                            break;
                        case "2":
                            limitDay = limitDay + "M";
                            break;
                        case "3":
                            limitDay = limitDay + "Y";
                            break;
                        default:
                            limitDay = "";
                            break;

                    }
                }
            }

            // The unit suffix is added only when scale is non-empty; otherwise the bean's own
            // value is written as it is.
            if (StringUtils.isEmpty(bean.getScale())) {
                helper.setText(R.id.scale, bean.getScale());
            } else {
                helper.setText(R.id.scale, bean.getScale() + "亿");
            }

            // Yield gets a percent sign here when present, while the SHOUYI branches show it
            // without one.
            if (StringUtils.isEmpty(bean.getYield())) {
                helper.setText(R.id.yield, bean.getYield());
            } else {
                helper.setText(R.id.yield, bean.getYield() + "%");
            }
            helper.setText(R.id.type, bean.getProductTypeDetail())
                    .setText(R.id.area, bean.getArea())
                    .setText(R.id.org, bean.getOrgName())
                    .setText(R.id.limit_day, limitDay)
                    .setText(R.id.memo, bean.getMemo())
                    .setText(R.id.quote_time, data)
                    .addOnClickListener(R.id.buy);

        } else if (QITA_IN == item.getItemType()) {
            // Mirrors QITA_OUT with a sell button and writes the org name into org_name instead of
            // org.
            if (PermissionHelper.getUserPermission().isAssetjgapplyright() || PermissionHelper.getUserPermission().isAssetjjrapplyright()) {
                helper.getView(R.id.sell).setBackgroundResource(R.drawable.common_round_submit_button_orange_small);
            } else {
                helper.getView(R.id.sell).setBackgroundResource(R.drawable.common_round_submit_button_gary_small);
            }
            String limitDay = "";
            if (StringUtils.isNotEmpty(bean.getLimitDay())) {
                limitDay = bean.getLimitDay();
                if (StringUtils.isNotEmpty(bean.getLimitType())) {
                    switch (bean.getLimitType()) {
                        case "1":
                            limitDay = limitDay + "D";
                            break;
                        case "2":
                            limitDay = limitDay + "M";
                            break;
                        case "3":
                            limitDay = limitDay + "Y";
                            break;
                        default:
                            limitDay = "";
                            break;

                    }
                }
            }
            if (StringUtils.isEmpty(bean.getScale())) {
                helper.setText(R.id.scale, bean.getScale());
            } else {
                helper.setText(R.id.scale, bean.getScale() + "亿");
            }

            if (StringUtils.isEmpty(bean.getYield())) {
                helper.setText(R.id.yield, bean.getYield());
            } else {
                helper.setText(R.id.yield, bean.getYield() + "%");
            }
            helper.setText(R.id.org_name, bean.getOrgName())
                    .setText(R.id.type, bean.getProductTypeDetail())
                    .setText(R.id.area, bean.getArea())
                    .setText(R.id.limit_day, limitDay)
                    .setText(R.id.memo, bean.getMemo())
                    .setText(R.id.quote_time, data)
                    .addOnClickListener(R.id.sell);
        }

    }

    /**
     * Read by replaceData before a reload; any negative value is treated there as no open row.
     */
    @Override
    public int getExpandPosition() {
        return mHelper.getExpandPosition();
    }

    /**
     * Only stores the index. replaceData calls it before super.replaceData, so the redraw that
     * follows uses the new index.
     */
    @Override
    public void setExpandPosition(int position) {
        mHelper.setExpandPosition(position);
    }

    /**
     * Expand callback, handled entirely by mHelper.
     */
    @Override
    public void onExpand(int position) {
        mHelper.onExpand(position);
    }

    /**
     * Replaces all rows and can keep the same bean expanded. The open bean's id is read first,
     * because after super.replaceData getItem would return the new rows. The new list is then
     * searched for that id: if the open row had id "A" at position 4 and "A" is now at index 1,
     * the position becomes 1, and with no match it becomes -1. With maintainExpanded false, the
     * helper keeps its old index.
     */
    public <T extends AssetsNewTradeBusinessBean> void replaceData(List<T> data, boolean maintainExpanded) {
        int position = getExpandPosition();
        AssetsNewTradeHallAdapter.ItemEntity item;
        String id = null;
        // With no open row, or no item at that index, id stays null and no bean below can match
        // it.
        if (position >= 0 && (item = getItem(position)) != null) {
            id = item.getBean().getId();
        }

        int expandPosition = -1;
        // 实体包装成子类
        List<ItemEntity> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            AssetsNewTradeBusinessBean bean = data.get(i);
            // With duplicate ids the last match wins, because the loop keeps overwriting
            // expandPosition.
            if (bean.getId().equals(id)) {
                expandPosition = i;
            }
            list.add(new ItemEntity(bean));
        }

        if (maintainExpanded) {
            setExpandPosition(expandPosition);
        }
        super.replaceData(list);
    }

    /**
     * Non-static inner wrapper, so each instance belongs to an adapter. It adds only the view-type
     * rule on top of the bean; the base adapter reads that rule to pick a layout.
     */
    public class ItemEntity implements MultiItemEntity {
        private AssetsNewTradeBusinessBean mBean;

        public ItemEntity(AssetsNewTradeBusinessBean bean) {
            this.mBean = bean;
        }

        public AssetsNewTradeBusinessBean getBean() {
            return mBean;
        }

        @Override
        public int getItemType() {
            // A blank product type always maps to the JIEGOU pair. Direction "0" selects the IN
            // layout; any other value, null included, selects OUT. The type is worked out again on
            // each call, so changing the bean changes the layout.
            if (StringUtils.isBlank(getBean().getProductType())) {
                if ("0".equals(getBean().getDirection())) {
                    return JIEGOU_IN;
                } else {
                    return JIEGOU_OUT;
                }
            } else {
                // Otherwise the index i of the first equal entry in LocalData.typeTrim picks the
                // pair: IN is 2*i+1 and OUT is 2*i. For example, a match at i = 3 with direction
                // "0" gives 7, BULIANG_IN. A match at i = 0 would also give the JIEGOU types.
                for (int i = 0; i < LocalData.typeTrim.length; i++) {
                    if (LocalData.typeTrim[i].equals(getBean().getProductType())) {
                        if ("0".equals(getBean().getDirection())) {
                            return (2 * i + 1);
                        } else {
                            return 2 * i;
                        }
                    }
                }
                // No typeTrim entry matched, so the row falls back to type 0, the JIEGOU_OUT
                // layout, whatever its direction.
                return 0;
            }
        }
    }
}
