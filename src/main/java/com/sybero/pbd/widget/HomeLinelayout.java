/*
 * Shows a ViewPager banner of IBanner items that advances one page every 3 seconds, with a row of
 * indicator dots below it. setImageResources builds one dot per item, installs a new adapter and
 * schedules the first tick. Each tick moves mImageIndex forward, wrapping to 0, and calls
 * setCurrentItem. The page-change listener then highlights the matching dot, copies the position
 * back into mImageIndex, and re-arms the timer when scrolling returns to idle. The touch listener
 * pauses the timer while a finger is down. The canscroll flag gates both restarts, and the adapter
 * recycles page ImageViews while delegating image loading and clicks to the caller's listener.
 */
package com.sybero.pbd.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sybero.pbd.R;
import com.sybero.pbd.listeners.ImageCycleViewListener;
import com.sybero.pbd_common.component.IBanner;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class HomeLinelayout extends LinearLayout {

    private Context mContext;
    private HomeViewPager mBannerPager = null;                       //广告滚动图播放的ViewPager
    private ImageCycleAdapter mAdvAdapter;                           //图片轮播适配器
    private ImageView mImageView = null;                            //轮播图底部的导航点
    /**
     * One dot per banner item, with the same indices as pager positions. It stays null until
     * setImageResources runs, which is why the timer task checks it.
     */
    private ImageView[] mImageViews = null;                          //ImageView数组集合
    private ViewGroup mGroup;                                        //小点组合的ViewGroup
    /**
     * Page index used by the timer. It stays in 0..image count - 1, wrapping from the last image
     * back to 0.
     */
    private int mImageIndex = 0;                                     //当前图片滚动位置
    /**
     * Read only by the idle-state and touch-up restarts. startImageCycle schedules a tick without
     * consulting it.
     */
    private boolean canscroll = true;                               //是否可以线程滚动
    private float mScale;                                           //像素密度

    public <T extends IBanner> void setImageResources(ArrayList<T> images, ImageCycleViewListener<T> imageCycleView) {
        setImageResources(images, imageCycleView, false);
    }

    /**
     * 设置数据源
     * @param images    广告list数据
     * @param imageCycleView 图片滚动监听类
     * @param isNo_xy 是否不固定图片大小
     */
    public <T extends IBanner> void setImageResources(ArrayList<T> images, ImageCycleViewListener<T> imageCycleView, boolean isNo_xy) {
        // Clearing the old dots first means a second call with new data does not leave the
        // previous set of dots in the row.
        mGroup.removeAllViews();
        int listSize = images.size();
        mImageViews = new ImageView[listSize];
        for (int i = 0; i < listSize; i++) {
            mImageView = new ImageView(mContext);
            mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The dot is wh pixels square, with wh / 2 on its left and right. A 12px dot gets 6px
            // on each side, so dots sit 12px apart.
            int wh = DensityUtils.dp2px(mContext, 6);
            LayoutParams params = new LayoutParams(wh, wh);
            int margin = wh / 2;
            params.setMargins(margin, 0, margin, 0);
            mImageView.setLayoutParams(params);
            mImageViews[i] = mImageView;
            // Dot 0 starts highlighted because a freshly set adapter shows position 0.
            if (i == 0) {
                mImageViews[i].setBackgroundResource(R.drawable.shape_home_circle);
            } else {
                mImageViews[i].setBackgroundResource(R.drawable.icon_point);
            }
            mGroup.addView(mImageViews[i]);
        }

        mAdvAdapter = new ImageCycleAdapter(mContext, images, imageCycleView, isNo_xy);
        mBannerPager.setAdapter(mAdvAdapter);
        // Any tick already pending is cancelled inside startImageTimerTask, so reloading data
        // keeps a single 3-second countdown.
        startImageTimerTask();                //启动图片轮播
    }

    /**
     * 滚动图片的指示器
     */
    private final class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {
            if (canscroll) {
                // Only state 0, which is ViewPager's idle state, re-arms the timer. A tick-driven
                // or swiped scroll that settles therefore schedules the next tick, and that is
                // what makes cycling repeat.
                if (arg0 == 0)
                    switch (arg0) {
                        case 0:
                            startImageTimerTask();               //开始图片滚动
                            break;
                    }
            }
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int pos) {
            // Positions beyond the last image are ignored. Any other position p highlights dot p
            // and clears every other dot.
            if (pos >= mImageViews.length) {
                return;
            }
            // Copying the position here makes the next tick continue from a page the user swiped
            // to, not from the timer's old index.
            mImageIndex = pos;
            mImageViews[pos].setBackgroundResource(R.drawable.shape_home_circle);
            for (int i = 0; i < mImageViews.length; i++) {
                if (pos != i)
                    mImageViews[i].setBackgroundResource(R.drawable.icon_point);
            }
        }

    }

    /**
     * 初始化View
     */
    public HomeLinelayout(Context context) {
        super(context);
        init(context);
    }

    /**
     * 初始化相关Data数据
     */
    public HomeLinelayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        mScale = mContext.getResources().getDisplayMetrics().density;
        LayoutInflater.from(context).inflate(R.layout.home_viewpager_contain, this);
        mBannerPager = (HomeViewPager) findViewById(R.id.pager_banner);
        // Keeps up to five pages on each side of the current one attached, so small banners rarely
        // go through destroyItem and the view cache.
        mBannerPager.setOffscreenPageLimit(5);
        mBannerPager.setOnPageChangeListener(new GuidePageChangeListener());
        mBannerPager.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                // DOWN, MOVE and CANCEL all stop the timer, and only UP restarts it. Returning
                // false leaves the event to the ViewPager, so swiping still works.
                if (arg1.getAction() != MotionEvent.ACTION_UP) {
                    stopImageTimerTask();
                } else {
                    if (canscroll) {
                        startImageTimerTask();
                    }
                }
                return false;
            }
        });
        mGroup = (ViewGroup) findViewById(R.id.viewGroup);
    }

    /**
     * 开始轮播
     */
    public void startImageCycle() {
        startImageTimerTask();
    }

    /**
     * 暂停轮播
     */
    public void pushImageCycle() {
        stopImageTimerTask();
    }

    /**
     * 停止轮播
     * 不能继续轮播
     */
    public void stopCycle() {
        // Only clears the flag; it does not remove a tick that is already posted.
        canscroll = false;
    }

    /**
     * 开始下次切换任务: 3s后开始切换广告图片
     */
    private void startImageTimerTask() {
        // Removing before posting keeps at most one pending tick, so repeated calls never make the
        // banner advance faster than every 3 seconds.
        stopImageTimerTask();
        // 图片每3秒滚动一次
        mHandler.postDelayed(mImageTimerTask, 3000);
    }

    /**
     * 停止图片滚动任务
     */
    private void stopImageTimerTask() {
        mHandler.removeCallbacks(mImageTimerTask);
    }

    /**
     * The no-argument Handler is bound to the looper of the thread that builds the view, so ticks
     * run on that thread and can touch the pager.
     */
    private Handler mHandler = new Handler();
    /**
     * 图片自动轮播Task
     */
    private Runnable mImageTimerTask = new Runnable() {

        @Override
        public void run() {
            if (mImageViews != null) {

                // 下标超出图片数量时需重新定位至第一张图片
                if (++mImageIndex >= mImageViews.length) {
                    mImageIndex = 0;
                }
                // The tick does not re-post itself. The next one is scheduled by the listener when
                // this scroll reaches idle.
                mBannerPager.setCurrentItem(mImageIndex);
            }
        }
    };

    /**
     * 轮播图片适配器
     */
    private class ImageCycleAdapter<T extends IBanner> extends PagerAdapter {

        /**
         * 图片视图缓存列表
         */
        private ArrayList<ImageView> mImageViewCacheList;

        /**
         * 图片资源列表
         */
        private ArrayList<T> mAdList = new ArrayList<>();
        /**
         * When false, new page views use FIT_XY; when true, they use CENTER_CROP.
         */
        private boolean isNo_xy = false;

        /**
         * 广告图片点击监听器
         */
        private ImageCycleViewListener mImageCycleViewListener;

        private Context mContext;


        /**
         * The constructor without isNo_xy leaves pages at FIT_XY.
         */
        public ImageCycleAdapter(Context context, ArrayList<T> adList,
                                 ImageCycleViewListener imageCycleViewListener) {
            this.mContext = context;
            this.mAdList = adList;
            this.mImageCycleViewListener = imageCycleViewListener;

            mImageViewCacheList = new ArrayList<>();
        }

        public ImageCycleAdapter(Context context, ArrayList<T> adList,
                                 ImageCycleViewListener imageCycleViewListener, boolean isNo_xy) {
            this.mContext = context;
            this.mAdList = adList;
            this.isNo_xy = isNo_xy;
            this.mImageCycleViewListener = imageCycleViewListener;

            mImageViewCacheList = new ArrayList<>();
        }

        @Override
        public int getCount() {
            return mAdList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            String imageUrl = mAdList.get(position).getUrl();
            ImageView imageView = null;
            // Views come back from destroyItem. Layout params and scale type are set only on newly
            // created views, so recycled ones keep what they had.
            if (mImageViewCacheList.isEmpty()) {
                imageView = new ImageView(mContext);
                imageView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                if (isNo_xy) {
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                } else {
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                }
            } else {
                imageView = mImageViewCacheList.remove(0);
            }
            // 设置图片点击监听
            imageView.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    mImageCycleViewListener.onImageClick(mAdList.get(position), position, v);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            imageView.setTag(imageUrl);
            container.addView(imageView);
            mImageCycleViewListener.displayImage(imageUrl, imageView);

            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ImageView view = (ImageView) object;
            container.removeView(view);
            mImageViewCacheList.add(view);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Each page's key object is its ImageView, so identity comparison is enough.
            return arg0 == arg1;
        }
    }

    public void setPaddingBottomViewGroup() {
        // Bottom padding raises the dot row, for example above content that overlaps the banner's
        // lower edge.
        mGroup.setPadding(0, 0, 0, getResources().getDimensionPixelOffset(R.dimen.length_46dp));
    }

    public void setMGroupVisible(boolean isVisible) {
        if (isVisible) {
            mGroup.setVisibility(VISIBLE);
        } else {
            mGroup.setVisibility(GONE);
        }
    }
}
