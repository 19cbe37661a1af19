/*
 * Binds trade order detail rows into a multi-type list, choosing one of two row layouts for each
 * bean from its direction value. Callers pass raw beans to replaceData, which wraps each in an
 * ItemEntity whose getItemType picks the layout, and convert then fills the row. setTotalMoney
 * stores a shared total that convert uses to show each outgoing row's scale as a percentage. The
 * total must therefore be set before rows bind, or be followed by a refresh, for the percentages
 * to use it.
 */
package com.tordara.weight.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sybero.pbd_common.weight.view.CommonAdapterLoadMoreView;
import com.sybero.pbd_common.weight.view.CommonBusinessBaseViewHolder;
import com.sybero.sybero_utils.util.ArithUtils;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.tordara.R;
import com.tordara.entity.bean.AssetsTradeHallOrderDetailBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class AssetsNewTradeOrderDetailAdapter extends BaseMultiItemQuickAdapter<AssetsNewTradeOrderDetailAdapter.ItemEntity, CommonBusinessBaseViewHolder> {
    /**
     * Item type keys registered with addItemType; these are the values ItemEntity.getItemType
     * returns.
     */
    private static final int JIEGOU_OUT = 0;
    private static final int JIEGOU_IN = 1;

    /**
     * Denominator for the percentage on outgoing rows; zero means no percentage is shown.
     */
    private double totalMoney = 0;
    public void setTotalMoney(String money){
        // Non-numeric or empty input resets the total to zero, which makes convert fall back to
        // showing the scale alone.
        if (CheckUtils.isNumber(money)) {
            totalMoney = Double.parseDouble(money);
        }else {
            totalMoney = 0;
        }
    }

    public AssetsNewTradeOrderDetailAdapter(Context context) {
        // Starts with no data; rows arrive through replaceData.
        super(null);
        this.setLoadMoreView(new CommonAdapterLoadMoreView());

        addItemType(JIEGOU_OUT, R.layout.assets_item_trade_order_detail_out);
        addItemType(JIEGOU_IN, R.layout.assets_item_trade_order_detail_in);
    }


    /**
     * Wraps each bean so the adapter can ask it for a row type; an empty list clears the adapter.
     */
    public <T extends AssetsTradeHallOrderDetailBean>  void replaceData(List<AssetsTradeHallOrderDetailBean> data) {
        List<ItemEntity> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            list.add(new ItemEntity(data.get(i)));
        }
        super.replaceData(list);
    }

    @Override
    protected void convert(CommonBusinessBaseViewHolder helper, ItemEntity item) {
        if (item.getItemType() == JIEGOU_OUT) {
            if (StringUtils.isEmpty(item.getBean().getScale())){
                helper.setText(R.id.scale,"");
            }else {
                // With no total, only the scale and its unit are shown, which avoids dividing by
                // zero.
                if (totalMoney == 0){
                    helper.setText(R.id.scale, item.getBean().getScale() + "亿");
                }else {
                    // Example: dividing a scale of "5" by a total of 20 gives 0.25, times 100 is
                    // 25.0, rounded half up to two places, so the row reads 5亿/25.0%.
                    double div = ArithUtils.div(Double.parseDouble(item.getBean().getScale()), totalMoney);
                    div = div*100;
                    BigDecimal bg = new BigDecimal(div).setScale(2, BigDecimal.ROUND_HALF_UP);
                    double v = bg.doubleValue();
                    helper.setText(R.id.scale, item.getBean().getScale() + "亿/" + v + "%");
                }
            }
            helper.setText(R.id.sub_file, item.getBean().getSubFile())
                    .setText(R.id.grade, item.getBean().getGrade())
                    .setText(R.id.inquiry_interval, item.getBean().getInquiryInterval())
                    .setText(R.id.limit_day, item.getBean().getLimitDay())
                    .setText(R.id.limit_end, item.getBean().getLimitEnd());
        }else if (JIEGOU_IN == item.getItemType()) {
            if (StringUtils.isEmpty(item.getBean().getScale())){
                helper.setText(R.id.scale,"");
            }else {
                helper.setText(R.id.scale, item.getBean().getScale() + "亿");
            }
            helper.setText(R.id.sub_file, item.getBean().getSubFile())
                    .setText(R.id.grade, item.getBean().getGrade())
                    .setText(R.id.inquiry_interval, item.getBean().getInquiryInterval())
                    .setText(R.id.limit_day, item.getBean().getLimitDay());
        }
    }


    public class ItemEntity implements MultiItemEntity{

        private AssetsTradeHallOrderDetailBean mBean;

        public ItemEntity(AssetsTradeHallOrderDetailBean bean) {
            mBean = bean;
        }

        public AssetsTradeHallOrderDetailBean getBean() {
            return mBean;
        }

        @Override
        public int getItemType() {
            // Only a direction of exactly "0" selects the incoming layout; any other value,
            // including null, selects the outgoing one.
            if ("0".equals(getBean().getDirection())) {
                return JIEGOU_IN;
            }else {
                return JIEGOU_OUT;
            }
        }
    }
}
