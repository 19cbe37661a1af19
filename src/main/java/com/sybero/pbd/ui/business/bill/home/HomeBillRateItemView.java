/*
 * A compound LinearLayout that inflates view_home_bill_rate_item into itself and binds its three
 * StyleTextViews. setTop shows a caption. setMiddle shows a value styled with two text sizes
 * computed once at construction. setBottom shows a change value whose sign sets both its prefix
 * and its color.
 */
package com.sybero.pbd.ui.business.bill.home;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybero.pbd.R;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.widget.view.StyleTextView;
import com.sybero.sybero_utils.util.CharSequenceUtils;
import com.sybero.sybero_utils.util.DensityUtils;

public class HomeBillRateItemView extends LinearLayout{

    @BindView(R.id.item_tv1)
    StyleTextView itemTv1;
    @BindView(R.id.item_tv2)
    StyleTextView itemTv2;
    @BindView(R.id.item_tv3)
    StyleTextView itemTv3;

    private Context context;

    /**
     * These are pixel sizes converted once from 23dp and 14dp. They are passed to every setMiddle
     * call.
     */
    private int bigSize;
    private int smallSize;

    public HomeBillRateItemView(Context context) {
        this(context, null);
    }

    public HomeBillRateItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The two shorter constructors chain here, with null attrs and a zero style. Inflating with
     * this as the root adds the layout's children to this view, and the binding must come after
     * that, or the three ids would not be found.
     */
    public HomeBillRateItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_home_bill_rate_item,this);
        ButterKnife.bind(this, this);
        bigSize = DensityUtils.dp2px(context, 23.0F);
        smallSize = DensityUtils.dp2px(context, 14.0F);

    }

    public void setTop(String top){
        itemTv1.setText(CommonUtils.formatNull(top, "--"));
    }

    public void setMiddle(String middle){
        // The middle text goes through CharSequenceUtils.changeWithPoint with bigSize twice and
        // smallSize once, after formatNull with "--" as the fallback.
        itemTv2.setText(CharSequenceUtils.changeWithPoint(CommonUtils.formatNull(middle, "--"), bigSize, bigSize, smallSize));
    }

    public void setBottom(String bottom){
        // Three cases decide the text and the color, with one fixed color per case. Only an exact
        // "0" shows as "±0". A leading "-" shows the value as it is. Everything else gets a "+"
        // prefix. For example, "0.5" becomes "+0.5", "-0.3" stays "-0.3", and "0.00" becomes
        // "+0.00", because only the exact string "0" matches the first case.
        bottom = CommonUtils.formatNull(bottom, "0");
        if("0".equals(bottom)){
            itemTv3.setTextColor(Color.parseColor("#487d8c"));
            itemTv3.setText("±0");
        }else if(bottom.startsWith("-")){
            itemTv3.setTextColor(Color.parseColor("#26aa3f"));
            itemTv3.setText(bottom);
        }else{
            itemTv3.setTextColor(Color.parseColor("#fb543a"));
            itemTv3.setText("+" + bottom);
        }
    }
}
