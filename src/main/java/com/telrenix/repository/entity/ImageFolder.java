package com.telrenix.repository.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A device folder of pictures and videos.
 */
public class ImageFolder implements Serializable {

    private String name;
    private String dir;
    private List<ImageBean> photoList = new ArrayList<>();
    private boolean isSelected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDir() {
        return dir;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public List<ImageBean> getPhotoList() {
        return photoList;
    }

    public void setPhotoList(List<ImageBean> photoList) {
        this.photoList = photoList;
    }

    public boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
