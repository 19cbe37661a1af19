/*
 * Builds a horizontal row of equal-width filter headers, one per adapter, and a single shared
 * popup that drops down just below the bar with the clicked header's pop view. init must run
 * before the other public methods: it stores the adapter list, inflates the headers with dividers
 * between them, and creates the popup. Every header is clickable; a click marks it active and the
 * others inactive, then toggles the popup or swaps its content, with lastClickedSeq and
 * currAdapter recording the owner. When an adapter reports a selection, only the open header's
 * title is re-read, the value listener receives the merged filter map, and the popup closes.
 */
package com.sybero.pbd_common.weight.view;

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

import com.sybero.pbd_common.R;
import com.sybero.pbd_common.entity.bean.CommonFilterItem;
import com.sybero.pbd_common.weight.adapter.CommonFilterBarAdapter;
import com.sybero.sybero_utils.util.LogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @desc 查询条件筛选栏，筛选框在栏下方展开
 */
public class CommonDropDownFilterBarWriteWords extends LinearLayout implements CommonFilterBarAdapter.OnItemSelectedListener {
    public static final String TAG = LogUtils.makeLogTag(CommonDropDownFilterBarWriteWords.class);
    /**
     * Screen width in pixels, read in init and used as the popup width.
     */
    private int displayWidth;
    private List<CommonFilterBarAdapter> adapters;
    private OnFilterValueChangedListener onFilterValueChangedListener;
    /**
     * One popup shared by all headers; its content view is replaced by the clicked adapter's pop
     * view.
     */
    private CommonTopPopupWindow popup;
    /**
     * Tag of the header that last opened the popup; -1 means none yet, so the first click always
     * takes the different-header branch of showOrHidePop.
     */
    private int lastClickedSeq = -1;
    private List<Integer> viewList;
    /**
     * Created in every constructor so title listeners can be added before init runs.
     */
    private List<OnFilterTitleChangedListener> onFilterTitleChangedListeners;

    public void setOnFilterValueChangedListener(OnFilterValueChangedListener onFilterValueChangedListener) {
        this.onFilterValueChangedListener = onFilterValueChangedListener;
    }

    public void addOnFilterTitleChangedListener(OnFilterTitleChangedListener onFilterTitleChangedListener) {
        if (onFilterTitleChangedListener != null)
            onFilterTitleChangedListeners.add(onFilterTitleChangedListener);
    }

    /**
     * Adapter of the most recently clicked header; read by hidePop and when restyling after a
     * switch.
     */
    private CommonFilterBarAdapter currAdapter;
    private Context context;

    public CommonDropDownFilterBarWriteWords(Context context) {
        super(context);
        this.context = context;
        onFilterTitleChangedListeners = new ArrayList<>();
    }

    public CommonDropDownFilterBarWriteWords(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        onFilterTitleChangedListeners = new ArrayList<>();
    }

    public CommonDropDownFilterBarWriteWords(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        onFilterTitleChangedListeners = new ArrayList<>();
    }

    /**
     * context must be an Activity because of the cast below. The popup height is popHeight minus
     * the bar height and the horizontal divider height; for example 1000 - 44 - 1 gives 955 px.
     */
    public void init(Context context, List<CommonFilterBarAdapter> adapters, int popHeight) {
        WindowManager manager = ((Activity) context).getWindowManager();
        Display display = manager.getDefaultDisplay();
        viewList = new ArrayList<>();
        int width;
        Point pointSize = new Point();
        display.getSize(pointSize);
        width = pointSize.x;
        displayWidth = width;
        this.adapters = adapters;
        setOrientation(HORIZONTAL);
        initTitle();
        int height = popHeight
                - (int) context.getResources().getDimension(R.dimen.common_filter_bar_height)
                - (int) context.getResources().getDimension(R.dimen.common_horizontal_divider_height);
        initPop(height);
    }

