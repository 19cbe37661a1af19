/*
 * A LinearLayout that shows a title and a body, where the body is either capped at ten lines or
 * starts collapsed to one ellipsized line with a tap target that expands and collapses it. The
 * constructor inflates the layout and binds the four views through ButterKnife, so every setter
 * relies on construction having finished. setData(LabelData) picks the body mode through
 * setNeedSeeAll. setData(String, String) always uses the ten-line mode with the toggle hidden.
 * isShowAll is shared between setNeedSeeAll and the click listener it installs.
 */
package com.sybero.pbd.widget.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybero.pbd.R;
import com.sybero.pbd.utils.CommonUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class CommonLabelLayout extends LinearLayout {

    @BindView(R.id.item_title)
    TextView itemTitle;
    @BindView(R.id.item_body)
    TextView itemBody;
    @BindView(R.id.item_show)
    LinearLayout itemShow;
    @BindView(R.id.item_show_text)
    TextView itemShowText;

    public CommonLabelLayout(Context context) {
        this(context, null);

    }

    public CommonLabelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonLabelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as the root attaches the inflated children to this layout, so binding
        // against the returned view finds item_title, item_body, item_show and item_show_text.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_common_label_layout, this);
        ButterKnife.bind(this, inflate);
    }

    /**
     * True while the body is expanded; setNeedSeeAll(true) resets it to false, so the body always
     * starts collapsed.
     */
    private boolean isShowAll;

    /**
     * With true, the body collapses to one line ending in an ellipsis and the toggle row is shown;
     * with false, the toggle is hidden and the body is capped at ten lines.
     */
    public void setNeedSeeAll(boolean needSeeAll) {
        if (needSeeAll) {
            isShowAll = false;
            itemShowText.setText("展开");
            itemBody.setMaxLines(1);
            itemBody.setEllipsize(TextUtils.TruncateAt.END);
            itemShow.setVisibility(VISIBLE);
            // Each call installs a new listener on itemShow, replacing any earlier one, and the
            // listener reads and flips the shared isShowAll field.
            itemShow.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isShowAll) {
                        isShowAll = false;
                        itemShowText.setText("展开");
                        itemBody.setMaxLines(1);
                        itemBody.setEllipsize(TextUtils.TruncateAt.END);
                    } else {
                        isShowAll = true;
                        itemShowText.setText("收起");
                        // Integer.MAX_VALUE lifts the line cap so the whole body can show.
                        itemBody.setMaxLines(Integer.MAX_VALUE);
                    }
                    // Reports the click to the Sensors Data auto-track helper after the state has
                    // flipped.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            itemShow.setVisibility(GONE);
            itemBody.setMaxLines(10);
        }
    }

    /**
     * Always ends in the ten-line mode with the toggle hidden, the same state setNeedSeeAll(false)
     * produces.
     */
    public void setData(String title, String body) {
        itemTitle.setText(CommonUtils.formatNull(title));
        itemBody.setText(CommonUtils.formatNull(body));
        itemShow.setVisibility(View.GONE);
        itemBody.setMaxLines(10);
    }

    /**
     * labelData is dereferenced directly, so it must not be null.
     */
    public void setData(LabelData labelData) {
        itemTitle.setText(CommonUtils.formatNull(labelData.getTitle()));
        itemBody.setText(CommonUtils.formatNull(labelData.getBody()));
        setNeedSeeAll(labelData.isNeedSeeAll());
    }

    /**
     * Plain holder for one label; with the two-argument constructor needSeeAll keeps its default
     * of false, and type is stored but never read by this layout.
     */
    public static class LabelData{
        private String title;
        private String body;
        private int type;
        boolean needSeeAll;

        public LabelData(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public LabelData(String title, String body, boolean needSeeAll) {
            this.title = title;
            this.body = body;
            this.needSeeAll = needSeeAll;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getBody() {
            return body;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public boolean isNeedSeeAll() {
            return needSeeAll;
        }

        public void setNeedSeeAll(boolean needSeeAll) {
            this.needSeeAll = needSeeAll;
        }

    }
}
