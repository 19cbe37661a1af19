/*
 * Binds a list of trading records, each an AssetsNewTradeBusinessBean, to fifteen row layouts
 * through the multi-item adapter of the com.chad.library RecyclerView helper. Callers pass beans
 * to replaceData, which wraps each one in an ItemEntity. ItemEntity.getItemType picks a layout
 * from the bean's product type, status and direction, and convert fills that layout by branching
 * on the same type code. Status also decides which memo label, which timestamp and which action
 * buttons a row shows. The expanded row is tracked by a CommonExpandHelper owned by the adapter,
 * and replaceData keeps the same record expanded across a refresh by matching bean ids.
 */
package com.tordara.weight.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sybero.pbd_common.weight.helper.CommonExpandHelper;
import com.sybero.pbd_common.weight.view.CommonAdapterLoadMoreView;
import com.sybero.pbd_common.weight.view.CommonBusinessBaseViewHolder;
import com.sybero.sybero_utils.util.DateUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.tordara.R;
import com.tordara.entity.bean.AssetsNewTradeBusinessBean;
import com.tordara.entity.bean.SDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter implements OnExpandListener only by forwarding each call to mHelper. The expanded
 * position therefore lives in the helper, and the three listener methods below are pass-throughs
 * that let the helper and outside callers reach it through the adapter.
 */
public class AssetsNewTradeBusinessAdapter extends BaseMultiItemQuickAdapter<AssetsNewTradeBusinessAdapter.ItemEntity, CommonBusinessBaseViewHolder> implements CommonExpandHelper.OnExpandListener {

    /**
     * Layout type codes. Each product family has an _OUT, an _IN and a _TRADE code. The in and out
     * codes use 0x00 to 0x09 and the trade codes use 0x0A to 0x0E, so all fifteen are distinct
     * keys for addItemType. JIEGOU_OUT is 0, which is also the value getItemType returns when no
     * product type matches.
     */
    private static final int JIEGOU_OUT = 0X00;

    private static final int JIEGOU_IN = 0X01;

    /**
     * Trade codes are returned for any record whose status is "3", whatever its direction. The
     * matching convert branch then splits on direction to decide whose product fields to show.
     */
    private static final int JIEGOU_TRADE = 0X0A;

    private static final int SHOUYI_OUT = 0X02;

    private static final int SHOUYI_IN = 0X03;

    private static final int SHOUYI_TRADE = 0X0B;

    private static final int JIJIN_OUT = 0X04;

    private static final int JIJIN_IN = 0X05;

    private static final int JIJIN_TRADE = 0X0C;

    private static final int BULIANG_OUT = 0X06;

    private static final int BULIANG_IN = 0X07;

    private static final int BULIANG_TRADE = 0X0D;

    private static final int QITA_OUT = 0X08;

    private static final int QITA_IN = 0X09;

    private static final int QITA_TRADE = 0X0E;

    /**
     * Holds the expanded-row state. convert calls it for every bound row and the expand listener
     * methods delegate to it, so it is created in the constructor before any row can be bound.
     */
    private CommonExpandHelper<ItemEntity, CommonBusinessBaseViewHolder> mHelper;

    /**
     * The list starts empty, and rows only arrive through replaceData. Every code that getItemType
     * can return must be paired with a layout here, because the base adapter inflates the layout
     * registered for the returned value.
     */
    public AssetsNewTradeBusinessAdapter(Context context) {
        super(null);
        // Replaces the library's default footer that shows while more rows are paged in.
        setLoadMoreView(new CommonAdapterLoadMoreView());
        mHelper = new CommonExpandHelper<>(context, this, false);
        addItemType(JIEGOU_OUT, R.layout.assets_item_fragment_business_jiegou_out);
        addItemType(JIEGOU_IN, R.layout.assets_item_fragment_business_jiegou_in);
        addItemType(SHOUYI_OUT, R.layout.assets_item_fragment_business_shouyi_out);
        addItemType(SHOUYI_IN, R.layout.assets_item_fragment_business_shouyi_in);
        addItemType(JIJIN_OUT, R.layout.assets_item_fragment_business_jijin_out);
        addItemType(JIJIN_IN, R.layout.assets_item_fragment_business_jijin_in);
        addItemType(BULIANG_OUT, R.layout.assets_item_fragment_business_buliang_out);
        addItemType(BULIANG_IN, R.layout.assets_item_fragment_business_buliang_in);
        addItemType(QITA_OUT, R.layout.assets_item_fragment_business_qita_out);
        addItemType(QITA_IN, R.layout.assets_item_fragment_business_qita_in);

        // Trade layouts are registered after the in/out ones. Their codes continue the sequence
        // from 0x0A.
        addItemType(JIEGOU_TRADE, R.layout.assets_item_fragment_business_jiegou_trade);
        addItemType(SHOUYI_TRADE, R.layout.assets_item_fragment_business_shouyi_trade);
        addItemType(JIJIN_TRADE, R.layout.assets_item_fragment_business_jijin_trade);
        addItemType(BULIANG_TRADE, R.layout.assets_item_fragment_business_buliang_trade);
        addItemType(QITA_TRADE, R.layout.assets_item_fragment_business_qita_trade);
    }

