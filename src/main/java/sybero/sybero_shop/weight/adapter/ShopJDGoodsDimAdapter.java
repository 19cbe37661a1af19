/*
 * Builds the option picker for a product's sale attributes: one row per attribute group from the
 * detail bean's style list, each row holding a wrapping LineBreakLayout of selectable values. A
 * group whose first value has no image path is drawn as text chips, otherwise as 40dp image
 * thumbnails loaded through ImageLoader. Every chip gets the same OnClick listener and an id that
 * encodes group and value index, and its look follows the value's gray and choosable flags and the
 * group's chosen index. setData swaps in a new bean but does not notify, so the caller must call
 * notifyDataSetChanged for rows to redraw.
 */
package sybero.sybero_shop.weight.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybero.sybero_utils.util.DensityUtils;

import java.util.ArrayList;

import sybero.sybero_shop.R;
import sybero.sybero_shop.entity.bean.AllShopGoodsDetialInfoBean;
import sybero.sybero_shop.entity.bean.ShopJDGoodsStyleBean;
import com.dz.base.view.LineBreakLayout;

/**
 * 京东商品详情多维度筛选 适配器
 */
public class ShopJDGoodsDimAdapter extends BaseAdapter {
    AllShopGoodsDetialInfoBean bean;
    ArrayList<ShopJDGoodsStyleBean> items;
    Context mContext;
    View.OnClickListener OnClick;
    String mGoodsId = "";
    public ShopJDGoodsDimAdapter(Context context, AllShopGoodsDetialInfoBean bean, View.OnClickListener OnClick) {
        mContext = context;
        this.bean = bean;
        // The constructor dereferences bean.getData() and its goods info, so both must be present;
        // getCount also relies on the style list being non-null.
        items = bean.getData().getJdGoodStyle();
        this.OnClick = OnClick;
        mGoodsId = bean.getData().getGoodsInfo().getId();
    }

    public void setData(AllShopGoodsDetialInfoBean bean) {
        this.bean = bean;
        items = bean.getData().getJdGoodStyle();
    }

    @Override
    public int getCount() {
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
        // A new row is inflated on every call instead of reusing convertView, so each bind starts
        // from an empty LineBreakLayout and chips added by an earlier bind never pile up.
        convertView = LayoutInflater.from(mContext).inflate(R.layout.shop_item_jd_dim,null);
        ViewHolder holder = new ViewHolder(convertView);
        holder.line_sale_attr_list = (LineBreakLayout) convertView.findViewById(R.id.line_sale_attr_list);
        holder.dim_name = (TextView) convertView.findViewById(R.id.dim_name);
        holder.dim_name.setText(items.get(position).getSaleName());
        // A null or empty value list leaves the row showing only the group name.
        if (items.get(position).getSaleAttrList() == null || items.get(position).getSaleAttrList().size() <= 0){
           // 没有可选属性,不添加任何选项
        }else {
           // Only the first value decides the mode, so a whole group is drawn either as text or as
           // images.
           if ( items.get(position).getSaleAttrList().get(0).getImagePath() == null){
               // 没有图片的类型
               setAddTextView(position,holder.line_sale_attr_list,mContext,items.get(position),OnClick);
           }else {
               // 有图片的类型
               setAddImageView(position,holder.line_sale_attr_list,mContext,items.get(position),OnClick);
           }
        }

        return convertView;
    }

