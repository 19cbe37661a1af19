/*
 * Groups the four recommendation lists shown under a news detail, each typed by its own nested
 * class. The outer fields have only getters, so every list stays null unless filled from outside
 * the class, and callers meet null rather than an empty list for an absent section.
 */
package com.sybero.pbd.entity.bean;

import java.util.List;

/**
 * 小喇叭资讯详情页的推荐：课程、试卷、商品和票务
 */
public class TrumInfoRecommendBean {
    private List<RecommendCourseList> recommendCourseList;
    /**
     * The nested class name RcommendPaperList is spelled as it stands, and references elsewhere
     * must match it exactly.
     */
    private List<RcommendPaperList> recommendPaperList;
    private List<RecommendGoodsList> recommendGoodsList;
    private List<RecommendTicketList> recommendTicketList;

    public List<RecommendCourseList> getRecommendCourseList() {
        return recommendCourseList;
    }

    public List<RcommendPaperList> getRecommendPaperList() {
        return recommendPaperList;
    }

    public List<RecommendGoodsList> getRecommendGoodsList() {
        return recommendGoodsList;
    }

    public List<RecommendTicketList> getRecommendTicketList() {
        return recommendTicketList;
    }

    /**
     * 推荐课程，courseType：31 公开课，32 定制课，33 线上微课
     */
    public static class RecommendCourseList {
        private String courseId;
        /**
         * Held as an int, so a missing value reads as 0, which matches none of the course types
         * listed above.
         */
        private int courseType;
        private String courseName;
        private String imgUrl;

        public String getCourseId() {
            return courseId;
        }

        public int getCourseType() {
            return courseType;
        }

        public String getCourseName() {
            return courseName;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }

    /**
     * 推荐试卷
     */
    public static class RcommendPaperList {
        private String paperName;
        private String imgUrl;

        public String getPaperName() {
            return paperName;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }

    /**
     * 推荐商品
     */
    public static class RecommendGoodsList {
    }

    /**
     * 推荐票务
     */
    public static class RecommendTicketList {
        /**
         * Like the other nested items, the ticket fields are all text. showTime is a display
         * string, with no date parsing here.
         */
        private String ticketId;
        private String ticketName;
        private String imgUrl;
        private String showTime;
        private String address;
        private String actors;

        public String getTicketId() {
            return ticketId;
        }

        public String getTicketName() {
            return ticketName;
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

        public String getActors() {
            return actors;
        }
    }
}
