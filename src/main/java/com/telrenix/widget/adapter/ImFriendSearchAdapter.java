/*
 * Shows search results of three kinds (friends, groups and broadcast groups) in a RecyclerView,
 * and opens a detail screen through ARouter when a row is tapped. The constructor flattens the
 * result map into two parallel lists, mKeyList and mValueList, so index i in one matches index i
 * in the other. getItemViewType reads the key at a position to pick the row type,
 * onCreateViewHolder inflates the layout for that type, and onBindViewHolder casts the value at
 * the same index. While mValueList is null, the adapter shows a single empty-background row
 * instead.
 */
package com.telrenix.widget.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.telrenix.R;
import com.telrenix.repository.entity.BcGroup;
import com.telrenix.repository.entity.Friend;
import com.telrenix.repository.entity.Group;
import com.telrenix.tool.IMUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ImFriendSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = ImFriendSearchAdapter.class.getSimpleName();

    /**
     * Only the constructor reads this map; the rows come from the two lists built from it.
     */
    private Map<String, Object> mDatas;
    private Context mContext;
    /**
     * Row type for the empty placeholder, returned while mValueList is null so that one row with
     * the common empty background is shown.
     */
    public static final int VIEW_TYPE_EMPTY = 999 ;
    /**
     * Values of the result map in entry-set iteration order; parallel to mKeyList by index, so
     * both lists must change together.
     */
    private List<Object> mValueList = new ArrayList<>();
    /**
     * Keys that match mValueList index for index; getItemViewType reads them to choose the row
     * type.
     */
    private List<String> mKeyList = new ArrayList<>();

    /**
     * Sets mValueList to null, which switches the other methods to the empty state: getItemCount
     * returns 1, getItemViewType returns VIEW_TYPE_EMPTY and onBindViewHolder binds nothing.
     */
    public void setDatas(Map<String, Object> mDatas) {
       mValueList = null;
    }


    /**
     * Copies each map entry into the two lists in the map's iteration order, casting keys to
     * String. A null or empty map leaves both lists empty, which gives zero rows rather than the
     * placeholder, because the placeholder needs mValueList to be null.
     */
    public ImFriendSearchAdapter(Map<String, Object> mDatas, Context mContext) {
        this.mDatas = mDatas;
        this.mContext = mContext;
        if (mDatas != null && mDatas.size() > 0) {
            for (Map.Entry entry : mDatas.entrySet()) {
                mValueList.add(entry.getValue());
                mKeyList.add((String) entry.getKey());
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        // Types 1, 2 and 3 come from the key markers in getItemViewType; each type inflates its
        // own layout, and all three holders look up the same view ids.
        if (viewType == 1) {
            holder = new FriendViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.im_friend_search_list_item, parent, false));
        } else if (viewType == 2) {
            holder = new GroupViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.im_friend_group_item, parent, false));
        } else if (viewType == 3) {
            holder = new BcGroupViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.im_friend_group_bc_item, parent, false));
        } else if (viewType == VIEW_TYPE_EMPTY) {
            // The empty row has no fields to bind, so an anonymous ViewHolder wrapping the
            // inflated view is returned directly.
            View   view = LayoutInflater.from(parent.getContext()).inflate(R.layout.common_item_empty_background, parent, false);


            return new RecyclerView.ViewHolder(view){};
        }
        return holder;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // A null list means the single placeholder row, which has nothing to bind.
        if (mValueList == null) {
            return;
        }
        final Object object = mValueList.get(position);
        // The instanceof checks guard the casts. If a value's class does not match the type its
        // key chose, the row is not bound, and a recycled holder keeps whatever it showed last.
        if (getItemViewType(position) == 1) {
            if (object instanceof Friend) {
                final Friend itemBean = (Friend) object;
                FriendViewHolder friendViewHolder = (FriendViewHolder) holder;
                friendViewHolder.tvName.setText(IMUtils.isOrnot(itemBean.getRemarkName(), itemBean.getName()));
                DisplayImageOptions optionsNew = IMUtils.getOptions(R.mipmap.im_default_user_icon, true);
                ImageLoader.getInstance().displayImage(itemBean.getIconUrl(), friendViewHolder.ivAvatar, optionsNew);
                // The listener is set on every bind so that it captures this row's itemBean;
                // otherwise a recycled holder would open the friend it showed before.
                friendViewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance().build("/im/imFriendDetailInfoAC").withSerializable("itemBean", itemBean)
                                .navigation();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        } else if (getItemViewType(position) == 2) {
            if (object instanceof Group) {

                final Group groupBean = (Group) object;

                GroupViewHolder groupViewHolder = (GroupViewHolder) holder;
                groupViewHolder.tvName.setText(groupBean.getGroupName());
                // Groups and broadcast groups show a fixed local icon, decoded from resources on
                // each bind, while friends load a remote avatar through ImageLoader.
                groupViewHolder.ivAvatar.setImageBitmap(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.im_default_group_icon));
                groupViewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance().build("/im/imGroupChatInfoAc").withSerializable("groupbean", groupBean)
                                .navigation();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

            }
        } else if (getItemViewType(position) == 3) {
            if (object instanceof BcGroup) {
                final BcGroup bcGroup = (BcGroup) object;
                BcGroupViewHolder groupViewHolder = (BcGroupViewHolder) holder;
                groupViewHolder.tvName.setText(bcGroup.getBcGroupName());
                groupViewHolder.ivAvatar.setImageBitmap(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.im_default_bc_group_icon));
                groupViewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance().build("/im/imBcdetailInfo").withSerializable("groupbean", bcGroup).navigation();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // Returns one row for the placeholder when the list is null, otherwise one row per map
        // entry, so an empty map gives zero rows.
        return mValueList == null ? 1 : mValueList.size();
    }

    // 1: friend, 2: group, 3: broadcast group, chosen by the key prefix
    @Override
    public int getItemViewType(int position) {
        if (mValueList == null) {
            return VIEW_TYPE_EMPTY;
        }
        // Matching is by substring and the checks run in order. For example, a key "mGroup7" gives
        // 2, and a key containing both "mFriend" and "mGroup" gives 1.
        if (mKeyList.get(position).contains("mFriend")) {
            return 1;
        } else if (mKeyList.get(position).contains("mGroup")) {
            return 2;
        } else if (mKeyList.get(position).contains("mBcGroup")) {
            return 3;
        } else {
            // A key with none of the three markers falls back to RecyclerView's default type, 0.
            return super.getItemViewType(position);
        }
    }

    /**
     * Holds the name, avatar and clickable root of a friend row; the group and broadcast-group
     * holders look up identical ids in their own layouts.
     */
    class FriendViewHolder extends RecyclerView.ViewHolder {
        LinearLayout itemLayout;
        ImageView ivAvatar;
        TextView tvName;

        public FriendViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            itemLayout = itemView.findViewById(R.id.friend_group_item);
        }
    }

    class GroupViewHolder extends RecyclerView.ViewHolder {
        LinearLayout itemLayout;
        ImageView ivAvatar;
        TextView tvName;

        public GroupViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            itemLayout = itemView.findViewById(R.id.friend_group_item);
        }
    }

    class BcGroupViewHolder extends RecyclerView.ViewHolder {
        LinearLayout itemLayout;
        ImageView ivAvatar;
        TextView tvName;

        public BcGroupViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            itemLayout = itemView.findViewById(R.id.friend_group_item);

        }
    }
}
