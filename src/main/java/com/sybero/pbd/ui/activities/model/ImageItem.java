/*
 * Holds one image path and whether that image is selected.
 */
package com.sybero.pbd.ui.activities.model;

public class ImageItem {
    public String path;
    public boolean selected;

    public ImageItem(String path) {
        this.path = path;
    }
}
