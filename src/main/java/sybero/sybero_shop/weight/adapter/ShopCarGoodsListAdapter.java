/*
 * Renders the goods rows of one shop in the cart, showing each item's image, name, price,
 * quantity, style and a selection tick. The rows never change the cart beans themselves. The plus,
 * minus, tick and quantity clicks post a ShopCarEvent on the default EventBus carrying the owning
 * shop's index, the row index and the proposed new value, so the display changes only after the
 * beans are updated and getView runs again. The isEdit flag, fixed at construction, chooses which
 * quantity panel is visible and which selection flag drives the tick. Tapping the image or the
 * non-edit panel opens the goods detail screen.
 */
package sybero.sybero_shop.weight.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import sybero.sybero_shop.R;
import sybero.sybero_shop.entity.bean.ShopCarListBean;
import sybero.sybero_shop.entity.event.ShopCarEvent;
import sybero.sybero_shop.ui.shop.ShopGoodsDetialsActivity;
import sybero.sybero_shop.utils.CommonUtils;

public class ShopCarGoodsListAdapter extends BaseAdapter {
    Context mContext;
    ArrayList<ShopCarListBean.GoodsBean> items;
    /**
     * Index of the owning shop in the outer cart list; it goes into every event so a handler can
     * locate both the shop and the goods row.
     */
    int item_position;
    /**
     * Set once, so every row of this adapter is in the same mode.
     */
    boolean isEdit;
    /**
     * The "0.00" pattern always prints two decimals, e.g. 12.5 becomes "12.50".
     */
    DecimalFormat dcmFmt = new DecimalFormat("0.00");
    public ShopCarGoodsListAdapter(Context mContext, ArrayList<ShopCarListBean.GoodsBean> items, int item_position, boolean isEdit) {
        this.mContext = mContext;
        this.items = items;
        this.item_position = item_position;
        this.isEdit = isEdit;
    }

    @Override
    public int getCount() {
        // One row per goods bean of this shop.
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.shop_adapter_shop_car_list_goods, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        ImageLoader.getInstance().displayImage(items.get(i).getImgUrl(), viewHolder.img);
        viewHolder.name.setText(items.get(i).getGoodsName());
        String s;
        // Both price fields are parsed with Double.parseDouble, so whichever one is chosen must
        // hold a number string; e.g. a promotional price of "9.9" is shown as "¥9.90".
        if (items.get(i).getIsPromotion().equals("2")){ //是否是促销活动 2是
            s = "¥" + dcmFmt.format(Double.parseDouble(items.get(i).getPromotionalPrice()));
        }else {
            s = "¥" + dcmFmt.format(Double.parseDouble(items.get(i).getPrimeCost()));
        }
        viewHolder.money.setText(CommonUtils.changeMoneyText(mContext, s));
        // The count appears twice: as "x3" in the normal panel and as "3" in the edit panel.
        viewHolder.number.setText("x" + items.get(i).getBuyNumber());
        viewHolder.number_edit.setText(items.get(i).getBuyNumber() + "");
        viewHolder.type.setText(items.get(i).getGoodsStyle());
        // The two modes read separate flags (isGoodsEditChoose and isGoodsChoose), so a selection
        // made while editing does not change the normal selection and vice versa.
        if (isEdit){
            viewHolder.edit_rl_no.setVisibility(View.GONE);
            viewHolder.edit_rl_yes.setVisibility(View.VISIBLE);
            if (items.get(i).isGoodsEditChoose()){
                viewHolder.choose.setImageResource(R.drawable.ic_shop_icon_shop_car_choose_yes);
            }else {
                viewHolder.choose.setImageResource(R.drawable.ic_shop_icon_shop_car_choose_no);
            }
        }else {
            viewHolder.edit_rl_no.setVisibility(View.VISIBLE);
            viewHolder.edit_rl_yes.setVisibility(View.GONE);
            if (items.get(i).isGoodsChoose()){
                viewHolder.choose.setImageResource(R.drawable.ic_shop_icon_shop_car_choose_yes);
            }else {
                viewHolder.choose.setImageResource(R.drawable.ic_shop_icon_shop_car_choose_no);
            }
        }
        // Posts the current count plus one, e.g. 3 becomes 4, tagged 16143 like the other quantity
        // events.
        viewHolder.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //加
                EventBus.getDefault().post(new ShopCarEvent(item_position, i, items.get(i).getBuyNumber()+1, 16143));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        viewHolder.remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //减
                if (items.get(i).getBuyNumber() > 1){
                    EventBus.getDefault().post(new ShopCarEvent(item_position, i, items.get(i).getBuyNumber() -1, 16143));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Posts the negated flag of whichever mode is active, tagged 16142 rather than the
        // quantity code.
        viewHolder.choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择
                if (isEdit){
                    EventBus.getDefault().post(new ShopCarEvent(item_position, i, !items.get(i).isGoodsEditChoose(), 16142));
                }else {
                    EventBus.getDefault().post(new ShopCarEvent(item_position, i, !items.get(i).isGoodsChoose(), 16142));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        viewHolder.number_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //编辑数量
                EventBus.getDefault().post(new ShopCarEvent(item_position, i, items.get(i).getBuyNumber(), true, 16143));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The image and the edit_rl_no panel both open the detail screen with the goods id. The
        // panel is hidden in edit mode, so it can be tapped only in normal mode.
        viewHolder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转详情页面
                Intent intent = new Intent(mContext, ShopGoodsDetialsActivity.class);
                intent.putExtra("goodsId", items.get(i).getGoodsId());
                mContext.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        viewHolder.edit_rl_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转详情页面
                Intent intent = new Intent(mContext, ShopGoodsDetialsActivity.class);
                intent.putExtra("goodsId", items.get(i).getGoodsId());
                mContext.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return view;
    }

    /**
     * Caches the row's view lookups so recycled rows skip findViewById.
     */
    class ViewHolder {
        ImageView img, choose, add, remove;
        TextView name, money, type, number, number_edit;
        RelativeLayout edit_rl_yes, edit_rl_no;

        public ViewHolder(View view) {
            choose = (ImageView) view.findViewById(R.id.goods_choose);
            img = (ImageView) view.findViewById(R.id.goods_image);
            name = (TextView) view.findViewById(R.id.goods_name);
            money = (TextView) view.findViewById(R.id.goods_money);
            type = (TextView) view.findViewById(R.id.goods_type);
            number = (TextView) view.findViewById(R.id.goods_number);
            number = (TextView) view.findViewById(R.id.goods_number);
            add = (ImageView) view.findViewById(R.id.add);
            remove = (ImageView) view.findViewById(R.id.remove);
            number_edit = (TextView) view.findViewById(R.id.number_edit);
            edit_rl_yes = (RelativeLayout) view.findViewById(R.id.edit_rl_yes);
            edit_rl_no = (RelativeLayout) view.findViewById(R.id.edit_rl_no);
        }
    }
}
