/*
 * Lists flower records not yet received, one row per entry, showing send time, sender name, count
 * with flower name, and an icon chosen from the flower name. Tapping item_5 asks the hosting
 * GardenGetActivity to show a dialog keyed by the record id and suffix, sized from the record's
 * width and height. The context handed in must be that activity, because the click handler casts
 * it. Row views are reused through a ViewHolder kept in the view's tag.
 */
package sybero.sybero_shop.weight.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sybero.sybero_utils.util.CheckUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import sybero.sybero_shop.R;
import sybero.sybero_shop.entity.bean.ShopUnreceivedFlowerRecordBean;
import sybero.sybero_shop.ui.activity.GardenGetActivity;

public class GardenGetAdapter extends BaseAdapter
{
    Context mContext;
    ArrayList<ShopUnreceivedFlowerRecordBean> list;

    public GardenGetAdapter(Context mContext, ArrayList<ShopUnreceivedFlowerRecordBean> list)
    {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getCount()
    {
        // Row count follows the list size, so the list must not be null.
        return list.size();
    }

    @Override
    public Object getItem(int i)
    {
        return null;
    }

    @Override
    public long getItemId(int i)
    {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewgroup)
    {
        ViewHolder holder;
        if (view == null)
        {
            view = LayoutInflater.from(mContext).inflate(R.layout.shop_item_garden_get, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else
        {
            holder = (ViewHolder) view.getTag();
        }

        holder.item_1.setText(list.get(position).getSendTime());
        holder.item_2.setText(list.get(position).getSenderRealName());
        holder.item_3.setText(list.get(position).getFlowerCount() + "朵" + list.get(position).getFlowerName());
        // Resetting first stops a reused row from keeping the icon of the record it showed before.
        holder.img.setBackgroundResource(0);
        if (list.get(position).getFlowerName() != null)
        {
            // The icon comes from the first matching substring, in this order. A name that matches
            // none leaves the icon cleared.
            if (list.get(position).getFlowerName().contains("月季"))
            {
                holder.img.setBackgroundResource(R.drawable.ic_shop_garden_yj);
            } else if (list.get(position).getFlowerName().contains("玫瑰"))
            {
                holder.img.setBackgroundResource(R.drawable.ic_shop_garden_mg);
            } else if (list.get(position).getFlowerName().contains("牡丹"))
            {
                holder.img.setBackgroundResource(R.drawable.ic_shop_garden_md);
            } else if (list.get(position).getFlowerName().contains("格桑"))
            {
                holder.img.setBackgroundResource(R.drawable.ic_shop_garden_gs);
            }
        } else
        {
            // When the name is null, only the count and "朵" are shown, so the text does not end in
            // "null". The icon stays cleared.
            holder.item_3.setText(list.get(position).getFlowerCount() + "朵");
        }
        // A new listener is set on each bind. The final position is read again at tap time, so the
        // click uses whatever record is at that index in the list then.
        holder.item_5.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The record's size is used only when both width and height pass
                // CheckUtils.isInteger. Otherwise the dialog falls back to 264 by 498. The key
                // joins id and suffix with '&', so id 12 and suffix x give "12&x".
                if (CheckUtils.isInteger(list.get(position).getWidth()) && CheckUtils.isInteger(list.get(position).getHeight()))
                {
                    ((GardenGetActivity) mContext).showActDialog(list.get(position).getRecordId() + "&" + list.get(position).getSuffix(),
                            Integer.parseInt(list.get(position).getWidth()),
                            Integer.parseInt(list.get(position).getHeight()));
                } else
                {
                    ((GardenGetActivity) mContext).showActDialog(list.get(position).getRecordId() + "&" + list.get(position).getSuffix(), 264, 498);
                }
                // Reports the click to the Sensors Data auto-track helper after the dialog call.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return view;
    }

    /**
     * Caches the row's text views and icon view, so they are looked up once per inflated view.
     */
    class ViewHolder
    {
        TextView item_1;
        TextView item_2;
        TextView item_3;
        TextView item_4;
        TextView item_5;
        ImageView img;

        public ViewHolder(View view)
        {
            item_1 = (TextView) view.findViewById(R.id.item_1);
            item_2 = (TextView) view.findViewById(R.id.item_2);
            item_3 = (TextView) view.findViewById(R.id.item_3);
            item_4 = (TextView) view.findViewById(R.id.item_4);
            item_5 = (TextView) view.findViewById(R.id.item_5);
            img = (ImageView) view.findViewById(R.id.img);
        }
    }
}
