/*
 * Supplies the views that a PineMediaController overlays on the player: a background image, an
 * in-root controller for normal and full-screen modes, a waiting spinner and, in full screen only,
 * a right-side panel holding the media list container passed in. Each create method builds its
 * view and holder once and caches them in fields; later calls only set the container again, so
 * switching modes reuses the same views. The action listener and the monitor link the controller
 * back to the host: the go-back button leaves full screen or finishes the Activity, and entering
 * full screen hides the top action bar.
 */
package com.telrenix.widget.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.fentelio.player.component.PineMediaWidget;
import com.fentelio.player.widget.PineMediaController;
import com.fentelio.player.widget.viewholder.PineBackgroundViewHolder;
import com.fentelio.player.widget.viewholder.PineControllerViewHolder;
import com.fentelio.player.widget.viewholder.PineRightViewHolder;
import com.fentelio.player.widget.viewholder.PineWaitingProgressViewHolder;
import com.telrenix.R;

import java.util.ArrayList;
import java.util.List;

public class MediaPlayerControllerAdapter extends PineMediaController.AbstractMediaControllerAdapter {
    /**
     * Used to build every view, and cast to Activity in onBack, so the back path works only when
     * it is an Activity.
     */
    private Context mContext;

    private RelativeLayout mMediaBackgroundView;
    private ImageView mMediaBackgroundImageView;
    private ViewGroup mControllerView;
    private ViewGroup mFullControllerView;
    private LinearLayout mWaitingProgressView;

    private PineControllerViewHolder mControllerViewHolder;
    private PineControllerViewHolder mFullControllerViewHolder;
    private PineBackgroundViewHolder mMediaBackgroundViewHolder;
    private PineWaitingProgressViewHolder mWaitingProgressViewHolder;

    /**
     * Shown as the right-side panel in full-screen mode only; the adapter places it but does not
     * create it.
     */
    private ViewGroup mMediaListContainerInPlayer;

    /**
     * URL of the background image. If it is empty when the background is first built, it is
     * replaced by the player's media image URI.
     */
    private String mBackgroundImageUrl;
    /**
     * Hidden while in full screen and shown otherwise, by the monitor from
     * onCreateControllerMonitor.
     */
    private View mTopActionBar;

    public MediaPlayerControllerAdapter(Context context, ViewGroup mediaListContainerInPlayer, View topActionBar) {
        // Delegates with a null background URL, so the image comes from the media bean.
        this(context, mediaListContainerInPlayer,null, topActionBar);
    }

    public MediaPlayerControllerAdapter(Context context, ViewGroup mediaListContainerInPlayer, String backgroundImageUrl, View topActionBar) {
        mContext = context;
        mMediaListContainerInPlayer = mediaListContainerInPlayer;
        mBackgroundImageUrl = backgroundImageUrl;
        mTopActionBar = topActionBar;
    }

    /**
     * Takes effect only before onCreateBackgroundViewHolder first runs, because the background
     * view is built once and then reused.
     */
    public void setBackgroundImageUrl(String url) {
        this.mBackgroundImageUrl = url;
    }

