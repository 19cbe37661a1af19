/*
 * Binds a header list in which each row groups two or three products of one kind into side-by-side
 * columns, with a separate layout per kind. replaceData wraps each AssetsHomeTopShowDataBean in an
 * ItemEntity. The base adapter takes the row type from the bean's type string and calls convert,
 * which reads the bean's nested list of AssetsHomeTopBean and writes the left, center and right
 * slots. A row is only filled when its nested list has exactly the count its layout expects: two
 * for JIEGOU, three for the others.
 */
package com.tordara.weight.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sybero.pbd_common.weight.view.CommonAdapterLoadMoreView;
import com.sybero.pbd_common.weight.view.CommonBusinessBaseViewHolder;
import com.sybero.sybero_utils.util.StringUtils;
import com.tordara.R;
import com.tordara.entity.bean.AssetsHomeTopBean;
import com.tordara.entity.bean.AssetsHomeTopShowDataBean;

import java.util.ArrayList;
import java.util.List;

public class AssetsHomeMainTopAdapter extends BaseMultiItemQuickAdapter<AssetsHomeMainTopAdapter.ItemEntity, CommonBusinessBaseViewHolder> {

    /**
     * Row-type keys, each registered in the constructor with its own layout.
     */
    private static final int JIEGOU = 0;
    private static final int SHOUYI = 1;
    private static final int JIJIN = 2;

    /**
     * The context argument is neither stored nor read.
     */
    public AssetsHomeMainTopAdapter(Context context) {
        super(null);
        setLoadMoreView(new CommonAdapterLoadMoreView());
        addItemType(JIEGOU, R.layout.assets_item_home_main_top_jiegou);
        addItemType(SHOUYI, R.layout.assets_item_home_main_top_shouyi);
        addItemType(JIJIN, R.layout.assets_item_home_main_top_jijin);
    }

    /**
     * Wraps each group bean in an ItemEntity in order before handing the list to the base class.
     * An empty list clears the adapter, and a null list throws at data.size().
     */
    public <T extends AssetsHomeTopShowDataBean> void replaceData(List<AssetsHomeTopShowDataBean> data) {
        ArrayList tempData = new ArrayList<AssetsHomeMainTopAdapter.ItemEntity>();
        for (int i = 0; i < data.size(); i++) {
            tempData.add(new ItemEntity(data.get(i)));
        }
        super.replaceData(tempData);
    }

