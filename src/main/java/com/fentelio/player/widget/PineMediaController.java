/*
 * Builds the overlay of a PineMediaPlayerView from an adapter's view holders and keeps it in step
 * with the player. The player view calls attach, which asks the adapter's init and then rebuild,
 * which lays out background, in-root controls, plugin views, right panels and the waiting view as
 * layers, and binds clicks and seek-bar drags on the in-root and out-root holders to the player.
 * Later, onStateChanged, onBufferingChanged and onSpeedChanged refresh those views, while a
 * main-looper Handler runs two timers: one hides the controls after a delay while playing, the
 * other repeats a progress refresh while playing. The adapter's ControllersActionListener and
 * ControllerMonitor can take over each click or change by returning true. detach clears the layers
 * and forgets the player.
 */
package com.fentelio.player.widget;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.fentelio.player.applet.IPinePlayerPlugin;
import com.fentelio.player.bean.PineMediaPlayerBean;
import com.fentelio.player.component.PineMediaPlayerComponent;
import com.fentelio.player.component.PineMediaWidget;
import com.fentelio.player.widget.viewholder.PineBackgroundViewHolder;
import com.fentelio.player.widget.viewholder.PineControllerViewHolder;
import com.fentelio.player.widget.viewholder.PineRightViewHolder;
import com.fentelio.player.widget.viewholder.PineWaitingProgressViewHolder;

import java.util.List;
import java.util.Locale;

/**
 * Lays the adapter's views over a PineMediaPlayerView and drives their controls.
 */
public class PineMediaController implements PineMediaWidget.IPineMediaController {
    /**
     * Milliseconds the in-root controls stay shown after show() while the player is playing.
     */
    private static final int HIDE_DELAY = 4000;
    /**
     * Milliseconds between progress refreshes; mProgressRunnable reposts itself at this pace only
     * while the player is playing.
     */
    private static final int PROGRESS_INTERVAL = 500;
    /**
     * Seek bar range; bar values map to time as duration * progress / PROGRESS_MAX, so for a
     * 120000 ms media a progress of 250 means 30000 ms.
     */
    private static final int PROGRESS_MAX = 1000;

    /**
     * Used for plugin init and for looking up the audio service in updateViews.
     */
    private final Context mContext;
    /**
     * Bound to the main looper, so the hide and progress runnables always run on the UI thread
     * whatever thread posted them.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Set by setMediaControllerAdapter; asked for every holder on each rebuild.
     */
    private AbstractMediaControllerAdapter mAdapter;
    /**
     * Created by the adapter once per setMediaControllerAdapter; null means every click gets the
     * default handling.
     */
    private ControllersActionListener mActionListener;
    private ControllerMonitor mMonitor;
    /**
     * Set by attach and cleared by detach; rebuild does nothing while it is null.
     */
    private PineMediaPlayerView mPlayerView;
    private PineMediaWidget.IPineMediaPlayer mPlayer;
    private PineBackgroundViewHolder mBackgroundViewHolder;
    private PineControllerViewHolder mInRootViewHolder;
    private PineControllerViewHolder mOutRootViewHolder;
    private PineWaitingProgressViewHolder mWaitingProgressViewHolder;
    /**
     * Panels toggled by the right view buttons; button i opens entry i.
     */
    private List<PineRightViewHolder> mRightViewHolderList;
    /**
     * False when the adapter's init refused the player; nothing is laid out then.
     */
    private boolean mReady;
    /**
     * Set by the lock button; rebuild resets it, so a mode change or new media always starts
     * unlocked.
     */
    private boolean mLocked;
    /**
     * Last value from onBufferingChanged; it only shows the waiting view while the state is
     * STATE_PLAYING.
     */
    private boolean mBuffering;
    /**
     * True from the start to the end of a seek-bar touch, so updateProgress does not overwrite the
     * bar or the current time the user is dragging.
     */
    private boolean mDragging;

