/*
 * Binds asset-trade business records to list rows that all share one layout: a status label and
 * date, a contact name, a set of action buttons and product-specific detail lines. convert derives
 * a status code, either by combining the buy and apply statuses or by reading the record's own
 * status. It decides which side of the trade the record is on by comparing the record id with the
 * apply info id, then fills the row by product type and direction. A CommonExpandHelper holds the
 * expand state, shared by convert and the OnExpandListener methods, and replaceData keeps the same
 * record expanded across a data swap by matching record ids.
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
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.pbd_common.weight.view.CommonAdapterLoadMoreView;
import com.sybero.pbd_common.weight.view.CommonBusinessBaseViewHolder;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.DateUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.tordara.R;
import com.tordara.entity.bean.AssetsNewTradeBusinessBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Every row is wrapped in ItemEntity and uses the single DEAL view type. The adapter is also the
 * expand listener, so the helper and outside callers reach the same expand position through it.
 */
public class AssetsNewBusinessOrderDealAdapter extends BaseMultiItemQuickAdapter<AssetsNewBusinessOrderDealAdapter.ItemEntity, CommonBusinessBaseViewHolder>  implements CommonExpandHelper.OnExpandListener {
    /**
     * Used during binding only to load the contact icon drawable.
     */
    private Context context;
    /**
     * Chooses how convert gets the status code. True combines the buy and apply statuses; false
     * reads the record's own status directly.
     */
    private boolean fatherShenBao;
    /**
     * Holds the expand state. It is built with this adapter, so convert and the three expand
     * methods below all go through the same instance.
     */
    private CommonExpandHelper<ItemEntity, CommonBusinessBaseViewHolder> mHelper;
    public AssetsNewBusinessOrderDealAdapter(Context context,boolean fatherShenBao) {
        // Starts with no rows; data arrives later through replaceData, which wraps each bean
        // before handing the list to the base class.
        super(null);
        this.context = context;
        this.fatherShenBao = fatherShenBao;
        // Footer view the base adapter shows while a further page is loading.
        setLoadMoreView(new CommonAdapterLoadMoreView());
        mHelper = new CommonExpandHelper<>(context, this, true);
        // Every ItemEntity reports DEAL, so every row inflates this one layout.
        addItemType(DEAL, R.layout.assets_item_business_del_top);
    }
    /**
     * Sole view type. Being a compile-time constant, it already holds its value when the
     * constructor above registers it.
     */
    private static final int DEAL = 0;
    /**
     * Binds one row in a fixed order: expand state, id check, side and status, date, status
     * styling, detail-line reset, period text, action buttons, then product fields. Rows are
     * recycled, so each step sets every view it owns. Otherwise a row would keep the previous
     * record's text, color or visibility.
     */
    @Override
    protected void convert(final CommonBusinessBaseViewHolder helper, final AssetsNewBusinessOrderDealAdapter.ItemEntity item) {
        // Lets the shared helper apply its expand state to this holder before any row content is
        // written.
        mHelper.convert(helper);
        AssetsNewTradeBusinessBean bean = item.getBean();
        String productType = bean.getProductType();
        // Without an id, an apply info id and a buy info id the record cannot be placed on either
        // side. The screen shows a message, closes the current activity and returns before
        // touching any view.
        if (StringUtils.isEmpty(bean.getId())
                || StringUtils.isEmpty(bean.getApplyInfoId())
                || StringUtils.isEmpty(bean.getBuyInfoId())) {
            ToastUtils.getInstance().showMessage("状态出错");
            RootApplication.currActivity.finish();
            return;
        }
        // The comparison that follows always overwrites this start value, so the initial 1 never
        // survives on its own.
        int i = 1;// 1 申报方（卖方） 0认领方（买方）
        // Only equality with the apply info id gives 1. Any other id, including one equal to the
        // buy info id, gives 0, and this value later picks the button set.
        if (bean.getId().equals(bean.getApplyInfoId())) {
            i = 1;
        } else {
            i = 0;
        }
        String contactName = bean.getContactName();
        // Trailing icon for the contact name. It is attached only for statuses 2 and 3 and removed
        // in the other cases.
        Drawable drawable = context.getResources().getDrawable(R.drawable.assets_user_tel_icon);
        // Child clicks for the detail entry and all four bottom buttons are registered on every
        // bind, whether or not those views end up visible. The people view gets a listener only in
        // statuses 2 and 3.
        helper.addOnClickListener(R.id.look_detail)
                .addOnClickListener(R.id.bottom_hulue)
                .addOnClickListener(R.id.bottom_jieshou)
                .addOnClickListener(R.id.bottom_queren)
                .addOnClickListener(R.id.bottom_fangqi);

        // Start value, kept when the combined buy and apply statuses match none of the branches
        // below.
        String status = "1";
        // Branch order matters here. A "1" on either side wins before any other check, so buy "4"
        // with apply "1" yields "1". Codes "2" and "3" need both sides equal, and a "4" on either
        // side is checked last. A mixed pair such as buy "2" with apply "3" falls through to the
        // else branch.
        if (fatherShenBao) {// 1待撮合  2交易中  3已交易  4放弃
            if ("1".equals(bean.getBuyStatus()) || "1".equals(bean.getApplyStatus())) {
                status = "1";
            } else if ("2".equals(bean.getBuyStatus()) && "2".equals(bean.getApplyStatus())) {
                status = "2";
            } else if ("3".equals(bean.getBuyStatus()) && "3".equals(bean.getApplyStatus())) {
                status = "3";
            } else if ("4".equals(bean.getBuyStatus()) || "4".equals(bean.getApplyStatus())) {
                status = "4";
            } else {
                // Shows a message and closes the current activity, but binding goes on below with
                // status still at its start value "1".
                ToastUtils.getInstance().showMessage("状态出错");
                RootApplication.currActivity.finish();
            }
        } else {
            // The record's own code is used as is. Any value outside "1" to "4" reaches the
            // default case of the status switch.
            status = bean.getStatus();
        }

        // Status "4" shows the cancel time, falling back to the cancel time info when the cancel
        // time is empty. Statuses "3", "1", "2" and any other code all show the quote time.
        String time = "";
        if ("4".equals(status)) {
            String no = bean.getCancelTime();
            if (StringUtils.isEmpty(no)) {
                time = getShowTime(bean.getCancelTimeInfo());
            } else {
                time = getShowTime(bean.getCancelTime());
            }
        } else if ("3".equals(status)) {
            time = getShowTime(bean.getQuoteTime());
        } else {
            time = getShowTime(bean.getQuoteTime());
        }
        // The date is written before the status switch, so the default case there can still blank
        // it.
        helper.setText(R.id.time, time);
        // Each status case sets the label text and one color shared by the status and time views.
        // Statuses "2" and "3" reveal the contact name with its icon and make it clickable.
        // Statuses "1" and "4" mask it as "***", drop the icon and disable it. Only "4" relabels
        // the memo row and fills it with the reason instead of the memo.
        switch (status) {
            case "2":
                helper.setText(R.id.status, "交易中");
                ((TextView) helper.getView(R.id.status)).setTextColor(Color.parseColor("#2895e1"));
                ((TextView) helper.getView(R.id.time)).setTextColor(Color.parseColor("#2895e1"));
                helper.setText(R.id.people, contactName);
                ((TextView) helper.getView(R.id.people)).setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                ((TextView) helper.getView(R.id.people)).setEnabled(true);
                helper.addOnClickListener(R.id.people);
                helper.setText(R.id.memo_tv, "备            注:");
                helper.setText(R.id.memo, bean.getMemo());
                break;
            case "3":
                helper.setText(R.id.status, "已交易");
                ((TextView) helper.getView(R.id.status)).setTextColor(Color.parseColor("#6c6d6d"));
                ((TextView) helper.getView(R.id.time)).setTextColor(Color.parseColor("#6c6d6d"));
                helper.setText(R.id.people, contactName);
                ((TextView) helper.getView(R.id.people)).setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                ((TextView) helper.getView(R.id.people)).setEnabled(true);
                helper.addOnClickListener(R.id.people);
                helper.setText(R.id.memo_tv, "备            注:");
                helper.setText(R.id.memo, bean.getMemo());
                break;
            case "4":
                helper.setText(R.id.status, "放弃");
                ((TextView) helper.getView(R.id.status)).setTextColor(Color.parseColor("#6c6d6d"));
                ((TextView) helper.getView(R.id.time)).setTextColor(Color.parseColor("#6c6d6d"));
                helper.setText(R.id.people, "***");
                ((TextView) helper.getView(R.id.people)).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                ((TextView) helper.getView(R.id.people)).setEnabled(false);
                helper.setText(R.id.memo_tv, "放 弃  原 因:");
                // The reason falls back to the reason info when the reason is empty, the same
                // fallback used for the cancel time above.
                if (StringUtils.isEmpty(bean.getReason())) {
                    helper.setText(R.id.memo, bean.getReasonInfo());
                } else {
                    helper.setText(R.id.memo, bean.getReason());
                }
                break;
            case "1":
                helper.setText(R.id.status, "待撮合");
                ((TextView) helper.getView(R.id.status)).setTextColor(Color.parseColor("#ED5D52"));
                ((TextView) helper.getView(R.id.time)).setTextColor(Color.parseColor("#ED5D52"));
                helper.setText(R.id.people, "***");
                ((TextView) helper.getView(R.id.people)).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                ((TextView) helper.getView(R.id.people)).setEnabled(false);
                helper.setText(R.id.memo_tv, "备            注:");
                helper.setText(R.id.memo, bean.getMemo());
                break;
            // An unknown code blanks both status and time, overriding the date set above. It
            // leaves people, memo and their styling as they were.
            default:
                helper.setText(R.id.status, "");
                helper.setText(R.id.time, "");
                break;
        }

        // Every detail line is made visible first, and each product branch below hides only the
        // lines it does not use. Without this reset a recycled row would keep lines hidden by
        // whatever record it showed before.
        helper.getView(R.id.top_detail_line_1).setVisibility(View.VISIBLE);
        helper.getView(R.id.top_detail_line_2).setVisibility(View.VISIBLE);
        helper.getView(R.id.top_detail_line_3).setVisibility(View.VISIBLE);
        helper.getView(R.id.top_detail_line_4).setVisibility(View.VISIBLE);
        helper.getView(R.id.top_detail_line_5).setVisibility(View.VISIBLE);
        helper.getView(R.id.top_detail_line_6).setVisibility(View.VISIBLE);
        helper.getView(R.id.top_detail_line_7).setVisibility(View.VISIBLE);
        // The period text is the limit day plus a unit chosen by the limit type: "1" adds "D", "2"
        // adds "M", "3" adds "Y". For example, limit day "30" with type "2" gives "30M". An empty
        // limit day or any other type leaves it empty.
        String limitDay = bean.getLimitDay();
        String day = "";
        if (!StringUtils.isEmpty(limitDay)) {
            if ("1".equals(bean.getLimitType())) {
                day = limitDay + "D";
            } else if ("2".equals(bean.getLimitType())) {
                day = limitDay + "M";
            } else if ("3".equals(bean.getLimitType())) {
                day = limitDay + "Y";
            }
        }

        // Without the workflow arrangement permission, all five action views are hidden whatever
        // the statuses are.
        boolean wfright = PermissionHelper.getUserPermission().isAssetworkflowarrangeright();//工作流安排权限
        if (wfright) {
            // Applying side, keyed on the apply/buy status pair. 1/2 shows only wait_queren. 2/2
            // and 3/2 show bottom_fangqi with bottom_queren. 2/3 shows only wait_queren. 3/3 and
            // any unlisted pair hide everything.
            if (i == 1) {
                if ("1".equals(bean.getApplyStatus()) && "2".equals(bean.getBuyStatus())) {
                    helper.getView(R.id.bottom_hulue).setVisibility(View.GONE);
                    helper.getView(R.id.bottom_jieshou).setVisibility(View.GONE);
                    helper.getView(R.id.bottom_fangqi).setVisibility(View.GONE);
                    helper.getView(R.id.bottom_queren).setVisibility(View.GONE);
                    helper.getView(R.id.wait_queren).setVisibility(View.VISIBLE);
                } else if ("2".equals(bean.getApplyStatus()) && "2".equals(bean.getBuyStatus())) {
                    helper.getView(R.id.bottom_hulue).setVisibility(View.GONE);
                    helper.getView(R.id.bottom_jieshou).setVisibility(View.GONE);
                    helper.getView(R.id.bottom_fangqi).setVisibility(View.VISIBLE);
                    helper.getView(R.id.bottom_queren).setVisibility(View.VISIBLE);
                    helper.getView(R.id.wait_queren).setVisibility(View.GONE);
                } else if ("2".equals(bean.getApplyStatus()) && "3".equals(bean.getBuyStatus())) {
                    helper.getView(R.id.bottom_hulue).setVisibility(View.GONE);
                    helper.getView(R.id.bottom_jieshou).setVisibility(View.GONE);
                    helper.getView(R.id.bottom_fangqi).setVisibility(View.GONE);
                    helper.getView(R.id.bottom_queren).setVisibility(View.GONE);
                    helper.getView(R.id.wait_queren).setVisibility(View.VISIBLE);
                } else if ("3".equals(bean.getApplyStatus()) && "2".equals(bean.getBuyStatus())) {
                    helper.getView(R.id.bottom_hulue).setVisibility(View.GONE);
                    helper.getView(R.id.bottom_jieshou).setVisibility(View.GONE);
                    helper.getView(R.id.bottom_fangqi).setVisibility(View.VISIBLE);
                    helper.getView(R.id.bottom_queren).setVisibility(View.VISIBLE);
                    helper.getView(R.id.wait_queren).setVisibility(View.GONE);
                } else if ("3".equals(bean.getApplyStatus()) && "3".equals(bean.getBuyStatus())) {
                    helper.getView(R.id.bottom_hulue).setVisibility(View.GONE);
                    helper.getView(R.id.bottom_jieshou).setVisibility(View.GONE);
                    helper.getView(R.id.bottom_fangqi).setVisibility(View.GONE);
                    helper.getView(R.id.bottom_queren).setVisibility(View.GONE);
                    helper.getView(R.id.wait_queren).setVisibility(View.GONE);
                } else {
                    // Any pair not listed above, for example apply "4" with buy "2", hides all
                    // five views.
                    helper.getView(R.id.bottom_hulue).setVisibility(View.GONE);
                    helper.getView(R.id.bottom_jieshou).setVisibility(View.GONE);
                    helper.getView(R.id.bottom_fangqi).setVisibility(View.GONE);
                    helper.getView(R.id.bottom_queren).setVisibility(View.GONE);
                    helper.getView(R.id.wait_queren).setVisibility(View.GONE);
                }
            } else {
                // Other side, same pairs with different results. 1/2 shows bottom_hulue with
                // bottom_jieshou, and 2/2 and 2/3 show bottom_fangqi with bottom_queren. 3/2 shows
                // only wait_queren, mirroring the applying side on the 2/3 and 3/2 pairs. 3/3 and
                // any unlisted pair hide everything.
                if ("1".equals(bean.getApplyStatus()) && "2".equals(bean.getBuyStatus())) {
                    helper.getView(R.id.bottom_hulue).setVisibility(View.VISIBLE);
                    helper.getView(R.id.bottom_jieshou).setVisibility(View.VISIBLE);
                    helper.getView(R.id.bottom_fangqi).setVisibility(View.GONE);
                    helper.getView(R.id.bottom_queren).setVisibility(View.GONE);
                    helper.getView(R.id.wait_queren).setVisibility(View.GONE);
                } else if ("2".equals(bean.getApplyStatus()) && "2".equals(bean.getBuyStatus())) {
                    helper.getView(R.id.bottom_hulue).setVisibility(View.GONE);
                    helper.getView(R.id.bottom_jieshou).setVisibility(View.GONE);
                    helper.getView(R.id.bottom_fangqi).setVisibility(View.VISIBLE);
                    helper.getView(R.id.bottom_queren).setVisibility(View.VISIBLE);
                    helper.getView(R.id.wait_queren).setVisibility(View.GONE);
                } else if ("2".equals(bean.getApplyStatus()) && "3".equals(bean.getBuyStatus())) {
                    helper.getView(R.id.bottom_hulue).setVisibility(View.GONE);
                    helper.getView(R.id.bottom_jieshou).setVisibility(View.GONE);
                    helper.getView(R.id.bottom_fangqi).setVisibility(View.VISIBLE);
                    helper.getView(R.id.bottom_queren).setVisibility(View.VISIBLE);
                    helper.getView(R.id.wait_queren).setVisibility(View.GONE);
                } else if ("3".equals(bean.getApplyStatus()) && "2".equals(bean.getBuyStatus())) {
                    helper.getView(R.id.bottom_hulue).setVisibility(View.GONE);
                    helper.getView(R.id.bottom_jieshou).setVisibility(View.GONE);
                    helper.getView(R.id.bottom_fangqi).setVisibility(View.GONE);
                    helper.getView(R.id.bottom_queren).setVisibility(View.GONE);
                    helper.getView(R.id.wait_queren).setVisibility(View.VISIBLE);
                } else if ("3".equals(bean.getApplyStatus()) && "3".equals(bean.getBuyStatus())) {
                    helper.getView(R.id.bottom_hulue).setVisibility(View.GONE);
                    helper.getView(R.id.bottom_jieshou).setVisibility(View.GONE);
                    helper.getView(R.id.bottom_fangqi).setVisibility(View.GONE);
                    helper.getView(R.id.bottom_queren).setVisibility(View.GONE);
                    helper.getView(R.id.wait_queren).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.bottom_hulue).setVisibility(View.GONE);
                    helper.getView(R.id.bottom_jieshou).setVisibility(View.GONE);
                    helper.getView(R.id.bottom_fangqi).setVisibility(View.GONE);
                    helper.getView(R.id.bottom_queren).setVisibility(View.GONE);
                    helper.getView(R.id.wait_queren).setVisibility(View.GONE);
                }
            }
        } else {
            helper.getView(R.id.bottom_hulue).setVisibility(View.GONE);
            helper.getView(R.id.bottom_jieshou).setVisibility(View.GONE);
            helper.getView(R.id.bottom_fangqi).setVisibility(View.GONE);
            helper.getView(R.id.bottom_queren).setVisibility(View.GONE);
            helper.getView(R.id.wait_queren).setVisibility(View.GONE);
        }