    @Override
    protected void convert(CommonBusinessBaseViewHolder helper, AssetsHomeMainTopAdapter.ItemEntity item) {
        // The nested list is fetched for every row before the type check, so a null list throws at
        // the size() call below.
        ArrayList<AssetsHomeTopBean> realData = item.getBean().getData();
        if (item.getItemType() == JIEGOU) {
            // Exactly two entries fill the left and right columns. Any other count sets nothing,
            // which leaves the views with their layout defaults or with text from a recycled row
            // of the same type.
            if (realData.size() == 2) {
                helper.setText(R.id.left_type, realData.get(0).getProductTypeDetail());
                helper.setText(R.id.left_title, realData.get(0).getSubFile());
                // An empty yield shows "--", and otherwise the percent sign is appended: yield
                // "4.5" shows "4.5%".
                if (StringUtils.isEmpty(realData.get(0).getYield())) {
                    helper.setText(R.id.left_rate, "--");
                } else {
                    helper.setText(R.id.left_rate, realData.get(0).getYield() + "%");
                }

                helper.setText(R.id.right_type, realData.get(1).getProductTypeDetail());
                helper.setText(R.id.right_title, realData.get(1).getSubFile());
                if (StringUtils.isEmpty(realData.get(1).getYield())) {
                    helper.setText(R.id.right_rate, "--");
                } else {
                    helper.setText(R.id.right_rate, realData.get(1).getYield() + "%");
                }
            }
        } else if (SHOUYI == item.getItemType()) {
            if (realData.size() == 3) {
                // The term starts as the raw limitDay and gets a unit suffix only for limitType
                // "1", "2" or "3". For example, "6" becomes "6M" with type "2" and stays "6" with
                // any other type. The customizable flag is not read here.
                String tempDay = realData.get(0).getLimitDay();
                String limitDay = tempDay;
                if ("1".equals(realData.get(0).getLimitType())) {
                    limitDay = tempDay + "D";
                }
                if ("2".equals(realData.get(0).getLimitType())) {
                    limitDay = tempDay + "M";
                }
                if ("3".equals(realData.get(0).getLimitType())) {
                    limitDay = tempDay + "Y";
                }
                helper.setText(R.id.left_title, limitDay);
                if (StringUtils.isEmpty(realData.get(0).getYield())) {
                    helper.setText(R.id.left_rate, "--");
                } else {
                    helper.setText(R.id.left_rate, realData.get(0).getYield() + "%");
                }
                // The second entry gets the same term and yield formatting and fills the center
                // column.
                tempDay = realData.get(1).getLimitDay();
                limitDay = tempDay;
                if ("1".equals(realData.get(1).getLimitType())) {
                    limitDay = tempDay + "D";
                }
                if ("2".equals(realData.get(1).getLimitType())) {
                    limitDay = tempDay + "M";
                }
                if ("3".equals(realData.get(1).getLimitType())) {
                    limitDay = tempDay + "Y";
                }

                helper.setText(R.id.center_title, limitDay);
                if (StringUtils.isEmpty(realData.get(1).getYield())) {
                    helper.setText(R.id.center_rate, "--");
                } else {
                    helper.setText(R.id.center_rate, realData.get(1).getYield() + "%");
                }
                // The third entry gets the same formatting and fills the right column.
                tempDay = realData.get(2).getLimitDay();
                limitDay = tempDay;
                if ("1".equals(realData.get(2).getLimitType())) {
                    limitDay = tempDay + "D";
                }
                if ("2".equals(realData.get(2).getLimitType())) {
                    limitDay = tempDay + "M";
                }
                if ("3".equals(realData.get(2).getLimitType())) {
                    limitDay = tempDay + "Y";
                }
                helper.setText(R.id.right_title, limitDay);
                if (StringUtils.isEmpty(realData.get(2).getYield())) {
                    helper.setText(R.id.right_rate, "--");
                } else {
                    helper.setText(R.id.right_rate, realData.get(2).getYield() + "%");
                }
            }
        } else if (JIJIN == item.getItemType()) {
            // Three entries map to the left, center and right columns in order, and each column's
            // title is that entry's productTypeDetail.
            if (realData.size() == 3) {
                helper.setText(R.id.left_title, realData.get(0).getProductTypeDetail());
                // For the money-fund literal, sevenIncome is shown with "%", or as "--" when
                // empty. Other kinds show sevenIncome unchanged, with no placeholder.
                if ("货币型基金".equals(realData.get(0).getProductTypeDetail())) {
                    if (StringUtils.isEmpty(realData.get(0).getSevenIncome())) {
                        helper.setText(R.id.left_rate, "--");
                    } else {
                        helper.setText(R.id.left_rate, realData.get(0).getSevenIncome() + "%");
                    }
                } else {
                    helper.setText(R.id.left_rate, realData.get(0).getSevenIncome());
                }
                helper.setText(R.id.center_title, realData.get(1).getProductTypeDetail());
                if ("货币型基金".equals(realData.get(1).getProductTypeDetail())) {
                    if (StringUtils.isEmpty(realData.get(1).getSevenIncome())) {
                        helper.setText(R.id.center_rate, "--");
                    } else {
                        helper.setText(R.id.center_rate, realData.get(1).getSevenIncome() + "%");
                    }
                } else {
                    helper.setText(R.id.center_rate, realData.get(1).getSevenIncome());
                }
                helper.setText(R.id.right_title, realData.get(2).getProductTypeDetail());
                if ("货币型基金".equals(realData.get(2).getProductTypeDetail())) {
                    if (StringUtils.isEmpty(realData.get(2).getSevenIncome())) {
                        helper.setText(R.id.right_rate, "--");
                    } else {
                        helper.setText(R.id.right_rate, realData.get(2).getSevenIncome() + "%");
                    }
                } else {
                    helper.setText(R.id.right_rate, realData.get(2).getSevenIncome());
                }
            }
        }
    }

    /**
     * Wraps one group bean so the base adapter can ask it for its row type.
     */
    public class ItemEntity implements MultiItemEntity {

        private AssetsHomeTopShowDataBean mBean;

        public ItemEntity(AssetsHomeTopShowDataBean bean) {
            mBean = bean;
        }

        public AssetsHomeTopShowDataBean getBean() {
            return mBean;
        }

        @Override
        public int getItemType() {
            // The type comes from the group's own type field, not from the products inside it. An
            // unknown or null value falls back to JIEGOU, whose binding only fills a two-entry
            // list.
            if ("结构化产品".equals(mBean.getType())) {
                return JIEGOU;
            } else if ("收益凭证".equals(mBean.getType())) {
                return SHOUYI;
            } else if ("基金产品".equals(mBean.getType())) {
                return JIJIN;
            }
            return JIEGOU;
        }
    }

}
