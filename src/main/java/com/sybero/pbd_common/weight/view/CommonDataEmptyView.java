/*
 * Empty-state view that inflates common_item_empty_view into itself and lets callers replace its
 * tip text and top image. Every constructor inflates the layout before calling intiView, because
 * intiView looks up the inflated title and image views.
 */
package com.sybero.pbd_common.weight.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sybero.pbd_common.R;
import com.sybero.sybero_utils.util.StringUtils;

public class CommonDataEmptyView extends LinearLayout {

    private TextView title;
    private ImageView topImageView;
    private String tips;
    public CommonDataEmptyView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.common_item_empty_view, this, true);
        intiView();
    }

    public CommonDataEmptyView(Context context, String tipsString) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.common_item_empty_view, this, true);
        // The tip is stored before intiView runs so that it is applied to the title when the view
        // is created.
        this.tips=tipsString;
        intiView();
    }

    public CommonDataEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.common_item_empty_view, this, true);
        intiView();
    }


    /**
     * Null or empty tips leave the layout's own title text in place.
     */
    private void intiView() {
        title = (TextView) findViewById(R.id.title);
        topImageView = (ImageView) findViewById(R.id.top_image);
        if (StringUtils.isNotEmpty(tips)) {
            title.setText(tips);
        }
    }


    /**
     * Same rule as intiView: a null or empty string does not clear the current title.
     */
    public void setTips(String tipsString) {
        if (StringUtils.isNotEmpty(tipsString)) {
            title.setText(tipsString);
        }
    }

    public void setDrawable(Drawable drawable){
        // Loads the drawable into the top image through Glide, with the request bound to this
        // view.
        Glide.with(this).load(drawable).into(topImageView);
    }
}
