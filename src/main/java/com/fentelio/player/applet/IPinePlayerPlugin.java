package com.fentelio.player.applet;

import android.content.Context;
import android.view.View;

import com.fentelio.player.component.PineMediaWidget;

/**
 * A panel laid over the player, carried by a media bean in its plugin map.
 */
public interface IPinePlayerPlugin {

    /**
     * Called each time a player view lays out the media carrying this plugin, which includes every
     * switch between normal and full screen mode.
     */
    void onInit(Context context, PineMediaWidget.IPineMediaPlayer player, PineMediaWidget.IPineMediaController controller);

    /**
     * The view placed over the player, or null when the plugin shows nothing.
     */
    View getContainerView();

    void openPlugin();

    void closePlugin();

    boolean isOpen();
}
