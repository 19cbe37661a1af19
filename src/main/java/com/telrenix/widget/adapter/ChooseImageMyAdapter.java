/*
 * Builds each grid cell in code (a centre-cropped image, a check box at the top end and a duration
 * label at the bottom end for videos) and keeps the chosen file paths in mSelectedUrls. The bean
 * list passed in is held, not copied, and is indexed by position. Each check change updates
 * mSelectedUrls, up to MAX_COUNT paths or one path in single mode. It then hands a copy of the
 * selection to the listener set by setOnChooseResultListener.
 */
package com.telrenix.widget.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybero.sybero_utils.util.ToastUtils;
import com.telrenix.R;
import com.telrenix.repository.entity.ImageBean;
import com.telrenix.tool.IMUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Grid of device pictures and videos with a check box on each; reports the chosen paths.
 */
public class ChooseImageMyAdapter extends BaseAdapter {

    public interface OnChooseResultListener {
        void onChooseResult(List<String> urls);
    }

    /**
     * Upper limit of selected paths in multi-choose mode; single mode never reaches it because it
     * clears the selection first.
     */
    private static final int MAX_COUNT = 9;

    private final Context mContext;
    private final List<ImageBean> mPhotos;
    private final boolean isSingleChoose;
    /**
     * Selection is keyed by path, not position, and getView restores each box from it, so a
     * recycled cell shows the state of the file it is now bound to.
     */
    private final ArrayList<String> mSelectedUrls = new ArrayList<>();
    private OnChooseResultListener mListener;

    public ChooseImageMyAdapter(Context context, List<ImageBean> photos, boolean isSingleChoose) {
        this.mContext = context;
        this.mPhotos = photos;
        this.isSingleChoose = isSingleChoose;
    }

    public void setOnChooseResultListener(OnChooseResultListener listener) {
        mListener = listener;
    }

    @Override
    public int getCount() {
        return mPhotos == null ? 0 : mPhotos.size();
    }

    @Override
    public ImageBean getItem(int position) {
        return mPhotos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private static class Holder {
        ImageView image;
        CheckBox check;
        TextView duration;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            // The cell height is a quarter of the parent's width, e.g. a 1080 px wide parent gives
            // 270 px tall cells; before the parent is measured (width 0) it falls back to 90 dp.
            int size = parent.getWidth() > 0 ? parent.getWidth() / 4 : dp(90);
            FrameLayout layout = new FrameLayout(mContext);
            layout.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            holder = new Holder();
            holder.image = new ImageView(mContext);
            holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            layout.addView(holder.image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            holder.check = new CheckBox(mContext);
            layout.addView(holder.check, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            holder.duration = new TextView(mContext);
            holder.duration.setTextColor(Color.WHITE);
            holder.duration.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            layout.addView(holder.duration, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
            layout.setTag(holder);
            convertView = layout;
        } else {
            holder = (Holder) convertView.getTag();
        }
        ImageBean bean = getItem(position);
        String path = bean.getPath();
        // IMUtils.getUri is called twice here; when it returns null, the loader is given null
        // instead of calling toString on null.
        ImageLoader.getInstance().displayImage(IMUtils.getUri(path) == null ? null : IMUtils.getUri(path).toString(),
                holder.image, IMUtils.getOptions(R.mipmap.im_image_load_fail, false));
        if (bean.getIsVideo()) {
            // Duration is in milliseconds and is truncated to whole seconds: 125000 ms gives 125
            // s, shown as 02:05. Minutes are not capped at 59, so 3725 s shows 62:05.
            long seconds = bean.getDuration() / 1000;
            holder.duration.setText(String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60));
            holder.duration.setVisibility(View.VISIBLE);
        } else {
            holder.duration.setVisibility(View.GONE);
        }
        // Removes the listener left by the row that last used this recycled view before
        // setChecked; otherwise restoring the state would run that old listener with its old path
        // and change the selection.
        holder.check.setOnCheckedChangeListener(null);
        holder.check.setChecked(mSelectedUrls.contains(path));
        holder.check.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (isSingleChoose) {
                    mSelectedUrls.clear();
                } else if (mSelectedUrls.size() >= MAX_COUNT) {
                    buttonView.setChecked(false);
                    ToastUtils.getInstance().showMessage(String.format(Locale.CHINA, "最多选择%d个", MAX_COUNT));
                    return;
                }
                if (!new File(path).exists()) {
                    buttonView.setChecked(false);
                    return;
                }
                mSelectedUrls.add(path);
                // In single mode the previously checked row's box would still show as checked, so
                // the whole grid is rebound to show only the new choice.
                if (isSingleChoose) {
                    notifyDataSetChanged();
                }
            } else {
                mSelectedUrls.remove(path);
            }
            if (mListener != null) {
                // The listener gets a copy, so it can keep the list without seeing later changes
                // to the selection.
                mListener.onChooseResult(new ArrayList<>(mSelectedUrls));
            }
        });
        return convertView;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, mContext.getResources().getDisplayMetrics());
    }
}
