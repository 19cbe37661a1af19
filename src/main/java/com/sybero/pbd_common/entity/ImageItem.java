package com.sybero.pbd_common.entity;

import java.io.Serializable;

/**
 * A picture by its file path, and whether the user has selected it.
 */
public class ImageItem implements Serializable {
	public String path;
	public boolean selected;

	public ImageItem(String path) {
		this.path = path;
	}
}
