package com.fentelio.player.component;

import com.fentelio.player.bean.PineMediaPlayerBean;

import java.util.Map;

/**
 * The player and controller contracts.
 */
public final class PineMediaWidget {

    private PineMediaWidget() {
    }

    public interface IPineMediaPlayer {
        /**
         * The key under which PineMediaPlayerService keeps this player.
         */
        String getMediaPlayerTag();

        PineMediaPlayerBean getMediaPlayerBean();

        /**
         * Makes the bean the current media without preparing it; start() prepares and plays it.
         */
        void setPlayingMedia(PineMediaPlayerBean bean);

        /**
         * Makes the bean the current media, prepares it at the position this player last left it
         * and plays it once prepared, unless PineMediaPlayerService was told otherwise for its code.
         */
        void resetPlayingMediaAndResume(PineMediaPlayerBean bean, Map<String, String> headers);

        void start();

        void pause();

        /**
         * Continues a paused playback; in any other state it does nothing.
         */
        void resume();

        /**
         * Stops and frees the media player. The current bean is kept, so start() opens it again.
         */
        void release();

        boolean isPlaying();

        /**
         * One of the PineMediaPlayerComponent STATE_ values.
         */
        int getMediaPlayerState();

        int getDuration();

        int getCurrentPosition();

        void seekTo(int msec);

        float getSpeed();

        void setSpeed(float speed);

        void addMediaPlayerListener(IPineMediaPlayerListener listener);

        void removeMediaPlayerListener(IPineMediaPlayerListener listener);
    }

    public interface IPineMediaController {
        void show();

        void hide();

        void hideRightView();
    }

    public interface IPineMediaPlayerListener {
        void onStateChange(int lastState, int currentState);

        /**
         * Playback stopped on an error. Returns true when the listener dealt with it.
         */
        boolean onAbnormalComplete();
    }

    /**
     * Empty listener to override only what is needed.
     */
    public static class PineMediaPlayerListener implements IPineMediaPlayerListener {
        @Override
        public void onStateChange(int lastState, int currentState) {
        }

        @Override
        public boolean onAbnormalComplete() {
            return false;
        }
    }
}
