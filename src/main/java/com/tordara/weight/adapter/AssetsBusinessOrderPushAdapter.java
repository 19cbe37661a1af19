/*
 * Binds pushed business-order records into a list that uses a single row layout, with expand state
 * handed to a CommonExpandHelper. convert fills each row in three steps: the status header, a
 * reset of seven detail lines to visible, and then titles, values and hidden lines chosen by
 * product type and direction. replaceData wraps plain beans in ItemEntity rows. Before it swaps
 * the data, it can move the expand position so the row that was expanded stays expanded under its
 * new index. getShowTime turns a compact timestamp into a date-only label for the header.
 */
package com.tordara.weight.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sybero.pbd_common.weight.helper.CommonExpandHelper;
import com.sybero.pbd_common.weight.view.CommonAdapterLoadMoreView;
import com.sybero.pbd_common.weight.view.CommonBusinessBaseViewHolder;
import com.sybero.sybero_utils.util.DateUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.tordara.R;
import com.tordara.entity.bean.AssetsNewTradeBusinessBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 推送业务单
 */


public class AssetsBusinessOrderPushAdapter extends BaseMultiItemQuickAdapter<AssetsBusinessOrderPushAdapter.ItemEntity, CommonBusinessBaseViewHolder>  implements CommonExpandHelper.OnExpandListener {

    /**
     * Shared expand-state holder; convert hands it every bound row, and the three OnExpandListener
     * methods forward to it, so this adapter keeps no expand index of its own.
     */
    private CommonExpandHelper<AssetsBusinessOrderPushAdapter.ItemEntity, CommonBusinessBaseViewHolder> mHelper;
    /**
     * The only view type; getItemType in ItemEntity returns it, and it must match the layout
     * registered in the constructor.
     */
    private static final int DEAL = 0;

    /**
     * Kept so convert can load drawables from resources on each bind.
     */
    private Context context;


    /**
     * Starts with no data, so rows arrive only through replaceData. The item type is mapped to its
     * layout here, so any row type that is not registered would have no layout.
     */
    public AssetsBusinessOrderPushAdapter(Context context) {
        super(null);
        this.context = context;
        setLoadMoreView(new CommonAdapterLoadMoreView());

        mHelper = new CommonExpandHelper<>(context, this, true);

        addItemType(DEAL, R.layout.assets_item_business_push_view);

    }

