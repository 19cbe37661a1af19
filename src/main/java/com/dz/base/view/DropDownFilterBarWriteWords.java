/*
 * Builds a horizontal filter bar from a list of FilterBarAdapter objects, with one weighted title
 * cell per adapter separated by thin vertical dividers, and a single shared popup that shows the
 * tapped adapter's pop view below the bar. init must run first: it reads the screen width, creates
 * the title cells, and sizes the popup to the space left under the bar. Tapping a title updates
 * every title's selected and activated states, then toggles or swaps the popup content, tracked by
 * lastClickedSeq. When an adapter reports a picked item, the bar refreshes that title, sends the
 * merged filter values of all adapters to the value listener, and closes the popup.
 */
package com.dz.base.view;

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

import com.dz.base.R;
import com.dz.base.adapter.FilterBarAdapter;
import com.dz.base.bean.FilterItem;
import com.sybero.sybero_utils.util.LogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @desc 存在输入的过滤筛选器
 */
public class DropDownFilterBarWriteWords extends LinearLayout implements FilterBarAdapter.OnItemSelectedListener {

    public static final String TAG = LogUtils.makeLogTag(DropDownFilterBarWriteWords.class);
    private Context context;
    private MyPopupWindow popup;
    /**
     * Index of the title whose pop view is currently loaded in the popup. It is -1 until the first
     * tap, and showOrHidePop compares against it to tell a repeat tap from a switch.
     */
    private int lastClickedSeq = -1;
    private OnFilterValueChangedListener onFilterValueChangedListener;
    /**
     * Adapter of the most recently tapped title. It stays null until a title is tapped, which is
     * why hidePop checks it before asking for criteria.
     */
    private FilterBarAdapter currAdapter;
    private List<FilterBarAdapter> adapters;
    private int displayWidth;
    private List<Integer> viewList;
    private List<OnFilterTitleChangedListener> onFilterTitleChangedListeners;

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
     * The context must be an Activity, because the cast is used to read the display size. The
     * display width becomes the popup width.
     */
    public void init(Context context, List<FilterBarAdapter> adapters, int screenHeight) {
        WindowManager wm = ((Activity) context).getWindowManager();
        Display display = wm.getDefaultDisplay();
        viewList = new ArrayList<>();
        Point point = new Point();
        display.getSize(point);
        displayWidth = point.x;
        this.adapters = adapters;
        setOrientation(LinearLayout.HORIZONTAL);
        initTitle();
        //pop的高度是 传入高度-筛选栏高度-分隔线高度
        initPop(screenHeight - (int)context.getResources().getDimension(R.dimen.filter_bar_height) - (int) context.getResources().getDimension(R.dimen.horizontal_divider_height));
    }

    private void initTitle() {
        LayoutInflater inflater = LayoutInflater.from(context);
        int margin = (int) getResources().getDimension(R.dimen.vertical_divider_margin);
        for (int i = 0; i < adapters.size(); i++) {
            final FilterBarAdapter adapter = adapters.get(i);

            // Each cell is inflated without a parent, so its layout params are usually null and
            // fresh ones are made. Zero width with weight 1 shares the bar width equally among all
            // titles.
            final View item = inflater.inflate(R.layout.filter_item_with_write_words, null);

            LayoutParams params = (LayoutParams) item.getLayoutParams();
            if (params == null) {
                params = new LayoutParams(0, LayoutParams.MATCH_PARENT);
            }
            params.weight = 1;
            item.setLayoutParams(params);

            TextView title = (TextView) item.findViewById(R.id.filter_title);
            title.setText(adapter.getHeader());

            // The position doubles as the view tag. findViewWithTag with the same Integer later
            // finds this cell again in the click handler, hidePop, onSelect and reFresh.
            item.setTag(i);

            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    final int seq = (int) v.getTag();
                    // Visits every title: the tapped one becomes current and is drawn selected,
                    // and the rest are drawn unselected. Each keeps its highlight if its adapter
                    // already holds criteria.
                    for (int i = 0; i < adapters.size(); i++) {
                        if (i == seq) {
                            currAdapter = adapters.get(i);
                            changeHeaderState(currAdapter.hasCriterial(), true, v);
                        } else {
                            // Sibling cells are looked up through the parent by their tag, since
                            // the handler only receives the tapped view.
                            View t = ((ViewGroup) v.getParent()).findViewWithTag(i);
                            changeHeaderState(adapters.get(i).hasCriterial(), false, t);
                        }
                    }

                    if (currAdapter != null) {
                        showOrHidePop(seq, currAdapter.getPopView());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            addView(item);

            viewList.add((int) item.getTag());

            // Dividers go only between titles, so n adapters yield 2n-1 children with titles at
            // even indices. For example, 3 adapters give children 0 to 4, with titles at 0, 2 and
            // 4.
            if (i != adapters.size() - 1) {
                ImageView divider = new ImageView(context);
                LayoutParams params2 = new LayoutParams((int) getResources().getDimension(R.dimen.vertical_divider_width), LayoutParams.MATCH_PARENT);
                params2.setMargins(0, margin, 0, margin);
                divider.setLayoutParams(params2);
                divider.setBackgroundColor(getResources().getColor(R.color.divider));
                addView(divider);
            }
            // Each adapter builds its pop view here and reports item picks to onSelect. Tapping
            // its mask area closes the popup through hidePop.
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

    private void initPop(int height) {
        popup = new MyPopupWindow(this, displayWidth, height);
        popup.setAnimationStyle(R.style.PopupWindowAnimation);
        // The popup may need the soft keyboard. With the resize mode, the window shrinks for the
        // keyboard instead of being covered by it.
        popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popup.setFocusable(true);
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // On any dismissal, every child of each title cell loses its activated and
                // selected state. Only even indices are visited because odd ones are dividers.
                int count = getChildCount();
                ViewGroup child;
                for (int i = 0; i < count; i++) {
                    if (i % 2 == 0) {
                        child = (ViewGroup) getChildAt(i);
                        for (int j = 0; j < child.getChildCount(); j++) {
                            child.getChildAt(j).setActivated(false);
                            child.getChildAt(j).setSelected(false);
                        }
                    }
                }
            }
        });
    }

