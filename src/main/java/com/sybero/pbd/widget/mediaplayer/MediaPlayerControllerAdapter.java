/*
 * Supplies the video player's controller views. These are a background image, separate inflated
 * controllers for embedded and full-screen mode, a translucent waiting overlay, and, in full
 * screen only, a right-side panel wrapping the caller's media list container. The background,
 * controller and waiting holders are built on first request and reused, and their container is
 * reattached on each call. Whenever a controller holder is requested, setupSpeed looks for a speed
 * plugin under key 1 in the current media's plugin map. The action listener and monitor then
 * toggle or close that plugin as buttons are clicked, speed changes, the right panel opens or the
 * controls hide. Full-screen changes hide or show the caller's top action bar. Back either leaves
 * full screen or finishes the activity.
 */
package com.sybero.pbd.widget.mediaplayer;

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
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.fentelio.player.applet.IPinePlayerPlugin;
import com.fentelio.player.component.PineMediaWidget;
import com.fentelio.player.widget.PineMediaController;
import com.fentelio.player.widget.PineMediaPlayerView;
import com.fentelio.player.widget.viewholder.PineBackgroundViewHolder;
import com.fentelio.player.widget.viewholder.PineControllerViewHolder;
import com.fentelio.player.widget.viewholder.PineRightViewHolder;
import com.fentelio.player.widget.viewholder.PineWaitingProgressViewHolder;
import com.sybero.pbd.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 视频播放Adapter
 */
public class MediaPlayerControllerAdapter extends PineMediaController.AbstractMediaControllerAdapter {
    /**
     * In embedded mode onBack casts this to Activity to call finish(), so it must be an Activity
     * there.
     */
    private Context mContext;
    private ViewGroup mFullControllerView;
    private RelativeLayout mMediaBackgroundView;
    private LinearLayout mWaitingProgressView;
    private ViewGroup mControllerView;
    private ImageView mMediaBackgroundImageView;
    private PineWaitingProgressViewHolder mWaitingProgressViewHolder;
    /**
     * Caller-supplied view, shown as the only right-side view in full screen.
     */
    private ViewGroup mMediaListContainerInPlayer;
    private PineControllerViewHolder mFullControllerViewHolder;
    private PineControllerViewHolder mControllerViewHolder;
    private PineBackgroundViewHolder mMediaBackgroundViewHolder;
    /**
     * Read only when the background view is first built, so later changes do not reload an image
     * already shown.
     */
    private String mBackgroundImageUrl;
    private View mTopActionBar;
    private PineMediaPlayerView mVideoView;
    /**
     * Assigned only when setupSpeed finds key 1, so it keeps the last plugin found even if later
     * media has none.
     */
    private IPinePlayerPlugin mSpeedPlugin;

    public MediaPlayerControllerAdapter(Context context, ViewGroup container, View topActionBar, PineMediaPlayerView videoView) {
        this(context, container, null, topActionBar, videoView);
    }

    public MediaPlayerControllerAdapter(Context context, ViewGroup container, String backgroundImageUrl, View topActionBar, PineMediaPlayerView videoView) {
        mContext = context;
        mMediaListContainerInPlayer = container;
        mBackgroundImageUrl = backgroundImageUrl;
        mTopActionBar = topActionBar;
        mVideoView = videoView;
    }

    /**
     * Takes effect only if called before the background holder is first requested.
     */
    public void setBackgroundImageUrl(String backgroundImageUrl) {
        mBackgroundImageUrl = backgroundImageUrl;
    }

    @Override
    protected PineBackgroundViewHolder onCreateBackgroundViewHolder(PineMediaWidget.IPineMediaPlayer player, boolean isFullScreen) {
        if (mMediaBackgroundViewHolder == null) {
            mMediaBackgroundViewHolder = new PineBackgroundViewHolder();

            if (mMediaBackgroundView == null) {
                mMediaBackgroundImageView = new ImageView(mContext);
                mMediaBackgroundImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // With no URL given, the current media's image URI is used. Its toString() call
                // requires the bean to carry a non-null URI in this case.
                if(TextUtils.isEmpty(mBackgroundImageUrl)) {
                    mBackgroundImageUrl = player.getMediaPlayerBean().getMediaImgUri().toString();
                }
                if(!TextUtils.isEmpty(mBackgroundImageUrl)) {
                    // The shared ImageLoader instance loads the URL into the view.
                    ImageLoader.getInstance().displayImage(mBackgroundImageUrl, mMediaBackgroundImageView);
                }
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                lp.addRule(RelativeLayout.CENTER_IN_PARENT);
                mMediaBackgroundView = new RelativeLayout(mContext);
                mMediaBackgroundView.addView(mMediaBackgroundImageView, lp);

                mMediaBackgroundViewHolder.setBackgroundImageView(mMediaBackgroundImageView);
            }
        }

        mMediaBackgroundViewHolder.setContainer(mMediaBackgroundView);
        return mMediaBackgroundViewHolder;
    }