    /**
     * Fills one row from its bean. The status decides the header texts and how the people view
     * looks, and the product type and direction decide which of the seven detail lines show and
     * what they say. Every visibility and text is set again on each bind so a reused row view
     * shows nothing left over from an earlier item.
     */
    @Override
    protected void convert(CommonBusinessBaseViewHolder helper, AssetsBusinessOrderPushAdapter.ItemEntity item) {

        // Runs first so the helper can apply its expand handling to this row before the row's
        // fields are filled.
        mHelper.convert(helper);
        AssetsNewTradeBusinessBean bean = item.getBean();
        String productType = bean.getProductType();
        String status = bean.getStatus();
        // A null or empty status is treated as "1", so the switch below never receives null and
        // such a row shows as pending.
        status= (StringUtils.isEmpty(status) ? "1" : status);
        String quoteTime = bean.getQuoteTime();

        // The time text is set here for every row, but the default status branch then blanks it,
        // so only status "1" rows end up showing the date.
        quoteTime = getShowTime(quoteTime);
        helper.setText(R.id.time,quoteTime);

        String contact = bean.getContactName();

        // Loaded on every bind, but only the status "1" branch uses it, as the end icon of the
        // people view.
        Drawable addDrwable = context.getResources().getDrawable(R.drawable.common_add_icon);

        //点击 查看详情  接受 忽略
        helper.addOnClickListener(R.id.look_detail)
                .addOnClickListener(R.id.bottom_hulue)
                .addOnClickListener(R.id.bottom_jieshou);

        // Only "1" has its own case, and every other value, such as "2" or "0", falls to the
        // default branch.
        switch (status) {
            case  "1": //待撮合
                helper.setText(R.id.status, "待撮合");
                ((TextView) helper.getView(R.id.status)).setTextColor(Color.parseColor("#ED5D52"));
                ((TextView) helper.getView(R.id.time)).setTextColor(Color.parseColor("#ED5D52"));

                // In the pending state the contact name is replaced by "***", and the people view
                // is disabled. The disabled state and icon are reset in the default branch, so a
                // reused view cannot keep them.
                helper.setText(R.id.people, "***");
                ((TextView) helper.getView(R.id.people)).setCompoundDrawablesWithIntrinsicBounds(null, null, addDrwable, null);
                ((TextView) helper.getView(R.id.people)) .setEnabled(false);

                break;
            // Any status other than "1" blanks the status and time texts, and shows the contact in
            // the people view with no icon, enabled.
            default:
                helper.setText(R.id.status, "");
                helper.setText(R.id.time, "");
                helper.setText(R.id.people, contact);
                ((TextView) helper.getView(R.id.people)).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                ((TextView) helper.getView(R.id.people)).setEnabled(true);

                break;
        }

        // All seven lines are made visible before the product switch because each branch only
        // hides lines with GONE. Without this reset, a row bound after a shorter layout would keep
        // lines hidden that it needs.
        helper.getView(R.id.top_detail_line_1).setVisibility(View.VISIBLE);
        helper.getView(R.id.top_detail_line_2).setVisibility(View.VISIBLE);
        helper.getView(R.id.top_detail_line_3).setVisibility(View.VISIBLE);
        helper.getView(R.id.top_detail_line_4).setVisibility(View.VISIBLE);
        helper.getView(R.id.top_detail_line_5).setVisibility(View.VISIBLE);
        helper.getView(R.id.top_detail_line_6).setVisibility(View.VISIBLE);
        helper.getView(R.id.top_detail_line_7).setVisibility(View.VISIBLE);

        // Builds the term label from limitDay plus a unit letter chosen by limitType: "1" gives D,
        // "2" gives M and "3" gives Y. For example, limitDay "30" with limitType "2" gives "30M".
        // An empty limitDay or any other limitType leaves it "", and the asset branches below show
        // it as a value or a header field.
        String limit = "";
        String limitDay = bean.getLimitDay();
        if (!StringUtils.isEmpty(limitDay)) {
            if("1".equals(bean.getLimitType())){
                limit = limitDay + "D";
            }else if("2".equals(bean.getLimitType())){
                limit = limitDay + "M";
            }else if("3".equals(bean.getLimitType())){
                limit = limitDay + "Y";
            }
        }

        // productType must be non-null, because a switch on a String dereferences it and a null
        // value would throw. A type that matches no case leaves all seven lines visible and the
        // detail texts untouched.
        switch (productType) {

            // The only product type that shows the look_detail button; every other case hides it.
            case "结构化产品"://结构化产品
                helper.getView(R.id.look_detail).setVisibility(View.VISIBLE);
                if ("1".equals(bean.getDirection())) {

                    // A missing total scale gives an empty value rather than a bare unit suffix.
                    // Otherwise a value such as "5" shows as "5亿".
                    if (StringUtils.isEmpty(bean.getTotalScale())) {
                        helper.setText(R.id.top_detail_value_3, "");
                    } else {
                        helper.setText(R.id.top_detail_value_3, bean.getTotalScale() + "亿");
                    }

                    helper.getView(R.id.top_detail_line_7).setVisibility(View.GONE);

                    helper.setText(R.id.two, bean.getOriginatorNature())
                            .setText(R.id.three, bean.getSendPlace())
                            .setText(R.id.four, bean.getBottomasset())
                            .setText(R.id.org_name, bean.getOrgName())
                            .setText(R.id.top_detail_title_1, "产 品  名 称:")
                            .setText(R.id.top_detail_value_1, bean.getProductName())
                            .setText(R.id.top_detail_title_2, "类            别:")
                            .setText(R.id.top_detail_value_2, bean.getProductTypeDetail())
                            .setText(R.id.top_detail_title_3, "总    规    模:")
                            .setText(R.id.top_detail_title_4, "预期发行日:")
                            .setText(R.id.top_detail_value_4, bean.getSendDate())
                            .setText(R.id.top_detail_title_5, "评 级  机 构:")
                            .setText(R.id.top_detail_value_5, bean.getGradeOrg())
                            .setText(R.id.top_detail_title_6, "发 行  方 式:")
                            .setText(R.id.top_detail_value_6, bean.getSendType())
                            .setText(R.id.memo,bean.getMemo());
                } else {
                    helper.getView(R.id.top_detail_line_5).setVisibility(View.GONE);
                    helper.getView(R.id.top_detail_line_6).setVisibility(View.GONE);
                    helper.getView(R.id.top_detail_line_7).setVisibility(View.GONE);

                    helper.setText(R.id.two, bean.getOriginatorNature())
                            .setText(R.id.three, bean.getSendPlace())
                            .setText(R.id.four, bean.getBottomasset())
                            .setText(R.id.org_name, bean.getOrgName())
                            .setText(R.id.top_detail_title_1, "类            别:")
                            .setText(R.id.top_detail_value_1, bean.getProductTypeDetail())
                            .setText(R.id.top_detail_title_2, "评 级  机 构:")
                            .setText(R.id.top_detail_value_2, bean.getGradeOrg())
                            .setText(R.id.top_detail_title_3, "发 行  方 式:")
                            .setText(R.id.top_detail_value_3, bean.getSendType())
                            .setText(R.id.top_detail_title_4, "预期发行日:")
                            .setText(R.id.top_detail_value_4, bean.getSendDate())
                            .setText(R.id.memo,bean.getMemo());
                }
                break;
            case "基金产品"://基金产品
                helper.getView(R.id.look_detail).setVisibility(View.GONE);
                if ("1".equals(bean.getDirection())) {
                    // For "货币型基金" the seven-day income goes in view three with "%", and the
                    // ten-thousand income goes in view four with "元". For any other fund type the
                    // two swap places and are shown raw, with no suffix. For example, a
                    // sevenIncome of "2.1" reads "2.1%" in view three for that type, but plain
                    // "2.1" in view four otherwise.
                    if("货币型基金".equals(bean.getProductTypeDetail())){
                        if (StringUtils.isEmpty(bean.getSevenIncome())) {
                            helper.setText(R.id.three, "");
                        } else {
                            helper.setText(R.id.three, bean.getSevenIncome() + "%");
                        }

                        if (StringUtils.isEmpty(bean.getTenThousandIncome())) {
                            helper.setText(R.id.four,"");
                        } else {
                            helper.setText(R.id.four,bean.getTenThousandIncome() + "元");
                        }
                    }else {
                        if (StringUtils.isEmpty(bean.getSevenIncome())) {
                            helper.setText(R.id.four,"");
                        } else {
                            helper.setText(R.id.four,bean.getSevenIncome());
                        }

                        if (StringUtils.isEmpty(bean.getTenThousandIncome())) {
                            helper.setText(R.id.three, "");
                        } else {
                            helper.setText(R.id.three,bean.getTenThousandIncome());
                        }
                    }


                    if (StringUtils.isEmpty(bean.getScale())) {
                        helper.setText(R.id.top_detail_value_5, "");
                    } else {
                        helper.setText(R.id.top_detail_value_5, bean.getScale()+"亿");
                    }

                    helper.setText(R.id.two, bean.getFundAbbreviation())
                            .setText(R.id.org_name, bean.getOrgName())
                            .setText(R.id.top_detail_title_1, "基 金  类 型:")
                            .setText(R.id.top_detail_value_1, bean.getProductTypeDetail())
                            .setText(R.id.top_detail_title_2, "基 金  代 码:")
                            .setText(R.id.top_detail_value_2, bean.getFundCode())
                            .setText(R.id.top_detail_title_3, "成 立  日 期:")
                            .setText(R.id.top_detail_value_3, bean.getEstablishDate())
                            .setText(R.id.top_detail_title_4, "起            息:")
                            .setText(R.id.top_detail_value_4, bean.getInterest())
                            .setText(R.id.top_detail_title_5, "基 金  规 模:")
                            .setText(R.id.top_detail_title_6, "赎            回:")
                            .setText(R.id.top_detail_value_6, bean.getRedeem())
                            .setText(R.id.top_detail_title_7, "基金托管人:")
                            .setText(R.id.top_detail_value_7, bean.getCustodian())
                            .setText(R.id.memo, bean.getMemo());
                } else {

                    // The same income placement as the direction "1" branch, repeated so both
                    // directions fill views three and four alike.
                    if("货币型基金".equals(bean.getProductTypeDetail())){
                        if (StringUtils.isEmpty(bean.getSevenIncome())) {
                            helper.setText(R.id.three, "");
                        } else {
                            helper.setText(R.id.three, bean.getSevenIncome() + "%");
                        }

                        if (StringUtils.isEmpty(bean.getTenThousandIncome())) {
                            helper.setText(R.id.four,"");
                        } else {
                            helper.setText(R.id.four,bean.getTenThousandIncome() + "元");
                        }
                    }else {
                        if (StringUtils.isEmpty(bean.getSevenIncome())) {
                            helper.setText(R.id.four,"");
                        } else {
                            helper.setText(R.id.four,bean.getSevenIncome());
                        }

                        if (StringUtils.isEmpty(bean.getTenThousandIncome())) {
                            helper.setText(R.id.three, "");
                        } else {
                            helper.setText(R.id.three,bean.getTenThousandIncome());
                        }
                    }

                    // In this shorter layout the scale moves to value 1, which is titled as the
                    // purchase scale below.
                    if (StringUtils.isEmpty(bean.getScale())) {
                        helper.setText(R.id.top_detail_value_1, "");
                    } else {
                        helper.setText(R.id.top_detail_value_1,bean.getScale() + "亿");
                    }
                    helper.getView(R.id.top_detail_line_4).setVisibility(View.GONE);
                    helper.getView(R.id.top_detail_line_5).setVisibility(View.GONE);
                    helper.getView(R.id.top_detail_line_6).setVisibility(View.GONE);
                    helper.getView(R.id.top_detail_line_7).setVisibility(View.GONE);

                    helper.setText(R.id.two, bean.getProductTypeDetail())
                            .setText(R.id.org_name,bean.getOrgName())
                            .setText(R.id.top_detail_title_1, "买 入  规 模:")
                            .setText(R.id.top_detail_title_2,"起            息:")
                            .setText(R.id.top_detail_value_2,bean.getInterest())
                            .setText(R.id.top_detail_title_3,"赎            回:")
                            .setText(R.id.top_detail_value_3,bean.getRedeem())
                            .setText(R.id.memo, bean.getMemo());

                }

                break;
            // The yield is written to view four before the direction check. For direction "0" it
            // is written again with the same result, and the other direction keeps this value.
            case "收益凭证"://收益凭证
                helper.getView(R.id.look_detail).setVisibility(View.GONE);
                if(StringUtils.isEmpty(bean.getYield())){
                    helper.setText(R.id.four,"");
                }else{
                    helper.setText(R.id.four,bean.getYield());
                }
                // Unlike the structured and fund cases, this case tests for "0". Any other
                // direction, null included, takes the four-line layout in the else branch.
                if("0".equals(bean.getDirection())){
                    if(StringUtils.isEmpty(bean.getYield())){
                        helper.setText(R.id.four,"");
                    }else{
                        helper.setText(R.id.four,""+bean.getYield());
                    }

                    // falls back to the limit text when not customizable
                    String customiz = limit;
                    // Customizable "1" replaces the term text in view three with "定制". Otherwise
                    // view three shows the term label, which may be "".
                    if("1".equals(bean.getCustomizable())){
                        customiz = "定制";
                    }

                    // The scale goes to value 2, paired below with the purchase scale title. The
                    // title for that line is set in the chain, and the value is set here.
                    if(StringUtils.isEmpty(bean.getScale())){
                        helper.setText(R.id.top_detail_value_2,"");
                    }else{
                        helper.setText(R.id.top_detail_value_2,bean.getScale()+"亿");
                    }

                    helper.getView(R.id.top_detail_line_3).setVisibility(View.GONE);
                    helper.getView(R.id.top_detail_line_4).setVisibility(View.GONE);
                    helper.getView(R.id.top_detail_line_5).setVisibility(View.GONE);
                    helper.getView(R.id.top_detail_line_6).setVisibility(View.GONE);
                    helper.getView(R.id.top_detail_line_7).setVisibility(View.GONE);

                    helper.setText(R.id.two,bean.getOrgGrade())

                            .setText(R.id.three,customiz)
                            .setText(R.id.org_name,bean.getOrgName())
                            .setText(R.id.top_detail_title_1,"风 险  特 征:")
                            .setText(R.id.top_detail_value_1,bean.getRiskType())
                            .setText(R.id.top_detail_title_2,"买 入  规 模:")


                            .setText(R.id.memo,bean.getMemo());
                }else{
                    if(StringUtils.isEmpty(bean.getScale())){
                        helper.setText(R.id.top_detail_value_3,"");
                    }else{
                        helper.setText(R.id.top_detail_value_3,bean.getScale()+"亿");
                    }

                    // This direction uses "可定制" rather than "定制" for customizable rows, and falls
                    // back to the term label in the same way.
                    String isCustom = "1".equals(bean.getCustomizable()) ? "可定制" : limit;
                    helper.getView(R.id.top_detail_line_5).setVisibility(View.GONE);
                    helper.getView(R.id.top_detail_line_6).setVisibility(View.GONE);
                    helper.getView(R.id.top_detail_line_7).setVisibility(View.GONE);

                    helper.setText(R.id.two,bean.getOrgGrade())
                            .setText(R.id.three,isCustom)
                            .setText(R.id.org_name,bean.getOrgName())
                            .setText(R.id.top_detail_title_1,"发 行  机 构:")
                            .setText(R.id.top_detail_value_1,bean.getSendOrg())
                            .setText(R.id.top_detail_title_2,"产 品  名 称:")
                            .setText(R.id.top_detail_value_2,bean.getProductName())
                            .setText(R.id.top_detail_title_3,"发 行  规 模:")


                            .setText(R.id.top_detail_title_4,"风 险  特 征:")
                            .setText(R.id.top_detail_value_4,bean.getRiskType())
                            .setText(R.id.memo,bean.getMemo());
                }
                break;
            // Both directions put badTotal with "亿" in view four and area and management type in
            // views two and three. They differ only in how many detail lines show.
            case "不良资产"://不良资产
                helper.getView(R.id.look_detail).setVisibility(View.GONE);
                // Direction "0" keeps two lines: credit enhancement and term.
                if("0".equals(bean.getDirection())){
                    if(StringUtils.isEmpty(bean.getBadTotal())){
                        helper.setText(R.id.four,"");
                    }else{
                        helper.setText(R.id.four,bean.getBadTotal()+"亿");
                    }

                    helper.getView(R.id.top_detail_line_3).setVisibility(View.GONE);
                    helper.getView(R.id.top_detail_line_4).setVisibility(View.GONE);
                    helper.getView(R.id.top_detail_line_5).setVisibility(View.GONE);
                    helper.getView(R.id.top_detail_line_6).setVisibility(View.GONE);
                    helper.getView(R.id.top_detail_line_7).setVisibility(View.GONE);

                    helper.setText(R.id.two,bean.getArea())

                            .setText(R.id.three,bean.getManageType())

                            .setText(R.id.org_name,bean.getOrgName())

                            .setText(R.id.top_detail_title_1,"增 信  措 施:")

                            .setText(R.id.top_detail_value_1,bean.getCreditType())
                            .setText(R.id.top_detail_title_2,"期            限:")
                            .setText(R.id.top_detail_value_2,limit)
                            .setText(R.id.memo,bean.getMemo());;
                }else{
                    if(StringUtils.isEmpty(bean.getBadTotal())){
                        helper.setText(R.id.four,"");
                    }else{
                        helper.setText(R.id.four,bean.getBadTotal()+"亿");
                    }

                    // Any other direction keeps three lines, adding the custodian value under the
                    // creditor title between credit enhancement and term.
                    helper.getView(R.id.top_detail_line_4).setVisibility(View.GONE);
                    helper.getView(R.id.top_detail_line_5).setVisibility(View.GONE);
                    helper.getView(R.id.top_detail_line_6).setVisibility(View.GONE);
                    helper.getView(R.id.top_detail_line_7).setVisibility(View.GONE);

                    helper.setText(R.id.two,bean.getArea())

                            .setText(R.id.three,bean.getManageType())

                            .setText(R.id.org_name,bean.getOrgName())

                            .setText(R.id.top_detail_title_1,"增 信  措 施:")

                            .setText(R.id.top_detail_value_1,bean.getCreditType())
                            .setText(R.id.top_detail_title_2,"债    权    人:")
                            .setText(R.id.top_detail_value_2,bean.getCustodian())
                            .setText(R.id.top_detail_title_3,"期            限:")
                            .setText(R.id.top_detail_value_3,limit)
                            .setText(R.id.memo,bean.getMemo());
                }

                break;
            case "其他资产"://其他资产
                helper.getView(R.id.look_detail).setVisibility(View.GONE);
                // An empty yield or scale shows "", not a lone "%" or "亿".
                if("0".equals(bean.getDirection())){
                    if(StringUtils.isEmpty(bean.getScale())){
                        helper.setText(R.id.three,"");
                    }else{
                        helper.setText(R.id.three,bean.getScale()+"亿");
                    }

                    if(StringUtils.isEmpty(bean.getYield())){
                        helper.setText(R.id.four,"");
                    }else{
                        helper.setText(R.id.four,bean.getYield()+"%");
                    }

                    helper.getView(R.id.top_detail_line_2).setVisibility(View.GONE);
                    helper.getView(R.id.top_detail_line_3).setVisibility(View.GONE);
                    helper.getView(R.id.top_detail_line_4).setVisibility(View.GONE);
                    helper.getView(R.id.top_detail_line_5).setVisibility(View.GONE);
                    helper.getView(R.id.top_detail_line_6).setVisibility(View.GONE);
                    helper.getView(R.id.top_detail_line_7).setVisibility(View.GONE);

                    helper.setText(R.id.two,bean.getArea())
                            .setText(R.id.org_name,bean.getOrgName())
                            .setText(R.id.top_detail_title_1,"期            限:")
                            .setText(R.id.top_detail_value_1,limit)
                            .setText(R.id.memo,bean.getMemo());
                }else{
                    // The same binding as the direction "0" branch, so a change to one branch
                    // should usually be made to the other as well.
                    if(StringUtils.isEmpty(bean.getScale())){
                        helper.setText(R.id.three,"");
                    }else{
                        helper.setText(R.id.three,bean.getScale()+"亿");
                    }

                    if(StringUtils.isEmpty(bean.getYield())){
                        helper.setText(R.id.four,"");
                    }else{
                        helper.setText(R.id.four,bean.getYield()+"%");
                    }

                    helper.getView(R.id.top_detail_line_2).setVisibility(View.GONE);
                    helper.getView(R.id.top_detail_line_3).setVisibility(View.GONE);
                    helper.getView(R.id.top_detail_line_4).setVisibility(View.GONE);
                    helper.getView(R.id.top_detail_line_5).setVisibility(View.GONE);
                    helper.getView(R.id.top_detail_line_6).setVisibility(View.GONE);
                    helper.getView(R.id.top_detail_line_7).setVisibility(View.GONE);

                    helper.setText(R.id.two,bean.getArea())
                            .setText(R.id.org_name,bean.getOrgName())
                            .setText(R.id.top_detail_title_1,"期            限:")
                            .setText(R.id.top_detail_value_1,limit)
                            .setText(R.id.memo,bean.getMemo());
                }

                break;
        }

    }

