/*
 * Banner that pages through a copied list of models with a ViewPager. When looping is on, the
 * pager gets LOOP_FACTOR times as many virtual pages as there are models. Every virtual position
 * is turned into a real position with a modulo before it reaches a listener or mItemViews. refresh
 * rebuilds the adapter and jumps to the middle of the virtual range, so the user can scroll a long
 * way either way. A main-thread Handler reposts the auto-play task, which starts on attach and on
 * data change and stops on detach.
 */
package com.sybero.pbd.widget.slideshow;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 轮播控件。每一页由 setBannerData 传入的布局生成，页面生成后回调 OnItemLoadListener 填充内容；
 * 页面本身与注册过的子控件的点击分别回调 OnItemClickListener 与 OnMyItemChildClickListener。
 * Positions passed to the listeners are always real positions in the data list.
 */
public class XBanner extends RelativeLayout {
    /**
     * Virtual page count factor used when hand looping or auto play is on.
     */
    private static final int LOOP_FACTOR = 1000;

    private final ViewPager mViewPager;
    private final List<Object> mModels = new ArrayList<>();
    /**
     * Keyed by real position. When looping, several virtual pages can share one real position
     * (count 2: virtual 999 and 1001 are both real 1), so this holds the page instantiated last
     * for that position.
     */
    private final SparseArray<View> mItemViews = new SparseArray<>();
    /**
     * Keyed by child view id. A listener is applied only to pages created after it is registered.
     */
    private final SparseArray<OnMyItemChildClickListener> mChildClickListeners = new SparseArray<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private int mLayoutResId;

    private boolean mIsClipChildrenMode;
    private boolean mIsClipChildrenModeLessThree;
    private boolean mIsHandLoop = true;
    private boolean mIsAutoPlay = true;
    private boolean mPointsIsVisible = true;
    private int mAutoPlayTime = 5000;
    private int mPageChangeDuration = 800;

    private ViewPager.OnPageChangeListener mOnPageChangeListener;
    private OnItemClickListener mOnItemClickListener;
    private OnItemLoadListener mOnItemLoadListener;

