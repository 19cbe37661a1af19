/*
 * Shows a card with a title, an update time and a three-column rate table filled from a
 * HomeBillRateItemBean. The constructor inflates the card layout into this view, binds the
 * StyleTextView fields through ButterKnife and converts two font sizes from dp to pixels. initData
 * then fills the headers, the rates (drawn with those two sizes) and the growth values, which are
 * colored and signed according to their text. The first digit of each itemBody name is the table
 * column and the second is the row, as the inline comments show.
 */
package com.sybero.pbd.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybero.pbd.R;
import com.sybero.pbd.entity.bean.HomeBillRateItemBean;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.sybero_utils.util.CharSequenceUtils;
import com.sybero.sybero_utils.util.DensityUtils;

public class HomeBillRateItem extends LinearLayout {

    @BindView(R.id.item_body13)
    StyleTextView itemBody13;
    @BindView(R.id.item_body23)
    StyleTextView itemBody23;
    @BindView(R.id.item_body33)
    StyleTextView itemBody33;
    @BindView(R.id.item_layout_title)
    StyleTextView itemLayoutTitle;
    @BindView(R.id.item_layout_more)
    StyleTextView itemLayoutMore;
    @BindView(R.id.item_body11)
    StyleTextView itemBody11;
    @BindView(R.id.item_body12)
    StyleTextView itemBody12;
    @BindView(R.id.item_body21)
    StyleTextView itemBody21;
    @BindView(R.id.item_body22)
    StyleTextView itemBody22;
    @BindView(R.id.item_body31)
    StyleTextView itemBody31;
    @BindView(R.id.item_body32)
    StyleTextView itemBody32;

    /**
     * Root returned by inflate with this as parent, so it is this view itself; clicks set on it
     * apply to the whole card.
     */
    private View layout;
    private int bigSize;//表格第二行，大号字体的大小
    private int smallSize;//表格第二行，小号字体的大小
    private Context context;


    public HomeBillRateItem(Context context) {
        this(context, null);
    }

    public HomeBillRateItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeBillRateItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        layout = LayoutInflater.from(context).inflate(R.layout.item_home_bill_rate_layout, this);
        ButterKnife.bind(layout);
        // Converted once here so that every initData call reuses the same pixel sizes.
        bigSize = DensityUtils.dp2px(context, 23);
        smallSize = DensityUtils.dp2px(context, 14);
    }

    /**
     * A null listener is ignored, so this method cannot remove a listener that was set earlier.
     */
    public void setOnClick(OnClickListener listener) {
        if (layout != null) {
            if (listener != null) {
                layout.setOnClickListener(listener);
            }
        }
    }

    public void initData(HomeBillRateItemBean bean) {
        // A null bean returns early and leaves whatever text was shown before.
        if (bean == null) {
            return;
        }
        String billType = CommonUtils.formatNull(bean.getBillType(),"--");
        StringBuilder sb = new StringBuilder();
        // Example: class "电票" with type "银票" gives "电票交易价：银票"; any other type, including the "--"
        // default, gets "(AA以上)" appended.
        sb.append(CommonUtils.formatNull(bean.getBillClass(),"--")).append("交易价：").append(billType)
                .append(("银票".equals(billType) ? "" : "(AA以上)"));
        itemLayoutTitle.setText(sb.toString());//设置标题
        itemLayoutMore.setText("更新时点：" + CommonUtils.formatNull(bean.getExcutionDate(),"--"));//设置更新时间
        itemBody11.setText(CommonUtils.formatNull(bean.getFirstColomnName(),"--"));//设置表格第一行的表头值
        itemBody21.setText(CommonUtils.formatNull(bean.getSecondColomnName(),"--"));//设置表格第一行的表头值
        itemBody31.setText(CommonUtils.formatNull(bean.getThirdColomnName(),"--"));//设置表格第一行的表头值
        // Missing rates show as "--" before the big/small size styling is applied.
        itemBody12.setText(CharSequenceUtils.changeWithPoint(CommonUtils.formatNull(bean.getTopLevelRate(),"--"), bigSize, bigSize, smallSize));//设置表格第二行第一个值
        itemBody22.setText(CharSequenceUtils.changeWithPoint(CommonUtils.formatNull(bean.getMiddleLevelRate(),"--"), bigSize, bigSize, smallSize));//设置表格第二行第二个值
        itemBody32.setText(CharSequenceUtils.changeWithPoint(CommonUtils.formatNull(bean.getLowLevelRate(), "--"),bigSize, bigSize, smallSize));//设置表格第二行第三个值
        // Missing growth values default to "0", so they render as "±0".
        String item1 = CommonUtils.formatNull(bean.getTopGrowPercent(), "0");
        itemBody13.setText(item1);//设置表格第三行第一个值
        String item2 = CommonUtils.formatNull(bean.getMiddleGrowPercent(), "0");
        itemBody23.setText(item2);//设置表格第三行第二个值
        String item3 = CommonUtils.formatNull(bean.getLowGrowPercent(), "0");
        itemBody33.setText(item3);//设置表格第三行第三个值
        // Matching is on the exact string: "0.00" is not "0" and does not start with "-", so it is
        // shown in red as "+0.00". Negative text keeps its own minus sign and turns green; other
        // text gets a "+" prefix and turns red.
        if ("0".equals(item1)) {
            itemBody13.setTextColor(Color.parseColor("#487d8c"));
            itemBody13.setText("±0");
        } else {
            //判断item1的值是正数还是负数，如果是负数，需要显示绿色，正数需要显示红色
            if (item1.startsWith("-")) {
                itemBody13.setTextColor(Color.parseColor("#26aa3f"));
            } else {
                itemBody13.setTextColor(Color.parseColor("#fb543a"));
                itemBody13.setText("+" + item1);
            }
        }
        // Same sign rules as the first column.
        if ("0".equals(item2)) {
            itemBody23.setTextColor(Color.parseColor("#487d8c"));
            itemBody23.setText("±0");
        } else {
            //判断item2的值是正数还是负数，如果是负数，需要显示绿色，正数需要显示红色
            if (item2.startsWith("-")) {
                itemBody23.setTextColor(Color.parseColor("#26aa3f"));
            } else {
                itemBody23.setTextColor(Color.parseColor("#fb543a"));
                itemBody23.setText("+" + item2);
            }
        }
        // Same sign rules as the first column.
        if ("0".equals(item3)) {
            itemBody33.setTextColor(Color.parseColor("#487d8c"));
            itemBody33.setText("±0");
        } else {
            //判断item3的值是正数还是负数，如果是负数，需要显示绿色，正数需要显示红色
            if (item3.startsWith("-")) {
                itemBody33.setTextColor(Color.parseColor("#26aa3f"));
            } else {
                itemBody33.setTextColor(Color.parseColor("#fb543a"));
                itemBody33.setText("+" + item3);
            }
        }
    }
}
