/*
 * Turns pages of presale orders into one flat RecyclerView list with three kinds of row: a date
 * header, one row per ordered good, and a single empty-state row. replaceData and addData both
 * pass the beans through convertData. convertData emits a header whenever the ten-character day
 * changes, then lets addSupplierAndGoodItems group each day's goods by id. Before converting,
 * addData finds the last header already in mData and hands its day on, so a page that continues
 * the same day does not repeat that header. convert then fills each row from its ShopPresellEntity
 * according to the row's type.
 */
package sybero.sybero_shop.weight.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import sybero.sybero_shop.R;
import sybero.sybero_shop.entity.bean.ShopPresellListBean;
import sybero.sybero_shop.entity.bean.ShopPresellSubListBean;

public class ShopPresellListAdapter extends BaseMultiItemQuickAdapter<ShopPresellListAdapter.ShopPresellEntity, BaseViewHolder> {

    public ShopPresellListAdapter() {
        super(new ArrayList<>());
        addItemType(ShopPresellEntity.DATE, R.layout.shop_item_shop_presell_list_date);
        addItemType(ShopPresellEntity.GOOD, R.layout.shop_item_shop_presell_list_good);
        addItemType(ShopPresellEntity.EMPTY, R.layout.shop_layout_empty_presell_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopPresellEntity item) {
        switch (item.getItemType()) {
            case ShopPresellEntity.DATE:
                helper.setText(R.id.tv_date, item.getDate());
                break;
            case ShopPresellEntity.GOOD:
                ShopPresellSubListBean subListBean = item.getSubOrderBean();
                ImageView ivPreview = helper.getView(R.id.iv_preview);
                ImageLoader.getInstance().displayImage(subListBean.getImageUrl(), ivPreview);
                TextView tvStatus = helper.getView(R.id.tv_status);
                // Status codes 1 to 5 each set a fixed label. Codes 1, 2 and 4 use red #FF6C6C,
                // and codes 3 and 5 use grey #999999.
                switch (subListBean.getAdvanceSaleStatus()) {
                    case 1:
                        tvStatus.setText("定金已支付");
                        tvStatus.setTextColor(Color.parseColor("#FF6C6C"));
                        break;
                    case 2:
                        tvStatus.setText("请支付尾款");
                        tvStatus.setTextColor(Color.parseColor("#FF6C6C"));
                        break;
                    case 3:
                        tvStatus.setText("尾款支付中");
                        tvStatus.setTextColor(Color.parseColor("#999999"));
                        break;
                    case 4:
                        tvStatus.setText("预定成功");
                        tvStatus.setTextColor(Color.parseColor("#FF6C6C"));
                        break;
                    case 5:
                        tvStatus.setText("已失效");
                        tvStatus.setTextColor(Color.parseColor("#999999"));
                        break;
                }
                helper.setText(R.id.tv_name, subListBean.getGoodsName())
                        .setText(R.id.tv_supplier, subListBean.getSupplierBriefName())
                        .setText(R.id.tv_finalpay_start, subListBean.getTailMoneyBeginTime())
                        .setText(R.id.tv_earnest, "¥" + subListBean.getFrontMoney())
                        .setText(R.id.tv_finalpay_end, subListBean.getTailMoneyEndTime());
                break;
            default:
                break;
        }
    }

    /**
     * Returns null when there is no item at the position, for date headers and for the empty row.
     * Only GOOD rows give an order number.
     */
    public String getItemOrderNo(int position) {
        ShopPresellEntity data = getItem(position);
        if (data == null || data.getItemType() != ShopPresellEntity.GOOD) {
            return null;
        }
        return data.getOrderNo();
    }

    public void replaceData(List<ShopPresellListBean> listBeans) {
        // Passing null as the current day means the first bean with a usable day always starts
        // with a header.
        replaceData(convertData(listBeans, null));
    }

    public void addData(List<ShopPresellListBean> listBeans) {
        // A null or empty page is dropped when rows already exist. When the list is still empty,
        // the page goes on to convertData and becomes the EMPTY row.
        if ((listBeans == null || listBeans.isEmpty()) && !mData.isEmpty()) {
            return;
        }
        String nowDate = null;
        // Scans backward for the newest DATE row. If there is none, nowDate stays null and the
        // first dated bean gets a header.
        for (int i = mData.size() - 1; i >= 0; i--) {
            ShopPresellEntity data = mData.get(i);
            if (data.getItemType() == ShopPresellEntity.DATE) {
                nowDate = data.getDate();
                break;
            }
        }
        addData(convertData(listBeans, nowDate));
    }

    /**
     * A null or empty page becomes a single EMPTY row. addData does not append such a page
     * after existing rows.
     */
    private List<ShopPresellEntity> convertData(List<ShopPresellListBean> listBeans, String nowDate) {
        List<ShopPresellEntity> list = new ArrayList<>();
        if (listBeans == null || listBeans.size() <= 0) {
            list.add(new ShopPresellEntity());
        } else {
            for (ShopPresellListBean listBean : listBeans) {
                String createTimeDay = getDateText(listBean);
                // A header is added only when the day differs from the previous one. For example,
                // beans with days D1, D1, D2 give header D1, the goods of both D1 beans, header
                // D2, then its goods. A bean without a usable day adds no header, and its goods
                // follow the previous header.
                if (createTimeDay != null && !createTimeDay.equals(nowDate)) {
                    list.add(new ShopPresellEntity(getDateText(listBean)));
                    nowDate = createTimeDay;
                }
                // The bean's goods list must not be null, since addSupplierAndGoodItems reads its
                // size.
                addSupplierAndGoodItems(list, listBean.getOrderListForAdvanceSale());
            }
        }
        return list;
    }

    /**
     * Groups goods by id in order of first appearance. Each round takes the id of the first
     * remaining entry, adds every entry with that id as a GOOD row, removes those entries from the
     * passed list and recurses on the rest. For ids A, B, A, C it emits A, A, B, C. The passed
     * list is emptied in the process, and each round removes at least its first entry, so the
     * recursion ends.
     */
    private void addSupplierAndGoodItems(List<ShopPresellEntity> list, List<ShopPresellSubListBean> subListBeans) {
        List<ShopPresellSubListBean> doneList = new ArrayList<>();
        for (int i = 0; i < subListBeans.size(); i++) {
            ShopPresellSubListBean subListBean = subListBeans.get(i);
            String supplierId = subListBeans.get(0).getId();
            if (subListBean.getId().equals(supplierId)) {
                list.add(new ShopPresellEntity(subListBean));
                doneList.add(subListBean);
            }
        }
        subListBeans.removeAll(doneList);
        if (!subListBeans.isEmpty()) {
            addSupplierAndGoodItems(list, subListBeans);
        }
    }

    /**
     * Keeps the first ten characters of createTimeDay as the header text. A null or shorter value
     * gives null, which convertData treats as no header.
     */
    private String getDateText(ShopPresellListBean listBean) {
        String createTimeDay = listBean.getCreateTimeDay();
        if (createTimeDay != null && createTimeDay.length() >= 10) {
            return createTimeDay.substring(0, 10);
        }
        return null;
    }

    /**
     * One row of the adapter. The constructor used fixes the item type and decides which of date
     * or subListBean is set.
     */
    static class ShopPresellEntity implements MultiItemEntity {
        public static final int DATE = 0;
        public static final int EMPTY = 1;
        public static final int GOOD = 2;
        private ShopPresellListBean listBean;
        private ShopPresellSubListBean subListBean;
        private String date;
        private int itemType;

        public ShopPresellEntity(String date) {
            this.date = date;
            itemType = DATE;
        }

        public ShopPresellEntity(ShopPresellSubListBean subListBean) {
            this.subListBean = subListBean;
            itemType = GOOD;
        }

        public ShopPresellEntity() {
            itemType = EMPTY;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        public String getDate() {
            return date;
        }

        /**
         * Only rows built from a sub-order have subListBean, so callers must check for GOOD first,
         * as getItemOrderNo does.
         */
        public String getOrderNo() {
            return subListBean.getOrderNo();
        }

        public ShopPresellSubListBean getSubOrderBean() {
            return subListBean;
        }
    }
}
