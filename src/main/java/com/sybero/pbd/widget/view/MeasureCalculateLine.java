/*
 * A collapsible labeled row. The constructor inflates a fixed layout into itself, reads the title
 * text, size and count from XML, then binds the child views, wires the click handlers and applies
 * the title. Tapping the left icon or the title toggles a detail area and a dash divider together,
 * and swaps the icon between the add and subtract images. Callers fill the value and two detail
 * texts through setDataValue. reset clears them and collapses the row, and setLast hides the
 * bottom divider on the last row.
 */
package com.sybero.pbd.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sybero.pbd.R;
import com.sybero.sybero_utils.views.common.PrAutoResizeTextView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class MeasureCalculateLine extends LinearLayout {

    private View layoutView;
    private TextView value;
    private ImageView leftIcon;
    private PrAutoResizeTextView title;
    private TextView one,two;
    private LinearLayout bottomLine;
    private Context mContext;
    private String titleStr;
    private int titleSize;
    private int titleCount;
    private View dash;
    private View bottomDash;
    public MeasureCalculateLine(Context context) {
        this(context,null);
    }

    public MeasureCalculateLine(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MeasureCalculateLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // Because this is passed as root, the inflated children are attached here and inflate
        // returns this, so layoutView is the row itself. This must run before initView looks the
        // children up.
        layoutView = LayoutInflater.from(mContext).inflate(R.layout.item_measure_calculate_line, this);
        // Attributes are read by index into the MeasureCalculateLine styleable: index 2 is the
        // title text (null if absent), index 1 the size with default 16, and index 0 the count
        // with default 5.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MeasureCalculateLine, 0, 0);
        titleStr = typedArray.getString(2);
        titleSize = typedArray.getInteger(1,16);
        titleCount = typedArray.getInteger(0,5);
        typedArray.recycle();
        // Order matters: the listeners and init dereference the child fields that initView
        // assigns.
        initView();
        initListern();
        init();
    }

    /**
     * Also updates titleStr, unlike the four-argument setDataValue, which only sets the view's
     * text.
     */
    public void setText(String s) {
        titleStr = s;
        title.setText(s);
    }

    private void init() {
        title.setText(titleStr);
        title.setTextSize(titleSize);
        title.setCount(titleCount);
    }

    private void initListern() {
        leftIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // isShown also needs every ancestor visible and the view attached, so while any
                // ancestor is hidden this check sees the row as collapsed and expands it.
                if (bottomLine.isShown()) {
                    leftIcon.setImageResource(R.drawable.measure_add_icon);
                    bottomLine.setVisibility(GONE);
                    dash.setVisibility(GONE);
                }else {
                    leftIcon.setImageResource(R.drawable.measure_sub_icon);
                    bottomLine.setVisibility(VISIBLE);
                    dash.setVisibility(VISIBLE);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        title.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delegates to the icon so both taps share one toggle. The icon's listener records
                // its own click, so a title tap is tracked twice: once for the icon and once for
                // the title.
                leftIcon.performClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void initView() {
        value = (TextView) layoutView.findViewById(R.id.value);
        leftIcon = (ImageView) layoutView.findViewById(R.id.left_icon);
        title = (PrAutoResizeTextView) layoutView.findViewById(R.id.title);
        bottomLine = (LinearLayout) layoutView.findViewById(R.id.bottom_line);
        one = (TextView) layoutView.findViewById(R.id.one);
        two = (TextView) layoutView.findViewById(R.id.two);
        dash = layoutView.findViewById(R.id.dash);
        bottomDash = layoutView.findViewById(R.id.bottom_dash);
    }

    public void reset() {
        // The bottom line's own visibility is checked, so reset collapses it even while an
        // ancestor is hidden or the view is detached.
        if (bottomLine.getVisibility() == VISIBLE) {
            leftIcon.setImageResource(R.drawable.measure_add_icon);
            bottomLine.setVisibility(GONE);
            dash.setVisibility(GONE);
        }
        value.setText("");
        one.setText("");
        two.setText("");
    }

    /**
     * Hides the bottom dashed divider for the final row in a list and shows it for every other
     * row.
     */
    public void setLast(boolean isLast){
        if (isLast) {
            bottomDash.setVisibility(GONE);
        }else {
            bottomDash.setVisibility(VISIBLE);
        }
    }
    public void setDataValue(String value, String one, String two) {
        this.value.setText(value);
        this.one.setText(one);
        this.two.setText(two);
    }

    /**
     * title must not be null; it is trimmed and given a trailing colon, so " Price " shows as
     * "Price:".
     */
    public void setDataValue(String title,String value, String one, String two) {
        this.title.setText(title.trim() + ":");
        this.value.setText(value);
        this.one.setText(one);
        this.two.setText(two);
    }
}
