/*
 * Records voice messages and plays them back through one shared instance, and a single mState
 * covers both. Recording starts with prepareRecord. mUpdateStatus then feeds onUpdate every 100
 * ms, and the recording ends with saveRecord (onStop or onCancel) or cancelRecord. Playback starts
 * with startPlayRecord, which prepares a MediaPlayer asynchronously and starts it in the prepared
 * callback. Completion, an error or a new start all end in stopPlayRecord.
 */
package com.telrenix.tool;

import android.graphics.Rect;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.sybero.sybero_utils.util.AppUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.telrenix.service.business.LoginWaiter;
import com.telrenix.widget.view.BubbleAudioLayout;

import java.io.File;
import java.io.IOException;

/**
 * Records voice messages (AMR files under the user's audio folder) and plays them back, one at a
 * time.
 */
public class AudioRecordUtils {

    private static final String TAG = LogUtils.makeLogTag(AudioRecordUtils.class);

    private static final int UPDATE_INTERVAL = 100;

    /**
     * RECORDING once the recorder has started, PREPARE while the player prepares, PLAYING once the
     * prepared callback started it, IDLE otherwise.
     */
    public enum State {
        IDLE, RECORDING, PREPARE, PLAYING
    }

    public interface OnAudioStatusUpdateListener {
        /**
         * db is the current level, time the milliseconds recorded so far.
         */
        void onUpdate(double db, long time);

        void onStop(String filePath);

        void onCancel();
    }

    public interface OnAudioCompletionListener {
        void onPrepared();

        void onComplete();

        /**
         * Playback of layout was interrupted; ifNewPlay is true when another message took over.
         */
        void onReset(BubbleAudioLayout layout, boolean ifNewPlay);
    }

    private static volatile AudioRecordUtils sInstance;

    public volatile State mState = State.IDLE;

    /**
     * Bound to the main looper, so mUpdateStatus and its onUpdate calls run on the main thread
     * whichever thread started the recording.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private MediaRecorder mMediaRecorder;
    private MediaPlayer mMediaPlayer;
    private String mFilePath;
    private long mStartTime;
    private int mRecordDuration;
    private OnAudioStatusUpdateListener mStatusListener;
    private OnAudioCompletionListener mCompletionListener;
    /**
     * Identify the message now playing or preparing; startPlayRecord compares them to detect a
     * second tap, and stopPlayRecord clears them.
     */
    private BubbleAudioLayout mPlayingLayout;
    private String mPlayingPath;

    private AudioRecordUtils() {
    }

    public static AudioRecordUtils getInstance() {
        if (sInstance == null) {
            synchronized (AudioRecordUtils.class) {
                if (sInstance == null) {
                    sInstance = new AudioRecordUtils();
                }
            }
        }
        return sInstance;
    }

    /**
     * Folder of a user's voice files, ending with a separator; downloads and own recordings share
     * it, so a message is found by its file name.
     */
    public static String getLocalPath(boolean isYourSelf, String userId) {
        String id = isYourSelf ? LoginWaiter.getUserId() : userId;
        return AppUtils.getApplication().getExternalFilesDir(null).getPath()
                + File.separator + "im_audio_record"
                + File.separator + id
                + File.separator;
    }

    public AudioRecordUtils setOnAudioStatusUpdateListener(OnAudioStatusUpdateListener listener) {
        mStatusListener = listener;
        return this;
    }