    private void showOrHidePop(int seq, View view) {

        //同一个标题再次点击时切换显示/隐藏
        if (lastClickedSeq == seq) {
            if (popup.isShowing()) {
                popup.dismiss();
            } else {
                // The popup opens directly under the bar, shifted down by the divider height.
                popup.showAsDropDown(this, 0, (int) context.getResources().getDimension(R.dimen.horizontal_divider_height));
            }
        } else {
            if (popup.isShowing()) {
                popup.dismiss();
            }
            for (OnFilterTitleChangedListener onFilterTitleChangedListener : onFilterTitleChangedListeners) {
                onFilterTitleChangedListener.onFilterTitleChanged(seq);
            }
            popup.setContentView(view);
            popup.showAsDropDown(this, 0, (int) context.getResources().getDimension(R.dimen.horizontal_divider_height));
            popup.setTouchable(true);
            lastClickedSeq = seq;
        }

    }

    /**
     * 获取过滤器的选择值
     */
    public Map<String, String> getFilterValue() {
        // Merges each adapter's map in list order. When two adapters use the same key, the later
        // adapter's value wins.
        Map<String, String> result = new HashMap<>();
        for (FilterBarAdapter adapter : adapters) {
            result.putAll(adapter.getFilterValue());
        }
        return result;
    }

    //隐藏pop
    public boolean hidePop() {
        // Returns false without touching any header when the popup is already closed. Otherwise it
        // closes the popup and redraws the last tapped title as unselected, keeping its highlight
        // only if its adapter holds criteria.
        if (!popup.isShowing()) return false;
        popup.dismiss();
        View item = findViewWithTag(lastClickedSeq);
        changeHeaderState(currAdapter != null && currAdapter.hasCriterial(), false, item);
        return true;
    }

    /**
     * 设置筛选栏的选中状态
     *
     * @param state 是点击的view为true,不是点击状态为false
     */
    private void changeHeaderState(boolean tag, boolean state, View v) {
        // The tag argument says whether the adapter has criteria. If it does, the first child is
        // forced selected and the others activated, whatever state is. Without criteria,
        // activation is cleared and every child follows state.
        v.setSelected(state);
        ViewGroup vg = (ViewGroup) v;
        for (int index = 0; index < vg.getChildCount(); index++) {
            if (tag) {
                if (index == 0) {
                    vg.getChildAt(index).setSelected(true);
                } else {
                    vg.getChildAt(index).setActivated(true);
                }
            } else {
                vg.getChildAt(index).setActivated(false);
                vg.getChildAt(index).setSelected(state);
            }

        }
    }

    @Override
    public void onSelect(FilterItem item) {
        // lastClickedSeq serves as both the view tag and the adapter index, so the selection is
        // taken to come from the pop view of the last tapped title.
        View view = findViewWithTag(lastClickedSeq);
        FilterBarAdapter filterBarAdapter = adapters.get(lastClickedSeq);
        ((TextView) view.findViewById(R.id.filter_title)).setText(filterBarAdapter.getHeader());
        if (onFilterValueChangedListener != null) {
            // Listeners receive the merged values of all adapters, not only the one that changed.
            onFilterValueChangedListener.OnFilterValueChanged(getFilterValue());
        }
        hidePop();
    }

    public void setOnFilterValueChangedListener(OnFilterValueChangedListener l) {
        this.onFilterValueChangedListener = l;
    }

    /**
     * Null listeners are ignored; duplicates are kept and are called once per registration.
     */
    public void addOnFilterTitleChangedListener(OnFilterTitleChangedListener listener) {
        if (listener != null) {
            this.onFilterTitleChangedListeners.add(listener);
        }
    }

    /**
     * 重新刷新筛选栏的标题
     */
    public void reFresh() {
        // Rewrites every title from its adapter's current header, relying on the tags 0 to n-1 set
        // during init.
        for (int i = 0; i < adapters.size(); i++) {
            View view = findViewWithTag(i);
            FilterBarAdapter filterBarAdapter = adapters.get(i);
            ((TextView) view.findViewById(R.id.filter_title)).setText(filterBarAdapter.getHeader());
        }
    }

    public void closeNowPopupWindow() {
        // Checks for null, so it can be called before init has created the popup.
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }

    public interface OnFilterValueChangedListener {
        void OnFilterValueChanged(Map<String, String> result);
    }

    public interface OnFilterTitleChangedListener {
        void onFilterTitleChanged(int seq);
    }
}
