/*
 * Lists the courses of a single catalog inside a row of the outer catalog list. It holds the whole
 * catalog list and picks one catalog by currentPos. Style 0 reads that catalog's online-course
 * array and any other style reads its open-course array. notifyData sets style and position,
 * decides whether the chosen array is empty, and refreshes. An empty array yields a single
 * empty-view row; otherwise each course gets a card, and a tap reports its position and the
 * current style to OnItemClickListener.
 */
package com.sybero.pbd.widget.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.R;
import com.sybero.pbd.entity.classroom.ClassMoreBean;
import com.sybero.sybero_utils.util.ImageViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class ClassRoomMoreClassItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * The full catalog list, not the course list; the courses shown are the array of catalog
     * currentPos chosen by style.
     */
    private List<ClassMoreBean> mData;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_EMPTY = 2;
    /**
     * Stays 0 under the three-argument constructor until notifyData sets it.
     */
    private int currentPos;
    /**
     * When true, getItemCount is 1 and that single position uses TYPE_EMPTY.
     */
    private boolean isEmpty;
    /**
     * Not set by either constructor. When true and isEmpty is false, getItemCount returns the
     * catalog count plus one instead of the course count.
     */
    private boolean hasMore;
    /**
     * 0 means online courses; any other value means open courses, both here and in the style
     * passed to click listeners.
     */
    private int style ;

    public ClassMoreBean getItem(int i) {
        return mData.get(i);
    }

    public ClassRoomMoreClassItemAdapter(Context mContext, int style, ArrayList<ClassMoreBean> catalogList2) {
        mData = new ArrayList<>();
        this.mContext = mContext;
        this.style = style;
        this.mData = catalogList2;
        isEmpty = false;
    }
    public ClassRoomMoreClassItemAdapter(Context mContext, int style, ArrayList<ClassMoreBean> catalogList2, int position) {
        mData = new ArrayList<>();
        this.mContext = mContext;
        this.style = style;
        this.mData = catalogList2;
        this.currentPos = position;
        isEmpty = false;
    }


    /**
     * position must be a valid index into mData. A null or empty array sets isEmpty. For example,
     * style 1 with an empty open array gives isEmpty true, a count of 1 and TYPE_EMPTY at position
     * 0. This must run before layout whenever the array can be null, because getItemCount reads
     * its size while isEmpty is false.
     */
    public void notifyData(int style, int position){
        this.style = style;
        this.currentPos = position;
        if (style == 0){
            isEmpty = mData.get(position).getOnlineCourseArr() == null || mData.get(currentPos).getOnlineCourseArr().isEmpty();
        }else {
            isEmpty = mData.get(position).getOpenCourseArr() == null || mData.get(currentPos).getOpenCourseArr().isEmpty();
        }
        notifyDataSetChanged();


    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Any view type other than TYPE_ITEM inflates the empty layout; getItemViewType only
        // returns these two.
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_classroom_base, viewGroup, false);
            return new ItemViewHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.empty_cource_new, viewGroup, false);
            return new EmptyViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // An EmptyViewHolder has nothing to bind.
        if (holder instanceof ItemViewHolder) {

            ItemViewHolder item = (ItemViewHolder) holder;

            if (style == 0){
                final ClassMoreBean.OnlineCourseArr dataBean = mData.get(currentPos).getOnlineCourseArr().get(position);
                // For a null bean or an empty id the views are left untouched and keep whatever
                // they showed before.
                if (dataBean != null && dataBean.getId().length() > 0) {

                    ImageViewUtils.setImg(dataBean.getFilePath(), R.mipmap.common_load_img_default,
                            R.mipmap.common_load_img_default, R.mipmap.common_load_img_default, item.img);
                    item.title.setText(dataBean.getShortName());
                    item.subtitle1.setText(mContext.getString(R.string.class_room_online_teachers, dataBean.getMainTeacher()));
                    item.subtitle2.setText(mContext.getString(R.string.class_room_online_flowers, dataBean.getExchangeCost()));
                    item.followings.setText(mContext.getString(R.string.class_room_online_followings, dataBean.getFocusNum()));
                    // With isBuy 0 the label is "试听" when isFreePlay is nonzero and "查看"
                    // otherwise. With any nonzero isBuy the nested ternary reaches "学习"; for
                    // example isBuy 1 gives "学习".
                    if ( dataBean.getIsBuy() == 0){
                        item.tvGo.setText(dataBean.getIsFreePlay() != 0 && !"".equals(dataBean.getIsFreePlay()) ? "试听" : "查看"  );

                    }else {
                        item.tvGo.setText(dataBean.getIsBuy() == 0 ? dataBean.getIsFreePlay() != 0 && !"".equals(dataBean.getIsFreePlay()) ? "试听":"查看" :"学习");
                    }
                    // The VIP badge shows for any nonzero flag and is hidden again for 0, so a
                    // recycled card does not keep a stale badge.
                    item.isVip.setVisibility(dataBean.getIsVipCourse() != 0 ? View.VISIBLE : View.GONE);
                    // Set on every online bind so a card last styled as an outlined open-course
                    // button turns solid again.
                    item.tvGo.setTextColor(mContext.getResources().getColor(R.color.white));
                    item.tvGo.setBackgroundResource(R.drawable.class_room_btn_green_solid);

                }
            }else {
                final ClassMoreBean.OpenCourseArr dataBean = mData.get(currentPos).getOpenCourseArr().get(position);
                if (dataBean != null && dataBean.getId().length() > 0) {

                    ImageViewUtils.setImg(dataBean.getFilePath(), R.mipmap.common_load_img_default,
                            R.mipmap.common_load_img_default, R.mipmap.common_load_img_default, item.img);
                    item.title.setText(dataBean.getShortName());
                    // The time line joins start and end dates with "-"; the region line joins
                    // province and city with no separator.
                    item.subtitle1.setText(mContext.getString(R.string.class_room_online_time, dataBean.getStartDate() + "-" + dataBean.getEndDate()));
                    item.subtitle2.setText(mContext.getString(R.string.class_room_online_region, dataBean.getCourseProvince() + dataBean.getCourseCity()));
                    item.followings.setText(mContext.getString(R.string.class_room_online_followings, dataBean.getFocusNum()));
                    item.tvGo.setText(dataBean.getCourseStatus());

                    // Only the exact status "报名" gets the solid green button with white text;
                    // every other status gets the green outline and green text.
                    if ("报名".equals(dataBean.getCourseStatus())){
                        item.tvGo.setTextColor(mContext.getResources().getColor(R.color.white));
                        item.tvGo.setBackgroundResource(R.drawable.class_room_btn_green_solid);
                    }else {
                        item.tvGo.setTextColor(mContext.getResources().getColor(R.color.cl_classroom_green));
                        item.tvGo.setBackgroundResource(R.drawable.class_room_btn_green_outline);
                    }

                }
            }


        }

    }

    @Override
    public int getItemViewType(int position) {
        // TYPE_EMPTY is possible only at position 0, and only while isEmpty is true, which is the
        // one position counted then.
        if (position == 0 && isEmpty) {
            return TYPE_EMPTY;
        }
        else {
            return TYPE_ITEM;
        }
    }

    @Override
    public int getItemCount() {
        // Without hasMore the count is the size of the chosen course array, which must be non-null
        // here.
        if (isEmpty) {
            return 1;
        } else {
            if (hasMore) {
                return mData.size() + 1;
            } else {
                if (style == 0){
                    return mData.get(currentPos).getOnlineCourseArr().size();

                }else {
                    return mData.get(currentPos).getOpenCourseArr().size();

                }
            }
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView img;
        private TextView title;
        private TextView subtitle1;
        private TextView followings;
        private TextView isVip;
        private TextView subtitle2;
        private TextView tvGo;
        private LinearLayout ll_item;


        public ItemViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            isVip = itemView.findViewById(R.id.tv_isvip);
            title = itemView.findViewById(R.id.tv_title);
            subtitle1 = itemView.findViewById(R.id.tv_subtitle1);
            subtitle2 = itemView.findViewById(R.id.tv_subtitle2);
            followings = itemView.findViewById(R.id.tv_followings);
            tvGo = itemView.findViewById(R.id.tv_go);
            ll_item = itemView.findViewById(R.id.ll_item);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition returns NO_POSITION while the item is being removed or the data
            // is mid-refresh. Such clicks are dropped but still tracked.
            int pos = getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) {
                // mOnItemClickListener must be set before any click. The listener gets the clicked
                // view's parent, the adapter position and the adapter's current style.
                mOnItemClickListener.onItemClick((View) view.getParent(),view, pos, style);
            }
            SensorsDataAutoTrackHelper
                    .trackViewOnClick(view);
        }
    }

    public class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(View v) {
            super(v);
        }

    }
    public class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(View v) {
            super(v);
        }

    }


    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    /**
     * Replaces the catalog list only: currentPos, style and isEmpty keep their values, so
     * currentPos must still index the new list.
     */
    public void setData(List<ClassMoreBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View parent, View view, int pos, int style);
    }
}