    @Override
    protected void convert(CommonBusinessBaseViewHolder helper, ItemEntity item) {
        // Runs before any field is filled, so the helper's expand handling applies to every row
        // type, including trade rows.
        mHelper.convert(helper);

        AssetsNewTradeBusinessBean bean = item.getBean();
        // Sets the default memo text and label from status: status "4" shows the reason for giving
        // up, status "3" shows nothing, and any other status shows the memo. Most in/out branches
        // below recompute both with different label spacing. This value reaches the screen
        // unchanged only for JIEGOU_OUT, JIEGOU_IN and JIJIN_OUT. Trade branches never set the
        // memo view.
        String showMemo;
        if ("4".equals(bean.getStatus())) {
            helper.setText(R.id.memo_tv, "放 弃  原 因:");
            showMemo = bean.getReason();
        } else if ("3".equals(bean.getStatus())) {
            showMemo = "";
        } else {
            helper.setText(R.id.memo_tv, "备            注:");
            showMemo = bean.getMemo();
        }

        // Chooses which timestamp the row shows: the cancel time for status "4", the trade time
        // for status "3" and the quote time otherwise, each formatted by getShowTime. getItemType
        // maps status "3" to a trade type for all five product families, so trade rows show the
        // trade time and in/out rows show the quote or cancel time.
        final String showTime;
        if ("4".equals(bean.getStatus())) {
            showTime = getShowTime(bean.getCancelTime());
        } else if ("3".equals(bean.getStatus())) {
            showTime = getShowTime(bean.getTradeTime());
        } else {
            showTime = getShowTime(bean.getQuoteTime());
        }

        // 按状态设置操作按钮及底部分割线
        if ("1".equals(bean.getStatus())) {
            // Status "1": all three actions are enabled and visible, and the bottom divider is
            // shown.
            helper.getView(R.id.action_one).setEnabled(true);
            helper.getView(R.id.action_two).setEnabled(true);
            helper.getView(R.id.action_three).setEnabled(true);

            helper.getView(R.id.action_one).setVisibility(View.VISIBLE);
            helper.getView(R.id.action_two).setVisibility(View.VISIBLE);
            helper.getView(R.id.action_three).setVisibility(View.VISIBLE);

            helper.getView(R.id.bottom_action_line).setVisibility(View.VISIBLE);

        } else if ("2".equals(bean.getStatus())) {
            // Status "2": all three buttons stay visible, keeping the row's layout, but only
            // action_one is enabled.
            helper.getView(R.id.action_one).setEnabled(true);
            helper.getView(R.id.action_two).setEnabled(false);
            helper.getView(R.id.action_three).setEnabled(false);

            helper.getView(R.id.action_one).setVisibility(View.VISIBLE);
            helper.getView(R.id.action_two).setVisibility(View.VISIBLE);
            helper.getView(R.id.action_three).setVisibility(View.VISIBLE);

            helper.getView(R.id.bottom_action_line).setVisibility(View.VISIBLE);

        } else if ("3".equals(bean.getStatus())) {
            // Status "3": the buttons are disabled and set INVISIBLE rather than GONE, so they
            // still take up their space. The divider is removed with GONE.
            helper.getView(R.id.action_one).setEnabled(false);
            helper.getView(R.id.action_two).setEnabled(false);
            helper.getView(R.id.action_three).setEnabled(false);

            helper.getView(R.id.action_one).setVisibility(View.INVISIBLE);
            helper.getView(R.id.action_two).setVisibility(View.INVISIBLE);
            helper.getView(R.id.action_three).setVisibility(View.INVISIBLE);

            helper.getView(R.id.bottom_action_line).setVisibility(View.GONE);
        } else if ("4".equals(bean.getStatus())) {
            // Status "4" hides the buttons as status "3" does. The divider visibility set here is
            // then decided again by the product-type check just below.
            helper.getView(R.id.action_one).setEnabled(false);
            helper.getView(R.id.action_two).setEnabled(false);
            helper.getView(R.id.action_three).setEnabled(false);

            helper.getView(R.id.action_one).setVisibility(View.INVISIBLE);
            helper.getView(R.id.action_two).setVisibility(View.INVISIBLE);
            helper.getView(R.id.action_three).setVisibility(View.INVISIBLE);

            helper.getView(R.id.bottom_action_line).setVisibility(View.VISIBLE);

            //仅结构化产品保留分割线
            if (JIEGOU_OUT == item.getItemType() || item.getItemType() == JIEGOU_IN) {
                helper.getView(R.id.bottom_action_line).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.bottom_action_line).setVisibility(View.GONE);
            }
        }


