/*
 * Builds a horizontal bar of filter headers, one for each FilterBarAdapter, with thin dividers
 * between them, and shows the tapped adapter's pop view in a single shared CommonTopPopupWindow.
 * init must run first: it records the screen width, builds the headers through initTitle and then
 * creates the popup. A tap on a header updates the selected and activated states of all headers,
 * then opens, closes or swaps the popup. A selection inside any adapter arrives at onSelect, which
 * refreshes every title, sends the merged map from getFilterValue to the value listeners and hides
 * the popup. Each header view carries its index as a tag, and the click, refresh and hide paths
 * use that tag to find it again.
 */
package com.sybero.pbd.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dz.base.adapter.FilterBarAdapter;
import com.dz.base.bean.FilterItem;
import com.sybero.pbd.R;
import com.sybero.pbd_common.weight.view.CommonTopPopupWindow;
import com.sybero.sybero_utils.util.LogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 下拉过滤类
 */
public class DropDownFilterBar extends LinearLayout implements FilterBarAdapter.OnItemSelectedListener {

    public static final String TAG = LogUtils.makeLogTag(DropDownFilterBar.class);

    private Context context;
    private List<Integer> viewList;
    private List<FilterBarAdapter> adapters;
    private FilterBarAdapter currAdapter;
    private CommonTopPopupWindow popup;
    /**
     * Index of the header whose view the popup last showed; -1 means none yet. Because of this,
     * the first tap always takes the path that sets the content before showing.
     */
    private int lastClickedSeq = -1;
    /**
     * Screen width in pixels, read in init and used as the popup width.
     */
    private int displayWidth;
    private OnFilterValueChangedListener onFilterValueChangedListener;
    private OnFilterValueChangedListener2 mOnFilterValueChangedListener2;
    private List<OnFilterTitleChangedListener> onFilterTitleChangedListeners;
    /**
     * Zero keeps the colour from the header layout; any other value is applied to every title.
     */
    private int textColor;
    /**
     * Selects one of the two arrow drawables. initTitle reads it, so it must be set before init
     * builds the headers, which is what the four-argument init does.
     */
    private boolean isFilterArrowWhite;

    public interface OnFilterValueChangedListener {
        void OnFilterValueChanged(Map<String, String> value);
    }

    public interface OnFilterTitleChangedListener {
        void onFilterTitleChanged(int lastClickedSeq);
    }

    public interface OnFilterValueChangedListener2 {
        void OnFilterValueChanged(Map<String, String> value);
    }


    public DropDownFilterBar(Context context) {
        super(context);
        this.context = context;
        onFilterTitleChangedListeners = new ArrayList<>();
    }

