/*
 * Wraps a ViewPager in a LinearLayout to show a looping carousel. The adapter exposes many more
 * pages than real items, and positions map back to a real index by modulo gallery size. The pager
 * starts in the middle so it can move both ways. A java.util.Timer ticks in the background and
 * posts to a Handler, which advances one page on the UI thread. Touch down pauses the cycle
 * through onInterceptTouchEvent, and touch up calls recoverCycle, which restarts it after 6
 * seconds without another touch. mAutoCycle records that cycling is wanted and mCycling that it is
 * running now; together they decide what pause, recover and setDuration do.
 */
package com.sybero.pbd.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.sybero.pbd.R;
import com.sybero.pbd.listeners.OnPageMoveInterface;
import com.sybero.pbd.utils.ViewPagerScroller;
import com.sybero.sybero_utils.util.DensityUtils;

import java.lang.reflect.Field;
import java.util.Timer;
import java.util.TimerTask;

public class GallerViewPager extends LinearLayout {

    private Context context;
    private ViewPager viewPager;
    private ViewPagerScroller mPagerScroller;
    /**
     * Used by the wrap-around in moveNextPosition and movePrevPosition: the jump is the largest
     * multiple of the gallery size not above this value, so the real index is kept.
     */
    private int DEFAULT_BEGIN_ITEM = 1000;
    private OnPageMoveInterface onPageMoveInterface;
    /**
     * True from startAutoCycle until stopAutoCycle; pausing leaves it set so recoverCycle may
     * restart the cycle.
     */
    private boolean mAutoCycle;
    /**
     * True only while the cycle timer is scheduled; pauseAutoCycle and stopAutoCycle clear it.
     */
    private boolean mCycling;
    /**
     * Interval between automatic moves, also used as the first delay by startAutoCycle().
     */
    private long mSliderDuration = 4000;
    //当有触摸事件时，停止自动播放；当无触摸事件，间隔一段时间，恢复播放
    private boolean mAutoRecover = true;
    /**
     * A cancelled Timer cannot be scheduled again, so each start or recover creates a new Timer
     * and TimerTask in these fields.
     */
    private Timer mCycleTimer;
    private TimerTask mCycleTask;
    private TimerTask mResumingTask;
    private Timer mResumingTimer;

