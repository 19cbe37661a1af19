/*
 * Feeds one month's chat messages into a grid, drawing each one as a square thumbnail and opening
 * a viewer when it is tapped. getView inflates a cell only when no recycled view is given, sizing
 * its image from the width set by setWidth. It then picks the image URL by message type. Tapping a
 * type 18 cell routes to the video player with that message. Tapping a type 2 cell calls
 * onImageClick, which opens IMPhotoViewActivity over every image and video in the list, starting
 * at the tapped one.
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
import com.telrenix.repository.entity.GroupChatDetail;
import com.telrenix.tool.IMUtils;
import com.telrenix.ui.activity.IMPhotoViewActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IMGroupMediaChooseNineAdapter extends BaseAdapter {
    private Context mContext;
    private List<GroupChatDetail> mDatas;

    private int mWidth;

    public IMGroupMediaChooseNineAdapter(List<GroupChatDetail> imageList, Context context) {
        mDatas = imageList;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Holder holder;
        View view;
        if (convertView == null) {
            holder = new Holder();
            view = LayoutInflater.from(mContext).inflate(R.layout.im_adapter_media_choose_item, null);
            holder.mImageView = view.findViewById(R.id.iv_video_first_frame);
            holder.mRelativeLayout = view.findViewById(R.id.relat_layout);

            //重新调整size
            ViewGroup.LayoutParams layoutParams = holder.mImageView.getLayoutParams();
            // Cells are square and a quarter of mWidth wide, e.g. 1080 gives 270 by 270; this runs
            // only for newly inflated views, so a recycled view keeps the size it was first given.
            layoutParams.width = mWidth / 4;
            layoutParams.height = layoutParams.width;
            holder.mImageView.setLayoutParams(layoutParams);

            view.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
            view = convertView;
        }
        final GroupChatDetail msg = mDatas.get(position);
        String url = null;
        if (!IMUtils.isEmpty(mDatas)) {
            String img = IMUtils.getImageUrlSubstring(msg.getChatBody());
            // Type 18 shows the play overlay and loads the video's first frame, while type 2 hides
            // the overlay and loads the image itself.
            if (msg.getMsgType() == 18) {
                //显示隐藏播放按钮
                holder.mRelativeLayout.setVisibility(View.VISIBLE);
                //视频
                url = IMUtils.getVideoFirstFrame(msg.getChatBody());

            } else if (msg.getMsgType() == 2) {
                holder.mRelativeLayout.setVisibility(View.GONE);
                // A non-empty value that does not start with http is treated as a local path and
                // turned into a URI string through IMUtils.getUri; if that returns null, url stays
                // null.
                if (!TextUtils.isEmpty(img) && !img.startsWith("http")) {
                    url = (IMUtils.getUri(img) != null ?
                            IMUtils.getUri(img).toString() : null);
                } else {
                    url = img;
                }
            } else {
                // Every other type uses the extracted image string as it is.
                url = img;
            }
        }

        ImageLoader.getInstance().displayImage(url,
                holder.mImageView, IMUtils.getOptions(R.mipmap.im_image_load_fail, true));

        // The listener captures this position's message and is set again on every getView, so a
        // recycled cell opens the message it now shows; for types other than 18 and 2 a tap only
        // reaches the tracking call.
        holder.mImageView.setOnClickListener(v -> {

            if (msg.getMsgType() == 18) {
                //点击跳转到视频播放页面
                ARouter.getInstance().build("/im/imVideoPlayAc")
                        .withSerializable("chatBody", msg)
                        .navigation();

            } else if (msg.getMsgType() == 2) {
                onImageClick(msg);
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        return view;
    }

    /**
     * 查看大图
     */
    public void onImageClick(GroupChatDetail msg) {
        if (IMUtils.isEmpty(mDatas)) {
            return;
        }
        // Builds the viewer list from the non-null messages of type 2 or 18, in grid order, and
        // finds the tapped one by equals. currentPos stays 0 if nothing matches, and because the
        // loop never stops early, a later equal entry wins over an earlier one. E.g. grid [image
        // A, text T, video V, image B] with B tapped gives list [A, V, B] and currentPos 2.
        int currentPos = 0;
        List<GroupChatDetail> list = new ArrayList<>();
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i) != null) {
                GroupChatDetail m = mDatas.get(i);
                if (m.getMsgType() == 2 || m.getMsgType() == 18) {
                    list.add(m);
                }
            }
        }

        if (!IMUtils.isEmpty(list)) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).equals(msg)) {
                    currentPos = i;
                }
            }
        }
        Intent intent = new Intent(mContext, IMPhotoViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("groupChatDetails", (Serializable) list);
        bundle.putInt("CHAT_TYPE", 1);
        bundle.putInt("currentPos", currentPos);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    public void setWidth(int width) {
        mWidth = width;
    }

    class Holder {
        private ImageView mImageView;
        private RelativeLayout mRelativeLayout;
    }
}
