/*
 * Lists software products, each with a colour strip keyed by product number, the struck-through
 * original price, and a member price chosen by the vipType fixed at construction. The constructor
 * also installs an empty-state view inside the given RecyclerView and a load-more footer.
 */
package com.sybero.pbd.widget.adapters.vip;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dz.base.view.MyLoadMoreView;
import com.sybero.pbd.R;
import com.sybero.pbd.entity.vip.VipSoftwareProductBean;
import com.sybero.sybero_utils.util.TextViewUtils;

public class VipSoftwareProductAdapter extends BaseQuickAdapter<VipSoftwareProductBean, BaseViewHolder> {

    private int vipType;

    public VipSoftwareProductAdapter(RecyclerView parent, int vipType) {
        super(R.layout.item_vip_software_product_price);
        setEmptyView(R.layout.empty_bg, parent);
        // Colour 0 is fully transparent, so the empty-state container shows whatever lies behind
        // it.
        getEmptyView().findViewById(R.id.container).setBackgroundColor(0);
        setLoadMoreView(new MyLoadMoreView());
        this.vipType = vipType;
    }

    @Override
    protected void convert(BaseViewHolder helper, VipSoftwareProductBean item) {
        // The prefix "会员价：" is four characters and the string ends with one "元", so a span from
        // index 4 to length - 1 enlarges just the digits to 18dp. For example, 199 gives an
        // eight-character string and a span over indices 4 to 6.
        SpannableString real = new SpannableString(String.format("会员价：%d元", getRealPrice(item)));
        real.setSpan(new AbsoluteSizeSpan(18, true), 4, real.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setBackgroundColor(R.id.v_color, getColor(item.productNo))
                .setText(R.id.tv_product_name, item.productName)
                .setText(R.id.tv_original_price, String.format("%d元", item.originalPrice))
                .setText(R.id.tv_real_price, real);
        TextViewUtils.addStrikeThrough((TextView) helper.getView(R.id.tv_original_price));
    }

    /**
     * vipType 1, 2 or 3 selects the matching discount field; any other value falls back to the
     * original price.
     */
    private int getRealPrice(VipSoftwareProductBean item) {
        switch (vipType) {
            case 1:
                return item.discountPrice1;
            case 2:
                return item.discountPrice2;
            case 3:
                return item.discountPrice3;
            default:
                return item.originalPrice;
        }
    }

    /**
     * Unknown or null product numbers give 0, which makes the strip transparent.
     */
    private int getColor(String productNo) {
        if (TextUtils.equals(productNo, "101")) {
            return 0xfffba4a4;
        }
        if (TextUtils.equals(productNo, "102")) {
            return 0xff96dece;
        }
        if (TextUtils.equals(productNo, "103")) {
            return 0xffcdaf98;
        }
        if (TextUtils.equals(productNo, "104")) {
            return 0xffe11111;
        }
        if (TextUtils.equals(productNo, "105")) {
            return 0xff08c3af;
        }
        if (TextUtils.equals(productNo, "106")) {
            return 0xffa87a56;
        }
        return 0;
    }
}
