/*
 * Keeps a row of tabs in step with a ViewPager. setViewPager registers this view as page listener
 * and builds one TextView per page through notifyDataSetChanged; a tap on a tab moves the pager,
 * and the pager's onPageSelected callback is what updates mCurrentTab, restyles the tabs, scrolls
 * the strip and tells the listener. onDraw paints the underline and the indicator under the child
 * at mCurrentTab. setViewPager must run before setCurrentTab or notifyDataSetChanged, which use
 * the pager without a null check.
 */
package com.sybero.pbd_common.weight.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sybero.pbd_common.R;
import com.sybero.pbd_common.listeners.CommonSlideTabSelectListener;

/**
 * Scrollable strip of tabs bound to a ViewPager: one tab per page, titled with the page title,
 * with an indicator under the current one. The tab views sit in a LinearLayout, the only child of
 * this view.
 */
public class CommonSlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    private final LinearLayout mTabsContainer;
    private ViewPager mViewPager;
    private CommonSlideTabSelectListener mListener;
    /**
     * Index of the highlighted tab; restyling and the indicator both read it, and an index with no
     * matching child draws no indicator.
     */
    private int mCurrentTab;
    private int mItemSelectPosition = -1;

    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mUnderlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mIndicatorRect = new RectF();

    private final int mIndicatorHeight;
    /**
     * Fixed indicator width in pixels; the default -1 makes the indicator span the whole tab.
     */
    private final float mIndicatorWidth;
    private final float mIndicatorCornerRadius;
    private final int mUnderlineHeight;
    private final int mTextSelectColor;
    private final int mTextUnselectColor;
    private final float mTextSize;
    private final boolean mTextBold;
    private final float mTabPadding;
    private final boolean mTabSpaceEqual;

    public CommonSlidingTabLayout(Context context) {
        this(context, null);
    }

    public CommonSlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonSlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Fill viewport stretches the tab container to this view's width when the tabs are
        // narrower, which the equal-spacing weights need; setWillNotDraw(false) makes sure onDraw
        // runs to paint the indicator.
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        mTabsContainer = new LinearLayout(context);
        addView(mTabsContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CommonSlidingTabLayout);
        mIndicatorPaint.setColor(ta.getColor(R.styleable.CommonSlidingTabLayout_tl_indicator_color, Color.parseColor("#3D7EFF")));
        // Sizes fall back to converted defaults: with density 3, dp(2) is 2*3+0.5=6.5, truncated
        // to 6 px.
        mIndicatorHeight = ta.getDimensionPixelSize(R.styleable.CommonSlidingTabLayout_tl_indicator_height, dp(2));
        mIndicatorWidth = ta.getDimension(R.styleable.CommonSlidingTabLayout_tl_indicator_width, -1);
        mIndicatorCornerRadius = ta.getDimension(R.styleable.CommonSlidingTabLayout_tl_indicator_corner_radius, 0);
        mUnderlinePaint.setColor(ta.getColor(R.styleable.CommonSlidingTabLayout_tl_underline_color, Color.TRANSPARENT));
        mUnderlineHeight = ta.getDimensionPixelSize(R.styleable.CommonSlidingTabLayout_tl_underline_height, 0);
        mTextSelectColor = ta.getColor(R.styleable.CommonSlidingTabLayout_tl_textSelectColor, Color.parseColor("#3D7EFF"));
        mTextUnselectColor = ta.getColor(R.styleable.CommonSlidingTabLayout_tl_textUnselectColor, Color.parseColor("#666666"));
        mTextSize = ta.getDimension(R.styleable.CommonSlidingTabLayout_tl_textsize, sp(14));
        mTextBold = ta.getBoolean(R.styleable.CommonSlidingTabLayout_tl_textBold, false);
        mTabPadding = ta.getDimension(R.styleable.CommonSlidingTabLayout_tl_tab_padding, dp(16));
        mTabSpaceEqual = ta.getBoolean(R.styleable.CommonSlidingTabLayout_tl_tab_space_equal, false);
        ta.recycle();
    }

    public void setViewPager(ViewPager viewPager) {
        if (viewPager == null || viewPager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }
        mViewPager = viewPager;
        // Removing first keeps repeated calls from registering this listener twice on the same
        // pager.
        mViewPager.removeOnPageChangeListener(this);
        mViewPager.addOnPageChangeListener(this);
        mCurrentTab = viewPager.getCurrentItem();
        notifyDataSetChanged();
    }

    public void setOnTabSelectListener(CommonSlideTabSelectListener listener) {
        mListener = listener;
    }

    /**
     * @return the tab of the page shown
     */
    public int getCurrentTab() {
        return mCurrentTab;
    }

    /**
     * @return the tab last chosen by tapping or swiping, or -1 before any choice
     */
    public int getItemSelectPosition() {
        return mItemSelectPosition;
    }

    /**
     * The restyle, scroll and listener call come from onPageSelected, which the pager fires only
     * when the page changes.
     */
    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        mViewPager.setCurrentItem(currentTab);
    }

    public void notifyDataSetChanged() {
        // Rebuilds every tab from the adapter, so call it again whenever the pages or their titles
        // change.
        mTabsContainer.removeAllViews();
        PagerAdapter adapter = mViewPager.getAdapter();
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            CharSequence title = adapter.getPageTitle(i);
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setText(title == null ? "" : title);
            // mTextSize is already in pixels from getDimension or sp(), so it is applied as pixels
            // rather than scaled again.
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
            tab.setPadding((int) mTabPadding, 0, (int) mTabPadding, 0);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping another tab only moves the pager; selection state and onTabSelect
                    // then come through onPageSelected. Tapping the current tab changes no page,
                    // so it is reported here as a reselect.
                    if (mViewPager.getCurrentItem() != position) {
                        mViewPager.setCurrentItem(position);
                    } else {
                        mItemSelectPosition = position;
                        if (mListener != null) {
                            mListener.onTabReselect(position);
                        }
                    }
                }
            });
            // With equal spacing each tab gets zero width and weight 1, so four tabs split the
            // container into quarters; otherwise tabs wrap their text and the strip scrolls when
            // they overflow.
            LinearLayout.LayoutParams lp = mTabSpaceEqual
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mTabsContainer.addView(tab, lp);
        }
        updateTabStyles();
    }

    private void updateTabStyles() {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) mTabsContainer.getChildAt(i);
            boolean selected = i == mCurrentTab;
            tab.setTextColor(selected ? mTextSelectColor : mTextUnselectColor);
            // Bold is applied through the paint's fake bold flag and only to the selected tab.
            tab.getPaint().setFakeBoldText(mTextBold && selected);
        }
        // Invalidating redraws this view so the indicator moves under the new tab.
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Page changes from swipes and from tab taps all arrive here, so this is the one place
        // that records the selection.
        mCurrentTab = position;
        mItemSelectPosition = position;
        updateTabStyles();
        scrollToCurrentTab();
        if (mListener != null) {
            mListener.onTabSelect(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private void scrollToCurrentTab() {
        View tab = mTabsContainer.getChildAt(mCurrentTab);
        if (tab != null) {
            // Centres the tab: with a 1080 px strip, a 200 px tab at left 1400 scrolls to
            // 1400-440=960; near the start the result goes negative and the scroll stays at 0.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        if (mUnderlineHeight > 0) {
            // The underline spans the whole tab container, shifted by the left padding like the
            // tabs themselves.
            canvas.drawRect(getPaddingLeft(), height - mUnderlineHeight, mTabsContainer.getWidth() + getPaddingLeft(), height, mUnderlinePaint);
        }
        View tab = mTabsContainer.getChildAt(mCurrentTab);
        if (tab == null || mIndicatorHeight <= 0) {
            return;
        }
        // Tab bounds are relative to the container, which starts after this view's left padding,
        // hence the offset added below.
        float left = tab.getLeft();
        float right = tab.getRight();
        if (mIndicatorWidth > 0) {
            // A fixed width is centred on the tab: bounds 100 and 300 with width 40 give an
            // indicator from 180 to 220.
            float center = (left + right) / 2;
            left = center - mIndicatorWidth / 2;
            right = center + mIndicatorWidth / 2;
        }
        mIndicatorRect.set(left + getPaddingLeft(), height - mIndicatorHeight, right + getPaddingLeft(), height);
        canvas.drawRoundRect(mIndicatorRect, mIndicatorCornerRadius, mIndicatorCornerRadius, mIndicatorPaint);
    }

    private int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private float sp(float sp) {
        // Scales by the font scale as well as density, so sp(14) at scaledDensity 2 is 28 px.
        return sp * getResources().getDisplayMetrics().scaledDensity;
    }
}