    private final Runnable mHideRunnable = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    /**
     * Refreshes progress, then schedules itself again only if still playing, so the loop ends by
     * itself after a pause or completion.
     */
    private final Runnable mProgressRunnable = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            if (mPlayer != null && mPlayer.isPlaying()) {
                mHandler.postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    /**
     * Nothing is shown until an adapter is set and the player view attaches this controller.
     */
    public PineMediaController(Context context) {
        mContext = context;
    }

    public void setMediaControllerAdapter(AbstractMediaControllerAdapter adapter) {
        // A null adapter also clears the listener and monitor, and attach then leaves mReady
        // false.
        mAdapter = adapter;
        mActionListener = adapter == null ? null : adapter.onCreateControllersActionListener();
        mMonitor = adapter == null ? null : adapter.onCreateControllerMonitor();
        // When already attached, attaching again runs the new adapter's init and rebuilds all
        // layers with its views.
        if (mPlayerView != null) {
            attach(mPlayerView, mPlayer);
        }
    }

    void attach(PineMediaPlayerView playerView, PineMediaWidget.IPineMediaPlayer player) {
        mPlayerView = playerView;
        mPlayer = player;
        // A refusal from init makes every later rebuild stop after clearing the layers.
        mReady = mAdapter != null && mAdapter.init(player);
        rebuild();
    }

    void detach() {
        // Pending timers are dropped before the player is forgotten, so no refresh or hide runs
        // for a detached controller.
        stopUpdates();
        if (mPlayerView != null) {
            mPlayerView.clearLayers();
        }
        mPlayerView = null;
        mPlayer = null;
    }

    void stopUpdates() {
        mHandler.removeCallbacks(mHideRunnable);
        mHandler.removeCallbacks(mProgressRunnable);
    }

    /**
     * Asks the adapter again for every view, for the current media and screen mode.
     */
    void rebuild() {
        if (mPlayerView == null) {
            return;
        }
        // Old timers and layers go first; the progress loop is restarted at the end only when
        // playing.
        stopUpdates();
        mPlayerView.clearLayers();
        mBackgroundViewHolder = null;
        mInRootViewHolder = null;
        mOutRootViewHolder = null;
        mWaitingProgressViewHolder = null;
        mRightViewHolderList = null;
        mLocked = false;
        // Adapters read the current bean, so nothing is laid out before a media is set.
        PineMediaPlayerBean bean = mPlayer.getMediaPlayerBean();
        if (!mReady || bean == null) {
            return;
        }
        // Read once so every adapter call of this rebuild gets the same mode.
        boolean fullScreen = mPlayerView.isFullScreenMode();
        mBackgroundViewHolder = mAdapter.onCreateBackgroundViewHolder(mPlayer, fullScreen);
        mInRootViewHolder = mAdapter.onCreateInRootControllerViewHolder(mPlayer, fullScreen);
        // The out-root holder is never added as a layer; its views live elsewhere in the page and
        // are only bound and refreshed here.
        mOutRootViewHolder = mAdapter.onCreateOutRootControllerViewHolder(mPlayer, fullScreen);
        mWaitingProgressViewHolder = mAdapter.onCreateWaitingProgressViewHolder(mPlayer, fullScreen);
        mRightViewHolderList = mAdapter.onCreateRightViewHolderList(mPlayer, fullScreen);

        // Layers are added bottom to top: background, in-root controls, plugin views, right
        // panels, then the waiting view above all.
        int match = ViewGroup.LayoutParams.MATCH_PARENT;
        if (mBackgroundViewHolder != null) {
            addLayer(mBackgroundViewHolder.getContainer(), match, Gravity.CENTER);
        }
        if (mInRootViewHolder != null) {
            addLayer(mInRootViewHolder.getContainer(), match, Gravity.CENTER);
        }
        if (bean.getPlayerPluginMap() != null) {
            for (IPinePlayerPlugin plugin : bean.getPlayerPluginMap().values()) {
                // Each plugin is initialised with this controller before its container is layered;
                // a null container is skipped by addLayer.
                plugin.onInit(mContext, mPlayer, this);
                addLayer(plugin.getContainerView(), match, Gravity.CENTER);
            }
        }
        if (mRightViewHolderList != null) {
            for (PineRightViewHolder holder : mRightViewHolderList) {
                // Right panels take only their own width at the end side and start hidden until a
                // right view button opens them.
                addLayer(holder.getContainer(), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END);
                if (holder.getContainer() != null) {
                    holder.getContainer().setVisibility(View.GONE);
                }
            }
        }
        if (mWaitingProgressViewHolder != null) {
            addLayer(mWaitingProgressViewHolder.getContainer(), match, Gravity.CENTER);
        }
        bindControllerViewHolder(mInRootViewHolder);
        bindControllerViewHolder(mOutRootViewHolder);
        // Refresh first so button states and times are right, then show, which starts the hide
        // timer if playing.
        updateViews();
        show();
        if (mPlayer.isPlaying()) {
            mHandler.post(mProgressRunnable);
        }
    }

    /**
     * Null layers are skipped; height always matches the player view and only width and gravity
     * vary.
     */
    private void addLayer(View layer, int width, int gravity) {
        if (layer != null) {
            mPlayerView.addLayer(layer, new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT, gravity));
        }
    }

