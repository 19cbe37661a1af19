/*
 * Flattens a page of orders into a multi-type list. It adds a date row whenever the creation date
 * changes, then each order's goods grouped under supplier rows, then a total row with the order
 * total and freight. Every row except a date row carries its order number, which getItemOrderNo
 * returns so that a click anywhere in an order resolves to that order. replaceData starts date
 * tracking fresh. addData resumes from the last date row already shown, so a page that continues
 * the same date does not repeat its header.
 */
package sybero.sybero_shop.weight.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import sybero.sybero_shop.R;
import sybero.sybero_shop.entity.bean.ShopOrderBean;
import sybero.sybero_shop.entity.bean.ShopOrderGoodBean;

public class ShopOrderListAdapter extends BaseMultiItemQuickAdapter<ShopOrderListAdapter.ShopOrderEntity, BaseViewHolder> {

    public ShopOrderListAdapter() {
        super(new ArrayList<ShopOrderEntity>());
        // Each row type is bound to its own layout, and convert switches on the same constants.
        addItemType(ShopOrderEntity.DATE, R.layout.shop_item_shop_order_list_date);
        addItemType(ShopOrderEntity.SUPPLIER, R.layout.shop_item_shop_order_list_supplier);
        addItemType(ShopOrderEntity.GOOD, R.layout.shop_item_shop_order_list_good);
        addItemType(ShopOrderEntity.TOTAL, R.layout.shop_item_shop_order_list_total);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopOrderEntity item) {
        switch (item.getItemType()) {
            case ShopOrderEntity.DATE:
                helper.setText(R.id.tv_date, item.getDate());
                break;
            case ShopOrderEntity.SUPPLIER:
                helper.setText(R.id.tv_supplier, item.getSupplierBriefName());
                break;
            case ShopOrderEntity.GOOD:
                // The status text colour comes from a colour resource chosen by the good's status.
                ShopOrderGoodBean bean = item.getSubOrderBean();
                ImageView iv = helper.getView(R.id.iv_preview);
                ImageLoader.getInstance().displayImage(bean.getCommodityImageUrl(), iv);
                helper.setText(R.id.tv_name, bean.getCommodityName())
                        .setGone(R.id.tv_style, !TextUtils.isEmpty(bean.getGoodsStyle()))
                        .setText(R.id.tv_style, bean.getGoodsStyle())
                        .setText(R.id.tv_price, mContext.getString(R.string.shop_order_rmb_price, bean.getCommodityPrice()))
                        .setText(R.id.tv_order_status, bean.getStatusDescribe())
                        .setTextColor(R.id.tv_order_status, mContext.getResources().getColor((ShopOrderGoodBean.getTextColorByStatus(bean.getStatus()))))
                        .setText(R.id.tv_count, mContext.getString(R.string.shop_order_good_count, bean.getCommodityCount()));
                break;
            case ShopOrderEntity.TOTAL:
                ShopOrderBean shopOrderBean = item.getShopOrderBean();
                // The total row uses the spanned total-price string, plus a freight line formatted
                // from the order's postage price.
                helper.setText(R.id.tv_total_price, getPriceString(shopOrderBean.getTotalMoney()))
                        .setText(R.id.tv_freight_price, mContext.getString(R.string.shop_order_freight_price, shopOrderBean.getPostagePrice()));
                break;
        }
    }

    public String getItemOrderNo(int position) {
        ShopOrderEntity entity = getItem(position);
        if (entity != null) {
            // Date rows have no order number, so this returns null even though the entity exists.
            if (entity.getItemType() == ShopOrderEntity.DATE)
                return null;
            return entity.getOrderNo();
        }
        return null;
    }

    public void replaceData(List<ShopOrderBean> data) {
        super.replaceData(convertData(data, null));
    }

    public void addData(List<ShopOrderBean> data) {
        String lastDate = null;
        // Scans backward from the end of the shown data to find the most recent date row. If there
        // is none, lastDate stays null and the first new order gets a header.
        for (int i = mData.size() - 1; i >= 0; i--) {
            ShopOrderEntity shopOrderEntity = mData.get(i);
            if (shopOrderEntity.getItemType() == ShopOrderEntity.DATE) {
                lastDate = shopOrderEntity.getDate();
                break;
            }
        }
        super.addData(convertData(data, lastDate));
    }

