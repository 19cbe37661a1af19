/*
 * Holds the tracking steps of a parcel as a list of Data, each with a description text and a time
 * text.
 */
package sybero.sybero_shop.entity.bean;

import java.util.ArrayList;

/**
 * The tracking steps of a parcel, newest first, under data.
 */
public class LogisticsBean {
    private ArrayList<Data> data;

    /**
     * Both fields are plain text with no parsing or check.
     */
    public static class Data {
        private String context;
        /**
         * Display text; the list order comes from the response, not from this field.
         */
        private String time;

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    public ArrayList<Data> getData() {
        return data;
    }

    public void setData(ArrayList<Data> data) {
        this.data = data;
    }
}
