/*
 * Builds an audio-only controller for the player's media controller. It does not inflate its own
 * layout: it binds the play/pause button, seek bar and time texts already inside the caller's root
 * group, and hides any view whose constructor flag is false. A gray background holder is built
 * lazily and reused on every call. The in-root controller, waiting indicator, right-side views and
 * monitor are all reported as absent. Previous/next clicks step a stored list position (seeded by
 * setCurrentMediaPosition), load that entry into the player captured in init, and start it.
 */
package com.sybero.pbd.widget.mediaplayer;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.fentelio.player.bean.PineMediaPlayerBean;
import com.fentelio.player.component.PineMediaWidget;
import com.fentelio.player.widget.PineMediaController;
import com.fentelio.player.widget.viewholder.PineBackgroundViewHolder;
import com.fentelio.player.widget.viewholder.PineControllerViewHolder;
import com.fentelio.player.widget.viewholder.PineRightViewHolder;
import com.fentelio.player.widget.viewholder.PineWaitingProgressViewHolder;
import com.sybero.pbd.R;

import java.util.List;

public class DetailAudioControllerAdapter extends PineMediaController.AbstractMediaControllerAdapter {
    private Activity mDContext;
    private ViewGroup mRoot;
    private RelativeLayout mDBackgroundView;
    private PineMediaWidget.IPineMediaPlayer mDPlayer;
    /**
     * Optional playlist. When it is null or empty, previous/next replays the player's current
     * media instead of switching entries.
     */
    private List<PineMediaPlayerBean> mDMediaList;
    private ViewGroup mDFullControllerView;
    private PineControllerViewHolder mDFullControllerViewHolder;
    private ViewGroup mDControllerView;
    private PineControllerViewHolder mDControllerViewHolder;
    private PineBackgroundViewHolder mDBackgroundViewHolder;

    private boolean mDEnablePreNext;
    /**
     * These flags are set only by the constructor and read once, when initControllerViewHolder
     * first binds the holder.
     */
    private boolean mDEnableCurTime;
    private boolean mDEnableProgressBar;
    private boolean mDEnableTotalTime;

    public DetailAudioControllerAdapter(Activity context, ViewGroup root) {
        this(context, root, null);
    }

    /**
     * Every feature flag defaults to true.
     */
    public DetailAudioControllerAdapter(Activity context, ViewGroup root, List<PineMediaPlayerBean> mediaList) {
        this(context, root, mediaList, true, true, true, true, true);
    }

    /**
     * The root must contain the vb_ view ids looked up in initControllerViewHolder, because the
     * root itself becomes the controller container.
     */
    public DetailAudioControllerAdapter(Activity context, ViewGroup root, List<PineMediaPlayerBean> mediaList,
                                        boolean enablePreNext, boolean enableCurTime,
                                        boolean enableProgressBar, boolean enableTotalTime, boolean enableShare) {
        mDContext = context;
        mRoot = root;
        mDMediaList = mediaList;
        mDEnablePreNext = enablePreNext;
        mDEnableCurTime = enableCurTime;
        mDEnableProgressBar = enableProgressBar;
        mDEnableTotalTime = enableTotalTime;
    }

    @Override
    protected final boolean init(PineMediaWidget.IPineMediaPlayer player) {
        // audioSelected reads this stored player, so prev/next handling depends on init having run
        // first.
        mDPlayer = player;
        return true;
    }

