/*
 * A title bar for XML layouts: it inflates a fixed layout holding a back icon, a title, a
 * right-side menu slot and a bottom divider, then styles them from GAB_* attributes. The
 * constructor only reads the attributes into fields, because the child views are looked up in
 * onFinishInflate and every setter goes through those references. The menu slot holds one kind of
 * content at a time: a layout, a reflectively built view, a lazily made TextView or ImageView, a
 * badge layout, or a MenuTabLayout. The badge and tab variants are told apart by a string tag on
 * menuView.
 */
package com.sybero.pbd_common.weight.actionBar;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.sybero.pbd_common.R;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.reflect.InvocationTargetException;

/**
 * 通用actionbar样式
 */
public class GeneralActionBar extends FrameLayout {

    private ImageView ivBack;
    private TextView tvTitle;
    private FrameLayout flMenu;
    private View flMenuStep, vDivider;
    /**
     * Last view put into the menu slot. After setMenuLayout(int) this is flMenu itself, because
     * LayoutInflater returns the root when it attaches to one, so its tag and findViewById calls
     * act on the whole slot.
     */
    private View menuView;

    private Drawable backDrawable;
    private boolean isShowBack = true;
    private CharSequence title;
    /**
     * Default horizontal padding in pixels (16dp) for the lazily created menu TextView or
     * ImageView.
     */
    private int titleColor, titleSize, titleTextStyle, menuLayoutId, defPadding;
    private String menuViewName;
    private CharSequence menuText;
    private ColorStateList menuTextColor;
    private int tintColor;
    private int menuTextSize;
    private Drawable menuImageDrawable;
    private boolean isMenuRadioButton;
    private Drawable menuDivider;
    private boolean isShowMenuDivider;
    private Drawable endLine;
    private boolean isShowEndLine;
    private static final CharSequence TAG_BADGE = "Badge";
    private static final CharSequence TAG_TAB_LAYOUT = "TabLayout";
    private static final int DEFAULT_HEIGHT = 48;

