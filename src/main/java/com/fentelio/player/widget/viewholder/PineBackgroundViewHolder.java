package com.fentelio.player.widget.viewholder;

import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Holds the view shown behind the controls while no video picture is on screen.
 */
public final class PineBackgroundViewHolder {

    private ViewGroup container;
    private ImageView backgroundImageView;

    public ViewGroup getContainer() {
        return container;
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public ImageView getBackgroundImageView() {
        return backgroundImageView;
    }

    public void setBackgroundImageView(ImageView backgroundImageView) {
        this.backgroundImageView = backgroundImageView;
    }
}