    @Override
    protected PineBackgroundViewHolder onCreateBackgroundViewHolder(PineMediaWidget.IPineMediaPlayer mediaPlayer, boolean fullScreenMode) {
        // Built once; later calls skip to setContainer and return the cached holder with the same
        // image.
        if (mMediaBackgroundViewHolder == null) {
            mMediaBackgroundViewHolder = new PineBackgroundViewHolder();

            if (mMediaBackgroundView == null) {
                mMediaBackgroundImageView = new ImageView(mContext);
                mMediaBackgroundImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                if (TextUtils.isEmpty(mBackgroundImageUrl)) {
                    // Falls back to the media bean's image URI and stores it in the field.
                    mBackgroundImageUrl = mediaPlayer.getMediaPlayerBean().getMediaImgUri().toString();
                }
                // Checked again because the fallback string can also be empty; in that case the
                // ImageView is left without an image.
                if (!TextUtils.isEmpty(mBackgroundImageUrl)) {
                    ImageLoader.getInstance().displayImage(mBackgroundImageUrl, mMediaBackgroundImageView);
                }
                // The image fills the RelativeLayout and is centred; CENTER_CROP scales it to
                // cover the area and crops the overflow.
                RelativeLayout.LayoutParams baseParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                baseParams.addRule(RelativeLayout.CENTER_IN_PARENT);

                mMediaBackgroundView = new RelativeLayout(mContext);
                mMediaBackgroundView.addView(mMediaBackgroundImageView, baseParams);

                mMediaBackgroundViewHolder.setBackgroundImageView(mMediaBackgroundImageView);
            }
        }
        // Set on every call, including the first, so the holder always refers to the cached
        // container.
        mMediaBackgroundViewHolder.setContainer(mMediaBackgroundView);
        return mMediaBackgroundViewHolder;
    }

    @Override
    protected PineControllerViewHolder onCreateInRootControllerViewHolder(PineMediaWidget.IPineMediaPlayer mediaPlayer, boolean fullScreenMode) {
        // Normal and full-screen modes keep separate views and holders, inflated from different
        // layouts, so once both exist, switching modes rebuilds neither.
        if (fullScreenMode) {
            if (mFullControllerViewHolder == null) {
                mFullControllerViewHolder = new PineControllerViewHolder();

                if (mFullControllerView == null) {
                    mFullControllerView = (ViewGroup) View.inflate(mContext, R.layout.im_video_controller_full, null);
                }
                // Both branches bind the shared controls through initControllerViewHolder and then
                // the top, center and bottom sections; only the full-screen layout also gets a
                // go-back button.
                initControllerViewHolder(mFullControllerViewHolder, mFullControllerView);
                mFullControllerViewHolder.setTopControllerView(mFullControllerView.findViewById(R.id.top_controller));
                mFullControllerViewHolder.setCenterControllerView(mFullControllerView.findViewById(R.id.center_controller));
                mFullControllerViewHolder.setBottomControllerView(mFullControllerView.findViewById(R.id.bottom_controller));

                // 返回按钮，用于返回到activity或非全屏模式
                mFullControllerViewHolder.setGoBackButton(mFullControllerView.findViewById(R.id.go_back_btn));
            }

            mFullControllerViewHolder.setContainer(mFullControllerView);
            return mFullControllerViewHolder;

        } else {
            if (mControllerViewHolder == null) {
                mControllerViewHolder = new PineControllerViewHolder();

                if (mControllerView == null) {
                    mControllerView = (ViewGroup) View.inflate(mContext, R.layout.video_controller, null);
                }

                initControllerViewHolder(mControllerViewHolder, mControllerView);
                mControllerViewHolder.setTopControllerView(mControllerView.findViewById(R.id.top_controller));
                mControllerViewHolder.setCenterControllerView(mControllerView.findViewById(R.id.center_controller));
                mControllerViewHolder.setBottomControllerView(mControllerView.findViewById(R.id.bottom_controller));
            }

            mControllerViewHolder.setContainer(mControllerView);
            return mControllerViewHolder;
        }
    }

    @Override
    protected PineControllerViewHolder onCreateOutRootControllerViewHolder(PineMediaWidget.IPineMediaPlayer mediaPlayer, boolean fullScreenMode) {
        // No out-of-root controller is supplied.
        return null;
    }

