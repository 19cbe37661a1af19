/*
 * Represents one catalogue group on the classroom "more" page, carrying two course lists side by
 * side plus a catalogue name and a style number. Only style can be changed after creation. The
 * lists and the name have getters alone, so they reflect whatever was filled in from outside, or
 * null if absent.
 */
package com.sybero.pbd.entity.classroom;

import java.util.List;

/**
 * 讲堂“更多”列表的一组：线上微课和公开课
 */
public class ClassMoreBean {
    private List<OnlineCourseArr> onlineCourseArr;
    private List<OpenCourseArr> openCourseArr;
    /**
     * An int that defaults to 0. It is the only field of the group with a setter, so callers can
     * set it after the data arrives.
     */
    private int style;
    private String catalogName;

    public List<OnlineCourseArr> getOnlineCourseArr() {
        return onlineCourseArr;
    }

    public List<OpenCourseArr> getOpenCourseArr() {
        return openCourseArr;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public String getCatalogName() {
        return catalogName;
    }

    /**
     * Online courses carry teacher, cost and purchase flags, which open courses lack; open courses
     * carry dates, location and status instead.
     */
    public static class OnlineCourseArr {
        private String id;
        private String filePath;
        private String shortName;
        private String mainTeacher;
        private String exchangeCost;
        private String focusNum;
        /**
         * These three flags are ints rather than booleans, so they default to 0 when not provided,
         * and callers compare them as numbers.
         */
        private int isBuy;
        private int isFreePlay;
        private int isVipCourse;

        public String getId() {
            return id;
        }

        public String getFilePath() {
            return filePath;
        }

        public String getShortName() {
            return shortName;
        }

        public String getMainTeacher() {
            return mainTeacher;
        }

        public String getExchangeCost() {
            return exchangeCost;
        }

        public String getFocusNum() {
            return focusNum;
        }

        public int getIsBuy() {
            return isBuy;
        }

        public int getIsFreePlay() {
            return isFreePlay;
        }

        public int getIsVipCourse() {
            return isVipCourse;
        }
    }

    public static class OpenCourseArr {
        private String id;
        private String filePath;
        private String shortName;
        /**
         * Start and end dates, place and status are kept as raw text, and nothing here checks that
         * endDate comes after startDate.
         */
        private String startDate;
        private String endDate;
        private String courseProvince;
        private String courseCity;
        private String focusNum;
        private String courseStatus;

        public String getId() {
            return id;
        }

        public String getFilePath() {
            return filePath;
        }

        public String getShortName() {
            return shortName;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getCourseProvince() {
            return courseProvince;
        }

        public String getCourseCity() {
            return courseCity;
        }

        public String getFocusNum() {
            return focusNum;
        }

        public String getCourseStatus() {
            return courseStatus;
        }
    }
}
