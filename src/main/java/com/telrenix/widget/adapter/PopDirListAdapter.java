/*
 * Adapter for a folder list whose rows are built in code: a 60 dp centre-cropped cover, the folder
 * name taking the remaining width, and an item count. Rows are recycled through a tag that holds
 * their three views. Each bind reads the ImageFolder at that position from the list given to the
 * constructor, which is held rather than copied.
 */
package com.telrenix.widget.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.telrenix.R;
import com.telrenix.repository.entity.ImageFolder;
import com.telrenix.tool.IMUtils;

import java.util.List;

/**
 * Folder list of the media picker: cover image, folder name and item count.
 */
public class PopDirListAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<ImageFolder> mFolders;

    public PopDirListAdapter(Context context, List<ImageFolder> folders) {
        this.mContext = context;
        this.mFolders = folders;
    }

    @Override
    public int getCount() {
        return mFolders == null ? 0 : mFolders.size();
    }

    @Override
    public ImageFolder getItem(int position) {
        return mFolders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private static class Holder {
        ImageView cover;
        TextView name;
        TextView count;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            int padding = dp(10);
            LinearLayout layout = new LinearLayout(mContext);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            layout.setGravity(Gravity.CENTER_VERTICAL);
            layout.setPadding(padding, padding, padding, padding);
            holder = new Holder();
            holder.cover = new ImageView(mContext);
            holder.cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
            layout.addView(holder.cover, new LinearLayout.LayoutParams(dp(60), dp(60)));
            holder.name = new TextView(mContext);
            holder.name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            // Width 0 with weight 1 lets the name take whatever space the cover and count leave,
            // which pushes the count to the row's end edge.
            LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            nameParams.leftMargin = padding;
            layout.addView(holder.name, nameParams);
            holder.count = new TextView(mContext);
            holder.count.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            layout.addView(holder.count, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            layout.setTag(holder);
            convertView = layout;
        } else {
            holder = (Holder) convertView.getTag();
        }
        ImageFolder folder = getItem(position);
        holder.name.setText(folder.getName());
        // Shows the folder's item count with a suffix, plus a check mark when the folder is marked
        // selected; the mark follows getIsSelected on each bind, so it changes only after the list
        // is rebound.
        holder.count.setText(folder.getPhotoList().size() + "张" + (folder.getIsSelected() ? " ✓" : ""));
        // The first item's path is used as the cover; for folders from
        // PhotoUtil.getPhotosAndVideos that is the newest item, and an empty folder gives null.
        String cover = folder.getPhotoList().isEmpty() ? null : folder.getPhotoList().get(0).getPath();
        ImageLoader.getInstance().displayImage(IMUtils.getUri(cover) == null ? null : IMUtils.getUri(cover).toString(),
                holder.cover, IMUtils.getOptions(R.mipmap.im_image_load_fail, false));
        return convertView;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, mContext.getResources().getDisplayMetrics());
    }
}
