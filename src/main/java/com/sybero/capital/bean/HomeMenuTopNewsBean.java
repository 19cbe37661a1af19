/*
 * Carries one headline as five plain string fields with getters and setters that are filled and
 * read field by field; nothing is checked or defaulted, so any getter returns null until its
 * setter has run.
 */
package com.sybero.capital.bean;

/**
 * One headline of the home news ticker. type "401" marks an audio bulletin.
 */
public class HomeMenuTopNewsBean {

    private String id;
    private String title;
    private String summary;
    private String type;
    /**
     * Stored apart from type: this class does not require it to be set when type marks an audio
     * bulletin.
     */
    private String audioUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }
}
