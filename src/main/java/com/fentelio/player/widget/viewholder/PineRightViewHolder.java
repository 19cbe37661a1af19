/*
 * Holds one mutable ViewGroup reference, starting as null, which is read and replaced only through
 * its getter and setter.
 */
package com.fentelio.player.widget.viewholder;

import android.view.ViewGroup;

public final class PineRightViewHolder {

    private ViewGroup container;

    public ViewGroup getContainer() {
        return container;
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }
}