    private void bindControllerViewHolder(final PineControllerViewHolder holder) {
        if (holder == null) {
            return;
        }
        View pausePlayButton = holder.getPausePlayButton();
        if (pausePlayButton != null) {
            pausePlayButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A listener returning true skips the default play/pause toggle; either way
                    // show() restarts the hide timer.
                    if (mActionListener == null || !mActionListener.onPlayPauseBtnClick(v, mPlayer)) {
                        if (mPlayer.isPlaying()) {
                            mPlayer.pause();
                        } else {
                            mPlayer.start();
                        }
                    }
                    show();
                }
            });
        }
        SeekBar seekBar = holder.getPlayProgressBar();
        if (seekBar != null) {
            seekBar.setMax(PROGRESS_MAX);
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    int duration = mPlayer.getDuration();
                    // Only user drags preview the time here, the seek happens on release; dragging
                    // to 500 of a 90000 ms media shows 00:45.
                    if (fromUser && duration > 0) {
                        setText(holder.getCurrentTimeText(), stringForTime((int) ((long) duration * progress / PROGRESS_MAX)));
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    mDragging = true;
                    // The controls must not hide mid-drag; show() in onStopTrackingTouch restarts
                    // the timer.
                    mHandler.removeCallbacks(mHideRunnable);
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    mDragging = false;
                    int duration = mPlayer.getDuration();
                    // With a duration of zero or less no seek is made and the bar is later reset
                    // by updateProgress.
                    if (duration > 0) {
                        mPlayer.seekTo((int) ((long) duration * seekBar.getProgress() / PROGRESS_MAX));
                    }
                    show();
                }
            });
        }
        View fullScreenButton = holder.getFullScreenButton();
        if (fullScreenButton != null) {
            fullScreenButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleFullScreen();
                }
            });
        }
        View goBackButton = holder.getGoBackButton();
        if (goBackButton != null) {
            goBackButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is told the mode before any change; if it does not handle the
                    // click, the button only leaves full screen and does nothing in normal mode.
                    boolean handled = mActionListener != null
                            && mActionListener.onGoBackBtnClick(v, mPlayer, mPlayerView != null && mPlayerView.isFullScreenMode());
                    // The listener may have left full screen already.
                    if (!handled && mPlayerView != null && mPlayerView.isFullScreenMode()) {
                        toggleFullScreen();
                    }
                }
            });
        }
        View speedButton = holder.getSpeedButton();
        if (speedButton != null) {
            speedButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mActionListener != null) {
                        mActionListener.onSpeedBtnClick(v, mPlayer);
                    }
                }
            });
        }
        View lockButton = holder.getLockControllerButton();
        if (lockButton != null) {
            // Matches mLocked, which rebuild has just reset to false.
            lockButton.setSelected(false);
            lockButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Locking hides the top, center and bottom parts of this holder with
                    // INVISIBLE, so the layout keeps their space.
                    mLocked = !mLocked;
                    v.setSelected(mLocked);
                    int visibility = mLocked ? View.INVISIBLE : View.VISIBLE;
                    setVisibility(holder.getTopControllerView(), visibility);
                    setVisibility(holder.getCenterControllerView(), visibility);
                    setVisibility(holder.getBottomControllerView(), visibility);
                    show();
                }
            });
        }
        final List<View> rightViewControlBtnList = holder.getRightViewControlBtnList();
        if (rightViewControlBtnList != null) {
            for (int i = 0; i < rightViewControlBtnList.size(); i++) {
                // A final copy of the loop index, so each click toggles its own panel.
                final int index = i;
                rightViewControlBtnList.get(i).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mActionListener == null || !mActionListener.onRightViewControlBtnClick(v,
                                rightViewControlBtnList, mRightViewHolderList, mPlayer)) {
                            toggleRightView(index);
                        }
                    }
                });
            }
        }
    }

    private void toggleFullScreen() {
        // The view's mode is flipped first; the monitor may take over the orientation change, and
        // rebuild then asks the adapter for views of the new mode, which also closes panels and
        // unlocks.
        boolean fullScreen = !mPlayerView.isFullScreenMode();
        mPlayerView.setFullScreenMode(fullScreen);
        if (mMonitor == null || !mMonitor.onFullScreenModeUpdate(mPlayer, fullScreen)) {
            mPlayerView.setFullScreenOrientation(fullScreen);
        }
        rebuild();
    }

    private void toggleRightView(int index) {
        // Buttons beyond the list of panels do nothing.
        if (mRightViewHolderList == null || index >= mRightViewHolderList.size()) {
            return;
        }
        View container = mRightViewHolderList.get(index).getContainer();
        if (container == null) {
            return;
        }
        // All panels close before the chosen one reopens, so at most one is open; tapping the open
        // one leaves all closed.
        boolean open = container.getVisibility() != View.VISIBLE;
        hideRightView();
        if (open) {
            container.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A tap on the player closes an open right view, otherwise it shows or hides the controls.
     */
    void onPlayerViewTapped() {
        // An open panel swallows the tap, so the controls keep their visibility.
        if (mRightViewHolderList != null) {
            for (PineRightViewHolder holder : mRightViewHolderList) {
                if (holder.getContainer() != null && holder.getContainer().getVisibility() == View.VISIBLE) {
                    hideRightView();
                    return;
                }
            }
        }
        if (mInRootViewHolder != null && mInRootViewHolder.getContainer() != null
                && mInRootViewHolder.getContainer().getVisibility() == View.VISIBLE) {
            hide();
        } else {
            show();
        }
    }

    /**
     * While playing, the controls hide again after a few seconds.
     */
    @Override
    public void show() {
        // A pending hide is removed first, so the delay counts from now; while paused the controls
        // stay shown.
        mHandler.removeCallbacks(mHideRunnable);
        setControllerVisible(true);
        if (mPlayer != null && mPlayer.isPlaying()) {
            mHandler.postDelayed(mHideRunnable, HIDE_DELAY);
        }
    }

    @Override
    public void hide() {
        mHandler.removeCallbacks(mHideRunnable);
        setControllerVisible(false);
    }

    @Override
    public void hideRightView() {
        // Panels take GONE, unlike locked controls, which keep their space.
        if (mRightViewHolderList != null) {
            for (PineRightViewHolder holder : mRightViewHolderList) {
                setVisibility(holder.getContainer(), View.GONE);
            }
        }
    }

    private void setControllerVisible(boolean visible) {
        // Only the in-root holder shows and hides; out-root controls keep their visibility.
        if (mInRootViewHolder == null || mInRootViewHolder.getContainer() == null) {
            return;
        }
        // A monitor returning true has applied the visibility itself and the container is left as
        // it is.
        if (mMonitor == null || !mMonitor.onControllerVisibilityUpdate(visible, this, mPlayer, mInRootViewHolder)) {
            mInRootViewHolder.getContainer().setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    void onStateChanged(int state) {
        updateViews();
        // Any running loop is removed before a new one is posted, so at most one progress loop
        // runs.
        mHandler.removeCallbacks(mProgressRunnable);
        if (state == PineMediaPlayerComponent.STATE_PLAYING) {
            mHandler.post(mProgressRunnable);
        }
        // Every state change shows the controls; the hide timer is started only when playing.
        show();
    }

    void onBufferingChanged(boolean buffering) {
        mBuffering = buffering;
        updateViews();
    }

    void onSpeedChanged() {
        // Only the in-root speed button is labelled; a speed of 1.5 gives 1.5×.
        View speedButton = mInRootViewHolder == null ? null : mInRootViewHolder.getSpeedButton();
        if (mMonitor == null || !mMonitor.onSpeedUpdate(mPlayer, speedButton)) {
            setText(speedButton, mPlayer.getSpeed() + "×");
        }
    }

    private void updateViews() {
        if (mPlayer == null) {
            return;
        }
        int state = mPlayer.getMediaPlayerState();
        PineMediaPlayerBean bean = mPlayer.getMediaPlayerBean();
        // The background covers the video until it plays, pauses or completes; for other media
        // types it always stays visible.
        boolean pictureShown = bean != null && bean.getMediaType() == PineMediaPlayerBean.MEDIA_TYPE_VIDEO
                && (state == PineMediaPlayerComponent.STATE_PLAYING || state == PineMediaPlayerComponent.STATE_PAUSED
                || state == PineMediaPlayerComponent.STATE_PLAYBACK_COMPLETED);
        if (mBackgroundViewHolder != null) {
            setVisibility(mBackgroundViewHolder.getContainer(), pictureShown ? View.GONE : View.VISIBLE);
        }
        if (mWaitingProgressViewHolder != null) {
            // The waiting view shows while preparing, or while buffering during playback.
            boolean waiting = state == PineMediaPlayerComponent.STATE_PREPARING
                    || (mBuffering && state == PineMediaPlayerComponent.STATE_PLAYING);
            setVisibility(mWaitingProgressViewHolder.getContainer(), waiting ? View.VISIBLE : View.GONE);
        }
        // Volume is shown as a whole percent of the music stream, so 6 of 15 gives 40%; a max of
        // zero gives 0%.
        AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        for (PineControllerViewHolder holder : new PineControllerViewHolder[]{mInRootViewHolder, mOutRootViewHolder}) {
            if (holder == null) {
                continue;
            }
            if (holder.getPausePlayButton() != null) {
                // Selected means playing, so the button's drawable can show the pause icon.
                holder.getPausePlayButton().setSelected(mPlayer.isPlaying());
            }
            if (holder.getFullScreenButton() != null) {
                holder.getFullScreenButton().setSelected(mPlayerView != null && mPlayerView.isFullScreenMode());
            }
            setText(holder.getMediaNameText(), bean == null ? "" : bean.getMediaName());
            if (audioManager != null && holder.getVolumesText() != null) {
                int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                setText(holder.getVolumesText(), (max > 0 ? volume * 100 / max : 0) + "%");
            }
        }
        updateProgress();
    }

    private void updateProgress() {
        if (mPlayer == null) {
            return;
        }
        int duration = mPlayer.getDuration();
        // Without a known duration, bars and times keep their last values.
        if (duration <= 0) {
            return;
        }
        int position = mPlayer.getCurrentPosition();
        for (PineControllerViewHolder holder : new PineControllerViewHolder[]{mInRootViewHolder, mOutRootViewHolder}) {
            if (holder == null) {
                continue;
            }
            if (!mDragging) {
                if (holder.getPlayProgressBar() != null) {
                    // The long cast keeps position * PROGRESS_MAX from overflowing int past about
                    // 2147483 ms; 30000 of 120000 ms gives 250.
                    holder.getPlayProgressBar().setProgress((int) ((long) position * PROGRESS_MAX / duration));
                }
                setText(holder.getCurrentTimeText(), stringForTime(position));
            }
            // The end time is written even while dragging, since it does not change with the drag.
            setText(holder.getEndTimeText(), stringForTime(duration));
        }
    }

    private static void setText(View view, CharSequence text) {
        // Null views and views that are not TextViews are ignored.
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    private static void setVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /**
     * 01:05, or 1:01:05 from an hour up.
     */
    private static String stringForTime(int timeMs) {
        // Time is cut to whole seconds; 3905000 ms gives 1:05:05 and 65000 ms gives 01:05.
        int totalSeconds = timeMs / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    /**
     * Supplies the views laid over the player for each screen mode. A holder returned as null is
     * left out.
     */
    public static abstract class AbstractMediaControllerAdapter {

        /**
         * Called when the controller is attached to a player. Returning false leaves the player
         * without any of the adapter's views.
         */
        protected boolean init(PineMediaWidget.IPineMediaPlayer player) {
            // Accepting by default keeps every adapter's views unless it overrides this.
            return true;
        }

        /**
         * Shown until a video plays, pauses or completes; for other media types it stays visible
         * throughout.
         */
        protected abstract PineBackgroundViewHolder onCreateBackgroundViewHolder(PineMediaWidget.IPineMediaPlayer player, boolean isFullScreen);

        /**
         * Controls laid over the player; they show on a tap and hide while playing.
         */
        protected abstract PineControllerViewHolder onCreateInRootControllerViewHolder(PineMediaWidget.IPineMediaPlayer player, boolean isFullScreen);

        /**
         * Controls that stay where they are in the page, outside the player.
         */
        protected abstract PineControllerViewHolder onCreateOutRootControllerViewHolder(PineMediaWidget.IPineMediaPlayer player, boolean isFullScreen);

        /**
         * Shown while preparing, or while buffering during playback.
         */
        protected abstract PineWaitingProgressViewHolder onCreateWaitingProgressViewHolder(PineMediaWidget.IPineMediaPlayer player, boolean isFullScreen);

        /**
         * Side panels, opened by the matching entries of the controller's right view buttons.
         */
        protected abstract List<PineRightViewHolder> onCreateRightViewHolderList(PineMediaWidget.IPineMediaPlayer player, boolean isFullScreen);

        /**
         * May return null; clicks then get the controller's default handling.
         */
        protected abstract ControllersActionListener onCreateControllersActionListener();

        /**
         * May return null; changes then get the controller's default handling.
         */
        protected abstract ControllerMonitor onCreateControllerMonitor();

        /**
         * Tells the adapter which entry of its media list is playing.
         */
        public void setCurrentMediaPosition(int currentMediaPosition) {
        }
    }

    /**
     * Button clicks. Returning true means the click was dealt with and the controller's own
     * handling is skipped.
     */
    public static class ControllersActionListener {

        /**
         * Returning false lets the controller pause or start the player.
         */
        public boolean onPlayPauseBtnClick(View playOrPauseBtn, PineMediaWidget.IPineMediaPlayer player) {
            return false;
        }

        /**
         * Returning false lets the controller leave full screen when in it.
         */
        public boolean onGoBackBtnClick(View goBackBtn, PineMediaWidget.IPineMediaPlayer player, boolean isFullScreen) {
            return false;
        }

        /**
         * Returning false lets the controller toggle the panel at the button's index.
         */
        public boolean onRightViewControlBtnClick(View rightViewControlBtn, List<View> rightViewControlBtnList,
                                                  List<PineRightViewHolder> rightViewHolderList, PineMediaWidget.IPineMediaPlayer player) {
            return false;
        }

        /**
         * The controller has no speed handling of its own; this is the only effect of the speed
         * button.
         */
        public boolean onSpeedBtnClick(View speedBtn, PineMediaWidget.IPineMediaPlayer player) {
            return false;
        }

        public boolean onPreBtnClick(View preBtn, PineMediaWidget.IPineMediaPlayer player) {
            return false;
        }

        public boolean onNextBtnClick(View nextBtn, PineMediaWidget.IPineMediaPlayer player) {
            return false;
        }
    }

    /**
     * Controller changes. Returning true means the change was dealt with and the controller's own
     * handling is skipped.
     */
    public static class ControllerMonitor {

        /**
         * Returning true skips the orientation change; the view's mode is already set and the
         * views are still rebuilt.
         */
        public boolean onFullScreenModeUpdate(PineMediaWidget.IPineMediaPlayer player, boolean isFullScreen) {
            return false;
        }

        /**
         * Returning true leaves the in-root container's visibility to the monitor.
         */
        public boolean onControllerVisibilityUpdate(boolean showing, PineMediaWidget.IPineMediaController controller,
                                                    PineMediaWidget.IPineMediaPlayer player, PineControllerViewHolder controllerViewHolder) {
            return false;
        }

        /**
         * Returning true leaves the speed button's label to the monitor.
         */
        public boolean onSpeedUpdate(PineMediaWidget.IPineMediaPlayer player, View speedBtn) {
            return false;
        }
    }
}