    /**
     * Starts a new recording.
     */
    public AudioRecordUtils prepareRecord() {
        // Releases a recorder left from an earlier recording and stops its update loop before the
        // new one replaces it.
        releaseRecordAudio();
        File dir = new File(getLocalPath(true, null));
        if (!dir.exists()) {
            dir.mkdirs();
        }
        mFilePath = new File(dir, System.currentTimeMillis() + ".amr").getAbsolutePath();
        mRecordDuration = 0;
        try {
            mMediaRecorder = new MediaRecorder();
            // MediaRecorder needs this order: source, output format, encoder, output file,
            // prepare, start; a step out of order throws IllegalStateException, which the catch
            // below handles.
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mMediaRecorder.setOutputFile(mFilePath);
            mMediaRecorder.prepare();
            mMediaRecorder.start();
            // Taken after start so reported times and the fallback duration count from when
            // capture began.
            mStartTime = System.currentTimeMillis();
            mState = State.RECORDING;
            mHandler.postDelayed(mUpdateStatus, UPDATE_INTERVAL);
        } catch (IOException | RuntimeException e) {
            LogUtils.LOGD(TAG, "prepareRecord failed:" + e.getMessage());
            // On failure the recorder is released and the state is IDLE, but no listener is told.
            releaseRecorderOnly();
            mState = State.IDLE;
        }
        return this;
    }

