/*
 * Shows a user's followed courses as list rows, then a title row and a grid of recommended
 * courses, with a placeholder when both lists are empty and a footer row while more data may come.
 * getItemCount and getItemViewType work out every position from the two list sizes and hasMore,
 * and onBindViewHolder maps positions back into the lists. Callers feed pages through
 * addFollowData and addRecommendData and read isLoadRecommend to learn when to switch to
 * recommendations. As an ItemSlideHelper.Callback it lets only follow rows slide open to show a
 * delete button, which reports to the listener.
 */
package com.sybero.pbd.widget.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybero.pbd.R;
import com.sybero.pbd.entity.BaseCourseItem;
import com.sybero.pbd.entity.FollowCourseItem;
import com.sybero.pbd.ui.classroom.ClassRoomOpenDetailActivity;
import com.sybero.pbd.ui.classroom.ClassRoomPlayerOnlineActivity;
import com.sybero.pbd.widget.ItemSlideHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * mRecyclerView serves both as the source of the context and, in the slide callbacks, as the list
 * searched for touched rows.
 */
public class ClassRoomFollowListAdapter extends RecyclerView.Adapter<ClassRoomFollowListAdapter.ViewHolder> implements ItemSlideHelper.Callback {

    /**
     * View-type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private final int Type_Empty = 0;
    public final static int Type_Linear_Item = 1;
    private final int Type_Grid_Title = 2;
    public final static int Type_Grid_Item = 3;
    public final static int Type_Load_More = 4;

    private RecyclerView mRecyclerView;
    private final Context mContext;
    private final LayoutInflater mInflater;
    private List<FollowCourseItem> mFollowCourseItems;
    private List<BaseCourseItem> mRecommendCourseItems;

    private boolean hasMore;    //是否有更多数据
    private boolean isLoadRecommend;    //是否加载推荐课程
    /**
     * Zero means the next addFollowData call is treated as page 1 and replaces both lists.
     */
    private int followPage; // 当前关注课程页数

    /**
     * A value of 1 gives open-course behaviour: a status icon, a date, and
     * ClassRoomOpenDetailActivity with extra "id". Any other value gives online-course behaviour:
     * ClassRoomPlayerOnlineActivity with extra "courseId".
     */
    private final int mClassType;
    private OnItemSlideMenuClickListener mMenuClickListener;

    public ClassRoomFollowListAdapter(RecyclerView recyclerView, int classType) {
        mRecyclerView = recyclerView;
        mContext = mRecyclerView.getContext();
        mInflater = LayoutInflater.from(mContext);
        mClassType = classType;
        mFollowCourseItems = new ArrayList<>();
        mRecommendCourseItems = new ArrayList<>();
        // hasMore starts true, so once follow items arrive a footer is counted until a short page
        // clears it.
        hasMore = true;
        followPage = 0;
        isLoadRecommend = false;
    }

