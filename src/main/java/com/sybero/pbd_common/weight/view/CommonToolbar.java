/*
 * Adds three TextViews as custom Toolbar children, placed by their layout gravity at the start,
 * centre and end of the bar, and hides the two side ones until a setter gives them text or an
 * icon. The drawable setters resolve the icon and show it through setIcon; click listeners are
 * attached straight to the side views.
 */
package com.sybero.pbd_common.weight.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

/**
 * Toolbar with a left action, a centered title and a right action. The setters return the
 * toolbar so they can be chained; an action shows once it has text or an icon.
 */
public class CommonToolbar extends Toolbar {
    private final TextView mTxtLeftTitle;
    private final TextView mTxtMainTitle;
    private final TextView mTxtRightTitle;

    public CommonToolbar(Context context) {
        this(context, null);
    }

    public CommonToolbar(Context context, AttributeSet attrs) {
        // Passing toolbarStyle keeps the theme's toolbar styling, as the stock Toolbar does when
        // inflated.
        this(context, attrs, androidx.appcompat.R.attr.toolbarStyle);
    }

    public CommonToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Zero content insets let the left action start at the bar's edge instead of after the
        // default inset.
        setContentInsetsRelative(0, 0);
        mTxtLeftTitle = addTitleView(context, Gravity.START | Gravity.CENTER_VERTICAL, 15);
        mTxtMainTitle = addTitleView(context, Gravity.CENTER, 17);
        mTxtRightTitle = addTitleView(context, Gravity.END | Gravity.CENTER_VERTICAL, 15);
        // The main title is the only one visible from the start, even while its text is empty.
        mTxtMainTitle.setVisibility(VISIBLE);
    }

    private TextView addTitleView(Context context, int gravity, int textSizeSp) {
        TextView view = new TextView(context);
        view.setTextSize(textSizeSp);
        view.setSingleLine();
        view.setGravity(Gravity.CENTER);
        // 12 dp of side padding, 24 px at density 2, also enlarges each view's clickable area.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, 0, padding, 0);
        view.setVisibility(GONE);
        // The gravity in Toolbar.LayoutParams is what places the view in the bar; the text itself
        // is centred inside it.
        Toolbar.LayoutParams params = new Toolbar.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity);
        addView(view, params);
        return view;
    }

    public CommonToolbar setMainTitle(String text) {
        mTxtMainTitle.setText(text);
        return this;
    }

    public CommonToolbar setMainTitleColor(int color) {
        mTxtMainTitle.setTextColor(color);
        return this;
    }

    public CommonToolbar setLeftTitleText(String text) {
        mTxtLeftTitle.setText(text);
        mTxtLeftTitle.setVisibility(VISIBLE);
        return this;
    }

    public CommonToolbar setLeftTitleColor(int color) {
        mTxtLeftTitle.setTextColor(color);
        return this;
    }

    /**
     * Shows the drawable or mipmap of that name as the left icon.
     */
    public CommonToolbar setLeftTitleDrawable(String drawableName, Context context) {
        // Looks the name up as a mipmap first and then as a drawable; getIdentifier returns 0 when
        // neither exists, and the toolbar is then left unchanged.
        int resId = context.getResources().getIdentifier(drawableName, "mipmap", context.getPackageName());
        if (resId == 0) {
            resId = context.getResources().getIdentifier(drawableName, "drawable", context.getPackageName());
        }
        if (resId != 0) {
            setIcon(mTxtLeftTitle, resId);
        }
        return this;
    }

    public CommonToolbar setLeftTitleClickListener(View.OnClickListener listener) {
        mTxtLeftTitle.setOnClickListener(listener);
        return this;
    }

    public CommonToolbar setRightTitleText(String text) {
        mTxtRightTitle.setText(text);
        mTxtRightTitle.setVisibility(VISIBLE);
        return this;
    }

    public CommonToolbar setRightTitleDrawable(int resId) {
        setIcon(mTxtRightTitle, resId);
        return this;
    }

    public CommonToolbar setRightTitleClickListener(View.OnClickListener listener) {
        mTxtRightTitle.setOnClickListener(listener);
        return this;
    }

    public TextView getTxtRightTitle() {
        return mTxtRightTitle;
    }

    private void setIcon(TextView view, int resId) {
        Drawable icon = ContextCompat.getDrawable(getContext(), resId);
        // The icon goes at the start of the text, replacing any earlier compound drawables, and
        // the view is shown even without text.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
        view.setVisibility(VISIBLE);
    }
}
