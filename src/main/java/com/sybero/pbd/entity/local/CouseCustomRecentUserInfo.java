/*
 * Read-only holder for the company name and teaching place last entered on a custom course
 * request, wrapped in a list of DataBean entries.
 */
package com.sybero.pbd.entity.local;

import java.util.List;

/**
 * 定制课申请时最近一次填写的信息
 */
public class CouseCustomRecentUserInfo {
    /**
     * Nothing here assigns the list, so it is null unless filled by reflection.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String companyName;
        private String teachingPlace;

        public String getCompanyName() {
            return companyName;
        }

        public String getTeachingPlace() {
            return teachingPlace;
        }
    }
}