    private final Runnable mUpdateStatus = new Runnable() {
        @Override
        public void run() {
            // Returning without reposting ends the loop once the recording is saved, cancelled or
            // released.
            if (mMediaRecorder == null || mState != State.RECORDING) {
                return;
            }
            double db = 0;
            try {
                // getMaxAmplitude gives the peak since its last call, 0 to 32767; 1000 gives 60
                // dB, 32767 about 90.3, and 0 or 1 report 0, which avoids the log of zero.
                int amplitude = mMediaRecorder.getMaxAmplitude();
                if (amplitude > 1) {
                    db = 20 * Math.log10(amplitude);
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            if (mStatusListener != null) {
                mStatusListener.onUpdate(db, System.currentTimeMillis() - mStartTime);
            }
            mHandler.postDelayed(this, UPDATE_INTERVAL);
        }
    };

    public void setRecordDuration(int recordDuration) {
        mRecordDuration = recordDuration;
    }

    /**
     * Length in seconds of the last saved recording.
     */
    public int getRecordDuration() {
        return mRecordDuration;
    }

    /**
     * Finishes the recording and reports the file through onStop.
     */
    public void saveRecord() {
        // Without a live recorder nothing happens and no listener is called, so a second
        // saveRecord does nothing.
        if (mMediaRecorder == null) {
            return;
        }
        // MediaRecorder.stop throws when no valid audio was captured, as when stopped right after
        // starting; the partial file is then deleted.
        boolean ok = stopRecorder();
        if (!ok && mFilePath != null) {
            new File(mFilePath).delete();
        }
        // A duration given by setRecordDuration wins; otherwise whole elapsed seconds, truncated,
        // so 2900 ms gives 2.
        if (mRecordDuration <= 0) {
            mRecordDuration = (int) ((System.currentTimeMillis() - mStartTime) / 1000);
        }
        if (mStatusListener != null) {
            // onStop only when stop succeeded and the file is on disk; any other outcome reports
            // onCancel.
            if (ok && new File(mFilePath).exists()) {
                mStatusListener.onStop(mFilePath);
            } else {
                mStatusListener.onCancel();
            }
        }
    }

    /**
     * Stops the recording, deletes the file and reports onCancel.
     */
    public void cancelRecord() {
        // There is no recorder check here, so onCancel is reported even when nothing was
        // recording.
        stopRecorder();
        if (mFilePath != null) {
            new File(mFilePath).delete();
        }
        if (mStatusListener != null) {
            mStatusListener.onCancel();
        }
    }

    /**
     * Removes the update runnable first so no onUpdate follows the stop; returns false only when
     * stop threw, and true when there was no recorder.
     */
    private boolean stopRecorder() {
        mHandler.removeCallbacks(mUpdateStatus);
        boolean ok = true;
        if (mMediaRecorder != null) {
            try {
                mMediaRecorder.stop();
            } catch (RuntimeException e) {
                ok = false;
            }
        }
        releaseRecorderOnly();
        if (mState == State.RECORDING) {
            mState = State.IDLE;
        }
        return ok;
    }

    private void releaseRecorderOnly() {
        if (mMediaRecorder != null) {
            try {
                mMediaRecorder.release();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            mMediaRecorder = null;
        }
    }

    public void releaseRecordAudio() {
        mHandler.removeCallbacks(mUpdateStatus);
        releaseRecorderOnly();
        if (mState == State.RECORDING) {
            mState = State.IDLE;
        }
    }

    /**
     * True when the touch of event lies over view (e.g. the cancel area while recording).
     */
    public boolean inRangeOfView(View view, MotionEvent event) {
        if (view == null || event == null) {
            return false;
        }
        // getLocationOnScreen and getRawX/getRawY are both screen coordinates; a view at (100,
        // 500) sized 200×80 gives Rect(100, 500, 300, 580), which contains (150, 520) but not
        // (300, 520).
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        Rect rect = new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        return rect.contains((int) event.getRawX(), (int) event.getRawY());
    }

    /**
     * Plays path in layout. A message that is playing is stopped first; tapping the playing
     * message again only stops it.
     */
    public void startPlayRecord(String path, BubbleAudioLayout layout, OnAudioCompletionListener listener) {
        if (mState == State.PLAYING || mState == State.PREPARE) {
            BubbleAudioLayout previousLayout = mPlayingLayout;
            OnAudioCompletionListener previousListener = mCompletionListener;
            // The same path in the same layout is a second tap: onReset gets false and playback
            // just stops; otherwise onReset gets true and the new message starts below.
            boolean samePath = path != null && path.equals(mPlayingPath);
            if (previousListener != null) {
                previousListener.onReset(previousLayout, !(samePath && previousLayout == layout));
            }
            // stopPlayRecord clears mPlayingLayout and the listener, which is why they were
            // captured above.
            stopPlayRecord();
            if (samePath && previousLayout == layout) {
                return;
            }
        }
        mPlayingLayout = layout;
        mPlayingPath = path;
        mCompletionListener = listener;
        try {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setDataSource(path);
            // prepareAsync returns at once, so playback starts here and only now is the state
            // PLAYING.
            mMediaPlayer.setOnPreparedListener(mp -> {
                mp.start();
                mState = State.PLAYING;
                if (mCompletionListener != null) {
                    mCompletionListener.onPrepared();
                }
            });
            mMediaPlayer.setOnCompletionListener(mp -> {
                // Read before stopPlayRecord clears it; onComplete runs while the state is still
                // PLAYING.
                OnAudioCompletionListener current = mCompletionListener;
                if (current != null) {
                    current.onComplete();
                }
                stopPlayRecord();
            });
            mMediaPlayer.setOnErrorListener((mp, what, extra) -> {
                OnAudioCompletionListener current = mCompletionListener;
                BubbleAudioLayout currentLayout = mPlayingLayout;
                // Returning true marks the error handled, so MediaPlayer does not also call the
                // completion listener; onReset gets false since no other message took over.
                stopPlayRecord();
                if (current != null) {
                    current.onReset(currentLayout, false);
                }
                return true;
            });
            // Set before prepareAsync so a start during preparation is treated as a running
            // playback.
            mState = State.PREPARE;
            mMediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            LogUtils.LOGD(TAG, "startPlayRecord failed:" + e.getMessage());
            // A bad path or player failure here releases the player and clears the fields; no
            // listener is called.
            stopPlayRecord();
        }
    }

    /**
     * Stops only while isPlaying; the state becomes IDLE whatever it was, and the playing layout,
     * path and listener are cleared.
     */
    public void stopPlayRecord() {
        if (mMediaPlayer != null) {
            try {
                if (mMediaPlayer.isPlaying()) {
                    mMediaPlayer.stop();
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            releaseMediaPlayer();
        }
        mState = State.IDLE;
        mPlayingLayout = null;
        mPlayingPath = null;
        mCompletionListener = null;
    }

    public void releaseMediaPlayer() {
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.release();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            mMediaPlayer = null;
        }
        if (mState == State.PLAYING || mState == State.PREPARE) {
            mState = State.IDLE;
        }
    }
}
