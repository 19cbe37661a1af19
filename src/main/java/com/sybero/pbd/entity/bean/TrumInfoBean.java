/*
 * Holds one news item as fixed text: the constructor takes all ten values in a set order, and the
 * class exposes them only through getters. All the parameters are Strings, so callers must pass
 * them in exactly the declared order; swapping two, say content and source, still compiles but
 * stores each value in the wrong field.
 */
package com.sybero.pbd.entity.bean;

/**
 * 小喇叭资讯一条：标题、作者、时间、海报、内容、音视频、来源
 */
public class TrumInfoBean {
    private String id;
    private String newsName;
    private String newsAuthor;
    private String scheduleTime;
    private String newsPosterPath;
    private String content;
    private String videoPath;
    private String audioPath;
    /**
     * Stored exactly as given by the caller. The class does no time arithmetic, so any relation to
     * scheduleTime is up to whoever builds the object.
     */
    private String differenceTime;
    private String source;

    public TrumInfoBean(String id, String newsName, String newsAuthor, String scheduleTime,
                        String newsPosterPath, String content, String videoPath, String audioPath,
                        String differenceTime, String source) {
        this.id = id;
        this.newsName = newsName;
        this.newsAuthor = newsAuthor;
        this.scheduleTime = scheduleTime;
        this.newsPosterPath = newsPosterPath;
        this.content = content;
        this.videoPath = videoPath;
        this.audioPath = audioPath;
        this.differenceTime = differenceTime;
        this.source = source;
    }

    public String getId() {
        return id;
    }

    public String getNewsName() {
        return newsName;
    }

    public String getNewsAuthor() {
        return newsAuthor;
    }

    public String getScheduleTime() {
        return scheduleTime;
    }

    public String getNewsPosterPath() {
        return newsPosterPath;
    }

    public String getContent() {
        return content;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public String getAudioPath() {
        return audioPath;
    }

    public String getDifferenceTime() {
        return differenceTime;
    }

    public String getSource() {
        return source;
    }
}
