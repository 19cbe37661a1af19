/*
 * Drives one android.media.MediaPlayer through the STATE_ constants and reports each state change
 * to registered listeners and to a single PlayerViewCallback. Choosing media through
 * setPlayingMedia or resetPlayingMediaAndResume releases the current player first. openMedia then
 * builds a fresh MediaPlayer, wires its callbacks and prepares it asynchronously. A start or seek
 * asked for before preparation waits in mStartWhenPrepared or mSeekWhenPrepared and is applied in
 * onPrepared. Positions are kept per media code in mSavedPositions on release and on error, for a
 * later resume; local files may be read through DecryptMediaDataSource.
 */
package com.fentelio.player.component;

import android.content.Context;
import android.media.MediaDataSource;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.view.SurfaceHolder;

import com.fentelio.player.bean.PineMediaPlayerBean;
import com.fentelio.player.decrytor.IPineMediaDecryptor;
import com.fentelio.player.service.PineMediaPlayerService;
import com.fentelio.player.util.LogUtil;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The player behind a PineMediaPlayerView, on android.media.MediaPlayer.
 */
public class PineMediaPlayerComponent implements PineMediaWidget.IPineMediaPlayer {
    private static final String TAG = "PineMediaPlayer";

    /**
     * STATE_ERROR is entered only through onPlayError; release moves any state back to STATE_IDLE.
     */
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;

    /**
     * What the player view shows follows these calls.
     */
    public interface PlayerViewCallback {
        void onMediaChanged();

        void onPlayerStateChanged(int state);

        void onBufferingChanged(boolean buffering);

        void onVideoSizeChanged(int width, int height);

        void onSpeedChanged();
    }

    private final Context mContext;
    private final String mTag;
    /**
     * Listeners are kept unique by equals; setState and onPlayError iterate a copy, so a listener
     * may add or remove listeners from within its callback.
     */
    private final List<PineMediaWidget.IPineMediaPlayerListener> mListeners = new ArrayList<>();
    /**
     * Where each media, by code, was left when it was released or replaced.
     */
    private final HashMap<String, Integer> mSavedPositions = new HashMap<>();
    private MediaPlayer mMediaPlayer;
    private PineMediaPlayerBean mBean;
    private Map<String, String> mHeaders;
    private int mState = STATE_IDLE;
    /**
     * Set by start during preparation or by resetPlayingMediaAndResume; pause, release and
     * onPlayError clear it, which cancels a pending start.
     */
    private boolean mStartWhenPrepared;
    /**
     * Applied by onPrepared only when positive, then reset to 0.
     */
    private int mSeekWhenPrepared;
    /**
     * The last position read while playing, kept for media stopped by an error.
     */
    private int mLastPosition;
    private float mSpeed = 1f;
    /**
     * True by default, so a bean's decryptor is used unless this is switched off.
     */
    private boolean mLocalStreamMode = true;
    private SurfaceHolder mSurfaceHolder;
    private PlayerViewCallback mPlayerViewCallback;

    public PineMediaPlayerComponent(Context context, String tag) {
        // Holding the application context keeps the component from holding on to an activity or
        // view.
        mContext = context.getApplicationContext();
        mTag = tag;
    }

    public void setPlayerViewCallback(PlayerViewCallback callback) {
        mPlayerViewCallback = callback;
    }

    public PlayerViewCallback getPlayerViewCallback() {
        return mPlayerViewCallback;
    }

    /**
     * In local stream mode a local file is read through the bean's decryptor; otherwise it is
     * played as it is.
     */
    public void setLocalStreamMode(boolean localStreamMode) {
        mLocalStreamMode = localStreamMode;
    }

