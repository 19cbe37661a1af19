/*
 * Shows up to five flower records from a GardenBean in a list. The type picks which record list is
 * read: 1 for received, 2 for sent, 3 for exchange. Each row gets a time in item_1 and, in item_2,
 * a description built as HTML from the record's fields and rendered with Html.fromHtml. Row views
 * are reused through a ViewHolder kept in the view's tag. Any other type value gives zero rows.
 */
package sybero.sybero_shop.weight.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import sybero.sybero_shop.R;
import sybero.sybero_shop.entity.bean.ConsumeArr;
import sybero.sybero_shop.entity.bean.GardenBean;
import sybero.sybero_shop.entity.bean.GardenExchangeBean;
import sybero.sybero_shop.entity.bean.GardenReceiveBean;
import sybero.sybero_shop.entity.bean.GardenSendBean;

public class GardenAdapter extends BaseAdapter
{
    Context mContext;
    GardenBean mGardenBean;
    /**
     * The constructor always overwrites this default. getCount and getView must agree on it,
     * because both index the same record list.
     */
    int type = 1;


    public GardenAdapter(Context mContext, GardenBean garden, int type)
    {
        this.mContext = mContext;
        this.mGardenBean = garden;
        this.type = type;
    }

    @Override
    public int getCount()
    {
        // The count is capped at five. For example, 8 received records give 5 rows and 3 give 3
        // rows, so getView's position always stays inside the chosen list.
        if (type == 1)
        {
            return mGardenBean.getReceiveFlowerRecord().size() > 5 ? 5 : mGardenBean.getReceiveFlowerRecord().size();
        } else if (type == 2)
        {
            return mGardenBean.getSendFlowerRecord().size() > 5 ? 5 : mGardenBean.getSendFlowerRecord().size();
        } else if (type == 3)
        {
            return mGardenBean.getExchangeFlowerRecord().size() > 5 ? 5 : mGardenBean.getExchangeFlowerRecord().size();

        }
        return 0;
    }

    @Override
    public Object getItem(int i)
    {
        // getItem always returns null and getItemId always returns 0. Rows are built from position
        // alone.
        return null;
    }

    @Override
    public long getItemId(int i)
    {
        return 0;
    }

    @Override
    public View getView(int position,View view, ViewGroup viewgroup)
    {
        ViewHolder holder;
        // A view is inflated only when none is passed in for reuse. The tag carries the holder, so
        // findViewById runs once per row view and not on every bind.
        if (view == null)
        {
            view = LayoutInflater.from(mContext).inflate(R.layout.shop_item_garden, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else
        {
            holder = (ViewHolder) view.getTag();
        }

        // This is a fallback flower name. Types 1 and 2 overwrite it with the record's own flower
        // type, and type 3 never reads it.
        String type_garden = "月季";

        if (type == 1)
        {
            type_garden = mGardenBean.getReceiveFlowerRecord().get(position).getFlowerType();
        }

        if (type == 2)
        {
            type_garden = mGardenBean.getSendFlowerRecord().get(position).getFlowerType();
        }

        if (type == 1)
        {
            holder.item_1.setText(mGardenBean.getReceiveFlowerRecord().get(position).getSendTime());
            // The sender name is wrapped in a blue font tag, and the count, "朵" and the flower
            // name in a red one. Html.fromHtml turns these tags into colored spans.
            String str = "您收取了" +
                    "<font color=\"#2895E1\">" + mGardenBean.getReceiveFlowerRecord().get(position).getSenderRealName() + "</font>" + "送给您的" +
                    "<font color=\"#EC6760\">" + mGardenBean.getReceiveFlowerRecord().get(position).getFlowerCount() + "朵" + type_garden + "</font>";
            holder.item_2.setText(Html.fromHtml(str));
        }

        if (type == 2)
        {
            holder.item_1.setText(mGardenBean.getSendFlowerRecord().get(position).getSendTime());
            String str = "您向" +
                    "<font color=\"#2895E1\">" + mGardenBean.getSendFlowerRecord().get(position).getReceiverRealName()
                    + "</font>" + "送出了" +
                    "<font color=\"#EC6760\">" + mGardenBean.getSendFlowerRecord().get(position).getFlowerCount() + "朵" + type_garden + "</font>";
            holder.item_2.setText(Html.fromHtml(str));
        }
        if (type == 3)
        {
            String useStr = "";
            String restStr = "";
            String use = "<font color=\"#666666\">";
            String rest = "<font color=\"#666666\">";
            ArrayList<ConsumeArr> list = mGardenBean.getExchangeFlowerRecord().get(position).getConsumeArr();
            holder.item_1.setText(mGardenBean.getExchangeFlowerRecord().get(position).getCreateTime());

            // Each consume entry is sorted by its count string. "0" is skipped, a count containing
            // '-' goes to the used text with the minus stripped, and any other count goes to the
            // returned text. Entries are joined with "、". For example, "-3" of A, "2" of B and "0"
            // of C give a used text of "3朵A" and a returned text of "2朵B".
            for (int j = 0; j < list.size(); j++)
            {
                if (!list.get(j).getFlowerCount().equals("0"))
                {
                    if (list.get(j).getFlowerCount().contains("-"))//负数：用掉
                    {
                        if (!useStr.equals(""))
                        {
                            useStr += "、";
                        }
                        useStr += list.get(j).getFlowerCount().replaceAll("-", "") + "朵" + list.get(j).getFlowerType();
                    } else//正数：返还
                    {
                        if (!restStr.equals(""))
                        {
                            restStr += "、";
                        }
                        restStr += list.get(j).getFlowerCount() + "朵" + list.get(j).getFlowerType();
                    }
                }

            }
            // The order number is shown in red. The used part, followed by a comma, and the
            // returned part are appended only when non-empty, and each is prefixed by the grey
            // font tag held in use or rest.
            String str = "您的订单" +
                    "<font color=\"#EC6760\">" + mGardenBean.getExchangeFlowerRecord().get(position).getBusinessNumber()
                    + "</font>" + "兑换";
            if (!useStr.equals(""))
            {
                str = str + String.format("使用了%s", use + useStr) + ",";
            }
            if (!restStr.equals(""))
            {
                str = str + String.format("返还了%s", rest + restStr);
            }

            holder.item_2.setText(Html.fromHtml(str));
        }
        return view;
    }

    /**
     * Caches the row's time text and description text views, so they are found once per inflated
     * view.
     */
    class ViewHolder
    {
        TextView item_1;
        TextView item_2;

        public ViewHolder(View view)
        {
            item_1 = (TextView) view.findViewById(R.id.item_1);
            item_2 = (TextView) view.findViewById(R.id.item_2);
        }
    }
}
