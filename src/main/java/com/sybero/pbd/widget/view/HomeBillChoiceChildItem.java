/*
 * Inflates a row layout into this view and binds its child views in the constructor, then fills
 * them from one DataBean in initData. The acceptor line depends on bill type and class, and the
 * rate is masked unless the caller or the login state allows it. Amounts and days are formatted
 * with the given digit counts, and a progress value comes from the remaining amount over the
 * total. A progress of 0 switches the row to a sold-out style with a badge and grey text; any
 * other value gives the normal colours.
 */
package com.sybero.pbd.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybero.pbd.R;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.LoginStateUtil;
import com.sybero.pbd.widget.model.HomeBillChoiceListModel;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.sybero_utils.util.CharSequenceUtils;

/**
 * 项目
 */
public class HomeBillChoiceChildItem extends RelativeLayout {

    //组件
    @BindView(R.id.item_rate)
    TextView itemRate;
    @BindView(R.id.item_limit)
    TextView itemLimit;
    @BindView(R.id.item_money)
    TextView itemMoney;
    @BindView(R.id.item_surplus)
    TextView itemSurplus;
    @BindView(R.id.item_surplus_body)
    TextView itemSurplusBody;
    @BindView(R.id.item_progress_line)
    ProgressLineView itemProgressLine;
    @BindView(R.id.item_publisher)
    TextView itemPublisher;
    @BindView(R.id.item_sell_out)
    ImageView itemSellOut;

    //成员变量
    private Context context;
    private View layout;

    public HomeBillChoiceChildItem(Context context) {
        this(context, null);
    }

    public HomeBillChoiceChildItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeBillChoiceChildItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // With a non-null root, inflate attaches the layout to this view and returns this view
        // itself, so layout is this item and the bind below fills the @BindView fields through
        // HomeBillChoiceChildItem_ViewBinding.
        layout = LayoutInflater.from(context).inflate(R.layout.item_home_bill_choice_child_layout, this);
        ButterKnife.bind(layout);
    }

    //监听事件
    public void setOnClick(OnClickListener onClickListener) {
        // A null listener is ignored rather than clearing one that was already set, and because
        // layout is this item the listener covers the whole row.
        if (layout == null || onClickListener == null) {
            return;
        }
        layout.setOnClickListener(onClickListener);
    }

    /**
     * 初始化数据
     * @param data 数据实体类
     * @param isByBank 机构查看
     */
    public void initData(HomeBillChoiceListModel.DataBean data, boolean isByBank, boolean isWan,boolean isPermille,int intDigits,int decimalDigits) {
        if (null == data) {
            return;
        }
        //承兑信息
        String publisher;
        // Bills of type "银票" show the acceptor category with commas turned into slashes. Bills of
        // type "商票" and class "0" show the acceptor name, or its rating when isByBank is set, and
        // other classes show the rating. Any other type shows the acceptor name.
        if ("银票".equals(data.getBillType())) {
            publisher = "承兑类别：" + CommonUtils.formatNull(data.getDraweeBankTypeName()).replaceAll(",", "/");
        } else if ("商票".equals(data.getBillType())) {
            if ("0".equals(data.getBillClass())) {
                if (!isByBank) {
                    publisher = "承兑人：" + CommonUtils.formatNull(data.getDraweeBank(), "--").replaceAll(",", "/");
                } else {
                    //机构查看时显示企业评级
                    publisher = "承兑人：" + CommonUtils.formatNull(data.getDraweeLevel(), "--").replaceAll(",", "/");
                }
            } else {
                publisher = "承兑人：" + CommonUtils.formatNull(data.getDraweeLevel()).replaceAll(",", "/");
            }
        } else {
            publisher = "承兑人：" + CommonUtils.formatNull(data.getDraweeBank(), "--").replaceAll(",", "/");
        }
        itemPublisher.setText(publisher);
        //利率
        if (isWan || (LoginStateUtil.isLogin() && !isWan && (CommonUserTypeUtil.isBank() || CommonUserTypeUtil.isBillAgent()))) {
            // Reached when isWan is set or a logged-in user is a bank or bill agent; every other
            // case falls to the masked "**". A rate that already arrives as "**" is shown as is,
            // with no unit and no digit formatting.
            if (CommonUtils.formatNull(data.getRateM(), "--").equals("**")){
                itemRate.setText("**");
            }else {
                // The unit is ‰ only when both isWan and isPermille are true, otherwise %.
                itemRate.setText(CharSequenceUtils.changeWithPoint(CommonUtils.formatNull(data.getRateM(), "--") + ((isWan && isPermille) ? "‰" : "%"), intDigits, decimalDigits,decimalDigits));
            }
        } else {
            itemRate.setText("**");
        }
        //发行量
        itemMoney.setText(CharSequenceUtils.changeWithPoint(CommonUtils.formatNull(data.getAmountM(), "--") + (isWan?"万":"亿"), intDigits, intDigits,decimalDigits));
        //可投期限
        itemLimit.setText(CharSequenceUtils.changeWithPoint(CommonUtils.formatNull(data.getDays(), "--") + "天", intDigits, decimalDigits,decimalDigits));
        //剩余
        itemSurplus.setText("剩余");
        //剩余发行量
        itemSurplusBody.setText(CharSequenceUtils.changeWithPoint(CommonUtils.formatNull(data.getRemainAmountM(), "--") + (isWan?"万":"亿"), intDigits, intDigits,decimalDigits));
        //进度条--剩余发行量除发行量乘100，四舍五入
        int progress = 0;
        try {
            // parseFloat throws NumberFormatException for text such as "--" and
            // NullPointerException for null, and both are swallowed, leaving progress at 0.
            // Example: a remaining amount of 30 out of 120 gives round(3000 / 120) = 25.
            float remain = Float.parseFloat(data.getRemainAmountM());
            float total = Float.parseFloat(data.getAmountM());
            progress = Math.round(remain * 100 / total);
        } catch (NumberFormatException e) {
        } catch (NullPointerException e) {
        }
        // A nonzero remainder that rounds to 0 is shown as 1 so the row does not look sold out;
        // for example 0.3 out of 100 gives round(0.3) = 0, which is raised to 1. Only the exact
        // string "0" keeps 0, and an unparseable or null remainder also ends at 1.
        if (progress == 0 && !"0".equals(data.getRemainAmountM())) {
            progress = 1;
        }
        //设置进度条
        itemProgressLine.setProgress(progress);
        // Both branches set the badge visibility and every colour, so calling initData again on
        // the same row fully replaces the earlier style.
        if (progress == 0) {
            //卖空样式
            itemSellOut.setVisibility(VISIBLE);
            //文字颜色灰色#aaaaaa
            itemPublisher.setTextColor(Color.parseColor("#aaaaaa"));
            itemRate.setTextColor(Color.parseColor("#aaaaaa"));
            itemMoney.setTextColor(Color.parseColor("#aaaaaa"));
            itemLimit.setTextColor(Color.parseColor("#aaaaaa"));
            itemSurplusBody.setTextColor(Color.parseColor("#aaaaaa"));
        } else {
            //非卖空样式
            itemSellOut.setVisibility(GONE);
            //文字颜色
            itemPublisher.setTextColor(Color.parseColor("#333333"));
            itemRate.setTextColor(Color.parseColor("#333333"));
            itemMoney.setTextColor(Color.parseColor("#333333"));
            itemLimit.setTextColor(Color.parseColor("#333333"));
            // Unlike the other fields, the remaining amount is highlighted in a red-orange tone
            // while the offer is still open.
            itemSurplusBody.setTextColor(Color.parseColor("#fb533a"));
        }
    }
}
