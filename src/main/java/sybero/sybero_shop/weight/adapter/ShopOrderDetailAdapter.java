/*
 * Shows an order's goods in a sectioned list. replaceData groups the flat list of goods by
 * supplier id, producing a header row with the supplier's brief name followed by that supplier's
 * goods. Goods rows show an image, the name, an optional style, the count, a price with an
 * enlarged integer part, and status text coloured by status. A logistics link appears only when
 * both the express company and the serial number are present, and it is registered for the base
 * adapter's child-click handling. The getItem accessors let click handlers read the good at a
 * position.
 */
package sybero.sybero_shop.weight.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import sybero.sybero_shop.R;
import sybero.sybero_shop.entity.bean.ShopOrderGoodBean;

public class ShopOrderDetailAdapter extends BaseSectionQuickAdapter<ShopOrderDetailAdapter.DetailSectionEntity, BaseViewHolder> {

    public ShopOrderDetailAdapter() {
        // The first layout is used for goods rows and the second for supplier headers; the data
        // list starts empty.
        super(R.layout.shop_item_shop_order_detail, R.layout.shop_item_shop_order_detail_section, new ArrayList<DetailSectionEntity>());
    }

    @Override
    protected void convertHead(BaseViewHolder helper, DetailSectionEntity item) {
        helper.setGone(R.id.tv_self_support_flag, true)
                .setText(R.id.tv_supplier, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailSectionEntity item) {
        ImageView iv = helper.getView(R.id.iv_preview);
        ImageLoader.getInstance().displayImage(item.t.getCommodityImageUrl(), iv);
        helper.setText(R.id.tv_name, item.t.getCommodityName())
                .setGone(R.id.tv_style, !TextUtils.isEmpty(item.t.getGoodsStyle()))
                .setText(R.id.tv_style, item.t.getGoodsStyle())
                .setText(R.id.tv_count, mContext.getString(R.string.shop_order_good_count, item.t.getCommodityCount()))
                .setText(R.id.tv_price, getGoodItemPriceString(item.t.getCommodityPrice()))
                .setGone(R.id.order_logistics, !TextUtils.isEmpty(item.t.getExpressCompany()) && !TextUtils.isEmpty(item.t.getExpressSerialNo()))
                .addOnClickListener(R.id.order_logistics);
        TextView tvStatus = helper.getView(R.id.tv_status);
        tvStatus.setText(item.t.getStatusDescribe());
        // ShopOrderGoodBean maps the status to a colour resource, which is then resolved through
        // the context's resources.
        int color = mContext.getResources().getColor(ShopOrderGoodBean.getTextColorByStatus(item.t.getStatus()));
        tvStatus.setTextColor(color);
    }

    private SpannableString getGoodItemPriceString(float price) {
        String s = mContext.getString(R.string.shop_order_rmb_price, price);
        // The span offsets expect one currency character first and a decimal point later. For
        // "￥12.50", dotIndex is 3, so "￥" is 14dp, "12." is 18dp and "50" is 14dp.
        int dotIndex = s.indexOf(".");
        SpannableString ss = new SpannableString(s);
        ss.setSpan(new AbsoluteSizeSpan(14, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);    //"￥"的字体为单位字体
        ss.setSpan(new AbsoluteSizeSpan(18, true), 1, dotIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);    //整数部分的字体为18号字体
        ss.setSpan(new AbsoluteSizeSpan(14, true), dotIndex + 1, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);    //小数部分的字体为单位字体
        return ss;
    }

    public void replaceData(List<ShopOrderGoodBean> data) {
        // The incoming list is consumed during grouping and is empty after this call.
        super.replaceData(convertData(data));
    }

    private List<DetailSectionEntity> convertData(List<ShopOrderGoodBean> data) {
        List<DetailSectionEntity> items = new ArrayList<>();
        addSupplierAndGoodItems(items, data);
        return items;
    }

    /**
     * 递归添加供应商和，供应商下的商品实体类
     *
     * @param items     商品实体list
     * @param goodBeans 商品列表
     */
    private void addSupplierAndGoodItems(List<DetailSectionEntity> items, List<ShopOrderGoodBean> goodBeans) {
        // Goods are grouped under the supplier id of the first remaining good, matching that id
        // anywhere in the list and not only in adjacent entries. For suppliers A, B, A, C the rows
        // become header A, goods 1 and 3, header B, good 2, header C, good 4. Matched goods are
        // removed from the caller's list before the method recurses on the rest, and an empty list
        // adds nothing.
        List<ShopOrderGoodBean> currentItems = new ArrayList<>();
        String currentSupplierId = null;
        for (int i = 0; i < goodBeans.size(); i++) {
            ShopOrderGoodBean item = goodBeans.get(i);
            if (i == 0) {
                currentSupplierId = item.getSupplierId();
                items.add(new DetailSectionEntity(true, item.getSupplierBriefName()));
            }
            if (item.getSupplierId().equals(currentSupplierId)) {
                items.add(new DetailSectionEntity(item));
                currentItems.add(item);
            }
        }
        goodBeans.removeAll(currentItems);
        if (!goodBeans.isEmpty())
            addSupplierAndGoodItems(items, goodBeans);
    }

    /**
     * This and the accessors below read from the good wrapped at that position, and return null
     * only when the base adapter has no item there.
     */
    public String getItemExpressSerialNo(int position) {
        DetailSectionEntity item = getItem(position);
        if (item != null) {
            return item.t.getExpressSerialNo();
        }
        return null;
    }

    public String getItemImageUrl(int position) {
        DetailSectionEntity item = getItem(position);
        if (item != null) {
            return item.t.getCommodityImageUrl();
        }
        return null;
    }

    public String getItemGoodsNumber(int position) {
        DetailSectionEntity item = getItem(position);
        if (item != null) {
            return item.t.getCommodityCount() + "";
        }
        return null;
    }

    public String getItemOrderStatus(int position) {
        DetailSectionEntity item = getItem(position);
        if (item != null) {
            return item.t.getStatusDescribe();
        }
        return null;
    }

    public String getItemExpressSerialName(int position) {
        DetailSectionEntity item = getItem(position);
        if (item != null) {
            return item.t.getExpressCompany();
        }
        return null;
    }

    //判断是否是京东订单
    public String IsJdOrder(int position){
        // Returns the string "1" when the good's supplier id is exactly "1001", and "0" for any
        // other id.
        DetailSectionEntity item = getItem(position);
        String supplierId = item.t.getSupplierId();
        if("1001".equals(supplierId)) return "1";
        return "0";
    }

    /**
     * One class serves both row kinds: the header constructor stores the supplier name, and the
     * other constructor wraps a good as t.
     */
    static class DetailSectionEntity extends SectionEntity<ShopOrderGoodBean> {

        DetailSectionEntity(boolean isHeader, String header) {
            super(isHeader, header);
        }

        DetailSectionEntity(ShopOrderGoodBean goodBean) {
            super(goodBean);
        }
    }
}
