package com.telrenix.repository.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One month's group media chats, for the media browser.
 */
public class GroupChatMonth implements Serializable {

    private String month;
    private List<GroupChatDetail> friendChatList = new ArrayList<>();

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public List<GroupChatDetail> getFriendChatList() {
        return friendChatList;
    }

    public void setFriendChatList(List<GroupChatDetail> friendChatList) {
        this.friendChatList = friendChatList;
    }
}
