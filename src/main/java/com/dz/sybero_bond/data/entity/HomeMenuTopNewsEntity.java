package com.dz.sybero_bond.data.entity;

/**
 * One headline of the bond news ticker.
 */
public class HomeMenuTopNewsEntity {
    String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
