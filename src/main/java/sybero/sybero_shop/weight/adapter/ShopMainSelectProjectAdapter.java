/*
 * Shows project banners in a ViewPager and opens a project list detail screen for the tapped
 * banner. projectSize caps the number of distinct banners at four. getCount reports a huge count
 * whenever the list is not empty, and instantiateItem maps each pager position onto those banners
 * with a modulo, so the first four projects repeat as the user scrolls. getView inflates each page
 * fresh and binds its image and click handler.
 */
package sybero.sybero_shop.weight.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import sybero.sybero_shop.R;
import sybero.sybero_shop.entity.bean.ShopProjectListsBean;
import sybero.sybero_shop.ui.shop.ShopProjectListDetailActivity;

public class ShopMainSelectProjectAdapter extends PagerAdapter {
    private LayoutInflater mInflater;
    private Context mContext;
    private List<ShopProjectListsBean> mData = new ArrayList<>();
    /**
     * Number of distinct banners: the list size, capped at four.
     */
    private int projectSize;

    /**
     * Leaves the list empty, so getCount returns 0 until addData supplies projects.
     */
    public ShopMainSelectProjectAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public ShopMainSelectProjectAdapter(Context context, List<ShopProjectListsBean> data) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mData = data;
        notifyDataSetChanged();
        // 6 projects give 4 banners, while 3 projects give 3.
        projectSize = mData.size() <= 4 ? mData.size() : 4;
    }

    /**
     * Replaces the list rather than appending to it. A null argument keeps the current list, and
     * the cap of four is recomputed before the pager refreshes.
     */
    public void addData(List<ShopProjectListsBean> data) {
        if (data != null) {
            mData = data;
        }
        projectSize = mData.size() <= 4 ? mData.size() : 4;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (mData != null && mData.size() > 0) {
            return Integer.MAX_VALUE;
        }
        return 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (object instanceof View) {
            container.removeView((View) object);
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // With 4 banners, pager position 9 shows banner 1.
        View view = getView(position % projectSize);
        container.addView(view);
        return view;
    }

    /**
     * Inflates a new page on every call. The ViewHolder constructor stores itself as the view's
     * tag, so a holder is created here unless the inflated layout already carries one.
     */
    public View getView(int position) {
        View view = mInflater.inflate(R.layout.shop_item_shop_main_select_project, null);
        Object object = view.getTag();
        ViewHolder viewHolder = null;
        if (object != null && object instanceof ViewHolder) {
            viewHolder = (ViewHolder) object;
        }
        if (viewHolder == null) {
            viewHolder = new ViewHolder(view);
        }
        // The listener captures this bean, so a tap opens the topic of the banner it was bound to
        // and passes that topic's id and name as extras.
        final ShopProjectListsBean listBean = mData.get(position % projectSize);
        ImageLoader.getInstance().displayImage(listBean.getImgUrl(), viewHolder.img_project);
        viewHolder.img_project.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ShopProjectListDetailActivity.class);
                intent.putExtra("specialTopicId", listBean.getSpecialTopicId());
                intent.putExtra("specialTopicName", listBean.getSpecialTopicName());
                mContext.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        return viewHolder.itemView;
    }


    public class ViewHolder {
        private View itemView;
        private ImageView img_project;

        public ViewHolder(View itemView) {
            itemView.setTag(this);
            this.itemView = itemView;
            img_project = findView(itemView, R.id.img_project);

        }
    }

    /**
     * The cast is unchecked: the view is cast to whatever type the caller assigns, and a mismatch
     * throws ClassCastException at that assignment.
     */
    public <V> V findView(View itemView, int resId) {
        return (V) (itemView.findViewById(resId));
    }

}
