/*
 * Builds a horizontal filter bar with one header per FilterBarAdapter, dividers between the
 * headers, and one shared popup that shows the tapped adapter's pop view under the bar. A header
 * tap updates the selected and activated states of all headers, then opens, closes or switches the
 * popup. Picking an item in an adapter refreshes that header's title, sends the merged filter
 * values to the value listener and hides the popup. init must run before the other methods, since
 * it creates the headers, the popup and viewList. Headers are found by integer tags that equal
 * their adapter index.
 */
package com.sybero.pbd.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.Display;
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
import com.sybero.sybero_utils.util.LogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.dz.base.view.MyPopupWindow;

public class DropDownFilterBarWriteWords extends LinearLayout implements FilterBarAdapter.OnItemSelectedListener {

    public static final String TAG = LogUtils.makeLogTag(DropDownFilterBarWriteWords.class);

    private List<FilterBarAdapter> adapters;

    private MyPopupWindow popup;
    private OnFilterValueChangedListener onFilterValueChangedListener;
    private List<OnFilterTitleChangedListener> onFilterTitleChangedListeners;

    /**
     * Collects the tag of each header as it is added.
     */
    private List<Integer> viewList;

    private FilterBarAdapter currAdapter;

    /**
     * Screen width in pixels, used as the popup width.
     */
    private int displayWidth;

    /**
     * Index of the header whose pop view the popup last showed; -1 until the first tap, so that
     * tap always takes the switching branch.
     */
    private int lastClickedSeq = -1;

    private Context context;

    public DropDownFilterBarWriteWords(Context context) {
        super(context);
        this.context = context;
        onFilterTitleChangedListeners = new ArrayList<>();
    }

    public DropDownFilterBarWriteWords(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        onFilterTitleChangedListeners = new ArrayList<>();
    }

    public DropDownFilterBarWriteWords(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        onFilterTitleChangedListeners = new ArrayList<>();
    }

    /**
     * context must be an Activity or the cast throws. The popup may use the given height minus the
     * bar and divider heights; for example 1200 - 100 - 2 = 1098.
     */
    public void init(Context context, List<FilterBarAdapter> adapters, int height) {
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();

        this.viewList = new ArrayList<>();

        Point size = new Point();

        display.getSize(size);
        displayWidth = size.x;

        this.adapters = adapters;
        this.setOrientation(LinearLayout.HORIZONTAL);

        initTitle();

        initPop(height - (int) context.getResources().getDimension(R.dimen.filter_bar_height) - (int) context.getResources().getDimension(R.dimen.horizontal_divider_height));
    }

