package com.dz.base.event;

/**
 * Statistics event. event "click" records a click on title from refer; any other event names a
 * page: without title and refer it starts the page timer, with both it stops it.
 */
public class BaseMaidianEvent {

    private String event;
    private String title;
    private String refer;

    public BaseMaidianEvent(String event) {
        this.event = event;
    }

    public BaseMaidianEvent(String event, String title, String refer) {
        this.event = event;
        this.title = title;
        this.refer = refer;
    }

    public String getEvent() {
        return event;
    }

    public String getTitle() {
        return title;
    }

    public String getRefer() {
        return refer;
    }
}