    /**
     * Moves one virtual page forward and posts itself again. It stops without reposting once auto
     * play is off or fewer than two models remain.
     */
    private final Runnable mAutoPlayTask = new Runnable() {
        @Override
        public void run() {
            if (mIsAutoPlay && getRealCount() > 1) {
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
                mHandler.postDelayed(this, mAutoPlayTime);
            }
        }
    };

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager(context);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The count check prevents a modulo by zero while there is no data.
                if (mOnPageChangeListener != null && getRealCount() > 0) {
                    mOnPageChangeListener.onPageScrolled(position % getRealCount(), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (mOnPageChangeListener != null && getRealCount() > 0) {
                    mOnPageChangeListener.onPageSelected(position % getRealCount());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Installs the custom scroller right away, so the default 800 ms applies even if the
        // caller never sets a duration.
        setPageChangeDuration(mPageChangeDuration);
    }

    /**
     * 一屏多显：当前页两侧露出相邻页的一部分
     */
    public void setIsClipChildrenMode(boolean mIsClipChildrenMode) {
        this.mIsClipChildrenMode = mIsClipChildrenMode;
        applyClipMode();
    }

    /**
     * 少于三页时是否仍使用一屏多显
     */
    public void setIsClipChildrenModeLessThree(boolean isClipChildrenModeLessThree) {
        this.mIsClipChildrenModeLessThree = isClipChildrenModeLessThree;
        applyClipMode();
    }

    /**
     * 手动滑动到两端时是否循环
     */
    public void setHandLoop(boolean handLoop) {
        this.mIsHandLoop = handLoop;
        // Looping changes the virtual page count, so the adapter is rebuilt at the same real
        // position.
        refresh(getBannerCurrentItem());
    }

    /**
     * This banner draws no indicator points of its own; the flag only records the caller's choice.
     */
    public void setPointsIsVisible(boolean isVisible) {
        this.mPointsIsVisible = isVisible;
    }

    /**
     * 翻页动画时长（毫秒），通过替换 ViewPager 的 Scroller 实现
     */
    public void setPageChangeDuration(int duration) {
        this.mPageChangeDuration = duration;
        // The scroller is a private ViewPager field reached through reflection. If the lookup
        // fails, the trace is printed and the pager keeps its own scroll speed.
        try {
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            scrollerField.set(mViewPager, new XBannerScroller(getContext(), duration));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        // The position and the loop state are read before the flag changes, because isLooping
        // depends on mIsAutoPlay.
        int current = getBannerCurrentItem();
        boolean wasLooping = isLooping();
        this.mIsAutoPlay = autoPlayAble;
        if (wasLooping != isLooping()) {
            refresh(current);
        }
        // Removing the pending task first keeps at most one auto-play task in the queue.
        mHandler.removeCallbacks(mAutoPlayTask);
        if (autoPlayAble && getRealCount() > 1) {
            mHandler.postDelayed(mAutoPlayTask, mAutoPlayTime);
        }
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.mOnPageChangeListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * 为每页中 id 为 viewId 的子控件注册点击回调；同一 id 后注册的替换先注册的
     */
    public void setOnMyItemChildClickListener(int viewId, OnMyItemChildClickListener listener) {
        mChildClickListeners.put(viewId, listener);
    }

    public void setOnItemLoadListener(OnItemLoadListener listener) {
        this.mOnItemLoadListener = listener;
    }

    /**
     * 设置数据并从第一页开始显示。models 被复制：增删页需再次调用本方法，列表中对象本身的修改调用
     * notifyChanged 即可刷新。
     */
    public void setBannerData(int layoutResId, List<?> models) {
        this.mLayoutResId = layoutResId;
        mModels.clear();
        if (models != null) {
            mModels.addAll(models);
        }
        // The clip mode depends on the page count, so it is applied before the adapter is rebuilt.
        // setAutoPlayAble then restarts the timer for the new count.
        applyClipMode();
        refresh(0);
        setAutoPlayAble(mIsAutoPlay);
    }

    /**
     * 数据中的页数（不含循环的虚拟页）
     */
    public int getRealCount() {
        return mModels.size();
    }

    /**
     * 当前真实位置；没有数据时为 0
     */
    public int getBannerCurrentItem() {
        int count = getRealCount();
        // For example, with 3 models and virtual item 1502, the real position is 2.
        return count == 0 ? 0 : mViewPager.getCurrentItem() % count;
    }

    /**
     * 切换到真实位置 position，带翻页动画
     */
    public void setBannerCurrentItem(int position) {
        int count = getRealCount();
        if (count == 0 || position < 0 || position >= count) {
            return;
        }
        int current = mViewPager.getCurrentItem();
        // Stays inside the current block of count pages. With count 3, virtual item 1501 and
        // target 2, it goes to 1500 + 2 = 1502. A target lower than the current one scrolls
        // backward.
        mViewPager.setCurrentItem(current - current % count + position, true);
    }

    /**
     * 真实位置 position 当前显示的页面；该页尚未生成或已被回收时为 null
     */
    public View getItemViewByPosition(int position) {
        return mItemViews.get(position);
    }

    /**
     * 重新生成所有页面，使 OnItemLoadListener 按当前数据再次填充
     */
    public void notifyChanged() {
        // This works because getItemPosition returns POSITION_NONE, which makes the pager drop and
        // rebuild every live page.
        PagerAdapter adapter = mViewPager.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private boolean isLooping() {
        // A single model never loops, even with both flags on.
        return (mIsHandLoop || mIsAutoPlay) && getRealCount() > 1;
    }

    private void refresh(int realPosition) {
        // The old pages belong to the old adapter, so the map is emptied before the new adapter
        // fills it again.
        mItemViews.clear();
        mViewPager.setAdapter(new XBannerPageAdapter());
        // The start is a multiple of the count, so its modulo is 0. With 3 models it is 1500, and
        // realPosition 1 lands on 1501.
        int start = isLooping() ? getRealCount() * (LOOP_FACTOR / 2) : 0;
        mViewPager.setCurrentItem(start + realPosition, false);
    }

    private void applyClipMode() {
        // For example, with density 3 the margin is 90 px and the gap between pages is 30 px. Two
        // offscreen pages and turning off child clipping let the neighbours draw inside those side
        // margins.
        boolean clip = mIsClipChildrenMode && (getRealCount() >= 3 || mIsClipChildrenModeLessThree);
        int margin = clip ? (int) (30 * getResources().getDisplayMetrics().density) : 0;
        // The cast relies on the constructor having already added the pager with RelativeLayout
        // params.
        LayoutParams params = (LayoutParams) mViewPager.getLayoutParams();
        params.leftMargin = margin;
        params.rightMargin = margin;
        mViewPager.setLayoutParams(params);
        mViewPager.setPageMargin(clip ? margin / 3 : 0);
        mViewPager.setOffscreenPageLimit(clip ? 2 : 1);
        mViewPager.setClipChildren(!clip);
        setClipChildren(!clip);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setAutoPlayAble(mIsAutoPlay);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mHandler.removeCallbacks(mAutoPlayTask);
    }

    private class XBannerPageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return isLooping() ? getRealCount() * LOOP_FACTOR : getRealCount();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // getCount is 0 when there is no data, so the pager never calls this with a zero
            // count.
            final int realPosition = position % getRealCount();
            final Object model = mModels.get(realPosition);
            final View itemView = LayoutInflater.from(getContext()).inflate(mLayoutResId, container, false);
            container.addView(itemView);
            // The click closures capture this page's model and real position, so a click reports
            // the data the page was built with, even after the list has changed.
            mItemViews.put(realPosition, itemView);
            itemView.setOnClickListener(new OnDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(XBanner.this, model, v, realPosition);
                    }
                }
            });
            for (int i = 0; i < mChildClickListeners.size(); i++) {
                final OnMyItemChildClickListener listener = mChildClickListeners.valueAt(i);
                View child = itemView.findViewById(mChildClickListeners.keyAt(i));
                if (child != null) {
                    child.setOnClickListener(new OnDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            listener.onItemClick(XBanner.this, model, itemView, v, realPosition);
                        }
                    });
                }
            }
            // The load callback runs after the click listeners are attached, so it can replace
            // them on the same views.
            if (mOnItemLoadListener != null) {
                mOnItemLoadListener.onLoad(XBanner.this, model, itemView, realPosition);
            }
            return itemView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
            int count = getRealCount();
            // The identity check keeps a second virtual page with the same real position from
            // being removed from the map when a different page is destroyed.
            if (count > 0 && mItemViews.get(position % count) == object) {
                mItemViews.remove(position % count);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    public interface OnMyItemChildClickListener {
        /**
         * view is the whole page and childView is the registered child that was clicked.
         */
        void onItemClick(XBanner banner, Object model, View view, View childView, int position);
    }

    public interface OnItemLoadListener {
        void onLoad(XBanner banner, Object model, View view, int position);
    }
}
