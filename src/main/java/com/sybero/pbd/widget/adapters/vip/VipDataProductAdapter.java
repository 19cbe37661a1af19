/*
 * Renders a list of VIP data products. Category header rows (TYPE) are backed by a branch bean,
 * and product rows (ITEM, ITEM_FULL) by a leaf bean; both are wrapped in DataProductEntity.
 * convert picks what to bind from the row's view type. For header rows, getTypeDesc builds the
 * description and also records on the branch bean whether any of its products has an expiry date;
 * that flag then picks the description colour. Product rows show a standard price from
 * getPriceDesc, struck through unless the leaf's isVip is "0".
 */
package com.sybero.pbd.widget.adapters.vip;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sybero.pbd.R;
import com.sybero.pbd.entity.vip.VipDataProductBranchBean;
import com.sybero.pbd.entity.vip.VipDataProductLeafBean;
import com.sybero.sybero_utils.util.TextViewUtils;

public class VipDataProductAdapter extends BaseMultiItemQuickAdapter<VipDataProductAdapter.DataProductEntity, BaseViewHolder> {

    /**
     * Starts with a null list and maps each row type to its layout. ITEM and ITEM_FULL share one
     * layout and differ only in the span width that DataProductEntity.getSpanCount reports.
     */
    public VipDataProductAdapter() {
        super(null);
        addItemType(DataProductEntity.TYPE, R.layout.item_vip_data_type);
        addItemType(DataProductEntity.ITEM, R.layout.item_vip_data_product);
        addItemType(DataProductEntity.ITEM_FULL, R.layout.item_vip_data_product);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataProductEntity item) {
        switch (helper.getItemViewType()) {
            case DataProductEntity.TYPE:
                // getTypeDesc runs while the chain is built, before setTextColor's argument is
                // read. So havePermission is already set for this branch when the colour is
                // chosen: grey when no product is dated, yellow when at least one is.
                helper.setText(R.id.tv_type_name, item.mBranchBean.dataCategoryName)
                        .setText(R.id.tv_type_desc, getTypeDesc(item.mBranchBean))
                        .setImageResource(R.id.iv_type_icon, getTypeIcon(item.mBranchBean.dataCategory))
                        .setTextColor(R.id.tv_type_desc, !item.mBranchBean.havePermission ? 0xffb0afaf : 0xffffd22f);
                break;
            case DataProductEntity.ITEM:
            case DataProductEntity.ITEM_FULL:
                // Both branches set the same texts and differ only in the strike-through. The flag
                // is cleared explicitly here because RecyclerView reuses row views, and a view
                // struck through for an earlier row would otherwise keep it.
                if (TextUtils.equals(item.mLeafBean.isVip, "0")) {
                    helper.setText(R.id.tv_permissions, item.mLeafBean.dataTypeName)
                            .setTextColor(R.id.tv_vip_price, 0xffc29d5d)
                            //非会员
                            .setText(R.id.tv_vip_price, String.format("标准价：%s", getPriceDesc(item.mLeafBean.originalPrice)));
                    TextView priceView = helper.getView(R.id.tv_vip_price);
                    priceView.setPaintFlags(priceView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    helper.setText(R.id.tv_permissions, item.mLeafBean.dataTypeName)
                            .setTextColor(R.id.tv_vip_price, 0xffc29d5d)
                            .setText(R.id.tv_vip_price, String.format("标准价：%s", getPriceDesc(item.mLeafBean.originalPrice)));
                    TextViewUtils.addStrikeThrough((TextView) helper.getView(R.id.tv_vip_price));

                }

                break;
        }
    }

    /**
     * Walks every leaf in the branch's map and appends one line for each leaf with a non-empty
     * expireDate, holding its type name and that date. For example, two leaves where only one has
     * a date give one line plus the trailing prompt. With no dated leaf, it falls back to a
     * per-category string resource for categories "1" to "4", or null for any other category.
     */
    private String getTypeDesc(VipDataProductBranchBean bean) {
        StringBuilder builder = new StringBuilder();
        for (String key : bean.data.keySet()) {
            VipDataProductLeafBean leaf = bean.data.get(key);
            if (!TextUtils.isEmpty(leaf.expireDate)) {
                builder.append(leaf.dataTypeName).append("有效期至").append(leaf.expireDate).append("\n");
            }
        }
        // Side effect read by convert: the branch counts as permitted exactly when at least one
        // line was appended.
        bean.havePermission = !TextUtils.isEmpty(builder);
        if (!bean.havePermission) {
            if (TextUtils.equals(bean.dataCategory, "1")) {
                return mContext.getString(R.string.vip_data_product_bill_desc);
            }
            if (TextUtils.equals(bean.dataCategory, "2")) {
                return mContext.getString(R.string.vip_data_product_public_desc);
            }
            if (TextUtils.equals(bean.dataCategory, "3")) {
                return mContext.getString(R.string.vip_data_product_currency_desc);
            }
            if (TextUtils.equals(bean.dataCategory, "4")) {
                return mContext.getString(R.string.vip_data_product_report_desc);
            }
            return null;
        } else {
            return builder.append("请登录pc端体验").toString();
        }
    }

    /**
     * Uses the same category codes as getTypeDesc; an unknown category gives 0, meaning no
     * drawable resource.
     */
    private int getTypeIcon(String type) {
        if (TextUtils.equals(type, "1")) {
            return R.drawable.ic_vip_data_icon_bill;
        }
        if (TextUtils.equals(type, "2")) {
            return R.drawable.ic_vip_data_icon_public;
        }
        if (TextUtils.equals(type, "3")) {
            return R.drawable.ic_vip_data_icon_currency;
        }
        if (TextUtils.equals(type, "4")) {
            return R.drawable.ic_vip_data_icon_report;
        }
        return 0;
    }

    /**
     * Zero is shown as free, any other value as yuan per year; for example, 300 becomes "300元/年".
     */
    private String getPriceDesc(int price) {
        if (price == 0) {
            return "免费";
        }
        return String.format("%d元/年", price);
    }

    /**
     * Row model built with either a branch bean (header) or a leaf bean (product), never both. The
     * other field stays null, so convert must only read the bean that matches the type passed in.
     */
    public static class DataProductEntity implements MultiItemEntity {

        public static final int TYPE = 1;

        public static final int ITEM = 2;

        public static final int ITEM_FULL = 3;

        private VipDataProductBranchBean mBranchBean;
        private VipDataProductLeafBean mLeafBean;

        private int mType;

        public DataProductEntity(VipDataProductBranchBean branchBean, int type) {
            mBranchBean = branchBean;
            mType = type;
        }

        public DataProductEntity(VipDataProductLeafBean leafBean, int type) {
            mLeafBean = leafBean;
            mType = type;
        }

        @Override
        public int getItemType() {
            return mType;
        }

        /**
         * Span width of this row: 1 for ITEM, and 2 for TYPE and ITEM_FULL.
         */
        public int getSpanCount() {
            return mType == ITEM ? 1 : 2;
        }

        public VipDataProductLeafBean getLeafBean(){
            return mLeafBean;
        }
    }
}
