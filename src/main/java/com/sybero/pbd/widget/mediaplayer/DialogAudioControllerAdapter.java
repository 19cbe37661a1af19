/*
 * Binds a media player's controls to views that already sit in one list row, and creates no
 * control layout of its own. The player calls the onCreate hooks for each holder it needs. The
 * background holder and the out-of-root controller holder are each built once and cached in
 * fields. The hooks for in-root controls, the waiting spinner, the right-hand list and the monitor
 * return null. The play button, the seek bar and the end-time text are looked up by id in the row
 * root passed to the constructor.
 */
package com.sybero.pbd.widget.mediaplayer;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.fentelio.player.component.PineMediaWidget;
import com.fentelio.player.widget.PineMediaController;
import com.fentelio.player.widget.viewholder.PineBackgroundViewHolder;
import com.fentelio.player.widget.viewholder.PineControllerViewHolder;
import com.fentelio.player.widget.viewholder.PineRightViewHolder;
import com.fentelio.player.widget.viewholder.PineWaitingProgressViewHolder;
import com.sybero.pbd.R;
import com.sybero.pbd.entity.VoiceRecordBean;

import java.util.List;
import java.util.Locale;

/**
 * Controls of one voice broadcast row of the record dialog: the row's play button, its progress
 * bar and its remaining-time text. The controls stay in the row, outside the player.
 */
public class DialogAudioControllerAdapter extends PineMediaController.AbstractMediaControllerAdapter {

    /**
     * mContext is only used to build the background container; mRoot must contain ll_play,
     * vb_audio_progress and vb_audio_remind_time.
     */
    private final Activity mContext;
    private final ViewGroup mRoot;
    private final VoiceRecordBean mItem;
    private PineBackgroundViewHolder mBackgroundViewHolder;
    private PineControllerViewHolder mControllerViewHolder;

    public DialogAudioControllerAdapter(Activity context, ViewGroup root, VoiceRecordBean item) {
        this.mContext = context;
        this.mRoot = root;
        this.mItem = item;
    }

    /**
     * Milliseconds as "mm:ss", or "h:mm:ss" from one hour on.
     */
    public static String stringForTime(int timeMs) {
        // Integer division drops the milliseconds, so 3,725,000 ms gives 3725 s, which is 5
        // seconds, (62 % 60) = 2 minutes and 1 hour, and prints "1:02:05"; 65,000 ms prints
        // "01:05".
        int totalSeconds = timeMs / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        if (hours > 0) {
            // A fixed locale keeps the digits and separators the same whatever the device
            // language.
            return String.format(Locale.CHINA, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.CHINA, "%02d:%02d", minutes, seconds);
    }

    @Override
    protected PineBackgroundViewHolder onCreateBackgroundViewHolder(PineMediaWidget.IPineMediaPlayer player, boolean isFullScreen) {
        // The same holder and empty RelativeLayout are returned on every call, for both
        // full-screen and normal mode.
        if (mBackgroundViewHolder == null) {
            mBackgroundViewHolder = new PineBackgroundViewHolder();
            mBackgroundViewHolder.setContainer(new RelativeLayout(mContext));
        }
        return mBackgroundViewHolder;
    }

    @Override
    protected PineControllerViewHolder onCreateInRootControllerViewHolder(PineMediaWidget.IPineMediaPlayer player, boolean isFullScreen) {
        return null;
    }

    @Override
    protected PineControllerViewHolder onCreateOutRootControllerViewHolder(PineMediaWidget.IPineMediaPlayer player, boolean isFullScreen) {
        // The row's views are looked up only the first time. Later calls reuse the same button,
        // bar and text.
        if (mControllerViewHolder == null) {
            mControllerViewHolder = new PineControllerViewHolder();
            View play = mRoot.findViewById(R.id.ll_play);
            mControllerViewHolder.setPausePlayButton(play);
            mControllerViewHolder.setPlayProgressBar((SeekBar) mRoot.findViewById(R.id.vb_audio_progress));
            mControllerViewHolder.setEndTimeText(mRoot.findViewById(R.id.vb_audio_remind_time));
        }
        // The container is set again on every call, so each returned holder points at mRoot.
        mControllerViewHolder.setContainer(mRoot);
        return mControllerViewHolder;
    }

    @Override
    protected PineWaitingProgressViewHolder onCreateWaitingProgressViewHolder(PineMediaWidget.IPineMediaPlayer player, boolean isFullScreen) {
        return null;
    }

    @Override
    protected List<PineRightViewHolder> onCreateRightViewHolderList(PineMediaWidget.IPineMediaPlayer player, boolean isFullScreen) {
        return null;
    }

    @Override
    protected PineMediaController.ControllersActionListener onCreateControllersActionListener() {
        // An anonymous subclass that overrides nothing, so every controller action keeps the base
        // class behaviour.
        return new PineMediaController.ControllersActionListener() {
        };
    }

    @Override
    protected PineMediaController.ControllerMonitor onCreateControllerMonitor() {
        return null;
    }
}
