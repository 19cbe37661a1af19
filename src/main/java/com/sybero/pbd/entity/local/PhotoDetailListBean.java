/*
 * A serializable batch of recognised bills, wrapping a list of ItemPhotoDetailBean so the whole
 * batch can travel as one object.
 */
package com.sybero.pbd.entity.local;

import java.io.Serializable;
import java.util.List;

/**
 * 一批识别出的票据
 */
public class PhotoDetailListBean implements Serializable {
    /**
     * Fixed version id, so Java serialization does not derive one from the class shape.
     */
    private static final long serialVersionUID = 1L;
    private List<ItemPhotoDetailBean> data;

    public List<ItemPhotoDetailBean> getData() {
        return data;
    }

    public void setData(List<ItemPhotoDetailBean> data) {
        this.data = data;
    }
}