    /**
     * Adds one header per adapter, followed by a divider except after the last, so headers sit at
     * even child indices and dividers at odd ones, which the dismiss listener relies on. Each
     * adapter also prepares its pop view and is wired to onSelect and hidePop.
     */
    private void initTitle() {
        LayoutInflater inflater = LayoutInflater.from(context);
        int margin = (int) getResources().getDimension(R.dimen.common_vertical_divider_margin);
        for (int i = 0; i < adapters.size(); i++) {
            final CommonFilterBarAdapter adapter = adapters.get(i);
            View view = inflater.inflate(R.layout.common_filter_item_with_write_words, null);
            LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
            // With a null root the inflated view normally carries no layout params, so new ones
            // with zero width and weight 1 give each header an equal share of the row.
            if (layoutParams == null) layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT);
            layoutParams.weight = 1;
            view.setLayoutParams(layoutParams);
            ((TextView) view.findViewById(R.id.filter_title)).setText(adapter.getHeader());
            // The index tag is how click handling, hidePop, onSelect and reFresh find a header
            // again through findViewWithTag.
            view.setTag(i);

            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int seq = (int) v.getTag();
                    // Restyles all headers: the clicked one as active, the others as inactive
                    // while keeping criterion styling where their adapter has a value.
                    for (int j = 0; j < adapters.size(); j++) {
                        if (j == seq) {
                            currAdapter = adapters.get(j);
                            changeHeaderState(currAdapter.hasCriterial(), true, v);
                        } else {
                            View other = ((ViewGroup) v.getParent()).findViewWithTag(j);
                            changeHeaderState(adapters.get(j).hasCriterial(),
                                    false,
                                    other);
                        }
                    }
                    // The popup is opened, closed or switched only after the headers have been
                    // restyled.
                    if (currAdapter != null)
                        showOrHidePop(seq, currAdapter.getPopView());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            addView(view);
            viewList.add((Integer) view.getTag());
            if (i != adapters.size() - 1) {
                ImageView divider = new ImageView(context);
                LayoutParams dividerLayoutParams = new LayoutParams((int) getResources().getDimension(R.dimen.common_vertical_divider_width), LayoutParams.MATCH_PARENT);
                dividerLayoutParams.setMargins(0, margin, 0, margin);
                divider.setLayoutParams(dividerLayoutParams);
                divider.setBackgroundColor(getResources().getColor(R.color.common_divider));
                addView(divider);
            }
            adapter.initPopView();
            adapter.addOnItemSelectedListener(this);
            adapter.setOnMaskClickedListener(new CommonFilterBarAdapter.OnMaskClickedListener() {
                @Override
                public void onMaskClicked() {
                    hidePop();
                }
            });
        }
    }

    private void initPop(int height) {
        popup = new CommonTopPopupWindow(this, displayWidth, height);
        popup.setAnimationStyle(R.style.CommonPopupWindowAnimation);
        // Lets the pop content take keyboard input and resizes the popup when the keyboard shows.
        popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popup.setFocusable(true);
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                // On any dismissal, clears activated and selected on the children of each header
                // (the even child indices); the header view's own selected flag is not touched
                // here.
                int totalViewCount = getChildCount();
                for (int i = 0; i < totalViewCount; ++i) {
                    if (i % 2 == 0) {
                        ViewGroup firstChild = (ViewGroup) getChildAt(i);
                        for (int j = 0; j < firstChild.getChildCount(); ++j) {
                            firstChild.getChildAt(j).setActivated(false);
                            firstChild.getChildAt(j).setSelected(false);
                        }
                    }
                }
            }
        });
    }

    /**
     * Clicking the same header again toggles the popup; for a different header the popup is
     * closed, title listeners get the new index, the content is swapped and it is shown again.
     */
    private void showOrHidePop(int seq, View popView) {
        if (lastClickedSeq == seq) {
            if (popup.isShowing()) {
                popup.dismiss();
            } else {
                // Anchors the popup below this bar, pushed down by the horizontal divider height.
                popup.showAsDropDown(this, 0, (int) context.getResources().getDimension(R.dimen.common_horizontal_divider_height));
            }
        } else {
            if (popup.isShowing()) {
                popup.dismiss();
                // Dismissing runs the dismiss listener, which clears the header children's states,
                // so the newly clicked header is styled active again; currAdapter already points
                // at its adapter.
                changeHeaderState(currAdapter.hasCriterial(), true, findViewWithTag(seq));
            }
            // Title listeners fire only when the popup switches to a different header, not when
            // the same one is toggled.
            for (OnFilterTitleChangedListener o : onFilterTitleChangedListeners) {
                o.onFilterTitleChanged(seq);
            }
            popup.setContentView(popView);
            popup.showAsDropDown(this, 0, (int) context.getResources().getDimension(R.dimen.common_horizontal_divider_height));
            popup.setTouchable(true);
            // Recorded last, so a later click on the same header toggles instead of reloading
            // content.
            lastClickedSeq = seq;
        }
    }

    /**
     * Merges each adapter's map in list order; for a duplicate key the later adapter's value wins.
     */
    public Map<String, String> getFilterValue() {
        Map<String, String> result = new HashMap<>();
        for (CommonFilterBarAdapter a : adapters) {
            result.putAll(a.getFilterValue());
        }
        return result;
    }

    /**
     * Returns false when nothing is showing. Otherwise closes the popup and sets the last opened
     * header inactive, keeping criterion styling if the current adapter has a value.
     */
    public boolean hidePop() {
        if (!popup.isShowing()) return false;
        popup.dismiss();
        View view = findViewWithTag(lastClickedSeq);
        changeHeaderState(currAdapter != null && currAdapter.hasCriterial(), false, view);
        return true;
    }

    /**
     * The view must be a ViewGroup. With a criterion the first child is selected and the others
     * activated whatever isActivate is; without one no child is activated and each child's
     * selected follows isActivate. For example, hasCriterial true and isActivate false leave the
     * header unselected, its first child selected and the rest activated.
     */
    private void changeHeaderState(boolean hasCriterial, boolean isActivate, View view) {
        view.setSelected(isActivate);
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (hasCriterial) {
                if (i == 0) {
                    group.getChildAt(i).setSelected(true);
                } else {
                    group.getChildAt(i).setActivated(true);
                }
            } else {
                group.getChildAt(i).setActivated(false);
                group.getChildAt(i).setSelected(isActivate);
            }
        }
    }

    /**
     * Called by any adapter on a selection. Only the header that opened the popup has its title
     * re-read, so lastClickedSeq must already be a valid index, meaning a header was clicked
     * first; then the value listener gets the merged map and the popup closes.
     */
    @Override
    public void onSelect(CommonFilterItem value) {
        View view = findViewWithTag(lastClickedSeq);
        CommonFilterBarAdapter adapter = adapters.get(lastClickedSeq);
        ((TextView) view.findViewById(R.id.filter_title)).setText(adapter.getHeader());
        if (onFilterValueChangedListener != null)
            onFilterValueChangedListener.OnFilterValueChanged(getFilterValue());
        hidePop();
    }

    public interface OnFilterValueChangedListener {
        void OnFilterValueChanged(Map<String, String> value);
    }

    public interface OnFilterTitleChangedListener {
        void onFilterTitleChanged(int index);
    }

    /**
     * Re-reads every header title from its adapter without notifying listeners or touching the
     * popup.
     */
    public void reFresh() {
        for (int i = 0; i < adapters.size(); i++) {
            View view = findViewWithTag(i);
            CommonFilterBarAdapter adapter = adapters.get(i);
            ((TextView) view.findViewById(R.id.filter_title)).setText(adapter.getHeader());
        }
    }

    /**
     * 关闭当前展开的 popupWindow
     */
    public void closeNowPopupWindow() {

        // Null-checked so it can run before init; unlike hidePop it does not restyle the last
        // header through changeHeaderState.
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }
}
