package com.telrenix.widget.at;

import java.io.Serializable;

/**
 * One @-mention in a group message: the member's id ("0" for everyone), the name shown, and where
 * the mention sits in the input. Stored as JSON in GroupChat.chatAtMembers, so the field names
 * are part of that format.
 */
public class IMChatAtBean implements Serializable {

    private String id;
    private String name;
    private int startIndex;
    private int endIndex;

    public IMChatAtBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Text of the mention in the input, "@name " with a trailing space.
     */
    public String getShowText() {
        return "@" + (name == null ? "" : name) + " ";
    }

    public int getStartIndex() {
        return startIndex;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public int getEndIndex() {
        return endIndex;
    }

    public void setEndIndex(int endIndex) {
        this.endIndex = endIndex;
    }

    @Override
    public String toString() {
        return "IMChatAtBean{" + "id='" + id + '\'' + ", name='" + name + '\'' + ", startIndex=" + startIndex + ", endIndex=" + endIndex + '}';
    }
}
