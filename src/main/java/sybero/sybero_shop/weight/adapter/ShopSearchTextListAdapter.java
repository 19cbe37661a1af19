/*
 * Shows each entry of the bean's associate word list as one TextView row. The list is read through
 * the bean on every call, so counts and items follow whatever list the bean holds at that moment.
 * Recycled rows find their text view again each time rather than using a holder.
 */
package sybero.sybero_shop.weight.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import sybero.sybero_shop.R;
import sybero.sybero_shop.entity.bean.ShopSearchTextBean;

/**
 * The words the server suggests for what is being typed into the search box, one per row.
 */
public class ShopSearchTextListAdapter extends BaseAdapter {
    Context mContext;
    ShopSearchTextBean bean;

    public ShopSearchTextListAdapter(Context mContext, ShopSearchTextBean bean) {
        this.mContext = mContext;
        this.bean = bean;
    }

    @Override
    public int getCount() {
        // Both the bean and its associate word list must be non-null here, because the size is
        // read without a check.
        return bean.getAssociateWordList().size();
    }

    @Override
    public ShopSearchTextBean.DataBean getItem(int i) {
        return bean.getAssociateWordList().get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // Passing the parent with attachToRoot false gives the row its layout params from the
            // parent without adding it; the list adds the row itself.
            view = LayoutInflater.from(mContext).inflate(R.layout.shop_item_search_text, viewGroup, false);
        }
        ((TextView) view.findViewById(R.id.search_word)).setText(getItem(i).getAssociateWord());
        return view;
    }
}
