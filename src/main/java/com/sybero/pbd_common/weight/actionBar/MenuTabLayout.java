/*
 * A horizontal RadioGroup used as the action bar's tab menu. setTabs inflates one RadioButton per
 * title and forwards each click to an AdapterView.OnItemClickListener with the tab's index.
 * setCurrentItem checks a tab by index, which works because dividers are drawn as drawables and
 * not added as child views.
 */
package com.sybero.pbd_common.weight.actionBar;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.sybero.pbd_common.R;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 导航tab
 */
public class MenuTabLayout extends RadioGroup {
    private Context mContext;
    private LayoutInflater mInflater;

    public MenuTabLayout(Context context) {
        this(context, null);
    }

    public MenuTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mInflater = LayoutInflater.from(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = DensityUtils.dp2px(mContext, 4);
        setPadding(padding, 0, padding, 0);
        // Registered in the constructor but runs only after the first layout, when the group's
        // height is known.
        generateDivider();
    }

    public void setTabs(String[] titles, final AdapterView.OnItemClickListener listener) {
        // Tabs are appended, so calling this twice adds a second set after the first.
        for (int i = 0; i < titles.length; i++) {
            String title = titles[i];
            RadioButton rbTab = (RadioButton) mInflater.inflate(R.layout.common_item_action_bar_menu_tab_layout, this, false);
            rbTab.setText(title);
            final int position = i;
            rbTab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Parent is null and id is 0. Only the view and the index carry information.
                    listener.onItemClick(null, v, position, 0);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            addView(rbTab);
        }
    }

    public void setCurrentItem(int position) {
        View childAt = getChildAt(position);
        // An out-of-range position gives a null child and is ignored.
        if (childAt instanceof RadioButton) {
            ((RadioButton) childAt).setChecked(true);
        }
    }

    private void generateDivider() {
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                GradientDrawable gd = new GradientDrawable();
                gd.setColor(0xFF404040);
                gd.setSize(DensityUtils.dp2px(mContext, 1), LayoutParams.MATCH_PARENT);
                // Leaves an 18dp line centered vertically. For example, a height of 96px at
                // density 2 gives (96 - 36) / 2 = 30px inset on each side. It is computed once, so
                // later height changes are not reflected.
                int inset = (getHeight() - DensityUtils.dp2px(mContext, 18)) / 2;
                InsetDrawable insetDrawable = new InsetDrawable(gd, 0, inset, 0, inset);
                setDividerDrawable(insetDrawable);
                setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            }
        });
    }
}