    @Override
    protected final PineBackgroundViewHolder onCreateBackgroundViewHolder(PineMediaWidget.IPineMediaPlayer player, boolean isPortrait) {
        if (mDBackgroundViewHolder == null) {
            mDBackgroundViewHolder = new PineBackgroundViewHolder();
            if (mDBackgroundView == null) {
                ImageView backgroundImageView = new ImageView(mDContext);
                backgroundImageView.setBackgroundResource(android.R.color.darker_gray);
                mDBackgroundView = new RelativeLayout(mDContext);
                mDBackgroundView.setBackgroundResource(android.R.color.darker_gray);
                // Animates changes to the container's children.
                mDBackgroundView.setLayoutTransition(new LayoutTransition());
                int width = RelativeLayout.LayoutParams.MATCH_PARENT;
                int height = RelativeLayout.LayoutParams.MATCH_PARENT;
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width, height);
                lp.addRule(RelativeLayout.CENTER_IN_PARENT);
                mDBackgroundView.addView(backgroundImageView, lp);
                mDBackgroundViewHolder.setBackgroundImageView(backgroundImageView);
            }
        }
        mDBackgroundViewHolder.setContainer(mDBackgroundView);
        return mDBackgroundViewHolder;
    }

    @Override
    protected final PineControllerViewHolder onCreateInRootControllerViewHolder(PineMediaWidget.IPineMediaPlayer player, boolean isPortrait) {
        // There is no in-root controller, because the audio controls live in the caller's layout
        // returned by onCreateOutRootControllerViewHolder.
        return null;
    }

    @Override
    public PineControllerViewHolder onCreateOutRootControllerViewHolder(PineMediaWidget.IPineMediaPlayer player, boolean isPortrait) {
        // The holder is bound once and reused for both orientations. The library then drives views
        // that already sit in the activity's own layout.
        if (mDControllerViewHolder == null) {
            mDControllerViewHolder = new PineControllerViewHolder();
            if (mDControllerView == null) {
                // 直接使用外部传入的根布局作为控制器视图
                mDControllerView = mRoot;
            }
            initControllerViewHolder(mDControllerViewHolder, mDControllerView);
        }
        mDControllerViewHolder.setContainer(mDControllerView);
        return mDControllerViewHolder;
    }

    /**
     * Play/pause is always bound. The seek bar, current time and end time are bound only when
     * their flag is true; otherwise they are set to GONE and never given to the holder. None of
     * the lookups is null-checked, so all four ids must exist in the root.
     */
    private final void initControllerViewHolder(PineControllerViewHolder controllerViewHolder, View controllerView) {
        // 播放
        controllerViewHolder.setPausePlayButton(controllerView.findViewById(R.id.vb_play_pause_iv));
        // 进度条
        SeekBar seekBar = (SeekBar) controllerView.findViewById(R.id.vb_audio_progress);
        // The cast requires vb_audio_progress to be a SeekBar even when the progress bar is
        // disabled, since the hide path uses it too.
        if (mDEnableProgressBar) controllerViewHolder.setPlayProgressBar(seekBar);
        else seekBar.setVisibility(View.GONE);
        // 当前时间
        View cutTimeTV = controllerView.findViewById(R.id.vb_player_cur_time_text);
        if (mDEnableCurTime) controllerViewHolder.setCurrentTimeText(cutTimeTV);
        else cutTimeTV.setVisibility(View.GONE);
        // 总时间
        View endTimeTV = controllerView.findViewById(R.id.vb_player_end_time_text);
        if (mDEnableTotalTime) controllerViewHolder.setEndTimeText(endTimeTV);
        else endTimeTV.setVisibility(View.GONE);
    }

    @Override
    protected final PineWaitingProgressViewHolder onCreateWaitingProgressViewHolder(PineMediaWidget.IPineMediaPlayer player, boolean iPortrait) {
        return null;
    }

    @Override
    protected List<PineRightViewHolder> onCreateRightViewHolderList(PineMediaWidget.IPineMediaPlayer player, boolean isPortrait) {
        return null;
    }

    @Override
    public PineMediaController.ControllersActionListener onCreateControllersActionListener() {
        // Only previous and next are overridden. After stepping, each handler enables its own
        // button only if another step in that direction exists. For example, with three entries at
        // position 1, next selects index 2, and 2 < 2 is false, so next turns disabled.
        return new PineMediaController.ControllersActionListener() {
            @Override
            public boolean onPreBtnClick(View view, PineMediaWidget.IPineMediaPlayer player) {
                // Starting at position 1, this selects index 0; the check 0 > 0 then disables the
                // previous button.
                audioSelected(mDCurrentVideoPosition - 1);
                view.setEnabled(mDMediaList != null && mDCurrentVideoPosition > 0);
                return true;
            }

            @Override
            public boolean onNextBtnClick(View view, PineMediaWidget.IPineMediaPlayer player) {
                audioSelected(mDCurrentVideoPosition + 1);
                view.setEnabled(mDMediaList != null && mDCurrentVideoPosition < mDMediaList.size() - 1);
                return true;
            }
        };
    }

    /**
     * With a non-empty list, an out-of-range position returns before any state changes, so the
     * index stays valid and the button checks see the old value. With no list, the player's
     * current bean is restarted and the given position is still stored.
     */
    private void audioSelected(int position) {
        PineMediaPlayerBean audio;
        if (mDMediaList == null || mDMediaList.size() <= 0) audio = mDPlayer.getMediaPlayerBean();
        else {
            if (position < 0 || position >= mDMediaList.size()) return;
            audio = mDMediaList.get(position);
        }
        // The position is stored before playback so the listener's enable checks, which run right
        // after this call, see the new index.
        mDCurrentVideoPosition = position;
        mDPlayer.setPlayingMedia(audio);
        mDPlayer.start();
    }

    @Override
    protected PineMediaController.ControllerMonitor onCreateControllerMonitor() {
        return null;
    }

    @Override
    public final void setCurrentMediaPosition(int currentVideoPosition) {
        // Lets the caller sync the index after choosing an entry elsewhere. The value is not
        // range-checked here.
        mDCurrentVideoPosition = currentVideoPosition;
    }

    /**
     * -1 means no entry is selected yet. With a list, the first next click moves from -1 to index
     * 0.
     */
    private int mDCurrentVideoPosition = -1;
}