    private List<ShopOrderEntity> convertData(List<ShopOrderBean> data, String lastDate) {
        List<ShopOrderEntity> items = new ArrayList<>();
        for (ShopOrderBean bean : data) {
            String currentDate = getDateText(bean);
            // A null date adds no header and keeps the previous lastDate, so later orders still
            // compare against the last shown date. Orders A and B on the same date followed by C
            // on another date give: date, A rows, B rows, date, C rows.
            if (currentDate != null && !currentDate.equals(lastDate)) {
                lastDate = currentDate;
                items.add(new ShopOrderEntity(getDateText(bean)));
            }
            // Supplier and goods rows come first, and the order's total row closes its block.
            addSupplierAndGoodItems(items, bean.getSubOrderList(), bean.getOrderNo());
            items.add(new ShopOrderEntity(bean));
        }
        return items;
    }

    /**
     * 递归添加供应商和，供应商下的商品实体类
     *
     * @param subOrderBeans 商品列表
     */
    private void addSupplierAndGoodItems(List<ShopOrderEntity> items, List<ShopOrderGoodBean> subOrderBeans, String orderNo) {
        // Grouping takes the first remaining good's supplier id and pulls every good with that id
        // from anywhere in the list. So suppliers A, B, A give header A with goods 1 and 3, then
        // header B with good 2. Matched goods are removed from the order's sub-order list, which
        // is empty once recursion ends; an empty list adds no rows.
        List<ShopOrderGoodBean> currentItems = new ArrayList<>();
        String currentSupplierId = null;
        for (int i = 0; i < subOrderBeans.size(); i++) {
            ShopOrderGoodBean item = subOrderBeans.get(i);
            if (i == 0) {
                currentSupplierId = item.getSupplierId();
                items.add(new ShopOrderEntity(orderNo, item.getSupplierBriefName()));
            }
            if (item.getSupplierId().equals(currentSupplierId)) {
                items.add(new ShopOrderEntity(orderNo, item));
                currentItems.add(item);
            }
        }
        subOrderBeans.removeAll(currentItems);
        if (!subOrderBeans.isEmpty())
            addSupplierAndGoodItems(items, subOrderBeans, orderNo);
    }

    private String getDateText(ShopOrderBean bean) {
        String createTime = bean.getCreateTime();
        // Only the first ten characters are kept, so orders whose creation times share that prefix
        // share one date header. A shorter or null time gives null and no header.
        if (createTime != null && createTime.length() >= 10) {
            return createTime.substring(0, 10);
        }
        return null;
    }

    private SpannableString getPriceString(float price) {
        String s = mContext.getString(R.string.shop_order_total_price, price);
        SpannableString ss = new SpannableString(s);
        // The spans expect a three-character prefix, then the currency sign at index 3, then
        // integer digits up to the dot. The dot and the decimals take the last style.
        int dotIndex = s.indexOf(".");
        ss.setSpan(new TextAppearanceSpan(mContext, R.style.ShopOrderPrice_common), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);    //前三个字为通用字体
        ss.setSpan(new TextAppearanceSpan(mContext, R.style.ShopOrderPrice_unit), 3, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);    //"￥"的字体为单位字体
        ss.setSpan(new TextAppearanceSpan(mContext, R.style.ShopOrderPrice_int), 4, dotIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);    //整数部分的字体
        ss.setSpan(new TextAppearanceSpan(mContext, R.style.ShopOrderPrice_float), dotIndex, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);    //小数部分的字体
        return ss;
    }

    static class ShopOrderEntity implements MultiItemEntity {
        /**
         * These type constants are also the keys for the layouts registered in the constructor.
         */
        public static final int DATE = 0;
        public static final int SUPPLIER = 1;
        public static final int GOOD = 2;
        public static final int TOTAL = 3;

        /**
         * Which fields are set depends on the constructor used; the rest stay null.
         */
        private int itemType;
        private String date;
        private String supplierBriefName;
        private String orderNo;
        private ShopOrderGoodBean subOrderBean;
        private ShopOrderBean shopOrderBean;

        public ShopOrderEntity(String date) {
            this.date = date;
            itemType = DATE;
        }

        public ShopOrderEntity(String orderNo, String supplierBriefName) {
            this.orderNo = orderNo;
            this.supplierBriefName = supplierBriefName;
            itemType = SUPPLIER;
        }

        public ShopOrderEntity(String orderNo, ShopOrderGoodBean subOrderBean) {
            this.orderNo = orderNo;
            this.subOrderBean = subOrderBean;
            itemType = GOOD;
        }

        /**
         * Total rows take their order number from the order itself.
         */
        public ShopOrderEntity(ShopOrderBean shopOrderBean) {
            orderNo = shopOrderBean.getOrderNo();
            this.shopOrderBean = shopOrderBean;
            itemType = TOTAL;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        public String getDate() {
            return date;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getSupplierBriefName() {
            return supplierBriefName;
        }

        public ShopOrderGoodBean getSubOrderBean() {
            return subOrderBean;
        }

        public ShopOrderBean getShopOrderBean() {
            return shopOrderBean;
        }
    }
}
