/*
 * Holds a list of software order records together with a separate length count; each DataBean
 * keeps one order's status, contacts, recommender, varieties, timestamps and remark as strings.
 */
package com.sybero.pbd.entity.vip;

import java.util.List;

public class VipSoftwareOrderBean {

    public int length;
    public List<DataBean> data;

    public static class DataBean {

        public String statusCode;
        public String mobile;
        public String creater;
        public String userRelName;
        public String varieties;
        public String recommenderName;
        public String recommenderCode;
        public String createTime;
        public String customerName;
        public String remark;
        public String status;
        public String wishNo;
        public String submitTime;
        public String createrName;
    }
}