    /**
     * This and the next two overrides pass the expand callbacks straight to mHelper, so the helper
     * stays the single owner of the expanded index.
     */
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

    /**
     * Replaces the list with new beans wrapped as rows. If removeItem is true, the expand position
     * follows the previously expanded bean to its index in the new list. For example, an expanded
     * row at position 2 with id "A" that appears at index 0 in newData becomes expand position 0,
     * and if "A" is absent the position becomes -1. If removeItem is false, the expand index is
     * left as it was, even if the rows under it changed.
     */
    public <T extends AssetsNewTradeBusinessBean> void replaceData(List<T> newData, boolean removeItem) {
        // Read before super.replaceData runs, because afterwards getItem would return the new
        // rows, and the old expanded bean's id could no longer be found.
        int expandPosition = getExpandPosition();
        ItemEntity entity;
        String id = null;
        // The null check covers an expand position that has no item behind it, and in that case id
        // stays null and no new row will match it.
        if (expandPosition >= 0 && (entity = getItem(expandPosition)) != null) {
            id = entity.getBean().getId();
        }
        int pos = -1;
        List<ItemEntity> entities =  new ArrayList<>();
        // Each bean's getId() must be non-null, since equals is called on it. When several beans
        // share the expanded id, the last match sets pos.
        for (int i = 0; i < newData.size(); i++) {
            AssetsNewTradeBusinessBean orderPushBean = newData.get(i);
            if (orderPushBean.getId().equals(id)) {
                pos = i;
            }
            entities.add(new ItemEntity(orderPushBean));
        }

        // Done before the data swap so the expand index already refers to the new list when the
        // rows are rebound.
        if (removeItem) {
            setExpandPosition(pos);
        }
        // Rows are wrapped before being handed over, because the base adapter works on ItemEntity,
        // not on the beans.
        super.replaceData(entities);
    }

    /**
     * Parses the time as yyyyMMddHHmmss and reformats it as yyyy-MM-dd, keeping only the year,
     * month and day. Any exception thrown during parsing or formatting leaves the "- -"
     * placeholder, so a bad or missing timestamp still gives a label.
     */
    public String getShowTime(String time){

        String showTime = "- -";
        try {
            Date date = DateUtils.str2Date(time,"yyyyMMddHHmmss");
            showTime = DateUtils.date2Str(date,"yyyy-MM-dd");
        } catch (Exception e) {

        }
        return showTime;
    }

    /**
     * An inner class, so each row holds a reference to its adapter as well as its bean, and
     * convert reads all of a row's data through getBean.
     */
    public class ItemEntity implements MultiItemEntity {
        private AssetsNewTradeBusinessBean mBean;

        public ItemEntity(AssetsNewTradeBusinessBean mBean) {
            this.mBean = mBean;
        }

        public AssetsNewTradeBusinessBean getBean() {
            return mBean;
        }

        /**
         * Always DEAL, so every row maps to the one layout registered in the constructor.
         */
        @Override
        public int getItemType() {
            return DEAL;
        }
    }
}