    public GeneralActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.common_layout_general_action_bar, this);
        defPadding = dp2px(16);
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.GeneralActionBar);
        backDrawable = ta.getDrawable(R.styleable.GeneralActionBar_GAB_backDrawable);
        if (backDrawable == null) backDrawable = ContextCompat.getDrawable(context, R.mipmap.common_base_back_icon);
        title = ta.getText(R.styleable.GeneralActionBar_GAB_title);
        titleColor = ta.getColor(R.styleable.GeneralActionBar_GAB_titleColor, 0xFF333333);
        titleSize = ta.getDimensionPixelSize(R.styleable.GeneralActionBar_GAB_titleSize, sp2px(16));
        titleTextStyle = ta.getInt(R.styleable.GeneralActionBar_GAB_titleTextStyle, Typeface.BOLD);
        menuLayoutId = ta.getResourceId(R.styleable.GeneralActionBar_GAB_menuLayout, 0);
        menuViewName = ta.getString(R.styleable.GeneralActionBar_GAB_menuViewName);
        menuText = ta.getText(R.styleable.GeneralActionBar_GAB_menuText);
        menuTextColor = ta.getColorStateList(R.styleable.GeneralActionBar_GAB_menuTextColor);
        tintColor = ta.getColor(R.styleable.GeneralActionBar_GAB_tintColor, 0);
        if (menuTextColor == null) {
            // No menu color attribute: checked and pressed share one color and the empty state set
            // is the fallback, since a ColorStateList takes the first entry whose states match.
            menuTextColor = new ColorStateList(new int[][]{new int[]{android.R.attr.state_checked}, new int[]{android.R.attr.state_pressed}, new int[]{}},
                    new int[]{0xFFBB1B21, 0xFFBB1B21, 0xFF1A5F52});
        }
        menuTextSize = ta.getDimensionPixelSize(R.styleable.GeneralActionBar_GAB_menuTextSize, sp2px(15));
        menuImageDrawable = ta.getDrawable(R.styleable.GeneralActionBar_GAB_menuSrc);
        isMenuRadioButton = ta.getBoolean(R.styleable.GeneralActionBar_GAB_isMenuRadioButton, true);
        menuDivider = ta.getDrawable(R.styleable.GeneralActionBar_GAB_menuDivider);
        isShowMenuDivider = ta.getBoolean(R.styleable.GeneralActionBar_GAB_isShowMenuDivider, true);
        endLine = ta.getDrawable(R.styleable.GeneralActionBar_GAB_endLine);
        if (endLine == null)
            endLine = ContextCompat.getDrawable(context, R.drawable.common_bg_base_divider);
        isShowEndLine = ta.getBoolean(R.styleable.GeneralActionBar_GAB_isShowEndLine, false);
        isShowBack = ta.getBoolean(R.styleable.GeneralActionBar_GAB_isShowBack, true);
        ta.recycle();
        // A white background is applied only when the XML set none.
        if (getBackground() == null) setBackgroundColor(Color.WHITE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ivBack = findViewById(R.id.iv_back);
        tvTitle = findViewById(R.id.tv_title);
        flMenu = findViewById(R.id.fl_menu);
        vDivider = findViewById(R.id.v_divider);
        flMenuStep = findViewById(R.id.fl_menu_step);

        // Attribute values are applied here and not in the constructor, because the child view
        // references are only assigned just above.
        setBackDrawable(backDrawable);
        if (tintColor != 0) ivBack.setColorFilter(tintColor);
        // Installed only when the back icon has no listener yet. It finishes the host when the
        // context is an Activity, then reports the click to the Sensors Data tracker.
        if (!ivBack.hasOnClickListeners())
            ivBack.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    Context context = getContext();
                    if (context instanceof Activity) {
                        ((Activity) context).finish();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        setTitle(title);
        setTitleColor(titleColor);
        // titleSize was read as pixels, so the unit is given explicitly rather than the TextView
        // default of sp.
        setTitleSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        setTitleTextStyle(Typeface.create(Typeface.DEFAULT, titleTextStyle));
        // Menu sources are exclusive and checked in this order: layout id, class name, text,
        // image. Text size and color are applied only in the text case.
        if (menuLayoutId != 0) setMenuLayout(menuLayoutId);
        else if (!TextUtils.isEmpty(menuViewName)) setMenuLayout(menuViewName);
        else if (!TextUtils.isEmpty(menuText)) {
            setMenuText(menuText);
            setMenuTextSize(menuTextSize);
            setMenuTextColor(menuTextColor);
        } else if (menuImageDrawable != null) setMenuImageDrawable(menuImageDrawable);
        vDivider.setBackground(endLine);
        setShowDividers(isShowEndLine);
        // Despite the name, true shows the back icon.
        setTitleBackGone(isShowBack);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A wrap_content-style AT_MOST height becomes exactly 48dp (for example 96px at density
        // 2). EXACTLY and UNSPECIFIED specs pass through unchanged.
        super.onMeasure(widthMeasureSpec, MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST ?
                MeasureSpec.makeMeasureSpec(dp2px(DEFAULT_HEIGHT), MeasureSpec.EXACTLY) : heightMeasureSpec);
    }

    public void setBackDrawable(Drawable d) {
        ivBack.setImageDrawable(d);
    }

    public void setBackOnClickListener(OnClickListener li) {
        ivBack.setOnClickListener(li);
    }

    public void setTitleBackGone(boolean titleBackGone) {
        // Hiding the icon also gives the title a 10dp start margin. Showing it again leaves that
        // margin as is.
        ivBack.setVisibility(titleBackGone ? VISIBLE : GONE);
        if (!titleBackGone) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tvTitle.getLayoutParams();
            params.setMargins(DensityUtils.dp2px(getContext(),10),0,0,0);
            tvTitle.setLayoutParams(params);
        }
    }

    /**
     * 标题置中
     */
    public void setTitleCenter() {
        // The title's parent must be a RelativeLayout for this cast to succeed. Dropping END_OF
        // detaches the title from the back icon so CENTER_IN_PARENT can take effect.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tvTitle.getLayoutParams();
        params.removeRule(RelativeLayout.END_OF);
        params.addRule(RelativeLayout.CENTER_IN_PARENT,RelativeLayout.TRUE);
        params.setMargins(0,0,0,0);
        tvTitle.setLayoutParams(params);
    }

    public void setTitle(int title) {
        setTitle(getResources().getString(title));
    }

    public void setTitle(CharSequence title) {
        this.title = title;
        tvTitle.setText(title);
    }

    public void setTitleColor(int color) {
        tvTitle.setTextColor(color);
    }

    public void setTitleSize(float size) {
        // Uses TextView's default unit, sp.
        tvTitle.setTextSize(size);
    }

    public void setTitleSize(int unit, float size) {
        tvTitle.setTextSize(unit, size);
    }

    public void setTitleTextStyle(Typeface textStyle) {
        tvTitle.setTypeface(textStyle);
    }

    public void setMenuLayout(int layoutId) {
        // Clearing flMenu's tag matters because menuView becomes flMenu here, so an old badge or
        // tab tag would otherwise make isMenuBadge or isMenuTabLayout report a layout that was
        // just removed.
        flMenu.setVisibility(VISIBLE);
        flMenu.removeAllViews();
        flMenu.setTag(null);
        menuView = LayoutInflater.from(getContext()).inflate(layoutId, flMenu);
    }

    public void setMenuLayout(String className) {
        try {
            // A missing class only prints the stack trace, and the menu stays as it was.
            setMenuLayout(Class.forName(className));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void setMenuLayout(Class<?> clazz) {
        // The class must be a View with a public (Context) constructor. On any reflection failure
        // the trace is printed, but flMenu has already been made visible. Unlike the layout-id
        // overload, existing children are not removed here.
        try {
            flMenu.setVisibility(VISIBLE);
            menuView = (View) clazz.getConstructor(Context.class).newInstance(getContext());
            flMenu.addView(menuView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    public <T extends View> T getMenuView() {
        // Unchecked cast: a wrong T fails with ClassCastException at the caller's assignment, not
        // here.
        return null == menuView ? null : (T) menuView;
    }

    public <T extends View> T findMenuViewById(int id) {
        return null == menuView ? null : menuView.findViewById(id);
    }

    public void setMenuText(CharSequence menuText) {
        TextView textView = getMenuTextView();
        if (null == textView) return;
        textView.setText(menuText);
    }

    public void setMenuText(int menuText) {
        TextView textView = getMenuTextView();
        if (null == textView) return;
        textView.setText(menuText);
    }

    public void setMenuTextColor(int color) {
        TextView textView = getMenuTextView();
        if (null == textView) return;
        textView.setTextColor(color);
    }

    public void setMenuTextColor(ColorStateList textColorStateList) {
        TextView textView = getMenuTextView();
        if (null == textView) return;
        textView.setTextColor(textColorStateList);
    }

    /**
     * Float overload is in sp. Passing an int literal picks the pixel overload below, so
     * setMenuTextSize(15) means 15px, not 15sp.
     */
    public void setMenuTextSize(float textSize) {
        TextView textView = getMenuTextView();
        if (null == textView) return;
        textView.setTextSize(textSize);
    }

    public void setMenuTextSize(int textSize) {
        TextView textView = getMenuTextView();
        if (null == textView) return;
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    @Nullable
    private TextView getMenuTextView() {
        // Always makes the menu slot visible, even when null is returned.
        if (flMenu.getVisibility() != VISIBLE) flMenu.setVisibility(VISIBLE);
        // Only child 0 is inspected. An empty slot gets a new vertically centered TextView. A
        // child of another type yields null, so the text setters silently do nothing.
        View childAt = flMenu.getChildAt(0);
        if (null == childAt) {
            childAt = new TextView(getContext());
            ((TextView) childAt).setGravity(Gravity.CENTER_VERTICAL);
            childAt.setPadding(defPadding, 0, defPadding, 0);
            flMenu.addView(childAt, generateLayoutParams());
        } else if (!(childAt instanceof TextView)) return null;
        return (TextView) childAt;
    }

    public void setMenuImageDrawable(Drawable drawable) {
        ImageView imageView = getMenuImageView();
        if (null == imageView) return;
        imageView.setImageDrawable(drawable);
    }

    public ImageView setMenuImageResource(int imgId) {
        ImageView imageView = getMenuImageView();
        if (null != imageView) imageView.setImageResource(imgId);
        // Null when child 0 exists and is not an ImageView.
        return imageView;
    }

    @Nullable
    private ImageView getMenuImageView() {
        if (flMenu.getVisibility() != VISIBLE) flMenu.setVisibility(VISIBLE);
        // Mirrors getMenuTextView: creates a CENTER_INSIDE ImageView when empty, and returns null
        // if child 0 is of another type.
        View childAt = flMenu.getChildAt(0);
        if (null == childAt) {
            childAt = new ImageView(getContext());
            ((ImageView) childAt).setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            childAt.setPadding(defPadding, 0, defPadding, 0);
            flMenu.addView(childAt, generateLayoutParams());
        } else if (!(childAt instanceof ImageView)) return null;
        return (ImageView) childAt;
    }

    public void setMenuChildOnClickListener(OnClickListener li) {
        View childAt = flMenu.getChildAt(0);
        // Affects only a simple text or image menu in child 0. Layout, badge and tab menus are
        // left untouched.
        if (childAt instanceof TextView || childAt instanceof ImageView) childAt.setOnClickListener(li);
    }

    public void setMenuIconWithBadge(@DrawableRes int menuDrawable) {
        setMenuIconWithBadge(ContextCompat.getDrawable(getContext(), menuDrawable));
    }

    public void setMenuIconWithBadge(Drawable menuDrawable) {
        // Switches the slot to the badge layout if needed, then shows the icon and hides the name.
        // Both ids must exist in that layout.
        initMenuBadgeView();
        ImageView iv_menu_icon = menuView.findViewById(R.id.iv_menu_icon);
        TextView tv_menu_name = menuView.findViewById(R.id.tv_menu_name);
        iv_menu_icon.setVisibility(VISIBLE);
        iv_menu_icon.setImageDrawable(menuDrawable);
        tv_menu_name.setVisibility(GONE);
    }

    public void setMenuNameWithBadge(@StringRes int menuName) {
        setMenuNameWithBadge(getContext().getString(menuName));
    }

    public void setMenuNameWithBadge(CharSequence menuName) {
        initMenuBadgeView();
        ImageView iv_menu_icon = menuView.findViewById(R.id.iv_menu_icon);
        TextView tv_menu_name = menuView.findViewById(R.id.tv_menu_name);
        iv_menu_icon.setVisibility(GONE);
        tv_menu_name.setVisibility(VISIBLE);
        tv_menu_name.setText(menuName);
    }

    public void setMenuBadgeTextColor(@ColorInt int color){
        initMenuBadgeView();
        TextView tv_menu_name = menuView.findViewById(R.id.tv_menu_name);
        tv_menu_name.setTextColor(color);
    }

    public void setMenuBadge(int menuBadge) {
        initMenuBadgeView();
        TextView tv_badge = menuView.findViewById(R.id.tv_badge);
        // Positive counts are shown as text, for example 3 shows "3". Zero or negative hides the
        // badge view.
        if (menuBadge > 0) {
            tv_badge.setVisibility(VISIBLE);
            tv_badge.setText(String.valueOf(menuBadge));
        } else {
            tv_badge.setVisibility(GONE);
        }
    }

    public void setMenuGravityCenter() {
        // Only hides flMenuStep. Nothing here shows it again.
        flMenuStep.setVisibility(GONE);
    }

    public void setOnMenuBadgeClickListener(OnClickListener li) {
        // Ignored unless the badge layout is already set up, so call a badge setter first. The
        // listener goes on menuView, which here is the whole menu slot.
        if (isMenuBadge()) {
            menuView.setOnClickListener(li);
        }
    }

    private void initMenuBadgeView() {
        // Inflates the badge layout only once. Later calls reuse it, so text, icon and count set
        // earlier survive.
        if (!isMenuBadge()) {
            setMenuLayout(R.layout.common_layout_action_bar_menu_badge);
            menuView.setTag(TAG_BADGE);
        }
    }

    private boolean isMenuBadge() {
        // The instanceof check guards the cast, since a tag may be any object.
        return null != menuView && menuView.getTag() instanceof String && TextUtils.equals((CharSequence) menuView.getTag(), TAG_BADGE);
    }

    public MenuTabLayout initMenuTabLayout() {
        // Built through the reflective (Context) constructor and tagged, so repeated calls return
        // the same instance. The generic getMenuView casts the result to MenuTabLayout.
        if (!isMenuTabLayout()) {
            setMenuLayout(MenuTabLayout.class);
            menuView.setTag(TAG_TAB_LAYOUT);
        }
        return getMenuView();
    }

    private boolean isMenuTabLayout() {
        return null != menuView && menuView.getTag() instanceof String && TextUtils.equals((CharSequence) menuView.getTag(), TAG_TAB_LAYOUT);
    }

    public void setMenuVisibility(int visibility) {
        flMenu.setVisibility(visibility);
    }

    private ViewGroup.LayoutParams generateLayoutParams() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Runs once at the first global layout, when the group's height is known. The 1dp line is
     * inset so that only 10dp in the middle shows. For example, a height of 96px at density 2
     * gives (96 - 20) / 2 = 38px top and bottom.
     */
    private void generateMenuDividerDrawable(final LinearLayout rg) {
        rg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rg.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                GradientDrawable gd = new GradientDrawable();
                gd.setColor(0xFF1A5F52);
                gd.setSize(dp2px(1), ViewGroup.LayoutParams.MATCH_PARENT);
                int inset = (rg.getHeight() - dp2px(10)) / 2;
                InsetDrawable insetDrawable = new InsetDrawable(gd, 0, inset, 0, inset);
                rg.setDividerDrawable(insetDrawable);
                rg.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            }
        });
    }

    public void setDividerColor(@ColorInt int dividerColor) {
        vDivider.setBackgroundColor(dividerColor);
    }

    public void setShowDividers(boolean showDividers) {
        // INVISIBLE rather than GONE, so the divider keeps its space and the bar's height does not
        // change.
        if (showDividers) vDivider.setVisibility(VISIBLE);
        else vDivider.setVisibility(INVISIBLE);
    }

    private int dp2px(float value) {
        // Adding 0.5 before truncation rounds to the nearest pixel. For example, 1dp at density
        // 2.625 is 2.625 + 0.5, which becomes 3.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                value, getResources().getDisplayMetrics()) + 0.5f);
    }

    private int sp2px(float value) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                value, getResources().getDisplayMetrics()) + 0.5f);
    }
}
