/*
 * One ticketed show, with id, title, name, image, time and venue held as text. The class offers
 * only getters, so all six fields stay null unless filled from outside it.
 */
package com.sybero.pbd.entity.bean;

/**
 * 小喇叭票务：演出名称、图片、时间、场馆
 */
public class TrumTicketBean {
    private String id;
    private String title;
    private String name;
    private String imgUrl;
    private String showTime;
    private String address;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getShowTime() {
        return showTime;
    }

    public String getAddress() {
        return address;
    }
}
