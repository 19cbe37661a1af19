/*
 * Carries one audio record (ids, text fields, a read flag, a playback point and a duration) so
 * Android can pass it between components as a Parcelable. writeToParcel writes the fields in a
 * fixed order, and the Parcel constructor reads them back in that same order. CREATOR calls that
 * constructor and sizes arrays for bulk unparcelling, so the write and read sequences must always
 * be edited together.
 */
package com.sybero.pbd.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class VoiceRecordBean implements Parcelable {

    private String id;
    private String audioUrl;
    private String title;
    private String summary;
    private String source;
    private String pubTime;
    private boolean isReaded;
    private int currentPoint;
    private int duration;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getPubTime() {
        return pubTime;
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
    }

    public boolean isReaded() {
        return isReaded;
    }

    public void setReaded(boolean readed) {
        isReaded = readed;
    }

    public int getCurrentPoint() {
        return currentPoint;
    }

    public void setCurrentPoint(int currentPoint) {
        this.currentPoint = currentPoint;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * Leaves every string null, the flag false and both ints 0.
     */
    public VoiceRecordBean() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel stores no field names, so a write order that differs from the read order would
        // silently load one string into another, for example the title into audioUrl.
        dest.writeString(this.id);
        dest.writeString(this.audioUrl);
        dest.writeString(this.title);
        dest.writeString(this.summary);
        dest.writeString(this.source);
        dest.writeString(this.pubTime);
        // Parcel is written as one byte for the boolean: 1 for true, 0 for false.
        dest.writeByte(this.isReaded ? (byte)1 : (byte)0);
        dest.writeInt(this.currentPoint);
        dest.writeInt(this.duration);
    }

    protected VoiceRecordBean(Parcel in) {
        this.id = in.readString();
        this.audioUrl = in.readString();
        this.title = in.readString();
        this.summary = in.readString();
        this.source = in.readString();
        this.pubTime = in.readString();
        // Any non-zero byte reads back as true, so the 1 written for a read record restores
        // isReaded as true.
        this.isReaded = in.readByte()!=0;
        this.currentPoint = in.readInt();
        this.duration = in.readInt();
    }

    /**
     * Android finds this field by the name CREATOR when unparcelling, so it has to stay public,
     * static and final.
     */
    public static final Parcelable.Creator<VoiceRecordBean> CREATOR = new Parcelable.Creator<VoiceRecordBean>() {
        @Override
        public VoiceRecordBean createFromParcel(Parcel source) {
            return new VoiceRecordBean(source);
        }

        @Override
        public VoiceRecordBean[] newArray(int size) {
            return new VoiceRecordBean[size];
        }
    };
}
