package com.fentelio.player.service;

import android.content.Context;

import com.fentelio.player.component.PineMediaPlayerComponent;
import com.fentelio.player.component.PineMediaWidget;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Keeps one player per tag for the whole process.
 */
public final class PineMediaPlayerService {

    private static final HashMap<String, PineMediaPlayerComponent> sPlayers = new HashMap<>();
    /**
     * Set per media code; read once by the next resetPlayingMediaAndResume of that media.
     */
    private static final HashMap<String, Boolean> sShouldPlayWhenPrepared = new HashMap<>();

    private PineMediaPlayerService() {
    }

    public static PineMediaWidget.IPineMediaPlayer getMediaPlayerByTag(String tag) {
        return sPlayers.get(tag);
    }

    public static PineMediaPlayerComponent getOrCreateMediaPlayer(Context context, String tag) {
        PineMediaPlayerComponent player = sPlayers.get(tag);
        if (player == null) {
            player = new PineMediaPlayerComponent(context, tag);
            sPlayers.put(tag, player);
        }
        return player;
    }

    public static void destroyAllMediaPlayer() {
        for (PineMediaPlayerComponent player : new ArrayList<>(sPlayers.values())) {
            player.release();
            player.setPlayerViewCallback(null);
        }
        sPlayers.clear();
    }

    public static void setShouldPlayWhenPrepared(String mediaCode, boolean shouldPlay) {
        sShouldPlayWhenPrepared.put(mediaCode, shouldPlay);
    }

    /**
     * True unless set to false for this code since it was last read.
     */
    public static boolean isShouldPlayWhenPrepared(String mediaCode) {
        Boolean shouldPlay = sShouldPlayWhenPrepared.remove(mediaCode);
        return shouldPlay == null || shouldPlay;
    }
}