    public GallerViewPager(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public GallerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public void setOnMove(OnPageMoveInterface onPageMoveInterface) {
        this.onPageMoveInterface = onPageMoveInterface;
    }

    private void init() {
        LayoutInflater.from(context).inflate(R.layout.gallery, this);
        viewPager = findViewById(R.id.viewpager);
        // A negative margin makes neighbouring pages overlap the current one.
        viewPager.setPageMargin(DensityUtils.dp2px(context, -25));
        viewPager.setOffscreenPageLimit(3);
        mPagerScroller = new ViewPagerScroller(context);
        // Scroll duration 2 * 1000; setAdapter reads it back and sets it to 0 for instant jumps.
        mPagerScroller.setScrollDuration(2 * 1000);
        mPagerScroller.initViewPagerScroll(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position % getGallerSize() turns the raw pager position into a real item index,
                // e.g. 1003 with 5 items gives 3; the listener from setOnMove receives both.
                onPageMoveInterface.onMove(position, position % getRealAdapter().getGallerSize());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        viewPager.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        //移动轮播图过程中，结束操作后开始倒计时
                        recoverCycle();
                        break;
                }
                // Returning false lets the ViewPager still handle the touch for swiping.
                return false;
            }
        });
    }

    public void setPageMargin(int pxValue) {
        viewPager.setPageMargin(pxValue);
    }

    public void setScrollDuration(int duration) {
        mPagerScroller.setScrollDuration(duration);
    }

    public void setOffscreenPageLimit(int limit) {
        viewPager.setOffscreenPageLimit(limit);
    }

    public void setPageTransformer(boolean reverseDrawingOrder, ViewPager.PageTransformer transformer) {
        viewPager.setPageTransformer(reverseDrawingOrder, transformer);
    }

    public void setViewPagerMargin(int size) {
        MarginLayoutParams marginLayoutParams = (MarginLayoutParams) viewPager.getLayoutParams();
        marginLayoutParams.setMargins(size, 0, size, 0);
        viewPager.setLayoutParams(marginLayoutParams);
    }

    public void setCurrentItem(int item) {
        viewPager.setCurrentItem(item);
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public void setAdapter(GallerAdapter imageGallerAdapter) {
        int currentItem = viewPager.getCurrentItem();
        // A current item of 0 is treated as a first call and goes through the centring overload;
        // otherwise the same raw position is restored after the adapter swap.
        if (currentItem == 0) {
            setAdapter(imageGallerAdapter, -1);
        } else {
            int scrollDuration = mPagerScroller.getScrollDuration();
            // Duration 0 makes the restore instant; the old value is put back right after.
            mPagerScroller.setScrollDuration(0);
            viewPager.setAdapter(imageGallerAdapter);
            viewPager.setCurrentItem(currentItem, false);
            mPagerScroller.setScrollDuration(scrollDuration);
        }
    }

    public void setAdapter(GallerAdapter imageGallerAdapter, int defaultSelectItem) {
        viewPager.setAdapter(imageGallerAdapter);
        int scrollDuration = mPagerScroller.getScrollDuration();
        mPagerScroller.setScrollDuration(0);
        // An index outside 0..gallerSize-1, such as the -1 from the one-argument overload, just
        // centres the pager at getCount() / 2.
        if (defaultSelectItem < 0 || defaultSelectItem >= getRealAdapter().getGallerSize()) {
            viewPager.setCurrentItem(imageGallerAdapter.getCount() / 2, false);
        } else {
            int currentItem;
            if (viewPager.getCurrentItem() == 0) {
                currentItem = imageGallerAdapter.getCount() / 2;
            } else {
                currentItem = viewPager.getCurrentItem();
            }
            // Moves from the current raw position to the page that shows the wanted real item in
            // the same run: with 5 items, current 1002 and default 1, 1002 % 5 = 2, so index = 1 -
            // 2 + 1002 = 1001, and 1001 % 5 = 1.
            int index = defaultSelectItem - currentItem % getRealAdapter().getGallerSize() + currentItem;
            viewPager.setCurrentItem(index, false);
        }
        mPagerScroller.setScrollDuration(scrollDuration);
    }

    public int getDefaultStartItem() {
        return DEFAULT_BEGIN_ITEM;
    }

    /**
     * 开启自动切换,间隔时间默认为定义的时间
     * duration
     */
    public void startAutoCycle() {
        startAutoCycle(mSliderDuration, mSliderDuration, mAutoRecover);
    }

    /**
     * 开启自动切换，指定延时
     * delay           延时
     * duration        轮播时间间隔
     * autoRecover     自动恢复
     */
    public void startAutoCycle(long delay, long duration, boolean autoRecover) {
        // Cancels any running cycle or pending resume first, so only one timer posts moves.
        if (mCycleTimer != null) {
            mCycleTimer.cancel();
        }
        if (mCycleTask != null) {
            mCycleTask.cancel();
        }
        if (mResumingTask != null) {
            mResumingTask.cancel();
        }
        if (mResumingTimer != null) {
            mResumingTimer.cancel();
        }
        mSliderDuration = duration;
        mCycleTimer = new Timer();
        mAutoRecover = autoRecover;
        mCycleTask = new TimerTask() {
            @Override
            public void run() {
                // The task runs on the Timer's own thread, so it only posts a message and mh moves
                // the page.
                mh.sendEmptyMessage(0);
            }
        };
        // First move after delay, then one every mSliderDuration with fixed delay.
        mCycleTimer.schedule(mCycleTask, delay, mSliderDuration);
        mCycling = true;
        mAutoCycle = true;
    }

    /**
     * 暂停轮播
     */
    public void pauseAutoCycle() {
        // A running cycle is cancelled but mAutoCycle stays true. When already paused with a
        // resume pending, recoverCycle restarts the 6 second countdown, so each new touch pushes
        // the resume back.
        if (mCycling) {
            mCycleTimer.cancel();
            mCycleTask.cancel();
            mCycling = false;
        } else if (mResumingTimer != null && mResumingTask != null) {
            recoverCycle();
        }
    }

    public void setDuration(long duration) {
        // Values below 500 are ignored; a running cycle is restarted so the new interval applies,
        // also as its first delay.
        if (duration >= 500) {
            mSliderDuration = duration;
            if (mAutoCycle && mCycling) {
                //Re_start
                startAutoCycle();
            }
        }
    }


    /**
     * 关闭自动切换
     */
    public void stopAutoCycle() {
        if (null != mCycleTask) {
            mCycleTask.cancel();
        }
        if (null != mCycleTimer) {
            mCycleTimer.cancel();
        }
        if (null != mResumingTimer) {
            mResumingTimer.cancel();
        }
        if (null != mResumingTask) {
            mResumingTask.cancel();
        }
        // Clearing mAutoCycle stops recoverCycle from restarting the cycle until startAutoCycle is
        // called again.
        mAutoCycle = false;
        mCycling = false;
    }

    public void recoverCycle() {
        if (!mAutoRecover) {
            return;
        }
        // Only a cycle that is wanted but paused gets a resume timer; any earlier pending resume
        // is dropped first.
        if (mAutoCycle && !mCycling) {
            if (null != mResumingTask && null != mResumingTimer) {
                mResumingTimer.cancel();
                mResumingTask.cancel();
            }

            mResumingTimer = new Timer();
            mResumingTask = new TimerTask() {
                @Override
                public void run() {
                    // Runs on the resuming timer's thread; startAutoCycle cancels this same timer
                    // while its running task is allowed to finish.
                    startAutoCycle();
                }
            };
            //6s内没有再接触，开始滑动
            mResumingTimer.schedule(mResumingTask, 6000);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //停止自动滚轮
            pauseAutoCycle();
        }
        // Returning false never takes the gesture from the ViewPager; ACTION_DOWN is looked at
        // here only to pause.
        return false;
    }

    public void setSliderTransformDuration(int period, Interpolator interpolator) {
        try {
            Class<?> viewpager = ViewPager.class;
            // Replaces ViewPager's private mScroller by reflection with a FixedSpeedScroller built
            // from period and interpolator. Any exception, such as a missing field, is swallowed
            // and the pager keeps its current scroller.
            Field scroller = viewpager.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            FixedSpeedScroller scroller1 = new FixedSpeedScroller(viewPager.getContext(), interpolator, period);
            scroller.set(viewPager, scroller1);
        } catch (Exception e) {
        }

    }

    public void setCurrentPosition(int position, boolean smoothScroll) {
        // Without an adapter the call does nothing, unlike the move methods, which throw.
        if (getRealAdapter() == null)
            return;
        if (position >= getRealAdapter().getCount()) {
            throw new IllegalStateException("Item position is not exist");
        }

        int currentItem;
        if (viewPager.getCurrentItem() == 0) {
            currentItem = getRealAdapter().getCount() / 2;
        } else {
            currentItem = viewPager.getCurrentItem();
        }
        // The modulo here is by getCount(), and currentItem is below it, so index works out to
        // position itself: count 2000, current 1000, position 7 gives 7 - 1000 + 1000 = 7.
        int index = position - currentItem % getRealAdapter().getCount() + currentItem;
        viewPager.setCurrentItem(index, smoothScroll);
    }

    public void setCurrentPosition(int position) {
        setCurrentPosition(position, true);
    }

    /**
     * true  滑动
     * false 不滑动
     */
    public void movePrevPosition(boolean smoothScroll) {
        if (getRealAdapter() == null) {
            throw new IllegalStateException("You did not set a slider adapter");
        }
        int pos = viewPager.getCurrentItem() - 1;
        // Stepping back past 0 jumps forward, without animation, by the largest multiple of the
        // gallery size not above 1000, so the real index stays: with 3 items that is 999, and -1
        // becomes 998, both index 2 mod 3.
        if (pos < 0) {
            pos = pos + DEFAULT_BEGIN_ITEM / getRealAdapter().getGallerSize() * getRealAdapter().getGallerSize();
            viewPager.setCurrentItem(pos, false);
        } else {
            viewPager.setCurrentItem(pos, smoothScroll);
        }
    }

    public void movePrevPosition() {
        movePrevPosition(true);
    }


    /**
     * 向后滑动一位
     */
    public void moveNextPosition(boolean smoothScroll) {
        if (getRealAdapter() == null) {
            throw new IllegalStateException("You did not set a slider adapter");
        }

        int pos = viewPager.getCurrentItem() + 1;
        // At the second-last raw page or beyond it jumps back by that same multiple without
        // animation: 2000 pages, 3 items and current 1998 give pos 1999, which becomes 1000, both
        // index 1 mod 3.
        if (pos >= getRealAdapter().getCount() - 1) {
            pos = pos - DEFAULT_BEGIN_ITEM / getRealAdapter().getGallerSize() * getRealAdapter().getGallerSize();
            viewPager.setCurrentItem(pos, false);
        } else {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, smoothScroll);
        }
    }

    public void moveNextPosition() {
        moveNextPosition(true);
    }

    /**
     * Returns null before setAdapter; the cast holds because setAdapter only accepts a
     * GallerAdapter.
     */
    private GallerAdapter getRealAdapter() {
        return (GallerAdapter) viewPager.getAdapter();
    }

    /**
     * Built with the no-argument Handler constructor, so messages run on the looper of the thread
     * that created this view; each message moves one page forward with animation.
     */
    private Handler mh = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            moveNextPosition(true);
        }
    };
}