        // The product type decides which fields fill slots two, three and four and the seven
        // title/value detail lines. Within each listed type, direction "1" and any other direction
        // use different slot layouts. An unlisted type sets no product fields and leaves the
        // detail entry's visibility untouched.
        switch (productType) {
            case "结构化产品":
                // Only this type offers the detail entry, and only when the status is not "3".
                // Every other listed type hides it.
                if ("3".equals(status)) {
                    helper.getView(R.id.look_detail).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.look_detail).setVisibility(View.VISIBLE);
                }
                if ("1".equals(bean.getDirection())) {
                    // Scale values get the "亿" unit only when present, so an empty value stays
                    // blank instead of showing the bare unit. Total scale "5" shows "5亿".
                    if (StringUtils.isEmpty(bean.getTotalScale())) {
                        helper.setText(R.id.top_detail_value_3, "");
                    } else {
                        helper.setText(R.id.top_detail_value_3, bean.getTotalScale() + "亿");
                    }
                    helper.getView(R.id.top_detail_line_7).setVisibility(View.GONE);
                    // Status "1" shows the originator nature in slot two; every later status shows
                    // the originator itself.
                    if ("1".equals(status)) {
                        helper.setText(R.id.two, bean.getOriginatorNature());
                    } else {
                        helper.setText(R.id.two, bean.getOriginator());
                    }
                    helper.setText(R.id.three, bean.getSendPlace())
                            .setText(R.id.four, bean.getBottomasset())
                            .setText(R.id.org_name, bean.getOrgName())
                            .setText(R.id.top_detail_title_1, "产 品  名 称:")
                            .setText(R.id.top_detail_value_1, bean.getProductName())
                            .setText(R.id.top_detail_title_2, "类            别:")
                            .setText(R.id.top_detail_value_2, bean.getProductTypeDetail())
                            .setText(R.id.top_detail_title_3, "总    规    模:")
                            .setText(R.id.top_detail_title_4, "评 级  机 构:")
                            .setText(R.id.top_detail_value_4, bean.getGradeOrg())
                            .setText(R.id.top_detail_title_5, "预期发行日:")
                            .setText(R.id.top_detail_value_5, bean.getSendDate())
                            .setText(R.id.top_detail_title_6, "发 行  方 式:")
                            .setText(R.id.top_detail_value_6, bean.getSendType());
                } else {
                    helper.getView(R.id.top_detail_line_5).setVisibility(View.GONE);
                    helper.getView(R.id.top_detail_line_6).setVisibility(View.GONE);
                    helper.getView(R.id.top_detail_line_7).setVisibility(View.GONE);
                    if ("1".equals(status)) {
                        helper.setText(R.id.two, bean.getOriginatorNature());
                    } else {
                        helper.setText(R.id.two, bean.getOriginator());
                    }
                    helper.setText(R.id.three, bean.getSendPlace())
                            .setText(R.id.four, bean.getBottomasset())
                            .setText(R.id.org_name, bean.getOrgName())
                            .setText(R.id.top_detail_title_1, "类            别:")
                            .setText(R.id.top_detail_value_1, bean.getProductTypeDetail())
                            .setText(R.id.top_detail_title_2, "评 级  机 构:")
                            .setText(R.id.top_detail_value_2, bean.getGradeOrg())
                            .setText(R.id.top_detail_title_3, "发 行  方 式:")
                            .setText(R.id.top_detail_value_3, bean.getSendType())
                            .setText(R.id.top_detail_title_4, "期望发行日:")
                            .setText(R.id.top_detail_value_4, bean.getSendDate());
                }
                break;
            case "基金产品":
                // Fund records never offer the detail entry, whatever their status.
                helper.getView(R.id.look_detail).setVisibility(View.GONE);