    /**
     * Binds the controls that both controller layouts share, by id; each layout must contain these
     * ids, and the progress view must be a SeekBar because of the cast.
     */
    private void initControllerViewHolder(PineControllerViewHolder vh, View controllerView) {
        vh.setPausePlayButton(controllerView.findViewById(R.id.pause_play_btn));
        vh.setPlayProgressBar((SeekBar) controllerView.findViewById(R.id.media_progress));
        vh.setCurrentTimeText(controllerView.findViewById(R.id.cur_time_text));
        vh.setEndTimeText(controllerView.findViewById(R.id.end_time_text));
        vh.setVolumesText(controllerView.findViewById(R.id.volumes_text));
        vh.setFullScreenButton(controllerView.findViewById(R.id.full_screen_btn));
        vh.setMediaNameText(controllerView.findViewById(R.id.media_name_text));
        vh.setLockControllerButton(controllerView.findViewById(R.id.lock_screen_btn));
    }

    @Override
    protected PineWaitingProgressViewHolder onCreateWaitingProgressViewHolder(PineMediaWidget.IPineMediaPlayer mediaPlayer, boolean fullScreenMode) {
        // Built lazily like the other holders: a centred indeterminate ProgressBar using the video
        // waiting animation, on a coloured background.
        if (mWaitingProgressViewHolder == null) {
            mWaitingProgressViewHolder = new PineWaitingProgressViewHolder();

            if (mWaitingProgressView == null) {
                mWaitingProgressView = new LinearLayout(mContext);
                mWaitingProgressView.setGravity(Gravity.CENTER);
                mWaitingProgressView.setBackgroundColor(Color.argb(0xc0, 0x100, 0x100, 0x100));

                ProgressBar pg = new ProgressBar(mContext);
                ViewGroup.LayoutParams pgParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                pg.setLayoutParams(pgParams);
                pg.setIndeterminateDrawable(mContext.getResources().getDrawable(R.drawable.video_waiting_anim));
                pg.setIndeterminate(true);

                mWaitingProgressView.addView(pg, pgParams);


            }
        }
        mWaitingProgressViewHolder.setContainer(mWaitingProgressView);
        return mWaitingProgressViewHolder;
    }

    @Override
    protected List<PineRightViewHolder> onCreateRightViewHolderList(PineMediaWidget.IPineMediaPlayer mediaPlayer, boolean fullScreenMode) {
        // A right-side holder exists only in full screen; in normal mode the list stays empty, and
        // null is returned instead of an empty list.
        List<PineRightViewHolder> rvhList = new ArrayList<>();

        if (fullScreenMode) {
            PineRightViewHolder rvh = new PineRightViewHolder();
            rvh.setContainer(mMediaListContainerInPlayer);
            rvhList.add(rvh);
        }

        return rvhList.size() <= 0 ? null : rvhList;
    }

    @Override
    public PineMediaController.ControllersActionListener onCreateControllersActionListener() {
        return new PineMediaController.ControllersActionListener() {
            @Override
            public boolean onGoBackBtnClick(View v, PineMediaWidget.IPineMediaPlayer mediaPlayer, boolean fullScreenMode) {
                // The go-back button and external callers share the same onBack logic.
                onBack(mediaPlayer, fullScreenMode);
                return false;
            }
        };
    }

    @Override
    public PineMediaController.ControllerMonitor onCreateControllerMonitor() {
        return new PineMediaController.ControllerMonitor() {
            @Override
            public boolean onFullScreenModeUpdate(PineMediaWidget.IPineMediaPlayer mediaPlayer, boolean fullScreen) {
                // Runs on every full-screen update, so it both hides the host's action bar on
                // entering full screen and restores it on leaving.
                mTopActionBar.setVisibility(fullScreen ? View.GONE : View.VISIBLE);
                return false;
            }
        };
    }

    /**
     * The full-screen path needs mFullControllerViewHolder, which is created the first time the
     * full-screen controller is requested. The other path needs mContext to be an Activity.
     */
    public void onBack(PineMediaWidget.IPineMediaPlayer mediaPlayer, boolean fullScreenMode) {
        if (fullScreenMode) {
            mFullControllerViewHolder.getFullScreenButton().performClick(); // 非全屏
        } else {
            ((Activity) mContext).finish(); // 返回Activity
        }
    }
}
