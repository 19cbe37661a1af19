package com.sybero.pbd.widget.adapters.trumpet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sybero.pbd.R;
import com.sybero.pbd.entity.bean.TrumInfoRecommendBean;

import java.util.List;

/**
 * Grid of recommended goods on one page of TrumInfoGoodPagerAdapter, one tile per entry. The
 * goods entries carry no display fields, so each tile shows the default picture.
 */
public class TrumInfoGoodRecomAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<TrumInfoRecommendBean.RecommendGoodsList> mList;

    public TrumInfoGoodRecomAdapter(Context context, List<TrumInfoRecommendBean.RecommendGoodsList> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_trum_info_good_recom, parent, false);
        }
        return convertView;
    }
}
