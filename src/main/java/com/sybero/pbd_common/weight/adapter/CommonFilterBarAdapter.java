/*
 * Builds a drop-down filter for a filter bar: a list of CommonFilterItem choices shown in a popup
 * view with a mask, plus the header text and value that the bar displays. Constructors build the
 * items from resource arrays or string lists and, when no header name is given, pre-select the
 * first item. initPopView must run before getPopView returns a view; it wires the list to
 * ItemAdapter and to the click handler from onChooseItem. A click updates lastChoice, header,
 * headerValue and the checked flags, redraws the list, then notifies every registered
 * OnItemSelectedListener in the order they were added.
 */
package com.sybero.pbd_common.weight.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.sybero.pbd_common.R;
import com.sybero.pbd_common.entity.bean.CommonFilterItem;
import com.sybero.sybero_utils.util.CommonUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommonFilterBarAdapter {

    public static final String TAG = LogUtils.makeLogTag(CommonFilterBarAdapter.class);

    protected Context mContext;
    protected String name;
    protected String header;
    protected String headerValue;
    protected View popView;
    /**
     * Holds the currently selected item. onChooseItem compares clicks against it and
     * getFilterValue reads its id. It stays null until a click when a header name is passed in or
     * when the first constructor is used.
     */
    protected CommonFilterItem lastChoice;
    protected List<CommonFilterItem> mContents;
    protected ArrayAdapter listAdapter;
    protected List<OnItemSelectedListener> onItemSelectedListeners;
    protected OnMaskClickedListener onMaskClickedListener;

    /**
     * Read only by getTitlePos.
     */
    private int titlePos;
    /**
     * Defaults to true. Only the eight-argument constructor changes it, and this class only
     * exposes it through isCanTouch.
     */
    protected boolean canTouch = true;

    /**
     * Leaves mContents, header and headerValue null, so ItemAdapter is built on whatever mContents
     * holds when initPopView runs.
     */
    public CommonFilterBarAdapter(Context context, String name, int titlePos) {
        mContext = context;
        this.name = name;
        this.titlePos = titlePos;
        onItemSelectedListeners = new ArrayList<>();
    }

    public CommonFilterBarAdapter(Context context, String name, String headerName, String headerValue,
                             int contents, int values, int titlePos) {
        mContext = context;
        this.name = name;
        // Pairs each display string from the contents resource with its id from the values
        // resource.
        mContents = CommonFilterItem.buildItems(context, contents, values);
        // With a blank header name and at least one item, the first item becomes the header and is
        // checked. For example, items [All, Open] give header "All" with All's id. An empty item
        // list falls through to the else branch and keeps the blank header.
        if (CommonUtils.isBlank(headerName) && mContents.size() > 0) {
            CommonFilterItem item = mContents.get(0);
            header = item.getName();
            this.headerValue = item.getId();
            item.setChecked(true);
            lastChoice = item;
        } else {
            header = headerName;
            this.headerValue = headerValue;
        }
        onItemSelectedListeners = new ArrayList<>();
        this.titlePos = titlePos;
    }

    /**
     * Same selection rule as the previous constructor, but it also sets canTouch.
     */
    public CommonFilterBarAdapter(Context context, String name, String headerName, String headerValue,
                                  int contents, int values, int titlePos, boolean canTouch) {
        mContext = context;
        this.name = name;
        mContents = CommonFilterItem.buildItems(context, contents, values);
        if (CommonUtils.isBlank(headerName) && mContents.size() > 0) {
            CommonFilterItem item = mContents.get(0);
            header = item.getName();
            this.headerValue = item.getId();
            item.setChecked(true);
            lastChoice = item;
        } else {
            header = headerName;
            this.headerValue = headerValue;
        }
        onItemSelectedListeners = new ArrayList<>();
        this.titlePos = titlePos;
        this.canTouch = canTouch;
    }

    /**
     * Same selection rule as the resource-based constructors, but the names and ids come from
     * string lists.
     */
    public CommonFilterBarAdapter(Context context, String name, String headerName, String headerValue,
                                  ArrayList<String> contents, ArrayList<String> values, int titlePos) {
        mContext = context;
        this.name = name;
        mContents = CommonFilterItem.buildItems(context, contents, values);
        if (CommonUtils.isBlank(headerName) && mContents.size() > 0) {
            CommonFilterItem item = mContents.get(0);
            header = item.getName();
            this.headerValue = item.getId();
            item.setChecked(true);
            lastChoice = item;
        } else {
            header = headerName;
            this.headerValue = headerValue;
        }
        onItemSelectedListeners = new ArrayList<>();
        this.titlePos = titlePos;
    }

    public boolean isCanTouch() {
        return canTouch;
    }

    public int getTitlePos() {
        return titlePos;
    }

    /**
     * Always returns false in this class.
     */
    public boolean hasCriterial() {
        return false;
    }

    public void initPopView() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View inflatedView = inflater
                .inflate(R.layout.common_list_pop, null);
        // The cast requires an Activity context; any other Context makes it throw
        // ClassCastException.
        Point screenSize = new Point();
        ((Activity) mContext).getWindowManager().getDefaultDisplay()
                .getSize(screenSize);
        // Inflating with a null parent can leave the root without layout params, so they are
        // created when absent and otherwise forced to MATCH_PARENT.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) inflatedView
                .getLayoutParams();
        if (null == params) {
            params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        inflatedView.setLayoutParams(params);
        ListView listView = inflatedView.findViewById(R.id.content_list);
        listAdapter = new ItemAdapter(mContext,
                R.layout.common_list_item_filter, R.id.text, mContents);
        listView.setAdapter(listAdapter);
        // The handler receives the same adapter instance, so it reads items from it and calls
        // notifyDataSetChanged on it.
        listView.setOnItemClickListener(onChooseItem(listAdapter));
        // Taps on the mask go to the optional OnMaskClickedListener; with none set, only the
        // tracking call runs.
        inflatedView.findViewById(R.id.mask).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMaskClickedListener != null) {
                    onMaskClickedListener.onMaskClicked();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        popView = inflatedView;
    }

    /**
     * Protected, so a subclass can return its own click handling.
     */
    protected AdapterView.OnItemClickListener onChooseItem(final ArrayAdapter adapter) {
        return new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {

                CommonFilterItem item = (CommonFilterItem) adapter
                        .getItem(position);
                // Clicking the current choice again only runs the tracking call: no state changes
                // and no listeners fire. When lastChoice is null, equals returns false, so the
                // first click always proceeds.
                if (item.equals(lastChoice)) {
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                    return;
                }
                lastChoice = item;
                header = item.getName();
                headerValue = item.getId();
                // The clicked item, and any item equal to it, is checked; every other checked item
                // is cleared.
                for (CommonFilterItem type : mContents) {
                    if (item.equals(type)) {
                        type.setChecked(true);
                    } else {
                        if (type.isChecked()) {
                            type.setChecked(false);
                        }
                    }
                }
                // Redraws before notifying listeners, so the check marks already show the new
                // choice.
                adapter.notifyDataSetChanged();

                // Runs after header and headerValue are updated, so listeners can read the new
                // values.
                for (OnItemSelectedListener onItemSelectedListener : onItemSelectedListeners) {
                    onItemSelectedListener.onSelect(item);
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        };
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String text) {
        header = text;
    }

    /**
     * Null listeners are ignored. Duplicates are kept and would be notified once per registration.
     */
    public void addOnItemSelectedListener(OnItemSelectedListener listener) {
        if (listener == null) {
            return;
        }
        onItemSelectedListeners.add(listener);
    }

    /**
     * Returns the live list, so a caller's changes affect which listeners are notified.
     */
    public List<OnItemSelectedListener> getOnItemSelectedListeners() {
        return onItemSelectedListeners;
    }

    public OnMaskClickedListener getOnMaskClickedListener() {
        return onMaskClickedListener;
    }

    public void setOnMaskClickedListener(OnMaskClickedListener onMaskClickedListener) {
        this.onMaskClickedListener = onMaskClickedListener;
    }

    public void setPopView(View popView) {
        this.popView = popView;
    }

    public View getPopView() {
        return popView;
    }

    /**
     * Renders each item's name and check icon; list rows and drop-down rows both go through
     * updateView.
     */
    public class ItemAdapter extends ArrayAdapter<CommonFilterItem> {

        public ItemAdapter(Context context, int resource,
                           int textViewResourceId, List<CommonFilterItem> objects) {
            super(context, resource, textViewResourceId, objects);
        }

        @Override
        public View getDropDownView(int position, View convertView,
                                    ViewGroup parent) {
            return updateView(position, convertView, parent);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return updateView(position, convertView, parent);
        }

        private View updateView(int position, View convertView, ViewGroup parent) {
            // Uses the superclass drop-down view for both cases; it inflates or reuses the row
            // layout given to the constructor.
            View view = super.getDropDownView(position, convertView, parent);
            CommonFilterItem type = getItem(position);
            TextView text = view.findViewById(R.id.text);
            text.setText(type.getName());
            View iconCheck = view.findViewById(R.id.checked);
            // Checked rows get blue text and a visible icon. The unchecked reset runs only when
            // the icon is visible, meaning a reused row last showed a checked item; a new row
            // keeps the layout's defaults.
            if (type.isChecked()) {
                text.setTextColor(mContext.getResources().getColor(R.color.common_blue));
                iconCheck.setVisibility(View.VISIBLE);
            } else if (iconCheck.getVisibility() == View.VISIBLE) {
                text.setTextColor(mContext.getResources().getColor(R.color.common_font_color));
                iconCheck.setVisibility(View.GONE);
            }
            return view;
        }

    }

    public interface OnItemSelectedListener {
        void onSelect(CommonFilterItem item);
    }

    public interface OnMaskClickedListener {
        void onMaskClicked();
    }

    public String getHeaderValue() {
        return headerValue;
    }

    public void setHeaderValue(String headerValue) {
        this.headerValue = headerValue;
    }

    /**
     * Returns a one-entry map from the adapter's name to the selected id. For example, name
     * "status" with a choice whose id is "2" gives {status=2}. lastChoice must be set first.
     */
    public Map<String,String> getFilterValue() {
        Map<String,String>  filterValue = new HashMap<>();
        filterValue.put(this.name, lastChoice.getId());
        return filterValue;
    }
}
