/*
 * Holds an image path given at construction and a public selected flag that starts false.
 */
package com.sybero.pbd.entity.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
	public String path;
	public boolean selected;

	public ImageItem(String path) {
		this.path = path;
	}
}
