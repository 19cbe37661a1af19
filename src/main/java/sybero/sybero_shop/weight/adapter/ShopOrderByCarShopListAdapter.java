/*
 * Binds each supplier group of a checkout order into one list row: the shop name, the chosen
 * shipping option with its cost, the goods count, a total that includes postage, a nested goods
 * list, a comment box and quantity buttons. Every row action goes to the hosting
 * ShopOrderByCarActivity together with the row position, so the adapter's Context must be that
 * activity. The quantity buttons read and change only the first good of the group. A presell flag
 * set through setIsPresellGoods blocks raising the quantity and editing it directly.
 */
package sybero.sybero_shop.weight.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;

import sybero.sybero_shop.R;
import sybero.sybero_shop.entity.bean.ShopOrderByCarBean;
import sybero.sybero_shop.ui.shop.ShopOrderByCarActivity;
import sybero.sybero_shop.utils.CommonUtils;
import com.dz.base.view.MyListView;

public class ShopOrderByCarShopListAdapter extends BaseAdapter{
    Context mContext;
    /**
     * When true, getView hides the quantity controls row in every group.
     */
    boolean isCar;
    /**
     * Filled from the bean in the constructor; when it is null, getCount returns 0.
     */
    ArrayList<ShopOrderByCarBean.ShopBean> items;
    /**
     * Always shows two decimals, so 8.5 is displayed as 8.50.
     */
    DecimalFormat dcmFmt = new DecimalFormat("0.00");
    /**
     * The click listeners read this when clicked, not when bound, so changing it also affects rows
     * already on screen.
     */
    boolean isPresellGoods = false;

    /**
     * The bean must not be null, because its group list is read at once.
     */
    public ShopOrderByCarShopListAdapter(Context context, ShopOrderByCarBean ob, boolean isCar){
        mContext = context;
        items = ob.getShoppingCartOrderList();
        this.isCar = isCar;
    }

    @Override
    public int getCount() {
        if(items == null){
            return 0;
        }
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if(convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.shop_adapter_shop_by_car_shop_list, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        }else{
            vh = (ViewHolder) convertView.getTag();
        }

        vh.shop_name.setText(items.get(position).getSupplierBriefName());
        // The chosen postage index picks the entry whose express company is shown beside the
        // group's postage cost, so a cost of 12 shows as the company name plus " ¥ 12.00". With no
        // postage entries the text is cleared, so a recycled row shows nothing stale.
        if(items.get(position).getPostageList() != null && items.get(position).getPostageList().size()>0){
            vh.shop_postage_choose.setText(items.get(position).getPostageList().get(items.get(position).getChoosePostageItem()).getExpressCompany() + " ¥ " + dcmFmt.format(items.get(position).getSupplierPostCost()));
        }else{
            vh.shop_postage_choose.setText("");
        }

        vh.number.setText("共" + items.get(position).getTotalGoodsNum() + "件商品");
        // The row total adds the group's postage to its goods sum, so 100 plus 8.5 gives "¥
        // 108.50" before CommonUtils restyles it.
        String priceStr = "¥ " + dcmFmt.format(items.get(position).getSumMoney() + items.get(position).getSupplierPostCost());
        vh.price_all.setText(CommonUtils.changeMoneyText(mContext,priceStr));
        // A new goods adapter is built on every bind, so the nested list always matches this
        // position even in a recycled row.
        ShopOrderByCarGoodsListAdapter gla = new ShopOrderByCarGoodsListAdapter(mContext,items.get(position).getGoodsList());
        vh.shop_list.setAdapter(gla);

        //选择物流
        vh.shop_postage_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ShopOrderByCarActivity)mContext).showPostagePopupWindow(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //选择留言
        if(vh.commentWatcher != null){
            vh.shop_comment.removeTextChangedListener(vh.commentWatcher);
        }
        // Each edit sends the whole current text to the activity together with this row's
        // position.
        vh.commentWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                ((ShopOrderByCarActivity)mContext).setUserComment(position,s.toString()+"");
            }
        };
        vh.shop_comment.addTextChangedListener(vh.commentWatcher);

        //购物车界面不能修改购买数量
        if (isCar){
            vh.change_number_rl.setVisibility(View.GONE);
        }else{
            vh.change_number_rl.setVisibility(View.VISIBLE);
        }

        vh.pro_number.setText(items.get(position).getTotalGoodsNum());

        //修改数量
        vh.shop_pro_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding asks the activity to show the first good's buy number plus one. For
                // presell goods nothing changes, but the click is still tracked.
                if(!isPresellGoods){
                    ((ShopOrderByCarActivity)mContext).showNumberChange(items.get(position).getGoodsList().get(0).getBuyNumber() + 1);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        vh.shop_pro_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only quantities above 1 are lowered, so the requested number never drops below
                // 1. This path does not check the presell flag.
                if(items.get(position).getGoodsList().get(0).getBuyNumber() > 1){
                    ((ShopOrderByCarActivity)mContext).showNumberChange(items.get(position).getGoodsList().get(0).getBuyNumber() - 1);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        vh.pro_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the number hands the first good's current quantity to the activity for
                // direct editing, except for presell goods.
                if(!isPresellGoods){
                    ((ShopOrderByCarActivity)mContext).setNumberChange(items.get(position).getGoodsList().get(0).getBuyNumber());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        return convertView;
    }

    class ViewHolder{
        TextView shop_name;
        TextView shop_postage_choose;
        EditText shop_comment;
        /**
         * Kept in the holder so that getView can detach it when the row is reused.
         */
        TextWatcher commentWatcher;
        MyListView shop_list;
        TextView number;
        TextView price_all;

        TextView shop_pro_add;
        TextView shop_pro_remove;
        TextView pro_number;

        RelativeLayout change_number_rl;

        public ViewHolder(View view){
            shop_pro_add = view.findViewById(R.id.shop_pro_add);
            shop_pro_remove = view.findViewById(R.id.shop_pro_remove);
            pro_number = view.findViewById(R.id.pro_number);

            shop_name = view.findViewById(R.id.shop_name);
            shop_list = view.findViewById(R.id.shop_list);
            shop_postage_choose = view.findViewById(R.id.shop_postage_choose);
            shop_comment = view.findViewById(R.id.shop_comment);
            number = view.findViewById(R.id.shop_order_pro_number);
            price_all= view.findViewById(R.id.shop_order_price_all);
            change_number_rl = view.findViewById(R.id.change_number_rl);
        }
    }

    public void setIsPresellGoods(boolean b){
        isPresellGoods = b;
    }
}
