/*
 * Holds one exam paper list item as plain fields: ids, owner, image, paper name, counters and a
 * creation time. Every accessor is direct except the accuracy rate getter, which reshapes the
 * stored text instead of returning it as set.
 */
package com.sybero.pbd.entity.examination;

import android.text.TextUtils;

public class ExamItemEntity {

    private String id;
    private String userId;
    private String imgUrl;
    private String paperName;
    private String paperId;
    private int number;
    private int answerTime;
    private int collection;
    private int clicks;
    private int answerFrequency;
    /**
     * Kept as a string; no date parsing or formatting happens in this class.
     */
    private String createTime;
    private int hasClickNum;
    /**
     * Held as a String rather than a boolean, and the class never interprets its values.
     */
    private String isAnswer; //是否已答题

    /**
     * Stored exactly as given by the setter, for example "85.5"; only the getter trims it.
     */
    private String accuracyRate;  //正确率

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getPaperId() {
        return paperId;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public String getPaperName() {
        return paperName;
    }

    public void setPaperName(String paperName) {
        this.paperName = paperName;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getAnswerTime() {
        return answerTime;
    }

    public void setAnswerTime(int answerTime) {
        this.answerTime = answerTime;
    }

    public int getCollection() {
        return collection;
    }

    public void setCollection(int collection) {
        this.collection = collection;
    }

    public int getClicks() {
        return clicks;
    }

    public void setClicks(int clicks) {
        this.clicks = clicks;
    }

    public int getAnswerFrequency() {
        return answerFrequency;
    }

    public void setAnswerFrequency(int answerFrequency) {
        this.answerFrequency = answerFrequency;
    }

    public int getHasClickNum() {
        return hasClickNum;
    }

    public void setHasClickNum(int hasClickNum) {
        this.hasClickNum = hasClickNum;
    }

    public String getIsAnswer() {
        return isAnswer;
    }

    public void setIsAnswer(String isAnswer) {
        this.isAnswer = isAnswer;
    }

    //只返回整数部分
    public String getAccuracyRate() {
        // TextUtils.isEmpty is true for both null and "", so a missing rate is shown as "0"
        // instead of null.
        if (TextUtils.isEmpty(accuracyRate)) {
            return "0";
        }
        // The backslashes make the regex match a literal dot rather than any character. The first
        // piece is kept, which truncates without rounding: "85.67" gives "85", "99.9" gives "99",
        // and "90" with no dot comes back as "90".
        String[] split = accuracyRate.split("\\.");
        return split[0];
    }

    public void setAccuracyRate(String accuracyRate) {
        this.accuracyRate = accuracyRate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
