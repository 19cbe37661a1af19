/*
 * Shows product recommendation cards for three product kinds in one list, and all three kinds are
 * bound into one shared card layout. Callers pass a list of AssetsNewTradeBusinessBean to
 * replaceData, which wraps each bean in an ItemEntity. The base adapter then asks each entity for
 * its item type and calls convert, which fills the same title slot and three label/value pairs
 * differently by type and by the bean's direction field. The type is worked out from the bean's
 * productType string on each call, so the bean is the only state and nothing is cached.
 */
package com.tordara.weight.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sybero.pbd_common.weight.view.CommonAdapterLoadMoreView;
import com.sybero.pbd_common.weight.view.CommonBusinessBaseViewHolder;
import com.sybero.sybero_utils.util.StringUtils;
import com.tordara.R;
import com.tordara.entity.bean.AssetsNewTradeBusinessBean;

import java.util.ArrayList;
import java.util.List;

public class AssetsHomeMainBottomPushAdapter extends BaseMultiItemQuickAdapter<AssetsHomeMainBottomPushAdapter.ItemEntity, CommonBusinessBaseViewHolder> {

    /**
     * Item-type keys: ItemEntity.getItemType returns one of these, and the constructor registers a
     * layout for each.
     */
    private static final int JIEGOU = 0;
    private static final int SHOUYI = 1;
    private static final int JIJIN = 2;

    /**
     * The context argument is neither stored nor read.
     */
    public AssetsHomeMainBottomPushAdapter(Context context) {
        // Starts with no data, so rows only arrive through replaceData.
        super(null);
        setLoadMoreView(new CommonAdapterLoadMoreView());
        // All three types share one layout, so the type only decides which text convert writes,
        // not which view is inflated.
        addItemType(JIEGOU, R.layout.assets_item_home_bottom_push_view);
        addItemType(SHOUYI, R.layout.assets_item_home_bottom_push_view);
        addItemType(JIJIN, R.layout.assets_item_home_bottom_push_view);
    }

    /**
     * Wraps the raw beans in ItemEntity objects in their original order, then swaps the whole list
     * through the base replaceData. An empty list clears the adapter, and a null list throws at
     * data.size().
     */
    public <T extends AssetsNewTradeBusinessBean> void replaceData(List<AssetsNewTradeBusinessBean> data) {
        ArrayList tempData = new ArrayList<AssetsHomeMainBottomPushAdapter.ItemEntity>();
        for (int i = 0; i < data.size(); i++) {
            tempData.add(new ItemEntity(data.get(i)));
        }
        super.replaceData(tempData);
    }

