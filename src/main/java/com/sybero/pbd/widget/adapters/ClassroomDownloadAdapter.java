/*
 * Shows downloaded course groups in a RecyclerView, one row per ClassNameBean. When the list is
 * null or empty it shows a single full-height white empty row instead. A row starts collapsed with
 * a view link and a download-more button. Tapping the link flips the bean's expand flag and
 * rebinds the row, which then lists each downloaded video with play and delete buttons and a hide
 * link. Expand state lives in the beans, so it survives view recycling. Taps are reported to the
 * one OnItemButtonClickListener, and each click is also passed to the analytics tracker.
 */
package com.sybero.pbd.widget.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybero.pbd.R;
import com.sybero.pbd.downloaddb.bean.ClassNameBean;
import com.sybero.pbd.downloaddb.bean.VideoDownLoadBean;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sybero.sybero_utils.util.TextViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * class name：ClassroomDownloadAdapter
 * <p>
 * 下载中心-小讲堂
 */
public class ClassroomDownloadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Caller's list, held by reference. It may be null, and getItemCount and getItemViewType then
     * show the empty row.
     */
    private final List<ClassNameBean> mData;
    private final LayoutInflater mInflater;
    private final Context mContext;
    /**
     * May stay null; every callback checks it before calling.
     */
    private OnItemButtonClickListener mListener;

    private static final int VIEW_TYPE_ITEM = 1;
    private static final int VIEW_TYPE_EMPTY = 2;

    public ClassroomDownloadAdapter(Context context, List<ClassNameBean> data) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mData = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only getItemViewType returns this type, and only when there is no data.
        if (viewType == VIEW_TYPE_EMPTY) {
            View emptyView = mInflater.inflate(R.layout.nomal_empty_bg, parent, false);
            // 空布局高度占满整个列表
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) emptyView.getLayoutParams();
            // The cast holds because inflating with the parent and false gives the view layout
            // params generated by the RecyclerView.
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            emptyView.requestLayout();
            emptyView.setBackgroundColor(Color.WHITE);
            return new EmptyViewHolder(emptyView);
        }
        View itemView = mInflater.inflate(R.layout.item_classroom_download, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The empty row has no bean behind it, so there is nothing to bind.
        if (getItemViewType(position) == VIEW_TYPE_EMPTY) return;

        final ViewHolder viewHolder = (ViewHolder) holder;
        final ClassNameBean entity = mData.get(position);
        ImageLoader.getInstance().displayImage(entity.getImgUrl(), viewHolder.ivCoursePreview);
        viewHolder.tvCourseName.setText(entity.getClassName());
        viewHolder.tvCourseTeacher.setText(mContext.getString(R.string.class_room_online_teachers, entity.getClassTeacher()));
        // The count is the number of downloaded videos in the group; for example, a group with 3
        // videos fills the cache text with 3.
        viewHolder.tvCoursewareCount.setText(mContext.getString(R.string.classroom_download_cache, entity.getVideoDownLoadBeen().size()));
        // Both branches set every toggled view, so a recycled holder never keeps the visibility of
        // the other state.
        if (!entity.isExpand()) {
            // 未展开
            viewHolder.btnExpand.setVisibility(View.VISIBLE);
            viewHolder.btnDownloadMore.setVisibility(View.VISIBLE);
            viewHolder.btnHide.setVisibility(View.GONE);
            viewHolder.vDivider.setVisibility(View.GONE);
            viewHolder.llCoursewareContent.setVisibility(View.GONE);
            viewHolder.btnExpandDownloadMore.setVisibility(View.GONE);
        } else {
            // 已展开
            viewHolder.btnExpand.setVisibility(View.GONE);
            viewHolder.btnDownloadMore.setVisibility(View.GONE);
            viewHolder.btnHide.setVisibility(View.VISIBLE);
            viewHolder.vDivider.setVisibility(View.VISIBLE);
            viewHolder.llCoursewareContent.setVisibility(View.VISIBLE);
            viewHolder.btnExpandDownloadMore.setVisibility(View.VISIBLE);
            // The video list is rebuilt on every bind of an expanded row.
            showCoursewareContent(viewHolder.llCoursewareContent, entity);
        }

        // 点击查看
        TextViewUtils.addUnderLine(viewHolder.btnExpand);
        // The listener keeps the position read at bind time; true marks the group as expanded.
        viewHolder.btnExpand.setOnClickListener(getExpandListener(holder.getAdapterPosition(), true));

        // 点击隐藏
        TextViewUtils.addUnderLine(viewHolder.btnHide);
        viewHolder.btnHide.setOnClickListener(getExpandListener(holder.getAdapterPosition(), false));

        // 下载更多
        viewHolder.btnDownloadMore.setOnClickListener(getShowMoreListener(entity));
        // The collapsed and expanded download-more buttons both report the same group.
        viewHolder.btnExpandDownloadMore.setOnClickListener(getShowMoreListener(entity));
    }

    /**
     * Replaces the container's children with one row per video in the group. Removing the old
     * children first keeps rows from piling up when a recycled container is filled again. Play
     * reports onItemClick with the group and the video, and delete reports onDelete.
     */
    private void showCoursewareContent(LinearLayout linearLayout, final ClassNameBean entity) {
        linearLayout.removeAllViews();
        // 5 dp in pixels: the margin added on each side of the play button's touch area.
        final int dip_5 = DensityUtils.dp2px(mContext, 5);
        for (final VideoDownLoadBean downLoadBean : entity.getVideoDownLoadBeen()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_classroom_download_courseware, linearLayout, false);
            final ImageView btnPlay = view.findViewById(R.id.btn_play);
            TextView tvCoursewareName = view.findViewById(R.id.tv_courseware_name);
            ImageView btnDelete = view.findViewById(R.id.btn_delete);
            btnPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClick(entity, downLoadBean);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // 扩大播放按钮的触控区域
            view.post(new Runnable() {
                @Override
                public void run() {
                    // Runs after layout, when the button has its real size; before layout its
                    // width and height are 0. The button bounds are moved into the row's
                    // coordinates and then grown by 5 dp each way. For example, a 40x40 px button
                    // at density 2 gets a 60x60 px area.
                    Rect delegateArea = new Rect(0, 0, btnPlay.getWidth(), btnPlay.getHeight());
                    ((ViewGroup) view).offsetDescendantRectToMyCoords(btnPlay, delegateArea);
                    delegateArea.inset(-dip_5, -dip_5);
                    // The row forwards touches inside that area to the play button.
                    view.setTouchDelegate(new TouchDelegate(delegateArea, btnPlay));
                }
            });

            tvCoursewareName.setText(downLoadBean.getVideoName());
            btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onDelete(entity, downLoadBean);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            linearLayout.addView(view);
        }
    }

    /**
     * Sets the expand flag of the bean at the given position and has the adapter rebind that row.
     * onBindViewHolder then switches the visibility to match the flag.
     */
    private View.OnClickListener getExpandListener(final int position, final boolean isExpand) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mData.get(position).setExpand(isExpand);
                notifyItemChanged(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
    }

    private View.OnClickListener getShowMoreListener(final ClassNameBean entity) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onShowMore(entity);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
    }

    private View.OnClickListener getItemClickListener(final ClassNameBean entity) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(entity, null);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
    }

    @Override
    public int getItemCount() {
        // An empty list gives a count of 1, and getItemViewType returns the empty type for that
        // position 0.
        if (mData == null || mData.isEmpty()) {
            // 返回 1 以显示空布局
            return 1;
        }
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Must agree with getItemCount: the single item shown when there is no data has the empty
        // type.
        if (mData == null || mData.isEmpty()) {
            return VIEW_TYPE_EMPTY;
        }
        return VIEW_TYPE_ITEM;
    }

    /**
     * Holds the empty layout; it has no fields to bind.
     */
    public class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void setOnItemButtonClickListener(OnItemButtonClickListener listener) {
        mListener = listener;
    }

    /**
     * Row button callbacks. onItemClick receives the group together with the tapped video.
     */
    public interface OnItemButtonClickListener {

        /**
         * description：下载更多点击
         *
         * @param classNameBean 类目
         **/
        void onShowMore(ClassNameBean classNameBean);

        /**
         * description：视频点击
         *
         * @param classNameBean   类目
         * @param videoDownLoadBean 视频
         **/
        void onItemClick(ClassNameBean classNameBean, VideoDownLoadBean videoDownLoadBean);

        /**
         * description：视频删除
         *
         * @param classNameBean   类目
         * @param videoDownLoadBean 视频
         **/
        void onDelete(ClassNameBean classNameBean, VideoDownLoadBean videoDownLoadBean);
    }

    /**
     * Row holder whose fields ButterKnife fills from the ids in the annotations.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_course_preview)
        ImageView ivCoursePreview;
        @BindView(R.id.tv_course_name)
        TextView tvCourseName;
        @BindView(R.id.tv_course_teacher)
        TextView tvCourseTeacher;
        @BindView(R.id.tv_courseware_count)
        TextView tvCoursewareCount;
        @BindView(R.id.btn_expand)
        TextView btnExpand;
        @BindView(R.id.btn_download_more)
        TextView btnDownloadMore;
        @BindView(R.id.btn_hide)
        TextView btnHide;
        @BindView(R.id.v_divider)
        View vDivider;
        @BindView(R.id.ll_courseware_content)
        LinearLayout llCoursewareContent;
        @BindView(R.id.btn_expand_download_more)
        TextView btnExpandDownloadMore;
        public ViewHolder(View itemView) {
            super(itemView);
            // Without this call every field stays null and onBindViewHolder would fail on first
            // use.
            ButterKnife.bind(this, itemView);
        }
    }
}
