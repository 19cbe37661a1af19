/*
 * Binds price list summary rows of five product kinds into a multi-type list. Each bean's numeric
 * type code picks the row kind in ItemEntity.getItemType, and that kind also decides which layout
 * registered in the constructor is used. convert then puts a label in the first column and a
 * figure in the second or third, formatting each kind its own way. replaceData is the entry point
 * that wraps raw beans before handing them to the base adapter.
 */
package com.tordara.weight.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sybero.pbd_common.weight.view.CommonAdapterLoadMoreView;
import com.sybero.pbd_common.weight.view.CommonBusinessBaseViewHolder;
import com.sybero.sybero_utils.util.StringUtils;
import com.tordara.R;
import com.tordara.entity.bean.AssetsPriceListBean;

import java.util.ArrayList;
import java.util.List;

public class AssetsPriceListTopAdapter extends BaseMultiItemQuickAdapter<AssetsPriceListTopAdapter.ItemEntity, CommonBusinessBaseViewHolder> {
    /**
     * Row kind keys; only JIJIN uses the three-column layout, and the others share the two-column
     * one.
     */
    private static final int JIEGOU = 0;
    private static final int SHOUYI = 1;
    private static final int JIJIN = 2;
    private static final int BULIANG = 3;
    private static final int QITA = 4;

    public AssetsPriceListTopAdapter(Context context) {
        super(null);
        this.setLoadMoreView(new CommonAdapterLoadMoreView());

        addItemType(JIEGOU, R.layout.assets_item_price_top_list_two);
        addItemType(SHOUYI, R.layout.assets_item_price_top_list_two);
        addItemType(JIJIN, R.layout.assets_item_price_list_three);
        addItemType(BULIANG, R.layout.assets_item_price_top_list_two);
        addItemType(QITA, R.layout.assets_item_price_top_list_two);
    }


    /**
     * Wraps each bean in an ItemEntity; an empty list clears the adapter.
     */
    public <T extends AssetsPriceListBean>  void replaceData(List<AssetsPriceListBean> data) {
        List<ItemEntity> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            list.add(new ItemEntity(data.get(i)));
        }
        super.replaceData(list);
    }

    @Override
    protected void convert(CommonBusinessBaseViewHolder helper, ItemEntity item) {
        // JIEGOU rows use the sub file as the label and show the yield with a percent sign.
        if (item.getItemType() == JIEGOU) {
            if (StringUtils.isEmpty(item.getBean().getTrade_yield())) {
                helper.setText(R.id.two,"");
            }else {
                helper.setText(R.id.two, item.getBean().getTrade_yield() + "%");
            }
            helper.setText(R.id.one, item.getBean().getTrade_subFile());
        } else {
            if (SHOUYI == item.getItemType()) {
                // Stays empty unless both a day count and a known limit type are present.
                String limit = "";
                if (StringUtils.isEmpty(item.getBean().getTrade_limitDay())){
                    helper.setText(R.id.two,"");
                }else {
                    String trade_limitDay = item.getBean().getTrade_limitDay();

                    if (!StringUtils.isEmpty(item.getBean().getTrade_limitType())){
                        String trade_limitType = item.getBean().getTrade_limitType();
                        int type = -1;
                        // Limit types "1", "2" and "3" select the D, M and Y suffixes. Any other
                        // value leaves type at -1 and the label empty. Example: limit day "90"
                        // with type "2" gives "90M".
                        switch (trade_limitType) {
                            case "1":
                                type = 0;
                                break;
                            case "2":
                                type = 1;
                                break;
                            case "3":
                                type = 2;
                                break;
                        }

                        if (type == 0) {
                            limit = trade_limitDay + "D";
                        }else if (type == 1) {
                            limit = trade_limitDay + "M";
                        }else if (type == 2){
                            limit = trade_limitDay + "Y";
                        }
                    }
                }


                helper.setText(R.id.one,limit);

                if (StringUtils.isEmpty(item.getBean().getTrade_yield())) {
                    helper.setText(R.id.two,"");
                }else {
                    helper.setText(R.id.two, item.getBean().getTrade_yield() + "%");
                }
            }else if (JIJIN == item.getItemType()) {  //基金
                helper.setText(R.id.one,item.getBean().getProductTypeDetail());
                // Only detail text exactly equal to 货币型基金 puts the seven-day income, with a
                // percent sign, into column two; any other detail puts it without a sign into
                // column three.
                if ("货币型基金".equals(item.getBean().getProductTypeDetail())){
                    if (StringUtils.isEmpty(item.getBean().getSevenIncome())) {
                        helper.setText(R.id.two,"");
                    }else {
                        helper.setText(R.id.two, item.getBean().getSevenIncome() + "%");
                    }
                    helper.getView(R.id.two).setVisibility(View.VISIBLE);
                    // INVISIBLE rather than GONE keeps the hidden column's space. Both
                    // visibilities are set on every bind because holders are reused across rows.
                    helper.getView(R.id.three).setVisibility(View.INVISIBLE);
                }else {
                    if (StringUtils.isEmpty(item.getBean().getSevenIncome())) {
                        helper.setText(R.id.three,"");
                    }else {
                        helper.setText(R.id.three, item.getBean().getSevenIncome());
                    }
                    helper.getView(R.id.two).setVisibility(View.INVISIBLE);
                    helper.getView(R.id.three).setVisibility(View.VISIBLE);
                }
            }else if (BULIANG == item.getItemType()) {  //不良资产
                // BULIANG rows use the trade area as the label and show the amount with the 亿
                // unit.
                helper.setText(R.id.one,item.getBean().getTrade_area());

                if (StringUtils.isEmpty(item.getBean().getTrade_amount())) {
                    helper.setText(R.id.two,"");
                }else {
                    helper.setText(R.id.two, item.getBean().getTrade_amount() + "亿");
                }
            }else if (QITA == item.getItemType()) {  //其它
                // QITA rows use the product type detail as the label and show the yield as a
                // percentage.
                helper.setText(R.id.one,item.getBean().getProductTypeDetail());
                if (StringUtils.isEmpty(item.getBean().getTrade_yield())) {
                    helper.setText(R.id.two,"");
                }else {
                    helper.setText(R.id.two, item.getBean().getTrade_yield() + "%");
                }
            }
        }
    }


    public class ItemEntity implements MultiItemEntity{

        private AssetsPriceListBean mBean;

        public ItemEntity(AssetsPriceListBean bean) {
            mBean = bean;
        }

        public AssetsPriceListBean getBean() {
            return mBean;
        }

        @Override
        public int getItemType() {
            // Codes 1401 to 1405 map to the five kinds in order; any other code falls back to
            // JIEGOU, so unknown beans render with the JIEGOU layout and fields.
            if (mBean.getType() == 1401){
                return JIEGOU;
            }else if (mBean.getType() == 1402){
                return SHOUYI;
            }else if (mBean.getType() == 1403){
                return JIJIN;
            }else if (mBean.getType() == 1404){
                return BULIANG;
            }else if (mBean.getType() == 1405){
                return QITA;
            }else {
                return JIEGOU;
            }
        }
    }
}