    public void setDisplay(SurfaceHolder holder) {
        // Kept so that openMedia can give the same surface to each player it creates later.
        mSurfaceHolder = holder;
        if (mMediaPlayer != null) {
            mMediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public String getMediaPlayerTag() {
        return mTag;
    }

    @Override
    public PineMediaPlayerBean getMediaPlayerBean() {
        return mBean;
    }

    @Override
    public void setPlayingMedia(PineMediaPlayerBean bean) {
        // Release saves the old media's position under its own code before the bean is replaced.
        release();
        mBean = bean;
        mHeaders = null;
        mSeekWhenPrepared = 0;
        // No player is opened here; the next start sees mBean set and calls openMedia.
        if (mPlayerViewCallback != null) {
            mPlayerViewCallback.onMediaChanged();
        }
    }

    @Override
    public void resetPlayingMediaAndResume(PineMediaPlayerBean bean, Map<String, String> headers) {
        release();
        mBean = bean;
        mHeaders = headers;
        // Example: if this code was released at 42000 ms, the new player seeks to 42000 once
        // prepared; a code never saved starts at 0.
        Integer position = bean == null ? null : mSavedPositions.get(bean.getMediaCode());
        mSeekWhenPrepared = position == null ? 0 : position;
        // PineMediaPlayerService decides whether the reopened media starts by itself once
        // prepared.
        mStartWhenPrepared = bean != null && PineMediaPlayerService.isShouldPlayWhenPrepared(bean.getMediaCode());
        if (mPlayerViewCallback != null) {
            mPlayerViewCallback.onMediaChanged();
        }
        // With a null bean, openMedia returns without creating a player and the component stays
        // idle.
        openMedia();
    }

    @Override
    public void start() {
        if (isInPlaybackState()) {
            mMediaPlayer.start();
            // Reapplies mSpeed, so a speed chosen while paused or before preparation takes effect
            // now.
            applySpeed();
            setState(STATE_PLAYING);
        } else if (mState == STATE_PREPARING) {
            // Still preparing: the start waits for onPrepared.
            mStartWhenPrepared = true;
        } else if (mBean != null) {
            // Idle or in error with media chosen: a new player is opened and started once ready,
            // from mSeekWhenPrepared, which is 0 unless seekTo was called in the meantime.
            mStartWhenPrepared = true;
            openMedia();
        }
    }

    @Override
    public void pause() {
        if (mState == STATE_PLAYING) {
            mMediaPlayer.pause();
            setState(STATE_PAUSED);
        }
        // Cleared even when not playing, so a pause during preparation keeps onPrepared from
        // starting playback.
        mStartWhenPrepared = false;
    }

    @Override
    public void resume() {
        // Only a paused player resumes; an idle or completed one needs start.
        if (mState == STATE_PAUSED) {
            start();
        }
    }

    @Override
    public void release() {
        if (mMediaPlayer != null) {
            // Positions are read only in playback states; a finished media is stored as 0, so its
            // next resume starts at the beginning.
            if (mBean != null && isInPlaybackState()) {
                mSavedPositions.put(mBean.getMediaCode(),
                        mState == STATE_PLAYBACK_COMPLETED ? 0 : mMediaPlayer.getCurrentPosition());
            }
            mMediaPlayer.reset();
            mMediaPlayer.release();
            // Nulling the field makes every later call see that no player exists.
            mMediaPlayer = null;
        }
        mStartWhenPrepared = false;
        // Runs even when no player exists, so release always ends in STATE_IDLE.
        setState(STATE_IDLE);
    }

    @Override
    public boolean isPlaying() {
        return mState == STATE_PLAYING;
    }

    @Override
    public int getMediaPlayerState() {
        return mState;
    }

    @Override
    public int getDuration() {
        // Gives 0 while idle, preparing or in error.
        return isInPlaybackState() ? mMediaPlayer.getDuration() : 0;
    }

    @Override
    public int getCurrentPosition() {
        if (isInPlaybackState()) {
            // Each read is recorded so that onPlayError can save where playback stopped.
            mLastPosition = mMediaPlayer.getCurrentPosition();
            return mLastPosition;
        }
        return 0;
    }

    @Override
    public void seekTo(int msec) {
        if (isInPlaybackState()) {
            mMediaPlayer.seekTo(msec);
        } else {
            // Outside playback states the seek waits for onPrepared; a value of 0 or less is then
            // dropped.
            mSeekWhenPrepared = msec;
        }
    }

    @Override
    public float getSpeed() {
        return mSpeed;
    }

    /**
     * Takes effect at once while playing, otherwise at the next start.
     */
    @Override
    public void setSpeed(float speed) {
        mSpeed = speed;
        if (mState == STATE_PLAYING) {
            applySpeed();
        }
        // The view is told even when the speed is only stored.
        if (mPlayerViewCallback != null) {
            mPlayerViewCallback.onSpeedChanged();
        }
    }

    @Override
    public void addMediaPlayerListener(PineMediaWidget.IPineMediaPlayerListener listener) {
        // Null and already registered listeners are ignored.
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    @Override
    public void removeMediaPlayerListener(PineMediaWidget.IPineMediaPlayerListener listener) {
        mListeners.remove(listener);
    }

    private boolean isInPlaybackState() {
        // STATE_PREPARING is left out: until prepared, the player is not asked to start, seek or
        // report position or duration.
        return mMediaPlayer != null && (mState == STATE_PREPARED || mState == STATE_PLAYING
                || mState == STATE_PAUSED || mState == STATE_PLAYBACK_COMPLETED);
    }

    private void applySpeed() {
        // Setting a speed on a paused player starts it, so this runs only while playing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && mMediaPlayer != null) {
            try {
                // PlaybackParams exists from API 23 (M), so on older versions the speed is only
                // stored; a refused speed is logged and tried again at the next start.
                mMediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(mSpeed));
            } catch (IllegalStateException | IllegalArgumentException e) {
                LogUtil.e(TAG, "speed " + mSpeed + " refused: " + e.getMessage());
            }
        }
    }

    private void setState(int state) {
        int lastState = mState;
        // The field is updated before the comparison, and notice goes out only when the value
        // actually changes.
        mState = state;
        if (lastState == state) {
            return;
        }
        for (PineMediaWidget.IPineMediaPlayerListener listener : new ArrayList<>(mListeners)) {
            listener.onStateChange(lastState, state);
        }
        if (mPlayerViewCallback != null) {
            mPlayerViewCallback.onPlayerStateChanged(state);
        }
    }

    private void openMedia() {
        if (mMediaPlayer != null) {
            // Any earlier player is discarded, so at most one MediaPlayer is alive per component.
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        if (mBean == null || mBean.getMediaUri() == null) {
            // Without media or a URI no player is made and the state is left as it was.
            return;
        }
        // Seeds mLastPosition with the intended start point, so an error before any position read
        // still saves that point.
        mLastPosition = mSeekWhenPrepared;
        final MediaPlayer mediaPlayer = new MediaPlayer();
        mMediaPlayer = mediaPlayer;
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // PREPARED is set first, so isInPlaybackState holds when start is called below.
                setState(STATE_PREPARED);
                if (mSeekWhenPrepared > 0) {
                    mp.seekTo(mSeekWhenPrepared);
                }
                // Cleared so that a later reopen does not repeat this seek.
                mSeekWhenPrepared = 0;
                if (mStartWhenPrepared) {
                    mStartWhenPrepared = false;
                    start();
                }
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // A completion after an error does not override STATE_ERROR.
                if (mState != STATE_ERROR) {
                    setState(STATE_PLAYBACK_COMPLETED);
                }
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                LogUtil.e(TAG, "error what:" + what + ", extra:" + extra + ", media:" + mBean.getMediaUri());
                onPlayError();
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                return true;
            }
        });
        mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                if (mPlayerViewCallback != null && (what == MediaPlayer.MEDIA_INFO_BUFFERING_START
                        || what == MediaPlayer.MEDIA_INFO_BUFFERING_END)) {
                    // BUFFERING_START maps to true and BUFFERING_END to false; other info codes
                    // are ignored.
                    mPlayerViewCallback.onBufferingChanged(what == MediaPlayer.MEDIA_INFO_BUFFERING_START);
                }
                return false;
            }
        });
        mediaPlayer.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                if (mPlayerViewCallback != null) {
                    mPlayerViewCallback.onVideoSizeChanged(width, height);
                }
            }
        });
        try {
            setDataSource(mediaPlayer);
            if (mSurfaceHolder != null) {
                mediaPlayer.setDisplay(mSurfaceHolder);
            }
            mediaPlayer.prepareAsync();
            // PREPARING is set only after prepareAsync returns without throwing; a failure in
            // setDataSource or prepareAsync goes to onPlayError instead.
            setState(STATE_PREPARING);
        } catch (Exception e) {
            LogUtil.e(TAG, "cannot open " + mBean.getMediaUri() + ": " + e);
            onPlayError();
        }
    }

    private void setDataSource(MediaPlayer mediaPlayer) throws IOException {
        Uri uri = mBean.getMediaUri();
        String scheme = uri.getScheme();
        if (scheme == null || "file".equals(scheme)) {
            String path = scheme == null ? uri.toString() : uri.getPath();
            IPineMediaDecryptor decryptor = mBean.getPlayerDecryptor();
            // MediaDataSource exists from API 23 (M), so older devices play the file directly even
            // when a decryptor is set.
            if (mLocalStreamMode && decryptor != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mediaPlayer.setDataSource(new DecryptMediaDataSource(new File(path), decryptor));
            } else {
                mediaPlayer.setDataSource(path);
            }
        } else {
            // Any other scheme, such as http or content, opens through the context with the
            // headers, which setPlayingMedia leaves null.
            mediaPlayer.setDataSource(mContext, uri, mHeaders);
        }
    }

    private void onPlayError() {
        if (mLastPosition > 0) {
            // Only a positive position is saved, so an earlier saved entry is not overwritten with
            // 0.
            mSavedPositions.put(mBean.getMediaCode(), mLastPosition);
        }
        mStartWhenPrepared = false;
        setState(STATE_ERROR);
        for (PineMediaWidget.IPineMediaPlayerListener listener : new ArrayList<>(mListeners)) {
            listener.onAbnormalComplete();
        }
    }

    /**
     * Reads a local file and decrypts each block read, at its position in the file.
     */
    private static class DecryptMediaDataSource extends MediaDataSource {
        /**
         * A decryptor may pass over arrays shorter than its key block, so every block is decrypted
         * in an array of at least this size.
         */
        private static final int MIN_BLOCK = 4096;
        private final RandomAccessFile mFile;
        private final IPineMediaDecryptor mDecryptor;

        DecryptMediaDataSource(File file, IPineMediaDecryptor decryptor) throws IOException {
            mFile = new RandomAccessFile(file, "r");
            mDecryptor = decryptor;
        }

        @Override
        public synchronized int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
            long length = mFile.length();
            if (position >= length) {
                return -1;
            }
            // Example: length 10000, position 9000 and size 4096 give count 1000 in a 4096-byte
            // block; a position of 10000 returns -1, marking end of data.
            int count = (int) Math.min(size, length - position);
            byte[] block = new byte[Math.max(count, MIN_BLOCK)];
            mFile.seek(position);
            mFile.readFully(block, 0, count);
            // The decryptor gets the block's file offset and the count of valid bytes; only those
            // count bytes are copied out to the caller.
            mDecryptor.decrypt(block, position, count);
            System.arraycopy(block, 0, buffer, offset, count);
            return count;
        }

        @Override
        public synchronized long getSize() throws IOException {
            return mFile.length();
        }

        @Override
        public synchronized void close() throws IOException {
            mFile.close();
        }
    }
}