    @Override
    protected void convert(CommonBusinessBaseViewHolder helper, AssetsHomeMainBottomPushAdapter.ItemEntity item) {
        // The type is recomputed from productType at bind time, so a bean whose productType
        // changes after loading is bound as the new kind.
        if (item.getItemType() == JIEGOU) {
            // Direction "0" takes one set of fields for the title and bottom slots, and any other
            // value, null included, takes the other set.
            if ("0".equals(item.getBean().getDirection())) {
                helper.setText(R.id.top_type, item.getBean().getProductTypeDetail())
                        .setText(R.id.title, "原始权益人要求:" + item.getBean().getOriginator())
                        .setText(R.id.bottom_title_one, "发行场所")
                        .setText(R.id.bottom_value_one, item.getBean().getSendPlace())
                        .setText(R.id.bottom_title_two, "底层资产")
                        .setText(R.id.bottom_value_two, item.getBean().getBottomasset())
                        .setText(R.id.bottom_title_three, "评级机构")
                        .setText(R.id.bottom_value_three, item.getBean().getGradeOrg());
            } else {
                helper.setText(R.id.top_type, item.getBean().getProductTypeDetail())
                        .setText(R.id.title, "原始权益人:" + item.getBean().getOriginatorNature())
                        .setText(R.id.bottom_title_one, "底层资产")
                        .setText(R.id.bottom_value_one, item.getBean().getBottomasset())
                        .setText(R.id.bottom_title_two, "评级机构")
                        .setText(R.id.bottom_value_two, item.getBean().getGradeOrg())
                        .setText(R.id.bottom_title_three, "总规模");
                // An empty total scale shows a dash placeholder rather than appending the unit
                // suffix to nothing.
                if (StringUtils.isEmpty(item.getBean().getTotalScale())) {
                    helper.setText(R.id.bottom_value_three, "——");
                } else {
                    helper.setText(R.id.bottom_value_three, item.getBean().getTotalScale() + "亿");
                }
            }
        } else if (SHOUYI == item.getItemType()) {
            // The term text stays empty when limitDay is empty or limitType is not "1", "2" or
            // "3". For example, limitDay "90" gives "90D" with limitType "1" and "90M" with
            // limitType "2".
            String tempDay = item.getBean().getLimitDay();
            String limitDay = "";
            if (!StringUtils.isEmpty(tempDay)) {
                if ("1".equals(item.getBean().getLimitType())) {
                    limitDay = tempDay + "D";
                } else if ("2".equals(item.getBean().getLimitType())) {
                    limitDay = tempDay + "M";
                } else if ("3".equals(item.getBean().getLimitType())) {
                    limitDay = tempDay + "Y";
                }
            }
            // Any customizable value other than "0", null included, replaces the computed term
            // with one of two literals chosen by direction, so the D/M/Y text is thrown away.
            if (!"0".equals(item.getBean().getCustomizable())) {
                if ("0".equals(item.getBean().getDirection())) {
                    limitDay = "定制";
                } else {
                    limitDay = "可定制";
                }
            }
            // The two branches differ only in the title line: orgName for direction "0", and
            // sendOrg otherwise.
            if ("0".equals(item.getBean().getDirection())) {
                helper.setText(R.id.top_type, "收益凭证")
                        .setText(R.id.title, "报单单位:" + item.getBean().getOrgName())
                        .setText(R.id.bottom_title_one, "机构评级")
                        .setText(R.id.bottom_value_one, item.getBean().getOrgGrade())
                        .setText(R.id.bottom_title_two, "期限")
                        .setText(R.id.bottom_value_two, limitDay)
                        .setText(R.id.bottom_title_three, "收益率(%)")
                        .setText(R.id.bottom_value_three, item.getBean().getYield());
            } else {
                helper.setText(R.id.top_type, "收益凭证")
                        .setText(R.id.title, "发行机构:" + item.getBean().getSendOrg())
                        .setText(R.id.bottom_title_one, "机构评级")
                        .setText(R.id.bottom_value_one, item.getBean().getOrgGrade())
                        .setText(R.id.bottom_title_two, "期限")
                        .setText(R.id.bottom_value_two, limitDay)
                        .setText(R.id.bottom_title_three, "收益率(%)")
                        .setText(R.id.bottom_value_three, item.getBean().getYield());
            }
        } else if (JIJIN == item.getItemType()) {
            // This follows the same split: the title comes from orgName for direction "0" and from
            // the fund abbreviation otherwise, while both bottom pairs are the same.
            if ("0".equals(item.getBean().getDirection())) {
                helper.setText(R.id.top_type, item.getBean().getProductTypeDetail())
                        .setText(R.id.title, "报单单位:" + item.getBean().getOrgName())
                        .setText(R.id.bottom_title_one, "起息")
                        .setText(R.id.bottom_value_one, item.getBean().getInterest())
                        .setText(R.id.bottom_title_two, "赎回")
                        .setText(R.id.bottom_value_two, item.getBean().getRedeem());
                // Only an exact match on the money-fund literal shows sevenIncome with a percent
                // sign under the first label. Every other detail type shows the same value bare
                // under the second label, and there is no placeholder when it is empty.
                if ("货币型基金".equals(item.getBean().getProductTypeDetail())) {
                    helper.setText(R.id.bottom_title_three, "七日年化")
                            .setText(R.id.bottom_value_three, item.getBean().getSevenIncome() + "%");
                } else {
                    helper.setText(R.id.bottom_title_three, "单位净值")
                            .setText(R.id.bottom_value_three, item.getBean().getSevenIncome());
                }
            } else {
                helper.setText(R.id.top_type, item.getBean().getProductTypeDetail())
                        .setText(R.id.title, "基金简称:" + item.getBean().getFundAbbreviation())
                        .setText(R.id.bottom_title_one, "起息")
                        .setText(R.id.bottom_value_one, item.getBean().getInterest())
                        .setText(R.id.bottom_title_two, "赎回")
                        .setText(R.id.bottom_value_two, item.getBean().getRedeem());
                if ("货币型基金".equals(item.getBean().getProductTypeDetail())) {
                    helper.setText(R.id.bottom_title_three, "七日年化")
                            .setText(R.id.bottom_value_three, item.getBean().getSevenIncome() + "%");
                } else {
                    helper.setText(R.id.bottom_title_three, "单位净值")
                            .setText(R.id.bottom_value_three, item.getBean().getSevenIncome());
                }
            }
        }
    }

    /**
     * This is a non-static inner class, so each instance keeps a reference to the adapter. It
     * wraps one bean and hands it to convert.
     */
    public class ItemEntity implements MultiItemEntity {

        private AssetsNewTradeBusinessBean mBean;

        public ItemEntity(AssetsNewTradeBusinessBean bean) {
            mBean = bean;
        }

        public AssetsNewTradeBusinessBean getBean() {
            return mBean;
        }

        @Override
        public int getItemType() {
            // Compares productType against three literals. Anything else, null included, falls
            // back to JIEGOU, so an unrecognised product is bound as the first card kind.
            if ("结构化产品".equals(mBean.getProductType())) {
                return JIEGOU;
            } else if ("收益凭证".equals(mBean.getProductType())) {
                return SHOUYI;
            } else if ("基金产品".equals(mBean.getProductType())) {
                return JIJIN;
            }
            return JIEGOU;
        }
    }

}
