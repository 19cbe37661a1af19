/*
 * Backs an adapter view of emotion icons, one per Emotion, decoding each icon from the app's
 * assets by the Emotion's uri on every getView call. Views are recycled through a ViewHolder kept
 * in the view's tag. The holder also keeps the layout's original background, so it can be put back
 * after an item with an empty uri has been given a fill colour.
 */
package com.telrenix.widget.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.telrenix.R;
import com.telrenix.model.emotion.Emotion;
import com.telrenix.tool.IMUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class PerEmotionAdapter extends BaseAdapter {

    private List<Emotion> mDatas;
    private Context mContext;

    public PerEmotionAdapter(List<Emotion> mDatas, Context context) {
        this.mDatas = mDatas;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getView is never called.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public Object getItem(int i) {
        return mDatas.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;

        if (null == view) {
            view = LayoutInflater.from(mContext).inflate(R.layout.im_emotion_item, viewGroup, false);
            viewHolder = new ViewHolder();

            viewHolder.mLinearLayout = (LinearLayout) view.findViewById(R.id.item_emotion_root);
            viewHolder.mImageView = (ImageView) view.findViewById(R.id.iv_item_emotion);
            // Captured from the freshly inflated layout before any item changes it, so recycled
            // views can get the original background back.
            viewHolder.mDefaultBackground = viewHolder.mLinearLayout.getBackground();

            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // Decodes the asset again on every bind, without caching the bitmap.
        if (!IMUtils.isEmpty(mDatas)) {
            String uri = mDatas.get(i).getUri();
            Bitmap bitmap = null;

            try (InputStream in = mContext.getResources().getAssets().open(uri)) {
                // If the asset cannot be opened, the error is printed and the image view
                // is cleared.
                bitmap = BitmapFactory.decodeStream(in);
                viewHolder.mImageView.setImageBitmap(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
                viewHolder.mImageView.setImageBitmap(null);
            }

            // An empty uri is shown with the emotion background colour. Every other item gets the
            // saved default background again, because a recycled view may still carry that colour.
            if (TextUtils.isEmpty(uri)) {
                viewHolder.mLinearLayout.setBackground(new ColorDrawable(ContextCompat.getColor(mContext, R.color.im_emotion_bg_color)));
            } else {
                viewHolder.mLinearLayout.setBackground(viewHolder.mDefaultBackground);
            }
        }

        return view;
    }

    class ViewHolder {
        LinearLayout mLinearLayout;
        ImageView mImageView;
        Drawable mDefaultBackground;
    }
}
