/*
 * Describes one online course together with its courseware files. It is built from JSON through
 * fromJson and passed between Android components as a Parcelable. fromJson registers
 * OnlineCoursewareDeserializer for the coursewares list type, so custom code parses that list
 * while the other fields use Gson's default field mapping. writeToParcel and the Parcel
 * constructor move fifteen strings and then the typed courseware list in one shared order. Each
 * OnlineCoursewareEntity is written and rebuilt by its own Parcelable code.
 */
package com.sybero.pbd.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class OnlineCourseEntity implements Parcelable {

    /**
     * descForTeacher :
     * fullName : 子女教育与大学择校
     * id : ff80808159e9f00e0159eb622548002c
     * startDate : 2017-06-12 15:00:00
     */


    private String id;
    private String fullName;
    private String mainTeacher;
    private String startDate;
    private String endDate;
    private String courseDesc;
    private String descForTeacher;
    /**
     * Both costs are text, so any comparison or sum needs parsing, and no numeric form is kept.
     */
    private String originalCost;
    private String exchangeCost;
    private String isFocus;
    private String courseStatus;
    private String imgUrl;
    private String courseClassifyId;
    private String isBuy;
    public String getCourseCopyWriting() {
        return courseCopyWriting;
    }

    public void setCourseCopyWriting(String courseCopyWriting) {
        this.courseCopyWriting = courseCopyWriting;
    }

    private String courseCopyWriting;
    /**
     * Stays null when the JSON has no coursewares key, because the registered deserializer runs
     * only for a value that is present. A present value that is not an array becomes an empty
     * list.
     */
    private List<OnlineCoursewareEntity> coursewares;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getMainTeacher() {
        return mainTeacher;
    }

    public void setMainTeacher(String mainTeacher) {
        this.mainTeacher = mainTeacher;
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

    public String getCourseDesc() {
        return courseDesc;
    }

    public void setCourseDesc(String courseDesc) {
        this.courseDesc = courseDesc;
    }

    public String getDescForTeacher() {
        return descForTeacher;
    }

    public void setDescForTeacher(String descForTeacher) {
        this.descForTeacher = descForTeacher;
    }

    public String getOriginalCost() {
        return originalCost;
    }

    public void setOriginalCost(String originalCost) {
        this.originalCost = originalCost;
    }

    public String getExchangeCost() {
        return exchangeCost;
    }

    public void setExchangeCost(String exchangeCost) {
        this.exchangeCost = exchangeCost;
    }

    public String getIsFocus() {
        return isFocus;
    }

    public void setIsFocus(String isFocus) {
        this.isFocus = isFocus;
    }

    public String getCourseStatus() {
        return courseStatus;
    }

    public void setCourseStatus(String courseStatus) {
        this.courseStatus = courseStatus;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getCourseClassifyId() {
        return courseClassifyId;
    }

    public void setCourseClassifyId(String courseClassifyId) {
        this.courseClassifyId = courseClassifyId;
    }

    public String getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(String isBuy) {
        this.isBuy = isBuy;
    }

    public List<OnlineCoursewareEntity> getCoursewares() {
        return coursewares;
    }

    public void setCoursewares(List<OnlineCoursewareEntity> coursewares) {
        this.coursewares = coursewares;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the wire format. courseCopyWriting follows isBuy even though its field is
     * declared earlier. The Parcel constructor must read the same sequence, or every later string
     * lands in the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.fullName);
        dest.writeString(this.mainTeacher);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeString(this.courseDesc);
        dest.writeString(this.descForTeacher);
        dest.writeString(this.originalCost);
        dest.writeString(this.exchangeCost);
        dest.writeString(this.isFocus);
        dest.writeString(this.courseStatus);
        dest.writeString(this.imgUrl);
        dest.writeString(this.courseClassifyId);
        dest.writeString(this.isBuy);
        dest.writeString(this.courseCopyWriting);
        // Written last. writeTypedList records the size and then each item's own writeToParcel
        // data, or a null marker for a null list.
        dest.writeTypedList(this.coursewares);
    }

    public OnlineCourseEntity() {
    }

    protected OnlineCourseEntity(Parcel in) {
        this.id = in.readString();
        this.fullName = in.readString();
        this.mainTeacher = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.courseDesc = in.readString();
        this.descForTeacher = in.readString();
        this.originalCost = in.readString();
        this.exchangeCost = in.readString();
        this.isFocus = in.readString();
        this.courseStatus = in.readString();
        this.imgUrl = in.readString();
        this.courseClassifyId = in.readString();
        this.isBuy = in.readString();
        this.courseCopyWriting = in.readString();
        // Rebuilds each item through OnlineCoursewareEntity.CREATOR, so that class's read and
        // write orders must match each other too. A null list comes back as null.
        this.coursewares = in.createTypedArrayList(OnlineCoursewareEntity.CREATOR);
    }

    public static final Parcelable.Creator<OnlineCourseEntity> CREATOR = new Parcelable.Creator<OnlineCourseEntity>() {
        @Override
        public OnlineCourseEntity createFromParcel(Parcel source) {
            return new OnlineCourseEntity(source);
        }

        @Override
        public OnlineCourseEntity[] newArray(int size) {
            return new OnlineCourseEntity[size];
        }
    };

    /**
     * Builds a new Gson on each call, with the courseware adapter registered for
     * List<OnlineCoursewareEntity>. The adapter matches by that exact generic type, which is the
     * declared type of coursewares. For example, {"id":"a","coursewares":{}} yields id a and an
     * empty list instead of a parse error. Malformed JSON still makes fromJson throw.
     */
    public static OnlineCourseEntity fromJson(String json) {
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(
                        new TypeToken<List<OnlineCoursewareEntity>>() {
                        }.getType(), new OnlineCoursewareDeserializer()
                ).create();
        return gson.fromJson(json, OnlineCourseEntity.class);
    }
}
