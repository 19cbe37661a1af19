/*
 * Lists the recent chats chosen as forward targets in a dialog, using the ViewHolder-in-tag
 * pattern for ListView-style recycling. Entries of relate type 1 show a user fallback icon, and
 * type 2 a group fallback icon; both show the alias name if IMUtils.isOrnot picks it, else the
 * plain name. Any other type leaves the recycled row's text and image unchanged.
 */
package com.telrenix.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.telrenix.R;
import com.telrenix.repository.entity.RecentInfo;
import com.telrenix.tool.IMUtils;

import java.util.ArrayList;
import java.util.List;

public class IMChatForWardDialogAdapter extends BaseAdapter {

    Context mContext;
    /**
     * Replaced by the constructor's list, so a null argument leaves it null.
     */
    private List<RecentInfo> images = new ArrayList<>();


    public IMChatForWardDialogAdapter(Context context, List<RecentInfo> images) {
        this.mContext = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows.
        if (images != null) {
            return images.size();
        }
        return 0;
    }

    @Override
    public RecentInfo getItem(int position) {

        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports the same id, 0.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ViewHolder holder;
        // A new row is inflated only when there is nothing to reuse; otherwise the holder comes
        // back from the tag set at creation.
        if (convertView == null) {
            // Inflated with no parent, so layout params from the XML root are not applied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.im_item_chat_forward_dialog_image, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Type 1 entries load their icon with the default user icon as the fallback.
        if (images.get(position).getRelateType() == 1) {
            holder.item_tv.setText(IMUtils.isOrnot(images.get(position).getRelateAliasName(),
                    images.get(position).getRelateName()));

            DisplayImageOptions options = IMUtils.getOptions(R.mipmap.im_default_user_icon, true);
            ImageLoader.getInstance().displayImage(images.get(position).getRelateIconUrl(), holder.item_img,
                    options);
        } else if (images.get(position).getRelateType() == 2) {
            // Type 2 entries load their icon with the default group icon as the fallback.
            holder.item_tv.setText(IMUtils.isOrnot(images.get(position).getRelateAliasName(),
                    images.get(position).getRelateName()));
            DisplayImageOptions options = IMUtils.getOptions(R.mipmap.im_default_group_icon);
            ImageLoader.getInstance().displayImage(images.get(position).getRelateIconUrl(), holder.item_img,
                    options);
        }
        if (images.size() == 1) {
            holder.item_tv.setVisibility(View.GONE);
        } else {
            holder.item_tv.setVisibility(View.GONE);
        }
        return convertView;
    }


    /**
     * Holds the row's image and name views, found once when the row is inflated.
     */
    class ViewHolder {

        ImageView item_img;
        TextView item_tv;

        public ViewHolder(View v) {
            item_img = (ImageView) v.findViewById(R.id.image);
            item_tv = (TextView) v.findViewById(R.id.tv_name);


        }
    }

}