    public DropDownFilterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        onFilterTitleChangedListeners = new ArrayList<>();
    }

    public DropDownFilterBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        onFilterTitleChangedListeners = new ArrayList<>();
    }

    public void init(Context context, List<FilterBarAdapter> adapters, int popHeight) {
        // Needs an Activity context; any other Context makes this cast fail with a
        // ClassCastException.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        viewList = new ArrayList<>();
        Point point = new Point();
        display.getSize(point);
        displayWidth = point.x;
        this.adapters = adapters;
        this.setOrientation(HORIZONTAL);
        initTitle();
        // The popup gets the space left after the bar and its divider: for example, 1000 px minus
        // 120 and 2 gives 878 px.
        int height = popHeight - (int) context.getResources().getDimension(R.dimen.filter_bar_height)
                - (int) context.getResources().getDimension(R.dimen.horizontal_divider_height);
        initPop(height);
    }

    public void init(Context context, List<FilterBarAdapter> adapters, int popHeight,boolean isFilterArrowWhite) {
        this.isFilterArrowWhite = isFilterArrowWhite;
        init(context,adapters,popHeight);
    }

    public void setTextColor(int textColor) {
        // Rebuilding the headers reads adapters, so this is valid only after init.
        this.textColor = textColor;
        initTitle();
    }

    private void initTitle() {
        // All children are removed and rebuilt, so header text and state are reset to what the
        // adapters report now.
        this.removeAllViews();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        int margin = (int) getResources().getDimension(R.dimen.vertical_divider_margin);
        for (int i = 0; i < adapters.size(); i++) {

            final FilterBarAdapter adapter = adapters.get(i);
            View view = layoutInflater.inflate(R.layout.filter_item, null);
            LayoutParams p = (LayoutParams) view.getLayoutParams();
            // A zero width with weight 1 shares the free space evenly between headers, while the
            // dividers keep their fixed width.
            if (p == null) p = new LayoutParams(0, LayoutParams.MATCH_PARENT);
            p.weight = 1;
            view.setLayoutParams(p);
            TextView textView = view.findViewById(R.id.filter_title);
            textView.setText(adapter.getHeader());
            if (textColor != 0)
                ((TextView) view.findViewById(R.id.filter_title)).setTextColor(textColor);
            // The index is boxed to an Integer tag. findViewWithTag compares with equals, so a
            // later lookup by int index finds this header.
            view.setTag(i);
            // A header whose adapter cannot be touched gets no click listener and no visible
            // arrow.
            if (adapter.isCanTouch()) {
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = (int) v.getTag();
                        // Each tap updates every header: the tapped one is marked clicked and the
                        // others are reset, and each keeps its criteria highlight.
                        for (int j = 0; j < adapters.size(); j++) {
                            if (j == position) {
                                currAdapter = adapters.get(j);
                                changeHeaderState(currAdapter.hasCriterial(), true, v);
                            } else {
                                // The other headers are found through the parent, which is this
                                // bar.
                                View otherHeader = ((ViewGroup) v.getParent()).findViewWithTag(j);
                                changeHeaderState(adapters.get(j).hasCriterial(), false, otherHeader);
                            }
                        }
                        if (currAdapter != null) {
                            showOrHidePop(position, currAdapter.getPopView());
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                view.findViewById(R.id.filter_arrow).setVisibility(VISIBLE);
            } else {
                view.findViewById(R.id.filter_arrow).setVisibility(GONE);
            }
            ImageView filterArrowIV = view.findViewById(R.id.filter_arrow);
            if (isFilterArrowWhite){
                filterArrowIV.setImageResource(R.drawable.filter_arrow_new);
            }else {
                filterArrowIV.setImageResource(R.drawable.filter_arrow);
            }
            addView(view);
            viewList.add((int) view.getTag());
            // Dividers go only between headers, so the children alternate header, divider, header.
            // onDismiss relies on headers sitting at even indexes.
            if (i != adapters.size() - 1) {
                ImageView divider = new ImageView(context);
                LayoutParams dividerP = new LayoutParams((int) getResources()
                        .getDimension(R.dimen.vertical_divider_width), LayoutParams.MATCH_PARENT);
                dividerP.setMargins(0, margin, 0, margin);
                divider.setLayoutParams(dividerP);
                divider.setBackgroundColor(getResources().getColor(R.color.divider));
                addView(divider);
            }
            // Each adapter builds its pop view here and reports item choices to onSelect; a tap on
            // its mask closes the popup.
            adapter.initPopView();
            adapter.addOnItemSelectedListener(this);
            adapter.setOnMaskClickedListener(new FilterBarAdapter.OnMaskClickedListener() {
                @Override
                public void onMaskClicked() {
                    hidePop();
                }
            });
        }
    }

    private void initPop(int popHeight) {
        popup = new CommonTopPopupWindow(this, displayWidth, popHeight);
        popup.setAnimationStyle(R.style.PopupWindowAnimation);
        popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popup.setFocusable(true);
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                int count = getChildCount();
                for (int i = 0; i < count; i++) {
                    // Dismissal clears selected and activated on the children of every header, but
                    // not on the header views themselves. Dividers at odd indexes are skipped
                    // because they are not ViewGroups.
                    if (i % 2 == 0) {
                        ViewGroup group = (ViewGroup) getChildAt(i);
                        for (int j = 0; j < group.getChildCount(); j++) {
                            group.getChildAt(j).setActivated(false);
                            group.getChildAt(j).setSelected(false);
                        }
                    }
                }

            }
        });
    }

    /**
     * 隐藏弹出框和显示弹出框
     */
    private void showOrHidePop(int sequence, View popView) {

        int[] loc = new int[2];
        this.getLocationOnScreen(loc);
        // A second tap on the same header toggles the popup without changing its content.
        if (lastClickedSeq == sequence) {
            if (popup.isShowing()) popup.dismiss();
            else
                popup.showAtLocation(this, Gravity.BOTTOM, 0, 0);
        } else {
            // Switching to another header closes any open popup, tells the title listeners the new
            // index, swaps in that adapter's view and shows it again.
            if (popup.isShowing()) popup.dismiss();
            for (OnFilterTitleChangedListener onFilterTitleChangedListener : onFilterTitleChangedListeners) {
                onFilterTitleChangedListener.onFilterTitleChanged(sequence);
            }
            popup.setContentView(popView);
            popup.showAtLocation(this, Gravity.BOTTOM, 0, 0);
            popup.setTouchable(true);
            lastClickedSeq = sequence;
        }
    }

    public Map<String, String> getFilterValue() {
        Map<String, String> filterValues = new HashMap<>();

        // Maps are merged in adapter order, so when two adapters report the same key the later one
        // wins; with no adapters the result is empty.
        for (FilterBarAdapter filterBarAdapter : adapters) {
            filterValues.putAll(filterBarAdapter.getFilterValue());
        }
        return filterValues;
    }

    public boolean hidePop() {
        // Returns whether a popup was actually closed.
        if (!popup.isShowing()) {
            return false;
        } else {
            popup.dismiss();
            // After dismissal, the last tapped header is set back to unclicked, still highlighted
            // if its adapter has criteria.
            View currentHeader = findViewWithTag(lastClickedSeq);
            changeHeaderState(currAdapter != null && currAdapter.hasCriterial(), false, currentHeader);
            return true;
        }

    }

    /**
     * 改变标签状态
     */
    private void changeHeaderState(boolean hasCriterial, boolean isClicked, View view) {
        // With criteria, child 0 is selected and the other children are activated whatever
        // isClicked is; without criteria, the children lose activation and their selected state
        // follows isClicked. The header view itself always follows isClicked.
        view.setSelected(isClicked);
        ViewGroup viewGroup = (ViewGroup) view;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            if (hasCriterial) {
                if (i == 0) {
                    viewGroup.getChildAt(i).setSelected(true);
                } else {
                    viewGroup.getChildAt(i).setActivated(true);
                }
            } else {
                viewGroup.getChildAt(i).setActivated(false);
                viewGroup.getChildAt(i).setSelected(isClicked);
            }
        }
    }

    @Override
    public void onSelect(FilterItem item) {
        // Every title is read again because a selection can change the header text an adapter
        // reports.
        for (int i = 0; i < adapters.size(); i++) {
            View view = findViewWithTag(i);
            FilterBarAdapter filterBarAdapter = adapters.get(i);
            ((TextView) view.findViewById(R.id.filter_title)).setText(filterBarAdapter.getHeader());
        }
        // Each listener receives its own freshly merged map.
        if (onFilterValueChangedListener != null)
            onFilterValueChangedListener.OnFilterValueChanged(getFilterValue());
        if (mOnFilterValueChangedListener2 != null) {
            mOnFilterValueChangedListener2.OnFilterValueChanged(getFilterValue());
        }
        // hidePop closes the popup and restores the tapped header's state.
        hidePop();
    }

    /**
     * 设置过滤值改变监听
     */
    public void setOnFilterValueChangedListener(OnFilterValueChangedListener onFilterValueChangedListener) {
        this.onFilterValueChangedListener = onFilterValueChangedListener;
    }

    public void setOnFilterValueChangedListener2(OnFilterValueChangedListener2 onFilterValueChangedListener2) {
        this.mOnFilterValueChangedListener2 = onFilterValueChangedListener2;
    }

    /**
     * 添加标题变换事件
     */
    public void addOnFilterTitleChangedListener(OnFilterTitleChangedListener onFilterTitleChangedListener) {
        // Null is ignored, and a listener added twice is called twice.
        if (onFilterTitleChangedListener != null) {
            this.onFilterTitleChangedListeners.add(onFilterTitleChangedListener);
        }
    }

    /**
     * Updates header titles only; unlike onSelect, it notifies no listener and does not touch the
     * popup.
     */
    public void reFresh() {

        for (int i = 0; i < adapters.size(); i++) {

            View view = findViewWithTag(i);
            FilterBarAdapter filterBarAdapter = adapters.get(i);
            ((TextView) view.findViewById(R.id.filter_title)).setText(filterBarAdapter.getHeader());

        }


    }
    public void closeNowPopupWindow(){
        // Unlike hidePop, this checks popup for null, so it can be called before init. It resets
        // no header state beyond what onDismiss clears.
        if (popup != null && popup.isShowing()){
            popup.dismiss();
        }
    }
}
