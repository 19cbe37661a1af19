/*
 * Builds its children in code: a FrameLayout holding a ViewPager and, at the bottom centre, a
 * horizontal row of dot ImageViews. setImageResources creates one dot per banner, installs an
 * ImageCycleAdapter and starts the timer. A Runnable posted on mHandler advances mImageIndex
 * modulo the banner count every 3000 ms. onPageSelected repaints the dots for whichever page
 * becomes current, by timer or by swipe. mCycleEnabled, set by startImageCycle and pushImageCycle,
 * decides whether lifting a finger restarts the timer.
 */
package sybero.sybero_shop.weight.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sybero.sybero_utils.util.DensityUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import sybero.sybero_shop.R;
import sybero.sybero_shop.listern.IBanner;
import sybero.sybero_shop.listern.ImageCycleViewListener;

/**
 * Banner carousel with a row of indicator dots. It moves on by one picture every 3 seconds while
 * cycling is on, and holds still while the pager is touched.
 */
public class HomeLinelayout extends LinearLayout {

    private Context mContext;
    private ViewPager mBannerPager;
    private LinearLayout mGroup;
    /**
     * Holds one dot per banner. It is null until setImageResources runs, and its length is the
     * count the timer wraps around.
     */
    private ImageView[] mImageViews;
    /**
     * Zero-based index of the shown page. onPageSelected keeps it in step, so the timer advances
     * from the page a user swiped to.
     */
    private int mImageIndex = 0;
    /**
     * Built with the no-argument constructor, so it uses the looper of the thread that creates the
     * view, and the timer task runs on that thread.
     */
    private final Handler mHandler = new Handler();
    /**
     * When false, ending a touch leaves the timer stopped.
     */
    private boolean mCycleEnabled = true;

    private final Runnable mImageTimerTask = new Runnable() {
        @Override
        public void run() {
            // With no banners set, or an empty list, the task does nothing and does not post
            // itself again, so cycling stops.
            if (mImageViews != null && mImageViews.length > 0) {
                // Wraps around: with 4 banners, index 3 becomes (3 + 1) % 4 = 0, back to the first
                // picture.
                mImageIndex = (mImageIndex + 1) % mImageViews.length;
                mBannerPager.setCurrentItem(mImageIndex);
                // Posts itself again, so each run schedules the next one 3 seconds later.
                startImageTimerTask();
            }
        }
    };

    public HomeLinelayout(Context context) {
        super(context);
        init(context);
    }