    /**
     * Children alternate header, divider, header, so headers sit at even child indexes, which the
     * dismiss listener relies on.
     */
    private void initTitle() {
        final LayoutInflater inflater = LayoutInflater.from(context);
        View headerView;

        int margin = (int) getResources().getDimension(R.dimen.vertical_divider_margin);
        for (int i = 0; i < adapters.size(); i++) {
            final FilterBarAdapter adapter = adapters.get(i);
            headerView = inflater.inflate(R.layout.filter_item_with_write_words, null);
            LayoutParams params = (LayoutParams) headerView.getLayoutParams();
            // Inflating with a null parent leaves no layout params, so new ones are made; zero
            // width with weight 1 splits the bar width equally among headers.
            if (params == null) {
                params = new LayoutParams(0, LayoutParams.MATCH_PARENT);
            }

            params.weight = 1;

            headerView.setLayoutParams(params);
            TextView textView = (TextView) headerView.findViewById(R.id.filter_title);
            textView.setText(adapter.getHeader());
            headerView.setTag(i);
            headerView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The index comes from the tag, because the click runs long after the loop has
                    // finished.
                    int i = (int) v.getTag();

                    View group;
                    for (int j = 0; j < adapters.size(); j++) {
                        if (j == i) {
                            currAdapter = adapters.get(j);
                            changeHeaderState(currAdapter.hasCriterial(), true, v);
                        } else{
                            // The parent is this bar, so the lookup finds the header with adapter
                            // index j.
                            group = ((ViewGroup) v.getParent()).findViewWithTag(j);
                            changeHeaderState(adapters.get(j).hasCriterial(), false, group);
                        }
                    }

                    if (currAdapter != null) {
                        showOrHidePop(i, currAdapter.getPopView());
                    }

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            addView(headerView);
            viewList.add((Integer) headerView.getTag());

            // 如果不是最后一个，需要加分割线
            if (i != adapters.size() - 1) {
                ImageView splitView = new ImageView(context);
                LinearLayout.LayoutParams layoutParams = new LayoutParams(
                        (int) getResources().getDimension(R.dimen.vertical_divider_width),
                        LayoutParams.MATCH_PARENT);
                layoutParams.setMargins(0, margin, 0, margin);
                splitView.setLayoutParams(layoutParams);
                splitView.setBackgroundColor(getResources().getColor(R.color.divider));
                addView(splitView);
            }

            // Each adapter builds its pop view once, reports selections back to onSelect, and a
            // tap on its mask hides the popup.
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

    /**
     * MyPopupWindow is anchored to this bar, spans the screen width and is capped at maxHeight.
     * The input mode and resize settings let a soft keyboard open for text fields in the popup and
     * shrink the popup to fit.
     */
    private void initPop(int maxHeight) {
        popup = new MyPopupWindow(this, displayWidth, maxHeight);
        popup.setAnimationStyle(R.style.PopupWindowAnimation);
        popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popup.setFocusable(true);
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal and clears the children of each even child, that is each
                // header, so no header looks selected; dividers at odd indexes are skipped.
                int count = DropDownFilterBarWriteWords.this.getChildCount();
                for (int i = 0; i < count; i++) {
                    if (i % 2 == 0) {
                        ViewGroup child = (ViewGroup) DropDownFilterBarWriteWords.this.getChildAt(i);
                        for (int j = 0; j < child.getChildCount(); j++) {
                            //改变筛选项文字颜色和选中状态
                            child.getChildAt(j).setActivated(false);
                            child.getChildAt(j).setSelected(false);
                        }
                    }
                }
            }
        });
    }

    /**
     * A tap on the header already in the popup toggles it. A tap on another header closes any open
     * popup, notifies the title listeners, swaps in the new pop view, shows it under the bar and
     * records the new index.
     */
    private void showOrHidePop(int clickedSeq, View popView) {
        if (lastClickedSeq == clickedSeq) {
            if (popup.isShowing()) {
                popup.dismiss();
            } else {
                popup.showAsDropDown(DropDownFilterBarWriteWords.this, 0, (int) context.getResources().getDimension(R.dimen.horizontal_divider_height));
            }
        } else {
            if (popup.isShowing()) {
                popup.dismiss();
                // The dismiss listener cleared every header, so restore their states.
                for (int j = 0; j < adapters.size(); j++) {
                    changeHeaderState(adapters.get(j).hasCriterial(), j == clickedSeq, findViewWithTag(j));
                }
            }

            for (OnFilterTitleChangedListener onFilterTitleChangedListener : onFilterTitleChangedListeners) {
                onFilterTitleChangedListener.onFilterTitleChanged(clickedSeq);
            }

            popup.setContentView(popView);
            popup.showAsDropDown(DropDownFilterBarWriteWords.this, 0, (int) context.getResources().getDimension(R.dimen.horizontal_divider_height));
            popup.setTouchable(true);
            lastClickedSeq = clickedSeq;
        }
    }

    /**
     * Merges each adapter's values in list order, so a key returned by two adapters keeps the
     * later adapter's value.
     */
    public Map<String, String> getFilterValue() {
        Map<String, String> filterValue = new HashMap<>();
        for (FilterBarAdapter filterAdapter : adapters) {
            filterValue.putAll(filterAdapter.getFilterValue());
        }
        return filterValue;
    }

    /**
     * 隐藏弹出窗口
     *
     * @return 如果已经隐藏，返回false；否则返回true
     */
    public boolean hidePop() {
        if (!popup.isShowing()) {
            return false;
        }
        popup.dismiss();

        // After dismissal the last header is marked not selected but keeps its has-criteria
        // marker, which undoes part of the reset done by the dismiss listener.
        View group = findViewWithTag(lastClickedSeq);
        changeHeaderState(currAdapter != null && currAdapter.hasCriterial(), false, group);
        return true;
    }

    /**
     * 根据筛选条件是否为空，改变item文字颜色和背景
     *
     * @param hasCriterial 是否有筛选条件
     * @param isSelected   是否选中
     * @param group        item view
     */
    private void changeHeaderState(boolean hasCriterial, boolean isSelected, View group) {
        // With criteria, child 0 (the title) is selected and the other children are activated
        // whatever isSelected is. Without criteria, every child is deactivated and follows
        // isSelected. The header root must be a ViewGroup for the casts.
        group.setSelected(isSelected);
        for (int j = 0; j < ((ViewGroup) group).getChildCount(); j++) {
            if (hasCriterial) {
                if (j == 0) {
                    ((ViewGroup) group).getChildAt(j).setSelected(true);//改变筛选项文字颜色
                } else {
                    ((ViewGroup) group).getChildAt(j).setActivated(true);//改变筛选项选中状态
                }
            } else {
                ((ViewGroup) group).getChildAt(j).setActivated(false);//改变筛选项选中状态
                ((ViewGroup) group).getChildAt(j).setSelected(isSelected);//改变筛选项文字颜色
            }
        }
    }

    @Override
    public void onSelect(FilterItem item) {
        // Relies on lastClickedSeq, set when the popup opened, to know which adapter made the
        // selection and whose title to rewrite.
        View group = findViewWithTag(lastClickedSeq);
        FilterBarAdapter adapter = adapters.get(lastClickedSeq);

        TextView textView = (TextView) group.findViewById(R.id.filter_title);

        textView.setText(adapter.getHeader());

        if (onFilterValueChangedListener != null) {
            onFilterValueChangedListener.OnFilterValueChanged(getFilterValue());
        }

        hidePop();
    }

    public void setOnFilterValueChangedListener(OnFilterValueChangedListener onFilterValueChangedListener) {
        this.onFilterValueChangedListener = onFilterValueChangedListener;
    }

    /**
     * Null is ignored, but duplicates are not, so a listener added twice is called twice.
     */
    public void addOnFilterTitleChangedListener(OnFilterTitleChangedListener onFilterTitleChangedListener) {
        if (onFilterTitleChangedListener != null) {
            onFilterTitleChangedListeners.add(onFilterTitleChangedListener);
        }
    }

    /**
     * Copies each adapter's header text into its title view, stopping before the last adapter.
     */
    public void reFresh() {
        View group;
        for (int i = 0; i < adapters.size() - 1; i++) {
            group = findViewWithTag(i);
            FilterBarAdapter adapter = adapters.get(i);
            //设置头部title
            TextView textView = (TextView) group.findViewById(R.id.filter_title);
            textView.setText(adapter.getHeader());
        }
    }

    /**
     * 关闭当前弹出的popupWindow
     */
    public void closeNowPopupWindow() {
        // The null check lets this run before init without effect. Unlike hidePop, it does not
        // restore header states after the dismiss listener clears them.
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }

    public interface OnFilterValueChangedListener {
        void OnFilterValueChanged(Map<String, String> filterValue);
    }

    public interface OnFilterTitleChangedListener {
        void onFilterTitleChanged(int index);
    }
}