        // JIEGOU_OUT: an empty total scale shows blank; otherwise the value gets the 亿 suffix.
        // This layout, JIEGOU_IN and the JIEGOU_TRADE layouts are the only ones that register
        // look_detail as a clickable child.
        if (item.getItemType() == JIEGOU_OUT) { //卖出结构化
            if (StringUtils.isEmpty(bean.getTotalScale())) {
                helper.setText(R.id.total_scale, "");
            } else {
                helper.setText(R.id.total_scale, bean.getTotalScale() + "亿");
            }
            // The ids passed to addOnClickListener are reported through the base adapter's
            // child-click callback. convert only registers them and does not handle the clicks
            // itself.
            helper.setText(R.id.quote_time, showTime)
                    .setText(R.id.product_type_detail, bean.getProductTypeDetail())
                    .setText(R.id.originator, bean.getOriginator())
                    .setText(R.id.apply_no, bean.getApplyNo())
                    .setText(R.id.product_name, bean.getProductName())
                    .setText(R.id.org_name, bean.getOrgName())
                    .setText(R.id.send_place, bean.getSendPlace())
                    .setText(R.id.bottom_assets, bean.getBottomasset())
                    .setText(R.id.send_date, bean.getSendDate())
                    .setText(R.id.grade_org, bean.getGradeOrg())
                    .setText(R.id.send_type, bean.getSendType())
                    .setText(R.id.memo, showMemo)
                    .addOnClickListener(R.id.look_detail)
                    .addOnClickListener(R.id.action_one)
                    .addOnClickListener(R.id.action_two)
                    .addOnClickListener(R.id.action_three);
        } else if (JIEGOU_IN == item.getItemType()) { //买入结构化
            // The buy side fills fewer fields than the sell side: it shows no product name and no
            // total scale. The originator view receives the originator's nature instead of the
            // originator.
            helper.setText(R.id.quote_time, showTime)
                    .setText(R.id.product_type_detail, bean.getProductTypeDetail())
                    .setText(R.id.apply_no, bean.getApplyNo())
                    .setText(R.id.org_name, bean.getOrgName())
                    .setText(R.id.originator, bean.getOriginatorNature())//买入展示原始权益人性质
                    .setText(R.id.bottom_assets, bean.getBottomasset())
                    .setText(R.id.send_date, bean.getSendDate())
                    .setText(R.id.grade_org, bean.getGradeOrg())
                    .setText(R.id.send_type, bean.getSendType())
                    .setText(R.id.send_place, bean.getSendPlace())
                    .setText(R.id.memo, showMemo)
                    .addOnClickListener(R.id.look_detail)
                    .addOnClickListener(R.id.action_one)
                    .addOnClickListener(R.id.action_two)
                    .addOnClickListener(R.id.action_three);
        } else if (SHOUYI_OUT == item.getItemType()) {  //卖出收益凭证
            // Derives the memo label and text again with this layout's label spacing, replacing
            // what was set at the top of convert. The same block is repeated in most of the in/out
            // branches that follow.
            if ("4".equals(bean.getStatus())) {
                helper.setText(R.id.memo_tv, "放弃原因:");
                showMemo = bean.getReason();
            } else if ("3".equals(bean.getStatus())) {
                showMemo = "";
            } else {
                helper.setText(R.id.memo_tv, "备        注:");
                showMemo = bean.getMemo();
            }
            // Builds the limit text. It starts from the raw limit day and appends D, M or Y for
            // limit type "1", "2" or "3"; for example, day "90" with type "2" shows "90M". Any
            // other type keeps the bare number, and an empty day is left as it is.
            String showLimitDay = bean.getLimitDay();
            if (!StringUtils.isEmpty(showLimitDay)) {
                if ("1".equals(bean.getLimitType())) {
                    showLimitDay = bean.getLimitDay() + "D";
                } else if ("2".equals(bean.getLimitType())) {
                    showLimitDay = bean.getLimitDay() + "M";
                } else if ("3".equals(bean.getLimitType())) {
                    showLimitDay = bean.getLimitDay() + "Y";
                }
            }
            // This runs after the suffix step, so any customizable value other than "0", null
            // included, replaces the whole limit text with 可定制.
            if (!"0".equals(bean.getCustomizable())) {//0 不可定制
                showLimitDay = "可定制";
            }

            // The sell side shows "- -" for a missing scale, while the buy side shows blank.
            if (StringUtils.isEmpty(bean.getScale())) {
                helper.setText(R.id.scale, "- -");
            } else {
                helper.setText(R.id.scale, bean.getScale() + "亿");
            }

            helper.setText(R.id.quote_time, showTime)
                    .setText(R.id.send_org, bean.getSendOrg())
                    .setText(R.id.limit_day, showLimitDay)
                    .setText(R.id.yield, bean.getYield())
                    .setText(R.id.apply_no, bean.getApplyNo())
                    .setText(R.id.org_name, bean.getOrgName())
                    .setText(R.id.product_name, bean.getProductName())
                    .setText(R.id.org_grade, bean.getOrgGrade())
                    .setText(R.id.risk_type, bean.getRiskType())
                    .setText(R.id.memo, showMemo)
                    .addOnClickListener(R.id.action_one)
                    .addOnClickListener(R.id.action_two)
                    .addOnClickListener(R.id.action_three);
        } else if (SHOUYI_IN == item.getItemType()) { //买入收益凭证
            // SHOUYI_IN repeats the sell-side memo derivation for this layout's memo_tv.
            if ("4".equals(bean.getStatus())) {
                helper.setText(R.id.memo_tv, "放弃原因:");
                showMemo = bean.getReason();
            } else if ("3".equals(bean.getStatus())) {
                showMemo = "";
            } else {
                helper.setText(R.id.memo_tv, "备        注:");
                showMemo = bean.getMemo();
            }
            // Uses the same suffix rule as SHOUYI_OUT. On this side, a customizable product shows
            // 定制 rather than 可定制.
            String showLimitDay = bean.getLimitDay();
            if (!StringUtils.isEmpty(showLimitDay)) {
                if ("1".equals(bean.getLimitType())) {
                    showLimitDay = bean.getLimitDay() + "D";
                } else if ("2".equals(bean.getLimitType())) {
                    showLimitDay = bean.getLimitDay() + "M";
                } else if ("3".equals(bean.getLimitType())) {
                    showLimitDay = bean.getLimitDay() + "Y";
                }
            }
            if (!"0".equals(bean.getCustomizable())) {//0 不可定制
                showLimitDay = "定制";
            }

            if (StringUtils.isEmpty(bean.getScale())) {
                helper.setText(R.id.scale, "");
            } else {
                helper.setText(R.id.scale, bean.getScale() + "亿");
            }

            helper.setText(R.id.quote_time, showTime)
                    .setText(R.id.org_grade, bean.getOrgGrade())
                    .setText(R.id.limit_day, showLimitDay)
                    .setText(R.id.yield, bean.getYield())
                    .setText(R.id.apply_no, bean.getApplyNo())
                    .setText(R.id.org_name, bean.getOrgName())
                    .setText(R.id.risk_type, bean.getRiskType())
                    .setText(R.id.memo, showMemo)
                    .addOnClickListener(R.id.action_one)
                    .addOnClickListener(R.id.action_two)
                    .addOnClickListener(R.id.action_three);
        } else if (JIJIN_OUT == item.getItemType()) { //卖出基金
            // Unlike the other in/out branches except the two JIEGOU ones, JIJIN_OUT keeps the
            // memo and label chosen at the top of convert. A missing scale shows "--".
            if (StringUtils.isEmpty(bean.getScale())) {
                helper.setText(R.id.scale, "--");
            } else {
                helper.setText(R.id.scale, bean.getScale() + "亿");
            }
            // Only an exact match on the product detail 货币型基金 adds the % and 元 units. Empty values
            // show "--" in both cases.
            if ("货币型基金".equals(bean.getProductTypeDetail())) {
                if (StringUtils.isEmpty(bean.getSevenIncome())) {
                    helper.setText(R.id.seven_income, "--");

                } else {
                    helper.setText(R.id.seven_income, bean.getSevenIncome() + "%");
                }
                if (StringUtils.isEmpty(bean.getTenThousandIncome())) {
                    helper.setText(R.id.ten_thousand_income, "--");

                } else {
                    helper.setText(R.id.ten_thousand_income, bean.getTenThousandIncome() + "元");
                }
            } else {
                // For fund types other than 货币型基金, neither income value gets a unit.
                if (StringUtils.isEmpty(bean.getSevenIncome())) {
                    helper.setText(R.id.ten_thousand_income, "--");
                } else {
                    helper.setText(R.id.ten_thousand_income, bean.getSevenIncome());
                }
                if (StringUtils.isEmpty(bean.getTenThousandIncome())) {
                    helper.setText(R.id.seven_income, "--");
                } else {
                    helper.setText(R.id.seven_income, bean.getTenThousandIncome());
                }
            }
            // The sell layout also shows fund abbreviation, fund code, establish date and
            // custodian, which the buy layout leaves out.
            helper.setText(R.id.quote_time, showTime)
                    .setText(R.id.product_type_detail, bean.getProductTypeDetail())
                    .setText(R.id.apply_no, bean.getApplyNo())
                    .setText(R.id.org_name, bean.getOrgName())
                    .setText(R.id.fund_abbreviation, bean.getFundAbbreviation())
                    .setText(R.id.fund_abbreviation_code, bean.getFundCode())
                    .setText(R.id.establish_date, bean.getEstablishDate())
                    .setText(R.id.interest, bean.getInterest())
                    .setText(R.id.custodian, bean.getCustodian())
                    .setText(R.id.redeem, bean.getRedeem())
                    .setText(R.id.memo, showMemo)
                    .addOnClickListener(R.id.action_one)
                    .addOnClickListener(R.id.action_two)
                    .addOnClickListener(R.id.action_three);
        } else if (JIJIN_IN == item.getItemType()) { //买入基金
            // JIJIN_IN, unlike JIJIN_OUT, re-derives the memo and label with the narrower label
            // spacing.
            if ("4".equals(bean.getStatus())) {
                helper.setText(R.id.memo_tv, "放弃原因:");
                showMemo = bean.getReason();
            } else if ("3".equals(bean.getStatus())) {
                showMemo = "";
            } else {
                helper.setText(R.id.memo_tv, "备        注:");
                showMemo = bean.getMemo();
            }
            // The scale placeholder and units follow the same rules as on the sell side.
            if (StringUtils.isEmpty(bean.getScale())) {
                helper.setText(R.id.scale, "--");
            } else {
                helper.setText(R.id.scale, bean.getScale() + "亿");
            }
            if ("货币型基金".equals(bean.getProductTypeDetail())) {
                if (StringUtils.isEmpty(bean.getSevenIncome())) {
                    helper.setText(R.id.seven_income, "--");
                } else {
                    helper.setText(R.id.seven_income, bean.getSevenIncome() + "%");
                }
                if (StringUtils.isEmpty(bean.getTenThousandIncome())) {
                    helper.setText(R.id.ten_thousand_income, "--");
                } else {
                    helper.setText(R.id.ten_thousand_income, bean.getTenThousandIncome() + "元");
                }
            } else {
                if (StringUtils.isEmpty(bean.getSevenIncome())) {
                    helper.setText(R.id.ten_thousand_income, "--");
                } else {
                    helper.setText(R.id.ten_thousand_income, bean.getSevenIncome());
                }
                if (StringUtils.isEmpty(bean.getTenThousandIncome())) {
                    helper.setText(R.id.seven_income, "--");
                } else {
                    helper.setText(R.id.seven_income, bean.getTenThousandIncome());
                }
            }

            // Among the fund details, the buy layout fills only interest and redeem.
            helper.setText(R.id.quote_time, showTime)
                    .setText(R.id.product_type_detail, bean.getProductTypeDetail())
                    .setText(R.id.apply_no, bean.getApplyNo())
                    .setText(R.id.org_name, bean.getOrgName())
                    .setText(R.id.interest, bean.getInterest())
                    .setText(R.id.redeem, bean.getRedeem())
                    .setText(R.id.memo, showMemo)
                    .addOnClickListener(R.id.action_one)
                    .addOnClickListener(R.id.action_two)
                    .addOnClickListener(R.id.action_three);
        } else if (BULIANG_OUT == item.getItemType()) { //卖出不良资产
            // BULIANG_OUT re-derives the memo as the other in/out branches do.
            if ("4".equals(bean.getStatus())) {
                helper.setText(R.id.memo_tv, "放弃原因:");
                showMemo = bean.getReason();
            } else if ("3".equals(bean.getStatus())) {
                showMemo = "";
            } else {
                helper.setText(R.id.memo_tv, "备        注:");
                showMemo = bean.getMemo();
            }

            // Here the limit text starts empty, so a limit type outside "1" to "3" shows nothing.
            // The SHOUYI branches instead keep the bare number in that case.
            String showLimitDay = "";
            if (StringUtils.isNotEmpty(bean.getLimitDay())) {
                if ("1".equals(bean.getLimitType())) {
                    showLimitDay = bean.getLimitDay() + "D";
                } else if ("2".equals(bean.getLimitType())) {
                    showLimitDay = bean.getLimitDay() + "M";
                } else if ("3".equals(bean.getLimitType())) {
                    showLimitDay = bean.getLimitDay() + "Y";
                }
            }

            // The bad total is this family's amount field and gets the 亿 suffix; an empty value
            // shows blank.
            if (StringUtils.isEmpty(bean.getBadTotal())) {
                helper.setText(R.id.bad_total, "");
            } else {
                helper.setText(R.id.bad_total, bean.getBadTotal() + "亿");
            }

            // Custodian is set only on the sell side of this family.
            helper.setText(R.id.quote_time, showTime)
                    .setText(R.id.area, bean.getArea())
                    .setText(R.id.manage_type, bean.getManageType())
                    .setText(R.id.apply_no, bean.getApplyNo())
                    .setText(R.id.org_name, bean.getOrgName())
                    .setText(R.id.credit_type, bean.getCreditType())
                    .setText(R.id.custodian, bean.getCustodian())
                    .setText(R.id.limit_day, showLimitDay)
                    .setText(R.id.memo, showMemo)
                    .addOnClickListener(R.id.action_one)
                    .addOnClickListener(R.id.action_two)
                    .addOnClickListener(R.id.action_three);
        } else if (BULIANG_IN == item.getItemType()) { //买入不良资产
            // BULIANG_IN uses the same memo, limit and bad-total rules as BULIANG_OUT.
            if ("4".equals(bean.getStatus())) {
                helper.setText(R.id.memo_tv, "放弃原因:");
                showMemo = bean.getReason();
            } else if ("3".equals(bean.getStatus())) {
                showMemo = "";
            } else {
                helper.setText(R.id.memo_tv, "备        注:");
                showMemo = bean.getMemo();
            }

            String showLimitDay = "";
            if (StringUtils.isNotEmpty(bean.getLimitDay())) {
                if ("1".equals(bean.getLimitType())) {
                    showLimitDay = bean.getLimitDay() + "D";
                } else if ("2".equals(bean.getLimitType())) {
                    showLimitDay = bean.getLimitDay() + "M";
                } else if ("3".equals(bean.getLimitType())) {
                    showLimitDay = bean.getLimitDay() + "Y";
                }
            }

            if (StringUtils.isEmpty(bean.getBadTotal())) {
                helper.setText(R.id.bad_total, "");
            } else {
                helper.setText(R.id.bad_total, bean.getBadTotal() + "亿");
            }
            // Fills the same fields as BULIANG_OUT except custodian.
            helper.setText(R.id.quote_time, showTime)
                    .setText(R.id.area, bean.getArea())
                    .setText(R.id.manage_type, bean.getManageType())
                    .setText(R.id.apply_no, bean.getApplyNo())
                    .setText(R.id.org_name, bean.getOrgName())
                    .setText(R.id.credit_type, bean.getCreditType())
                    .setText(R.id.limit_day, showLimitDay)
                    .setText(R.id.memo, showMemo)
                    .addOnClickListener(R.id.action_one)
                    .addOnClickListener(R.id.action_two)
                    .addOnClickListener(R.id.action_three);
        } else if (QITA_OUT == item.getItemType()) { //卖出其他资产
            // QITA_OUT re-derives the memo with the narrower label spacing.
            if ("4".equals(bean.getStatus())) {
                helper.setText(R.id.memo_tv, "放弃原因:");
                showMemo = bean.getReason();
            } else if ("3".equals(bean.getStatus())) {
                showMemo = "";
            } else {
                helper.setText(R.id.memo_tv, "备        注:");
                showMemo = bean.getMemo();
            }
            // Uses the same empty-start limit rule as the BULIANG branches.
            String showLimitDay = "";
            if (StringUtils.isNotEmpty(bean.getLimitDay())) {
                if ("1".equals(bean.getLimitType())) {
                    showLimitDay = bean.getLimitDay() + "D";
                } else if ("2".equals(bean.getLimitType())) {
                    showLimitDay = bean.getLimitDay() + "M";
                } else if ("3".equals(bean.getLimitType())) {
                    showLimitDay = bean.getLimitDay() + "Y";
                }
            }
            if (StringUtils.isEmpty(bean.getScale())) {
                helper.setText(R.id.scale, "");
            } else {
                helper.setText(R.id.scale, bean.getScale() + "亿");
            }
            // Yield gets a % suffix here, whereas the SHOUYI in/out branches write yield without a
            // unit.
            if (StringUtils.isEmpty(bean.getYield())) {
                helper.setText(R.id.yield, "");
            } else {
                helper.setText(R.id.yield, bean.getYield() + "%");
            }
            helper.setText(R.id.quote_time, showTime)
                    .setText(R.id.product_type_detail, bean.getProductTypeDetail())
                    .setText(R.id.apply_no, bean.getApplyNo())
                    .setText(R.id.org_name, bean.getOrgName())
                    .setText(R.id.area, bean.getArea())
                    .setText(R.id.limit_day, showLimitDay)
                    .setText(R.id.memo, showMemo)
                    .addOnClickListener(R.id.action_one)
                    .addOnClickListener(R.id.action_two)
                    .addOnClickListener(R.id.action_three);
        }  else if (QITA_IN == item.getItemType()) { //买入其他资产
            // QITA_IN mirrors QITA_OUT field for field; the two differ only in the layout resource
            // they bind.
            if ("4".equals(bean.getStatus())) {
                helper.setText(R.id.memo_tv, "放弃原因:");
                showMemo = bean.getReason();
            } else if ("3".equals(bean.getStatus())) {
                showMemo = "";
            } else {
                helper.setText(R.id.memo_tv, "备        注:");
                showMemo = bean.getMemo();
            }
            String showLimitDay = "";
            if (StringUtils.isNotEmpty(bean.getLimitDay())) {
                if ("1".equals(bean.getLimitType())) {
                    showLimitDay = bean.getLimitDay() + "D";
                } else if ("2".equals(bean.getLimitType())) {
                    showLimitDay = bean.getLimitDay() + "M";
                } else if ("3".equals(bean.getLimitType())) {
                    showLimitDay = bean.getLimitDay() + "Y";
                }
            }
            if (StringUtils.isEmpty(bean.getScale())) {
                helper.setText(R.id.scale, "");
            } else {
                helper.setText(R.id.scale, bean.getScale() + "亿");
            }
            if (StringUtils.isEmpty(bean.getYield())) {
                helper.setText(R.id.yield, "");
            } else {
                helper.setText(R.id.yield, bean.getYield() + "%");
            }
            helper.setText(R.id.quote_time, showTime)
                    .setText(R.id.product_type_detail, bean.getProductTypeDetail())
                    .setText(R.id.apply_no, bean.getApplyNo())
                    .setText(R.id.org_name, bean.getOrgName())
                    .setText(R.id.area, bean.getArea())
                    .setText(R.id.limit_day, showLimitDay)
                    .setText(R.id.memo, showMemo)
                    .addOnClickListener(R.id.action_one)
                    .addOnClickListener(R.id.action_two)
                    .addOnClickListener(R.id.action_three);
        } else if (JIEGOU_TRADE == item.getItemType()) { //结构化成交
            // Direction "0" shows the counterparty's product, read through the O_ getters, and
            // labels the other party as the seller. Any other direction shows this record's own
            // product and labels the other party as the buyer.
            if ("0".equals(bean.getDirection())) {//0:买入
                // An empty counterparty total scale is written as it is, with no suffix; a
                // non-empty one gets 亿.
                if (StringUtils.isEmpty(bean.getO_totalScale())) {
                    helper.setText(R.id.total_scale, bean.getO_totalScale());
                } else {
                    helper.setText(R.id.total_scale, bean.getO_totalScale() + "亿");
                }

                if (StringUtils.isEmpty(bean.getTradeYield())) {
                    helper.setText(R.id.trade_rate, "");
                } else {
                    helper.setText(R.id.trade_rate, bean.getTradeYield() + "%");
                }
                if (StringUtils.isEmpty(bean.getTradeAmount())) {
                    helper.setText(R.id.trade_amount, "");
                } else {
                    helper.setText(R.id.trade_amount, bean.getTradeAmount() + "亿");
                }

                // Finds the grade of the traded tranche by scanning the counterparty detail list
                // for an entry whose subFile equals the trade subFile. If several entries match,
                // the last one wins. If the trade subFile is empty or nothing matches, grade stays
                // empty and trade_grade is blanked. Elements are cast to SDetailBean, so the list
                // may hold only that type.
                String grade = "";
                for (int i = 0; i < bean.getO_sDetail().size(); i++) {
                    if (StringUtils.isNotEmpty(bean.getTradeSubFile())) {
                        if (bean.getTradeSubFile().equals(((SDetailBean) bean.getO_sDetail().get(i)).getSubFile())) {
                            grade = ((SDetailBean) bean.getO_sDetail().get(i)).getGrade();
                        }
                    }
                }

                // Both directions put the counterparty contact name in the people view and make it
                // clickable. Trade rows register look_detail and people, but none of the three
                // action buttons.
                helper.setText(R.id.people, bean.getO_contactName());
                // trade_org receives the seller label and the counterparty org name joined into
                // one string.
                helper.setText(R.id.quote_time, showTime)
                        .setText(R.id.product_type_detail, bean.getO_productTypeDetail())
                        .setText(R.id.originator, bean.getO_originator())
                        .setText(R.id.apply_no, bean.getApplyNo())
                        .setText(R.id.org_name, bean.getOrgName())
                        .setText(R.id.product_name, bean.getO_productName())
                        .setText(R.id.bottom_assets, bean.getO_bottomasset())
                        .setText(R.id.send_place, bean.getO_sendPlace())
                        .setText(R.id.send_date, bean.getO_sendDate())
                        .setText(R.id.grade_org, bean.getO_gradeOrg())
                        .setText(R.id.send_type, bean.getO_sendType())
                        .setText(R.id.trade_org, "卖 出  机 构:" + bean.getO_orgName())
                        .setText(R.id.trade_grade, grade)
                        .setText(R.id.trade_subfile, bean.getTradeSubFile())
                        .addOnClickListener(R.id.look_detail)
                        .addOnClickListener(R.id.people);
            } else {//卖出
                // The sell side reads its own total scale, with the same empty-value rule as the
                // buy side.
                if (StringUtils.isEmpty(bean.getTotalScale())) {
                    helper.setText(R.id.total_scale, bean.getTotalScale());
                } else {
                    helper.setText(R.id.total_scale, bean.getTotalScale() + "亿");
                }
                if (StringUtils.isEmpty(bean.getTradeYield())) {
                    helper.setText(R.id.trade_rate, "");
                } else {
                    helper.setText(R.id.trade_rate, bean.getTradeYield() + "%");
                }
                if (StringUtils.isEmpty(bean.getTradeAmount())) {
                    helper.setText(R.id.trade_amount, "");
                } else {
                    helper.setText(R.id.trade_amount, bean.getTradeAmount() + "亿");
                }

                helper.setText(R.id.people, bean.getO_contactName());

                // Scans this record's own detail list, rather than the counterparty's, using the
                // same last-match rule.
                String grade = "";
                for (int i = 0; i < bean.getSDetail().size(); i++) {
                    if (StringUtils.isNotEmpty(bean.getTradeSubFile())) {
                        if (bean.getTradeSubFile().equals(((SDetailBean) bean.getSDetail().get(i)).getSubFile())) {
                            grade = ((SDetailBean) bean.getSDetail().get(i)).getGrade();
                        }
                    }
                }

                // Shows this record's own product fields. trade_org still holds the counterparty
                // org, prefixed with the buyer label.
                helper.setText(R.id.quote_time, showTime)
                        .setText(R.id.product_type_detail, bean.getProductTypeDetail())
                        .setText(R.id.originator, bean.getOriginator())
                        .setText(R.id.apply_no, bean.getApplyNo())
                        .setText(R.id.product_name, bean.getProductName())
                        .setText(R.id.org_name, bean.getOrgName())
                        .setText(R.id.send_place, bean.getSendPlace())
                        .setText(R.id.bottom_assets, bean.getBottomasset())
                        .setText(R.id.send_date, bean.getSendDate())
                        .setText(R.id.grade_org, bean.getGradeOrg())
                        .setText(R.id.send_type, bean.getSendType())
                        .setText(R.id.trade_org, "买 入  机 构:" + bean.getO_orgName())
                        .setText(R.id.trade_grade, grade)
                        .setText(R.id.trade_subfile, bean.getTradeSubFile())
                        .addOnClickListener(R.id.look_detail)
                        .addOnClickListener(R.id.people);
            }

        } else if (SHOUYI_TRADE == item.getItemType()) {    //收益成交
            // The contact name and its click listener are set before the direction split because
            // both directions need them.
            helper.setText(R.id.people, bean.getO_contactName())
                    .addOnClickListener(R.id.people);
            String showLimitDay;
            // In both directions, the limit is built from the trade limit day and type, not the
            // product's. The text starts empty, so an unknown type shows nothing; for example, day
            // "12" with type "3" gives "12Y".
            if ("0".equals(bean.getDirection())) { //0：买入
                showLimitDay = "";
                if (!StringUtils.isEmpty(bean.getTradeLimitDay())) {
                    if ("1".equals(bean.getTradeLimitType())) {
                        showLimitDay = bean.getTradeLimitDay() + "D";
                    } else if ("2".equals(bean.getTradeLimitType())) {
                        showLimitDay = bean.getTradeLimitDay() + "M";
                    } else if ("3".equals(bean.getTradeLimitType())) {
                        showLimitDay = bean.getTradeLimitDay() + "Y";
                    }
                }

                // Trade yield is written without a unit; an empty value shows blank.
                String yield = bean.getTradeYield();
                if (StringUtils.isEmpty(yield)) {
                    helper.setText(R.id.yield, "");
                } else {
                    helper.setText(R.id.yield, yield);
                }
                // An empty trade amount is written as it is; otherwise 亿 is appended. In this
                // layout, the amount goes into the scale view.
                if (StringUtils.isEmpty(bean.getTradeAmount())) {
                    helper.setText(R.id.scale, bean.getTradeAmount());
                } else {
                    helper.setText(R.id.scale, bean.getTradeAmount() + "亿");
                }

                // Product fields come from the O_ getters. The fixed label 卖出机构 goes to
                // trade_org_name and the counterparty org to trade_org.
                helper.setText(R.id.quote_time, showTime)
                        .setText(R.id.send_org, bean.getO_sendOrg())
                        .setText(R.id.limit_day, showLimitDay)
                        .setText(R.id.apply_no, bean.getApplyNo())
                        .setText(R.id.org_name, bean.getOrgName())
                        .setText(R.id.trade_org_name, "卖出机构")
                        .setText(R.id.trade_org, bean.getO_orgName())
                        .setText(R.id.product_name, bean.getO_productName())
                        .setText(R.id.org_grade, bean.getO_orgGrade())
                        .setText(R.id.risk_type, bean.getO_riskType());
            } else { //卖出
                showLimitDay = "";
                if (!StringUtils.isEmpty(bean.getTradeLimitDay())) {
                    if ("1".equals(bean.getTradeLimitType())) {
                        showLimitDay = bean.getTradeLimitDay() + "D";
                    } else if ("2".equals(bean.getTradeLimitType())) {
                        showLimitDay = bean.getTradeLimitDay() + "M";
                    } else if ("3".equals(bean.getTradeLimitType())) {
                        showLimitDay = bean.getTradeLimitDay() + "Y";
                    }
                }

                String yield = bean.getTradeYield();
                if (StringUtils.isEmpty(yield)) {
                    helper.setText(R.id.yield, "");
                } else {
                    helper.setText(R.id.yield, yield);
                }
                if (StringUtils.isEmpty(bean.getTradeAmount())) {
                    helper.setText(R.id.scale, bean.getTradeAmount());
                } else {
                    helper.setText(R.id.scale, bean.getTradeAmount() + "亿");
                }

                // Uses this record's own product fields. The buyer label and the counterparty org
                // go to the same two views as on the buy side.
                helper.setText(R.id.quote_time, showTime)
                        .setText(R.id.send_org, bean.getSendOrg())
                        .setText(R.id.limit_day, showLimitDay)
                        .setText(R.id.apply_no, bean.getApplyNo())
                        .setText(R.id.org_name, bean.getOrgName())//我的机构
                        .setText(R.id.trade_org_name, "买入机构")
                        .setText(R.id.trade_org, bean.getO_orgName()) //买入机构
                        .setText(R.id.product_name, bean.getProductName())
                        .setText(R.id.org_grade, bean.getOrgGrade())
                        .setText(R.id.risk_type, bean.getRiskType());
            }
        } else if (JIJIN_TRADE == item.getItemType()) {    //基金成交
            // As in the other non-JIEGOU trade branches, the people view and its listener are set
            // once for both directions.
            helper.setText(R.id.people, bean.getO_contactName())
                    .addOnClickListener(R.id.people);
            if ("0".equals(bean.getDirection())) { //0：买入
                // On this side, the money-fund check uses the counterparty's product detail. Empty
                // income values show blank here instead of the "--" used by the in/out fund
                // layouts.
                if ("货币型基金".equals(bean.getO_productTypeDetail())) {
                    if (StringUtils.isEmpty(bean.getO_sevenIncome())) {
                        helper.setText(R.id.seven_income, "");
                    } else {
                        helper.setText(R.id.seven_income, bean.getO_sevenIncome() + "%");
                    }

                    if (StringUtils.isEmpty(bean.getO_tenThousandIncome())) {
                        helper.setText(R.id.ten_thousand_income, "");
                    } else {
                        helper.setText(R.id.ten_thousand_income, bean.getO_tenThousandIncome() + "元");
                    }
                } else {
                    // For other fund types, the values are written as they are, with no
                    // empty-value placeholder.
                    helper.setText(R.id.seven_income, bean.getO_tenThousandIncome());
                    helper.setText(R.id.ten_thousand_income, bean.getO_sevenIncome());
                }


                if (StringUtils.isEmpty(bean.getTradeAmount())) {
                    helper.setText(R.id.scale, "");
                } else {
                    helper.setText(R.id.scale, bean.getTradeAmount() + "亿");
                }

                // In this layout, trade_org gets the label and trade_org_name gets the
                // counterparty org, the reverse of how SHOUYI_TRADE uses the two views.
                helper.setText(R.id.quote_time, showTime)
                        .setText(R.id.product_type_detail, bean.getO_productTypeDetail())
                        .setText(R.id.apply_no, bean.getApplyNo())
                        .setText(R.id.org_name, bean.getOrgName())//我的机构
                        .setText(R.id.trade_org, "卖出机构:") //卖出机构
                        .setText(R.id.trade_org_name, bean.getO_orgName())
                        .setText(R.id.fund_abbreviation, bean.getO_fundAbbreviation())
                        .setText(R.id.fund_abbreviation_code, bean.getO_fundCode())
                        .setText(R.id.establish_date, bean.getO_establishDate())
                        .setText(R.id.interest, bean.getO_interest())
                        .setText(R.id.custodian, bean.getO_custodian())
                        .setText(R.id.redeem, bean.getO_redeem());

            } else { //1：卖出
                // The sell side runs the same money-fund check against this record's own product
                // detail and income values.
                if ("货币型基金".equals(bean.getProductTypeDetail())) {
                    if (StringUtils.isEmpty(bean.getSevenIncome())) {
                        helper.setText(R.id.seven_income, "");
                    } else {
                        helper.setText(R.id.seven_income, bean.getSevenIncome() + "%");
                    }

                    if (StringUtils.isEmpty(bean.getTenThousandIncome())) {
                        helper.setText(R.id.ten_thousand_income, "");
                    } else {
                        helper.setText(R.id.ten_thousand_income, bean.getTenThousandIncome() + "元");
                    }
                } else {
                    helper.setText(R.id.seven_income, bean.getTenThousandIncome());
                    helper.setText(R.id.ten_thousand_income, bean.getSevenIncome());
                }

                if (StringUtils.isEmpty(bean.getTradeAmount())) {
                    helper.setText(R.id.scale, "");
                } else {
                    helper.setText(R.id.scale, bean.getTradeAmount() + "亿");
                }

                helper.setText(R.id.quote_time, showTime)
                        .setText(R.id.product_type_detail, bean.getProductTypeDetail())
                        .setText(R.id.apply_no, bean.getApplyNo())
                        .setText(R.id.org_name, bean.getOrgName()) //我的机构
                        .setText(R.id.trade_org, "买入机构:") //买入机构
                        .setText(R.id.trade_org_name, bean.getO_orgName())
                        .setText(R.id.fund_abbreviation, bean.getFundAbbreviation())
                        .setText(R.id.fund_abbreviation_code, bean.getFundCode())
                        .setText(R.id.establish_date, bean.getEstablishDate())
                        .setText(R.id.interest, bean.getInterest())
                        .setText(R.id.custodian, bean.getCustodian())
                        .setText(R.id.redeem, bean.getRedeem());
            }
        } else if (BULIANG_TRADE == item.getItemType()) {    //不良资产成交
            // In both directions, manage type is read from the trade field. Area, credit type and
            // custodian switch between the O_ getters and this record's own getters depending on
            // direction.
            helper.setText(R.id.people, bean.getO_contactName())
                    .addOnClickListener(R.id.people);
            String showLimitDay;
            if ("0".equals(bean.getDirection())) { //0：买入
                showLimitDay = "";
                // Like SHOUYI_TRADE, this guard tests the limit day, so an empty day shows blank
                // whatever the limit type.
                if (StringUtils.isNotEmpty(bean.getTradeLimitDay())) {
                    if ("1".equals(bean.getTradeLimitType())) {
                        showLimitDay = bean.getTradeLimitDay() + "D";
                    } else if ("2".equals(bean.getTradeLimitType())) {
                        showLimitDay = bean.getTradeLimitDay() + "M";
                    } else if ("3".equals(bean.getTradeLimitType())) {
                        showLimitDay = bean.getTradeLimitDay() + "Y";
                    }
                }

                // The trade amount fills the bad_total view with the 亿 suffix; an empty amount
                // shows blank.
                if (StringUtils.isEmpty(bean.getTradeAmount())) {
                    helper.setText(R.id.bad_total, "");
                } else {
                    helper.setText(R.id.bad_total, bean.getTradeAmount() + "亿");
                }

                helper.setText(R.id.quote_time, showTime)
                        .setText(R.id.area, bean.getO_area())
                        .setText(R.id.manage_type, bean.getTradeManageType())
                        .setText(R.id.apply_no, bean.getApplyNo())
                        .setText(R.id.org_name, bean.getOrgName())//我的机构
                        .setText(R.id.trade_org, "卖出机构:") //卖出机构
                        .setText(R.id.trade_org_name, bean.getO_orgName())
                        .setText(R.id.credit_type, bean.getO_creditType())
                        .setText(R.id.custodian, bean.getO_custodian())
                        .setText(R.id.limit_day, showLimitDay);

            } else { //1：卖出
                showLimitDay = "";
                if (StringUtils.isNotEmpty(bean.getTradeLimitDay())) {
                    if ("1".equals(bean.getTradeLimitType())) {
                        showLimitDay = bean.getTradeLimitDay() + "D";
                    } else if ("2".equals(bean.getTradeLimitType())) {
                        showLimitDay = bean.getTradeLimitDay() + "M";
                    } else if ("3".equals(bean.getTradeLimitType())) {
                        showLimitDay = bean.getTradeLimitDay() + "Y";
                    }
                }

                if (StringUtils.isEmpty(bean.getTradeAmount())) {
                    helper.setText(R.id.bad_total, "");
                } else {
                    helper.setText(R.id.bad_total, bean.getTradeAmount() + "亿");
                }

                // Uses this record's own area, credit type and custodian, with the buyer label on
                // trade_org.
                helper.setText(R.id.quote_time, showTime)
                        .setText(R.id.area, bean.getArea())
                        .setText(R.id.manage_type, bean.getTradeManageType())
                        .setText(R.id.apply_no, bean.getApplyNo())
                        .setText(R.id.org_name, bean.getOrgName()) //我的机构
                        .setText(R.id.trade_org, "买入机构:") //买入机构
                        .setText(R.id.trade_org_name, bean.getO_orgName())
                        .setText(R.id.credit_type, bean.getCreditType())
                        .setText(R.id.custodian, bean.getCustodian())
                        .setText(R.id.limit_day, showLimitDay);
            }
        }  else if (QITA_TRADE == item.getItemType()) {    //其他资产成交
            // Same shape as BULIANG_TRADE, with scale and yield in place of bad total. Yield gets
            // a % suffix.
            helper.setText(R.id.people, bean.getO_contactName())
                    .addOnClickListener(R.id.people);
            String showLimitDay;
            if ("0".equals(bean.getDirection())) { //0：买入
                showLimitDay = "";
                if (StringUtils.isNotEmpty(bean.getTradeLimitDay())) {
                    if ("1".equals(bean.getTradeLimitType())) {
                        showLimitDay = bean.getTradeLimitDay() + "D";
                    } else if ("2".equals(bean.getTradeLimitType())) {
                        showLimitDay = bean.getTradeLimitDay() + "M";
                    } else if ("3".equals(bean.getTradeLimitType())) {
                        showLimitDay = bean.getTradeLimitDay() + "Y";
                    }
                }

                if (StringUtils.isEmpty(bean.getTradeAmount())) {
                    helper.setText(R.id.scale, "");
                } else {
                    helper.setText(R.id.scale, bean.getTradeAmount() + "亿");
                }

                if (StringUtils.isEmpty(bean.getTradeYield())) {
                    helper.setText(R.id.yield, "");
                } else {
                    helper.setText(R.id.yield, bean.getTradeYield() + "%");
                }

                // Product detail and area come from the counterparty, and the seller label goes to
                // trade_org.
                helper.setText(R.id.quote_time, showTime)
                        .setText(R.id.product_type_detail, bean.getO_productTypeDetail())
                        .setText(R.id.apply_no, bean.getApplyNo())
                        .setText(R.id.org_name, bean.getOrgName())//我的机构
                        .setText(R.id.trade_org, "卖出机构:") //卖出机构
                        .setText(R.id.trade_org_name, bean.getO_orgName())
                        .setText(R.id.area, bean.getO_area())
                        .setText(R.id.limit_day, showLimitDay);

            } else { //1：卖出
                showLimitDay = "";
                if (StringUtils.isNotEmpty(bean.getTradeLimitDay())) {
                    if ("1".equals(bean.getTradeLimitType())) {
                        showLimitDay = bean.getTradeLimitDay() + "D";
                    } else if ("2".equals(bean.getTradeLimitType())) {
                        showLimitDay = bean.getTradeLimitDay() + "M";
                    } else if ("3".equals(bean.getTradeLimitType())) {
                        showLimitDay = bean.getTradeLimitDay() + "Y";
                    }
                }

                if (StringUtils.isEmpty(bean.getTradeAmount())) {
                    helper.setText(R.id.scale, "");
                } else {
                    helper.setText(R.id.scale, bean.getTradeAmount() + "亿");
                }

                if (StringUtils.isEmpty(bean.getTradeYield())) {
                    helper.setText(R.id.yield, "");
                } else {
                    helper.setText(R.id.yield, bean.getTradeYield() + "%");
                }

                // Uses this record's own product detail and area, with the buyer label on
                // trade_org.
                helper.setText(R.id.quote_time, showTime)
                        .setText(R.id.product_type_detail, bean.getProductTypeDetail())
                        .setText(R.id.apply_no, bean.getApplyNo())
                        .setText(R.id.org_name, bean.getOrgName()) //我的机构
                        .setText(R.id.trade_org, "买入机构:") //买入机构
                        .setText(R.id.trade_org_name, bean.getO_orgName())
                        .setText(R.id.area, bean.getArea())
                        .setText(R.id.limit_day, showLimitDay);
            }
        }
    }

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
     * Replaces every row while keeping the expanded row tied to the same record. It takes the bean
     * id of the currently expanded item and looks for that id in the new list. For example, if the
     * row at position 2 with id "A" is expanded and "A" now sits at index 5, newExpandPos is 5; if
     * "A" is gone, it stays -1. The position is written back only when keepEPosition is true;
     * otherwise the helper keeps its old index.
     */
    public <T extends AssetsNewTradeBusinessBean> void replaceData(List<T> data, boolean keepEPosition) {
        int expandPos = getExpandPosition();
        // The old item must be read before super.replaceData swaps out the list it comes from.
        ItemEntity oldData = expandPos >= 0 ? getItem(expandPos) : null;

        String expandBeanKey = null;
        if (oldData != null) {
            expandBeanKey = oldData.getBean().getId();
        }

        int newExpandPos = -1;
        List<ItemEntity> items = new ArrayList<>();
        ItemEntity entity;
        for (int i = 0; i < data.size(); i++) {
            AssetsNewTradeBusinessBean bean = data.get(i);
            // Calling equals with a null key is false, so nothing matches when no row was
            // expanded. If two beans share the id, the later index wins.
            if (bean.getId().equals(expandBeanKey)) {
                newExpandPos = i;
            }
            entity = new ItemEntity(bean);
            items.add(entity);
        }

        // The position is set before super.replaceData notifies the view, so rows rebound after
        // the change see the new index.
        if (keepEPosition) {
            setExpandPosition(newExpandPos);
        }

        // Hands the wrapped items to the base adapter, which replaces its list and refreshes the
        // view.
        super.replaceData(items);
    }

    /**
     * Reformats a yyyyMMddHHmmss timestamp as yyyy-MM-dd, dropping the time of day. Any exception
     * thrown while parsing or formatting makes it return "- -" instead, so the row still binds.
     */
    public String getShowTime(String quoteTime) {
        try {
            String result;
            result = DateUtils.date2Str(DateUtils.str2Date(quoteTime, "yyyyMMddHHmmss"), "yyyy-MM-dd");

            return result;
        } catch (Exception e) {
            return "- -";
        }
    }


    /**
     * Wraps one bean for the multi-item adapter. It stores no type: getItemType derives the type
     * from the bean on each call, so a bean changed after wrapping can bind to a different layout
     * next time.
     */
    @SuppressWarnings("WeakerAccess")
    public class ItemEntity implements MultiItemEntity {


        private AssetsNewTradeBusinessBean mBean;

        public ItemEntity(AssetsNewTradeBusinessBean bean) {
            mBean = bean;
        }

        public AssetsNewTradeBusinessBean getBean() {
            return mBean;
        }

        /**
         * The product type string picks the family. Within a family, status "3" takes precedence
         * over direction and selects the trade layout. After that, direction "0" selects the in
         * layout and any other direction, null included, selects the out layout. For example, 基金产品
         * with status "2" and direction "0" gives JIJIN_IN.
         */
        @Override
        public int getItemType() {

            if ("结构化产品".equals(mBean.getProductType())) {
                if ("3".equals(mBean.getStatus())) {
                    return JIEGOU_TRADE;
                } else if ("0".equals(mBean.getDirection())) {
                    return JIEGOU_IN;
                } else {
                    return JIEGOU_OUT;
                }

            } else if ("收益凭证".equals(mBean.getProductType())) {
                if ("3".equals(mBean.getStatus())) {
                    return SHOUYI_TRADE;
                } else if ("0".equals(mBean.getDirection())) {
                    return SHOUYI_IN;
                } else {
                    return SHOUYI_OUT;
                }
            } else if ("基金产品".equals(mBean.getProductType())) {
                if ("3".equals(mBean.getStatus())) {
                    return JIJIN_TRADE;
                } else if ("0".equals(mBean.getDirection())) {
                    return JIJIN_IN;
                } else {
                    return JIJIN_OUT;
                }

            } else if ("不良资产".equals(mBean.getProductType())) {
                if ("3".equals(mBean.getStatus())) {
                    return BULIANG_TRADE;
                } else if ("0".equals(mBean.getDirection())) {
                    return BULIANG_IN;
                } else {
                    return BULIANG_OUT;
                }
            } else if ("其他资产".equals(mBean.getProductType())) {
                if ("3".equals(mBean.getStatus())) {
                    return QITA_TRADE;
                } else if ("0".equals(mBean.getDirection())) {
                    return QITA_IN;
                } else {
                    return QITA_OUT;
                }
            }
            // A product type outside the five matched strings falls through to 0, the value of
            // JIEGOU_OUT, so such rows use that layout and its convert branch.
            return 0;
        }
    }


}
