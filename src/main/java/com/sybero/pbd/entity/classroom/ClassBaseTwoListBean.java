/*
 * Flat record for one course row, with text fields and int flags read through plain getters and
 * setters. No method checks or converts a value. Status and type codes stay strings, while the
 * VIP, purchase, login and free-play flags are ints.
 */
package com.sybero.pbd.entity.classroom;

public class ClassBaseTwoListBean {

    private String id;
    private String courseId;
    private String shortName;
    private String fullName;
    private String courseClassifyCode;
    private String mainTeacher;
    /**
     * Status is a string, so a check for the approved code compares with "3", not with the number
     * 3.
     */
    private String courseStatus;//课程状态 :0-正常，1-审核中，2-驳回，3-审核通过
    /**
     * The count and both costs are kept as text and never parsed here, so a null or non-numeric
     * value reaches the caller unchanged.
     */
    private String focusNum;
    private String exchangeCost;
    private String originalCost;
    /**
     * Start and end dates are plain strings with no format enforced, so ordering or comparing them
     * depends on the form the data arrives in.
     */
    private String startDate;//开班时间
    private String endDate;//结课时间
    /**
     * The four int flags are 0 until set. A record whose flags were never filled therefore reads
     * as not VIP, not bought, not logged in, and paid playback.
     */
    private int isVipCourse;//是否VIP课程 0-否 1-是
    private String filePath;//封面图片路径
    private String courseProvince;//课程所属省
    private String courseCity;//课程所属市
    private int isBuy;//1-购买过，0-没有
    private int isLogin;//0-未登录 1-已登录
    private int isFreePlay;// 0-收费播放 1-免费播放
    private String totalCount;
    private String courseType;//课程类别(0-课程, 1-系列课程)

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getCourseClassifyCode() {
        return courseClassifyCode;
    }

    public void setCourseClassifyCode(String courseClassifyCode) {
        this.courseClassifyCode = courseClassifyCode;
    }

    public String getMainTeacher() {
        return mainTeacher;
    }

    public void setMainTeacher(String mainTeacher) {
        this.mainTeacher = mainTeacher;
    }

    /**
     * Returns the raw status code with no mapping to a label, or null when it was never set.
     */
    public String getCourseStatus() {
        return courseStatus;
    }

    public void setCourseStatus(String courseStatus) {
        this.courseStatus = courseStatus;
    }

    public String getFocusNum() {
        return focusNum;
    }

    public void setFocusNum(String focusNum) {
        this.focusNum = focusNum;
    }

    public String getExchangeCost() {
        return exchangeCost;
    }

    public void setExchangeCost(String exchangeCost) {
        this.exchangeCost = exchangeCost;
    }

    public String getOriginalCost() {
        return originalCost;
    }

    public void setOriginalCost(String originalCost) {
        this.originalCost = originalCost;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getIsVipCourse() {
        return isVipCourse;
    }

    public void setIsVipCourse(int isVipCourse) {
        this.isVipCourse = isVipCourse;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getCourseProvince() {
        return courseProvince;
    }

    public void setCourseProvince(String courseProvince) {
        this.courseProvince = courseProvince;
    }

    public String getCourseCity() {
        return courseCity;
    }

    public void setCourseCity(String courseCity) {
        this.courseCity = courseCity;
    }

    /**
     * A bought course is one where getIsBuy() == 1, and the default 0 marks a course not bought.
     */
    public int getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public int getIsLogin() {
        return isLogin;
    }

    public void setIsLogin(int isLogin) {
        this.isLogin = isLogin;
    }

    public int getIsFreePlay() {
        return isFreePlay;
    }

    public void setIsFreePlay(int isFreePlay) {
        this.isFreePlay = isFreePlay;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Returns the type code as a string, so a series course is found by comparing with "1".
     */
    public String getCourseType() {
        return courseType;
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }
}
