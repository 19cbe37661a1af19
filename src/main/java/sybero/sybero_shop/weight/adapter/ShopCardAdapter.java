/*
 * Lists bank cards. Each row shows a bank logo loaded with Universal Image Loader from a URL built
 * from cardImgUrl and the bank id, a label of bank name, card kind and last four digits, and the
 * cardholder's name. Row views are reused through a ViewHolder kept in the view's tag.
 */
package sybero.sybero_shop.weight.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import sybero.sybero_shop.R;
import sybero.sybero_shop.entity.bean.CardBean;

public class ShopCardAdapter extends BaseAdapter
{
    Context mContext;
    ArrayList<CardBean> items;
    private ImageLoader loader;
    int choose;
    String cardImgUrl;

    public ShopCardAdapter(ArrayList<CardBean> items, Context context, int choose, String cardImgUrl)
    {
        this.mContext = context;
        this.items = items;
        this.choose = choose;
        this.cardImgUrl = cardImgUrl;
        // This is the library's shared singleton. It must be initialised with a configuration
        // before displayImage is called, or the library throws.
        loader = ImageLoader.getInstance();
    }

    @Override
    public int getCount()
    {
        return items.size();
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
    public View getView(int i, View view, ViewGroup viewgroup)
    {
        ViewHolder holder;
        if (view == null)
        {
            view = LayoutInflater.from(mContext).inflate(R.layout.shop_adapter_shop_card, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else
        {
            holder = (ViewHolder) view.getTag();
        }
        // The prefix is joined directly with no separator added. Prefix P and bank id 102 give
        // "P102.png", so cardImgUrl must already end in whatever the path needs.
        String path = cardImgUrl + items.get(i).getBankId() + ".png";

        // The image loads asynchronously into this row's image view.
        loader.displayImage(path, holder.mCarImg);

        // Only card numbers longer than four characters get a label. For shorter ones the text is
        // set empty, which also clears text left on a reused row. For example, "6222021234567890"
        // ends in "(7890)".
        if (items.get(i).getCardNo().length() > 4)
        {

            // Card type "0001" is labelled 信用卡. Any other type value is labelled 储蓄卡.
            if (items.get(i).getCardType().equals("0001"))
            {
                holder.mCardInfo.setText(items.get(i).getBankName() + " 信用卡 (" + items.get(i).getCardNo().substring(items.get(i).getCardNo().length() - 4) + ")");
            } else
            {
                holder.mCardInfo.setText(items.get(i).getBankName() + " 储蓄卡 (" +
                        items.get(i).getCardNo().substring(items.get(i).getCardNo().length() - 4) + ")");
            }
        } else
        {
            holder.mCardInfo.setText("");
        }

        holder.mCardUser.setText(items.get(i).getCardHolderName());
        return view;
    }

    class ViewHolder
    {
        ImageView mCarImg;
        TextView mCardInfo;
        TextView mCardUser;
        TextView mChoose;

        public ViewHolder(View view)
        {
            mCarImg = (ImageView) view.findViewById(R.id.adapter_card_img);
            mCardInfo = (TextView) view.findViewById(R.id.card_info);
            mCardUser = (TextView) view.findViewById(R.id.card_user);
            mChoose = (TextView) view.findViewById(R.id.adapter_card_choose);

        }
    }
}
