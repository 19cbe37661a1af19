/*
 * Describes one media item for the player: its code, name, URI, type, cover image URI, plugin map
 * and optional decryptor. All of these are set once by the constructor and read through getters;
 * there are no setters. The plugin map is stored and returned as the same reference, so anyone
 * holding it sees changes made through any other holder.
 */
package com.fentelio.player.bean;

import android.net.Uri;

import com.fentelio.player.applet.IPinePlayerPlugin;
import com.fentelio.player.decrytor.IPineMediaDecryptor;

import java.util.HashMap;

/**
 * One playable media: a video (type 1) or an audio (type 2).
 */
public class PineMediaPlayerBean {
    public static final int MEDIA_TYPE_VIDEO = 1;
    public static final int MEDIA_TYPE_AUDIO = 2;

    /**
     * The player uses this code as the key under which playback positions are saved and looked up.
     */
    private String mediaCode;
    private String mediaName;
    private Uri mediaUri;
    /**
     * Meant to be MEDIA_TYPE_VIDEO or MEDIA_TYPE_AUDIO, though the constructor accepts any int.
     */
    private int mediaType;
    private Uri mediaImgUri;
    /**
     * Plugins keyed by Integer; may be null, since the constructor does not check.
     */
    private HashMap<Integer, IPinePlayerPlugin> playerPluginMap;
    /**
     * Applied only to local files; remote media is played as it comes.
     */
    private IPineMediaDecryptor playerDecryptor;

    public PineMediaPlayerBean(String mediaCode, String mediaName, Uri mediaUri, int mediaType, Uri mediaImgUri,
                               HashMap<Integer, IPinePlayerPlugin> playerPluginMap, IPineMediaDecryptor playerDecryptor) {
        this.mediaCode = mediaCode;
        this.mediaName = mediaName;
        this.mediaUri = mediaUri;
        this.mediaType = mediaType;
        this.mediaImgUri = mediaImgUri;
        // Kept by reference, not copied.
        this.playerPluginMap = playerPluginMap;
        this.playerDecryptor = playerDecryptor;
    }

    public String getMediaCode() {
        return mediaCode;
    }

    public String getMediaName() {
        return mediaName;
    }

    public Uri getMediaUri() {
        return mediaUri;
    }

    public int getMediaType() {
        return mediaType;
    }

    public Uri getMediaImgUri() {
        return mediaImgUri;
    }

    public HashMap<Integer, IPinePlayerPlugin> getPlayerPluginMap() {
        return playerPluginMap;
    }

    public IPineMediaDecryptor getPlayerDecryptor() {
        return playerDecryptor;
    }
}
