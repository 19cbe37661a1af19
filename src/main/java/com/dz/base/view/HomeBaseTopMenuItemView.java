/*
 * A menu row with a title, a fixed "more" link and three, four or five slots, each slot holding a
 * top label and a bottom detail text. The constructor inflates the layout, reads the slot count
 * from XML attributes, shows or hides the fourth and fifth slots to match, and fills every text
 * with the "-  -" placeholder. setShowData stores the title, the item list and the callback. It
 * then binds items into slots in list order, puts placeholders in the slots left over, restyles
 * the real detail texts and installs the click listeners. A slot click reports the slot's current
 * top label, or the link's fixed string when the slot still shows the placeholder.
 */
package com.dz.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dz.base.R;
import com.dz.base.bean.HomeBaseTopMenuBean;
import com.dz.base.utils.CommonUtils;
import com.sybero.sybero_utils.util.CharSequenceUtils;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class HomeBaseTopMenuItemView extends LinearLayout {
    /**
     * Click callback. The listeners read this field each time they fire rather than keeping a
     * copy, so replacing it through setOnItemClick changes what listeners that are already
     * installed will call.
     */
    private OnItemClick onItemClick;
    /**
     * Number of shown slots, 3 unless the XML attribute says otherwise. It drives both visibility
     * in initView and how many items startBindView binds, so it has to be read before initView
     * runs.
     */
    private int childCount = 3;
    private Context context;
    private boolean changeColor;
    private String title;
    /**
     * Item list bound by startBindView. It is indexed and sized there with no null check, so every
     * setShowData call needs a non-null list.
     */
    private ArrayList<HomeBaseTopMenuBean> data;
    /**
     * Set by both setShowData overloads: 0 from the three-argument form, the caller's value from
     * the four-argument form.
     */
    private int textStyleType = 0;
    LinearLayout itemBaseLinelayout;
    TextView itemBaseTopTitle;
    TextView itemBaseTopMore;
    /**
     * Each slot has a clickable container, such as itemBaseOneLine, that holds two text views: the
     * Top view with the label and the Bottom view with the detail.
     */
    LinearLayout itemBaseOneLine;
    TextView itemBaseOneTop;
    TextView itemBaseOneBottom;
    LinearLayout itemBaseTwoLine;
    TextView itemBaseTwoTop;
    TextView itemBaseTwoBottom;
    LinearLayout itemBaseThreeLine;
    TextView itemBaseThreeTop;
    TextView itemBaseThreeBottom;
    /**
     * The fourth and fifth slots also have a separate companion View, and initView always shows or
     * hides it together with that slot's container.
     */
    View itemBaseFourView;
    TextView itemBaseFourTop;
    TextView itemBaseFourBottom;
    View itemBaseFiveView;
    TextView itemBaseFiveTop;
    TextView itemBaseFiveBottom;

    private View layout_4;
    View itemBaseFourLine;
    LinearLayout itemBaseFiveLine;

    /**
     * Chains to the other constructors with a null AttributeSet, so the attribute defaults apply:
     * 3 slots and changeColor false.
     */
    public HomeBaseTopMenuItemView(Context context) {
        this(context, null);
    }

    public HomeBaseTopMenuItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeBaseTopMenuItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Inflating with this view as the root attaches the layout's children to this
        // LinearLayout, and findView then looks them up from the returned root.
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_base_top_menu_layut, this);
        // Views are looked up before the attributes are read because initView, which runs at the
        // end, changes their visibility and text.
        findView(view);
        // Both values are read before recycle. With a null AttributeSet the TypedArray holds no
        // values, so the fallback arguments are returned.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HomeBaseTopMenuItemView, 0, 0);
        // number of visible item slots (3, 4 or 5)
        childCount = typedArray.getInt(R.styleable.HomeBaseTopMenuItemView_childCount, 3);
        changeColor = typedArray.getBoolean(R.styleable.HomeBaseTopMenuItemView_changeColor, false);
        typedArray.recycle();
        layout_4 = view;
        // Runs last because it depends on the childCount just read from the attributes.
        initView();
    }


    /**
     * Only stores the callback; the listeners are installed by setShowData, so calling this before
     * any data is set leaves the slots without click handling.
     */
    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Looks up every child by id. The containers and text views are later used without null
     * checks, so the inflated layout must contain each of these ids.
     */
    private void findView(View rootView) {
        itemBaseTopTitle = rootView.findViewById(R.id.item_base_top_title);
        itemBaseTopMore = rootView.findViewById(R.id.item_base_top_more);
        itemBaseOneTop = rootView.findViewById(R.id.item_base_one_top);
        itemBaseOneBottom = rootView.findViewById(R.id.item_base_one_bottom);
        itemBaseTwoTop = rootView.findViewById(R.id.item_base_two_top);
        itemBaseTwoBottom = rootView.findViewById(R.id.item_base_two_bottom);
        itemBaseThreeTop = rootView.findViewById(R.id.item_base_three_top);
        itemBaseThreeBottom = rootView.findViewById(R.id.item_base_three_bottom);
        itemBaseFourTop = rootView.findViewById(R.id.item_base_four_top);
        itemBaseFourBottom = rootView.findViewById(R.id.item_base_four_bottom);
        itemBaseFiveView = rootView.findViewById(R.id.item_base_five_view);
        itemBaseFiveTop = rootView.findViewById(R.id.item_base_five_top);
        itemBaseFiveBottom = rootView.findViewById(R.id.item_base_five_bottom);
        itemBaseFiveLine = rootView.findViewById(R.id.item_base_five_line);
        itemBaseLinelayout = rootView.findViewById(R.id.item_base_linelayout);
        itemBaseFourView = rootView.findViewById(R.id.item_base_four_view);
        itemBaseFourLine = rootView.findViewById(R.id.item_base_four_line);
        itemBaseOneLine = rootView.findViewById(R.id.item_base_one_line);
        itemBaseTwoLine = rootView.findViewById(R.id.item_base_two_line);
        itemBaseThreeLine = rootView.findViewById(R.id.item_base_three_line);

    }


    private void initView() {
        // Example: childCount 4 takes case 4, which hides the fifth slot and its companion view
        // and shows the fourth. Any value other than 3, 4 or 5 hides both, the same as 3.
        switch (childCount) {
            case 3:
                itemBaseFiveView.setVisibility(GONE);
                itemBaseFiveLine.setVisibility(GONE);
                itemBaseFourView.setVisibility(GONE);
                itemBaseFourLine.setVisibility(GONE);
                break;
            case 4:
                itemBaseFiveView.setVisibility(GONE);
                itemBaseFiveLine.setVisibility(GONE);
                itemBaseFourView.setVisibility(VISIBLE);
                itemBaseFourLine.setVisibility(VISIBLE);
                break;
            case 5:
                itemBaseFiveView.setVisibility(VISIBLE);
                itemBaseFiveLine.setVisibility(VISIBLE);
                itemBaseFourView.setVisibility(VISIBLE);
                itemBaseFourLine.setVisibility(VISIBLE);
                break;
            default:
                itemBaseFiveView.setVisibility(GONE);
                itemBaseFiveLine.setVisibility(GONE);
                itemBaseFourView.setVisibility(GONE);
                itemBaseFourLine.setVisibility(GONE);
                break;
        }

        // Placeholders are written after visibility is set, so every slot, shown or hidden, starts
        // at "-  -" before data arrives. The click listeners and setTextSyple compare against that
        // text to recognise an empty slot.
        resetAllViewData();

    }

    // "-  -" marks an empty slot
    private void resetAllViewData() {
        // The title also shows the placeholder until setShowData supplies a real one.
        itemBaseTopTitle.setText("-  -");
        itemBaseOneTop.setText("-  -");
        itemBaseOneBottom.setText("-  -");

        itemBaseTwoTop.setText("-  -");
        itemBaseTwoBottom.setText("-  -");

        itemBaseThreeTop.setText("-  -");
        itemBaseThreeBottom.setText("-  -");

        itemBaseFourTop.setText("-  -");
        itemBaseFourBottom.setText("-  -");

        itemBaseFiveTop.setText("-  -");
        itemBaseFiveBottom.setText("-  -");
    }

    /**
     * Single-method callback. Its argument is either a slot's top label or the fixed string that
     * the more link sends.
     */
    public interface OnItemClick {
        void setOnItemClick(String title);
    }

    /**
     * Resets textStyleType to 0, then binds the views before installing the listeners. Both steps
     * need data and the callback assigned first, which is why the assignments come before them.
     */
    public void setShowData(String title, ArrayList<HomeBaseTopMenuBean> data, OnItemClick onItemClick) {
        this.textStyleType = 0;
        this.data = data;
        this.title = title;
        this.onItemClick = onItemClick;
        startBindView();
        initListern();
    }

    /**
     * Same sequence as the three-argument form, except that the caller's textStyleType is kept
     * instead of 0.
     */
    public void setShowData(int textStyleType, String title, ArrayList<HomeBaseTopMenuBean> data, OnItemClick onItemClick) {
        this.textStyleType = textStyleType;
        this.data = data;
        this.title = title;
        this.onItemClick = onItemClick;
        startBindView();
        initListern();
    }

    private void initListern() {
        // With a null callback no listener is installed or replaced, so listeners from an earlier
        // call stay in place and keep reading the field.
        if (onItemClick == null) {
            return;
        }
        // The more link always reports the same fixed string, whatever the slots currently hold.
        itemBaseTopMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick.setOnItemClick("更多");
                // After calling the callback, each listener also reports the click to the Sensors
                // Data auto-tracking helper.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The label is read when the click happens, so the callback gets whatever the latest bind
        // wrote. A slot still showing "-  -" sends the more link's string instead of the
        // placeholder.
        itemBaseOneLine.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("-  -".equals(itemBaseOneTop.getText().toString())) {
                    onItemClick.setOnItemClick("更多");
                } else {
                    onItemClick.setOnItemClick(itemBaseOneTop.getText().toString());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Same rule as slot one, applied to the second slot's label.
        itemBaseTwoLine.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("-  -".equals(itemBaseTwoTop.getText().toString())) {
                    onItemClick.setOnItemClick("更多");
                } else {
                    onItemClick.setOnItemClick(itemBaseTwoTop.getText().toString());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Same rule again for the third slot, which is shown for every childCount value.
        itemBaseThreeLine.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("-  -".equals(itemBaseThreeTop.getText().toString())) {
                    onItemClick.setOnItemClick("更多");
                } else {
                    onItemClick.setOnItemClick(itemBaseThreeTop.getText().toString());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The fourth container is a plain View. Its listener is installed even when childCount
        // hides it, but a GONE view receives no clicks.
        itemBaseFourLine.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("-  -".equals(itemBaseFourTop.getText().toString())) {
                    onItemClick.setOnItemClick("更多");
                } else {
                    onItemClick.setOnItemClick(itemBaseFourTop.getText().toString());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Same rule for the fifth slot, which can only be clicked when childCount is 5.
        itemBaseFiveLine.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("-  -".equals(itemBaseFiveTop.getText().toString())) {
                    onItemClick.setOnItemClick("更多");
                } else {
                    onItemClick.setOnItemClick(itemBaseFiveTop.getText().toString());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    /**
     * Takes one of two paths. If the list has at least childCount items, the first childCount
     * items fill the slots in order and any extra items are ignored. Otherwise, a switch on the
     * list size fills the first size slots and puts placeholders in the rest. Example: childCount
     * 5 with 2 items takes the second path; case 2 binds items 0 and 1 to slots one and two and
     * sets slots three to five to "-  -".
     */
    private void startBindView() {
        itemBaseTopTitle.setText(title);
        // Example: childCount 3 with 5 items binds items 0 to 2 here. Slots four and five keep
        // their earlier text but stay hidden.
        if (childCount <= data.size()) {
            itemBaseOneTop.setText(data.get(0).getTitile());
            itemBaseOneBottom.setText(data.get(0).getDetail());
            // Each detail text takes its item's colour. Placeholder slots get the fixed colour
            // #487d8c instead, so a slot that goes back to empty does not keep an earlier item's
            // colour.
            itemBaseOneBottom.setTextColor(data.get(0).getColor());

            itemBaseTwoTop.setText(data.get(1).getTitile());
            itemBaseTwoBottom.setText(data.get(1).getDetail());
            itemBaseTwoBottom.setTextColor(data.get(1).getColor());

            itemBaseThreeTop.setText(data.get(2).getTitile());
            itemBaseThreeBottom.setText(data.get(2).getDetail());
            itemBaseThreeBottom.setTextColor(data.get(2).getColor());

            // The fourth and fifth slots are bound only when childCount shows them, so a list
            // longer than three items is read past index 2 only then.
            if (childCount != 3) {
                if (childCount == 4) {
                    itemBaseFourTop.setText(data.get(3).getTitile());
                    itemBaseFourBottom.setText(data.get(3).getDetail());
                    itemBaseFourBottom.setTextColor(data.get(3).getColor());
                } else if (childCount == 5) {
                    itemBaseFourTop.setText(data.get(3).getTitile());
                    itemBaseFourBottom.setText(data.get(3).getDetail());
                    itemBaseFourBottom.setTextColor(data.get(3).getColor());

                    itemBaseFiveTop.setText(data.get(4).getTitile());
                    itemBaseFiveBottom.setText(data.get(4).getDetail());
                    itemBaseFiveBottom.setTextColor(data.get(4).getColor());
                }
            }
        } else {
            // fewer items than slots: fill the rest with placeholders
            if (childCount == 3) {
                // On this path the size is below childCount, so sizes 0 to childCount-1 are the
                // only possible cases. For each of the counts 3, 4 and 5, every case writes every
                // shown slot, so nothing from an earlier bind survives in a visible slot.
                switch (data.size()) {
                    case 1:
                        itemBaseOneTop.setText(data.get(0).getTitile());
                        itemBaseOneBottom.setText(data.get(0).getDetail());
                        itemBaseOneBottom.setTextColor(data.get(0).getColor());

                        itemBaseTwoTop.setText("-  -");
                        itemBaseTwoBottom.setText("-  -");
                        itemBaseTwoBottom.setTextColor(Color.parseColor("#487d8c"));

                        itemBaseThreeTop.setText("-  -");
                        itemBaseThreeBottom.setText("-  -");
                        itemBaseThreeBottom.setTextColor(Color.parseColor("#487d8c"));
                        break;
                    case 2:
                        itemBaseOneTop.setText(data.get(0).getTitile());
                        itemBaseOneBottom.setText(data.get(0).getDetail());
                        itemBaseOneBottom.setTextColor(data.get(0).getColor());

                        itemBaseTwoTop.setText(data.get(1).getTitile());
                        itemBaseTwoBottom.setText(data.get(1).getDetail());
                        itemBaseTwoBottom.setTextColor(data.get(1).getColor());

                        itemBaseThreeTop.setText("-  -");
                        itemBaseThreeBottom.setText("-  -");
                        itemBaseThreeBottom.setTextColor(Color.parseColor("#487d8c"));
                        break;
                    case 0:
                        itemBaseOneTop.setText("-  -");
                        itemBaseOneBottom.setText("-  -");
                        itemBaseOneBottom.setTextColor(Color.parseColor("#487d8c"));

                        itemBaseTwoTop.setText("-  -");
                        itemBaseTwoBottom.setText("-  -");
                        itemBaseTwoBottom.setTextColor(Color.parseColor("#487d8c"));

                        itemBaseThreeTop.setText("-  -");
                        itemBaseThreeBottom.setText("-  -");
                        itemBaseThreeBottom.setTextColor(Color.parseColor("#487d8c"));
                        break;
                }
            } else if (childCount == 4) {
                // Example: childCount 4 with 3 items takes case 3, which binds slots one to three
                // from items 0 to 2 and empties slot four.
                switch (data.size()) {
                    case 0:
                        itemBaseOneTop.setText("-  -");
                        itemBaseOneBottom.setText("-  -");
                        itemBaseOneBottom.setTextColor(Color.parseColor("#487d8c"));

                        itemBaseTwoTop.setText("-  -");
                        itemBaseTwoBottom.setText("-  -");
                        itemBaseTwoBottom.setTextColor(Color.parseColor("#487d8c"));

                        itemBaseThreeTop.setText("-  -");
                        itemBaseThreeBottom.setText("-  -");
                        itemBaseThreeBottom.setTextColor(Color.parseColor("#487d8c"));

                        itemBaseFourTop.setText("-  -");
                        itemBaseFourBottom.setText("-  -");
                        itemBaseFourBottom.setTextColor(Color.parseColor("#487d8c"));
                        break;
                    case 1:
                        itemBaseOneTop.setText(data.get(0).getTitile());
                        itemBaseOneBottom.setText(data.get(0).getDetail());
                        itemBaseOneBottom.setTextColor(data.get(0).getColor());

                        itemBaseTwoTop.setText("-  -");
                        itemBaseTwoBottom.setText("-  -");
                        itemBaseTwoBottom.setTextColor(Color.parseColor("#487d8c"));

                        itemBaseThreeTop.setText("-  -");
                        itemBaseThreeBottom.setText("-  -");
                        itemBaseThreeBottom.setTextColor(Color.parseColor("#487d8c"));

                        itemBaseFourTop.setText("-  -");
                        itemBaseFourBottom.setText("-  -");
                        itemBaseFourBottom.setTextColor(Color.parseColor("#487d8c"));
                        break;
                    case 2:
                        itemBaseOneTop.setText(data.get(0).getTitile());
                        itemBaseOneBottom.setText(data.get(0).getDetail());
                        itemBaseOneBottom.setTextColor(data.get(0).getColor());

                        itemBaseTwoTop.setText(data.get(1).getTitile());
                        itemBaseTwoBottom.setText(data.get(1).getDetail());
                        itemBaseTwoBottom.setTextColor(data.get(1).getColor());

                        itemBaseThreeTop.setText("-  -");
                        itemBaseThreeBottom.setText("-  -");
                        itemBaseThreeBottom.setTextColor(Color.parseColor("#487d8c"));

                        itemBaseFourTop.setText("-  -");
                        itemBaseFourBottom.setText("-  -");
                        itemBaseFourBottom.setTextColor(Color.parseColor("#487d8c"));
                        break;
                    case 3:
                        itemBaseOneTop.setText(data.get(0).getTitile());
                        itemBaseOneBottom.setText(data.get(0).getDetail());
                        itemBaseOneBottom.setTextColor(data.get(0).getColor());

                        itemBaseTwoTop.setText(data.get(1).getTitile());
                        itemBaseTwoBottom.setText(data.get(1).getDetail());
                        itemBaseTwoBottom.setTextColor(data.get(1).getColor());

                        itemBaseThreeTop.setText(data.get(2).getTitile());
                        itemBaseThreeBottom.setText(data.get(2).getDetail());
                        itemBaseThreeBottom.setTextColor(data.get(2).getColor());

                        itemBaseFourTop.setText("-  -");
                        itemBaseFourBottom.setText("-  -");
                        itemBaseFourBottom.setTextColor(Color.parseColor("#487d8c"));
                        break;
                }
            } else if (childCount == 5) {
                // Example: childCount 5 with 4 items takes case 4, which binds slots one to four
                // and leaves only slot five as a placeholder.
                switch (data.size()) {
                    case 0:
                        itemBaseOneTop.setText("-  -");
                        itemBaseOneBottom.setText("-  -");
                        itemBaseOneBottom.setTextColor(Color.parseColor("#487d8c"));

                        itemBaseTwoTop.setText("-  -");
                        itemBaseTwoBottom.setText("-  -");
                        itemBaseTwoBottom.setTextColor(Color.parseColor("#487d8c"));

                        itemBaseThreeTop.setText("-  -");
                        itemBaseThreeBottom.setText("-  -");
                        itemBaseThreeBottom.setTextColor(Color.parseColor("#487d8c"));

                        itemBaseFourTop.setText("-  -");
                        itemBaseFourBottom.setText("-  -");
                        itemBaseFourBottom.setTextColor(Color.parseColor("#487d8c"));

                        itemBaseFiveTop.setText("-  -");
                        itemBaseFiveBottom.setText("-  -");
                        itemBaseFiveBottom.setTextColor(Color.parseColor("#487d8c"));
                        break;
                    case 1:
                        itemBaseOneTop.setText(data.get(0).getTitile());
                        itemBaseOneBottom.setText(data.get(0).getDetail());
                        itemBaseOneBottom.setTextColor(data.get(0).getColor());

                        itemBaseTwoTop.setText("-  -");
                        itemBaseTwoBottom.setText("-  -");
                        itemBaseTwoBottom.setTextColor(Color.parseColor("#487d8c"));

                        itemBaseThreeTop.setText("-  -");
                        itemBaseThreeBottom.setText("-  -");
                        itemBaseThreeBottom.setTextColor(Color.parseColor("#487d8c"));

                        itemBaseFourTop.setText("-  -");
                        itemBaseFourBottom.setText("-  -");
                        itemBaseFourBottom.setTextColor(Color.parseColor("#487d8c"));

                        itemBaseFiveTop.setText("-  -");
                        itemBaseFiveBottom.setText("-  -");
                        itemBaseFiveBottom.setTextColor(Color.parseColor("#487d8c"));
                        break;
                    case 2:
                        itemBaseOneTop.setText(data.get(0).getTitile());
                        itemBaseOneBottom.setText(data.get(0).getDetail());
                        itemBaseOneBottom.setTextColor(data.get(0).getColor());

                        itemBaseTwoTop.setText(data.get(1).getTitile());
                        itemBaseTwoBottom.setText(data.get(1).getDetail());
                        itemBaseTwoBottom.setTextColor(data.get(1).getColor());

                        itemBaseThreeTop.setText("-  -");
                        itemBaseThreeBottom.setText("-  -");
                        itemBaseThreeBottom.setTextColor(Color.parseColor("#487d8c"));

                        itemBaseFourTop.setText("-  -");
                        itemBaseFourBottom.setText("-  -");
                        itemBaseFourBottom.setTextColor(Color.parseColor("#487d8c"));

                        itemBaseFiveTop.setText("-  -");
                        itemBaseFiveBottom.setText("-  -");
                        itemBaseFiveBottom.setTextColor(Color.parseColor("#487d8c"));
                        break;
                    case 3:
                        itemBaseOneTop.setText(data.get(0).getTitile());
                        itemBaseOneBottom.setText(data.get(0).getDetail());
                        itemBaseOneBottom.setTextColor(data.get(0).getColor());

                        itemBaseTwoTop.setText(data.get(1).getTitile());
                        itemBaseTwoBottom.setText(data.get(1).getDetail());
                        itemBaseTwoBottom.setTextColor(data.get(1).getColor());

                        itemBaseThreeTop.setText(data.get(2).getTitile());
                        itemBaseThreeBottom.setText(data.get(2).getDetail());
                        itemBaseThreeBottom.setTextColor(data.get(2).getColor());

                        itemBaseFourTop.setText("-  -");
                        itemBaseFourBottom.setText("-  -");
                        itemBaseFourBottom.setTextColor(Color.parseColor("#487d8c"));

                        itemBaseFiveTop.setText("-  -");
                        itemBaseFiveBottom.setText("-  -");
                        itemBaseFiveBottom.setTextColor(Color.parseColor("#487d8c"));
                        break;
                    case 4:
                        itemBaseOneTop.setText(data.get(0).getTitile());
                        itemBaseOneBottom.setText(data.get(0).getDetail());
                        itemBaseOneBottom.setTextColor(data.get(0).getColor());

                        itemBaseTwoTop.setText(data.get(1).getTitile());
                        itemBaseTwoBottom.setText(data.get(1).getDetail());
                        itemBaseTwoBottom.setTextColor(data.get(1).getColor());

                        itemBaseThreeTop.setText(data.get(2).getTitile());
                        itemBaseThreeBottom.setText(data.get(2).getDetail());
                        itemBaseThreeBottom.setTextColor(data.get(2).getColor());

                        itemBaseFourTop.setText(data.get(3).getTitile());
                        itemBaseFourBottom.setText(data.get(3).getDetail());
                        itemBaseFourBottom.setTextColor(data.get(3).getColor());

                        itemBaseFiveTop.setText("-  -");
                        itemBaseFiveBottom.setText("-  -");
                        itemBaseFiveBottom.setTextColor(Color.parseColor("#487d8c"));
                        break;
                }
            }
        }
        // Styling runs after either binding path, so it sees the final detail texts, including
        // newly written placeholders, which it then skips.
        setTextSyple();

    }


    // restyles the numeric detail texts around their decimal point
    private void setTextSyple() {
        // Both sizes are converted from dp to pixels for the current display. The first two size
        // arguments below share the 18 dp value and the last one uses 13 dp.
        int wanTextSize = DensityUtils.dp2px(context, 18.0F);
        int wanUnitTextSize = DensityUtils.dp2px(context, 13.0F);
        // Blank texts and placeholders are left as they are; only item details are passed through
        // changeWithPoint. Reading the text with toString drops any spans it already had, so each
        // call starts from plain characters.
        if (CommonUtils.isNotBlank(itemBaseOneBottom.getText().toString()) && !"-  -".equals(itemBaseOneBottom.getText().toString())) {
            itemBaseOneBottom.setText(CharSequenceUtils.changeWithPoint(itemBaseOneBottom.getText().toString(), wanTextSize, wanTextSize,wanUnitTextSize));
        }
        if (CommonUtils.isNotBlank(itemBaseTwoBottom.getText().toString()) && !"-  -".equals(itemBaseTwoBottom.getText().toString())) {
            itemBaseTwoBottom.setText(CharSequenceUtils.changeWithPoint(itemBaseTwoBottom.getText().toString(), wanTextSize, wanTextSize,wanUnitTextSize));
        }
        if (CommonUtils.isNotBlank(itemBaseThreeBottom.getText().toString()) && !"-  -".equals(itemBaseThreeBottom.getText().toString())) {
            itemBaseThreeBottom.setText(CharSequenceUtils.changeWithPoint(itemBaseThreeBottom.getText().toString(), wanTextSize, wanTextSize,wanUnitTextSize));
        }
        // Slots four and five are restyled even when hidden, as long as their text is neither
        // blank nor the placeholder.
        if (CommonUtils.isNotBlank(itemBaseFourBottom.getText().toString()) && !"-  -".equals(itemBaseFourBottom.getText().toString())) {
            itemBaseFourBottom.setText(CharSequenceUtils.changeWithPoint(itemBaseFourBottom.getText().toString(), wanTextSize, wanTextSize,wanUnitTextSize));

        }
        // The fifth slot follows the same check, using the same three pixel sizes as the other
        // slots.
        if (CommonUtils.isNotBlank(itemBaseFiveBottom.getText().toString()) && !"-  -".equals(itemBaseFiveBottom.getText().toString())) {
            itemBaseFiveBottom.setText(CharSequenceUtils.changeWithPoint(itemBaseFiveBottom.getText().toString(),  wanTextSize, wanTextSize,wanUnitTextSize));

        }
    }
}