                if ("1".equals(bean.getDirection())) {
                    if (StringUtils.isEmpty(bean.getScale())) {
                        helper.setText(R.id.top_detail_value_4, "");
                    } else {
                        helper.setText(R.id.top_detail_value_4, bean.getScale() + "亿");
                    }

                    // For this fund category, the getSevenIncome value goes to slot three with "%"
                    // and the getTenThousandIncome value to slot four with "元". Other categories
                    // swap the two slots and add no unit. A value "2.5" thus shows as "2.5%" in
                    // slot three for the former and as "2.5" in slot four for the latter.
                    if ("货币型基金".equals(bean.getProductTypeDetail())) {
                        if (StringUtils.isEmpty(bean.getSevenIncome())) {
                            helper.setText(R.id.three, "");
                        } else {
                            helper.setText(R.id.three, bean.getSevenIncome() + "%");
                        }
                        if (StringUtils.isEmpty(bean.getTenThousandIncome())) {
                            helper.setText(R.id.four, "");
                        } else {
                            helper.setText(R.id.four, bean.getTenThousandIncome() + "元");
                        }
                    } else {
                        if (StringUtils.isEmpty(bean.getSevenIncome())) {
                            helper.setText(R.id.four, "");
                        } else {
                            helper.setText(R.id.four, bean.getSevenIncome());
                        }
                        if (StringUtils.isEmpty(bean.getTenThousandIncome())) {
                            helper.setText(R.id.three, "");
                        } else {
                            helper.setText(R.id.three, bean.getTenThousandIncome());
                        }
                    }
                    helper.setText(R.id.two, bean.getFundAbbreviation())
                            .setText(R.id.org_name, bean.getOrgName())
                            .setText(R.id.top_detail_title_1, "基 金  类 型:")
                            .setText(R.id.top_detail_value_1, bean.getProductTypeDetail())
                            .setText(R.id.top_detail_title_2, "基 金  代 码:")
                            .setText(R.id.top_detail_value_2, bean.getFundCode())
                            .setText(R.id.top_detail_title_3, "成 立  日 期:")
                            .setText(R.id.top_detail_value_3, bean.getEstablishDate())
                            .setText(R.id.top_detail_title_4, "基 金  规 模:")
                            .setText(R.id.top_detail_title_5, "基金托管人:")
                            .setText(R.id.top_detail_value_5, bean.getCustodian())
                            .setText(R.id.top_detail_title_6, "起            息:")
                            .setText(R.id.top_detail_value_6, bean.getInterest())
                            .setText(R.id.top_detail_title_7, "赎            回:")
                            .setText(R.id.top_detail_value_7, bean.getRedeem());
                } else {
                    helper.getView(R.id.top_detail_line_4).setVisibility(View.GONE);
                    helper.getView(R.id.top_detail_line_5).setVisibility(View.GONE);
                    helper.getView(R.id.top_detail_line_6).setVisibility(View.GONE);
                    helper.getView(R.id.top_detail_line_7).setVisibility(View.GONE);
                    // Same slot and unit rules as the direction "1" branch above; only the detail
                    // lines differ.
                    if ("货币型基金".equals(bean.getProductTypeDetail())) {
                        if (StringUtils.isEmpty(bean.getSevenIncome())) {
                            helper.setText(R.id.three, "");
                        } else {
                            helper.setText(R.id.three, bean.getSevenIncome() + "%");
                        }
                        if (StringUtils.isEmpty(bean.getTenThousandIncome())) {
                            helper.setText(R.id.four, "");
                        } else {
                            helper.setText(R.id.four, bean.getTenThousandIncome() + "元");
                        }
                    } else {
                        if (StringUtils.isEmpty(bean.getSevenIncome())) {
                            helper.setText(R.id.four, "");
                        } else {
                            helper.setText(R.id.four, bean.getSevenIncome());
                        }
                        if (StringUtils.isEmpty(bean.getTenThousandIncome())) {
                            helper.setText(R.id.three, "");
                        } else {
                            helper.setText(R.id.three, bean.getTenThousandIncome());
                        }
                    }
                    if (StringUtils.isEmpty(bean.getScale())) {
                        helper.setText(R.id.top_detail_value_1, "");
                    } else {
                        helper.setText(R.id.top_detail_value_1, bean.getScale() + "亿");
                    }
                    helper.setText(R.id.two, bean.getProductTypeDetail())
                            .setText(R.id.org_name, bean.getOrgName())
                            .setText(R.id.top_detail_title_1, "买 入  规 模:")
                            .setText(R.id.top_detail_title_2, "起            息:")
                            .setText(R.id.top_detail_value_2, bean.getInterest())
                            .setText(R.id.top_detail_title_3, "赎            回:")
                            .setText(R.id.top_detail_value_3, bean.getRedeem());
                }
                break;
            case "收益凭证":
                helper.getView(R.id.look_detail).setVisibility(View.GONE);
                if ("1".equals(bean.getDirection())) {
                    helper.getView(R.id.top_detail_line_5).setVisibility(View.GONE);
                    helper.getView(R.id.top_detail_line_6).setVisibility(View.GONE);
                    helper.getView(R.id.top_detail_line_7).setVisibility(View.GONE);
                    // A customizable value of "0" shows the period text in slot three. Any other
                    // value, null included, shows a fixed label instead, and that label differs
                    // between the two directions.
                    if ("0".equals(bean.getCustomizable())) {
                        helper.setText(R.id.three, day);
                    } else {
                        helper.setText(R.id.three, "可定制");
                    }
                    if (StringUtils.isEmpty(bean.getScale())) {
                        helper.setText(R.id.top_detail_value_3, "");
                    } else {
                        helper.setText(R.id.top_detail_value_3, bean.getScale() + "亿");
                    }
                    // Yield is shown as given with no unit here, unlike the "%" appended for the
                    // last product type.
                    if (StringUtils.isEmpty(bean.getYield())) {
                        helper.setText(R.id.four, "");
                    } else {
                        helper.setText(R.id.four, bean.getYield());
                    }
                    helper.setText(R.id.two, bean.getOrgGrade())
                            .setText(R.id.org_name, bean.getOrgName())
                            .setText(R.id.top_detail_title_1, "发 行  机 构:")
                            .setText(R.id.top_detail_value_1, bean.getSendOrg())
                            .setText(R.id.top_detail_title_2, "产 品  名 称:")
                            .setText(R.id.top_detail_value_2, bean.getProductName())
                            .setText(R.id.top_detail_title_3, "发 行  规 模:")
                            .setText(R.id.top_detail_title_4, "风 险  特 征:")
                            .setText(R.id.top_detail_value_4, bean.getRiskType());
                } else {
                    helper.getView(R.id.top_detail_line_3).setVisibility(View.GONE);
                    helper.getView(R.id.top_detail_line_4).setVisibility(View.GONE);
                    helper.getView(R.id.top_detail_line_5).setVisibility(View.GONE);
                    helper.getView(R.id.top_detail_line_6).setVisibility(View.GONE);
                    helper.getView(R.id.top_detail_line_7).setVisibility(View.GONE);
                    if (StringUtils.isEmpty(bean.getYield())) {
                        helper.setText(R.id.four, "");
                    } else {
                        helper.setText(R.id.four, bean.getYield());
                    }
                    if (StringUtils.isEmpty(bean.getScale())) {
                        helper.setText(R.id.top_detail_value_2, "");
                    } else {
                        helper.setText(R.id.top_detail_value_2, bean.getScale() + "亿");
                    }
                    if ("0".equals(bean.getCustomizable())) {
                        helper.setText(R.id.three, day);
                    } else {
                        helper.setText(R.id.three, "定制");
                    }
                    helper.setText(R.id.two, bean.getOrgGrade())
                            .setText(R.id.org_name, bean.getOrgName())
                            .setText(R.id.top_detail_title_1, "风 险  特 征:")
                            .setText(R.id.top_detail_value_1, bean.getRiskType())
                            .setText(R.id.top_detail_title_2, "买 入  规 模:");
                }

