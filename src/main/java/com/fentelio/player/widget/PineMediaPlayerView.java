/*
 * Shows a media player's video picture and hosts the controller's layer views above it, and moves
 * itself into the activity's content view for full screen. init ties the view to the player kept
 * under a tag and to a controller, and registers the view as that player's view callback. After
 * that, the player's callbacks drive surface visibility, aspect fitting and keep-screen-on, and
 * they pass updates on to the controller. Several methods touch the player only while its callback
 * is still this view, so a view that another view has replaced leaves the player alone. The
 * surface's lifecycle and init may come in either order, and mSurfaceReady bridges the two.
 */
package com.fentelio.player.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fentelio.player.bean.PineMediaPlayerBean;
import com.fentelio.player.component.PineMediaPlayerComponent;
import com.fentelio.player.component.PineMediaWidget;
import com.fentelio.player.service.PineMediaPlayerService;

/**
 * Shows the player of a tag: the video picture, with the controller's views laid over it. In full
 * screen mode the view moves over the whole window content and back.
 */
public class PineMediaPlayerView extends FrameLayout implements SurfaceHolder.Callback,
        PineMediaPlayerComponent.PlayerViewCallback {

    /**
     * Always child 0, since the constructor adds it before any layer; clearLayers depends on that.
     */
    private final SurfaceView mSurfaceView;
    private PineMediaPlayerComponent mPlayer;
    private PineMediaController mController;
    /**
     * True from surfaceCreated until surfaceDestroyed.
     */
    private boolean mSurfaceReady;
    private boolean mFullScreenMode;
    /**
     * Set while the view moves for full screen, so the move does not release the player.
     */
    private boolean mMoving;
    /**
     * Parent, child index and layout params from before full screen; a null parent means the view
     * has not been moved.
     */
    private ViewGroup mNormalParent;
    private int mNormalIndex;
    private ViewGroup.LayoutParams mNormalLayoutParams;
    private int mNormalOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    /**
     * Video size in pixels from onVideoSizeChanged; 0 means unknown, and fitSurface then lets the
     * picture fill the view.
     */
    private int mVideoWidth;
    private int mVideoHeight;

    /**
     * Posted so the surface's layout params change after the current layout pass, not inside it.
     */
    private final Runnable mFitSurfaceRunnable = new Runnable() {
        @Override
        public void run() {
            fitSurface();
        }
    };

    public PineMediaPlayerView(Context context) {
        this(context, null);
    }

    public PineMediaPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PineMediaPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mSurfaceView = new SurfaceView(context);
        mSurfaceView.getHolder().addCallback(this);
        mSurfaceView.setVisibility(GONE);
        // Centering keeps a picture that fitSurface made narrower or shorter in the middle of the
        // view.
        addView(mSurfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void init(String tag, PineMediaController controller) {
        init(tag, controller, true);
    }

    /**
     * Shows the player kept under tag, creating it on first use.
     *
     * @param isLocalStreamMode whether local files are read through their bean's decryptor
     */
    public void init(String tag, PineMediaController controller, boolean isLocalStreamMode) {
        // The same controller coming back is not detached; it is attached again below.
        if (mController != null && mController != controller) {
            mController.detach();
        }
        // Unhooks from the previous player only if that player still points here, so a player
        // another view has since taken keeps its callback.
        if (mPlayer != null && mPlayer.getPlayerViewCallback() == this) {
            mPlayer.setPlayerViewCallback(null);
        }
        mPlayer = PineMediaPlayerService.getOrCreateMediaPlayer(getContext(), tag);
        mPlayer.setLocalStreamMode(isLocalStreamMode);
        mPlayer.setPlayerViewCallback(this);
        // surfaceCreated does not fire again for a surface that already exists, so its holder goes
        // to the new player now.
        mPlayer.setDisplay(mSurfaceReady ? mSurfaceView.getHolder() : null);
        mController = controller;
        // The player may already hold media, so the surface follows its current bean at once.
        updateSurface();
        if (mController != null) {
            // Attached last, once the player has its callback and display.
            mController.attach(this, mPlayer);
        }
    }

    public PineMediaWidget.IPineMediaPlayer getMediaPlayer() {
        return mPlayer;
    }

    public PineMediaWidget.IPineMediaController getMediaController() {
        return mController;
    }

    public boolean isFullScreenMode() {
        return mFullScreenMode;
    }

    void setFullScreenMode(boolean fullScreen) {
        // A repeated request returns here, so the saved normal parent is not overwritten.
        if (fullScreen == mFullScreenMode) {
            return;
        }
        // Without an activity or content view nothing moves, but the flag below still changes.
        Activity activity = findActivity();
        ViewGroup content = activity == null ? null : (ViewGroup) activity.findViewById(android.R.id.content);
        // removeView detaches this view from the window; onDetachedFromWindow sees mMoving and
        // keeps the player.
        mMoving = true;
        if (fullScreen && content != null && getParent() instanceof ViewGroup) {
            mNormalParent = (ViewGroup) getParent();
            // The index and params put the view back in its old slot with its old sizing.
            mNormalIndex = mNormalParent.indexOfChild(this);
            mNormalLayoutParams = getLayoutParams();
            mNormalParent.removeView(this);
            content.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else if (!fullScreen && mNormalParent != null) {
            ((ViewGroup) getParent()).removeView(this);
            mNormalParent.addView(this, mNormalIndex, mNormalLayoutParams);
            mNormalParent = null;
        }
        mMoving = false;
        // Set even when no move took place, so the flag follows the request.
        mFullScreenMode = fullScreen;
    }

    /**
     * Landscape in full screen; back to the earlier orientation otherwise.
     */
    void setFullScreenOrientation(boolean fullScreen) {
        Activity activity = findActivity();
        if (activity == null) {
            return;
        }
        if (fullScreen) {
            mNormalOrientation = activity.getRequestedOrientation();
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            activity.setRequestedOrientation(mNormalOrientation);
        }
    }

    void clearLayers() {
        // Child 0 is the picture; everything above it belongs to the controller.
        if (getChildCount() > 1) {
            // Removes every controller layer and keeps the picture.
            removeViews(1, getChildCount() - 1);
        }
    }

    void addLayer(View layer, LayoutParams layoutParams) {
        // addView fails for a view that already has a parent, so the layer is taken out of any old
        // parent first.
        if (layer.getParent() instanceof ViewGroup) {
            ((ViewGroup) layer.getParent()).removeView(layer);
        }
        addView(layer, layoutParams);
    }

    private Activity findActivity() {
        Context context = getContext();
        // Unwraps wrappers around the activity; a context that is neither an activity nor a
        // wrapper ends the search with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private void updateSurface() {
        PineMediaPlayerBean bean = mPlayer == null ? null : mPlayer.getMediaPlayerBean();
        boolean video = bean != null && bean.getMediaType() == PineMediaPlayerBean.MEDIA_TYPE_VIDEO;
        mSurfaceView.setVisibility(video ? VISIBLE : GONE);
    }

    /**
     * Fits the picture into the view, keeping the video's aspect ratio.
     */
    private void fitSurface() {
        int width = getWidth();
        int height = getHeight();
        int surfaceWidth = LayoutParams.MATCH_PARENT;
        int surfaceHeight = LayoutParams.MATCH_PARENT;
        if (mVideoWidth > 0 && mVideoHeight > 0 && width > 0 && height > 0) {
            // Cross-multiplying compares the aspect ratios without division. For a 1920x1080 video
            // in a 1000x1000 view, 1920*1000 > 1000*1080, so the width is 1000 and the height is
            // 1000*1080/1920 = 562.
            if (mVideoWidth * height > width * mVideoHeight) {
                surfaceWidth = width;
                surfaceHeight = width * mVideoHeight / mVideoWidth;
            } else {
                // Otherwise the height fits: 1080x1920 in 1000x1000 gives a height of 1000 and a
                // width of 562.
                surfaceHeight = height;
                surfaceWidth = height * mVideoWidth / mVideoHeight;
            }
        }
        LayoutParams layoutParams = (LayoutParams) mSurfaceView.getLayoutParams();
        // setLayoutParams requests a layout, so it is skipped when the size is already right.
        if (layoutParams.width != surfaceWidth || layoutParams.height != surfaceHeight) {
            layoutParams.width = surfaceWidth;
            layoutParams.height = surfaceHeight;
            mSurfaceView.setLayoutParams(layoutParams);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        post(mFitSurfaceRunnable);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mController == null) {
            return super.onTouchEvent(event);
        }
        // The controller hears one tap per gesture, on the up event; returning true keeps the rest
        // of the gesture coming here.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            mController.onPlayerViewTapped();
        }
        return true;
    }

    /**
     * Leaving the window, other than for full screen, releases the player.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A move for full screen keeps the player, the pending fit and the controller's updates.
        if (mMoving) {
            return;
        }
        removeCallbacks(mFitSurfaceRunnable);
        if (mController != null) {
            mController.stopUpdates();
        }
        // Only the view the player still calls back releases it.
        if (mPlayer != null && mPlayer.getPlayerViewCallback() == this) {
            mPlayer.release();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mSurfaceReady = true;
        if (mPlayer != null && mPlayer.getPlayerViewCallback() == this) {
            mPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mSurfaceReady = false;
        if (mPlayer != null && mPlayer.getPlayerViewCallback() == this) {
            mPlayer.setDisplay(null);
        }
    }

    @Override
    public void onMediaChanged() {
        // The old video's size no longer applies, so the picture fills the view until the new size
        // arrives.
        mVideoWidth = 0;
        mVideoHeight = 0;
        updateSurface();
        post(mFitSurfaceRunnable);
        if (mController != null) {
            mController.rebuild();
        }
    }

    @Override
    public void onPlayerStateChanged(int state) {
        // The screen stays on only while playing.
        setKeepScreenOn(state == PineMediaPlayerComponent.STATE_PLAYING);
        if (mController != null) {
            mController.onStateChanged(state);
        }
    }

    @Override
    public void onBufferingChanged(boolean buffering) {
        if (mController != null) {
            mController.onBufferingChanged(buffering);
        }
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        mVideoWidth = width;
        mVideoHeight = height;
        fitSurface();
    }

    @Override
    public void onSpeedChanged() {
        if (mController != null) {
            mController.onSpeedChanged();
        }
    }
}
