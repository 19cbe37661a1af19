/*
 * Plain holder pairing a list of Emotion subtypes with a page count. Both values are set and read
 * through accessors without any validation.
 */
package com.telrenix.model.emotion;

import java.util.List;

public class EmotionPack<T extends Emotion> {
    private List<T> emotions;
    private int pageCount;

    public List<T> getEmotions() {
        return emotions;
    }

    public void setEmotions(List<T> emotions) {
        this.emotions = emotions;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }
}