    @Override
    protected PineControllerViewHolder onCreateInRootControllerViewHolder(PineMediaWidget.IPineMediaPlayer player, boolean isFullScreen) {
        // Full-screen and embedded modes keep separate layouts and holders, each built once, so
        // switching modes swaps between the two cached instances. Only the full-screen layout
        // binds a go-back button and a media-list button.
        if (isFullScreen) {
            if (mFullControllerViewHolder == null) {
                mFullControllerViewHolder = new PineControllerViewHolder();
                if (mFullControllerView == null) {
                    mFullControllerView = (ViewGroup) View.inflate(mContext, R.layout.video_controller_full, null);
                }

                initControllerViewHolder(mFullControllerViewHolder, mFullControllerView);
                mFullControllerViewHolder.setTopControllerView(mFullControllerView.findViewById(R.id.top_controller));
                mFullControllerViewHolder.setCenterControllerView(mFullControllerView.findViewById(R.id.center_controller));
                mFullControllerViewHolder.setBottomControllerView(mFullControllerView.findViewById(R.id.bottom_controller));
                mFullControllerViewHolder.setGoBackButton(mFullControllerView.findViewById(R.id.go_back_btn));
                mFullControllerViewHolder.setSpeedButton(mFullControllerView.findViewById(R.id.speed_tv));

                // This single-button list, made visible here, is the control that opens the
                // right-side views built in onCreateRightViewHolderList.
                List<View> mediaListBtnList = new ArrayList<View>();
                View mediaListBtn = mFullControllerView.findViewById(R.id.media_list_btn);
                mediaListBtnList.add(mediaListBtn);
                mediaListBtn.setVisibility(View.VISIBLE);
                mFullControllerViewHolder.setRightViewControlBtnList(mediaListBtnList);
            }

            mFullControllerViewHolder.setContainer(mFullControllerView);

            // Runs on every request, so the speed button follows the plugins of the media now
            // playing and any open speed panel is closed.
            setupSpeed(player, mFullControllerView);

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
                mControllerViewHolder.setSpeedButton(mControllerView.findViewById(R.id.speed_tv));
            }

            mControllerViewHolder.setContainer(mControllerView);
            setupSpeed(player, mControllerView);

            return mControllerViewHolder;

        }
    }

    /**
     * Returns early when the layout has no speed_tv. Otherwise the button is shown only when key 1
     * holds a plugin, and that plugin starts closed.
     */
    private void setupSpeed(PineMediaWidget.IPineMediaPlayer player, View container) {
        View speedTV = container.findViewById(R.id.speed_tv);
        if(speedTV == null) return;
        HashMap<Integer, IPinePlayerPlugin> pluginMap = player.getMediaPlayerBean().getPlayerPluginMap();
        // 键 1 对应倍速插件
        if(pluginMap != null && pluginMap.containsKey(1)) {
            mSpeedPlugin =  pluginMap.get(1);
            speedTV.setVisibility(View.VISIBLE);
            mSpeedPlugin.closePlugin();
        }
        else {
            speedTV.setVisibility(View.GONE);
        }
    }

    /**
     * These are bindings shared by both layouts, so each layout must define these ids.
     * media_progress must be a SeekBar because of the cast.
     */
    private void initControllerViewHolder(PineControllerViewHolder controllerViewHolder, View container) {
        //设置暂停播放按钮(必选)
        View pausePlayButton = container.findViewById(R.id.pause_play_btn);
        controllerViewHolder.setPausePlayButton(pausePlayButton);
        //设置播放进度条(必选)
        SeekBar seekBar = (SeekBar) container.findViewById(R.id.media_progress);
        controllerViewHolder.setPlayProgressBar(seekBar);
        //设置当前进度时间
        View curTime = container.findViewById(R.id.cur_time_text);
        controllerViewHolder.setCurrentTimeText(curTime);
        //设置视频总时间
        View endTime = container.findViewById(R.id.end_time_text);
        controllerViewHolder.setEndTimeText(endTime);
        //音量
        controllerViewHolder.setVolumesText(container.findViewById(R.id.volumes_text));
        //全屏按钮
        controllerViewHolder.setFullScreenButton(container.findViewById(R.id.full_screen_btn));
        //视频名称
        controllerViewHolder.setMediaNameText(container.findViewById(R.id.media_name_text));
        //锁屏按钮
        controllerViewHolder.setLockControllerButton(container.findViewById(R.id.lock_screen_btn));
    }

    @Override
    protected PineWaitingProgressViewHolder onCreateWaitingProgressViewHolder(PineMediaWidget.IPineMediaPlayer player, boolean isFullScreen) {
        // Built once and reused: a centered indeterminate spinner over a white background whose
        // alpha is 192 of 255, about 75% opaque.
        if (mWaitingProgressViewHolder == null) {
            mWaitingProgressViewHolder = new PineWaitingProgressViewHolder();
            if (mWaitingProgressView == null) {
                mWaitingProgressView = new LinearLayout(mContext);
                mWaitingProgressView.setGravity(Gravity.CENTER);
                mWaitingProgressView.setBackgroundColor(Color.argb(192, 255, 255, 255));
                ProgressBar pb = new ProgressBar(mContext);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                pb.setLayoutParams(layoutParams);
                pb.setIndeterminateDrawable(mContext.getResources().getDrawable(R.drawable.video_waiting_anim));
                pb.setIndeterminate(true);
                mWaitingProgressView.addView(pb, layoutParams);
            }
        }

        mWaitingProgressViewHolder.setContainer(mWaitingProgressView);
        return mWaitingProgressViewHolder;

    }

    @Override
    protected List<PineRightViewHolder> onCreateRightViewHolderList(PineMediaWidget.IPineMediaPlayer player, boolean isFullScreen) {

        // A new holder is made on every full-screen call. In embedded mode the empty list is
        // turned into null, so no right-side view exists there.
        List<PineRightViewHolder> rightViewHolderList = new ArrayList<PineRightViewHolder>();

        if (isFullScreen) {
            PineRightViewHolder mediaListViewHolder = new PineRightViewHolder();
            mediaListViewHolder.setContainer(mMediaListContainerInPlayer);
            rightViewHolderList.add(mediaListViewHolder);
        }

        if (rightViewHolderList.size() <= 0) {
            return null;
        }
        return rightViewHolderList;
    }

    public void onBack(PineMediaWidget.IPineMediaPlayer player, boolean isFullScreen) {
        // Full screen is left by clicking the full-screen button. This needs
        // mFullControllerViewHolder, which exists once full-screen mode has requested its
        // controller.
        if (isFullScreen) {
            mFullControllerViewHolder.getFullScreenButton().performClick();
        } else {
            ((Activity) mContext).finish();
        }
    }

    @Override
    public PineMediaController.ControllersActionListener onCreateControllersActionListener() {

        PineMediaController.ControllersActionListener l = new PineMediaController.ControllersActionListener() {
            @Override
            public boolean onGoBackBtnClick(View goBackBtn, PineMediaWidget.IPineMediaPlayer player, boolean isFullScreen) {
                MediaPlayerControllerAdapter.this.onBack(player, isFullScreen);
                return false;
            }

            @Override
            public boolean onRightViewControlBtnClick(View rightViewControlBtn, List<View> rightViewControlBtnList, List<PineRightViewHolder> rightViewHolderList, PineMediaWidget.IPineMediaPlayer player) {
                // An open speed panel is closed before the right-side panel is used.
                if(mSpeedPlugin != null && mSpeedPlugin.isOpen()) {
                    mSpeedPlugin.closePlugin();
                }
                return false;
            }

            @Override
            public boolean onSpeedBtnClick(View view, PineMediaWidget.IPineMediaPlayer player) {
                // Without a speed plugin the click does nothing beyond returning true.
                if(mSpeedPlugin == null) return true;

                if(mSpeedPlugin.isOpen()) {
                    mSpeedPlugin.closePlugin();
                }
                else {
                    mSpeedPlugin.openPlugin();
                }
                // Once the panel is toggled, the controls are kept showing and the right-side
                // panel is dismissed.
                if(mVideoView.getMediaController() != null) {
                    mVideoView.getMediaController().show();
                    mVideoView.getMediaController().hideRightView();
                }
                return true;
            }
        };

        return l;
    }

    @Override
    public PineMediaController.ControllerMonitor onCreateControllerMonitor() {
        PineMediaController.ControllerMonitor monitor = new PineMediaController.ControllerMonitor() {
            @Override
            public boolean onFullScreenModeUpdate(PineMediaWidget.IPineMediaPlayer player, boolean mIsFullScreen) {
                // The caller's top bar is hidden in full screen and restored in embedded mode.
                mTopActionBar.setVisibility(mIsFullScreen ? View.GONE : View.VISIBLE);
                return false;
            }

            @Override
            public boolean onControllerVisibilityUpdate(boolean showing, PineMediaWidget.IPineMediaController controller, PineMediaWidget.IPineMediaPlayer player, PineControllerViewHolder controllerViewHolder) {
                // When the controls hide, an open speed panel is closed along with them.
                if(mSpeedPlugin != null && !showing && mSpeedPlugin.isOpen()) {
                    mSpeedPlugin.closePlugin();
                }
                return false;
            }

            @Override
            public boolean onSpeedUpdate(PineMediaWidget.IPineMediaPlayer player, View speedBtn) {
                // A speed of 1 shows the default label; any other speed is shown as its value plus
                // ×, so 1.5 shows as 1.5×. The speed panel then closes after a choice.
                if(speedBtn != null) {
                    ((TextView)speedBtn).setText(player.getSpeed() == 1 ? "倍速" : player.getSpeed() + "×");
                }
                if(mSpeedPlugin != null  && mSpeedPlugin.isOpen()) {
                    mSpeedPlugin.closePlugin();
                }
                return true;
            }
        };
        return monitor;
    }

    @Override
    protected PineControllerViewHolder onCreateOutRootControllerViewHolder(PineMediaWidget.IPineMediaPlayer player, boolean isFullScreen) {
        return null;
    }

}