    /**
     * 方法说明：构建可灵活显示的文本布局
     */
    @SuppressLint("NewApi")
    private void setAddTextView(int typePosition, LineBreakLayout lineBreakLayout, Context mContext, ShopJDGoodsStyleBean items, View.OnClickListener OnClick) {
        //判断是否为空
        ArrayList<ShopJDGoodsStyleBean.ShopJDSaleAttr> list = items.getSaleAttrList();
        // An empty list passes this check and simply adds no chips.
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            LinearLayout ll = new LinearLayout(mContext);
            TextView view = new TextView(mContext);
            String name = list.get(i).getSaleValue();
            view.setText(name);
            // Encodes group and value in one id, e.g. group 2, value 3 gives 2003; the scheme
            // stays unambiguous only while a group has fewer than 1000 values. The tapped view
            // handed to OnClick carries this id.
            int id = typePosition * 1000 + i;
            view.setId(id);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Margins and padding are raw pixels while the minimum width is converted from 60dp,
            // so chip spacing changes with screen density but the width floor does not.
            lp.setMargins(18, 6, 18, 6);
            view.setPadding(26, 10, 26, 10);//设置 textView 中字体的padding
            view.setMinWidth(DensityUtils.dp2px(mContext,60));//设置 textView 中的最小宽度
            view.setSingleLine();//单行显示
            view.setLayoutParams(lp);
            view.setGravity(Gravity.CENTER);
            // A value is grayed only when it is both marked gray-capable and not choosable; either
            // flag alone keeps the normal style.
            if(list.get(i).isCanBeGray() && !list.get(i).isCanChoose()){
                view.setBackgroundResource(R.drawable.shop_goods_img_gray_bg);
                view.setTextColor(Color.parseColor("#999999"));
            }else {
                view.setBackgroundResource(R.drawable.shop_goods_img_bg);
                view.setTextColor(Color.parseColor("#333333"));
            }
            // Runs after the gray check so the chosen value's style wins, even when that value is
            // also grayed.
            if (items.getChooseNumber() == i){
                view.setBackgroundResource(R.drawable.shop_goods_bg_choosed);
                view.setTextColor(Color.WHITE);
            }
            view.setOnClickListener(OnClick);
            ll.addView(view, lp);
            ViewGroup.LayoutParams llpam = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ll.setLayoutParams(llpam);
            // Each chip sits in its own wrap-content LinearLayout, so the LineBreakLayout gets one
            // child per value.
            lineBreakLayout.addView(ll, llpam);
        }
    }

    /**
     * 方法说明：构建可灵活显示的图片布局
     */
    @SuppressLint("NewApi")
    private void setAddImageView(int typePosition, LineBreakLayout lineBreakLayout, Context mContext, ShopJDGoodsStyleBean items, View.OnClickListener OnClick) {
        ArrayList<ShopJDGoodsStyleBean.ShopJDSaleAttr> list = items.getSaleAttrList();
        // getView reaches this method only after confirming the list is non-empty and its first
        // value has an image path; the paths of later values are passed to displayImage as they
        // are.
        for (int i = 0; i < list.size(); i++) {
            LinearLayout ll = new LinearLayout(mContext);
            ImageView view = new ImageView(mContext);
            String name = list.get(i).getImagePath();
            ImageLoader.getInstance().displayImage(name,view);
            int id = typePosition * 1000 + i;
            view.setId(id);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    DensityUtils.dp2px(mContext,40),
                    DensityUtils.dp2px(mContext,40));
            lp.setMargins(18, 12, 18, 12);
            // Thumbnails are fixed at 40dp square and FIT_XY stretches each image to fill that
            // box.
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            view.setPadding(6, 6, 6, 6);//设置图片的padding
            if(list.get(i).isCanBeGray() && !list.get(i).isCanChoose()){
                view.setBackgroundResource(R.drawable.shop_goods_img_gray_bg);
            }else {
                view.setBackgroundResource(R.drawable.shop_goods_img_bg);
            }
            // Applied last so the chosen background replaces the gray or normal one.
            if (items.getChooseNumber() == i){
                view.setBackgroundResource(R.drawable.shop_goods_img_bg_choosed);
            }
            view.setLayoutParams(lp);
            view.setOnClickListener(OnClick);
            ll.addView(view, lp);
            ViewGroup.LayoutParams llpam = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ll.setLayoutParams(llpam);
            lineBreakLayout.addView(ll, llpam);

        }
    }
    /**
     * Used only to look up the two views of a freshly inflated row; it is never stored in a tag.
     */
    class ViewHolder {
        LineBreakLayout line_sale_attr_list;
        TextView dim_name;

        public ViewHolder(View view) {
            line_sale_attr_list = (LineBreakLayout) view.findViewById(R.id.line_sale_attr_list);
            dim_name = (TextView) view.findViewById(R.id.dim_name);
        }
    }
}
