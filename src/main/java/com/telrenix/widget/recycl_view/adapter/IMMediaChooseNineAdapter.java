/*
 * Adapts one month's chat messages to grid cells: each cell is a square thumbnail whose side is a
 * quarter of the width passed to setWidth. Videos (type 18) show an overlay and their first frame.
 * Images (type 2) show their URL, with a local path converted to a URI string. Tapping a video
 * opens the player route. Tapping an image opens the photo viewer over every image and video in
 * this month, starting at the tapped one.
 */
package com.telrenix.widget.recycl_view.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.telrenix.R;
import com.telrenix.repository.entity.FriendChat;
import com.telrenix.tool.IMUtils;
import com.telrenix.ui.activity.IMPhotoViewActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 这是一个多媒体文件选择的适配器
 *
 * @description 多媒体文件选择的适配器
 */
public class IMMediaChooseNineAdapter extends BaseAdapter {
    private Context mContext;
    private List<FriendChat> mDatas;
    /**
     * Container width from the parent adapter; it is read only when a cell is first inflated.
     */
    private int mWidth;

    public IMMediaChooseNineAdapter(List<FriendChat> friendChatList, Context mContext) {
        mDatas = friendChatList;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        // The list passed to the constructor must be non-null, since its size is read directly.
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // Cells are reused through a Holder stored in the view tag, so the size and lookups happen
        // once per view.
        if (convertView == null) {
            holder = new Holder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.im_adapter_media_choose_item, null);
            holder.mImageView = convertView.findViewById(R.id.iv_video_first_frame);
            holder.mRelativeLayout = convertView.findViewById(R.id.relat_layout);
            ViewGroup.LayoutParams layoutParams = holder.mImageView.getLayoutParams();
            // Integer quarter of the width, for example 1080 gives 270 by 270. Recycled cells keep
            // their first size.
            layoutParams.width = layoutParams.height = mWidth / 4;
            holder.mImageView.setLayoutParams(layoutParams);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        final FriendChat friendChat = mDatas.get(position);
        String urlTemp = null;
        if (!IMUtils.isEmpty(mDatas)) {
            String srcUrl = IMUtils.getImageUrlSubstring(friendChat.getChatBody());
            // Video messages show the overlay layout and use the first frame of the video as the
            // thumbnail.
            if (friendChat.getMsgType() == 18) {//视频
                holder.mRelativeLayout.setVisibility(View.VISIBLE);
                urlTemp = IMUtils.getVideoFirstFrame(friendChat.getChatBody());
            } else if (friendChat.getMsgType() == 2) {//图片
                holder.mRelativeLayout.setVisibility(View.GONE);
                // A non-empty path without an http prefix is treated as local and turned into a
                // URI string. If no URI can be made, urlTemp stays null.
                if (!TextUtils.isEmpty(srcUrl) && !srcUrl.startsWith("http")) {
                    if (IMUtils.getUri(srcUrl) != null) {
                        urlTemp = IMUtils.getUri(srcUrl).toString();
                    }
                } else {
                    urlTemp = srcUrl;
                }
            } else {
                urlTemp = srcUrl;
            }
        }


        // A null or failed URL falls back to the load-failure image.
        ImageLoader.getInstance().displayImage(urlTemp, holder.mImageView, IMUtils.getOptions(R.mipmap
                .im_image_load_fail,true));
        // Types other than 18 and 2 still get a listener, but it only records the click.
        holder.mImageView.setOnClickListener(view -> {
            if (friendChat.getMsgType() == 18) {
                ARouter.getInstance().build("/im/imVideoPlayAc").withSerializable("chatBody", friendChat).navigation();
            }else if (friendChat.getMsgType() == 2) {
                onImageClick(friendChat);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        return convertView;
    }

    /**
     * 图片点击操作，可以左右滑动的形式进行选择
     *
     */
    public void onImageClick(FriendChat friendChat) {
        // Keeps only image and video messages, in list order, so viewer positions skip text
        // entries. For example, [text, image A, video B, image C] becomes [A, B, C], and tapping C
        // gives currentPos 2.
        if (IMUtils.isEmpty(mDatas)) return;
        ArrayList<Object> friendChatList = new ArrayList<>();
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i) != null) {
                FriendChat tempFriend = mDatas.get(i);
                if (tempFriend.getMsgType() == 2 || tempFriend.getMsgType() == 18) {
                    friendChatList.add(tempFriend);
                }
            }
        }
        // Defaults to 0 when no entry equals the tapped chat. If several are equal, the last match
        // wins.
        int currentPos = 0;
        if (!IMUtils.isEmpty(friendChatList)) {
            for (int i = 0; i < friendChatList.size(); i++) {
                if (((FriendChat) friendChatList.get(i)).equals(friendChat)) {
                    currentPos = i;
                }
            }
        }

        // Launched from the context given to the constructor, with the filtered list and start
        // index as extras.
        Intent intent = new Intent(mContext, IMPhotoViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("mFriendChats", friendChatList);
        bundle.putInt("currentPos", currentPos);//显示当前图片
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    public void setWidth(int mWidth) {
        this.mWidth = mWidth;
    }

    class Holder {
        private ImageView mImageView;
        private RelativeLayout mRelativeLayout;
    }

}
