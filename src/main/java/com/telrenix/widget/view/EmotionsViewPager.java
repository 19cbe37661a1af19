/*
 * A ViewPager for emotion packs that keeps a row of page-indicator dots in an external
 * LinearLayout. The dots are rebuilt from the adapter's page count when the pager is attached to a
 * window. A page-change listener then moves the enabled state from the previous dot to the
 * selected one, and mCurrentIndex holds the page whose dot is enabled.
 */
package com.telrenix.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.sybero.sybero_utils.util.LogUtils;
import com.telrenix.R;
import com.telrenix.widget.adapter.EmotionPackAdapter;

public class EmotionsViewPager extends ViewPager {
    private static final String TAG = "EmotionsViewPager";

    private int mCurrentIndex = 0;
    private Context mContext;
    private LinearLayout mLineContainer;
    private EmotionPackAdapter mAdapter;

    public EmotionsViewPager(Context context) {
        super(context);
        mContext = context;
    }

    public EmotionsViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    //为每一页添加指示点
    private void getData() {
        // Builds one 20x20px dot per page, with a 15px left margin on every dot after the first,
        // and starts each dot disabled. mLineContainer is used here without a null check, so it
        // must be set before attach whenever the adapter has pages.
        if (mAdapter != null && mAdapter.getCount() > 0) {
            mLineContainer.removeAllViews();
            for (int i = 0; i < mAdapter.getCount(); i++) {
                View view = new View(mContext);
                view.setBackgroundResource(R.drawable.im_emotion_indicator_bg);
                view.setEnabled(false);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(20, 20);
                if (i != 0) {
                    params.leftMargin = 15;
                }
                mLineContainer.addView(view, params);
            }
        }
        // Enables the dot for the current page. An index beyond the number of dots is ignored.
        if (mLineContainer != null &&
                mLineContainer.getChildAt(mCurrentIndex) != null) {
            mLineContainer.getChildAt(mCurrentIndex).setEnabled(true);
        }
        LogUtils.LOGD(TAG, "getData finish");
    }

    public void setAdapter(EmotionPackAdapter adapter) {
        super.setAdapter(adapter);
        mAdapter = adapter;
        LogUtils.LOGD(TAG, "setAdapter");
        // Each call to setAdapter registers a listener that keeps the dots in step with the
        // selected page.
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Log.d(TAG, "onPageSelected: position:" + position);
                if (mLineContainer == null) return;
                // Moving from page 0 to page 2 disables dot 0, enables dot 2 and stores 2.
                if (mLineContainer.getChildAt(mCurrentIndex) != null) {
                    mLineContainer.getChildAt(mCurrentIndex).setEnabled(false);
                }
                if (mLineContainer.getChildAt(position) != null) {
                    mLineContainer.getChildAt(position).setEnabled(true);
                }
                mCurrentIndex = position;
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    public void setEmotionsContainer(LinearLayout linerLayout) {
        mLineContainer = linerLayout;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        LogUtils.LOGD(TAG, "onAttachedToWindow");
        // The dots are built only here, so setEmotionsContainer and setAdapter must run before the
        // pager is attached for the dots to appear.
        getData();
    }
}