    public HomeLinelayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        setOrientation(VERTICAL);
        FrameLayout frame = new FrameLayout(context);
        addView(frame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mBannerPager = new ViewPager(context);
        // A unique id lets the ViewPager save and restore its state.
        mBannerPager.setId(View.generateViewId());
        frame.addView(mBannerPager, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        mGroup = new LinearLayout(context);
        mGroup.setOrientation(HORIZONTAL);
        FrameLayout.LayoutParams groupParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // The 8 dp margin lifts the dots above the bottom edge of the pictures.
        groupParams.bottomMargin = DensityUtils.dp2px(context, 8);
        frame.addView(mGroup, groupParams);
        mBannerPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mImageIndex = position;
                for (int i = 0; i < mImageViews.length; i++) {
                    // Exactly one dot, the one at the selected position, gets the selected
                    // drawable; all others get the normal one.
                    mImageViews[i].setBackgroundResource(i == position ? R.drawable.shop_banner_dot_selected : R.drawable.shop_banner_dot_normal);
                }
            }
        });
        mBannerPager.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any other action, down and move included, stops the timer, so the banner holds
                // still under a finger. Releasing restarts a full 3-second delay, but only while
                // cycling is enabled.
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    if (mCycleEnabled) {
                        startImageTimerTask();
                    }
                } else {
                    stopImageTimerTask();
                }
                // Returning false leaves the event to the ViewPager, so swiping still works.
                return false;
            }
        });
    }

    public <T extends IBanner> void setImageResources(ArrayList<T> images, ImageCycleViewListener<T> imageCycleView) {
        setImageResources(images, imageCycleView, false);
    }

    /**
     * @param isNo_xy true to crop the pictures instead of stretching them
     */
    public <T extends IBanner> void setImageResources(ArrayList<T> images, ImageCycleViewListener<T> imageCycleView, boolean isNo_xy) {
        setImageResources(images, imageCycleView, isNo_xy, 1);
    }

    /**
     * @param position the picture shown first, counted from 1
     */
    public <T extends IBanner> void setImageResources(ArrayList<T> images, ImageCycleViewListener<T> imageCycleView, boolean isNo_xy, int position) {
        // Old dots are removed and the array is replaced, so repeated calls never stack up
        // duplicate dots.
        mGroup.removeAllViews();
        mImageViews = new ImageView[images.size()];
        int wh = DensityUtils.dp2px(mContext, 6);
        for (int i = 0; i < images.size(); i++) {
            ImageView dot = new ImageView(mContext);
            LayoutParams params = new LayoutParams(wh, wh);
            // Each dot is 6 dp square with half that as left and right margins, so neighbouring
            // dots sit 6 dp apart.
            params.setMargins(wh / 2, 0, wh / 2, 0);
            dot.setLayoutParams(params);
            mImageViews[i] = dot;
            mGroup.addView(dot);
        }
        mBannerPager.setAdapter(new ImageCycleAdapter<>(images, imageCycleView, isNo_xy));
        // Converts the 1-based position to an index and clamps it. With 5 banners, position 1
        // gives 0, 9 gives 4, and 0 or less gives 0; an empty list also gives 0.
        mImageIndex = Math.max(0, Math.min(position - 1, images.size() - 1));
        // Passing false jumps straight to the page without a scroll animation.
        mBannerPager.setCurrentItem(mImageIndex, false);
        // The dots are painted here as well, without relying on the page-change listener.
        for (int i = 0; i < mImageViews.length; i++) {
            mImageViews[i].setBackgroundResource(i == mImageIndex ? R.drawable.shop_banner_dot_selected : R.drawable.shop_banner_dot_normal);
        }
        mCycleEnabled = true;
        // startImageTimerTask first removes any pending run, so calling this again never leaves
        // two timers running.
        startImageTimerTask();
    }

    /**
     * 开始轮播
     */
    public void startImageCycle() {
        mCycleEnabled = true;
        startImageTimerTask();
    }

    /**
     * 暂停轮播
     */
    public void pushImageCycle() {
        mCycleEnabled = false;
        stopImageTimerTask();
    }

    private void startImageTimerTask() {
        // Removing before posting keeps at most one pending run in the queue, however often this
        // is called.
        stopImageTimerTask();
        mHandler.postDelayed(mImageTimerTask, 3000);
    }

    private void stopImageTimerTask() {
        mHandler.removeCallbacks(mImageTimerTask);
    }

    /**
     * Creates a fresh ImageView for each page the pager asks for, adds it to the container, asks
     * the listener to load that banner's URL into it, and returns the view itself as the page key.
     * destroyItem removes it again, and isViewFromObject matches the two by identity.
     */
    private class ImageCycleAdapter<T extends IBanner> extends PagerAdapter {
        private final ArrayList<T> mAdList;
        private final ImageCycleViewListener<T> mListener;
        private final boolean isNo_xy;

        ImageCycleAdapter(ArrayList<T> adList, ImageCycleViewListener<T> listener, boolean isNo_xy) {
            this.mAdList = adList;
            this.mListener = listener;
            this.isNo_xy = isNo_xy;
        }

        @Override
        public int getCount() {
            return mAdList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView imageView = new ImageView(mContext);
            // When isNo_xy is true, CENTER_CROP fills the page and crops while keeping the aspect
            // ratio. When false, FIT_XY stretches the picture to the page's bounds.
            imageView.setScaleType(isNo_xy ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_XY);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is captured when the page is created. The click hands over the
                    // banner at that index, the index itself and the tapped view.
                    mListener.onImageClick(mAdList.get(position), position, v);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            container.addView(imageView);
            mListener.displayImage(mAdList.get(position).getUrl(), imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
