/*
 * Models a two-level category tree for course filters: each second-level entry carries its code,
 * its name and a list of third-level SubList entries. Both levels carry a selected flag for the
 * UI. The flags start false and change only through setSelected, and nothing here keeps a single
 * entry selected, so callers clear the others themselves.
 */
package com.sybero.pbd.entity.classroom;

import java.util.List;

/**
 * 讲堂课程分类（二级），subList 是其下的三级分类
 */
public class ClassClassifyBean {
    private String catalogCode;
    private String catalogName;
    /**
     * Has no setter, so it keeps whatever list it was filled with, or null.
     */
    private List<SubList> subList;
    private boolean selected;

    public String getCatalogCode() {
        return catalogCode;
    }

    public void setCatalogCode(String catalogCode) {
        this.catalogCode = catalogCode;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    public List<SubList> getSubList() {
        return subList;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public static class SubList {
        private String catalogCode;
        private String catalogName;
        private boolean selected;

        public String getCatalogCode() {
            return catalogCode;
        }

        public void setCatalogCode(String catalogCode) {
            this.catalogCode = catalogCode;
        }

        public String getCatalogName() {
            return catalogName;
        }

        public void setCatalogName(String catalogName) {
            this.catalogName = catalogName;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