    public void setOnItemSlideMenuClickListener(OnItemSlideMenuClickListener slideMenuClickListener) {
        this.mMenuClickListener = slideMenuClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Placeholder, title and footer rows use the plain ViewHolder because onBindViewHolder
        // binds nothing into them.
        switch (viewType) {
            case Type_Empty:
                View emptyView = mInflater.inflate(R.layout.bill_record_item_blank, parent, false);
                return new ViewHolder(emptyView);
            case Type_Linear_Item:
                View itemView = mInflater.inflate(R.layout.item_class_room_my_follow, parent, false);
                return new LinearItemViewHolder(itemView);
            case Type_Grid_Title:
                View titleView = mInflater.inflate(R.layout.item_follow_recommended_title, parent, false);
                return new ViewHolder(titleView);
            case Type_Grid_Item:
                View gridView = mInflater.inflate(R.layout.item_class_room_recommended_items, parent, false);
                return new GridItemViewHolder(gridView);
            case Type_Load_More:
                View moreView = mInflater.inflate(R.layout.list_footer, parent, false);
                return new ViewHolder(moreView);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The type is worked out again from the position, so it must agree with the rules used in
        // getItemCount.
        int viewType = getItemViewType(position);
        if (viewType == Type_Linear_Item) {
            onBindLinearItemViewHolder((LinearItemViewHolder) holder, mFollowCourseItems.get(position));
        } else if (viewType == Type_Grid_Item){
            // Grid index skips the follow rows and the one title row. For example, with 3 follows,
            // position 4 is the title's next row and maps to recommendation 0.
            onBindGridItemViewHolder((GridItemViewHolder) holder,
                    mRecommendCourseItems.get(position - mFollowCourseItems.size() - 1));
        }
    }

    /**
     * 线性视图 ViewHolder
     */
    public class LinearItemViewHolder extends ViewHolder {
        @BindView(R.id.iv_class_pic)
        ImageView ivClassPic;
        @BindView(R.id.iv_course_situation)
        ImageView ivCourseSituation;
        @BindView(R.id.iv_online_media_type)
        ImageView ivOnlineMediaType;
        @BindView(R.id.vs_vip_course_flag)
        ViewStub vsVipCourseFlag;
        /**
         * A ViewStub can be inflated only once, so the inflated view is kept here for later binds
         * of this holder to reuse.
         */
        View vwVipCourseFlag;
        @BindView(R.id.tv_class_name)
        TextView tvClassName;
        @BindView(R.id.tv_teacher)
        TextView tvTeacher;
        @BindView(R.id.tv_class_time)
        TextView tvClassTime;
        @BindView(R.id.btn_delete)
        TextView btnDelete;

        public LinearItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Every branch sets visibility explicitly, because a recycled holder still shows the state
     * from its previous course.
     */
    private void onBindLinearItemViewHolder(final LinearItemViewHolder holder, final FollowCourseItem courseItem) {
        if (courseItem == null) {
            return;
        }
        ImageLoader.getInstance().displayImage(courseItem.getImgUrl(), holder.ivClassPic);
        holder.tvClassName.setText(courseItem.getShortName());
        holder.tvTeacher.setText(courseItem.getMainTeacher());
        if (mClassType == 1) {
            // 公开课
            holder.ivCourseSituation.setVisibility(View.VISIBLE);
            String courseStatus = courseItem.getCourseStatus();
            // Only these three status codes change the icon.
            if ("100".equals(courseStatus)) {
                holder.ivCourseSituation.setImageResource(R.drawable.iv_class_room_main_loading_type);
            } else if ("101".equals(courseStatus)) {
                holder.ivCourseSituation.setImageResource(R.drawable.iv_class_room_main_on_start_type);
            } else if ("102".equals(courseStatus)) {
                holder.ivCourseSituation.setImageResource(R.drawable.iv_class_room_main_end_type);
            }
            holder.ivOnlineMediaType.setVisibility(View.GONE);
            holder.tvClassTime.setVisibility(View.VISIBLE);
            holder.tvClassTime.setText(courseItem.getCourseDate());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ClassRoomOpenDetailActivity.class);
                    intent.putExtra("id", courseItem.getId());
                    mContext.startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            // 在线课程
            if ("53".equals(courseItem.getModuleType())) {
                holder.ivOnlineMediaType.setVisibility(View.VISIBLE);
                holder.ivOnlineMediaType.setImageResource(R.drawable.ic_classroom_online_course_type_video);
            } else if ("54".equals(courseItem.getModuleType())) {
                holder.ivOnlineMediaType.setVisibility(View.VISIBLE);
                holder.ivOnlineMediaType.setImageResource(R.drawable.ic_classroom_online_course_type_audio);
            } else {
                holder.ivOnlineMediaType.setVisibility(View.GONE);
            }
            holder.ivCourseSituation.setVisibility(View.GONE);
            holder.tvClassTime.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ClassRoomPlayerOnlineActivity.class);
                    intent.putExtra("courseId", courseItem.getId());
                    mContext.startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // On the first VIP bind the stub is inflated; after that the kept view is just shown
            // or hidden. A holder that has never met a VIP course has nothing to hide.
            if ("1".equals(courseItem.getIsVipCourse())) {
                if (holder.vwVipCourseFlag == null) {
                    holder.vwVipCourseFlag = holder.vsVipCourseFlag.inflate();
                } else {
                    holder.vwVipCourseFlag.setVisibility(View.VISIBLE);
                }
            } else if (holder.vwVipCourseFlag != null) {
                holder.vwVipCourseFlag.setVisibility(View.GONE);
            }
        }
        // Bound in both course modes. The adapter does not remove the row here; the listener gets
        // the course, and removeFollowItem does the removal. With no listener set, only the click
        // tracking runs.
        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMenuClickListener != null) {
                    mMenuClickListener.onSlideMenuClick(courseItem);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 宫格视图 ViewHolder
     */
    public class GridItemViewHolder extends ViewHolder {

        @BindView(R.id.iv_class_pic)
        ImageView ivClassPic;
        @BindView(R.id.iv_course_situation)
        ImageView ivCourseSituation;
        @BindView(R.id.iv_online_media_type)
        ImageView ivOnlineMediaType;
        @BindView(R.id.tv_class_name)
        TextView tvClassName;
        @BindView(R.id.tv_class_time)
        TextView tvClassTime;
        @BindView(R.id.txt_rmb_sign)
        TextView txtRmbSign;
        @BindView(R.id.tv_class_price)
        TextView tvClassPrice;
        @BindView(R.id.txt_online_score_unit)
        TextView txtOnlineScoreUnit;
        @BindView(R.id.ll_price)
        LinearLayout llPrice;

        public GridItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Both branches hide the status icon, price and time alike, and differ only in the activity
     * opened and the extra key used.
     */
    private void onBindGridItemViewHolder(GridItemViewHolder holder, final BaseCourseItem courseItem) {
        if (courseItem == null) {
            return;
        }
        ImageLoader.getInstance().displayImage(courseItem.getImgUrl(), holder.ivClassPic);
        holder.tvClassName.setText(courseItem.getShortName());
        if (mClassType == 1) {
            holder.ivCourseSituation.setVisibility(View.GONE);
            holder.llPrice.setVisibility(View.GONE);
            holder.tvClassTime.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ClassRoomOpenDetailActivity.class);
                    intent.putExtra("id", courseItem.getId());
                    mContext.startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            holder.ivCourseSituation.setVisibility(View.GONE);
            holder.llPrice.setVisibility(View.GONE);
            holder.tvClassTime.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ClassRoomPlayerOnlineActivity.class);
                    intent.putExtra("courseId", courseItem.getId());
                    mContext.startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * 通用 ViewHolder（空视图、推荐标题、加载更多）
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The empty case gives one placeholder whatever hasMore is. Example: 3 follows, 5
     * recommendations and hasMore false give 3 + 1 title + 5 = 9 rows; with hasMore true a footer
     * makes it 10.
     */
    @Override
    public int getItemCount() {
        int followCount = mFollowCourseItems.size();
        int recommendCount = mRecommendCourseItems.size();
        if (followCount == 0 && recommendCount == 0) {
            return 1;
        } else if (followCount > 0 && recommendCount == 0) {
            // 有关注无推荐
            return hasMore ? followCount + 1 : followCount;
        } else if (followCount == 0 && recommendCount > 0) {
            // 无关注有推荐
            return hasMore ? recommendCount + 2 : recommendCount + 1;
        } else {
            // 有关注有推荐
            return hasMore ? followCount + recommendCount + 2 : followCount + recommendCount + 1;
        }
    }

    /**
     * Example with 2 follows and 3 recommendations: positions 0–1 are list rows, 2 is the title,
     * 3–5 are grid items, and 6, present only when hasMore, is the footer.
     */
    @Override
    public int getItemViewType(int position) {
        int followCount = mFollowCourseItems.size();
        int recommendCount = mRecommendCourseItems.size();
        if (followCount == 0 && recommendCount == 0) {
            // 无关注无推荐
            return Type_Empty;
        } else if (followCount > 0 && recommendCount == 0) {
            // 有关注无推荐
            return position <= followCount - 1 ? Type_Linear_Item : Type_Load_More;
        } else if (followCount == 0 && recommendCount > 0) {
            // 无关注有推荐
            if (position == 0) {
                return Type_Grid_Title;
            } else if (position <= recommendCount) {
                return Type_Grid_Item;
            } else {
                return Type_Load_More;
            }
        } else {
            // 有关注有推荐
            if (position <= followCount - 1) {
                return Type_Linear_Item;
            } else if (position == followCount) {
                return Type_Grid_Title;
            } else if (position <= followCount + 1 + recommendCount - 1) {
                return Type_Grid_Item;
            } else {
                return Type_Load_More;
            }
        }
    }

    public int getFollowPage() {
        return followPage;
    }

    /**
     * Builds a comma-joined list of distinct classify codes from all followed courses, in
     * first-seen order, skipping courses with an empty code. Example: "a,b" and "b,c" give
     * "a,b,c". Padding both sides with commas makes "1" not match inside "11".
     */
    public String getFollowList() {
        StringBuilder ids = new StringBuilder();
        for (FollowCourseItem item: mFollowCourseItems) {
            String courseClassifyCode = item.getCourseClassifyCode();
            if (TextUtils.isEmpty(courseClassifyCode)) {
                continue;
            }
            String[] classifies = courseClassifyCode.split(",");
            for (String classicId:classifies) {
                // An id is skipped when it already occurs as a whole entry in the joined string.
                if (("," + ids + ",").indexOf("," + classicId + ",") != -1) {
                    continue;
                }
                if (ids.length() == 0) {
                    ids.append(classicId);
                } else {
                    ids.append(",");
                    ids.append(classicId);
                }
            }
        }
        return ids.toString();
    }

    /**
     * 添加关注列表拉取的数据
     */
    public void addFollowData(List<FollowCourseItem> followItems) {
        // The page counter is raised before the page-1 check, so the first batch after resetData
        // or construction replaces the old data.
        followPage++;
        hasMore = followItems.size() >= 10; // 少于10条数据则说明没有更多数据了
        isLoadRecommend = !hasMore;     // 已加载到底了则表示需要加载推荐数据
        // Recommendations are cleared too, so a refresh drops the grid until addRecommendData runs
        // again.
        if (followPage == 1) {
            mFollowCourseItems.clear();
            mRecommendCourseItems.clear();
        }
        mFollowCourseItems.addAll(followItems);
        notifyDataSetChanged();
    }

    /**
     * 添加推荐课程列表拉取的数据
     */
    public void addRecommendData(List<BaseCourseItem> recommendItems) {
        // Each call replaces the recommendations rather than appending, and followPage is left
        // unchanged.
        hasMore = recommendItems.size() >= 10;  // 少于10条数据则说明没有更多数据了
        mRecommendCourseItems.clear();
        mRecommendCourseItems.addAll(recommendItems);
        notifyDataSetChanged();
    }

    /**
     * 是否已加载到底
     */
    public boolean isLoadRecommend() {
        // With no follow items this stays false even after the last page loaded.
        return getFollowCourseCount() > 0 && isLoadRecommend;
    }

    /**
     * 重置分页与加载状态
     */
    public void resetData() {
        // Lists are not cleared and no refresh is sent here; the next addFollowData becomes page 1
        // and does the clearing.
        followPage = 0;
        isLoadRecommend = false;
        hasMore = false;
    }

    /**
     * 切换为加载推荐列表，并清空已有推荐数据
     */
    public void resetRecommendData() {
        // Setting hasMore false removes the footer from the count until addRecommendData reports a
        // full page.
        isLoadRecommend = true;
        hasMore = false;
        mRecommendCourseItems.clear();
        notifyDataSetChanged();
    }

    /**
     * 删除移出关注的课程
     */
    public void removeFollowItem(String courseId) {
        // index follows the loop because follow rows sit at positions equal to their list index,
        // which notifyItemRemoved needs. The break right after remove stops the for-each before it
        // advances over the changed list, which would throw ConcurrentModificationException.
        int index = 0;
        for (FollowCourseItem item : mFollowCourseItems) {
            if (item.getId() != null && item.getId().equals(courseId)) {
                mFollowCourseItems.remove(index);
                // When both lists become empty the count switches to the single placeholder, which
                // a one-row removal notice cannot express.
                if (mFollowCourseItems.isEmpty() && mRecommendCourseItems.isEmpty()) {
                    notifyDataSetChanged();
                } else {
                    notifyItemRemoved(index);
                }
                break;
            }
            index++;
        }
    }

    @Override
    public int getHorizontalRange(RecyclerView.ViewHolder holder) {
        // A follow row slides as far as its delete button's layout width. Every other holder
        // returns 0.
        if (holder instanceof LinearItemViewHolder) {
            return ((LinearItemViewHolder) holder).btnDelete.getLayoutParams().width;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder getChildViewHolder(View childView) {
        // Returns null when there is no list, and findTargetView then treats the row as not
        // slidable.
        if (mRecyclerView != null) {
            return mRecyclerView.getChildViewHolder(childView);
        }
        return null;
    }

    @Override
    public View findTargetView(float x, float y) {
        // Only follow rows become slide targets; touches on title, grid, placeholder or footer
        // rows return null.
        View child = mRecyclerView.findChildViewUnder(x, y);
        if (child != null && getChildViewHolder(child) instanceof LinearItemViewHolder) {
            return child;
        }
        return null;
    }

    /**
     * 关注课程左滑事件监听
     */
    public interface OnItemSlideMenuClickListener {
        void onSlideMenuClick(FollowCourseItem courseItem);
    }

    /**
     * 返回关注课程数量
     */
    public int getFollowCourseCount() {
        return mFollowCourseItems.size();
    }
}
