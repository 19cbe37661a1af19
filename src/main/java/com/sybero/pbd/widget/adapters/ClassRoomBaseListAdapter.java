/*
 * Adapts a list of ClassBaseTwoListBean into a RecyclerView with three row kinds: course items, a
 * trailing footer while hasMore is set, and a single empty placeholder when the last notifyData
 * received nothing. notifyData replaces the list and recomputes the empty flag, addData appends,
 * and both refresh the whole view. The style value picks how item text and the action button are
 * filled: style 0 shows teacher, cost and a login- or purchase-dependent label, while any other
 * style shows dates, region and course status. The same style value is passed back to the click
 * listener.
 */
package com.sybero.pbd.widget.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.R;
import com.sybero.pbd.entity.classroom.ClassBaseTwoListBean;
import com.sybero.sybero_utils.util.ImageViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class ClassRoomBaseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_FOOTER = 2;
    private static final int TYPE_EMPTY = 3;
    private Context mContext;
    private List<ClassBaseTwoListBean> mData = new ArrayList<>();
    private boolean hasMore;
    private boolean isEmpty;
    /**
     * Stays 0 when the single-argument constructor is used, which selects the teacher and cost
     * layout in onBindViewHolder.
     */
    private int style;
    private OnItemClickListener mOnItemClickListener;

    /**
     * The position must index a real item; footer and placeholder positions have no entry in
     * mData.
     */
    public ClassBaseTwoListBean getItem(int position) {
        return mData.get(position);
    }

    public ClassRoomBaseListAdapter(Context mContext) {
        this.mContext = mContext;
        hasMore = false;
        isEmpty = false;
    }

    public ClassRoomBaseListAdapter(Context mContext, int style) {
        this.mContext = mContext;
        hasMore = false;
        isEmpty = false;
        this.style = style;
    }

    public void notifyData(List<ClassBaseTwoListBean> orderStatusBeans) {
        mData.clear();
        // Only this method sets isEmpty; a null or empty list leaves one placeholder row, and a
        // later addData call on its own does not clear it.
        isEmpty = orderStatusBeans == null || orderStatusBeans.isEmpty();
        addData(orderStatusBeans);
    }

    /**
     * Null input appends nothing but still refreshes the view.
     */
    public void addData(List<ClassBaseTwoListBean> orderStatusBeans) {
        if (orderStatusBeans != null) {
            mData.addAll(orderStatusBeans);
            notifyDataSetChanged();
        } else {
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.shop_list_footer, parent, false);
            RecyclerView.ViewHolder holder = new FooterViewHolder(view);
            return holder;
        } else if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_classroom_base, parent, false);
            RecyclerView.ViewHolder holder = new ItemViewHolder(view);
            return holder;
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.empty_cource_new, parent, false);
            RecyclerView.ViewHolder holder = new EmptyViewHolder(view);
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer and empty holders carry no data, so only item rows are bound; position indexes
        // mData directly because items always come before the footer.
        if (holder instanceof ItemViewHolder) {
            ClassBaseTwoListBean classBaseTwoListBean = mData.get(position);
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            ImageViewUtils.setImg(classBaseTwoListBean.getFilePath(), R.mipmap.common_load_img_default,
                    R.mipmap.common_load_img_default, R.mipmap.common_load_img_default,
                    itemViewHolder.img);
            itemViewHolder.title.setText(classBaseTwoListBean.getShortName());
            if (style == 0) {
                itemViewHolder.subtitle1.setText(mContext.getString(R.string.class_room_online_teachers, classBaseTwoListBean.getMainTeacher()));
                itemViewHolder.subtitle2.setText(mContext.getString(R.string.class_room_online_flowers, classBaseTwoListBean.getExchangeCost()));
                // Action label: signed out shows 试听 when free play is nonzero, else 查看; signed in
                // shows 学习 once bought, otherwise the same free-play rule. E.g. isLogin 1, isBuy
                // 0, isFreePlay 1 gives 试听.
                int mIsLogin = classBaseTwoListBean.getIsLogin();//是否登录
                if (mIsLogin == 0) {//未登录
                    int mIsFreePlay = classBaseTwoListBean.getIsFreePlay();//0不可试听，1可试听
                    String text = "查看";
                    if (mIsFreePlay != 0) {
                        text = "试听";
                    }
                    itemViewHolder.tvGo.setText(text);
                } else {//已登录
                    int isBuy = classBaseTwoListBean.getIsBuy();//是否购买 0未购买，1已购买
                    String text = "查看";
                    if (isBuy == 0) {//未购买
                        int mIsFreePlay = classBaseTwoListBean.getIsFreePlay();//0不可试听，1可试听
                        if (mIsFreePlay != 0) {
                            text = "试听";
                        }
                    } else {//已购买
                        text = "学习";
                    }
                    itemViewHolder.tvGo.setText(text);
                }
                int isVipCourse = classBaseTwoListBean.getIsVipCourse();//是否Vip课程 0不是，1是
                itemViewHolder.isVip.setVisibility(isVipCourse == 0 ? View.GONE : View.VISIBLE);
                itemViewHolder.tvGo.setTextColor(mContext.getResources().getColor(R.color.white));
                itemViewHolder.tvGo.setBackgroundResource(R.drawable.class_room_btn_green_solid);
            } else {
                itemViewHolder.subtitle1.setText(mContext.getString(R.string.class_room_online_time,
                        classBaseTwoListBean.getStartDate() + "-" + classBaseTwoListBean.getEndDate()));
                itemViewHolder.subtitle2.setText(mContext.getString(R.string.class_room_online_region,
                        classBaseTwoListBean.getCourseProvince() + classBaseTwoListBean.getCourseCity()));
                itemViewHolder.tvGo.setText(classBaseTwoListBean.getCourseStatus());
                // Only the 报名 status gets the solid white-on-green button; every other status gets
                // the outline look. Both branches set text color and background because a recycled
                // holder keeps the previous row's styling.
                if ("报名".equals(classBaseTwoListBean.getCourseStatus())) {
                    itemViewHolder.tvGo.setTextColor(mContext.getResources().getColor(R.color.white));
                    itemViewHolder.tvGo.setBackgroundResource(R.drawable.class_room_btn_green_solid);
                } else {
                    itemViewHolder.tvGo.setTextColor(mContext.getResources().getColor(R.color.cl_classroom_green));
                    itemViewHolder.tvGo.setBackgroundResource(R.drawable.class_room_btn_green_outline);
                }
            }

            itemViewHolder.followings.setText(mContext.getString(R.string.class_room_online_followings, classBaseTwoListBean.getFocusNum()));
        }
    }


    @Override
    public int getItemViewType(int position) {
        // The empty check comes first, so position 0 is the placeholder even though mData.size()
        // is also 0 there. Otherwise the row at index mData.size() is the footer, e.g. 5 items
        // with hasMore give 6 rows with position 5 as the footer.
        if (position == 0 && isEmpty) {
            return TYPE_EMPTY;
        }

        if (position == mData.size()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }


    @Override
    public int getItemCount() {
        // isEmpty overrides hasMore, so an empty list shows only the placeholder and never a
        // footer.
        if (isEmpty) {
            return 1;
        }
        if (hasMore) {
            return mData.size() + 1;
        } else {
            return mData.size();
        }
    }


    /**
     * No notify happens here; the new row count applies from the next refresh.
     */
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    /**
     * Replaces the list reference outright and leaves isEmpty unchanged.
     */
    public void setData(List<ClassBaseTwoListBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }


    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView img;
        private TextView isVip;
        private TextView title;
        private TextView subtitle1;
        private TextView subtitle2;
        private TextView followings;
        private TextView tvGo;

        public ItemViewHolder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.img);
            isVip = (TextView) itemView.findViewById(R.id.tv_isvip);
            title = (TextView) itemView.findViewById(R.id.tv_title);
            subtitle1 = (TextView) itemView.findViewById(R.id.tv_subtitle1);
            subtitle2 = (TextView) itemView.findViewById(R.id.tv_subtitle2);
            followings = (TextView) itemView.findViewById(R.id.tv_followings);
            tvGo = (TextView) itemView.findViewById(R.id.tv_go);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Requires setOnItemClickListener before the first click. Passes the row's parent, the
            // row itself, its adapter position (RecyclerView.NO_POSITION during a pending data
            // change) and the adapter's style, then reports the click to the Sensors analytics
            // helper.
            mOnItemClickListener.onItemClick((View) (v.getParent()), v, getAdapterPosition(), style);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    public class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(View inflate) {
            super(inflate);

        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View parentView, View view, int position, int style);
    }
}
