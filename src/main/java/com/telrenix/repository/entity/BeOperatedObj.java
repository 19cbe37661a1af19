package com.telrenix.repository.entity;

import java.io.Serializable;

/**
 * One user named in a group operation (the invited or removed member), kept as JSON in
 * extraInfo of chats and operate records.
 */
public class BeOperatedObj implements Serializable {

    private String id;
    private String name;
    private String iconUrl;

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

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
