/*
 * Holds one row of an exam ranking: the correct answer count, the time spent, the user's real
 * name, id, company and head image, two int ordering fields and a needMoreCount string. It is a
 * plain mutable value with direct getters and setters and no logic, so any sorting or ranking is
 * done by whoever uses it.
 */
package com.sybero.pbd.entity.examination;

public class ExamRankingEntity {

    private int correctQuantity;
    private int spendTime;
    private String userRealName;
    private String userId;
    private String userCompanyName;
    private String headImage;
    /**
     * Both sort and rankSort default to 0 when unset, and the class never relates one to the
     * other.
     */
    private int sort;
    /**
     * Held as text, unlike the int counters around it; nothing here parses it.
     */
    private String needMoreCount;
    private int rankSort;

    public int getCorrectQuantity() {
        return correctQuantity;
    }

    public void setCorrectQuantity(int correctQuantity) {
        this.correctQuantity = correctQuantity;
    }

    public int getSpendTime() {
        return spendTime;
    }

    public void setSpendTime(int spendTime) {
        this.spendTime = spendTime;
    }

    public String getUserRealName() {
        return userRealName;
    }

    public void setUserRealName(String userRealName) {
        this.userRealName = userRealName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserCompanyName() {
        return userCompanyName;
    }

    public void setUserCompanyName(String userCompanyName) {
        this.userCompanyName = userCompanyName;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getNeedMoreCount() {
        return needMoreCount;
    }

    public void setNeedMoreCount(String needMoreCount) {
        this.needMoreCount = needMoreCount;
    }

    public int getRankSort() {
        return rankSort;
    }

    public void setRankSort(int rankSort) {
        this.rankSort = rankSort;
    }
}
