// Stand-in for ImmersionBar 2.x (com.gyf.barlibrary.ImmersionBar).
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;

/**
 * Collects status bar settings for a screen and applies them to its Window on init().
 */
public class ImmersionBar {

    private Activity mActivity;
    private Window mWindow;
    private BarParams mBarParams;

    private ImmersionBar(Activity activity) {
        mActivity = activity;
        mWindow = activity.getWindow();
        mBarParams = new BarParams();
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    /**
     * For a fragment the settings go to the window of its activity.
     */
    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(fragment.requireActivity());
    }

    /**
     * Content is drawn under a transparent status bar.
     */
    public ImmersionBar transparentStatusBar() {
        mBarParams.statusBarColor = Color.TRANSPARENT;
        mBarParams.transparentStatusBar = true;
        return this;
    }

    /**
     * Dark status bar icons; where the system has none, the bar color is darkened by statusAlpha.
     */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float statusAlpha) {
        mBarParams.statusBarDarkFont = isDarkFont;
        mBarParams.statusBarAlpha = statusAlpha;
        return this;
    }

    /**
     * A view of the layout standing in for the status bar: init() gives it the status bar height.
     */
    public ImmersionBar statusBarView(int viewId) {
        mBarParams.statusBarView = mActivity.findViewById(viewId);
        return this;
    }

    public ImmersionBar hideBar(BarHide barHide) {
        mBarParams.barHide = barHide;
        return this;
    }

    public BarParams getBarParams() {
        return mBarParams;
    }

    public void init() {
        if (mWindow == null) {
            return;
        }
        boolean lightIcons = mBarParams.statusBarDarkFont && android.os.Build.VERSION.SDK_INT >= 23;
        int color = mBarParams.statusBarColor;
        if (mBarParams.statusBarDarkFont && !lightIcons) {
            color = ColorUtils.blendARGB(color, Color.BLACK, mBarParams.statusBarAlpha);
        }
        mWindow.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        mWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        mWindow.setStatusBarColor(color);

        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (mBarParams.transparentStatusBar || mBarParams.statusBarView != null) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        if (lightIcons) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        if (mBarParams.barHide == BarHide.FLAG_HIDE_BAR) {
            flags |= View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        mWindow.getDecorView().setSystemUiVisibility(flags);

        View statusBarView = mBarParams.statusBarView;
        if (statusBarView != null) {
            ViewGroup.LayoutParams params = statusBarView.getLayoutParams();
            if (params != null) {
                params.height = getStatusBarHeight();
                statusBarView.setLayoutParams(params);
            }
        }
    }

    private int getStatusBarHeight() {
        int resourceId = mActivity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? mActivity.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Drops the references to the screen.
     */
    public void destroy() {
        mActivity = null;
        mWindow = null;
    }
}