                break;
            case "不良资产":
                helper.getView(R.id.look_detail).setVisibility(View.GONE);
                // Direction "1" keeps three lines and shows the custodian value under the creditor
                // title. The other direction keeps two lines. Both put the bad total plus "亿" in
                // slot four and the period text on the last kept line.
                if ("1".equals(bean.getDirection())) {
                    if (StringUtils.isEmpty(bean.getBadTotal())) {
                        helper.setText(R.id.four, "");
                    } else {
                        helper.setText(R.id.four, bean.getBadTotal() + "亿");
                    }
                    helper.getView(R.id.top_detail_line_4).setVisibility(View.GONE);
                    helper.getView(R.id.top_detail_line_5).setVisibility(View.GONE);
                    helper.getView(R.id.top_detail_line_6).setVisibility(View.GONE);
                    helper.getView(R.id.top_detail_line_7).setVisibility(View.GONE);
                    helper.setText(R.id.two, bean.getArea())
                            .setText(R.id.three, bean.getManageType())
                            .setText(R.id.org_name, bean.getOrgName())
                            .setText(R.id.top_detail_title_1, "增 信  措 施:")
                            .setText(R.id.top_detail_value_1, bean.getCreditType())
                            .setText(R.id.top_detail_title_2, "债    权    人:")
                            .setText(R.id.top_detail_value_2, bean.getCustodian())
                            .setText(R.id.top_detail_title_3, "期            限:")
                            .setText(R.id.top_detail_value_3, day);
                } else {
                    helper.getView(R.id.top_detail_line_3).setVisibility(View.GONE);
                    helper.getView(R.id.top_detail_line_4).setVisibility(View.GONE);
                    helper.getView(R.id.top_detail_line_5).setVisibility(View.GONE);
                    helper.getView(R.id.top_detail_line_6).setVisibility(View.GONE);
                    helper.getView(R.id.top_detail_line_7).setVisibility(View.GONE);
                    if (StringUtils.isEmpty(bean.getBadTotal())) {
                        helper.setText(R.id.four, "");
                    } else {
                        helper.setText(R.id.four, bean.getBadTotal() + "亿");
                    }
                    helper.setText(R.id.two, bean.getArea())
                            .setText(R.id.three, bean.getManageType())
                            .setText(R.id.org_name, bean.getOrgName())
                            .setText(R.id.top_detail_title_1, "增 信  措 施:")
                            .setText(R.id.top_detail_value_1, bean.getCreditType())
                            .setText(R.id.top_detail_title_2, "期            限:")
                            .setText(R.id.top_detail_value_2, day);
                }
                break;
            case "其他资产":
                helper.getView(R.id.look_detail).setVisibility(View.GONE);
                if ("1".equals(bean.getDirection())) {
                    helper.getView(R.id.top_detail_line_2).setVisibility(View.GONE);
                    helper.getView(R.id.top_detail_line_3).setVisibility(View.GONE);
                    helper.getView(R.id.top_detail_line_4).setVisibility(View.GONE);
                    helper.getView(R.id.top_detail_line_5).setVisibility(View.GONE);
                    helper.getView(R.id.top_detail_line_6).setVisibility(View.GONE);
                    helper.getView(R.id.top_detail_line_7).setVisibility(View.GONE);
                    if (StringUtils.isEmpty(bean.getScale())) {
                        helper.setText(R.id.three, "");
                    } else {
                        helper.setText(R.id.three, bean.getScale() + "亿");
                    }

                    if (StringUtils.isEmpty(bean.getYield())) {
                        helper.setText(R.id.four, "");
                    } else {
                        helper.setText(R.id.four, bean.getYield() + "%");
                    }

                    helper.setText(R.id.two, bean.getArea())
                            .setText(R.id.org_name, bean.getOrgName())
                            .setText(R.id.top_detail_title_1, "期            限:")
                            .setText(R.id.top_detail_value_1, day);
                } else {
                    helper.getView(R.id.top_detail_line_2).setVisibility(View.GONE);
                    helper.getView(R.id.top_detail_line_3).setVisibility(View.GONE);
                    helper.getView(R.id.top_detail_line_4).setVisibility(View.GONE);
                    helper.getView(R.id.top_detail_line_5).setVisibility(View.GONE);
                    helper.getView(R.id.top_detail_line_6).setVisibility(View.GONE);
                    helper.getView(R.id.top_detail_line_7).setVisibility(View.GONE);
                    if (StringUtils.isEmpty(bean.getScale())) {
                        helper.setText(R.id.three, "");
                    } else {
                        helper.setText(R.id.three, bean.getScale() + "亿");
                    }

                    if (StringUtils.isEmpty(bean.getYield())) {
                        helper.setText(R.id.four, "");
                    } else {
                        helper.setText(R.id.four, bean.getYield() + "%");
                    }


                    helper.setText(R.id.two, bean.getArea())
                            .setText(R.id.org_name, bean.getOrgName())
                            .setText(R.id.top_detail_title_1, "期            限:")
                            .setText(R.id.top_detail_value_1, day);
                }
                break;
            default:
                break;
        }
    }

    /**
     * The expand position lives only in the helper. These three listener methods forward to it, so
     * the helper, convert and replaceData all read and write one value.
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
     * Replaces all rows and can keep the same record expanded. The expanded record's id is read
     * before the swap and then looked up in the new list. If that record was at position 2 and now
     * sits at index 5, the expand position becomes 5. When it is absent, or nothing was expanded,
     * the position becomes -1. With keepExpandStatus false the stored position is not touched.
     */
    public <T extends AssetsNewTradeBusinessBean> void replaceData(List<T> datas, boolean keepExpandStatus) {
        int position = getExpandPosition();
        ItemEntity expandItem;
        String oldExpandId = null;
        // A negative position or a null item leaves oldExpandId null, so nothing is carried over.
        if (position >= 0 && (expandItem = getItem(position)) != null) {
            oldExpandId = expandItem.getBean().getId();
        }

        List newData = new ArrayList<>();
        int newExpand = -1;
        // Beans are wrapped in their original order, so an index in datas is also the row's
        // adapter position. With duplicate ids the last match wins.
        for (int i = 0; i < datas.size(); i++) {
            AssetsNewTradeBusinessBean item = datas.get(i);
            // A null oldExpandId never matches, because equals with a null argument returns false.
            if (item.getId().equals(oldExpandId)) {
                newExpand = i;
            }
            newData.add(new ItemEntity(item));
        }
        // The position is stored before super.replaceData, so the rows bound after the swap
        // already see the new expanded index.
        if (keepExpandStatus) {
            setExpandPosition(newExpand);
        }
        super.replaceData(newData);
    }

    /**
     * Non-static inner class wrapping one bean. Every instance returns DEAL, which is what ties
     * each row to the one registered layout.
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
            return DEAL;
        }
    }

    /**
     * Turns a yyyyMMddHHmmss stamp into a yyyy-MM-dd date, dropping the time of day: a 14-digit
     * stamp keeps its first eight digits, split by hyphens. Any exception while parsing or
     * formatting leaves the placeholder.
     */
    public String getShowTime(String time) {
        // Placeholder returned whenever the conversion throws, so a failed conversion shows "- -"
        // rather than an empty date.
        String dateStr = "- -";

        try {
            Date date = DateUtils.str2Date(time, "yyyyMMddHHmmss");
            dateStr = DateUtils.date2Str(date, "yyyy-MM-dd");
        } catch (Exception e) {

        }
        return dateStr;
    }
}
